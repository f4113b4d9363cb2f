package loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * App-wide loading flag for BaseFragment's task queue: fragments that need it run their queued
 * tasks only once the flag is true.
 */
public class LoadingState {

    private static final LoadingState INSTANCE = new LoadingState();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public static LoadingState getInstance() {
        return INSTANCE;
    }

    public boolean isLoading() {
        Boolean value = loading.getValue();
        return value != null && value;
    }

    public void setLoading(boolean value) {
        loading.postValue(value);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loading.observe(owner, observer);
    }

    public void stopObserving(LifecycleOwner owner) {
        loading.removeObservers(owner);
    }
}
