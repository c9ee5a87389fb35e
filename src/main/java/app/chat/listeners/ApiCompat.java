/*
 * Static one-call wrappers over Android framework APIs. Each method forwards its arguments to one
 * Context, StrictMode, MediaDescription, StaticLayout, LayerDrawable or activity method and
 * returns that call's result, if it has one. The class keeps no state, so the calls can be made in
 * any order. The StaticLayout setters each act on a builder such as the one buildStaticLayout
 * returns.
 */
package app.chat.listeners;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

public abstract class ApiCompat {

    /**
     * Returns the framework's grant result for UPDATE_DEVICE_STATS, either
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int checkUpdateStatsPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.UPDATE_DEVICE_STATS);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    /**
     * The service is looked up by class, not by a name string. Because it is returned as Object,
     * callers must cast it to UserManager.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static Object getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void setAlignment(
            StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void requestPermissions(
            whatsappPv_gen activity, String[] permissions) {
        // The request code is fixed at 0, so the activity's permission result callback sees 0 for
        // every request made through this method.
        activity.requestPermissions(permissions, 0);
    }

    public static void setTextDirection(
            StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    public static void setEllipsize(
            StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxlines) {
        builder.setMaxLines(maxlines);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includepad) {
        builder.setIncludePad(includepad);
    }

    public static void setLineSpacing(
            StaticLayout.Builder builder, float spacingadd, float spacingmult) {
        // The added amount comes first and the multiplier second, the order the builder uses. Each
        // line's height becomes height * spacingmult + spacingadd, so 1.0 and 4 add 4 pixels.
        builder.setLineSpacing(spacingadd, spacingmult);
    }

    // Builds a layout for the text from index 0 up to end.
    public static StaticLayout.Builder buildStaticLayout(CharSequence source,
                                                  int end,
                                                  TextPaint paint,
                                                  int width) {
        // end is exclusive, so "hello" with end 3 lays out "hel". width is the wrap width in
        // pixels.
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        // Acts on the layer at index 1, which is the second layer, not the first.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Also targets layer index 1. The width and height are in pixels and replace that layer's
        // intrinsic size.
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
