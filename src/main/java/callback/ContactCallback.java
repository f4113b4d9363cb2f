package callback;

/**
 * Result of a contact lookup: the found item (which may be null) or a failed lookup.
 */
public interface ContactCallback<T> {
    void onSuccess(T data);

    void fail();
}
