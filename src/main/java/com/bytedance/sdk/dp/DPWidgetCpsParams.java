/*
 * Holds options for a product widget: a page preload count that belongs to each instance, and a
 * category tab list kept in one static list shared by all instances. obtain() creates an instance.
 * setCategories rewrites the shared list but marks only the calling instance as changed, so other
 * instances still report false from isCategoriesChanged while reading the new list.
 */
package com.bytedance.sdk.dp;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * CPS 商品Widget自定义参数
 */
public class DPWidgetCpsParams {

    /**
     * Static and mutable. It starts with all eleven enum constants in declaration order, filled by
     * the instance initializer of an anonymous ArrayList subclass, and setCategories replaces its
     * contents in place.
     */
    public static final List<Category> sCategories = new ArrayList<Category>() {
        {
            add(Category.SELECTED); // 精选
            add(Category.NV_ZHUANG); // 女装
            add(Category.MEIRONG_HUFU); // 美容护肤
            add(Category.LINGSHI_TECHAN); // 零食特产
            add(Category.XI_HU); // 洗护
            add(Category.GEREN_HULI); // 个人护理
            add(Category.COFFEE_CHONGYIN); // 咖啡冲饮
            add(Category.TONG_ZHUANG); // 童装
            add(Category.CAI_ZHUANG); // 彩妆
            add(Category.NEIYI_KUWA); // 内衣裤袜
            add(Category.SHI_PIN); // 食品
        }
    };

    /**
     * 商品所属分类 默认包含所有默认分类
     */
    public enum Category {
        SELECTED("精选", 0),
        NV_ZHUANG("女装", 20005),
        MEIRONG_HUFU("美容护肤", 20085),
        LINGSHI_TECHAN("零食特产", 20018),
        XI_HU("洗护", 20115),
        GEREN_HULI("个人护理", 20056),
        COFFEE_CHONGYIN("咖啡冲饮", 20017),
        TONG_ZHUANG("童装", 20032),
        CAI_ZHUANG("彩妆", 20029),
        NEIYI_KUWA("内衣裤袜", 20062),
        SHI_PIN("食品", 20104);

        /**
         * Public and non-final, so it can be reassigned at run time. It is separate from the
         * enum's built-in name(), which still returns the constant's identifier.
         */
        public String name;
        public int id;

        private Category(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }

    /**
     * 预加载页面数量
     */
    public int mOffscreenPageLimit;
    /**
     * 商品分类是否被修改
     */
    private boolean mCategoriesChanged;

    private DPWidgetCpsParams() {

    }

    public static DPWidgetCpsParams obtain() {
        return new DPWidgetCpsParams();
    }

    /**
     * 设置预加载页面数量
     *
     * @param limit
     * @return
     */
    public DPWidgetCpsParams offscreenPageLimit(int limit) {
        mOffscreenPageLimit = limit;
        return this;
    }

    /**
     * 设置商品分类，"精选"始终排在首位
     *
     * @param list
     */
    public DPWidgetCpsParams setCategories(@NonNull List<Category> list) {
        // Clears the list first and then puts SELECTED at index 0, so passing [NV_ZHUANG, SHI_PIN]
        // yields [SELECTED, NV_ZHUANG, SHI_PIN]. An input list that already contains SELECTED
        // leaves it in the result twice.
        sCategories.clear();
        sCategories.add(Category.SELECTED);
        // A null list makes addAll throw a NullPointerException after the clear, which leaves the
        // shared list holding only SELECTED and the changed flag unset.
        sCategories.addAll(list);
        mCategoriesChanged = true;
        return this;
    }

    public boolean isCategoriesChanged() {
        return mCategoriesChanged;
    }

    @Override
    public String toString() {
        return "DPWidgetCpsParams{" +
                "mOffscreenPageLimit=" + mOffscreenPageLimit +
                ", mCategoriesChanged=" + mCategoriesChanged +
                '}';
    }
}
