/*
 * Abstract base for native ad loaders built on AdBase. It keeps the caller's NativeAdListener in a
 * public field for subclasses, returns the fixed values 5 from getAdType and "4" from getPosId,
 * and leaves refresh to subclasses.
 */
package app.ads4;

import android.content.Context;

import app.ads.base.AdBase;
import adkit.core.data.report.model.AdUnitConfig;

public abstract class BaseAdLoader extends AdBase {

    public NativeAdListener listener;

    public BaseAdLoader(Context context, AdUnitConfig positionId,NativeAdListener nativeAdListener) {
        super(context, positionId);
        this.listener =nativeAdListener;
    }

    @Override
    public int getAdType() {
        return 5;
    }

    public abstract void refresh();

    @Override
    public String getPosId() {
        return "4";
    }
}
