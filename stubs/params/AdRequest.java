/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package params) a banner request. */
package params;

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

        public AdRequestBuilder setTimeout(int timeoutMillis) {
            return this;
        }

        public AdRequestBuilder setAppName(String appName) {
            return this;
        }

        public AdRequestBuilder setAppVersion(String appVersion) {
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public AdRequestBuilder setType(int type) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(positionId);
        }
    }
}
