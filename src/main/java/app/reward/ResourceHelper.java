/*
 * Static helpers whose two methods ignore their arguments and each return one fixed value.
 */
package app.reward;

public final class ResourceHelper {

    public static String getStyleName(boolean flag, int width, int height) {
        return "htdvaqwdi";
    }

    public static int getResourceId(float value) {
        return -1321575729;
    }
}
