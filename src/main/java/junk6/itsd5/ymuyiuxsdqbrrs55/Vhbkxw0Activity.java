/*
 * An Android screen that calls joinParts with two literals before inflating its layout; joinParts
 * never combines its inputs and returns one fixed string.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vhbkxw0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    joinParts("tuoat","mshoae");
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_vhbkxw0);
  }

  public static String joinParts(String s,String s2){
    return "wirte";
  }
}
