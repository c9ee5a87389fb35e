// Stand-in for the Clock of Google's transport runtime: SchedulerConfig only keeps one.
package app.time;

public interface Clock {
}
