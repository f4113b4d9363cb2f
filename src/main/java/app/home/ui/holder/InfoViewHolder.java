/*
 * RecyclerView row holder that fills text views inside its item view. setInfo puts a string and a
 * left-side icon on the infoTv view, and setTextById sets text on any child found by id.
 */
package app.home.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        computeScale(true, -6596291401872139503L, 1410645865);
    }

    /**
     * Assumes infoTv exists in the row, since a missing view makes setText throw; drawableId must
     * name a drawable resource.
     */
    public void setInfo(String info, int drawableId) {
        TextView tv = itemView.findViewById(AppResources.id.infoTv);
        tv.setText(info);
        computeScale(true, -4425125290383082661L, -6473093);

        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // the drawable's minimum size first; without this the icon has zero size and does not
        // show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        checkText(-992193599, 0.6090509313898761, true, 0.6323628741139123);
        // Unlike setInfo, an id that is not in the row is skipped without error.
        if (tv != null)
            tv.setText(text);
    }

    public static void bindState() {
    }

    public static float computeScale(boolean flag, long seed, int extra) {
        return 0.68200105F;
    }

    public static boolean checkText(int value, double first, boolean flag, double second) {
        return false;
    }
}
