package adkit.core.data.report.model;

import android.os.SystemClock;

import org.json.JSONObject;

import java.util.UUID;

import app.network2.ApiClient;
import app.sdk.ad.common.bean.AdConfig3;

/**
 * The event report of one ad load: made by {@link #create} when an adapter starts, filled in as
 * the SDK answers (platform, unit id, ecpm), and for each event {@link #clone()}d, given the
 * event's fields and sent by {@link #report()} to the ad SDK's event address.
 * Also imported as AdEventReport, ReportBuilder, ReportFactory, AdReporterFactory and
 * EventReporter under other packages.
 */
public class AdReport implements Cloneable {

    private int type;
    private String adCode;
    private String userId;
    private String requestId;
    private long beginTime;
    private String platform;
    private String codeId;
    private String ecpm;
    private String extValue;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private int loadSecond;
    private String source;

    /** A report for an ad of the given type (1 splash, 2 banner/draw, 3 interstitial, 4 reward video, 5 full video, 0 native). */
    public static AdReport create(AdConfig3 config, int type, AdUnitConfig unit) {
        AdReport report = new AdReport();
        report.type = type;
        report.requestId = UUID.randomUUID().toString();
        report.beginTime = SystemClock.uptimeMillis();
        if (config != null) {
            report.adCode = config.getAdCode();
            report.userId = config.getUserId();
            report.actionId = config.getActionId();
            report.taskId = config.getTaskId();
        }
        if (unit != null) {
            report.platform = unit.getChannel();
            report.codeId = unit.getAdId();
            report.source = unit.getSource();
        }
        return report;
    }

    @Override
    public AdReport clone() {
        try {
            return (AdReport) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getSource() {
        return source;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("adCode", adCode);
            json.put("userId", userId);
            json.put("requestId", requestId);
            json.put("platform", platform);
            json.put("codeId", codeId);
            json.put("ecpm", ecpm);
            json.put("extValue", extValue);
            json.put("actionId", actionId);
            json.put("taskId", taskId);
            json.put("className", className);
            json.put("methodName", methodName);
            json.put("paramValue", paramValue);
            json.put("loadSecond", loadSecond);
            json.put("source", source);
        } catch (Exception ignored) {
        }
        return json;
    }

    /** Sends the report to the ad SDK's event address; the answer is not used. */
    public void report() {
        ApiClient.getInstance().postRequest(ApiClient.SDK_BASE_URL + ApiClient.PATH_EVENT, toJson(), null, null);
    }
}
