// Stand-in for ExoPlayerImpl: only the static member that TransactionCallback reads.
package app.player;

public final class PlayerImpl {
    public static int counter;

    private PlayerImpl() {}
}
