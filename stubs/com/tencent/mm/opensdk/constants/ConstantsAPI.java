/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in service not rebuilt): the command
 * types that BaseReq.getType and BaseResp.getType answer.
 */
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
