// Stands in for appcompat's AlertDialog.Builder under its shortened names: a = its params
// (f message, k cancelable, o layout, p view), b/a = positive/negative button, c = show.
package d;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.dispatch.AlertDialogBuilder;

public class m_2 extends AlertDialogBuilder {
    public final Params a = new Params();

    public m_2(Context context) {
        super(context);
    }

    @Override
    public m_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public m_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public m_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public app.dispatch.AlertDialogWrapper c() {
        if (a.f != null) {
            params.message = a.f;
        }
        params.cancelable = a.k;
        if (a.p != null || a.o != 0) {
            params.view = a.p;
            params.viewLayoutResId = a.o;
        }
        return show();
    }

    public static final class Params {
        public CharSequence f;
        public boolean k = true;
        public int o;
        public View p;
    }
}
