/*
 * Holds the log tag, the "novel." prefix for bridge names, and the set of bridge method names
 * built from that prefix, together with a helper that finds the Activity behind a View. GetStorage
 * uses TAG for its logging and getActivity to reach the Activity that its storage call needs.
 */
package com.bytedance.novel.channel.impl

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

import java.util.HashSet

val TAG = "NovelSdk.NovelJsBridge"

const val EVENT_TYPE_SLIDE = "novel.slide"

const val SDK_PRE = "novel."

private const val METHOD_FEATURE = SDK_PRE + "novelSDKInfo"
private const val METHOD_APPINFO = SDK_PRE + "appInfo"
private const val METHOD_USER_INTERACTION = SDK_PRE + "userInteraction"
const val METHOD_GET_CURRENT_NOVEL_INFO = SDK_PRE + "getCurrentNovelInfo"
private const val METHOD_CLOSE = SDK_PRE + "close"
private const val METHOD_GET_READER_NOVEL_INFO = SDK_PRE + "getReaderNovelInfo"
private const val METHOD_JUMP_SCHEMA = SDK_PRE + "jumpSchema"
private const val METHOD_REPORT_TO_SDK = SDK_PRE + "reportEvent"
private const val METHOD_GET_STORAGE = SDK_PRE + "getStorage"
private const val METHOD_SET_STORAGE = SDK_PRE + "setStorage"
private const val METHOD_REMOVE_STORAGE = SDK_PRE + "removeStorage"

/**
 * Filled by the init block of an anonymous HashSet subclass with the eleven names above; because
 * it is a public var holding a mutable set, other code can replace it or change its contents.
 */
var NEW_JS_MAP: HashSet<String> = object : HashSet<String>() {
    init {
        add(METHOD_FEATURE)
        add(METHOD_APPINFO)
        add(METHOD_USER_INTERACTION)
        add(METHOD_GET_CURRENT_NOVEL_INFO)
        add(METHOD_CLOSE)
        add(METHOD_GET_READER_NOVEL_INFO)
        add(METHOD_JUMP_SCHEMA)
        add(METHOD_REPORT_TO_SDK)
        add(METHOD_GET_STORAGE)
        add(METHOD_SET_STORAGE)
        add(METHOD_REMOVE_STORAGE)
    }
}


/**
 * Unwraps ContextWrapper layers through baseContext until it finds an Activity. For example, a
 * view made with a ContextThemeWrapper around an Activity returns that Activity after one step,
 * while a chain that ends in a context that is not a ContextWrapper returns null.
 */
internal fun getActivity(view: View): Activity? {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context as Activity?
        }
        context = context.baseContext
    }
    return null
}
