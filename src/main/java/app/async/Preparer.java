/*
 * Setup step LoadTask runs on the main thread before its background work; a thrown exception is
 * only logged.
 */
package app.async;

public interface Preparer<T> {
    void prepare() throws Exception;
}
