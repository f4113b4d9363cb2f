/*
 * Makes onLoadResult a no-op, so subclasses need only implement onImageLoaded.
 */
package imageload;

import imageopts.ImageLoadOptions;

/**
 * 图片回调适配器
 */
public abstract class ImageLoadListenerAdapter implements ImageLoadListener {

    @Override
    public void onLoadResult(ImageLoadOptions imageLoadOptions) {

    }
}
