/*
 * An Android screen that calls readRevision and ignores its value before inflating its layout; its
 * five static helpers return constants or do nothing, whatever their arguments.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yxnadtj5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    readRevision();
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_yxnadtj5);
  }

  public static int pickCode(int i,double d){
    return 1277882816;
  }

  public static int readRevision(){
    return -1480299234;
  }

  public static int mixChecksum(String s,String s2,double d,float f){
    return -1016079245;
  }

  public static long readOffset(){
    return 2226900182617859654L;
  }

  /**
   * Empty body: the flag, string and double passed in are never read.
   */
  public static void flushBuffer(boolean b,String s,double d){
  }
}
