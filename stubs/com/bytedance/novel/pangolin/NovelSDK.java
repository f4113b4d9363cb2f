/* Stand-in for the novel SDK (not served; content service not rebuilt): the SDK entry (a Kotlin object in the original: callers use NovelSDK.INSTANCE).
 * attach registers the storage service and reports success to the config's init listener on the main
 * looper; getNovelFragment gives a plain fragment naming the novel channel. */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.novel.pangolin.image.INovelImageLoader;
import com.bytedance.novel.proguard.NovelServices;
import com.bytedance.novel.proguard.NovelStorageService;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private volatile PangolinDocker docker;
    private volatile INovelImageLoader imageLoader;

    private NovelSDK() { }

    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        NovelServices.register("BUSINESS", new NovelStorageService());
        NovelConfig config = docker == null ? null : docker.getConfig();
        INovelInitListener listener = config == null ? null : config.initListener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitResult(true));
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
        imageLoader = loader;
    }

    public INovelImageLoader getImageLoader() {
        return imageLoader;
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }

    /** The novel channel: a TextView saying what it is (no books are served). */
    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            NovelConfig config = INSTANCE.docker == null ? null : INSTANCE.docker.getConfig();
            text.setText("novel channel" + (config == null ? "" : " (" + config.appName + ")"));
            return text;
        }
    }
}
