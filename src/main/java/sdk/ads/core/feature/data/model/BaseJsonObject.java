package sdk.ads.core.feature.data.model;

import org.json.JSONObject;

/**
 * A request body that fills jsObj and hands it over through toJsonObj.
 */
public abstract class BaseJsonObject {

    protected final JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();
}
