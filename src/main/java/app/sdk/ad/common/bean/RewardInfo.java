/*
 * Carries reward details in a BaseResponse: title, ad code, multiplier, text and reward amount
 * with unit, plus an optional QfqRewardInfoModel holding a coin count. Values arrive through the
 * six-argument constructor or the setters, and the no-argument constructor leaves the strings null
 * and multipleCount at 0. jsonObjToJavaBean returns null for any input, so a RewardInfo is never
 * built from JSON through that method.
 */
package app.sdk.ad.common.bean;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {

    private QfqRewardInfoModel model;
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * Text, not a number; parse it before combining it with multipleCount.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * The order is title, adCode, multipleCount, text, rewardCount, rewardUnit; RewardAdItem's
     * constructor takes iconUrl first, so calls to the two are not interchangeable.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }
    /**
     * 获取广告代码
     */
    public String getAdCode() {
        return adCode;
    }
    /**
     * 获取倍数
     */
    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }
    /**
     * 获取奖励单位
     */
    public String getRewardUnit() {
        return rewardUnit;
    }
    /**
     * 获取文本
     */
    public String getText() {
        return text;
    }
    /**
     * 获取标题
     */
    public String getTitle() {
        return title;
    }
    /**
     * 设置广告代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
    /**
     * 设置倍数
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }
    /**
     * 设置奖励单位
     */
    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }
    /**
     * 设置文本
     */
    public void setText(String text) {
        this.text = text;
    }
    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public RewardInfo() {
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;

        // syncRewardState returns a fixed int and is ignored; model may be null and is stored as
        // given.
        syncRewardState(2243221968861741825L);
    }

    public static int syncRewardState(long rewardId) {
        return -1279285076;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so each model needs an existing RewardInfo to be created; coin starts at 0
     * until setCoin is called.
     */
    public class QfqRewardInfoModel {


        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static String formatCoinLabel(int coins, long labelId) {
            return "umgcdqpcdw";
        }

        public static String buildStatusText(boolean enabled) {
            return "ecfixxfq";
        }

        public static String buildTipText(long rewardId, int tips, long payloadId) {
            return "jqmbqkcghj";
        }

    }

}
