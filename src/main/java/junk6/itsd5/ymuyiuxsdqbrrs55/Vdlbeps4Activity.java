/*
 * An Android screen that reads a fixed float through readThreshold, discards it, and then inflates
 * its layout resource.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vdlbeps4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    readThreshold();
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_vdlbeps4);
  }

  public static float readThreshold(){
    return 0.047333598f;
  }
}
