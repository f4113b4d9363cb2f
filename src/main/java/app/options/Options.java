/*
 * A set of option values used as part of a cache key: each Option maps to its chosen value, and
 * get falls back to the option's default when nothing was set. updateDiskCacheKey walks the
 * entries and lets each option's updater write its key bytes and value, so only options with a
 * real updater change the digest.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap();

    @SuppressWarnings("unchecked")
    private static <T> void updateOption(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        option.update((T) value, messageDigest);
    }

    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for(int i = 0; i < this.values.size(); ++i) {
            Option<?> key = (Option)this.values.keyAt(i);
            updateOption(key, this.values.valueAt(i), messageDigest);
        }

    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // The default applies only when the option is absent, which is decided by containsKey
        // rather than a null check.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.getDefaultValue();
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        // Options with equal keys replace each other, so a later set overwrites an earlier value,
        // and the method returns this so calls can be chained.
        this.values.put(option, value);
        return this;
    }

    public void putAll(@NonNull Options options) {
        this.values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }
}
