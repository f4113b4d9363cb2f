/*
 * Initializes the content SDK once per eligible process and tells registered callbacks how it
 * went. init records the context, debug flag and SDK info, and it resumes a start that startInit
 * put off because init had not yet run. startInit checks the process and the current state; the
 * config is then read once from assets on a worker thread and passed, with a DpInitListener, to
 * AdManager.init. The listener retries failed starts. The final outcome is posted to waiting
 * callbacks on the main thread and kept, so later callers get it at once.
 */
package app.galterel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import contentsdk.AdManager;

import app.helpers.ErrorCallback;

import util.log.Logger;

import csjconfig.SdkConfig2;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 【主体内容】SDK初始化
 */
public class ContentSdkInitializer {


    /**
     * Preference key under which the main process stores the SDK info as JSON.
     */
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final String CONFIG_FILE_NAME = "csj_content.json";
    private static final ContentSdkInitializer INSTANCE = new ContentSdkInitializer();
    private Handler mainHandler;
    private Context appContext;
    /**
     * -1 means idle or finished, 0 means a start is in progress, and -2 means startInit ran before
     * init and is waiting for it.
     */
    private int initStatus;
    private Boolean isDebug;
    private QfqSdkInfo sdkInfo;
    /**
     * Null until a start succeeds or fails; addCallback replays the stored outcome instead of
     * starting again.
     */
    private Boolean initSuccess;
    private int errorCode;
    private String errorMessage;
    /**
     * Callbacks waiting for the first outcome; changed only inside methods synchronized on this
     * instance.
     */
    private final List<ErrorCallback> callbacks;
    private String liveCardAdCodeId;
    private int retryCount;
    /**
     * Cached after the first successful parse, so retries skip reading the asset again.
     */
    private SdkConfig2 config;
    private AdManager adManager;

