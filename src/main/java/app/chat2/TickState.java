/*
 * Wraps one mutable int tick value with value equality; hashCode returns the int itself, so
 * TickState(3) hashes to 3. Changing tickState on an instance kept in a hash-based collection
 * changes its hash.
 */
package app.chat2;

public final class TickState {
    public int tickState;

    public TickState(int tickState) {
        this.tickState = tickState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickState)) {
            return false;
        }
        if (this.tickState != ((TickState) obj).tickState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tickState;
    }

    @Override
    public final String toString() {
        return "TickState(tickState=" + this.tickState + ")";
    }
}
