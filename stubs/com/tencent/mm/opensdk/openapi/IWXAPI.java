/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in service not rebuilt): the handle
 * the app talks to WeChat through. WXAPIFactory says what this stand-in answers.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