    private ContentSdkInitializer() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.initStatus = -1;
        this.callbacks = new ArrayList<>();
    }

    public static ContentSdkInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the inputs the start needs and starts nothing itself, unless an earlier startInit was
     * put off with status -2.
     */
    public void init(Context ctx, boolean isDebug, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(ctx)) {
            QfqPreferencesUtil.putString(ctx, SDK_INFO_KEY,
                    QfqStringUtil.toJson(qfqSdkInfo));
        }

        this.appContext = ctx;
        this.sdkInfo = qfqSdkInfo;
        this.isDebug = isDebug;
        if (this.initStatus == (-2)) {
            this.startInit();
        }
    }

    public synchronized void startInit() {
        if (this.initStatus == (-2) && this.isDebug == null) {
            Logger.debug("等待QFQ SDK 初始化完成");
            return;
        }

        boolean isMainProcess = QfqSystemUtil.isMainProcess(this.appContext);
        String processName = QfqSystemUtil.getProcessName(this.appContext);
        // Apart from the main process, only a process whose name contains "miniapp" is
        // initialized.
        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");

        if (!isMainProcess && !isMiniAppProcess) {
            Logger.debug("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }

        // isDebug is set only by init, so null means init has not run yet; marking -2 lets init
        // restart the start later.
        if (this.isDebug == null) {
            this.initStatus = (-2);
            Logger.debug("等待QFQ SDK 初始化完成");
            return;
        }

        if (this.initStatus == 0) {
            Logger.debug("穿山甲内容初始化中");
            return;
        } else if (this.initStatus == -1 || this.initStatus == (-2)) {
            // While 0, later calls return at the check above until markInitSuccess, onInitFailed or
            // a failed SDK report sets -1 again.
            this.initStatus = 0;
            Logger.debug(String.format("穿山甲内容初始化开始执行[processName=%s]", processName));
        }

        // A null SDK info fails with code 401 and resets the state to -1.
        if (sdkInfo == null) {
            this.onInitFailed(401, "qfqSdkInfo is null");
            return;
        }

        this.initConfig(isMainProcess);
    }

    private void initConfig(final boolean isMainProcess) {
        if (this.config != null) {
            //已获取到穿山甲的配置，直接走SDK初始化流程
            this.applyConfig(config, isMainProcess);
        } else {
            //还未获取到配置，在子线程中从assets读取
            Thread thread = new Thread(() -> loadConfigFromAssets(isMainProcess));
            thread.start();
        }
    }

    /**
     * Scans the asset root for the config file, trims each line, joins the lines with no separator
     * and parses the result as JSON. A missing file or a parse error leaves config null, which
     * applyConfig reports as 404. This runs on the worker thread, so applyConfig and
     * AdManager.init run there too.
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        Logger.debug("从assets目录获取穿山甲配置");
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (String fileName : this.appContext.getAssets().list("")) {
                if (CONFIG_FILE_NAME.equals(fileName)) {
                    try (BufferedReader bufferReader = new BufferedReader(new InputStreamReader(this.appContext.getAssets().open(fileName)))) {
                        String line;
                        while ((line = bufferReader.readLine()) != null) {
                            stringBuilder.append(line.trim());
                        }
                        config = QfqStringUtil.fromJson(stringBuilder.toString(),
                                SdkConfig2.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.debug(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.applyConfig(config, isMainProcess);
    }


    private void applyConfig(SdkConfig2 config, boolean isMainProcess) {
        if (config == null) {
            Logger.error("获取穿山甲配置失败");
            this.onInitFailed(404, "获取穿山甲配置失败");
        } else {
            Logger.info("获取穿山甲配置成功");

            InitParams params = new InitParams();
            params.debug = this.isDebug;
            params.sdkInfo = this.sdkInfo;
            params.config = config;
            params.initListener = new DpInitListener(this.appContext);

            // The live ad code id is updated only when the config has a live section; otherwise
            // any earlier value stays.
            SdkConfig2.LiveConfig liveConfig = config.live;
            if (liveConfig != null) {
                this.liveCardAdCodeId = liveConfig.live_card_ad_code_id;
            }

            // One AdManager is reused across retries.
            if (this.adManager == null) {
                this.adManager = new AdManager();
            }
            this.adManager.init(this.appContext, params);
        }
    }


    public class DpInitListener implements DPSdkConfig.InitListener {

        private final Context context;

        public DpInitListener(Context context) {
            this.context = context;
        }

        /**
         * Retries a failed start up to 10 times. Retries 1 to 3 start again at once, while retries
         * 4 to 10 wait retryCount × 200 ms, for example 800 ms for the 4th and 2000 ms for the
         * 10th. The next failure after that reports code 400.
         */
        @Override
        public void onInitComplete(boolean status, String errorMsg) {
            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", status, errorMsg, getRetryCount()));
            if (status) {
                markInitSuccess();
            } else {
                // 如果初始化不成功，重试
                if (getRetryCount() < 10) {
                    // Resets to idle so startInit's in-progress check does not block the retry.
                    initStatus = -1;
                    incrementRetryCount();
                    if (getRetryCount() > 3) {
                        new Handler().postDelayed(() -> retryStartInit(), getRetryCount() * 200);
                    } else {
                        startInit();
                    }
                } else {
                    reportInitFailure(400, errorMsg);
                }
            }
        }

        private void retryStartInit() {
            startInit();
        }

    }



    /**
     * Posts onShow for each waiting callback to the main thread, then empties the list so none
     * fires twice.
     */
    private synchronized void markInitSuccess() {
        Logger.info("穿山甲内容初始化成功");
        this.initSuccess = true;
        this.initStatus = -1;
        for (ErrorCallback mCallback : this.callbacks) {
            this.mainHandler.post(() -> {
                mCallback.onShow();
            });
        }
        this.callbacks.clear();
    }

    /**
     * Stores the code and message so addCallback can replay them to later callers; waiting
     * callbacks get onError2 on the main thread.
     */
    private synchronized void onInitFailed(int errorCode, String errorMsg) {
        Logger.info(String.format("穿山甲内容初始化失败【%s】", errorMsg));
        this.errorCode = errorCode;
        this.errorMessage = errorMsg;
        this.initSuccess = false;
        this.initStatus = -1;
        for (ErrorCallback callback : this.callbacks) {
            this.mainHandler.post(() -> {
                callback.onError2(errorCode, errorMsg);
            });
        }
    }


    /**
     * When an outcome is known, the callback runs at once on the calling thread. Otherwise it is
     * queued once and a start is requested, which returns early if one is already in progress.
     */
    public synchronized void addCallback(ErrorCallback callback) {
        if (callback == null) {
            return;
        }

        if (this.initSuccess != null) {
            if (this.initSuccess) {
                callback.onShow();
            } else {
                callback.onError2(this.errorCode, this.errorMessage);
            }
        } else {
            if (!this.callbacks.contains(callback)) {
                this.callbacks.add(callback);
            }
            this.startInit();
        }
    }

    public synchronized void removeCallback(ErrorCallback callback) {
        if (callback == null) {
            return;
        }

        if (this.callbacks.contains(callback)) {
            this.callbacks.remove(callback);
        }
    }

    /**
     * Acts only once an outcome exists. It clears the outcome, resets the retry count and marks a
     * start in progress, then goes straight to initConfig, skipping startInit's process and state
     * checks and passing true for the main-process flag.
     */
    public void retryInit() {
        Boolean lock = this.initSuccess;
        if (lock != null) {
            synchronized (this) {
                if (this.initSuccess != null) {
                    this.initSuccess = null;
                    this.retryCount = 0;
                    this.initStatus = 0;
                    // 直接走重新初始化的逻辑
                    this.initConfig(true);
                }
            }
        }
    }

    private void incrementRetryCount() {
        this.retryCount++;
    }

    private int getRetryCount() {
        return this.retryCount;
    }

    private void reportInitFailure(final int errorCode, String errorMsg) {
        this.onInitFailed(errorCode, errorMsg);
    }

}
