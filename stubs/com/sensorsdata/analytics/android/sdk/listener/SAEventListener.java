/*
 * Stand-in for SensorsData's SAEventListener (com.sensorsdata.analytics; not served): told of
 * identify/login/logout/reset and of each tracked event.
 */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
