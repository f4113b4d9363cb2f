/*
 * Holds an ad configuration response as plain mutable beans: AdConfigData exposes one
 * AdConfigModel, which carries scalar settings, two UnitedEnable flag sets, and lists of
 * PriorityBean, PlatformBean and PositionBean. Each PositionBean can in turn point at its own
 * PriorityBean and Originalities. Values go in only through setters and come out through getters,
 * and no setter reads or checks another field. Many setters then call a static helper of their own
 * class, but every helper ignores its arguments and reads no field, and its result is dropped, so
 * a stored field is exactly the argument passed. Except PlatformBean, the nested classes are inner
 * classes and need an enclosing AdConfigData instance to be created.
 */
package app.core.ad.data.bean;

import java.util.List;
import app.sdk.ad.common.bean.AppConfig;
import app.sdk.ad.common.bean.BaseResponse;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclass of BaseResponse whose only instance state is the model field. AdConfigModel,
 * UnitedEnable, PositionBean, PriorityBean and Originalities are non-static inner classes, so
 * creating one takes an existing AdConfigData, written as outer.new AdConfigModel() and so on.
 */
public class AdConfigData extends BaseResponse {

    /**
     * Starts as null, and nothing in this class assigns it, so reads through getModel can yield
     * null.
     */
    private AdConfigModel model;

    /**
     * Returns the field as it stands, with no lazy creation, so callers must handle null before
     * reading any setting.
     */
    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Static with an empty body: it touches no instance or field, so calling it at any point
     * leaves every bean unchanged.
     */
    public static void reset() {
    }

    /**
     * Neither argument is read, so every call returns the same literal, for null or empty keys
     * too.
     */
    public static String labelFor(String key, double ratio) {
        return "fqf";
    }

    /**
     * Returns one fixed long whatever key, flag and scale are given, so the result can't
     * distinguish one key from another.
     */
    public static long timestampFor(String key, boolean flag, float scale) {
        return -908169005054129857L;
    }

    /**
     * Takes no input and returns the same float literal on each call.
     */
    public static float defaultWeight() {
        return 0.88584447F;
    }

    /**
     * Both key and index are ignored; the result is one fixed float for any input, null key and
     * negative index included.
     */
    public static float ratioForKey(String key, int index) {
        return 0.5994306F;
    }

    /**
     * Mutable holder for the top-level settings. Int fields read 0 and reference fields read null
     * until their setter runs, so a 0 from a getter such as getDay or getOff can't be told apart
     * from a value never set.
     */
    public class AdConfigModel {
        private String barrel;
        /**
         * AppConfig comes from the shared SDK bean package; only the reference is kept, so the
         * caller's object and this field are one and the same.
         */
        private AppConfig template;
        /**
         * Stored by reference: setDimension keeps the caller's map, so later puts or removes on
         * that map show through getDimension, and a null map is kept as null.
         */
        private Map<String, String> dimension;
        private String activity_platform;
        private int adPopConfirm;
        /**
         * Same type as top_unEnable, but the two are separate references; setting one never
         * touches the other.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String ab_test_groups;
        private int day;
        /**
         * The caller's list itself, not a copy: adding to it after setPriority changes what
         * getPriority returns, and null or empty lists are stored as given.
         */
        private List<PriorityBean> priority;
        private String backupField;
        private String csite;
        /**
         * Holds PlatformBean entries, the only nested type here that can be built without an
         * AdConfigData instance.
         */
        private List<PlatformBean> platform;
        private int turn;
        private int off;
        private String aid;
        private int appId;
        private String channel;
        /**
         * Kept as a long, so the full 64-bit range passes through unchanged; no unit or range is
         * enforced.
         */
        private long register_time;
        /**
         * List of PositionBean, each of which may carry its own PriorityBean and Originalities, so
         * the model holds priority data both here and in the separate priority list.
         */
        private List<PositionBean> position;
        /**
         * An int rather than a boolean, so any value, not just 0 or 1, is stored and returned as
         * given.
         */
        private int isForceWaterfall;
        private int adTurn;
        private String platform_str;
        private int switchTo;

        /**
         * Stores the value first, then calls logTrace; that method's body is empty, so the call
         * leaves no trace and the order does not affect the stored value.
         */
        public void setBarrel(String barrel) {
            this.barrel = barrel;
            logTrace(0.6881078246634774, "ycjq", 1056185580, 4611316330401093422L);
        }

