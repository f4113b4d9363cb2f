/*
 * An Android screen that calls computeSeed before inflating its layout and discards the seed; the
 * remaining static methods either return true or have empty bodies.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Husnuj7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    computeSeed(722966439,0.042085057868300635,0.6156205475282457,0.30409127f);
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_husnuj7);
  }

  public static boolean isEnabled(int i,float f,long l){
    return true;
  }

  /**
   * Returns the same long whatever the four arguments are.
   */
  public static long computeSeed(int i,double d,double d2,float f){
    return 3795062656575140401L;
  }

  public static void applyOpacity(double d){
  }

  public static void resetCounters(){
  }
}
