package app.fetcher;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Resource that simply holds its model object (like Glide's SimpleResource).
 */
public class Fetcher<T> implements Resource<T> {

    protected final T data;

    public Fetcher(@NonNull T model) {
        if (model == null) {
            throw new NullPointerException("model must not be null");
        }
        this.data = model;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) data.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Nothing to release.
    }
}
