/*
 * Chains several transformations into one, feeding each one's output to the next in iteration
 * order and returning the last result. Equality, hashing and the disk cache key all come from the
 * held collection. Two chains therefore match when their collections are equal, and the digest
 * receives each member's key in the same order used for transforming.
 */
package app.options;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements Transformation<T> {
    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        // An empty chain is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // Arrays.asList gives a fixed-size list backed by the passed array rather than a copy.
            this.transformations = Arrays.asList(transformations);
        }
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // The caller's collection is kept exactly as given.
            this.transformations = transformations;
        }
    }

    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation)o;
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.transformations.hashCode();
    }

    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();

        while(iterator.hasNext()) {
            Transformation<T> transformation = (Transformation)iterator.next();
            transformation.updateDiskCacheKey(messageDigest);
        }

    }

    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        Iterator iterator = this.transformations.iterator();

        while(iterator.hasNext()) {
            Transformation<T> transformation = (Transformation)iterator.next();
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Recycle intermediate results that are neither the input nor the new output.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }
}
