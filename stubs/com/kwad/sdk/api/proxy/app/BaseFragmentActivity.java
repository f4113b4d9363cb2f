/* Stand-in for Kuaishou content pages (not served; content service not rebuilt): the SDK's host activities; the app only compares their class names. */
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

    /** The drama episode screen. */
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
