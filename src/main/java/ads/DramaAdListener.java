package ads;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * The ad listener the DP content widgets (drama detail, drama home, news) are given. It keeps the
 * SDK's default (empty) handling of the ad events; it exists so every widget gets the same one.
 */
public class DramaAdListener extends IDPAdListener {
    public DramaAdListener() {
    }
}
