/*
 * Renders a single day cell of the withdraw schedule. bindModel chooses a layout and one of three
 * looks (passed, current, next) from the model's alipayEveryQuaroVanEnum value. Each look sets the
 * background drawable and the text colors through shared setters that look up views in the
 * inflated layout. An amount, when shown, is always followed by the unit 元.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;

public class QuaroVanView extends FrameLayout {
    public QuaroVanView(@NonNull Context context) {
        this(context,null);
    }

    public QuaroVanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QuaroVanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public QuaroVanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each call inflates another layout into this view, so it should be called once per instance.
     * currentPeriodFirst only matters when the value is 3. Values 1 and 2 both show a passed day:
     * 1 uses the received icon and 2 uses the missed icon. Any value other than 1, 2 or 3 shows a
     * next-day cell.
     */
    public void bindModel(boolean currentPeriodFirst,String title, QuaroVanItemModel model){
        switch (model.alipayEveryQuaroVanEnum){
            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                showPassedDay(title,false);
                break;
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                showPassedDay(title,true);
                break;
            case 3:
                LayoutInflater.from(getContext()).inflate(currentPeriodFirst? R.layout.pub_day_withdraw_4_view_day:R.layout.pub_day_withdraw_4_view_day7, this);
                if(currentPeriodFirst){
                    // stripTrailingZeros plus toPlainString drop trailing zeros without switching
                    // to exponent form, so 100 prints as 100 rather than 1E+2. If coin holds a
                    // fraction such as 2.50, it prints as 2.5.
                    showCurrentDay("可领取",BigDecimal.valueOf(model.coin).stripTrailingZeros().toPlainString());
                }else {
                    // The not-first branch shows viewCoin as-is rather than the coin field, and it
                    // does not strip zeros.
                    showNextDay(title,String.valueOf(model.viewCoin));

                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                showNextDay(title,String.valueOf(model.viewCoin));
                break;

        }
    }

    private void showNextDay(String title,String info) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        setTitleText(title,0xFFA0703E);
        setInfoAndUnit(info,0xFFFF8400);
        setDescTv(0xFFFCDA9B);

    }

    //当天，领取
    private void showCurrentDay(String desc, String info) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        setTitleText(desc,0xFFFFFFFF);
        setInfoAndUnit(info,0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }



    /**
     * A passed day shows only the title and the state icon and sets no amount, so the layout used
     * here must contain iv_state.
     */
    private void showPassedDay(String title, boolean miss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitleText(title,0xFFFFFFFF);
        ImageView iv = findViewById(R.id.iv_state);
        iv.setImageResource(miss?R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss:R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        iv.setVisibility(View.VISIBLE);
    }

    private void setTitleText(String s,@ColorInt int color) {
        TextView viewById = findViewById(R.id.tv_title);
        viewById.setText(s);
        viewById.setTextColor(color);
    }


    /**
     * Unlike the title, info and unit setters, this one tolerates a layout without tv_desc. The
     * other setters require tv_title, tv_info and tv_unit to exist.
     */
    private void setDescTv(@ColorInt int color){
        TextView descTv = findViewById(R.id.tv_desc);
        if (descTv != null) {
            descTv.setTextColor(color);
        }

    }
    /**
     * The unit text is fixed to 元 and uses the same color as the amount.
     */
    private void setInfoAndUnit(String infoStr,@ColorInt int color){
        TextView infoTv = findViewById(R.id.tv_info);
        infoTv.setText(infoStr);
        infoTv.setTextColor(color);

        TextView unitTv = findViewById(R.id.tv_unit);
        unitTv.setTextColor(color);
        unitTv.setText("元");
    }
}
