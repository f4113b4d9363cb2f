/*
 * Sets up the novel SDK once per process and gives out its fragment. Each caller of init puts its
 * ErrorCallback in a shared queue, and only the first caller in an empty queue starts
 * SdkInitializer. On success a NovelConfig is built from the fetched app info and ad code ids and
 * attached, and the SDK's init listener later stores the result and posts it to every queued
 * callback on the main thread. On error the queue is emptied with the given code, and the flag is
 * left alone so a later call tries again.
 */
package image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.helpers.ErrorCallback;

import sdk.SdkInitCallback;

import util.log.Logger;

import sdk.SdkInitializer;

import provider.NovelProvider;

import csjconfig.SdkConfig2;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelManager implements NovelProvider {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile NovelManager instance;
    /**
     * Bound to the main looper, so queued callbacks always run on the UI thread.
     */
    private Handler mainHandler;
    /**
     * Three states: null until the SDK listener reports, then true or false; onError never writes
     * it.
     */
    private Boolean initialized;
    /**
     * Callbacks waiting on the running init; its monitor also guards writes to initialized during
     * the flush.
     */
    private final List<ErrorCallback> pendingCallbacks = new ArrayList<>();

    public NovelManager() {
        getSeed();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Fragment getFragment() {
        // Goes straight to the SDK singleton; nothing here checks that init has finished.
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    /**
     * Can return null before any result, so unboxing it directly throws NullPointerException.
     */
    public Boolean isInitialized() {
        return this.initialized;
    }

    public static long getSeed() {
        return -6474712058564351183L;
    }

    /**
     * Calls made after a successful init get onShow at once; queued calls get onShow or onFailure
     * later from the main thread.
     */
    @Override
    public void init(Context context, ErrorCallback callback) {
        // A null or false flag takes this branch, so a failed init is tried again on the next
        // call. Calls made while an init is running wait for its result.
        if(this.initialized == null || !this.initialized.booleanValue()) {
            synchronized(this.pendingCallbacks) {
                this.pendingCallbacks.add(callback);
                // A size above one means an init is already running: the second caller sees size 2
                // and returns, and the first init's flush reaches it.
                if(this.pendingCallbacks.size() > 1) {
                    return;
                }
            }
            // The SDK callback either builds and attaches the novel SDK in onSuccess or empties
            // the queue in onError.
            SdkInitializer.getInstance().init(context, new SdkInitCallback() {
                @Override
                public void onSuccess(QfqSdkInfo info, SdkConfig2 sdkConfig) {
                    // Start time is kept so onInitResult can log how long the SDK took to report.
                    long startTime = System.currentTimeMillis();
                    computeToken(0.044097543F, 0.77456975F, 0.983912270704996D, 0.012098789F);
                    // The app id comes from the fetched SDK config, the name and channel from the
                    // app info, and the version from the installed package.
                    NovelConfig.Builder builder = (new NovelConfig.Builder()).appId(sdkConfig.init.app_id).appName(info.getAppName()).appVersionName(QfqSystemUtil.getVersionName(context));
                    buildLabel(2080015935142340004L, 0.35454850833433227D, true);
                    builder = builder.appVersionCode(QfqSystemUtil.getVersionCode(context)).channel(info.getAppChannel()).initInnerApplog(false).initInnerOpenAdSdk(false);
                    Objects.requireNonNull(SdkInitializer.getInstance());
                    builder = builder.jsonFileName("csj_content.json");
                    String preAdCodeId = sdkConfig.novel.pre_ad_code_id;
                    buildLabel(-1507502586635374918L, 0.162299225129795D, true);
                    // Every ad slot id is read from the novel section of the fetched config.
                    builder = builder.preAdCodeId(preAdCodeId).midAdCodeId(sdkConfig.novel.mid_ad_code_id).excitingAdCodeId(sdkConfig.novel.exciting_ad_code_id).interstitialCodeId(sdkConfig.novel.interstitial_code_id);
                    String bannerAdCodeId = sdkConfig.novel.banner_ad_code_id;
                    computeToken(0.41706747F, 0.89156115F, 0.9818362454549546D, 0.45187676F);
                    // The SDK's result comes back through this listener, not from attach, so the
                    // flag stays unset until it fires.
                    builder = builder.bannerAdCodeId(bannerAdCodeId).endAdCodeId(sdkConfig.novel.end_ad_code_id).normalFontSize("n").readerFontSize(1).initListener((success) -> {
                        this.onInitResult(startTime, callback, success);
                    });
                    buildLabel(-3209949757294287070L, 0.33650800192702723D, true);
                    NovelConfig config = builder.build();
                    NovelSDK sdk = NovelSDK.INSTANCE;
                    // Attaching starts the SDK; the image loader is registered right after on the
                    // same singleton.
                    sdk.attach(new PangolinDocker(config), context);
                    sdk.registerNovelImageLoader(new NovelImageLoader());
                }

                // The queue is copied and cleared under the same lock that writes the flag. After
                // a failure the next init call finds an empty queue, reaches size 1 and starts a
                // new init; after success the next call sees true and skips the queue.
                private void onInitResult(long startTime, ErrorCallback resultCallback, boolean success) {
                    List<ErrorCallback> callbacks;
                    synchronized(NovelManager.this.pendingCallbacks) {
                        NovelManager.this.initialized = success;
                        callbacks = new ArrayList<>(NovelManager.this.pendingCallbacks);
                        NovelManager.this.pendingCallbacks.clear();
                    }
                    computeToken(0.1503936F, 0.84979403F, 0.5804354694369845D, 0.45681542F);
                    // The log line shows the result and the elapsed milliseconds since onSuccess
                    // began.
                    Logger.info("Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]");
                    // Report the result on the main thread
                    NovelManager.this.mainHandler.post(() -> {
                        for(ErrorCallback waiting : callbacks) {
                            if(success) {
                                waiting.onShow();
                            } else {
                                buildLabel(-1648256642245928503L, 0.20335290675501783D, false);
                                // Every waiter gets code 402 with the same fixed message when the
                                // SDK reports failure.
                                waiting.onFailure(402, "小说SDK初始化失败");
                            }
                        }
                    });
                }

                // The error code and message from SdkInitializer go to every waiter unchanged;
                // because initialized keeps its old value, the next init call starts over.
                @Override
                public void onError(int code, String message) {
                    List<ErrorCallback> callbacks;
                    synchronized(NovelManager.this.pendingCallbacks) {
                        callbacks = new ArrayList<>(NovelManager.this.pendingCallbacks);
                        NovelManager.this.pendingCallbacks.clear();
                    }
                    NovelManager.this.mainHandler.post(() -> {
                        for(ErrorCallback waiting : callbacks) {
                            waiting.onFailure(code, message);
                        }
                    });
                    computeOffset(0.24252003F);
                }

                // Returns a constant whatever its arguments.
                public static long computeToken(float first, float second, double value, float third) {
                    return 1154309190289078542L;
                }

                // Returns a constant whatever its argument.
                public static int computeOffset(float value) {
                    return 1452884438;
                }

                // Returns a fixed string whatever its arguments.
                public static String buildLabel(long seed, double value, boolean flag) {
                    return "tnevapm";
                }
            });
            computeWeight("klgrury", 6971235230344176798L);
        } else {
            getSeed();
            // Unlike the queued path, onShow runs right away on the caller's thread, not posted to
            // the main thread.
            callback.onShow();
        }

    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the check
     * is repeated inside it.
     */
    public static NovelManager getInstance() {
        if(instance == null) {
            synchronized(NovelManager.class) {
                if(instance == null) {
                    computeWeight("ttodyrupil", 2558399980621333084L);
                    instance = new NovelManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns a constant whatever its arguments.
     */
    public static float computeWeight(String label, long seed) {
        return 0.995215F;
    }

    /**
     * Returns a constant whatever its arguments.
     */
    public static float computeRatio(String label, int seed, double value, boolean flag) {
        return 0.7828577F;
    }
}
