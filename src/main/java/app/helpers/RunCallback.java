/*
 * Callback with a single run method that takes no arguments, for deferred work.
 */
package app.helpers;

public interface RunCallback
{
    void run();
}
