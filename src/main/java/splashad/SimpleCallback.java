/*
 * A callback with one action that takes no arguments and returns nothing.
 */
package splashad;

public  interface SimpleCallback {

    void run();
}
