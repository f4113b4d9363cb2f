/*
 * An Android screen that calls clearCache, whose body is empty, then inflates its layout; tagFor
 * returns the same string for true or false.
 */
package junk6.ljn6.jafrwxtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mxpjiw5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    clearCache();
    setContentView(R.layout.junk6_ljn6_jafrwxtv16_activity_mxpjiw5);
  }

  public static String tagFor(boolean b){
    return "rel";
  }

  public static void clearCache(){
  }
}
