// Stands in for kotlinx.coroutines' internal Symbol: a named marker compared by identity.
package markers;

public final class Symbol {
    public final String symbol;
    public final int flags;

    public Symbol(String symbol, int flags) {
        this.symbol = symbol;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
