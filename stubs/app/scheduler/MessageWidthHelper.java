// Stand-in for the WorkScheduler of Google's transport runtime: DeferredTask only passes it on.
package app.scheduler;

public interface MessageWidthHelper {
}
