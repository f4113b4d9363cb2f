package imageoptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options with the short names the app uses. Glide's own option methods (override,
 * placeholder, error, transform, skipMemoryCache, ...) return this type too. Nothing is cropped
 * unless cropCircle() or cropCenter() is called.
 */
public class CircleCropOptions extends BaseRequestOptions<CircleCropOptions> {

    /** Image size in pixels: same as override(width, height). */
    public CircleCropOptions size(int width, int height) {
        return override(width, height);
    }

    public CircleCropOptions resize(int width, int height) {
        return override(width, height);
    }

    public CircleCropOptions placeHolder(int resId) {
        return placeholder(resId);
    }

    public CircleCropOptions placeholderRes(int resId) {
        return placeholder(resId);
    }

    public CircleCropOptions errorRes(int resId) {
        return error(resId);
    }

    public CircleCropOptions cropCenter() {
        return centerCrop();
    }

    public CircleCropOptions cropCircle() {
        return circleCrop();
    }

    /**
     * true skips the memory cache. The callers pair it with rounded-corner options where the twin
     * adapter calls skipMemoryCache(true), so it is that flag, not a crop.
     */
    public CircleCropOptions circle(boolean skipMemory) {
        return skipMemoryCache(skipMemory);
    }

    /** true skips the memory cache. */
    public CircleCropOptions skipCache(boolean skip) {
        return skipMemoryCache(skip);
    }

    /** false caches nothing on disk; true uses Glide's automatic disk caching. */
    public CircleCropOptions diskCache(boolean enabled) {
        return diskCacheStrategy(enabled ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
    }

    public CircleCropOptions cacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public CircleCropOptions scaleMode(DecodeFormat format) {
        return format(format);
    }

    /**
     * Ends building: later changes go to a copy, so the built options can be shared and
     * extended (as with override after build()).
     */
    public CircleCropOptions build() {
        return autoClone();
    }
}
