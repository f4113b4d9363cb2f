/* Stand-in for the novel SDK JS bridge, com.bytedance.ies.xbridge (not served; content service not rebuilt): the base of bridge methods: the host's object factory and the reply helpers.
 * A reply is a map with "code" (1 success, else the failure code), "msg" and, on success, "data". */
package com.bytedance.ies.xbridge.bridgeInterfaces

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XContextProviderFactory

abstract class XCoreBridgeMethod : XBridgeMethod {

    var contextProviderFactory: XContextProviderFactory? = null

    fun onSuccess(callback: XBridgeMethod.Callback, data: Map<String, Any>, msg: String = "") {
        callback.invoke(linkedMapOf("code" to 1, "msg" to msg, "data" to data))
    }

    fun onFailure(callback: XBridgeMethod.Callback, code: Int, msg: String = "") {
        callback.invoke(linkedMapOf("code" to code, "msg" to msg))
    }
}
