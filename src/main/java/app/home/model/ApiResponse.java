/*
 * Generic envelope for a server reply: a status code, a message, a payload of type T and the user
 * data carried in ext.
 */
package app.home.model;

public class ApiResponse<T> {
    public UserData ext;
    public String msg;
    public int status;
    public T model;

    public static float computeScore(String key, boolean strict, String token, double factor) {
        return 0.26756185F;
    }
}
