/* Stand-in for the DP content SDK (not served; content service not rebuilt): an element (a plain view) returned by the factory. */
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
