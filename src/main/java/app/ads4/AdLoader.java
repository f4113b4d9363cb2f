/*
 * Thin wrapper that always builds a NativeAdLoaderImpl and forwards every call to it. loadAd
 * passes the ResultCallback straight through, and destroy delegates to the loader's refresh.
 */
package app.ads4;

import android.content.Context;

import adutil.ResultCallback;
import adkit.core.data.report.model.AdUnitConfig;

public class AdLoader {

    private BaseAdLoader adLoader;

    public AdLoader(Context context, AdUnitConfig positionId, NativeAdListener nativeAdListener) {
        adLoader = new NativeAdLoaderImpl(context,positionId,nativeAdListener);
    }

    public void loadAd(ResultCallback resultCallback){
        adLoader.load(resultCallback);
    }

    public void setPlacementId(String placementId){
        adLoader.setPlacement(placementId);
    }


    public void destroy(){
        adLoader.refresh();
    }
}
