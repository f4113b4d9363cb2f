// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): its platform config of custom
// networks, read from its own small data file (custom_units.json beside the stand-in): which GroMore unit id is
// served by which custom adapter class, that network's slot id, and its configuration class with the app id and key
// it is started with. The SDK creates each by its class name, and starts a network once, before its first load.
package com.bytedance.msdk.api.v2.ad.custom;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GMCustomUnits {
    private static JSONObject units;
    private static final Set<String> STARTED = new HashSet<>();

    private GMCustomUnits() {
    }

    private static synchronized JSONObject units() {
        if (units == null) {
            units = new JSONObject();
            try (InputStream in = GMCustomUnits.class.getResourceAsStream("/com/bytedance/msdk/custom_units.json")) {
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    units = new JSONObject(out.toString(StandardCharsets.UTF_8)).getJSONObject("units");
                }
            } catch (Exception e) {
                units = new JSONObject();
            }
        }
        return units;
    }

    /**
     * A new adapter of the custom network serving the unit (its network started first, once), or
     * null when GroMore serves the unit itself.
     */
    public static GMCustomBaseAdapter create(Context context, String adUnitId) {
        JSONObject unit = adUnitId == null ? null : units().optJSONObject(adUnitId);
        if (unit == null) {
            return null;
        }
        try {
            String config = unit.optString("config");
            if (!config.isEmpty() && STARTED.add(config)) {
                ((GMCustomAdapterConfiguration) Class.forName(config).getDeclaredConstructor().newInstance())
                        .initializeADN(context, new GMCustomInitConfig(unit.optString("appId"), unit.optString("appKey")),
                                new HashMap<>());
            }
            return (GMCustomBaseAdapter) Class.forName(unit.getString("adapter")).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /** The custom network's slot id for the unit. */
    public static String networkSlotId(String adUnitId) {
        JSONObject unit = units().optJSONObject(adUnitId);
        return unit == null ? "" : unit.optString("slot");
    }
}
