// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): its platform config of custom
// networks, read from its own small data file (custom_units.json beside the stand-in): which GroMore unit id is
// served by which custom adapter class, and that network's slot id. The SDK creates the adapter by its class name.
package com.bytedance.msdk.api.v2.ad.custom;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class GMCustomUnits {
    private static JSONObject units;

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

    /** A new adapter of the custom network serving the unit, or null when GroMore serves it itself. */
    public static GMCustomBaseAdapter create(String adUnitId) {
        JSONObject unit = adUnitId == null ? null : units().optJSONObject(adUnitId);
        if (unit == null) {
            return null;
        }
        try {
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
