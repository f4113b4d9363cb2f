/*
 * Background computation for LoadTask; a thrown exception turns into a null result.
 */
package app.async;

public interface ResultProducer<T> {
    T call() throws Exception;
}
