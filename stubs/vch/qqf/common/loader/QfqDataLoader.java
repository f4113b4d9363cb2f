// Stand-in for the maker's common SDK (vch.qqf.common), not served: app data the SDK asks the app for.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
