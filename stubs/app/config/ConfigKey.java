// Stand-in for the Priority of Google's transport runtime (the key of a scheduling config):
// SchedulerConfig only looks it up.
package app.config;

public enum ConfigKey {
    DEFAULT, VERY_LOW, HIGHEST
}
