/*
 * Shows a result screen after an operation. start packs a title, status text, a feed-ad code, a
 * reward coin count and two gradient colors into the Intent. onCreate tints the status bar with
 * the start color before the layout is inflated, then initViews fills the views, paints the
 * gradient and loads a feed ad through the shared AdLoader. A positive reward reveals the coin
 * count and a finish button, and posts an award request through the shared network loader.
 * onDestroy stops the SuccessView animations.
 */
package qlib.core.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.views.SuccessView;

import manager.AdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSuccessActivity extends AppCompatActivity {
    
    /**
     * Both colors are read in onCreate and parsed again in initViews. A missing or malformed value
     * makes Color.parseColor throw, and each use catches that.
     */
    private String startColor;
    private String endColor;
    private SuccessView successView;
    /**
     * Null or empty means no feed ad is requested.
     */
    private String feedCode;
    /**
     * True when the activity is rebuilt from saved state; used to avoid posting the award twice.
     */
    private boolean restored;
    
    /**
     * Reachable only through the finish button, which exists only for a positive reward. It
     * records a statistics event before closing.
     */
    private void onFinishClick(View v) {
        QfqStatistics.create("phoneclean")
                .params("clean_event", "开心收下点击")
                .send();
        
        fillerLong(false, 0.7234245f);
        finish();
    }
    
    private void onBackClick(View v) {
        finish();
    }
    
    /**
     * Returns without loading when no ad loader has been registered on AdLoader or feedCode is
     * empty. On an error the container is hidden, and once the ad shows it gets a rounded white
     * background.
     */
    private void loadFeedAd() {
        QfqAdLoader adLoader = AdLoader.getInstance().getAdLoader();
        fillerLong(true, 0.019074082f);
        if (adLoader == null || TextUtils.isEmpty(feedCode)) {
            return;
        }
        
        final ViewGroup container = findViewById(R.id.ad_container);
        fillerLong(false, 0.5080355f);
        adLoader.loadFeed(this, container, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int code, String msg) {
                container.setVisibility(View.GONE);
            }
    
            @Override
            public void onAdShow() {
                container.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }
    
            public static long fillerLongF(float salt, boolean mode, float offset) {
                return -4538637031553550931L;
            }
    
            public static void fillerVoidFv(long salt, int offset) {
            }
    
            public static String fillerStringFStr(float salt) {
                return "mchi";
            }
    
            public static double fillerDoubleDv(double salt, String offset, boolean mode) {
                return 0.6494224780430032d;
            }
    
            public static long fillerLongPair(long pair0, long pair1, double salt) {
                return -3108811108591118445L;
            }
        });
        fillerFloat();
    }
    
    /**
     * Posts a JSON body with type 3 through the shared network loader. The null callback means the
     * response is not examined here.
     */
    private void postAwardReward() {
        QfqNetworkLoader qfqNetworkLoader = AdLoader.getInstance().getNetworkLoader();
        ignoreFlags(false, false);
        if (qfqNetworkLoader == null) {
            return;
        }
    
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 3);
            ignoreFlags(true, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        String url = "api/power-saving/award";
        String baseUrl = "http://rewards-api.beta.example/";
        qfqNetworkLoader.postQfqDataWithPath(baseUrl, url, jsonObject, null);
    }
    
    /**
     * A null Context makes this return silently without starting anything.
     */
    public static void start(Context context, String title, String status, String feedCode,
                             int rewardCoin, String startColor, String endColor) {
        if (context == null) {
            fillerFloat();
            return;
        }
        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", startColor);
        intent.putExtra("BACKGROUND_END_COLOR", endColor);
        fillerDouble(true, "bbv", 3819812295329649564L, 0.74003637f);
        intent.putExtra("TITLE", title);
        intent.putExtra("STATUS_TEXT", status);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("REWARD_COIN", rewardCoin);
    
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            fillerDouble(false, "wkqjoopisd", 430757535720103612L, 0.8039467f);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    
        context.startActivity(intent);
    }
    
    /**
     * The first color is drawn at the top and the last at the bottom.
     */
    public static GradientDrawable createGradientBackground(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        fillerFloat();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // on, and the translucent status flag cleared, for setStatusBarColor to take effect.
        Window window = getWindow();
        ignoreFlags(true, true);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intent intent = getIntent();
            ignoreFlags(false, true);
            try {
                if (intent != null) {
                    startColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                    endColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                    // Both colors are stored before parsing, so a bad start color leaves the
                    // default status bar but initViews still sees both strings.
                    window.setStatusBarColor(Color.parseColor(startColor));
                    ignoreFlags(true, false);
                }
            } catch (Exception ignored) {
            }
        }
        super.onCreate(savedInstanceState);
        fillerTrue();
        setContentView(R.layout.activity_success);
        
        restored = savedInstanceState != null;
        initViews();
    }
    
    @Override
    public void onDestroy() {
        if (successView != null) {
            fillerFloat();
            successView.stopAnimations();
        }
        
        super.onDestroy();
    }
    
    /**
     * Starts the ripple before reading any extras. With no Intent, feedCode stays null, so the
     * loadFeedAd call returns at once.
     */
    public void initViews() {
        successView = findViewById(R.id.success_view);
        successView.startRipple1();
        
        Intent intent = getIntent();
        fillerTrue();
        if (intent == null) {
            loadFeedAd();
            return;
        }
        
        feedCode = intent.getStringExtra("FEED_CODE");
        String title = intent.getStringExtra("TITLE");
    
        TextView textView = findViewById(R.id.tv_back);
        fillerTrue();
        textView.setText(title);
        textView.setOnClickListener(v -> onBackClick(v));
    
        String status = intent.getStringExtra("STATUS_TEXT");
        // A missing extra defaults to 0, which keeps the coin views and the finish button hidden.
        int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
    
        fillerLong(false, 0.15484822f);
        
        // The coin text, the finish button and the award post appear only for a positive reward.
        // This runs on every onCreate, but a recreated activity does not post again.
        if (rewardCoin > 0) {
            status += "，本次共获得金币";
            TextView tvCoin = findViewById(R.id.tv_coin);
            tvCoin.setVisibility(View.VISIBLE);
            fillerLong(true, 0.0026213527f);
            tvCoin.setText(String.valueOf(rewardCoin));
            Button finishButton = findViewById(R.id.btn_finish);
            finishButton.setVisibility(View.VISIBLE);
            finishButton.setOnClickListener(v -> onFinishClick(v));
        
            ///领取完成
            fillerDouble(false, "jibwm", 4817910510257798892L, 0.38171554f);
            if (!restored) {
                postAwardReward();
            }
        }
        
        TextView tvStatus = findViewById(R.id.tv_status);
        tvStatus.setText(status);
        
        // If either color fails to parse, the background is skipped but the feed ad is still
        // loaded, so both paths end in loadFeedAd.
        try {
            View content = findViewById(R.id.content);
            GradientDrawable background = createGradientBackground(new int[]{Color.parseColor(startColor),
                    Color.parseColor(endColor)});
            content.setBackground(background);
        } catch (Exception e) {
            loadFeedAd();
            return;
        }
    
        fillerLong(true, 0.6294911f);
    
        loadFeedAd();
    }

    public static float fillerFloat() {
        return 0.7862795f;
    }

    public static double fillerDouble(boolean z, String str, long j, float f) {
        return 0.3534853640424156d;
    }

    public static void ignoreFlags(boolean z, boolean z2) {
    }

    public static long fillerTrue() {
        return 2949672761843937296L;
    }

    public static long fillerLong(boolean zArg0, float fArg1) {
        return -2389496826438041667L;
    }
}
