package usage;

/**
 * A page that asks for usage access (app.device.UsagePermission) and reloads when it comes back.
 */
public interface UsageRequest {

    /** The page is to be reloaded, e.g. after the user returned from a settings screen. */
    void onPageReload();
}
