/*
 * Adapts DramaPageCallback to a DramaGuideActivity. A successful page result goes unchanged to
 * onDramaListResult. An error code and message go to CallbackHelper.notifyError, with this
 * forwarder passed as the source.
 */
package ads.callback;

import java.util.List;
import java.util.Map;

import app.drama.feature.main.ui.guide.DramaGuideActivity;

import app.pages.CallbackHelper;
import app.pages.DramaPageCallback;

public final class ListResultForwarder implements DramaPageCallback {

    public final DramaGuideActivity delegate;

    public ListResultForwarder(DramaGuideActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(List apps, Map response) {
        delegate.onDramaListResult(apps, response);
    }

    @Override
    public void onError(int code, String message) {
        CallbackHelper.notifyError(this, code, message);
    }

}
