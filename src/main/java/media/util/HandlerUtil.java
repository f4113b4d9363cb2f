package media.util;

/** Argument check used by the video event dispatcher. */
public final class HandlerUtil {

    private HandlerUtil() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
