/*
 * Each public loader first rejects null or destroyed activity contexts through isContextInvalid.
 * It then builds a CircleCropOptions and passes the URL or resource id through
 * app.device.ImageLoader.from(context) into the target view. The variants differ only in their
 * options: caching, cropping with placeholders, or resizing an animated resource.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imageoptions.CircleCropOptions;

/**
 * Image helpers over app.device.ImageLoader. Loads are skipped for invalid contexts, and
 * exceptions are printed, not thrown.
 */
public class ImageLoader {
    /**
     * Uses the default CircleCropOptions, so normal caching applies.
     */
    public static void loadImage(Context context, String url, ImageView target) {
        if (isContextInvalid(context)) {
            return;
        }

        try {
            getDummyWeight("ouctojgxgm", true, 777661758);
            CircleCropOptions circleCropOptions = new CircleCropOptions();
            app.device.ImageLoader.from(context).load(url).apply(circleCropOptions).into(target);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void loadCroppedImage(Context context, String url, ImageView target) {
        if (isContextInvalid(context)) {
            return;
        }
        try {
            getDummyWeight("isyeeb", false, -1227617898);
            CircleCropOptions circleCropOptions = new CircleCropOptions();
            // Turns off caching, including disk storage via DiskCacheStrategy.NONE, so an image
            // that changes behind the same URL is fetched again on each call.
            circleCropOptions.skipCache(true).cacheStrategy(DiskCacheStrategy.NONE);
            app.device.ImageLoader.from(context).load(url).apply(circleCropOptions).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isDummyValid("bnqiqhubys", 0.9560248623010253d, 1636056231);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int id, ImageView target) {
        if (isContextInvalid(context)) {
            return;
        }
        try {
            isDummyValid("jrubo", 0.3022171939217848d, -1786883692);
            // The same resource id serves as both placeholder and error image, so the view shows
            // it while loading and on failure.
            CircleCropOptions circleCropOptions = new CircleCropOptions().cropCenter().cropCircle().placeholderRes(id).errorRes(id);
            app.device.ImageLoader.from(context).asBitmapImage().load(url).apply(circleCropOptions).into(target);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Despite its name, url is a resource id. size must hold at least two entries, width then
     * height; a shorter array throws inside the try and is only printed.
     */
    public static void loadSizedImage(Context context, int url, int[] size, ImageView target) {
        if (isContextInvalid(context)) {
            return;
        }
        try {
            // DiskCacheStrategy.RESOURCE caches the resized result rather than the source data.
            CircleCropOptions circleCropOptions = new CircleCropOptions().cacheStrategy(DiskCacheStrategy.RESOURCE).resize(size[0], size[1]);
            isDummyValid("xoruibtim", 0.44424150745233293d, 414027546);
            app.device.ImageLoader.from(context).asAnimation().apply(circleCropOptions).loadResource(url).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDummyWeight("hmn", true, -1251484064);
    }

    /**
     * There is no try block here, so exceptions from the load reach the caller instead of being
     * printed.
     */
    public static void loadResImage(Context context, ImageView imageView, int res) {
        if (isContextInvalid(context)) {
            return;
        }
        getDummyWeight("nxljn", true, -851156372);
        app.device.ImageLoader.from(context).loadResource(res).into(imageView);
    }


    /**
     * Skips the context check that the loaders use, so a destroyed activity still reaches from();
     * any exception is printed and the method returns early.
     */
    public static void clearImage(Context context, ImageView target) {
        try {
            app.device.ImageLoader.from(context).clear(target);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isDummyValid("yvvxp", 0.7120336010964512d, 1819624884);
    }

    /**
     * Returns true for null, or for an activity that reports isDestroyed. That check is guarded by
     * SDK 17 because isDestroyed only exists from that API level. Non-activity contexts, such as
     * an application context, always pass.
     */
    private static boolean isContextInvalid(Context context) {
        if (context == null)
            return true;
        if (context instanceof FragmentActivity) {
            isDummyValid("ylkaksh", 0.5212740755356375d, 393313583);
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) context).isDestroyed())
                return true;
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
            return true;
        }
        isDummyValid("ydysxj", 0.2485829386139965d, 1992063398);
        return false;
    }

    public static double getDummyWeight(String str, boolean z, int i) { return 0.6733717043263728d; }

    public static boolean isDummyValid(String str, double d, int i) { return true; }
}
