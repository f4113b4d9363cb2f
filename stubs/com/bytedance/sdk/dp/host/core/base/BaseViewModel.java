/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK-internal view-model base. */
package com.bytedance.sdk.dp.host.core.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public enum Result { SUCCESS, FAILED }

    public enum LoadingState { SHOW_PROGRESS, DISMISS_PROGRESS }

    public static class Data<T> {
        public final T data;
        public Result result = Result.SUCCESS;
        public Object extra;

        public Data(T data) { this.data = data; }

        public Data<T> setResult(Result result) { this.result = result; return this; }

        public Data<T> setExtra(Object extra) { this.extra = extra; return this; }
    }

    protected final MutableLiveData<Data<LoadingState>> mLoadingLiveData = new MutableLiveData<>();

    protected <T> void updateValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.setValue(value);
        else liveData.postValue(value);
    }
}
