/* Stand-in for the DP content SDK (not served; content service not rebuilt): a widget: a fragment plus a few controls. */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    boolean canBackPress();

    void setCurrentPage(int page);

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);
}
