// Stands in for profileinstaller's DexProfileData: one dex file's part of the profile.
package app.asset;

public final class AssetChunk {
}
