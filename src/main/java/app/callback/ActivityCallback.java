package app.callback;

import app.pageconfig.NavBarConfig;

/**
 * The page description handed to ActivityBridge.initSdk/openActivity: a NavBarConfig (url, bars,
 * target activity class, serialised by toString into the "ext_webView_pageconfig" extra) with the
 * chainable names the callers use.
 */
public class ActivityCallback extends NavBarConfig {

    public ActivityCallback() {
        super();
    }

    public ActivityCallback withUrl(String url) {
        super.setUrl(url);
        return this;
    }

    @Override
    public ActivityCallback setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    /**
     * One colour for the status bar and the toolbar background.
     */
    public ActivityCallback setColor(String color) {
        setStatusbarColor(color);
        setToolbarBgColor(color);
        return this;
    }

    /**
     * Ends the chain; the flag says whether the page content runs under the bars.
     */
    public ActivityCallback build(boolean penetrable) {
        setPenetrable(penetrable);
        return this;
    }
}
