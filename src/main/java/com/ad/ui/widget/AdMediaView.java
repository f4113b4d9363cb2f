/*
 * A media view extending TTMediaView whose four constructors each forward to the matching
 * superclass constructor, so it can be built in code or inflated from XML with attributes and
 * default styles. The attribute constructor and the default-style constructor also call static
 * helpers that either do nothing or return fixed values.
 */
package com.ad.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import org.jetbrains.annotations.NotNull;
import annotation.AttrsHint;

public class AdMediaView extends TTMediaView {
    public AdMediaView(@NonNull @NotNull Context context) {
        super(context);
    }

    public AdMediaView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        super(context, attrs);
        markSession(1942828519, 1961073870998981507L);
    }

    public AdMediaView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSeed();
    }

    public AdMediaView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns true for any threshold.
     */
    public static boolean isValid(float threshold) { return true; }

    public static double calcScore(boolean condition, boolean flag) { return 0.6842749566345503; }

    /**
     * Has an empty body, so the call from the attribute constructor has no effect.
     */
    public static void markSession(int id, long token) {}

    public static int getSeed() { return -1112262275; }
}
