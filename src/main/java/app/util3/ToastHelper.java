/*
 * Shows a short centered toast through ToastUtils and ignores null or empty text.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showToast(@Nullable CharSequence text){
        if (TextUtils.isEmpty(text))return;
        // Gravity is set on the shared default maker before each toast.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
        ToastUtils.showShort(text);
    }


}