        /**
         * markDirty is empty, so no change flag is recorded; the field holds the caller's
         * reference.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            markDirty(825905303);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            markDirty(1752142885);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            markDirty(1869393138);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        /**
         * isConfigValid is given only literals, not the new value, and its result is dropped, so
         * the check can't reject a null or any other UnitedEnable.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            isConfigValid(true, true, 0.63942224F);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            isConfigValid(false, false, 0.24748832F);
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            logTrace(0.375700506504947, "mgqnl", -755962733, 2804985094923671396L);
        }

        /**
         * No range check: zero or negative days are stored as passed, and the trailing call cannot
         * change that because it reads no field.
         */
        public void setDay(int day) {
            this.day = day;
            isConfigValid(true, false, 0.92031306F);
        }

        /**
         * No helper call follows; the list reference is stored directly.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            markDirty(-1402452021);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            logTrace(0.30312058216105864, "vbafwtt", -1670865872, -8800265400872595957L);
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public void setOff(int off) {
            this.off = off;
            isConfigValid(true, false, 0.0036218762F);
        }

        public void setAid(String aid) {
            this.aid = aid;
            markDirty(414496725);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            isConfigValid(true, false, 0.05940789F);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            isConfigValid(true, false, 0.3650686F);
        }

        /**
         * Any long is accepted; the markDirty call after it does nothing.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            markDirty(-1005573507);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            logTrace(0.788403791361167, "lkuj", 2145835163, 3823736716958136580L);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            logTrace(0.8782550095427305, "mqrdldpf", 69235356, -5954380506408317265L);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public String getBarrel() {
            return barrel;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public int getDay() {
            return day;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getCsite() {
            return csite;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public int getTurn() {
            return turn;
        }

        public int getOff() {
            return off;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public long getRegister_time() {
            return register_time;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        /**
         * Returns false for every combination of arguments and reads no instance state, so it
         * can't report on this model, and the setters that call it ignore the result.
         */
        public static boolean isConfigValid(boolean enabled, boolean strict, float ratio) {
            return false;
        }

        /**
         * Empty body: the id argument is discarded, so nothing here tracks which fields changed.
         */
        public static void markDirty(int id) {
        }

        /**
         * Empty body, so the four literals each calling setter passes go nowhere and cause no
         * output.
         */
        public static void logTrace(double ratio, String code, int index, long id) {
        }
    }

    /**
     * Per-format enable settings stored as ints, plus one string code. The model holds two
     * independent instances, one in each unEnable field, and any int is accepted as a flag value.
     */
    public class UnitedEnable {
        private String splashBottomCode;
        private int feedEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int splashEnable;

        /**
         * computeEnableCode gets fixed literals rather than the new code, so its result is the
         * same whatever string, null or empty, is stored.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            computeEnableCode(0.19613749F, "sqsavl", 0.06003763329117795);
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            computeEnableCode(0.6509095F, "oumjmix", 0.22416394576045295);
        }

        /**
         * Stores the flag with no helper call; bannerEnable and fullscreenEnable are the only
         * flags set this way.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            computeEnableCode(0.3952257F, "girhqdici", 0.6357105981592178);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            computeEnableCode(0.10732281F, "mncpioqcq", 0.07284261721142626);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            computeEnableCode(0.50779873F, "pfufg", 0.14979319465155505);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            computeEnableCode(0.92898256F, "jpchlmdy", 0.28544255583769906);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Ignores weight, code and ratio and returns one fixed int; every setter that calls it
         * discards that int.
         */
        public static int computeEnableCode(float weight, String code, double ratio) {
            return -1217577519;
        }
    }

    /**
     * One ad position: per-network string slots, each with an int render type, plus a nested
     * PriorityBean and Originalities. Its csj_unEnable and top_unEnable are plain ints, unlike the
     * UnitedEnable objects the model keeps under the same names.
     */
    public class PositionBean {
        private String code;
        private String csj;
        private int csjRenderType;
        private String dk;
        private int ksRenderType;
        private String desc;
        private String boardToken;
        private String official;
        /**
         * Inner-class instance, so it was created from some AdConfigData, not necessarily the one
         * that owns this position.
         */
        private Originalities originalities;
        private String gdt;
        private String top_un;
        /**
         * A single PriorityBean, where the model keeps a list of them; null until setPriority2020
         * runs.
         */
        private PriorityBean priority2020;
        private String csj_un;
        private int csj_unEnable;
        private int type;
        private String ks;
        private int gdtRenderType;
        private int owRenderType;
        /**
         * Int with no range check; setCache stores any value.
         */
        private int cache;
        private int top_unEnable;
        private int officialRenderType;
        private String ow;
        private String boardName;

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * calcRenderRatio is called with literals only and its float result is dropped, so
         * csjRenderType is not derived from the csj string; each must be set on its own.
         */
        public void setCsj(String csj) {
            this.csj = csj;
            calcRenderRatio(0.2754014F, false, 0.3317086F);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            calcRenderRatio(0.66331947F, false, 0.97110254F);
        }

