/*
 * Adapts the ResultListener callbacks to a BaseMainActivity. A boolean result goes to the
 * activity's onAgreementResult, while an error string is passed, together with this listener, to
 * ResultListenerHelper.dispatchResult.
 */
package app.core;

import app.home.BaseMainActivity;

import imagex.upload.ResultListener;
import callback.ResultListenerHelper;

public final class ForwardingListener implements ResultListener {
    
    public final BaseMainActivity delegate;

    public ForwardingListener(BaseMainActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(String error) {
        ResultListenerHelper.dispatchResult(this, error);
    }

    @Override
    public final void onResult(boolean success) {
        delegate.onAgreementResult(success);
    }
}
