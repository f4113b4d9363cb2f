package app.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * The main shell's bottom-tab pager: a page area over a bar with one tab per module of the
 * ModuleRegistry, in registration order. Each page is its module's fragment, added on first
 * selection and then shown or hidden. A tab whose config has action 1 runs its module on tap
 * without switching pages. Tabs are found by url or, failing that, by module name.
 */
public class PagerView extends LinearLayout {

    /** Told the new position after the current page changes. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final FrameLayout pageContainer;
    private final LinearLayout tabBar;
    private final List<IQfqModule> modules = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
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
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadModules();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (curPageIndex < 0 && !modules.isEmpty()) {
            setCurPage(0);
        }
    }

    /** Reloads the modules from the registry and rebuilds the bar, keeping the current tab's url. */
    public void refreshModules(Activity activity) {
        IQfqModule current = getModule(curPageIndex);
        String currentUrl = current == null ? null : urlOf(current);
        FragmentManager fm = fragmentManager();
        if (fm != null && !fm.isStateSaved()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (IQfqModule module : modules) {
                Fragment f = module.getFragment();
                if (f != null && f.isAdded()) {
                    ft.remove(f);
                }
            }
            ft.commitNowAllowingStateLoss();
        }
        loadModules();
        curPageIndex = -1;
        if (!modules.isEmpty()) {
            int pos = currentUrl == null ? -1 : findPositionByUrl(currentUrl);
            if (isAttachedToWindow()) {
                setCurPage(pos < 0 ? 0 : pos);
            }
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

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    /** Shows the page at the position; the modules are told which tab left and which came. */
    public void setCurPage(int position) {
        setCurPage(position, false);
    }

    private void setCurPage(int position, boolean userClick) {
        IQfqModule target = getModule(position);
        if (target == null || position == curPageIndex) {
            return;
        }
        IQfqModule previous = getModule(curPageIndex);
        FragmentManager fm = fragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            Fragment page = target.getFragment();
            // A page left in the container of an earlier pager (the shell builds a new pager each
            // time it shows its content) is taken out first, so it can be added here.
            if (page != null && page.isAdded() && page.getId() != pageContainer.getId()) {
                fm.beginTransaction().remove(page).commitNowAllowingStateLoss();
            }
            FragmentTransaction ft = fm.beginTransaction();
            if (previous != null && previous.getFragment() != null && previous.getFragment().isAdded()) {
                ft.hide(previous.getFragment());
            }
            if (page != null) {
                if (page.isAdded()) {
                    ft.show(page);
                } else {
                    ft.add(pageContainer.getId(), page);
                    // A page hidden in an earlier pager would otherwise stay hidden.
                    ft.show(page);
                }
            }
            ft.commitAllowingStateLoss();
        }
        if (previous != null) {
            previous.onModuleSelected(getContext(), false, userClick);
        }
        curPageIndex = position;
        target.onModuleSelected(getContext(), true, userClick);
        target.statistics(false);
        updateTabs();
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    private void onTabClicked(int position) {
        IQfqModule module = getModule(position);
        if (module == null) {
            return;
        }
        module.statistics(true);
        QfqModuleConfig config = module.getConfig();
        if (config != null && config.getAction() == 1) {
            module.onModuleSelected(getContext(), true, true);
            return;
        }
        setCurPage(position, true);
    }

    private void loadModules() {
        modules.clear();
        tabs.clear();
        tabBar.removeAllViews();
        modules.addAll(ModuleRegistry.getInstance().getModules());
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null) {
                config.setTmpPos(i);
            }
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setText(config == null ? "" : (TextUtils.isEmpty(config.getTitle()) ? config.getName() : config.getTitle()));
            final int position = i;
            tab.setOnClickListener(v -> onTabClicked(position));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
        }
        tabBar.setVisibility(modules.size() > 1 ? VISIBLE : GONE);
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            boolean selected = i == curPageIndex;
            tabs.get(i).setSelected(selected);
            tabs.get(i).setTextColor(parseColor(config == null ? null
                    : (selected ? config.getSelectedColor() : config.getNormalColor()),
                    selected ? Color.RED : Color.GRAY));
        }
    }

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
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
