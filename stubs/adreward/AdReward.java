/* Stand-in for the vendor media reward SDK (not served; ad services are not rebuilt): (cut-down package adreward) the reward handed over when one is earned. */
package adreward;

public class AdReward {

    private final String mediaId;

    public AdReward(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String toString() {
        return "AdReward{mediaId=" + mediaId + "}";
    }
}
