/*
 * Stand-in for com.alipay.sdk.m.r.a (a class of the Alipay SDK, not served; the file name follows
 * the app's import): the SDK's enum of script actions that a name such as "loc:openweb('…')" maps
 * to. a(String) returns the action a name starts with, or None.
 */
package com.alipay.sdk.m.r;

public enum a_2 {
    None("none"),
    WapPay("js://wappay"),
    Update("js://update"),
    OpenWeb("loc:openweb"),
    SetResult("loc:setResult"),
    Exit("loc:exit");

    private final String prefix;

    a_2(String prefix) {
        this.prefix = prefix;
    }

    public static a_2 a(String name) {
        if (name == null || name.isEmpty()) {
            return None;
        }
        for (a_2 type : values()) {
            if (type != None && name.startsWith(type.prefix)) {
                return type;
            }
        }
        return None;
    }
}
