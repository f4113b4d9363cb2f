/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package admodel) a reward video request. */
package admodel;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {

    private final String positionId;

    private AdRequest(String positionId) {
        this.positionId = positionId;
    }

    public static class AdRequestBuilder {
        private final String positionId;

        public AdRequestBuilder(String positionId) {
            this.positionId = positionId;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(positionId);
        }
    }
}
