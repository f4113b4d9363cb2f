/* Stand-in for the novel SDK JS bridge, com.bytedance.ies.xbridge (not served; content service not rebuilt): a method the JS bridge answers. */
package com.bytedance.ies.xbridge

interface XBridgeMethod {

    enum class Access { PUBLIC, PROTECT, PRIVATE, SECURE }

    /** Receives the reply to one call. */
    interface Callback {
        fun invoke(data: Map<String, Any>)
    }

    val name: String

    val access: Access

    fun handle(params: XReadableMap, callback: Callback, type: XBridgePlatformType)
}
