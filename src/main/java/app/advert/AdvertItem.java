/*
 * Describes one advert placement whose public fields Gson maps from the JSON keys named in each
 * SerializedName annotation, plus a measured size that callers set later through setRealSize.
 * toString turns every field back into a JSON string, measured size included, and getKey gives an
 * identity string for the advert.
 */
package app.advert;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertItem {
    @SerializedName("id")
    public String advertId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;

    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Measured size in whatever units the caller passes to setRealSize; both stay 0 until it is
     * called, and they carry no SerializedName annotation.
     */
    private float realHeight;
    private float realWidth;

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", advertId);
            object.put("posX", posX);
            object.put("posY", posY);
            object.put("margin", margin);
            object.put("adType", adType);
            object.put("adCode", adCode);
            object.put("closeAdvert", closeAdvert);
            object.put("realHeight", realHeight);
            object.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public String getKey(){
        // Type first, then id, with no separator: adType "banner" and id "7" give "banner7"; a
        // null part becomes the text "null".
        return adType+advertId;
    }

    public void setRealSize(float realWidth, float realHeight) {
        this.realHeight = realHeight;
        this.realWidth = realWidth;
    }
}
