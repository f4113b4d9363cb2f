/*
 * Implements the library's image hooks on top of ImageLoader: drawables, resource ids and URLs are
 * loaded into ImageViews, URLs can be preloaded, and a URL can be drawn as a bitmap into a
 * notification's RemoteViews. The URL path builds CircleCropOptions step by step and reassigns
 * options after every builder call. The static helpers return constants and never touch the
 * options or the request.
 */
package ad.loader.adapter;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.NotificationTarget;

import transform.RoundedCornerTransform;

import imageoptions.CircleCropOptions;

import app.device.ImageLoader;

import com.bumptech.glide.load.DecodeFormat;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ImageLoader.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        computeCornerRadius(0.28467246076429065, 0.7911647f, 0.5847757f, 0.5475926f);
        // Preloads skip the disk cache and decode in the default format. A positive size asks for
        // a square size x size target; 0 or less leaves sizing to the loader.
        CircleCropOptions circleOptions = new CircleCropOptions().diskCache(false).scaleMode(DecodeFormat.DEFAULT).build();
        if (size > 0) {
            circleOptions = circleOptions.override(size, size);
        }
        getFadeDuration(true, 0.9082791020576657);
        ImageLoader.with(context).load(url).apply(circleOptions).preload();
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int border, int marginColor) {
        CircleCropOptions options = new CircleCropOptions();
        getFadeDuration(true, 0.3002580091234258);
        options = options.scaleMode(DecodeFormat.DEFAULT);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no max size is set, so this override applies
        // only when both axes have a real positive bound.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            computeCornerRadius(0.07658515667239407, 0.13834411f, 0.6720163f, 0.551361f);
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Applied after the max-size override. With a max of 200x200, width 100 and height 50, the
        // last override call is 100x50.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        getLoadDelay();
        // A positive radius adds a rounded-corner transform built with the view's context; 0 or
        // less leaves the corners square.
        if (radius > 0) {
            RoundedCornerTransform transformation = new RoundedCornerTransform(imageView.getContext(), radius);
            options = options.transform(transformation);
        }
        if (border != 0) {
            computeCornerRadius(0.6150250626704601, 0.6459489f, 0.28312105f, 0.27238315f);
            options = options.placeHolder(border);
        }
        // Both border and marginColor go to placeHolder. When both are non-zero, marginColor is
        // applied last.
        if (marginColor != 0) {
            options = options.placeHolder(marginColor);
        }
        getFadeDuration(false, 0.9113380455604697);
        ImageLoader.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * Returns the same constant for any arguments; the callers above ignore the result.
     */
    public static double computeCornerRadius(double d, float t, float c, float m) {
        return 0.13913180234205624;
    }

    public static long getFadeDuration(boolean c, double d) {
        return 5865088475741137405L;
    }

    public static double getLoadDelay() {
        return 0.9941509683618109;
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews views,
            @IdRes @NonNull int viewId, @NonNull String url) {
        // Glide's NotificationTarget puts the loaded bitmap into viewId of views and reposts
        // notification under notificationId. It takes a Bitmap, which is why the request uses
        // asBitmap.
        NotificationTarget noTar = new NotificationTarget(context, viewId, views, notification, notificationId);
        ImageLoader.with(context).asBitmap().load(url).into(noTar);
        getLoadDelay();
    }

    @Override
    public void load(ImageView imageView, int resId) {
        ImageLoader.with(imageView).load(resId).into(imageView);
        computeCornerRadius(0.9196201912187543, 0.43413055f, 0.721069f, 0.73882025f);
    }

}