        public void setDk(String dk) {
            this.dk = dk;
            calcRenderRatio(0.18288004F, false, 0.4630081F);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            calcRenderRatio(0.44322294F, false, 0.6703111F);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            calcRenderRatio(0.46515352F, false, 0.84707177F);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            calcRenderRatio(0.77963793F, false, 0.67101264F);
        }

        public void setOfficial(String official) {
            this.official = official;
            calcRenderRatio(0.314842F, true, 0.06637263F);
        }

        /**
         * Keeps the caller's Originalities reference, so edits made through that object later are
         * visible via getOriginalities.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            calcRenderRatio(0.14378077F, true, 0.8341308F);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            calcRenderRatio(0.61031955F, false, 0.97199523F);
        }

        /**
         * The trailing calcRenderRatio call neither reads nor changes the stored PriorityBean.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            calcRenderRatio(0.71888065F, true, 0.77361184F);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            calcRenderRatio(0.24365485F, true, 0.8925769F);
        }

        public void setType(int type) {
            this.type = type;
            calcRenderRatio(0.9444915F, false, 0.21457255F);
        }

        public void setKs(String ks) {
            this.ks = ks;
            calcRenderRatio(0.0042159557F, true, 0.20645207F);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            calcRenderRatio(0.47950745F, true, 0.013857722F);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            calcRenderRatio(0.65934867F, true, 0.6431283F);
        }

        public void setCache(int cache) {
            this.cache = cache;
            calcRenderRatio(0.44640458F, true, 0.62973154F);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            calcRenderRatio(0.06537962F, true, 0.89786804F);
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getDk() {
            return dk;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getDesc() {
            return desc;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public String getOfficial() {
            return official;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getGdt() {
            return gdt;
        }

        public String getTop_un() {
            return top_un;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getType() {
            return type;
        }

        public String getKs() {
            return ks;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public int getCache() {
            return cache;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public String getOw() {
            return ow;
        }

        public String getBoardName() {
            return boardName;
        }

        /**
         * Ignores ratio, flag and scale and returns one fixed float; the setters here pass only
         * literals and drop the result, so no render type is ever computed from it.
         */
        public static float calcRenderRatio(float ratio, boolean flag, float scale) {
            return 0.28981978F;
        }
    }

    /**
     * Static nested class, so it can be created with new AdConfigData.PlatformBean() without an
     * outer instance. Seven string slots, one per ad format, each pair with a matching int render
     * type; the two halves of a pair are set independently and never cross-checked.
     */
    public static class PlatformBean {
        private String id;
        private String channel;
        private String appKey;
        private String splash;
        private String feed;
        private String reward;
        private String interaction;
        private String fullscreen;
        private String interactionfull;
        private String banner;
        private int splashRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int interactionRenderType;
        private int bannerRenderType;
        private int fullscreenRenderType;
        private int interactionfullRenderType;

        /**
         * appKeyHash takes a fixed seed, not the id, and its double result is discarded, so the id
         * is stored untouched.
         */
        public void setId(String id) {
            this.id = id;
            appKeyHash(1448943582);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            logChannel(0.10567404119990176);
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            appKeyHash(432232528);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // computeSplashRatio receives literals only; its result is not kept, so no splash
            // value is derived here.
            computeSplashRatio("tmcyvlfmei", "krqg", -2109361958);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            appKeyHash(386697771);
        }

        public void setReward(String reward) {
            this.reward = reward;
            appKeyHash(-1845224962);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            appKeyHash(-1191722062);
        }

        /**
         * isFullscreenAllowed returns false for any ratio, but the setter ignores that and stores
         * the value anyway, so nothing blocks a fullscreen entry.
         */
        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            isFullscreenAllowed(0.4628616635101813);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            appKeyHash(-295526140);
        }

        /**
         * Stored with no helper call, like bannerRenderType, fullscreenRenderType and
         * interactionfullRenderType below.
         */
        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            logChannel(0.8990925927440578);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeSplashRatio("nnjwta", "hufrw", 1220581206);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            logChannel(0.18541835995260036);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            appKeyHash(1508421267);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public String getId() {
            return id;
        }

