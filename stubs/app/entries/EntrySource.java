// Stand-in for the source of entries that TransactionCallback (kind 2) keeps: it only passes it on.
package app.entries;

public interface EntrySource {
}
