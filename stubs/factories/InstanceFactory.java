// Stands in for Firebase's ComponentFactory.
package factories;

import app.ui.DependencyContainer;

public interface InstanceFactory {
    Object createComponent(DependencyContainer container);
}
