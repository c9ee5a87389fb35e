/*
 * Builds a fresh Glide Registry for one Glide instance and returns it. Header parsers come first,
 * then decoders sharing the instance's BitmapPool and ArrayPool are created, and loaders,
 * decoders, encoders, rewinders and transcoders are wired for files, URIs, resource ids, strings,
 * URLs, byte arrays, streams, bitmaps, GIFs and drawables. API level checks, a GlideExperiments
 * key and the build fingerprint decide which of these entries are added. Every supplied
 * GlideModule is invoked only after all built-in entries are in place.
 */
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.provider.ImageHeaderParserRegistry;

import h1.e0_2;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class d_2 {
    /**
     * Keeps no state in d_2, so each call yields an independent Registry; an empty module list
     * just skips the final loop.
     */
    public static Registry a(Glide glide, List<GlideModule> list) {
        BitmapPool bitmapPool = glide.a;
        GlideContext glideContext = glide.c;
        Context applicationContext = glideContext.getApplicationContext();
        GlideExperiments glideExperiments = glideContext.h;
        Registry registry = new Registry();
        DefaultImageHeaderParser defaultImageHeaderParser = new DefaultImageHeaderParser();
        ImageHeaderParserRegistry imageHeaderParserRegistry = registry.g;
        // The default parser is added while holding the parser registry's lock, before any other
        // parser step.
        synchronized (imageHeaderParserRegistry) {
            imageHeaderParserRegistry.a.add(defaultImageHeaderParser);
        }
        // Exif-based header parsing is added only from API 27 up; older devices rely on
        // DefaultImageHeaderParser alone.
        if (Build.VERSION.SDK_INT >= 27) {
            registry.i(new ExifInterfaceImageHeaderParser());
        }
        Resources resources = applicationContext.getResources();
        // One list object feeds the GIF decoders and both animated-image decoders, whereas
        // Downsampler gets its own result from a second registry.f() call.
        ArrayList parsers = registry.f();
        ArrayPool arrayPool = glide.d;
        ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(applicationContext, parsers, bitmapPool, arrayPool);
        // Serves ParcelFileDescriptor bitmaps and, wrapped, ParcelFileDescriptor BitmapDrawables;
        // the AssetFileDescriptor and ByteBuffer cases get their own VideoDecoder instances.
        VideoDecoder videoDecoder = new VideoDecoder(bitmapPool, new e0_2(13, null));
        // Built with the display metrics and shared by the Downsampler-based ByteBuffer, stream
        // and ParcelFileDescriptor bitmap decoders, so a change here affects all three.
        Downsampler downsampler = new Downsampler(registry.f(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        ResourceDecoder byteBufferBitmapDecoder;
        ResourceDecoder streamBitmapDecoder;
        // Both conditions must hold for the ImageDecoder-based pair: on API 30 without the b_2
        // key, or on API 27 with it, the Downsampler-based pair is used. The chosen pair also
        // backs the BitmapDrawable decoders below.
        if (Build.VERSION.SDK_INT >= 28 && glideExperiments.a.containsKey(b_2.class)) {
            streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
            byteBufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
        } else {
            byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        }
        // Animated Drawable decoding from streams and buffers is added only on API 28 and up, each
        // input type wrapping its own AnimatedImageDecoder.
        if (Build.VERSION.SDK_INT >= 28) {
            registry.a(new y2.a_2(new AnimatedImageDecoder(parsers, arrayPool), 1), InputStream.class, Drawable.class, "Animation");
            registry.a(new y2.a_2(new AnimatedImageDecoder(parsers, arrayPool), 0), ByteBuffer.class, Drawable.class, "Animation");
        }
        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        GifDrawableBytesTranscoder gifDrawableBytesTranscoder = new GifDrawableBytesTranscoder();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        // Encoders for raw ByteBuffer and InputStream data; the stream one is built on arrayPool.
        registry.b(ByteBuffer.class, new ByteBufferEncoder());
        registry.b(InputStream.class, new StreamEncoder(arrayPool));
        registry.a(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        registry.a(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
        // Read once and reused for the rewinder step, so the ParcelFileDescriptor decoder and its
        // rewinder are both left out when the fingerprint equals robolectric.
        String str = Build.FINGERPRINT;
        if (!"robolectric".equals(str)) {
            registry.a(new ParcelFileDescriptorBitmapDecoder(downsampler), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        }
        // After the Downsampler-based entry, descriptors also map to videoDecoder, so they have
        // both an image and a video decoder for Bitmap output.
        registry.a(videoDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.a(new VideoDecoder(bitmapPool, new i1.b_2()), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
        // Identity entries let an already decoded Bitmap model pass straight through to a Bitmap
        // result, encoded by the shared bitmapEncoder.
        registry.d(Bitmap.class, Bitmap.class, UnitModelLoader.Factory.a);
        registry.a(new UnitBitmapDecoder(), Bitmap.class, Bitmap.class, "Bitmap");
        registry.c(Bitmap.class, bitmapEncoder);
        // Each BitmapDrawableDecoder wraps one of the Bitmap decoders above with resources, so
        // ByteBuffer, stream and descriptor inputs can also end as BitmapDrawable; its encoder
        // reuses bitmapEncoder with bitmapPool.
        registry.a(new BitmapDrawableDecoder(resources, byteBufferBitmapDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        registry.a(new BitmapDrawableDecoder(resources, streamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        registry.a(new BitmapDrawableDecoder(resources, videoDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
        registry.c(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder));
        // GIF decoding reuses byteBufferGifDecoder for both inputs, with StreamGifDecoder wrapping
        // it for streams; GifDecoder models then yield single frames as Bitmaps through
        // bitmapPool.
        registry.a(new StreamGifDecoder(parsers, byteBufferGifDecoder, arrayPool), InputStream.class, GifDrawable.class, "Animation");
        registry.a(byteBufferGifDecoder, ByteBuffer.class, GifDrawable.class, "Animation");
        registry.c(GifDrawable.class, new GifDrawableEncoder());
        registry.d(GifDecoder.class, GifDecoder.class, UnitModelLoader.Factory.a);
        registry.a(new GifFrameResourceDecoder(bitmapPool), GifDecoder.class, Bitmap.class, "Bitmap");
        // Uri models map to Drawables through resourceDrawableDecoder and to Bitmaps through
        // ResourceBitmapDecoder, which wraps that same decoder.
        registry.a(resourceDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
        registry.a(new ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool), Uri.class, Bitmap.class, "legacy_append");
        // Rewinder factories for ByteBuffer and InputStream data, the latter built on arrayPool.
        registry.j(new ByteBufferRewinder.Factory());
        // File models can be read as ByteBuffer, InputStream or ParcelFileDescriptor, or kept as
        // File through FileDecoder and the identity loader.
        registry.d(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
        registry.d(File.class, InputStream.class, new FileLoader.StreamFactory());
        registry.a(new FileDecoder(), File.class, File.class, "legacy_append");
        registry.d(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
        registry.d(File.class, File.class, UnitModelLoader.Factory.a);
        registry.j(new InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(str)) {
            registry.j(new ParcelFileDescriptorRewinder.Factory());
        }
        // Each of the three context-bound factories is registered for both int and Integer, so
        // primitive and boxed resource ids resolve the same way.
        h.a_2 streamResourceFactory = new h.a_2(applicationContext, 5, 0);
        h.a_2 assetFileResourceFactory = new h.a_2(applicationContext, 3, 0);
        h.a_2 drawableResourceFactory = new h.a_2(applicationContext, 4, 0);
        registry.d(Integer.TYPE, InputStream.class, streamResourceFactory);
        registry.d(Integer.class, InputStream.class, streamResourceFactory);
        registry.d(Integer.TYPE, AssetFileDescriptor.class, assetFileResourceFactory);
        registry.d(Integer.class, AssetFileDescriptor.class, assetFileResourceFactory);
        registry.d(Integer.TYPE, Drawable.class, drawableResourceFactory);
        registry.d(Integer.class, Drawable.class, drawableResourceFactory);
        // Two more h.a_2 factories cover Uri models for stream and AssetFileDescriptor output.
        registry.d(Uri.class, InputStream.class, new h.a_2(applicationContext, 7, 0));
        registry.d(Uri.class, AssetFileDescriptor.class, new h.a_2(applicationContext, 6, 0));
        // These Resources-based factories use the same int and Integer keys as the context-bound
        // ones, so an Integer model for InputStream, for example, ends up with two factories:
        // streamResourceFactory and streamFactory.
        ResourceLoader.UriFactory uriFactory = new ResourceLoader.UriFactory(resources);
        ResourceLoader.AssetFileDescriptorFactory assetFileDescriptorFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);
        ResourceLoader.StreamFactory streamFactory = new ResourceLoader.StreamFactory(resources);
        registry.d(Integer.class, Uri.class, uriFactory);
        registry.d(Integer.TYPE, Uri.class, uriFactory);
        registry.d(Integer.class, AssetFileDescriptor.class, assetFileDescriptorFactory);
        registry.d(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorFactory);
        registry.d(Integer.class, InputStream.class, streamFactory);
        registry.d(Integer.TYPE, InputStream.class, streamFactory);
        // Data URLs are handled for both String and Uri models before the general StringLoader
        // factories are added for String.
        registry.d(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.d(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.d(String.class, InputStream.class, new StringLoader.StreamFactory());
        registry.d(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory());
        registry.d(String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory());
        // Asset URIs use the application's AssetManager; the media thumbnail factories take the
        // context.
        registry.d(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(applicationContext.getAssets()));
        registry.d(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(applicationContext.getAssets()));
        registry.d(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(applicationContext));
        registry.d(Uri.class, InputStream.class, new MediaStoreVideoThumbLoader.Factory(applicationContext));
        // QMediaStoreUriLoader entries are added only on API 29 and up.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.d(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(applicationContext, InputStream.class));
            registry.d(Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(applicationContext, ParcelFileDescriptor.class));
        }
        // ContentResolver-backed loaders give Uri models stream, ParcelFileDescriptor and
        // AssetFileDescriptor access; the next lines add URL-based loaders, a MediaStore File
        // loader and the HTTP loader for GlideUrl.
        registry.d(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
        registry.d(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
        registry.d(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver));
        registry.d(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
        registry.d(URL.class, InputStream.class, new UrlLoader.StreamFactory());
        registry.d(Uri.class, File.class, new MediaStoreFileLoader.Factory(applicationContext));
        registry.d(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
        // Byte arrays are exposed both as ByteBuffer and as InputStream.
        registry.d(byte[].class, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
        registry.d(byte[].class, InputStream.class, new ByteArrayLoader.StreamFactory());
        // Identity loaders for Uri and Drawable models, the latter paired with UnitDrawableDecoder
        // so a Drawable model passes through unchanged.
        registry.d(Uri.class, Uri.class, UnitModelLoader.Factory.a);
        registry.d(Drawable.class, Drawable.class, UnitModelLoader.Factory.a);
        registry.a(new UnitDrawableDecoder(), Drawable.class, Drawable.class, "legacy_append");
        // Transcoders share instances: DrawableBytesTranscoder is built from the same
        // bitmapBytesTranscoder and gifDrawableBytesTranscoder that are also registered alone for
        // Bitmap and GifDrawable.
        registry.k(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
        registry.k(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        registry.k(Drawable.class, byte[].class, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder));
        registry.k(GifDrawable.class, byte[].class, gifDrawableBytesTranscoder);
        // From API 23, a separate VideoDecoder also serves ByteBuffer input, for Bitmap and,
        // wrapped, for BitmapDrawable output.
        if (Build.VERSION.SDK_INT >= 23) {
            VideoDecoder videoDecoder2 = new VideoDecoder(bitmapPool, new e0_2(12, null));
            registry.a(videoDecoder2, ByteBuffer.class, Bitmap.class, "legacy_append");
            registry.a(new BitmapDrawableDecoder(resources, videoDecoder2), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
        }
        // Modules run last, so they see every built-in entry; b() is called once per module in
        // list order.
        for (GlideModule glideModule : list) {
            try {
                glideModule.b();
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: ".concat(glideModule.getClass().getName()), e);
            }
        }
        return registry;
    }
}
