package adkit.core.data.report.model;

/**
 * One ad unit of the server's ad config: the unit id an ad is loaded with, the platform (channel)
 * serving it, how it renders and where it came from (main or backup). The adapters get it from
 * the factory and read it through BaseAd.getAdConfig().
 * Also imported as AdPlacement, AdSlot, AdInfo, AdUnit and AdSlotInfo under other packages.
 */
public class AdUnitConfig {

    private String adId;
    private String channel;
    private String source;
    private int renderType;
    private int type;

    public AdUnitConfig() {
    }

    public AdUnitConfig(String adId, String channel) {
        this.adId = adId;
        this.channel = channel;
    }

    public String getAdId() {
        return adId;
    }

    public AdUnitConfig setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public AdUnitConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getSource() {
        return source;
    }

    public AdUnitConfig setSource(String source) {
        this.source = source;
        return this;
    }

    public int getRenderType() {
        return renderType;
    }

    public AdUnitConfig setRenderType(int renderType) {
        this.renderType = renderType;
        return this;
    }

    /** Ad type of the unit (1 splash, 2 banner/draw, 3 interstitial, 4 reward video, 5 full video, 0 native). */
    public int getType() {
        return type;
    }

    public AdUnitConfig setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "AdUnitConfig{adId=" + adId + ", channel=" + channel + ", source=" + source
                + ", renderType=" + renderType + ", type=" + type + "}";
    }
}
