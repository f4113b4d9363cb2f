package interaction;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news pages' local record of the items the user marked as favourite or liked, mirrored from
 * the DP news callbacks (BaseNewsFullScreenFragment). An item is held once per list.
 */
public class NewsInteractionHelper {

    private static final NewsInteractionHelper INSTANCE = new NewsInteractionHelper();

    private final List<IDPNativeData> favors = new ArrayList<>();
    private final List<IDPNativeData> likes = new ArrayList<>();

    private NewsInteractionHelper() {
    }

    public static NewsInteractionHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void addFavor(IDPNativeData data) {
        if (data != null && !favors.contains(data)) {
            favors.add(data);
        }
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }

    public synchronized void addLike(IDPNativeData data) {
        if (data != null && !likes.contains(data)) {
            likes.add(data);
        }
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }
}
