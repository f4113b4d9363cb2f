/*
 * Inflates a toolbar layout into itself and copies the standard android text attributes set on
 * this view onto its title. The layout comes from android:layout when it is given, and a default
 * layout otherwise. Menu setup needs a Toolbar in that layout. The navigation methods use the
 * Toolbar if it exists, else a separate back icon, and do nothing when neither is found.
 */
package app.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.common.R2;

public class ToolbarView extends LinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // getAttributeResourceValue() returns the default when the attribute is absent or is not a
        // resource reference.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R2.layout.pub_toolbar_view)
                : R2.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        TextView titleTv = getTitleTv();

        // Title styling is skipped when there are no attrs or the inflated layout has no title
        // view.
        if (titleTv != null && attrs != null) {
            // control title(android:text, android:textColor, android:textSize, android:textStyle)
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textId != -1) {
                titleTv.setText(textId);
            } else {
                String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                titleTv.setText(text);
            }

            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            String textColorValue = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor");
            // Opaque white #FFFFFFFF reads as -1, the same as the default, so a literal starting
            // with '#' is applied even then.
            if (textColor != -1 || (textColorValue != null && textColorValue.startsWith("#"))) {
                titleTv.setTextColor(textColor);
            } else {
                // Not a literal, so a colour resource reference is tried.
                textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textId != -1) {
                    titleTv.setTextColor(context.getColor(textId));
                }
            }

            // A plain integer goes through setTextSize(float), which treats it as sp.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                titleTv.setTextSize(textSize);
            } else {
                // A dimension resource is converted to pixels before it is applied.
                textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textId != -1) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textId));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (a.hasValue(0)) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
                    }
                    a.recycle();
                }
            }


            // The style flags (bold 1, italic 2, which may be combined) are applied to the default
            // typeface, since null is passed.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R2.id.toolbar_title);
    }

    /**
     * 设置Menu按钮的点击事件
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        // Does nothing without a Toolbar; a menuResId of 0 sets only the listener.
        Toolbar toolbar = findViewById(R2.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuResId != 0) {
                toolbar.inflateMenu(menuResId);
            }
        }
    }

    /**
     * 清空工具栏的跳转事件
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R2.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backIcon = findViewById(R2.id.iv_page_back);
            if (backIcon != null) {
                // INVISIBLE rather than GONE keeps the icon's space, so the rest of the row does
                // not shift.
                backIcon.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 设置 Toolbar 的跳转事件
     */
    public void setNavigationAction(@DrawableRes int navigationIconId, View.OnClickListener action) {
        Toolbar toolbar = findViewById(R2.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(navigationIconId);
            toolbar.setNavigationOnClickListener(action);
        } else {
            // The icon id is used only with a Toolbar; the fallback just shows the existing back
            // icon and attaches the action.
            View backIcon = findViewById(R2.id.iv_page_back);
            if (backIcon != null) {
                backIcon.setVisibility(VISIBLE);
                backIcon.setOnClickListener(action);
            }
        }
    }
}
