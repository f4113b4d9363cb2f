/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; the WeChat app and its sign-in service
 * are not rebuilt): createWXAPI returns a handle on which WeChat is not installed, sendReq accepts a
 * request (true) and delivers nothing, so a user never comes back signed in, and handleIntent
 * decodes nothing (false). A test can make the next handleIntent call deliver an answer by setting
 * pendingResp; it is delivered once to the handler's onResp and then cleared.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    /** The answer the next handleIntent call delivers; null (the default) delivers nothing. */
    public static volatile BaseResp pendingResp;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi();
    }

    private static final class StandInApi implements IWXAPI {
        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            BaseResp resp = pendingResp;
            if (resp == null || handler == null) {
                return false;
            }
            pendingResp = null;
            handler.onResp(resp);
            return true;
        }
    }
}
