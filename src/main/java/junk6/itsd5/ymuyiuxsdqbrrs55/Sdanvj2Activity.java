/*
 * An Android screen that calls hashPayload with literal strings and a float, discards the result,
 * then inflates its layout.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sdanvj2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    hashPayload("ctisxygog",0.80917245f,"pqmdtgk","msjwes");
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_sdanvj2);
  }

  /**
   * Ignores all four arguments, so the same int comes back for any payload.
   */
  public static int hashPayload(String s,float f,String s2,String s3){
    return -1852437166;
  }

  public static long measureDuration(double d){
    return 4504803012855762845L;
  }

  public static int sumValues(long l,int i){
    return 885137010;
  }
}
