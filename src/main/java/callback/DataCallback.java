package callback;

/**
 * A web view that loads a url now or posts the load to its own thread.
 */
public interface DataCallback {
    void loadUrlSafely(String url);

    void postLoadUrl(String url);
}
