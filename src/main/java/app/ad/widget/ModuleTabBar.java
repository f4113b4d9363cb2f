/*
 * Builds and runs a bottom tab bar with one tab view per module, tracks which tab is selected and
 * switches modules when a tab is tapped. setData reads tall mode and the starting index from
 * AdLoader, then builds each tab through addTab, createHolder and bindTab. Taps go through
 * onTabClicked into updateSelection, which deselects the old module, rebinds both tabs, notifies
 * the listener and persists the tab's dot state. Tab views are cached per index in tabHolders, and
 * popup badges per index in badges. setData must run before any selection call, because
 * updateSelection indexes modules without a bounds check.
 */
package app.ad.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.AppResources;

import config.AdLoader;

import config.TabDot;

import app.util3.ScreenUtils2;

import app.analytics.ApiHolder;

import app.ui.TipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabBar extends LinearLayout {


    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    /**
     * Receives the new index after a real tab switch; it is not called for action-1 tabs or for
     * reselecting the current tab.
     */
    private OnTabSelectedListener tabListener;

    /**
     * Starts as an empty list and is replaced only by a non-empty list passed to setData.
     */
    private List<IQfqModule> modules;

    /**
     * Cache of tab views keyed by tab index; it outlives removeAllViews, so a later setData reuses
     * the views built for the same indexes.
     */
    private final SparseArray<TabHolder> tabHolders;

    /**
     * Stays null until the first showBadge call; while it is null, gaining window focus re-runs
     * refreshDot for every cached tab.
     */
    private SparseArray<TipPopup> badges;

    private boolean isTall;

    private int currentIndex = 0;

    private boolean clipChildren;

    /**
     * Bar height in pixels, recomputed from isTall and forced onto the bar in onMeasure.
     */
    private int tabHeight;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Tall mode is still false here, so the bar first measures at the 49dp standard height; the
     * inflated qfq_tab_layout children are cleared again by the first non-empty setData.
     */
    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);

        updateTabHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Once any badge has been shown, badges is non-null and later focus gains no longer
        // refresh the dots.
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                // Loop position i is used as the key, which matches the indexes addTab stores in
                // order from 0.
                TabHolder holder = tabHolders.get(i);

                refreshDot(i, holder);
            }
        }
    }

    public int getTabSize() {
        return null == modules ? 0 : modules.size();
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabListener;
    }

    public IQfqModule getModule(int index) {
        // Out-of-range indexes give null rather than throwing, unlike updateSelection, which
        // indexes directly.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }

        return null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, so the previous modules and tab views stay in place.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // Height and index are taken before any tab is bound, so bindTab and the selection
        // notification below see the new state.
        isTall = AdLoader.getInstance().isTallMode();
        currentIndex = AdLoader.getInstance().getCurrentIndex();
        updateTabHeight();

        this.modules = modules;

        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // Once one module's ext turns clipping off, later modules skip this check, and the
            // flag never returns to true for this view.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean cp = (Boolean) ext.get("clipChildren");
                    if (cp != null && !cp) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);

                        // The bar background comes from the same module's backgroundColor ext
                        // entry.
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }

            // Only the starting module is told it is selected, with userClick false; its
            // statistics call passes false as well.
            if (currentIndex == i) {
                IQfqModule m = modules.get(i);
                m.onModuleSelected(getContext(), true, false);

                if (ApiHolder.getApiClient().isStatsEnabled()) {
                    m.statistics(false);
                }
            }

            // Stores the module's position in its config before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (IQfqModule m : modules) {
            QfqModuleConfig config = m.getConfig();
            if (config != null && name.equals(config.getName())) {
                return m;
            }
        }

        return null;
    }

    private void updateTabHeight() {
        if (isTall) {
            // 增高型底导
            tabHeight = ScreenUtils2.dp2px(getContext(), 72.0F);
        } else {
            // 标准底导高度
            tabHeight = ScreenUtils2.dp2px(getContext(), 49.0F);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact height whatever the parent asks; for example, 49dp at density 3 gives
        // 147px, sent as 147 with the EXACTLY mode bits.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurPosition(int index) {
        // Programmatic selection: same path as a tap, but with userClick false, so no statistics
        // call is made.
        updateSelection(index, false);
    }

    public void addTab(int index) {
        TabHolder holder = createHolder(index);

        if (holder != null) {
            bindTab(holder, index);

            addView(holder.root);
        }
    }

    public void setCurrentTab(int index, boolean userClick) {
        updateSelection(index, userClick);
    }

    public void setDotState(int index, int state) {
        TabHolder holder = tabHolders.get(index);

        if (holder != null) {
            // Any state other than VISIBLE stops a running dot animation before the dot is hidden.
            if (state != View.VISIBLE) {
                if (holder.dot.getAnimation() != null) {
                    holder.dot.getAnimation().cancel();
                }
            }

            if (holder.constraints != null) {
                // Visibility is changed through the cloned ConstraintSet so that later applyTo
                // calls keep it; INVISIBLE is turned into GONE. Roots that are not
                // ConstraintLayout are left untouched.
                holder.constraints.setVisibility(holder.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    /*
     * 点击内容区域时,触发模块切换
     */
    private void onContentClick(int index, View content) {
        onTabClicked(index);
    }

    /*
     * 点击图标时,触发模块切换
     */
    private void onIconClick(int index, View icon) {
        onTabClicked(index);
    }

    /*
     * 点击标题时,触发模块切换
     */
    private void onTitleClick(int index, View title) {
        onTabClicked(index);
    }

    private void onTabClicked(int index) {
        updateSelection(index, true);
    }

    private void updateSelection(int index, boolean userClick) {
        // The index must be valid for modules; there is no bounds check here.
        IQfqModule module = modules.get(index);

        QfqModuleConfig config = module.getConfig();
        boolean apiEnable = ApiHolder.getApiClient().isStatsEnabled();

        /*
         * action 为 1 时不切换 tab
         */
        if (1 == config.getAction()) {
            // An action-1 tab only tells its module it was tapped, passing false as selected; the
            // current tab, currentIndex and the dots all stay as they are.
            module.onModuleSelected(getContext(), false, userClick);
            if (userClick && apiEnable) {
                module.statistics(true);
            }

            return;
        }

        /*
         * 相同的tab不需要处理
         */
        if (currentIndex == index) {
            // Reselecting the current tab does nothing: no listener call and no statistics.
            return;
        }

        // bindTab styles a tab from module.isShowing(), so each tab is rebound only after its
        // module's onModuleSelected call.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTab(currentIndex);

        // 切换tab
        module.onModuleSelected(getContext(), true, userClick);

        if (tabListener != null) {
            tabListener.onTabSelected(index);
        }

        if (userClick && apiEnable) {
            module.statistics(true);
        }

        refreshTab(index);
        // currentIndex changes only after the listener has run, so getCurPageIndex still returns
        // the old index inside onTabSelected.
        currentIndex = index;

        persistTabDot(index, config);
    }

    private void persistTabDot(int index, QfqModuleConfig config) {
        TabDot tab = AdLoader.getInstance().getTabDot(config.getUrl(), config.getName());
        // Nothing is persisted unless a TabDot exists, it is enabled and the module config allows
        // tab dots.
        if (tab == null || !tab.enabled || !config.isShowTabDot()) {
            return;
        }

        // 移除文本角标
        if (tab.text != null) {
            setDotState(index, View.GONE);
            // Clearing the text means refreshDot will no longer show the text dot for this TabDot.
            tab.text = null;
        }

        // 移除延迟badge角标
        if (!TextUtils.isEmpty(tab.badgeText)) {
            // Dismisses the popup and drops it from badges; a popup is created first if none was
            // cached for this index.
            showBadge(index, tab, false);
        }

        // 持久化
        if (tab.persist) {
            // The key uses the url when it is non-empty, otherwise the name; the stored JSON
            // includes the cleared text.
            String tabKey = TextUtils.isEmpty(tab.url) ? tab.name : tab.url;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + tabKey, QfqStringUtil.toJson(tab));
        }
    }

    // 获取或创建一个 tab
    private TabHolder createHolder(int index) {
        // An index outside modules gives null, and addTab then adds nothing.
        if (index < 0 || index >= modules.size()) {
            return null;
        }

        QfqModuleConfig config = modules.get(index).getConfig();

        // A cached holder is returned as is, so the layout chosen the first time stays fixed for
        // that index even if clipChildren or isProtruding change later.
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            View view;
            // Protruding tabs take priority; otherwise clipChildren chooses between the normal and
            // no-clip layouts.
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false);
            } else {
                // 不能切割的不规则tabView
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
            }

            holder = new TabHolder(view);
            tabHolders.append(index, holder);
        }

        return holder;
    }

    private void bindTab(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();

        String iconUrl;
        // Tinting applies only when the config asks for it; otherwise the tint list is set to
        // null.
        boolean useIconTint = config.isUseIconTint();

        /*
         * 按配置决定是否用文字色值给icon着色
         */
        if (module.isShowing()) {

            iconUrl = config.getSelectedImg();

            // When selected, the tint in the selected color is applied only if there is no
            // selected image, so the normal image shown as a fallback is tinted instead.
            if (useIconTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(iconUrl)) {
                // 没有选中态图片,显示普通态图片
                iconUrl = config.getNormalImg();
            }

            holder.title.setTextColor(parseColor(config.getSelectedColor()));

        } else {
            iconUrl = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // 不裁剪子view时，按选中状态调整高度、字号和icon大小
        if (!clipChildren) {
            // In no-clip mode the selected tab grows to 66dp with 16dip text and a 48x44dp icon;
            // unselected tabs wrap their content with 12dip text and a 32dp square icon.
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            if (module.isShowing()) {
                params.height = ScreenUtils2.dp2px(getContext(), 66.0F);

                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);

                // 选中态icon大小
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), ScreenUtils2.dp2px(getContext(), 48.0F));
                    holder.constraints.constrainHeight(holder.icon.getId(), ScreenUtils2.dp2px(getContext(), 44.0F));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);

                // 未选中态icon大小
                int size = ScreenUtils2.dp2px(getContext(), 32.0F);

                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), size);
                    holder.constraints.constrainHeight(holder.icon.getId(), size);
                }
            }

            // Height is applied through the layout params, and icon size through the
            // ConstraintSet, which is only present on ConstraintLayout roots.
            holder.root.setLayoutParams(params);

            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }

        // 加载图标
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, AppResources.drawable.icon_default_tab);

        if (config.isProtruding()) {
            // 凸起型tab背景透明
            holder.root.setBackgroundColor(Color.TRANSPARENT);

            // Protruding tabs take taps on the icon and title only, not on the whole transparent
            // root; the listeners are replaced on every bind and capture the index.
            holder.icon.setOnClickListener(view -> onIconClick(index, view));
            holder.title.setOnClickListener(view -> onTitleClick(index, view));

        } else {
            // No-clip tabs keep no background of their own, so the bar color set in setData shows
            // through.
            if (clipChildren) {
                // 普通tab背景
                holder.root.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }

            // content作为点击事件区域
            holder.content.setOnClickListener(view -> onContentClick(index, view));
        }

        holder.title.setText(config.getTitle());
    }

    // 刷新一个 tab
    private void refreshTab(int index) {
        // Only tabs that already have a cached holder are rebound.
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }

        bindTab(holder, index);
    }

    private int parseColor(String color) {
        // Empty or unparseable colors fall back to transparent; "#FF0000" gives red, "xyz" gives
        // transparent.
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }

        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Holds a tab's root and child views, found by id, plus a ConstraintSet cloned from the root
     * when it is a ConstraintLayout.
     */
    public static class TabHolder {
        public View root;
        public TextView title;
        public TextView dot;
        public ImageView icon;
        public View content;
        public ConstraintSet constraints;

        public TabHolder(View root) {
            this.root = root;

            icon = root.findViewById(AppResources.id.iv_icon);
            title = root.findViewById(AppResources.id.tv_name);
            content = root.findViewById(AppResources.id.content);
            dot = root.findViewById(AppResources.id.view_dot);

            // For other root types, constraints stays null, and every dot-visibility, dot-shape
            // and icon-size change is skipped.
            if (root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) this.root);
            }
        }
    }

    /*
     * 刷新tab红点显示信息
     */
    private void refreshDot(int index, TabHolder holder) {
        // Looks up the TabDot by the module's url and name, then updates the dot text, background,
        // animation and shape, and schedules the badge.
        QfqModuleConfig moduleConfig = modules.get(index).getConfig();

        TabDot dot = AdLoader.getInstance().getTabDot(moduleConfig.getUrl(), moduleConfig.getName());

        if (holder != null && holder.root != null) {
            // 取负值，使靠前的tab层级更高
            holder.root.setZ(-index);
        }

        // The z order is set even when no dot is shown.
        if (dot == null || !moduleConfig.isShowTabDot()) {
            return;
        }

        if (dot.text != null) {
            holder.dot.setText(dot.text);

            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }

            if (!StringUtils.isEmpty(dot.iconName)) {
                try {
                    // A resource id of 0 means the name did not resolve, and the background is
                    // left unchanged; lookup errors are only printed.
                    int id = QfqResourceUtil.getDrawableId(getContext(), dot.iconName);
                    if (id != 0) {
                        holder.dot.setBackground(getResources().getDrawable(id));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(dot.animName)) {
                try {
                    int id = QfqResourceUtil.getAnimId(getContext(), dot.animName);
                    if (id != 0) {
                        Animation a = AnimationUtils.loadAnimation(getContext(), id);
                        if (a != null) {
                            holder.dot.startAnimation(a);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (holder.constraints != null) {
            if (dot.square) {
                // A square dot uses a 0 height with an h,1:1 ratio, so its height follows its
                // width; otherwise the ratio is cleared and the height wraps its content.
                holder.constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraints.constrainHeight(holder.dot.getId(), 0);
            } else {
                holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                holder.constraints.constrainHeight(holder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            holder.constraints.applyTo((ConstraintLayout) holder.root);
        }

        if (!TextUtils.isEmpty(dot.badgeText)) {
            // The badge is shown 500ms later, posted to the dot view.
            holder.dot.postDelayed(() -> showDelayedDot(index, dot), 500);
        }
    }

    private void showDelayedDot(int index, TabDot dot) {
        showBadge(index, dot, true);
    }

    /**
     * Tab 角标
     */
    public void showBadge(int index, TabDot dot, boolean show) {
        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            return;
        }

        if (badges == null) {
            badges = new SparseArray<>();
        }

        // One popup is built per index from the TabDot tag and badge text, then reused; a later
        // badgeText change does not update a cached popup.
        TipPopup p = badges.get(index);
        if (p == null) {
            p = new TipPopup(getContext(), dot.tag).setTipText(dot.badgeText);
            badges.put(index, p);
        }

        if (show) {
            // Showing anchors the popup to the tab root; hiding dismisses it and removes it from
            // the cache, so the next show builds a new popup.
            p.show4(holder.root);
        } else {
            p.dismiss();
            badges.remove(index);
        }
    }
}
