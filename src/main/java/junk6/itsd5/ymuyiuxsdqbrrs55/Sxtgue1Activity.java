/*
 * An Android screen whose onCreate calls selectIndex with fixed arguments, drops the returned int,
 * and inflates its layout; selectIndex returns one constant whatever it receives.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sxtgue1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    selectIndex(0.6061180277685643,-326139286050441658L,false);
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_sxtgue1);
  }

  public static int selectIndex(double d,long l,boolean b){
    return -1521671624;
  }
}
