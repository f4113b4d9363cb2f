package provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.helpers.ErrorCallback;

/** The novel reader's SDK (implementer: image.NovelManager): start on request, then its page. */
public interface NovelProvider {

    /** Starts the novel SDK; the callback hears onShow when ready, onFailure/onError2 otherwise. */
    void init(Context context, ErrorCallback callback);

    /** The SDK's reader page, or null before the SDK is ready. */
    Fragment getFragment();
}
