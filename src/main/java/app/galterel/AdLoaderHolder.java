/*
 * Keeps one process-wide config loader and ad loader so other code can reach the same instances.
 * getInstance creates the holder lazily, and both fields stay null until their setters run.
 */
package app.galterel;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderHolder {

    private static AdLoaderHolder instance = null;

    private QfqConfigInterfaceLoader configLoader;

    private QfqAdLoader adLoader;

    private AdLoaderHolder() {

    }

    /**
     * Checks for null twice so that only the first caller to enter the lock constructs the holder.
     */
    public static AdLoaderHolder getInstance() {
        if (instance == null) {
            synchronized (AdLoaderHolder.class) {
                if (instance == null) {
                    instance = new AdLoaderHolder();
                }
            }
        }
        return instance;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
