/*
 * An Android screen that calls readNonce, discards the fixed negative long it returns, then
 * inflates its layout; deriveKey likewise returns one constant for any inputs.
 */
package junk6.ljn6.jafrwxtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rrwllyt2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    readNonce();
    setContentView(R.layout.junk6_ljn6_jafrwxtv16_activity_rrwllyt2);
  }

  public static boolean isSynced(){
    return true;
  }

  public static long readNonce(){
    return -589941122718259825L;
  }

  public static long deriveKey(double d,int i,double d2){
    return 34593773592790254L;
  }
}
