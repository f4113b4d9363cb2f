/*
 * Holds one reward-ad entry: its code, icon, title, text, multiplier and reward amount with unit.
 * The constructor and most setters call markDirty, which returns a fixed float and keeps no state,
 * so no change is tracked, and every update is just an assignment.
 */
package app.sdk.ad.common.bean;

public class RewardAdItem {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * The amount is a String, not a number, so the caller must parse it before doing arithmetic;
     * the unit is kept separately in rewardUnit.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;

    /**
     * The parameter order differs from RewardInfo's constructor: iconUrl comes first and title
     * second, so arguments passed in RewardInfo's order land in the wrong fields.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        markDirty();
        this.adCode = adCode;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        this.multipleCount = multipleCount;
        markDirty();
        this.text = text;
        this.iconUrl = iconUrl;
        this.title = title;
        markDirty();
    }

    /**
     * Declared after the constructor but still an ordinary instance field, assigned there from the
     * title argument.
     */
    private String title;

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        markDirty();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markDirty();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markDirty();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markDirty();
    }

    public void setText(String text) {
        this.text = text;
        markDirty();
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty();
    }

    public static float markDirty() {
        return 0.23929113F;
    }
}
