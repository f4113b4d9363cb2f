/*
 * Singleton that loads reward videos (type 4) and full-screen videos (type 5) through the ad SDK,
 * one request at a time, on a serial executor backed by a one-thread pool. A finished ad goes to
 * the caller's listener, or, when no listener was given, into a per-type map keyed by ad id, from
 * which the pop methods take it exactly once. scheduleCachedLoad preloads a reward video after one
 * second with no listener, so the result ends up in that cache. setContext must be called before
 * the first load, because the SDK handle is created lazily from the stored context.
 */
package app.device;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.sdk.init.AdSdkManager;
import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import app.codec.StringDecoder;
import listener.AdListener;
import listener.FullScreenAdListener;
import listener.RewardAdListener;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 视频广告管理器，支持激励视频和全屏视频的预加载和管理。
 */
public class VideoAdManager {


    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile VideoAdManager instance = null; // 单例实例
    /**
     * Created on first use in getAdNative and then reused; later setContext calls do not replace
     * it.
     */
    private TTAdNative adNative; // 广告实例
    private Context context; // 应用上下文
    /**
     * Assigned only inside getInstance, so a manager built any other way has no executor, and
     * loadAd needs it.
     */
    public static Executor sExecutor; // 异步任务执行器
    /**
     * Filled by load callbacks only when no listener was passed, and emptied entry by entry by
     * popRewardVideoAd; a second load for the same ad id replaces the earlier ad.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>(); // 激励视频缓存
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds = new ConcurrentHashMap<>(); // 全屏视频缓存

    /**
     * Channel passed to AdCacheStore when loadCachedAd looks up the preload unit.
     */
    private static final String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Names each pool thread with a fixed prefix plus a counter starting at 1, so the first thread
     * gets suffix 1.
     */
    private static final ThreadFactory threadFactory=new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable action) {
            return new Thread(action, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCount.getAndIncrement());
        }
    };


    /**
     * Bounded at 128. The pool rejects tasks once one is running and 128 are waiting, but
     * SerialExecutor passes on only one task at a time.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);

    /**
     * Core and maximum size are both 1, so all ad loads run on one background thread; the
     * one-second keep-alive never applies, because no thread exists beyond the core.
     */
    public static final Executor threadPoolExecutor =

            new ThreadPoolExecutor(1,
                    1,
                    1,
                    TimeUnit.SECONDS,
                    taskQueue,
                    threadFactory);
    /**
     * Runs submitted commands one after another, in submission order, on threadPoolExecutor. Each
     * command is wrapped so that finishing it starts the next one. Both methods are synchronized,
     * so tasks and activeTask change under the same lock.
     */
    public static class SerialExecutor implements Executor {

        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>(); // 任务队列
        public Runnable activeTask; // 当前执行任务

        private SerialExecutor() {
            traceDouble(0.09124526957364165, -1399274181, -7981086396742760983L);
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // The finally block keeps the chain moving even when a command throws; without it one
            // failing load would leave every later load queued forever.
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            traceDouble(0.7488330978806259, 387839286, -8522824680901110805L);
            // A new task is started only when nothing is running; otherwise the running task's
            // finally block picks it up later.
            if (activeTask == null) {
                scheduleNext();
            }
        }

        // 安排下一个任务
        public synchronized void scheduleNext() {
            // Sets activeTask to the next queued task or to null; null marks the executor idle, so
            // the next execute call restarts the chain.
            if ((activeTask = tasks.poll()) != null) {
                traceDouble(0.7956074161270662, 196182318, -6610075760594227641L);
                threadPoolExecutor.execute(activeTask);
            }
        }

        /**
         * Empty body, so every traceDouble call has no effect.
         */
        public static void traceDouble(double pivot, int cursor, long anchor) {
        }

        public static void traceEmpty() {
        }
    }

    // 单例模式获取实例
    public static VideoAdManager getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                markEvent("", "", 539532508824686695L, 3808223974509416650L);
                if (instance == null) {
                    instance = new VideoAdManager();
                    // The shared executor is created once, together with the instance, so every
                    // manager call feeds the same serial queue.
                    sExecutor = new VideoAdManager.SerialExecutor();
                }
                recordMetric(0.836143f, true, 0.44263570483987014, 0.08541076273712522);
            }
        }
        return instance;
    }

    public void requestAd(AdConfig3 adConfig, AdUnitConfig adInfo, int type, AdListener adListener) {
        // A null adInfo is ignored silently and the listener is never called.
        if (adInfo != null) {
            recordMetric(0.34011394f, true, 0.9467123997543652, 0.5913157919715378);
            loadAd(adConfig, adInfo, type, adListener);
        }
    }

    // 设置上下文
    public void setContext(Context context) {
        // Takes effect only if it runs before the first getAdNative call, which builds the SDK
        // handle from this context.
        this.context = context;
    }

    // 加载广告的核心方法，4 为激励视频，5 为全屏视频
    private void loadAd(AdConfig3 adConfig, AdUnitConfig adInfo, int type, AdListener adListener) {
        // Returns at once and the load runs later on the serial executor; any type other than 4 or
        // 5 does nothing and never calls the listener.
        sExecutor.execute(new Runnable() {
            @Override public void run() {
                if (type == 4) {
                    wrap(1744325933, "");
                    dispatchRewardLoad(VideoAdManager.this,adConfig, adInfo, adListener);
                } else if (type == 5) {
                    dispatchFullScreenLoad(VideoAdManager.this,adConfig, adInfo, adListener);
                }
                wrap(704252332, "");
            }

            // Returns an empty string and has no other effect.
            public static String wrap(int cursor, String kind)
            {
                return "";
            }
        });
        recordMetric(0.55584145f, true, 0.038212982171898835, 0.6466253756022307);
    }

    // 加载激励视频广告
    private void loadRewardVideo(AdConfig3 config, AdUnitConfig info, AdListener adListener) {
        // 检查广告节点是否为空
        if (getAdNative() == null) {
            // The listener must be a RewardAdListener, because it is cast without a check; every
            // failure on this path is reported with code 2400.
            if (adListener != null) {
                ((RewardAdListener) adListener).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            recordMetric(0.46439397f, true, 0.3587562472996749, 0.7729147352668461);
            return;
        }

        // 执行激励视频广告的加载并回调处理结果
        getAdNative().loadRewardVideoAd(buildAdSlot(config, info.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (adListener != null) {
                            trace(416002948, 0.60444325f);
                            // The SDK's own code and message go only into the formatted text; the
                            // listener always receives 2400 as the code.
                            String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                            ((RewardAdListener) adListener).onError(2400, err);
                        }

                    }

                    // Both cached callbacks are ignored, so the ad is handed on when
                    // onRewardVideoAdLoad fires.
                    @Override
                    public void onRewardVideoCached() {
                        // 空实现
                    }

                    @Override
                    public void onRewardVideoCached(final TTRewardVideoAd ad) {
                        // 空实现
                    }

                    @Override
                    public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                        // With a listener the ad goes straight to it; without one it is cached
                        // under the ad id for popRewardVideoAd, which is the path loadCachedAd
                        // uses.
                        if (ad != null) {
                            trace(-911453021, 0.5301908f);
                            if (adListener != null) {
                                ((RewardAdListener) adListener).onRewardVideoAdLoad(ad);
                            } else {
                                getRewardVideoAds(VideoAdManager.this).put(info.getAdId(), ad);
                            }
                        } else {
                            if (adListener != null) {
                                ((RewardAdListener) adListener).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
        recordMetric(0.8097778f, true, 0.24429316824640324, 0.21751576692653518);

    }


    // 加载全屏视频广告
    private void loadFullScreenVideo(AdConfig3 config, AdUnitConfig info, AdListener adListener) {
        // 检查广告节点是否为空
        if (getAdNative() == null) {
            // Unlike the reward path, SDK errors reach the listener below with the SDK's code
            // unchanged, while a missing handle or a null ad uses 5200.
            recordMetric(0.2634942f, false, 0.5846151252456026, 0.5662041707469454);
            if (adListener != null) {
                ((FullScreenAdListener) adListener).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        recordMetric(0.7120828f, false, 0.41471712043589803, 0.6559220143756106);
        // 执行全屏视频广告的加载并回调处理结果
        getAdNative().loadFullScreenVideoAd(buildAdSlot(config, info.getAdId(), 8),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (adListener != null) {
                            check(-557896017, -2045825748030268514L);
                            ((FullScreenAdListener) adListener).onError(i, s);
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }

                    @Override
                    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd fullScreenVideoAd) {
                        // Same delivery rule as the reward path: the listener gets the ad if there
                        // is one, otherwise it is stored under the ad id for popFullScreenVideoAd.
                        if (fullScreenVideoAd != null) {
                            offset(506650776, 0.3836584690697902);
                            if (adListener != null) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ((FullScreenAdListener) adListener).onFullScreenVideoAdLoad(fullScreenVideoAd);
                            } else {
                                offset(1729907583, 0.6186018274682535);
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                getFullScreenVideoAds(VideoAdManager.this).put(info.getAdId(), fullScreenVideoAd);
                            }
                        } else {
                            offset(1888054073, 0.5709941096315713);
                            if (adListener != null) {
                                ((FullScreenAdListener) adListener).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
        markEvent("", "", -8046229247979129958L, 683850615509397933L);
    }


    // 构建广告位信息
    private AdSlot buildAdSlot(AdConfig3 config, String codeId, int adType) {
        // The process name from AdSdkManager becomes the slot's user id.
        String processName = AdSdkManager.getInstance().getProcessName();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        recordMetric(0.8224317f, true, 0.7400738711562644, 0.6284480301466846);
        // Requests one ad with a 1080x1920 pixel image size and a 500x500 express view size.
        adSlotBuilder = adSlotBuilder.setCodeId(codeId)
                .setAdCount(1) // 请求广告数量
                .setImageAcceptedSize(1080, 1920) // 广告宽高，单位像素
                .setExpressViewAcceptedSize(500f, 500f);
        recordMetric(0.5459153f, false, 0.18940580075823665, 0.6151698519024068);
        // Orientation 0 in the config maps to 1; any other value, for example 1 or 3, maps to 2.
        adSlotBuilder = adSlotBuilder.setSupportDeepLink(true)
                .setNativeAdType(adType) // 设置加载的广告类型
                .setOrientation(config.getOrientation() == 0 ? 1 : 2) // 期望视频的播放方向
                .setMediaExtra(Integer.toString(15)); // 用户透传的信息
        markEvent("", "", 5652735713709405629L, 7274286254182601714L);

        return adSlotBuilder.setUserID(processName) // 用户 id
                .build();
    }

    /**
     * Lazily creates the SDK handle from the stored context; callers still check for null, since
     * the SDK call may not return one.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            recordMetric(0.4977827f, true, 0.35910364018256147, 0.7007973131687036);
            adNative = AdSdkManager.getInstance().getTTAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static long markEvent(String label, String meta, long a, long b) {
        return 2785882248632517151L;
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static int recordMetric(float skip, boolean flag, double a, double b) {
        return -1005893354;
    }

    /**
     * Removes the cached ad and returns it, so each ad is handed out at most once; returns null
     * for a null unit, a blank ad id or an ad id with nothing cached.
     */
    public TTRewardVideoAd popRewardVideoAd(AdUnitConfig adInfo) {
        markEvent("", "", -6363023355056931702L, -6718738826246286383L);
        TTRewardVideoAd result = null;
        if (adInfo != null) {
            String key = adInfo.getAdId();
            if (!AppUtils2.isBlank(key)) {
                if (rewardVideoAds.containsKey(key)) {
                    result = rewardVideoAds.get(key);
                    recordMetric(0.54971176f, true, 0.6396412706547592, 0.6460759959709544);
                    rewardVideoAds.remove(key);
                }
            }
        }
        recordMetric(0.24856043f, false, 0.2659428171298308, 0.9179038964646229);

        return result;
    }

    public TTFullScreenVideoAd popFullScreenVideoAd(AdUnitConfig adInfo) {
        markEvent("", "", -5342244761135503813L, 533763838991290633L);
        TTFullScreenVideoAd result = null;
        if (adInfo != null) {
            String key = adInfo.getAdId();
            // Only null and empty ids are rejected here, while the reward pop uses
            // AppUtils2.isBlank.
            if (key != null && !key.equals("")) {
                if (fullScreenVideoAds.containsKey(key)) {
                    recordMetric(0.83159244f, false, 0.1493453191863251, 0.06724044146253816);
                    result = fullScreenVideoAds.get(key);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    fullScreenVideoAds.remove(key);
                }
            }
        }
        recordMetric(0.5656142f, false, 0.5583999926517026, 0.5546012261333956);

        return result;
    }

    public void scheduleCachedLoad() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                triggerCachedLoad(VideoAdManager.this);
            }

        }, 1000);

        markEvent("", "", 9013755396323046061L, -7686589732244494557L);
    }

    private void loadCachedAd() {
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        markEvent("", "", 61693738539428743L, -4941598889923926601L);
        // Looks up the reward-type (4) unit for a fixed ad code and channel; nothing is loaded
        // when it is missing or its ad id is blank.
        AdUnitConfig info = AdCacheStore.get(adCode, channelKey, 4);
        if (info != null) {
            if (!AppUtils2.isBlank(info.getAdId())) {
                String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
                String processName = AdSdkManager.getInstance().getProcessName();
                recordMetric(0.05233574f, true, 0.6505449517737067, 0.025278886476199136);
                // The user id from the decoder is replaced by the process name whenever the
                // process name is not blank.
                if (!AppUtils2.isBlank(processName)) {
                    userId = processName;
                }
                recordMetric(0.20068723f, true, 0.9877808613054114, 0.25303065516693946);
                AdConfig3 adConfig = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(userId).build();
                // A null listener makes the loaded ad go into rewardVideoAds, ready for
                // popRewardVideoAd.
                loadAd(adConfig, info, 4, null);
            }
        }

        markEvent("", "", -5872209798930267578L, 8066269416450352416L);
    }

    /**
     * Static bridge that lets the anonymous task in loadAd reach the private loadRewardVideo.
     */
    public static void dispatchRewardLoad(VideoAdManager manager, AdConfig3 adConfig, AdUnitConfig adInfo, AdListener adListener) {
        manager.loadRewardVideo(adConfig, adInfo, adListener);
    }

    public static void dispatchFullScreenLoad(VideoAdManager manager, AdConfig3 adConfig, AdUnitConfig adInfo, AdListener adListener) {
        manager.loadFullScreenVideo(adConfig, adInfo, adListener);
    }

    public static void triggerCachedLoad(VideoAdManager manager) {
        manager.loadCachedAd();
    }

    /**
     * Returns the live map, not a copy, so the callback's put writes straight into the manager's
     * cache.
     */
    public static Map getRewardVideoAds(VideoAdManager manager) {
        return manager.rewardVideoAds;
    }

    public static Map getFullScreenVideoAds(VideoAdManager manager) {
        return manager.fullScreenVideoAds;
    }

    /**
     * trace, check and offset each return a constant and do nothing else.
     */
    private static int trace(int cursor, float pivot) {
        return -73444551;
    }

    private static boolean check(int cursor, long pivot) {
        return true;
    }

    private static long offset(int cursor, double pivot) {
        return 3465974734813979925L;
    }
}
