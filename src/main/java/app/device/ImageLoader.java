package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * One fluent image request over Glide. Start it with with(Context), with(View) or from(Context),
 * optionally pick the decoded type (asBitmap, asAnimation), give the model (load, loadResource),
 * add options (apply, placeholder) and end with into(...) or preload().
 */
public class ImageLoader {
    private final RequestManager manager;
    private RequestBuilder<?> builder;
    private boolean modelSet;
    private int placeholderRes;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    public static ImageLoader from(Context context) {
        return with(context);
    }

    /** Loads url into target with no extra options. */
    public static void loadInto(Context context, ImageView target, String url) {
        with(context).load(url).into(target);
    }

    public ImageLoader asBitmap() {
        builder = manager.asBitmap();
        return this;
    }

    public ImageLoader asBitmapImage() {
        return asBitmap();
    }

    /** Decodes the model as an animated GIF. */
    public ImageLoader asAnimation() {
        builder = manager.asGif();
        return this;
    }

    public ImageLoader load(String url) {
        builder = current().load(url);
        modelSet = true;
        return this;
    }

    public ImageLoader load(Bitmap bitmap) {
        builder = current().load(bitmap);
        modelSet = true;
        return this;
    }

    public ImageLoader load(Drawable drawable) {
        builder = current().load(drawable);
        modelSet = true;
        return this;
    }

    public ImageLoader load(int resId) {
        builder = current().load(Integer.valueOf(resId));
        modelSet = true;
        return this;
    }

    /** A drawable or raw resource as the model. */
    public ImageLoader loadResource(int resId) {
        return load(resId);
    }

    public ImageLoader apply(BaseRequestOptions<?> options) {
        builder = current().apply(options);
        return this;
    }

    /**
     * Shows resId while loading. When no model was given before into(...), resId itself is
     * loaded, so with(ctx).placeholder(res).into(view) puts res into view.
     */
    public ImageLoader placeholder(int resId) {
        placeholderRes = resId;
        builder = current().apply(RequestOptions.placeholderOf(resId));
        return this;
    }

    public void into(ImageView view) {
        ready().into(view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Target<?>> T into(T target) {
        return (T) ((RequestBuilder) ready()).into((Target) target);
    }

    public void preload() {
        ready().preload();
    }

    public void clear(View view) {
        manager.clear(view);
    }

    private RequestBuilder<?> current() {
        if (builder == null) {
            builder = manager.asDrawable();
        }
        return builder;
    }

    private RequestBuilder<?> ready() {
        if (!modelSet && placeholderRes != 0) {
            load(placeholderRes);
        }
        return current();
    }
}
