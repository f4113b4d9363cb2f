/*
 * Callback that is handed an SdkConfig2 result, which may be null.
 */
package app.helpers;

import androidx.annotation.Nullable;

import csjconfig.SdkConfig2;

public interface ResultCallback {
    void onResult(@Nullable SdkConfig2 data);
}
