// Stands in for profileinstaller's ProfileVersion: the profile format version bytes per Android
// release.
package app.asset;

public final class DexMagic {
    public static final byte[] magic24_25 = {'0', '0', '1', 0};
    public static final byte[] magic26 = {'0', '0', '5', 0};
    public static final byte[] magic27 = {'0', '0', '9', 0};
    public static final byte[] magic28_30 = {'0', '1', '0', 0};
    public static final byte[] magic31_33 = {'0', '1', '5', 0};

    private DexMagic() {
    }
}
