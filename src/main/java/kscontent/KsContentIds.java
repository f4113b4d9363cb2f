package kscontent;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;

/** Reads the Kuaishou content id of a tab module from its config's ext ("ksContentId"). */
final class KsContentIds {

    private KsContentIds() {
    }

    static long of(QfqModuleConfig config) {
        Map<String, Object> ext = config == null ? null : config.getExt();
        Object value = ext == null ? null : ext.get("ksContentId");
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
