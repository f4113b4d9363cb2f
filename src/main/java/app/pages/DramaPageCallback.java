package app.pages;

import java.util.List;
import java.util.Map;

import com.bytedance.sdk.dp.DPDrama;

/**
 * One page of dramas, or the error code and message of a failed request.
 */
public interface DramaPageCallback {
    void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);

    void onError(int code, String message);
}
