package app.payload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the payload of an ad impression (ad unit id, ad type, platform, ecpm) to whoever listens
 * for it. The video adapters (app/ads2 MsdkRewardVideoAd, FullVideoAdapter) call
 * {@link #dispatch} when their ad is shown.
 */
public final class AdPayloadDispatcher {

    /** Receives one impression payload. */
    public interface PayloadListener {
        void onPayload(String codeId, int type, String platform, String ecpm);
    }

    private static final List<PayloadListener> LISTENERS = new CopyOnWriteArrayList<>();

    private AdPayloadDispatcher() {
    }

    public static void addListener(PayloadListener listener) {
        if (listener != null) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(PayloadListener listener) {
        LISTENERS.remove(listener);
    }

    /** Passes the impression to every listener; a failing listener does not stop the others. */
    public static void dispatch(String codeId, int type, String platform, String ecpm) {
        for (PayloadListener listener : LISTENERS) {
            try {
                listener.onPayload(codeId, type, platform, ecpm);
            } catch (RuntimeException ignored) {
            }
        }
    }
}
