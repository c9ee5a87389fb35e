// Stand-in for the entry that TransactionCallback (kind 2) receives: it only checks it is there.
package app.entries;

public interface Entry {
}
