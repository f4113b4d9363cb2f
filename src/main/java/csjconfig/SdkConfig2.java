package csjconfig;

/**
 * The content SDK settings read (with Gson) from assets/csj_content.json: the app id of the
 * content SDKs (init), the live card ad slot (live) and the novel reader's ad slots (novel).
 * Field names follow the JSON keys.
 */
public class SdkConfig2 {
    public InitConfig init;
    public LiveConfig live;
    public NovelConfig novel;

    public static class InitConfig {
        public String app_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }

    public static class NovelConfig {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }
}
