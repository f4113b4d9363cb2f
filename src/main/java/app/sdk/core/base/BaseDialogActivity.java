package app.sdk.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the popup-style screens (RewardResultDialogActivity): inflates {@link #getLayoutId()}
 * into {@link #rootView}, applies the dialog theme and the outside-touch rule, then hands over to
 * {@link #initView(Bundle)}.
 */
public abstract class BaseDialogActivity extends AppCompatActivity {

    /** The inflated content of {@link #getLayoutId()}. */
    protected View rootView;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    /** Whether a touch outside the window closes the screen. */
    public boolean isOutsideCancelable() {
        return false;
    }

    /** A theme resource to apply before the content is set; 0 keeps the declared theme. */
    public int getDialogStyle() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int style = getDialogStyle();
        if (style != 0) {
            setTheme(style);
        }
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(rootView);
        setFinishOnTouchOutside(isOutsideCancelable());
        initView(savedInstanceState);
    }

    /** Sets the text of the TextView with the given id and returns it. */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }
}
