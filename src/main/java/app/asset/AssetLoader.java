/*
 * Holds the state for loading one named asset and reports outcomes through an AssetLoadCallback.
 * The constructor chooses a byte array from DexMagic according to the running SDK level. openAsset
 * opens the asset as a stream and tells the listener when the asset is compressed. postResult
 * hands a result to the executor, so the listener's onResult runs wherever that executor runs
 * tasks rather than on the caller's thread.
 */
package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import task.TaskExecutor;

public final class AssetLoader {
    public AssetChunk[] chunks;
    public final byte[] compressedBytes;
    public byte[] bytes = null;
    public boolean loaded = false;
    public final Executor executor;
    public final AssetLoadCallback listener;
    public final String name;
    public final File file;

    /**
     * The assetManager argument is not stored. compressedBytes stays null outside SDK 24 to 33, so
     * on SDK 23 or 34 it is null.
     */
    public AssetLoader(AssetManager assetManager, TaskExecutor taskExecutor, AssetLoadCallback assetLoadCallback, String str, File file) {
        this.executor = taskExecutor;
        this.listener = assetLoadCallback;
        this.name = str;
        this.file = file;
        int i = Build.VERSION.SDK_INT;
        byte[] selected = null;
        if (i >= 24 && i <= 33) {
            switch (i) {
                case 24:
                case 25:
                    selected = DexMagic.magic24_25;
                    break;
                case 26:
                    selected = DexMagic.magic26;
                    break;
                case 27:
                    selected = DexMagic.magic27;
                    break;
                case 28:
                case 29:
                case 30:
                    selected = DexMagic.magic28_30;
                    break;
                case 31:
                case 32:
                case 33:
                    selected = DexMagic.magic31_33;
                    break;
            }
        }
        this.compressedBytes = selected;
    }

    /**
     * A missing asset yields null instead of an exception. If that exception's message mentions
     * "compressed", onCompressedAsset is called first. Other IOExceptions propagate to the caller.
     */
    public FileInputStream openAsset(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.listener.onCompressedAsset();
            }
            return null;
        }
    }

    /**
     * Wraps the result in a kind-0 DeferredTask, which calls listener.onResult(i, serializable)
     * when the executor runs it.
     */
    public void postResult(int i, Serializable serializable) {
        this.executor.execute(new DeferredTask(this, i, serializable, 0));
    }
}
