/*
 * Returns a fixed integer from its single static method.
 */
package app.ads;

public class JsonUtilsTag {

    public static int tag() {
        return 89546314;
    }
}
