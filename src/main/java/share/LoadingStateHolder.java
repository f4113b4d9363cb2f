package share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The WeChat-bind state (LoginManager, WechatAuthActivity set it; the web pages wait on it).
 * observeLoading reports only the changes made after it was called, not the current value.
 */
public class LoadingStateHolder {
    private static final LoadingStateHolder INSTANCE = new LoadingStateHolder();

    private final MutableLiveData<Boolean> state = new MutableLiveData<>(false);
    private volatile boolean loading;
    private volatile int version;

    private LoadingStateHolder() {
    }

    public static LoadingStateHolder getInstance() {
        return INSTANCE;
    }

    public void setLoading(boolean value) {
        loading = value;
        version++;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void observeLoading(LifecycleOwner owner, Observer<Boolean> callback) {
        final int start = version;
        state.observe(owner, new Observer<Boolean>() {
            private int seen = start;

            @Override
            public void onChanged(Boolean value) {
                if (seen == version) {
                    return;
                }
                seen = version;
                callback.onChanged(value);
            }
        });
    }

    public void removeObserver(LifecycleOwner owner) {
        state.removeObservers(owner);
    }
}
