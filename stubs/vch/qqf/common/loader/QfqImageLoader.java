// Stand-in for the maker's common SDK (vch.qqf.common), not served: the image loader the app implements.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, int resId);

    /** width/height 0 = unspecified, radius 0 = square corners, placeholders 0 = none. */
    void load(ImageView imageView, String url, int width, int height, int radius, int placeholder, int errorPlaceholder);

    void load(Context context, int notificationId, Notification notification, RemoteViews views, int viewId, String url);

    void preload(Context context, String url, int size);
}
