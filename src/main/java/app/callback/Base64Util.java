package app.callback;

/**
 * Splash interceptor: says whether the splash with the given code may be shown.
 */
public interface Base64Util {
    boolean isAllowed(String code);
}
