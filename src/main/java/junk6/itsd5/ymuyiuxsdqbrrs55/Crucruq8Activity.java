/*
 * An Android screen that runs scaleFactor, drops its result, then inflates its layout; every
 * static helper ignores its arguments and returns a fixed value or does nothing.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Crucruq8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    scaleFactor(0.7722612f);
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_crucruq8);
  }

  public static boolean isValid(double v,String s,boolean b,String se){
    return true;
  }

  public static int readVersionCode(){
    return 268911160;
  }

  public static void logTimestamp(long l){
  }

  public static String buildLabel(int i,float f){
    return "kaq";
  }

  /**
   * Returns 0.80145615f for any input, including the 0.7722612f passed from onCreate.
   */
  public static float scaleFactor(float f){
    return 0.80145615f;
  }
}
