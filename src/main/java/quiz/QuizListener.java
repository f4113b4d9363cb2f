package quiz;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * Draw-widget listener of the quiz video page (DrawVideoFullScreenQuizFragment): page changes are
 * passed on as onPageSelected, and getLayoutResId names the layout of the answer options that
 * onQuizBindData fills.
 */
public abstract class QuizListener extends IDPDrawListener {

    /** The page at position is now shown; rid is its request id when the widget gives one. */
    public void onPageSelected(int position, String rid) {
    }

    @Override
    public void onDPPageChange(int position) {
        onPageSelected(position, null);
    }

    /** The layout of the quiz options view. */
    public abstract int getLayoutResId();
}
