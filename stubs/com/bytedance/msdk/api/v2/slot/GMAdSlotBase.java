// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): what the slot types share, with one builder base whose setters
// return the concrete builder.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

public abstract class GMAdSlotBase {
    GMAdSlotBaiduOption baiduOption;
    GMAdSlotGDTOption gdtOption;
    String userId;
    int width;
    int height;
    int adCount = 1;
    int orientation;
    int downloadType;
    boolean muted;
    float volume;
    boolean bidNotify;
    Map<String, String> customData;
    final Map<String, Object> extraObject = new HashMap<>();

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption != null ? gdtOption : new GMAdSlotGDTOption.Builder().build();
    }

    public String getUserID() {
        return userId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isMuted() {
        return muted;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return (B) this;
        }

        public B setUserID(String userId) {
            slot.userId = userId;
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return (B) this;
        }

        public B setAdCount(int count) {
            slot.adCount = count;
            return (B) this;
        }

        public B setOrientation(int orientation) {
            slot.orientation = orientation;
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            slot.muted = muted;
            return (B) this;
        }

        public B setVolume(float volume) {
            slot.volume = volume;
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return (B) this;
        }

        public B setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return (B) this;
        }

        public S build() {
            return slot;
        }
    }
}
