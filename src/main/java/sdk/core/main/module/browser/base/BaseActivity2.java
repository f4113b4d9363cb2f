package sdk.core.main.module.browser.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the SDK's browser and splash-ad activities and of the about/permission screens;
 * they override onCreate and set their content themselves.
 */
public class BaseActivity2 extends AppCompatActivity {

    /**
     * Closes the page.
     */
    public void dismissBrowser() {
        finish();
    }

    /**
     * Closes the page.
     */
    public void finishBrowser() {
        finish();
    }
}
