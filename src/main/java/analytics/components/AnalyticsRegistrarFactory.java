/*
 * Shared stateless singleton that builds the Firebase analytics connector component by passing the
 * dependency container to AnalyticsConnectorRegistrar's component lambda, so INSTANCE can be
 * reused everywhere.
 */
package analytics.components;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import factories.InstanceFactory;

import app.ui.DependencyContainer;

public final class AnalyticsRegistrarFactory implements InstanceFactory {
    public static final AnalyticsRegistrarFactory INSTANCE = new AnalyticsRegistrarFactory();

    // Builds the analytics connector from the given container.
    @Override
    public final Object createComponent(DependencyContainer dependencyContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(dependencyContainer);
    }
}
