/*
 * Receives LoadTask's result on the main thread, which is null when the worker failed.
 */
package app.async;

public interface ResultHandler<T> {
    void deliver(T result);
}
