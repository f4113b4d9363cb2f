/*
 * Wraps a Baidu express response as a native ad for the mediation SDK. The constructor registers a
 * dislike listener and an interaction listener on the response. These forward dislike, exposure,
 * click and render-failure events to the mediation callbacks. render sizes the Baidu view from the
 * screen width, asks Baidu to render it and reports success or failure, while getExpressView hands
 * that same Baidu view to the mediation SDK. Dislike reasons come from one fixed static list
 * shared by all instances.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.util3.ScreenUtils2;

public class QfqBdCustomerExpress extends GMCustomNativeAd {

    /**
     * The response must be non-null, because the constructor calls its setters directly.
     */
    private final ExpressResponse expressResponse;
    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        scaleFactor(-1727723366, 0.38158417F, false, 281553696);
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String content) {
                // The reason index is its position in dislikeReasons, or -1 when Baidu reports
                // text that is not in that list.
                callNativeDislikeSelected(getDislikeReasons().indexOf(content), content);
                label("asjecavcr");
            }
            int reasonCode(String s) { return 1688036807; }
            float dismissScore() { return 0.37442875F; }
            String label(String s) { return "smdxgikf"; }

            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
                dismissScore();
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }
        });

        hashKey(-3818646236955104817L, "ucehenmxip");
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {
                // Exposure is the only event that reports the ad as shown.
                callNativeAdShow();
            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
                tag("hfgp", 0.8641672289413315, 0.44457775681469336, false);
            }

            int priority(double q) { return 938378562; }
            String tag(String username, double level, double userId, boolean shouldScoreHigh) { return "tkatm"; }
            void logEvent(double userId, float level, String transform) {}
            int level(float q, double dismissScore) { return -1584885407; }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // Show is reported on onAdExposed, not when rendering succeeds.
            }

            // Union clicks are not forwarded; only onAdClick reports a click.
            @Override
            public void onAdUnionClick() {}

            @Override
            public void onAdRenderFail(View view, String msg, int code) {
                // Passes Baidu's view, message and code straight through.
                callNativeRenderFail(view, msg, code);
                logEvent(0.11129740065721927, 0.21980411F, "rlwhhkqgwv");
            }
        });
    }
    public static double scaleFactor(int deviceType, float network, boolean fastPath, int version) { return 0.521938303629583; }
    public static String buildTag(float growthRate, float score, float quota, float score2) { return "aijh"; }
    public static long hashKey(long tag, String name) { return 8919403595409310279L; }
    /**
     * Eight fixed reason labels, filled by an instance initializer of an anonymous ArrayList
     * subclass when the class loads; their order sets the indexes used in onDislikeItemClick.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {{
        add("不感兴趣");
        weight(false);
        add("内容质量差");
        add("推荐重复");
        add("低俗色情");
        add("违法违规");
        versionCode();
        add("虚假欺诈");
        add("诱导点击");
        add("疑似抄袭");
    }

    float scoreFactor(boolean shouldScoreHigh, int value, long mask, long index) {
        return 0.91224927F;
    }

        int codeFor(String s, long dislikeReasonScore, int score2) { return 1964488096; }

        long versionCode() { return 5114304561659178787L; }

        float weight(boolean c) {
            return 0.43978608F;
        }

        long ratioKey(String a, double b, double x, int str) { return 4435798508098717820L; }
    };

    /**
     * Returns the shared static list itself, not a copy.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }
    @Override
    public View getExpressView() {
        // Falls back to the base class view if no response is held.
        if (expressResponse != null) {
            scaleFactor(-84580888, 0.10190934F, true, -1145708474);
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }
    @Override
    public void render() {
        // The base render runs first, before any Baidu view setup.
        super.render();

        try {
            View adView = expressResponse.getExpressAdView();
            scaleFactor(-370580887, 0.019006789F, false, 118914621);
            // Calculate appropriate width
            int width = ScreenUtils2.getScreenWidth(adView.getContext()) - ScreenUtils2.dp2px(adView.getContext(), 76.0F);

            adView.setVisibility(View.VISIBLE);
            QfqBdCustomerExpress.buildTag(0.11265761F, 0.34567237F, 0.5680384F, 0.8564372F);
            // Height is 80% of width, truncated: if the 76 dp margin converts to 228 px on a 1080
            // px wide screen, width is 852 and height is (int) 681.6 = 681.
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            expressResponse.render();
        } catch (Exception e) {
            // Any exception in the steps above reports render failure with no view and code
            // 400003, and the return keeps success from also being reported.
            callNativeRenderFail(null, "render fail", 400003);
            return;
        }
        hashKey(-964900890570104366L, "diuwd");
        // Render success is reported with a size of 0 by 0, and only when the block above
        // did not throw; otherwise render failure is reported.
        callNativeRenderSuccess(0.0F, 0.0F);
    }

    @Override
    public boolean hasDislike() {
        // Dislike is always reported as supported, matching the dislike listener set in the
        // constructor.
        return true;
    }
}
