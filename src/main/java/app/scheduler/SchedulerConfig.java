/*
 * Holds a clock and a map from config keys to ConfigValue, and computes the next retry delay for a
 * key from its base delta, the attempt count and that key's cap.
 */
package app.scheduler;

import app.time.Clock;

import app.time.DefaultClock;

import app.config.ConfigKey;

import java.util.Map;

public final class SchedulerConfig {

    public final Clock clock;

    public final Map values;

    public SchedulerConfig(
            Clock clock,
            Map values) {
        // Both fields are required; a null argument fails here at construction instead of later
        // inside nextDelay.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    public final long nextDelay(ConfigKey transportContext, long attemptNumber, int numberOfAttempts) {
        // The attemptNumber argument minus the clock's current time; when positive it acts as a
        // floor on the returned delay.
        long diff = attemptNumber - ((DefaultClock) clock).getTime();
        ConfigValue configValue = (ConfigValue) values.get(transportContext);
        long delta = configValue.delta;
        long base = 3;
        // A key missing from values leaves configValue null and throws on the delta read. Example:
        // delta 1000 and 3 attempts give log(10000)/log(2000), about 1.21; with 1 attempt the log
        // of 0 is negative infinity, the ratio is -0.0 and the factor falls back to 1.
        double loglog3 = Math.max(1.0d, Math.log(10000.0d) / Math.log((delta > 1 ? delta : 2L) * (numberOfAttempts - 1)));
        // Continuing the example, 3^2 * 1000 * 1.21 is about 10905, raised to the gap from the
        // argument if that is larger, then capped at maxAllowedDelay.
        return Math.min(Math.max((long) (Math.pow(base, numberOfAttempts - 1) * delta * loglog3), diff), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) o;
            return this.clock.equals(that.clock) && this.values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
