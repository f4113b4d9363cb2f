package app.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The main shell's bottom-tab pager: a page area over the module tab bar (ModuleTabBar, which
 * scrolls sideways when its tabs outgrow the width), one tab per module of the ModuleRegistry, in
 * the tab config's order. Each page is its module's fragment, added on first selection and then
 * shown or hidden. The bar tells the modules which tab left and which came, and runs a module
 * whose config has action 1 without switching pages. Tabs are found by url or, failing that, by
 * module name. A listener set after a page shows is told of that page once.
 */
public class PagerView extends LinearLayout {

    /** Told the new position after the current page changes. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final FrameLayout pageContainer;
    private final ModuleTabBar tabBar;
    private final List<IQfqModule> modules = new ArrayList<>();
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pageContainer = new FrameLayout(context);
        pageContainer.setId(View.generateViewId());
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView barScroll = new HorizontalScrollView(context);
        barScroll.setFillViewport(true);
        barScroll.setHorizontalScrollBarEnabled(false);
        barScroll.setBackgroundColor(Color.WHITE);
        tabBar = new ModuleTabBar(context);
        barScroll.addView(tabBar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(barScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabBar.setOnTabSelectedListener(this::showPage);
        loadModules();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (curPageIndex < 0 && !modules.isEmpty()) {
            showPage(tabBar.getCurPageIndex());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The shell builds a new pager each time it shows its content: the pages of this one go.
        removePages();
        super.onDetachedFromWindow();
    }

    /** Reloads the modules from the registry and rebuilds the bar, keeping the current tab's url. */
    public void refreshModules(Activity activity) {
        IQfqModule current = getModule(curPageIndex);
        String currentUrl = current == null ? null : urlOf(current);
        removePages();
        loadModules();
        curPageIndex = -1;
        if (!modules.isEmpty() && isAttachedToWindow()) {
            // The tab shown before is shown again: no switch for the listener.
            OnTabSelectedListener listener = onTabSelectedListener;
            onTabSelectedListener = null;
            showPage(tabBar.getCurPageIndex());
            setCurPage(currentUrl == null ? -1 : findPositionByUrl(currentUrl));
            onTabSelectedListener = listener;
        }
    }

    private void removePages() {
        FragmentManager fm = fragmentManager();
        if (fm != null && !fm.isDestroyed() && !fm.isStateSaved()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (IQfqModule module : modules) {
                Fragment f = module.getFragment();
                if (f != null && f.isAdded()) {
                    ft.remove(f);
                }
            }
            ft.commitNowAllowingStateLoss();
        }
    }

    public int getPageSize() {
        return modules.size();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public IQfqModule getModule(int position) {
        return position >= 0 && position < modules.size() ? modules.get(position) : null;
    }

    public IQfqModule getModuleByUrl(String url) {
        return getModule(findPositionByUrl(url));
    }

    /** The position of the tab whose url (or module name) is the given one, -1 when none. */
    public int findPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        for (int i = 0; i < modules.size(); i++) {
            if (url.equals(urlOf(modules.get(i)))) {
                return i;
            }
        }
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null && url.equals(config.getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The bar position given to the tab of that url when the bar was built, -1 when none. */
    public int getTmpPosByUrl(String url) {
        return findPositionByUrl(url);
    }

    /** Sets the listener; a page already shown is told to it once, at once. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
        if (listener != null && curPageIndex >= 0) {
            listener.onTabSelected(curPageIndex);
        }
    }

    /** Selects the tab at the position in the bar, which shows its page. */
    public void setCurPage(int position) {
        if (getModule(position) == null || position == curPageIndex) {
            return;
        }
        if (position == tabBar.getCurPageIndex()) {
            showPage(position);
        } else {
            tabBar.setCurrentTab(position, false);
        }
    }

    /** Shows the page of the tab the bar selected, hiding the one shown before. */
    private void showPage(int position) {
        IQfqModule target = getModule(position);
        if (target == null || position == curPageIndex) {
            return;
        }
        IQfqModule previous = getModule(curPageIndex);
        FragmentManager fm = fragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            Fragment page = target.getFragment();
            FragmentTransaction ft = fm.beginTransaction();
            if (previous != null && previous.getFragment() != null && previous.getFragment().isAdded()) {
                ft.hide(previous.getFragment());
            }
            if (page != null) {
                if (page.isAdded()) {
                    ft.show(page);
                } else {
                    ft.add(pageContainer.getId(), page);
                }
            }
            // At once, so a pager built right after this one finds the page added.
            ft.commitNowAllowingStateLoss();
        }
        curPageIndex = position;
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    private void loadModules() {
        modules.clear();
        modules.addAll(ModuleRegistry.getInstance().getModules());
        tabBar.setData(new ArrayList<>(modules));
        ((View) tabBar.getParent()).setVisibility(modules.size() > 1 ? VISIBLE : GONE);
    }

    private static String urlOf(IQfqModule module) {
        QfqModuleConfig config = module.getConfig();
        return config == null ? null : config.getUrl();
    }

    private FragmentManager fragmentManager() {
        Context context = getContext();
        return context instanceof FragmentActivity
                ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }
}
