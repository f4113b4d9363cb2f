/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK-internal drama request, served from the catalogue on the main looper. */
package com.bytedance.sdk.dp.proguard.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DramaCatalogue;
import com.bytedance.sdk.dp.proguard.model.DramaEntity;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.DramaResponse;

import java.util.ArrayList;
import java.util.List;

public final class DramaApi {
    private DramaApi() { }

    public static void request(String category, String scene, List<String> tags, int page, int count, ApiCallback<DramaResponse> callback) {
        List<DPDrama> all = DramaCatalogue.all();
        List<DramaEntity> out = new ArrayList<>();
        for (DPDrama d : DramaCatalogue.page(all, page, count)) out.add(toEntity(d));
        boolean more = page * count < all.size();
        DramaResponse response = new DramaResponse(out, more);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
    }

    public static DramaEntity toEntity(DPDrama d) {
        DramaEntity e = new DramaEntity();
        e.id = d.id; e.title = d.title; e.coverImage = d.coverImage; e.total = d.total;
        e.current = d.current; e.status = d.status; e.type = d.type; e.desc = d.desc;
        return e;
    }
}
