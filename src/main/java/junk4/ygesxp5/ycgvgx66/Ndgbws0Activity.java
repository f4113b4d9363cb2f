/*
 * Activity that inflates its layout on creation and then calls refresh, whose body is empty.
 */
package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ndgbws0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_ndgbws0);
        // refresh runs after setContentView, but since it has no body, its position here changes
        // nothing.
        refresh();
    }


    public static void refresh() {
        // no operation
    }
}
