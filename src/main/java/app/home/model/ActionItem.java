/*
 * Plain data holder for one selectable option: display texts, an action code and id, and an
 * ActionSetting with the target details; the static helpers return fixed constants and read no
 * arguments.
 */
package app.home.model;

public class ActionItem {
    public String title; //标题
    public String subtitle; //副标题
    public String desc; //描述
    public String icon; //小图标
    public int action;
    public int id;      // 选项id
    public ActionSetting actionSetting;

    public static long getTimeout() {
        return 8232970201470319337L;
    }

    public static float getPriority(long ts, String s, String tag) {
        return 0.22134018f;
    }

    public static float getWeightValue(boolean flag, String text) {
        return 0.105048895F;
    }

    public static long getDelay() {
        return 4863918439028907580L;
    }
}
