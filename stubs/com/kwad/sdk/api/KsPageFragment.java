/* Stand-in for Kuaishou content pages (not served; content service not rebuilt): a page: a plain fragment naming the page kind and scene it was asked for. When started it calls
 * the page listener's onPageEnter/onPageResume and the video listener's onVideoPlayStart for item 0, as
 * a viewer opening the page would; when stopped onPagePause/onVideoPlayPaused; when destroyed onPageLeave. */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsPageFragment extends Fragment implements KsContentPage, KsFeedPage, KsTubePage {
    private String kind = "content";
    private long posId;
    private PageListener pageListener;
    private VideoListener videoListener;
    private final ContentItem item = new ContentItem();

    public KsPageFragment() {
    }

    KsPageFragment(String kind, KsScene scene) {
        this.kind = kind;
        this.posId = scene == null ? 0 : scene.getPosId();
        item.id = kind + "_" + posId + "_0";
        item.position = 0;
        item.materialType = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText("Kuaishou " + kind + " page, scene " + posId);
        return text;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageListener != null) {
            pageListener.onPageEnter(item);
            pageListener.onPageResume(item);
        }
        if (videoListener != null) videoListener.onVideoPlayStart(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoListener != null) videoListener.onVideoPlayPaused(item);
        if (pageListener != null) pageListener.onPagePause(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageListener != null) pageListener.onPageLeave(item);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** Nothing to go back to inside the page: the host handles back. */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
