/*
 * Serves a drama home screen through three LiveData streams: a rotating three-item window over a
 * hot-skits list, a top list of up to two items from the shared DramaDataManager, and a paged
 * feed. requestHotSkits stores the whole list and resets the offset, then pageItems emits each
 * next window on demand. requestFeed keeps its own page counter and shows the loading state before
 * each request, dismissing it in both callbacks.
 */
package com.bytedance.sdk.dp.host.core.budrama;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.model.DramaEntity;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.DramaResponse;
import com.bytedance.sdk.dp.utils.LG;

import java.util.List;

public class DPDramaHomeViewModel extends BaseViewModel {

    /**
     * Receives each three-item window, or a FAILED result with null data when the hot-skits
     * request fails.
     */
    private final MutableLiveData<Data<List<DramaEntity>>> mPagedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Data<List<DramaEntity>>> mTopLiveData = new MutableLiveData<>();
    private final MutableLiveData<Data<List<DramaEntity>>> mFeedLiveData = new MutableLiveData<>();
    /**
     * Holds the full hot-skits list; while it is null or empty, pageItems emits nothing.
     */
    private List<DramaEntity> mAllDramas = null;
    /**
     * Start index of the next window, advanced by pageItems and reset when a new list arrives.
     */
    private Integer mOffset = 0;
    private int mFeedPage = 1;

    public LiveData<Data<List<DramaEntity>>> getTopLiveData() {
        return mTopLiveData;
    }

    public LiveData<Data<List<DramaEntity>>> getFeedLiveData() {
        return mFeedLiveData;
    }


    public void pageItems() {
        if (mAllDramas == null || mAllDramas.isEmpty()){
            // 当前没有数据
            return;
        }
        // 下 3 个的位置，不足 3 个时从头开始
        if (mOffset + 3 > mAllDramas.size()){
            // With 6 items, offsets run 0 then 3; at 6, 6+3 exceeds 6, so it wraps to 0. A list
            // shorter than 3 is always shown whole from 0.
            mOffset = 0;
        }
        // subList returns a view backed by mAllDramas, not a copy.
        List<DramaEntity> pagedList = mAllDramas.subList(mOffset, Math.min(mOffset + 3, mAllDramas.size()));
        updateValue(mPagedLiveData, new Data<List<DramaEntity>>(pagedList).setResult(Result.SUCCESS));
        // Advances by the number of items actually emitted.
        mOffset = mOffset + pagedList.size();
    }


    public void loadTop() {
        DramaDataManager manager = DramaDataManager.getInstance();
        List<DramaEntity> hotDramas = manager.getDramas();
        // Takes at most the first two items; the result is posted without setting a result state.
        List<DramaEntity> dramas = hotDramas.subList(0, Math.min(hotDramas.size(), 2));
        updateValue(mTopLiveData, new Data<>(dramas));
    }

    public void requestHotSkits(List<String> tags){
        // Asks for page 1 with 30 items, so the whole rotation comes from one request.
        DramaApi.request("common", "hot_skits", tags, 1, 30, new ApiCallback<DramaResponse>() {
            @Override
            public void onSuccess(DramaResponse response) {
                // 成功
                mAllDramas = (List<DramaEntity>) response.getData();
                // Resetting first makes the new list start from its first window.
                mOffset = 0;
                pageItems();
            }

            @Override
            public void onFailure(int i, String s, @Nullable DramaResponse response) {
                // 失败
                Data<List<DramaEntity>> result = new Data<>(null);
                result.setResult(Result.FAILED);
                updateValue(mPagedLiveData, result);
            }
        });

    }

    public LiveData<Data<List<DramaEntity>>> getPagedLiveData() {
        return mPagedLiveData;
    }

    public void requestFeed(boolean refresh) {
        updateValue(mLoadingLiveData, new Data<>(LoadingState.SHOW_PROGRESS));
        if (refresh) {
            // A refresh restarts from page 1; otherwise the next unloaded page is requested.
            mFeedPage = 1;
        }
        DramaApi.request("common", "feed_skits", null, mFeedPage, 10,
                new ApiCallback<DramaResponse>() {
                    @Override
                    public void onSuccess(DramaResponse dramaResponse) {
                        // 请求成功
                        List<DramaEntity> list = (List<DramaEntity>) dramaResponse.getData();
                        Data<List<DramaEntity>> result = new Data<>(list);
                        result.setResult(Result.SUCCESS);
                        // The extra carries hasMore so observers can tell whether another page
                        // exists.
                        result.setExtra(dramaResponse.hasMore());
                        updateValue(mFeedLiveData, result);
                        updateValue(mLoadingLiveData, new Data<>(LoadingState.DISMISS_PROGRESS));
                        // The page advances only on success, so after a failure the same page is
                        // requested again.
                        mFeedPage++;
                    }

                    @Override
                    public void onFailure(int code, String msg, @Nullable DramaResponse dramaResponse) {
                        // 请求失败
                        Data<List<DramaEntity>> result = new Data<>(null);
                        result.setResult(Result.FAILED);
                        LG.e("DPDramaHomeViewModel", "onApiFailure: msg = " + msg + "code = " + code);
                        updateValue(mFeedLiveData, result);
                        updateValue(mLoadingLiveData, new Data<>(LoadingState.DISMISS_PROGRESS));
                    }
                }
        );
    }
}
