// Stands in for androidx.lifecycle.ViewModelProvider under the name ProfileEditDialog uses.
package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ProviderHolder extends ViewModelProvider {
    public ProviderHolder(ViewModelStoreOwner owner) {
        super(owner);
    }
}
