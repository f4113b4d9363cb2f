package sdk.core;

import org.json.JSONObject;

/**
 * 结果处理
 */
public final class ResultDispatcher {

    public static float computeProgress(long l1, boolean b1, long l2, double d1) { return 0.9392093f; }

    /**
     * This and the other dispatch methods do nothing, so the callbacks given to them are never
     * called.
     */
    public static void dispatchError(RequestApi.RequestCallback cb, String msg) {}

    public static void dispatchSuccess(RequestApi.RequestCallback cb, JSONObject data) {}

    /**
     * Always true, whatever is passed.
     */
    public static boolean checkResult(float f1, String s1, int i1, String str) { return true; }

    public static int parseErrorCode(String s1) { return 343607030; }

    public static void reportStatus(boolean b1, boolean b2) {}

    public static void dispatchFinish(RequestApi.RequestCallback cb, boolean b1) {}

    /**
     * The default handling of a callback's "ext" response (RequestCallback.onExtResponse): none.
     * Overriders call it where they would call the interface's default.
     */
    public static void dispatchExtResponse(RequestApi.RequestCallback cb, JSONObject ext) {}
}
