/*
 * Interface through which a loader reports an asset that could not be opened because it is
 * compressed, and delivers numbered results paired with a value.
 */
package app.asset;

public interface AssetLoadCallback {
    void onCompressedAsset();

    void onResult(int i, Object value);
}
