package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import csjconfig.SdkConfig2;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Gathers what the content SDK start needs: the SDK info the app set (QfqService) and the content
 * settings in assets/csj_content.json. The callback is told on the main thread: onSuccess with
 * both, or onError 401 (no SDK info yet) / 404 (settings missing or unreadable).
 */
public final class SdkInitializer {

    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private static final String CONFIG_FILE_NAME = "csj_content.json";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SdkConfig2 config;

    private SdkInitializer() {
    }

    public static SdkInitializer get() {
        return INSTANCE;
    }

    /** Same as get(); the name image.NovelManager uses. */
    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkInitCallback callback) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info == null) {
            mainHandler.post(() -> callback.onError(401, "qfqSdkInfo is null"));
            return;
        }
        SdkConfig2 sdkConfig = loadConfig(context);
        if (sdkConfig == null || sdkConfig.init == null) {
            mainHandler.post(() -> callback.onError(404, "获取穿山甲配置失败"));
            return;
        }
        mainHandler.post(() -> callback.onSuccess(info, sdkConfig));
    }

    private synchronized SdkConfig2 loadConfig(Context context) {
        if (config != null) {
            return config;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CONFIG_FILE_NAME), StandardCharsets.UTF_8))) {
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line.trim());
            }
            config = new Gson().fromJson(text.toString(), SdkConfig2.class);
        } catch (Exception e) {
            config = null;
        }
        return config;
    }
}
