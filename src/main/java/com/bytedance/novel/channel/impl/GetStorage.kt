/*
 * Answers the bridge call novel.getStorage by reading the entry saved under the requested key in
 * the host's "JS_STORAGE" storage and returning its "value" field with a status code. handle goes
 * from the provided WebView to its Activity through getActivity in Methods.kt, then asks the
 * "BUSINESS" service for storage only if that service is a NovelStorageService. Results go back
 * through onSuccess carrying a "status" field, or through onFailure when no Activity can be
 * reached.
 */
package com.bytedance.novel.channel.impl

import android.text.TextUtils
import android.webkit.WebView

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.NovelLog
import com.bytedance.novel.proguard.NovelServices
import com.bytedance.novel.proguard.NovelStorageService

import org.json.JSONException
import org.json.JSONObject

import java.util.LinkedHashMap

@Suppress("INACCESSIBLE_TYPE")
class GetStorage : XCoreBridgeMethod() {
    override val access: XBridgeMethod.Access
        get() = XBridgeMethod.Access.PRIVATE

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val service = NovelServices.getService("BUSINESS")
        val jsonObject = JSONObject()
        // Copied into a local val so Kotlin can smart-cast it to non-null after the check below,
        // which it cannot do for the inherited property.
        val contextProviderFactory = contextProviderFactory

        if (contextProviderFactory != null) {
            contextProviderFactory.provideInstance(WebView::class.java)?.let { webView ->
                val activity = getActivity(webView)
                if (activity != null) {
                    //取出key的对应值
                    val key = params.getString("key")
                    if (key == null) {
                        NovelLog.log(TAG, "[getStorage] no key")
                    } else {
                        if (service is NovelStorageService) {
                            // The "{}" default makes a missing key parse as an empty JSON object
                            // rather than fail, so it ends up as status 4 below.
                            var strItem: String? = service.getStorage(
                                    activity,
                                    "JS_STORAGE"
                            ).get(key, "{}")
                            //定义返回的格式
                            try {
                                // optString yields an empty string when "value" is absent, so a
                                // stored entry of "{}" and one of {"value":""} are treated alike.
                                val realResult = JSONObject(strItem).optString("value")
                                // For example, a stored {"value":"abc"} gives value "abc" with
                                // status 0, while a missing key gives an empty value with status
                                // 4.
                                if (TextUtils.isEmpty(realResult)) {
                                    val map = LinkedHashMap<String, Any>()
                                    map["value"] = realResult
                                    map["status"] = 4
                                    onSuccess(callback, map, "success")
                                } else {
                                    val map = LinkedHashMap<String, Any>()
                                    map["value"] = realResult
                                    map["status"] = 0
                                    onSuccess(callback, map, "success")
                                }
                                // Returning here keeps the status-1 reply further down from also
                                // being sent.
                                return
                            } catch (ex: Throwable) {
                                // Reached when the stored text is not a JSON object, for example
                                // plain "abc"; the reply then carries status 4 and no "value".
                                NovelLog.log(TAG, "[getStorage] ${ex.message}")
                                try {
                                    val map = LinkedHashMap<String, Any>()
                                    map["status"] = 4
                                    onSuccess(callback, map, "success")
                                    return
                                } catch (error: JSONException) {
                                    NovelLog.log(TAG, "[getStorage] ${ex.message}")
                                }
                            }
                        }
                    }

                    // Reached when there is an Activity but the key is null or the service is not
                    // a NovelStorageService; both cases report status 1.
                    try {
                        val map = LinkedHashMap<String, Any>()
                        map["status"] = 1
                        onSuccess(callback, map, "success")
                        return
                    } catch (e: JSONException) {
                        NovelLog.log(TAG, "[getStorage] ${e.message}")
                        onFailure(callback, 0, "no data")
                        return
                    }
                }
            }
        }
        // Reached when there is no context provider factory, no WebView, or no Activity behind the
        // WebView.
        onFailure(callback, 0, "activity not provided in host")
    }

    override val name: String
        get() = "novel.getStorage"
}
