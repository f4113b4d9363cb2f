/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK-internal hot drama list (the catalogue). */
package com.bytedance.sdk.dp.host.core.budrama;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DramaCatalogue;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.model.DramaEntity;

import java.util.ArrayList;
import java.util.List;

public final class DramaDataManager {
    private static final DramaDataManager INSTANCE = new DramaDataManager();

    public static DramaDataManager getInstance() { return INSTANCE; }

    public List<DramaEntity> getDramas() {
        List<DramaEntity> out = new ArrayList<>();
        for (DPDrama d : DramaCatalogue.all()) out.add(DramaApi.toEntity(d));
        return out;
    }
}
