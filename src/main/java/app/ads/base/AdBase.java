package app.ads.base;

import android.content.Context;

import adkit.core.data.report.model.AdUnitConfig;
import adutil.ResultCallback;

/**
 * Base of an ad loader (app.ads4.BaseAdLoader): the context and ad unit it loads for, the
 * placement it reports under, and the ad type and position id it reports.
 */
public abstract class AdBase {

    protected final Context context;
    protected final AdUnitConfig adUnit;
    protected String placement;

    public AdBase(Context context, AdUnitConfig adUnit) {
        this.context = context;
        this.adUnit = adUnit;
        this.placement = adUnit == null ? null : adUnit.getAdId();
    }

    /** The ad type reported with the loads. */
    public abstract int getAdType();

    /** The position id reported with the loads. */
    public abstract String getPosId();

    /** Loads the ad; the callback is told once, when the load is over. */
    public abstract void load(ResultCallback resultCallback);

    /** The placement the next load is made for (the ad unit's id until set). */
    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }
}
