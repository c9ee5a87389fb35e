package app.billing;

/**
 * The markets whose in-app billing the store knows.
 */
public enum MarketStore {
    myket,
    cafebazaar
}