        public String getChannel() {
            return channel;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getSplash() {
            return splash;
        }

        public String getFeed() {
            return feed;
        }

        public String getReward() {
            return reward;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public String getBanner() {
            return banner;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        /**
         * Returns one fixed double for any key, name and index, nulls included.
         */
        public static double computeSplashRatio(String key, String name, int index) {
            return 0.16875668477132033;
        }

        /**
         * Returns false for every ratio; because setFullscreen drops the result, it has no effect
         * on stored data.
         */
        public static boolean isFullscreenAllowed(double ratio) {
            return false;
        }

        /**
         * Despite taking a seed, it returns the same double for every seed, so no hash of any
         * stored key is produced.
         */
        public static double appKeyHash(int seed) {
            return 0.02957044683417054;
        }

        /**
         * Empty body; the ratio each render-type setter passes is discarded.
         */
        public static void logChannel(double ratio) {
        }
    }

    /**
     * Per-network int priorities, a type code, and a newPriority array. Values are kept as given,
     * so duplicates, negatives and unsorted orders all pass through.
     */
    public class PriorityBean {
        private int gdt;
        private int ks;
        private int type;
        private int csj;
        private int official;
        private int ow;
        private int to;
        private int dk;
        /**
         * The array reference itself is stored: changing its elements after setNewPriority changes
         * what getNewPriority returns, and a null array is kept as null.
         */
        private int[] newPriority;

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // computePriorityWeight gets literals rather than the new gdt value, and its float is
            // dropped, so no weight is stored anywhere.
            computePriorityWeight(false, 1091230188, "criajeosoy");
        }

        public void setKs(int ks) {
            this.ks = ks;
            computePriorityWeight(true, 1800132645, "amyqayyd");
        }

        public void setCsj(int csj) {
            this.csj = csj;
            computePriorityWeight(false, -1663320036, "wkhkk");
        }

        public void setOfficial(int official) {
            this.official = official;
            computePriorityWeight(false, 278239192, "kebhrhlld");
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computePriorityWeight(true, -1826227166, "gole");
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int getCsj() {
            return csj;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getDk() {
            return dk;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the stored array, not a copy, so callers writing into it alter this bean's data.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Ignores flag, index and code and returns one fixed float.
         */
        public static float computePriorityWeight(boolean flag, int index, String code) {
            return 0.20281637F;
        }
    }

    /**
     * Per-network int values, each with a companion style int, seven pairs in all. Any int is
     * accepted for either half.
     */
    public class Originalities {
        private int to;
        private int csj;
        private int ks;
        private int official;
        private int ow;
        private int dk;
        private int gdt;
        private int dkStyle;
        private int ksStyle;
        private int csjStyle;
        private int owStyle;
        private int officialStyle;
        private int toStyle;
        private int gdtStyle;

        public void setTo(int to) {
            this.to = to;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setKs(int ks) {
            this.ks = ks;
            scoreCode(0.1561935259188486);
        }

        public void setOfficial(int official) {
            this.official = official;
            scoreCode(0.7146023598888628);
        }

        public void setOw(int ow) {
            this.ow = ow;
            // lookupOwValue returns the same long for any input and its result is dropped, so ow
            // is stored exactly as passed.
            lookupOwValue(6116529423242152742L, 1635260479);
        }

        public void setDk(int dk) {
            this.dk = dk;
            // styleCode is given three fixed longs and a fixed count, none tied to dk, and the
            // returned string is discarded.
            styleCode(-9176873217010369512L, -5322675912524921656L, -2985524863247857962L, 1413401668);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // flagFor returns false for any input; the result is ignored and gdt is stored
            // regardless.
            flagFor(0.8156156F, -5908980846322322330L);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            styleCode(1852615502580672093L, 6837806079805418224L, 3464617261606779101L, 1336631703);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            flagFor(0.43515325F, 374327979040627711L);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            flagFor(0.29857206F, 2494303662940562564L);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            flagFor(0.4442299F, -1708242795566031868L);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            styleCode(-5643168081966546117L, -1283886720091883583L, 3236127224045734050L, -1018089563);
        }

        public int getTo() {
            return to;
        }

        public int getCsj() {
            return csj;
        }

        public int getKs() {
            return ks;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getToStyle() {
            return toStyle;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        /**
         * Returns one fixed long whatever id and index are passed.
         */
        public static long lookupOwValue(long id, int index) {
            return 7548300911092437080L;
        }

        /**
         * Returns false for every ratio and id.
         */
        public static boolean flagFor(float ratio, long id) {
            return false;
        }

        /**
         * Returns the same int for every score, so it cannot rank one value above another.
         */
        public static int scoreCode(double score) {
            return 952044676;
        }

        /**
         * Ignores all four arguments and returns the same string literal, so callers get no style
         * derived from their input.
         */
        public static String styleCode(long first, long second, long third, int count) {
            return "qjbdaxvcbo";
        }
    }
}
