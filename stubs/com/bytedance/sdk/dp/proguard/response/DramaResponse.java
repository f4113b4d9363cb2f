/* Stand-in for the DP content SDK (not served; content service not rebuilt): a page of dramas from DramaApi. */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.model.DramaEntity;

import java.util.List;

public class DramaResponse {
    private final List<DramaEntity> data;
    private final boolean hasMore;

    public DramaResponse(List<DramaEntity> data, boolean hasMore) {
        this.data = data;
        this.hasMore = hasMore;
    }

    public List<DramaEntity> getData() { return data; }

    public boolean hasMore() { return hasMore; }
}
