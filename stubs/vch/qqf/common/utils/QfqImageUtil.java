// Stand-in for the maker's common SDK (vch.qqf.common), not served: image loading through the loader the app registers.
package vch.qqf.common.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads images with the QfqImageLoader the app gave to init. Before init, or for a null view,
 * nothing happens.
 */
public final class QfqImageUtil {

    private static volatile QfqImageLoader imageLoader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0);
    }

    /** width/height 0 = the view's size; radius in pixels, 0 = square corners. */
    public static void load(ImageView imageView, String url, int width, int height, int radius) {
        load(imageView, url, width, height, radius, 0);
    }

    /** As above, with a drawable shown while loading and used alone when the url is empty. */
    public static void load(ImageView imageView, String url, int width, int height, int radius, int placeholderResId) {
        QfqImageLoader loader = imageLoader;
        if (loader == null || imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (placeholderResId != 0) {
                loader.load(imageView, placeholderResId);
            }
            return;
        }
        loader.load(imageView, url, width, height, radius, placeholderResId, 0);
    }
}
