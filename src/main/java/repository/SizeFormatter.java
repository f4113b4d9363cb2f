package repository;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.pages.DramaPageCallback;

/**
 * The drama repository the drama lists share (recommended guide and ad page, the new/hot grid,
 * search's recommend list): pages of all dramas from the DP content SDK, and the page range of
 * the catalogue for a page size. The placeholder name is the one the callers import.
 */
public class SizeFormatter {

    /** Told the catalogue's page count for a page size and the page to start from. */
    public interface PageInfoListener {
        void onPageInfo(int totalPages, int startPage);
    }

    private static final SizeFormatter INSTANCE = new SizeFormatter();

    private boolean adFinished;

    private SizeFormatter() {
    }

    public static SizeFormatter getInstance() {
        return INSTANCE;
    }

    /** One page (1-based) of all dramas, count per page. */
    public void requestDramas(int page, int count, DramaPageCallback callback) {
        DPSdk.factory().requestAllDrama(page, count, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                if (callback != null) callback.onSuccess(dramas, extra);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) callback.onError(code, msg);
            }
        });
    }

    /** The same as requestDramas. */
    public void requestDramaPage(int page, int count, DramaPageCallback callback) {
        requestDramas(page, count, callback);
    }

    /**
     * Reads the catalogue's total (the "total" the SDK reports with a page) and tells the listener
     * how many pages of pageSize it makes, starting from page 1. On an error it reports 0 pages.
     */
    public void registerLoadListener(int pageSize, PageInfoListener listener) {
        final int size = Math.max(1, pageSize);
        requestDramas(1, size, new DramaPageCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                int total = 0;
                Object value = extra == null ? null : extra.get("total");
                if (value instanceof Number) {
                    total = ((Number) value).intValue();
                } else if (dramas != null) {
                    total = dramas.size();
                }
                if (listener != null) listener.onPageInfo((total + size - 1) / size, 1);
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onPageInfo(0, 1);
            }
        });
    }

    /** The same as registerLoadListener. */
    public void observeRange(int pageSize, PageInfoListener listener) {
        registerLoadListener(pageSize, listener);
    }

    /** The same as registerLoadListener. */
    public void requestPageInfo(int pageSize, PageInfoListener listener) {
        registerLoadListener(pageSize, listener);
    }

    /** Set when the recommended-drama ad page has finished its ad. */
    public void setAdFinished(boolean adFinished) {
        this.adFinished = adFinished;
    }
}
