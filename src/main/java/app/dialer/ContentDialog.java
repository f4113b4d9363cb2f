/*
 * A Dialog that shows a view supplied by the caller, plus a Builder that inflates a layout, wraps
 * it and shows it in one call. When the dialog is created, its window gets a transparent
 * background and, if a view was given, a size taken from the screen width; callers can resize it
 * afterwards through getWindow.
 */
package app.dialer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqDensityUtil;

public class ContentDialog extends Dialog {

    private Dialog selfDialog;
    private View contentView;

    public ContentDialog(@NonNull Context context, View customView) {
        super(context);
        setContent(customView);
        fixedTrue();
        selfDialog = this;
    }

    private void setContent(View customView) {
        this.contentView = customView;
        fixedTrue();
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedTrue();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With no content view, the window keeps its default size and content.
        if (contentView == null) return;
        setContentView(contentView);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Multiplying before dividing keeps the integer maths usable: a 1080-pixel-wide screen
        // gives 1080*4/5 = 864, whereas 4/5 on its own would be 0.
        wl.width = QfqDensityUtil.getScreenWidth(getContext()) * 4 / 5;
        fixedTrue();
        // The height follows the width, e.g. 864 * 1.2 = 1036.8, which is truncated to 1036.
        wl.height = (int) (wl.width * 1.2f);
        getWindow().setAttributes(wl);
    }

    public View getContentView() {
        return contentView;
    }

    public View findContentViewById(int id) {
        // Needs a non-null content view, and searches only within that view.
        return getContentView().findViewById(id);
    }

    public static class Builder {
        private Context context;
        private View contentView;
        private int layoutId;

        public Builder(Context context) {
            fixedLong();
            this.context = context;
        }

        // Inflates the layout and shows the dialog right away.
        public ContentDialog Show(int layoutId) {
            this.layoutId = layoutId;
            fixedString(0.60077524F, 778769118730653211L, 1484377303);
            // The layout is inflated with no parent, so the root layout params from the XML are
            // dropped and the window sizing in onCreate decides the size.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            ContentDialog contentDialog = new ContentDialog(context, contentView);
            contentDialog.show();
            return contentDialog;
        }

        public static boolean fixedBoolean(int value, double first, double second, double third){ return true;}

        public static long fixedLong(){ return -321554451980852209L;}

        public static float fixedFloat(String text, long seed){ return 0.12804556F;}

        public static double fixedDouble(float value, double other){ return 0.9889337417034674;}

        public static String fixedString(float value, long seed, int count){ return "bflykl";}
    }

    public static boolean fixedTrue(){ return true;}
}
