/*
 * Collects the texts, counts and flags of a reward dialog through chained setters, which only
 * store values, and toString turns them into one JSON string. The type decides the body: 0 or 1
 * writes the reward fields, and any other value writes only the non-empty text1, text2 and text3.
 * A top button object is added when topText is set or multipleCount is positive. A close button
 * object is added for every type, under a key chosen by topClose. Empty strings fall back to
 * built-in defaults when serialized.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import sdk.core.SdkManager;

public class RewardDialogInfo {

    private String title;
    private String text1;
    private String text2;
    private String text3;
    /**
     * 广告类型 1-激励  2-原生/开屏
     */
    private int type;
    private String adCode;
    /**
     * 奖励显示，广告倍数
     */
    private int multipleCount;

    private boolean visible;
    private int time;
    private String data;
    private String rewardText;
    private String text2Bottom;

    private String rewardCount;
    private String rewardUnit;
    private String desc;
    /**
     * 防误触时间戳
     */
    private String noIntercept;
    private String extraText;
    private String extraData;

    private String actionId;
    private String taskId;
    private String coinDesc;

    private String topText;
    private String iconUrl;
    private String channel;
    /**
     * Kept as the top button's data unless setMultipleData replaces it.
     */
    private String multipleData="click-double";
    private int adType;
    /**
     * Written into the top button only when type is neither 0 nor 1.
     */
    private int able;
    /**
     * 激励按钮样式2：点击是否是激励视频
     */
    private boolean isVideo;
    /**
     * Banner广告，底部提示面板
     */
    private boolean showBottom;
    private String closeText;
    private String bottomData;
    /**
     * 底部提示面板展示静默关闭广告时长
     */
    private int bottomTime; //底部提示面板自动关闭广告时长

    private boolean noCache;

    /**
     * 是否是顶部关闭按钮
     */
    private boolean topClose;

    private boolean enabled;

    /**
     * Both timers start at 3. With bottomTime 3 the bottom panel carries hasTimer 1, and
     * setBottomTime(0) makes it 0, while time is written as given.
     */
    public RewardDialogInfo() {
        time=3;
        bottomTime=3;
    }

    public RewardDialogInfo setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardDialogInfo setRewardText(String rewardText) {
        this.rewardText = rewardText;
        return this;
    }

    public RewardDialogInfo setText2Bottom(String text2Bottom) {
        this.text2Bottom = text2Bottom;
        return this;
    }

    public RewardDialogInfo setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setData(String data) {
        this.data = data;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setMultipleData(String multipleData) {
        this.multipleData = multipleData;
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    /**
     * Stored as text, so 0 becomes "0". That is not empty, so toString reports hasReward 1; only a
     * null or empty count gives 0.
     */
    public RewardDialogInfo setRewardCount(int count) {
        rewardCount=String.valueOf(count);
        return this;
    }

    public RewardDialogInfo setRewardCount(String count) {
        rewardCount=count;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogInfo setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setTaskId(String rewardTaskId) {
        this.taskId = rewardTaskId;
        return this;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public String getData() {
        return data;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogInfo setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getMultipleData() {
        return multipleData;
    }

    public RewardDialogInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public String getExtraData() {
        return extraData;
    }


    @Override
    public String toString() {
        // Builds a new object on each call. Any exception is logged and swallowed, so the caller
        // still gets the JSON filled up to the step that failed.
        JSONObject jsonObject = new JSONObject();
        try {
            //标题
            jsonObject.put("title", title==null?"恭喜获得":title);
            // A null adCode leaves the key out, since JSONObject.put with a null value removes the
            // name instead of storing null; the same holds for the other nullable fields below.
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache",noCache?1:0);
            // The default unit is stored in the field, not only in the output, so toString changes
            // this object and every later call sees the filled value. It runs for every type,
            // though only the reward branch writes it.
            if(TextUtils.isEmpty(rewardUnit)){
                rewardUnit="金币";
            }
            // An unset type is 0 and takes this branch like type 1; only type 1 can add the bottom
            // panel below.
            if(type==0||type==1){
                //激励广告
                jsonObject.put("hasReward",TextUtils.isEmpty(rewardCount)?0:1);
                jsonObject.put("desc",desc);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", rewardUnit);

                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // With no coinDesc, the value comes from
                // SdkManager.getLoginStateSource().getCoinAmount() at the moment toString runs, so
                // two calls can differ.
                jsonObject.put("coinDesc",TextUtils.isEmpty(coinDesc)? SdkManager.getLoginStateSource().getCoinAmount():coinDesc);

                jsonObject.put("iconUrl",iconUrl);

                //额外按钮
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    // Added when either the text or the data is non-empty, so a null one of the
                    // two is left out of the nested object.
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("text", extraText);
                    jsonObject2.put("data", extraData);
                    jsonObject.put("extraButton", jsonObject2);
                }
                //banner广告底部提示面板
                if(type==1&&showBottom){
                    // Only type 1 with showBottom gets this panel. An empty closeText falls back
                    // to a default text, and an empty bottomData falls back to "inherit".
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("text", TextUtils.isEmpty(closeText)?"关闭":closeText);
                    jsonObject2.put("hasTimer", bottomTime >0?1:0);
                    jsonObject2.put("time", bottomTime);
                    jsonObject2.put("data",TextUtils.isEmpty(bottomData)?"inherit":bottomData);
                    jsonObject.put("bottomButtonInfo", jsonObject2);
                }
            }else{
                if(!TextUtils.isEmpty(text1)){
                    jsonObject.put("text1", text1);
                }
                if(!TextUtils.isEmpty(text2)){
                    jsonObject.put("text2",text2);
                }
                if(!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            //红包翻倍
            if ((!TextUtils.isEmpty(topText))||multipleCount > 0) {
                // For types other than 0 and 1 the able value is added too. isVideo is written as
                // 1 or 0, and an empty topText falls back to a default text.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("multipleCount", multipleCount+1);
                jsonObject1.put("text", TextUtils.isEmpty(topText)?"奖励翻倍":topText);
                //翻倍按钮点击行为：视频或者外链
                jsonObject1.put("data", multipleData);
                if(type!=0&&type!=1){
                    jsonObject1.put("able",able);
                }

                jsonObject1.put("isVideo",isVideo?1:0);
                jsonObject.put("topButtonInfo", jsonObject1);
            }
            // The close button object is written for every type, with visible as 1 or 0 and an
            // empty data replaced by "inherit"; empty rewardText and text2Bottom get default
            // texts.
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("visible", visible ? 1 : 0);
            jsonObject2.put("time", time);
            jsonObject2.put("data", !TextUtils.isEmpty(data)?data:"inherit");
            //关闭广告按钮
            //存钱罐关闭，默认兜底文字
            jsonObject2.put("text",TextUtils.isEmpty(rewardText)?"奖励到账中":rewardText);
            //关闭按钮
            jsonObject2.put("text2",TextUtils.isEmpty(text2Bottom)?"收下奖励":text2Bottom);
            // setTopClose(true) moves the same object from the closeButton key to topCloseButton.
            jsonObject.put(topClose?"topCloseButton":"closeButton", jsonObject2);
        } catch (Exception e) {
            Log.e("iws",e.getMessage());
        }
        return jsonObject.toString();
    }
}
