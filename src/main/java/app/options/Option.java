/*
 * A named option with an optional default value and an updater that writes the option's key bytes
 * and a chosen value into a MessageDigest. Identity rests on the key string alone: equals and
 * hashCode ignore the default and the updater, so options that share a key count as the same
 * entry. ofKey and ofDefault use a shared updater that does nothing, which leaves those options
 * out of any digest.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option<T> {
    /**
     * One no-op instance serves every type parameter because it never reads the value.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    private final T defaultValue;
    private final Updater<T> cacheKeyUpdater;
    private final String key;
    /**
     * UTF-8 bytes of the key, built on first use. The field is volatile so other threads see the
     * array once it is written, and a race only encodes the same bytes twice.
     */
    private volatile byte[] keyBytes;

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        return new Option(key, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> cacheKeyUpdater) {
        return new Option(key, defaultValue, cacheKeyUpdater);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    private Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> cacheKeyUpdater) {
        // Glide's Preconditions reject an empty key and a null updater at construction.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = (Updater)Preconditions.checkNotNull(cacheKeyUpdater);
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }

        return this.keyBytes;
    }

    @NonNull
    public static <T> Option<T> ofUpdater(@NonNull String key, @NonNull Updater<T> cacheKeyUpdater) {
        return new Option(key, null, cacheKeyUpdater);
    }

    @NonNull
    public static <T> Option<T> ofDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option(key, defaultValue, emptyUpdater());
    }

    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    public void update(@NonNull T value, @NonNull MessageDigest  messageDigest) {
        this.cacheKeyUpdater.update(this.getKeyBytes(), value, messageDigest);
    }

    @Nullable
    public T getDefaultValue() {
        return this.defaultValue;
    }

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
