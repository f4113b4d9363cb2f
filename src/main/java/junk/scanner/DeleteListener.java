/*
 * Receives the start and end of a DeleteTask; DeleteTask delivers both calls through AdLoader's
 * post.
 */
package junk.scanner;

public interface DeleteListener {
    void onDeleteStart();
    void onDeleteComplete();
}
