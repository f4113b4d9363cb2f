/* Stand-in for the DP content SDK (not served; content service not rebuilt): a widget's fragment: a TextView listing what it was asked for. When shown it calls the
 * listener it was given as a viewer's start would (request and page change; for a drama detail the
 * block check, the ad hand-off on a locked episode, then play). */
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogueWidget extends Fragment implements IDPWidget {
    String kind = "draw";
    DPDrama drama;
    IDPDramaListener dramaListener;
    IDPDrawListener drawListener;
    IDPNewsListener newsListener;
    View.OnClickListener closeListener;
    private int currentPage;
    private TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setText(describe());
        return text;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (drama != null) {
            playEpisode(Math.max(1, drama.current));
        } else {
            List<Map<String, Object>> items = new ArrayList<>();
            for (DPDrama d : DramaCatalogue.all()) {
                Map<String, Object> m = new HashMap<>();
                m.put("title", d.title);
                m.put("drama_id", d.id);
                items.add(m);
            }
            if (drawListener != null) {
                drawListener.onDPRequestStart(null);
                drawListener.onDPRequestSuccess(items);
                drawListener.onDPPageChange(currentPage);
            }
            if (newsListener != null) {
                newsListener.onDPRequestStart(null);
                newsListener.onDPRequestSuccess(items);
            }
        }
    }

    /** Shows episode index of the drama: asks isNeedBlock, hands a locked one to showAdIfNeeded. */
    void playEpisode(int index) {
        if (drama == null || index < 1 || index > Math.max(1, drama.total)) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("title", drama.title);
        extra.put("index", index);
        extra.put("drama_id", drama.id);
        if (dramaListener != null && dramaListener.isNeedBlock(drama, index, extra)) {
            dramaListener.showAdIfNeeded(drama, () -> DPSdk.main(() -> play(index, extra)), extra);
        } else {
            play(index, extra);
        }
    }

    private void play(int index, Map<String, Object> extra) {
        drama.current = index;
        if (text != null) text.setText(describe());
        if (dramaListener != null) {
            dramaListener.onDPPageChange(index, extra);
            dramaListener.onDPVideoPlay(extra);
        }
    }

    private String describe() {
        StringBuilder sb = new StringBuilder(kind);
        if (drama != null) {
            sb.append(": ").append(drama.title).append(" ").append(drama.current).append('/').append(drama.total);
        } else {
            for (DPDrama d : DramaCatalogue.all()) sb.append('\n').append(d.title).append(" (").append(d.total).append(')');
        }
        return sb.toString();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        dramaListener = null;
        drawListener = null;
        newsListener = null;
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void setCurrentPage(int page) {
        currentPage = page;
        if (drawListener != null) drawListener.onDPPageChange(page);
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        playEpisode(index);
    }

    @Override
    public int getCurrentDramaIndex() {
        return drama == null ? 0 : drama.current;
    }
}
