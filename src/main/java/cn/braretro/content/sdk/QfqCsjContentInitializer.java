/*
 * A startup initializer that, in create, registers seven content page classes with Startup under
 * string keys and then hands off to the base initializer. When the base class reports a successful
 * SDK init, the config loader and ad loader are stored in AdLoaderHolder. After that,
 * ContentSdkInitializer and InitSdkDelegate are initialized with the same context and SdkInfo.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import registry.Startup;

import content.NewsFullScreen;
import content.DramaHome;
import content.DrawLive;
import content.LivePreview;
import content.NovelList;
import content.NewsOneTabFullScreen;
import content.DrawVideoFullScreen;

import delegate.InitSdkDelegate;

import app.galterel.AdLoaderHolder;
import app.galterel.ContentSdkInitializer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Each key is the name later used to look up its page class in Startup, so the strings
        // must match those lookups exactly.
        Startup.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreen.class);
        Startup.register("TT_NOVEL_LIST", NovelList.class);
        Startup.register("TT_NEWS_FULL_SCREEN", NewsFullScreen.class);

        traceCode(2643769041674735552L, "nupblgeaug");
        Startup.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreen.class);
        Startup.register("TT_LIVE_PREVIEW", LivePreview.class);
        Startup.register("TT_DRAW_LIVE", DrawLive.class);
        Startup.register("TT_DRAMA_HOME", DramaHome.class);
        traceCode(-6000010295656833902L, "btnqtohlu");
        // All registrations finish before the base class's create runs.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // Both loaders are stored in the holder before either init call below runs.
        AdLoaderHolder.getInstance().setConfigLoader(info.getQfqConfigInterfaceLoader());
        traceTag(0.3238195993989951, true);
        AdLoaderHolder.getInstance().setAdLoader(info.getQfqAdLoader());
        // mContext comes from the base initializer; both initializers receive it together with
        // true and the same info object.
        ContentSdkInitializer.getInstance().init(mContext, true, info);
        InitSdkDelegate.getInstance().init(mContext,true, info);
        traceTag(0.6650832857723357, true);
    }

    public static boolean checkState(long code, double ratio, boolean flag) {
        return true;
    }

    public static void traceScale(float scale) {
    }

    public static long traceCode(long code, String tag) {
        return -2135923248597393968L;
    }

    public static String traceTag(double ratio, boolean flag) {
        return "ewiiia";
    }
}
