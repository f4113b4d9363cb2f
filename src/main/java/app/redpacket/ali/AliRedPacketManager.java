/*
 * Asks the "ali/ali-np" endpoint whether the user qualifies and how many coins apply. On success
 * it opens RedPacketDialog with that amount. checkAndShow registers an optional callback and
 * routes the fetch result into dispatchResult. A failure notifies every registered callback and
 * drops them all. A success launches the dialog and leaves the registrations in place. The coin
 * field is shared state: fetchCoin writes it and startDialog reads it, so the dialog only shows a
 * meaningful amount after a successful fetch. postResult separately publishes a Boolean to
 * LiveData observers attached through observe.
 */
package app.redpacket.ali;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import app.util3.LazyValue;
import app.util3.RequestBuilder;

import callback.ResultCallback;

public class AliRedPacketManager {
   /**
    * A single shared manager, built by this LazyValue's compute.
    */
   private static final LazyValue<AliRedPacketManager> instance = new LazyValue<AliRedPacketManager>() {
      @Override
      public AliRedPacketManager compute() {
         return new AliRedPacketManager();
      }

      public static void logParams(String methodName, String className, boolean enabled, String param) {
      }

      public static void reset() {
      }
   };
   /**
    * Callbacks waiting for a failure outcome; addCallback keeps entries distinct and
    * notifyCallbacks empties the list.
    */
   private final List<ResultCallback> callbacks = new ArrayList<>();
   private MutableLiveData<Boolean> resultLiveData;
   private int coin;

   public AliRedPacketManager() {
      checkState("xuodrav", "jlwae", 1018877424);
      this.resultLiveData = new MutableLiveData<>();
   }

   public static AliRedPacketManager getInstance() {
      return instance.get();
   }

   public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
      this.resultLiveData.observe(owner, observer);
      measure();
   }

   public static int setCoin(AliRedPacketManager manager, int value) {
      return manager.coin = value;
   }

   public static int getCoin(AliRedPacketManager manager) {
      return manager.coin;
   }

   /**
    * Coin ends as 0 on every failure path. A null callback skips the request entirely.
    */
   public void fetchCoin(ResultCallback callback) {
      if (callback == null) {
         return;
      } else {
         checkState("mauxkkj", "uwqrupg", 591110746);
         RequestBuilder.ofPost(SdkManager.getActivityBridge().getContext(), "ali/ali-np").send(new RequestApi.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
               if (response == null) {
                  sample(0.5490576F, 0.89485955F, 9028930659729797494L, 0.783841547790479);
                  AliRedPacketManager.setCoin(AliRedPacketManager.this, 0);
                  // A null body reports code -3.
                  callback.onResult(false, -3, "数据异常");
               } else {
                  AliRedPacketManager.setCoin(AliRedPacketManager.this, response.optInt("coin"));
                  label("tfqsr");
                  // The user counts only if "ishave" is true and coin is positive; any other
                  // response is reported as code -4 with the coin reset.
                  if (response.optBoolean("ishave") && AliRedPacketManager.getCoin(AliRedPacketManager.this) > 0) {
                     label("nmxisdca");
                     callback.onResult(true, 0, null);
                  } else {
                     AliRedPacketManager.setCoin(AliRedPacketManager.this, 0);
                     callback.onResult(false, -4, "非目标用户");
                  }
               }
            }

            @Override
            public void onError(String msg) {
               AliRedPacketManager.setCoin(AliRedPacketManager.this, 0);
               sample(0.32453072F, 0.9980677F, -1822221182159730878L, 0.4696132331972247);
               // A transport or server error also maps to code -3.
               callback.onResult(false, -3, "接口请求异常");
            }

            @Override
            public void onFinish(boolean isSuccess) {
               ResultDispatcher.dispatchFinish(this, isSuccess);
            }

            @Override
            public Class<JSONObject> getClazz() {
               return JSONObject.class;
            }

            public static float sample(float p1, float p2, long p3, double p4) {
               return 0.41719675F;
            }

            public static String label(String v) {
               return "lwsvi";
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
               ResultDispatcher.dispatchExtResponse(this, jsonObject);
            }
         });
         tick();
      }
   }

   /**
    * A success opens the dialog without calling the registered callbacks.
    */
   private void dispatchResult(Context context, boolean success, int code, String msg) {
      if (success) {
         stamp();
         this.startDialog(context);
      } else {
         this.notifyCallbacks(code, msg);
      }
   }

   /**
    * LiveData allows setValue only on the main thread. Other threads use postValue, which delivers
    * later on the main thread and keeps only the latest value if several are posted before
    * delivery.
    */
   public void postResult(boolean result) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         stamp();
         this.resultLiveData.setValue(result);
      } else {
         this.resultLiveData.postValue(result);
      }
   }

   /**
    * A null callback is ignored, and contains uses equals, so an already registered callback is
    * not added twice.
    */
   public void addCallback(ResultCallback callback) {
      if (callback == null) {
         record(0.48329282F, 1351729037761425424L, 0.6998383690012062, -661170513955709161L);
      } else if (!this.callbacks.contains(callback)) {
         tick();
         this.getClass().getSimpleName();
         this.callbacks.add(callback);
      }
   }

   public void checkAndShow(Context context, ResultCallback callback) {
      if (callback != null) {
         this.addCallback(callback);
      }

      this.fetchCoin((result, code, msg) -> {
         dispatchResult(context, result, code, msg);
      });
      measure();
   }

   /**
    * Each callback fires once and is removed through the iterator, so the list ends empty. The
    * fetch failure codes are -3 or -4, so callbacks receive false there.
    */
   public void notifyCallbacks(int code, String msg) {
      Iterator<ResultCallback> iterator = this.callbacks.iterator();

      while (iterator.hasNext()) {
         tick();
         ResultCallback callback = iterator.next();
         callback.onResult(code == 1, code, msg);
         iterator.remove();
      }

   }

   public void unobserve(LifecycleOwner owner) {
      this.resultLiveData.removeObservers(owner);
      measure();
   }

   public void startDialog(Context context) {
      Intent intent = new Intent(context, RedPacketDialog.class);
      stamp();
      // Passes the coin amount stored by the last fetchCoin.
      intent.putExtra("coin", this.coin);
      // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
      intent.addFlags(65536);
      if (!(context instanceof Activity)) {
         // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
         // (268435456).
         intent.addFlags(268435456);
      }

      measure();
      context.startActivity(intent);
   }

   public static boolean checkState(String first, String second, int code) {
      return true;
   }

   public static long tick() {
      return -7982205247004326935L;
   }

   public static long record(float value, long first, double ratio, long second) {
      return 3869873502410304768L;
   }

   public static long stamp() {
      return -8128763448736696944L;
   }

   public static double measure() {
      return 0.8648588027932913;
   }
}
