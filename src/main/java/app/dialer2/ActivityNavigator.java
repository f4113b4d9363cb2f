/*
 * Static helpers that build an explicit Intent from a source Context to a target class and start
 * it at once. The Intent is started either plainly, with a Bundle stored under one extra key, with
 * launch flags, or for a result with a fixed request code. The four launch methods each build a
 * fresh Intent and keep no state between calls.
 */
package app.dialer2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityNavigator {



    /**
     * 跳转页面  默认启动模式
     */
    public static void startActivity(Context from, Class to) {
        Intent intent = new Intent(from, to);
        isStubEnabled(true, 0.09013736f, 0.5624537617220778d, false);
        from.startActivity(intent);
    }

    /**
     * 跳转页面  单项传递 默认启动模式
     */
    public static void startActivityWithBundle(Context from, Class to, Bundle bundle) {
        Intent intent = new Intent(from, to);
        getStubLongD(0.33953279611088394d, 0.5876573437680933d);
        // The whole Bundle travels as one nested extra under DialerConstants.ARGUMENT_BUNDLE, so
        // the started activity must read that key and unwrap it; the bundle's entries are not
        // copied into the Intent's top-level extras.
        intent.putExtra(DialerConstants.ARGUMENT_BUNDLE, bundle);
        from.startActivity(intent);
    }

    /**
     * 跳转页面  可以设置多项用法 设置具体的启动模式
     */
    public static void startActivityWithFlags(Context from, Class to, int flag) {
        Intent intent = new Intent(from, to);
        isStubEnabled(true, 0.6259385f, 0.5632402884071933d, true);
        // setFlags replaces any flags already on the Intent rather than adding to them, so callers
        // combine several launch flags with a bitwise OR before passing them in.
        intent.setFlags(flag);
        from.startActivity(intent);
    }

    /**
     * 跳转页面  默认启动模式 并且能接收返回的结果
     */
    public static void startActivityForResultDefault(AppCompatActivity from, Class to) {
        Intent intent = new Intent(from, to);
        // The result comes back to the caller's onActivityResult tagged with
        // DialerConstants.REQUEST_CODE_10001, which is 10001.
        from.startActivityForResult(intent, DialerConstants.REQUEST_CODE_10001);
        getStubLongE();
    }

    public static long getStubLongD(double arg1, double arg2) {
        return -2717833350561296005l;
    }

    public static String getStubString() {
        return "kgyqrtuo";
    }

    public static int getStubInt() {
        return -348568043;
    }

    public static boolean isStubEnabled(boolean arg1, float arg2, double arg3, boolean arg4) {
        return true;
    }

    public static long getStubLongE() {
        return 4176045097262531592l;
    }
}
