/*
 * Callbacks for a finished image load: a bitmap with a message, and the result options.
 */
package imageload;

import android.graphics.Bitmap;

import imageopts.ImageLoadOptions;

public interface ImageLoadListener {

    void onImageLoaded(String msg, Bitmap bitmap);

    void onLoadResult(ImageLoadOptions imageLoadOptions);
}
