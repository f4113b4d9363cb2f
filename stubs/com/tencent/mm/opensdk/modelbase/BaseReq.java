/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in service not rebuilt): the base
 * of every request the app hands to IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** One of the ConstantsAPI command types. */
    public abstract int getType();
}
