/*
 * Holds the settings for a reward dialog and turns them into a JSON string. Callers chain the
 * setters, each of which stores one field and returns the same instance, and then call toString.
 * toString picks the JSON layout from rewardType: 0 and 1 write the reward details, and any other
 * value writes up to three text lines. Defaults fill in a missing title, unit, button texts and
 * button data. A close-button object is always added, under a key that topClose selects.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class AdRewardInfo {

    private boolean reserved;
    private boolean noCache;
    /**
     * Only read when rewardType is 1; with any other type the bottom button is never written,
     * whatever this holds.
     */
    private boolean hasBottomButton = false;
    private String title;
    private String actionId;
    private String desc;
    private String coinDesc;
    private String rewardCount;
    private String iconUrl;
    private int rewardType;
    private boolean visible;
    private String extraText;
    private String extraData;

    private String adCode;

    private int adType;
    private boolean isVideo;

    private String taskId;

    private String rewardUnit;
    private int able;

    private String text1;
    private String text2;
    private String text3;

    /**
     * Sent as the top button's data; setting it to null leaves that key out, because
     * JSONObject.put removes a key whose value is null.
     */
    private String clickData = "click-double";
    private int multipleCount;
    private boolean topClose;
    private String topButtonText;

    //底部按钮
    private String closeText;
    /**
     * Countdown for the bottom button; any value above zero also sets its hasTimer flag, so the
     * default 3 writes hasTimer 1 and time 3, while 0 writes hasTimer 0.
     */
    private int bottomTime = 3;
    /**
     * Always written as the close button's time, with no check on its range.
     */
    private int closeTime = 3;
    private String closeData;
    private String bottomData;

    private String closeButtonText;

    private String closeButtonText2;

    //不拦截广告点击区域
    private String noIntercept;
    //渠道号
    private String channel;

    /**
     * Leaves every field at its declared default; the mark calls set nothing.
     */
    public AdRewardInfo() {
        markValue();
        markText(1018258188, -8899327940658969391L, 8740020937364818659L);
    }


    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            markText(-424042227, -2447558963566016686L, -6001195767922430245L);

            // Only a null title falls back to the default; an empty title is written as it is,
            // unlike the other texts, which go through TextUtils.isEmpty.
            obj.put("title", title!=null?title:"恭喜获得");


            obj.put("adCode", adCode);

            // Booleans go out as the integers 1 or 0, here and in the nested button objects.
            obj.put("noCache", noCache ? 1:0);

            // Types 0 and 1 share the reward layout; every other value, negatives included, takes
            // the text-line layout below.
            if (rewardType == 0 || rewardType == 1) {
                markValue();
                // hasReward depends on whether rewardCount is empty, not on its value:
                // setRewardCountValue(0) stores "0", which still gives hasReward 1.
                obj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                obj.put("desc", desc);
                obj.put("rewardCount", rewardCount);
                obj.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                markText(926819878, -569879075598128231L, 3157887875639580633L);

                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                obj.put("taskId", taskId);
                obj.put("actionId", actionId);
                markValue();
                obj.put("adType", adType);
                obj.put("coinDesc", coinDesc);
                obj.put("iconUrl", iconUrl);
                markText(1027836924, -2380758355589876781L, 4831871425549739987L);

                // 额外按钮
                if (!(TextUtils.isEmpty(extraText) && TextUtils.isEmpty(extraData))) {
                    // The extra button is added when its text or its data is non-empty; a null
                    // half is then missing from the nested object.
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    markText(-1621367644, -6768910545718524663L, 6367657871543639929L);
                    obj.put("extraButton", extraButton);
                }

                // The bottom button needs both rewardType 1 and hasBottomButton; with type 0 it is
                // skipped even when the flag is set.
                if (rewardType == 1 && hasBottomButton) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    markValue();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    bottomButtonInfo.put("hasTimer", bottomTime > 0? 1: 0);
                    bottomButtonInfo.put("time", bottomTime);
                    // Empty bottom data becomes the string inherit, the same fallback the close
                    // button uses.
                    bottomButtonInfo.put("data", 
TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    markValue();
                    obj.put("bottomButtonInfo", bottomButtonInfo);
                }

            } else {
                // Each text line is written only when non-empty, so the object may carry none of
                // them.
                if (!TextUtils.isEmpty(text1)) obj.put("text1", text1);
                markText(968316978, -8184704892235296971L, 3226883818754620518L);
                if (!TextUtils.isEmpty(text2)) obj.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) obj.put("text3", text3);
            }

            // The top button appears when it has text or a positive multipleCount; a zero or
            // negative count with no text leaves it out.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                markValue();
                // The count is written one higher than stored, e.g. setMultipleCount(1) gives
                // multipleCount 2.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButtonInfo.put("data", clickData);

                // able is sent only in the text-line layout, so setAble has no effect when
                // rewardType is 0 or 1.
                if(rewardType != 0 && rewardType != 1) {
                    markValue();
                    topButtonInfo.put("able", able);
                }

                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                obj.put("topButtonInfo", topButtonInfo);
            }

            markText(970602516, 7392227883643651920L, 5332132742295732522L);
            // The close button object is built on every call, whatever the layout, with defaults
            // for its texts and data.
            JSONObject btnsObj = new JSONObject();

            btnsObj.put("visible", visible ? 1 : 0);

            btnsObj.put("time", closeTime);
            btnsObj.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            markText(-28868061, 6483237361681120017L, -1184996891498470011L);
            btnsObj.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            btnsObj.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            // topClose only chooses the key this object is stored under, topCloseButton or
            // closeButton.
            obj.put(topClose ? "topCloseButton" : "closeButton", btnsObj);

        } catch (Exception e) {
            // On a JSON error the partly filled object is still serialized, so callers get the
            // keys put before the failure.
            Log.e("iws", e.getMessage());
            return obj.toString();
        }
        markValue();
        return obj.toString();
    }


    public AdRewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        markValue();
        return this;
    }

    //rewardType=1,底部按钮的样式
    public AdRewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        markValue();
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    //底部按钮的点击事件
    public AdRewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        markValue();
        return this;
    }

    //渠道号
    public AdRewardInfo setChannel(String val) {
        channel = val;
        markText(901991196, -3649912979220314585L, -3116610002440842230L);
        return this;
    }

    //不拦截点击广告区域
    public AdRewardInfo setNoIntercept(String val) {
        noIntercept = val;
        markText(-585524945, -646174476266825905L, 1958576527080257342L);
        return this;
    }

    //底部按钮的倒计时
    public AdRewardInfo setBottomTime(int val) {
        bottomTime = val;
        markText(-2117368384, -4970202594781716100L, 3563918242488129359L);
        return this;
    }

    //底部按钮的文案
    public AdRewardInfo setCloseText(String val) {
        closeText = val;
        markText(-769495943, 2025741082259007172L, -5933993647687368616L);
        return this;
    }

    public AdRewardInfo setCloseButtonText2(String text) {
        this.closeButtonText2 = text;
        markText(-762567266, -6592399615838437501L, 393330011120506313L);
        return this;
    }

    //关闭按钮文案
    public AdRewardInfo setCloseButtonText(String text) {
        this.closeButtonText = text;
        return this;
    }

    //按钮点击事件
    public String getClickData() {
        return clickData;
    }

    public AdRewardInfo setClickData(String val) {
        clickData = val;
        markValue();
        return this;
    }

    public AdRewardInfo setMultipleCount(int val) {
        multipleCount = val;
        markText(509159078, -8978468561909468894L, 2988281623971448570L);
        return this;
    }

    public AdRewardInfo setTopButtonText(String val) {
        topButtonText = val;
        markValue();
        return this;
    }

    public AdRewardInfo setExtraText(String val) {
        extraText = val;
        markText(-1098884267, 2722613622334720441L, 988633098247029701L);
        return this;
    }

    public AdRewardInfo setExtraData(String val) {
        extraData = val;
        markText(1291080692, 7874385139617598376L, -8922901212811975635L);
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public AdRewardInfo setVideo(boolean val) {
        isVideo = val;
        markValue();
        return this;
    }

    public AdRewardInfo setAble(int val) {
        able = val;
        return this;
    }

    public AdRewardInfo setText1(String val) {
        text1 = val;
        markText(1041442579, -2531276608435203872L, 3221291872097982396L);
        return this;
    }

    public AdRewardInfo setText2(String val) {
        text2 = val;
        return this;
    }

    public AdRewardInfo setText3(String val) {
        text3 = val;
        return this;
    }


    public AdRewardInfo setRewardUnit(String val) {
        rewardUnit = val;
        return this;
    }

    public AdRewardInfo setTaskId(String val) {
        taskId = val;
        markText(-1701632025, 8587966976823179844L, 6304676488279683327L);
        return this;
    }

    public AdRewardInfo setAdType(int val) {
        adType = val;
        markText(-1890796575, 1742724428530025899L, -2977167301131354085L);
        return this;
    }

    public AdRewardInfo setRewardType(int val) {
        rewardType = val;
        return this;
    }

    public int getRewardType() {
        return rewardType;
    }

    public AdRewardInfo setActionId(String val) {
        actionId = val;
        markValue();
        return this;
    }

    public AdRewardInfo setTitle(String val) {
        title = val;
        markValue();
        return this;
    }

    public AdRewardInfo setDesc(String val) {
        desc = val;
        markValue();
        return this;
    }

    public AdRewardInfo setRewardCount(String val) {
        rewardCount = val;
        markText(1897635148, -4321563360853579966L, -1847745112957064600L);
        return this;
    }

    /**
     * Stores the decimal text of the number, so zero and negatives still count as a present reward
     * in toString.
     */
    public AdRewardInfo setRewardCountValue(int val) {
        rewardCount = String.valueOf(val);
        markText(1754457052, 2060821460626590939L, 2689323726040862811L);
        return this;
    }

    public AdRewardInfo setCoinDesc(String val) {
        coinDesc = val;
        return this;
    }

    public AdRewardInfo setVisible(boolean val) {
        visible = val;
        markValue();
        return this;
    }

    public AdRewardInfo setIconUrl(String val) {
        iconUrl = val;
        markValue();
        return this;
    }

    public AdRewardInfo setAdCode(String val) {
        adCode = val;
        markValue();
        return this;
    }

    public AdRewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        markText(934458043, -1337512873078964685L, 5655106925826152515L);
        return this;
    }

    public AdRewardInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        markText(1865668566, 5875288167131065359L, 2715643381308003879L);
        return this;
    }

    public AdRewardInfo setCloseData(String val) {
        closeData = val;
        return this;
    }

    /**
     * Returns a fixed value and reads or writes no field, so its calls inside the setters and
     * toString leave the output unchanged.
     */
    public static float markValue() {
        return 0.05734855F;
    }

    /**
     * Ignores its arguments and returns a fixed string; no field is touched.
     */
    public static String markText(int seed, long first, long second) {
        return "oie";
    }
}
