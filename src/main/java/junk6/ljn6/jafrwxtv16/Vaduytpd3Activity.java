/*
 * An Android screen that only inflates its layout on creation; none of its five static helpers
 * runs there, and each returns a constant or does nothing.
 */
package junk6.ljn6.jafrwxtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vaduytpd3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_ljn6_jafrwxtv16_activity_vaduytpd3);
  }

  public static boolean checkLimit(long l,int i,long l2){
    return true;
  }

  public static void drawOverlay(int i,double d,double d2){
  }

  public static int calcTotal(double d,String s,String s2,float f){
    return -990203074;
  }

  public static void setMargin(float f){
  }

  /**
   * Returns a fixed negative long for any float input.
   */
  public static long toMillis(float f){
    return -5392966500029710249L;
  }
}
