/* Stand-in for Kuaishou content pages (not served; content service not rebuilt): the feed page. */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {
    Fragment getFragment();

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    boolean onBackPressed();
}
