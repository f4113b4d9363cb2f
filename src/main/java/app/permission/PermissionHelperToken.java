/*
 * Provides a static method that returns one fixed integer token.
 */
package app.permission;

public class PermissionHelperToken {
    public static int getToken() {
        return 1976287145;
    }
}
