/*
 * Sets how an Android Window draws under the status and navigation bars, and manages two views
 * found by tag in the decor view, notch_container and toolbar_container. setupImmersive lets
 * content extend under a status bar that is transparent or translucent depending on the SDK level,
 * then reports values from InsetsHelper to an optional listener. setFullscreen hides the bars and
 * can hide them again whenever they reappear. Both read the shared static immersiveDisabled flag,
 * which when true leaves the navigation bar visible.
 */
package app.device2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.window.WindowState;
import app.window.WindowStateListener;

import insets.InsetsHelper;

/**
 * Status Bar Manager
 */
public class StatusBarUtils {
   /**
    * Read on each call to setupImmersive and setFullscreen, so changing it only affects later
    * calls.
    */
   public static boolean immersiveDisabled = false;
   /**
    * -1 means not yet computed, and any other value, including 0, is returned as-is for every
    * later Context.
    */
   private static int cachedStatusBarHeight = -1;

   public static void hideNotch(Window window) {
      ViewGroup container = getNotchContainer(window);
      track("fibrkmfjre", 0.035634458F);
      if(container != null) {
         container.getChildCount();
         // 8 is View.GONE, so the container takes no layout space, unlike the VISIBLE state set by
         // addPlaceholder.
         container.setVisibility(8);
         trace();
      }
   }

   public static void setupImmersive(final Window window, final WindowStateListener listener) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      marker();
      int sdkInt = Build.VERSION.SDK_INT;
      if(sdkInt >= Build.VERSION_CODES.M) {
          window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

          try {
             View decorView = window.getDecorView();
             // Lets content extend under the status bar.
             decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
             marker();
          } catch (Throwable e) {
             e.printStackTrace();
          }

         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.setStatusBarColor(Color.TRANSPARENT);
      } else if(sdkInt >= Build.VERSION_CODES.KITKAT) {
         trace();
         window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }

      // This ORs onto the current visibility and must come after the API 23 branch, because that
      // branch's setSystemUiVisibility replaces all flags and would otherwise drop the
      // navigation-hiding ones.
      if(!immersiveDisabled) {
          window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
      }

      track("keyd", 0.06415123F);
      // Top comes from InsetsHelper's status bar height, bottom from its top padding and
      // fullscreen from its fullscreen state, and the state is delivered only when a listener was
      // given.
      WindowState state = new WindowState();
      int statusBarHeight = InsetsHelper.getInstance().getStatusBarHeight(window);
      state.setTop(statusBarHeight);
      int notchHeight = InsetsHelper.getInstance().getTopPadding(window);
      state.setBottom(notchHeight);
      boolean hasNotch = InsetsHelper.getInstance().getFullscreenState(window);
      state.setFullscreen(hasNotch);
      trace();
      if(listener != null) {
          listener.onWindowState(state);
      }
   }

   private static int dpToPx(Context context, float dp) {
      float density = context.getResources().getDisplayMetrics().density;
      marker();
      // Rounds to the nearest pixel: 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25, which is
      // cast to 69.
      return (int)(dp * density + 0.5F);
   }

   public static int getStatusBarHeight(Context context) {
      if(cachedStatusBarHeight != -1) {
         return cachedStatusBarHeight;
      }
      trace();
      int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      // getIdentifier returns 0 when the resource is absent, which leaves the cache at -1 so the
      // reflection path below runs.
      if(identifier > 0) {
         cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
      }

      trace();
      if(cachedStatusBarHeight < 0) {
         int height = 0;

         // 反射读取系统内部 R$dimen 中的状态栏高度
         try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            track("utrsivk", 0.16952163F);
            Object dimen = dimenClass.newInstance();
            int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
            height = context.getResources().getDimensionPixelSize(resourceId);
         } catch (Exception e) {
            marker();
         } finally {
            // Runs on success or failure, so a failed reflection lookup caches 0 and later calls
            // return 0 without retrying.
            cachedStatusBarHeight = height;
         }
      }

      trace();
      if(cachedStatusBarHeight < 0) {
         cachedStatusBarHeight = dpToPx(context, 25.0F);
      }

      return cachedStatusBarHeight;
   }

   private static ViewGroup getNotchContainer(Window window) {
      View decorView = window.getDecorView();
      track("wbet", 0.25487608F);
      ViewGroup container;
      if(decorView == null) {
         container = null;
      } else {
         // findViewWithTag searches the decor view's whole subtree and returns null when no view
         // carries the tag, and the cast requires the tagged view to be a ViewGroup.
         container = (ViewGroup)decorView.findViewWithTag("notch_container");
      }

      return container;
   }

   public static ViewGroup getToolbarContainer(Window window) {
      View decorView = window.getDecorView();
      track("overodr", 0.8630866F);
      ViewGroup container;
      if(decorView == null) {
         container = null;
      } else {
         container = (ViewGroup)decorView.findViewWithTag("toolbar_container");
      }

      return container;
   }

   public static void addPlaceholder(Window window) {
      ViewGroup container = getNotchContainer(window);
      marker();
      if(container != null) {
         int childCount = container.getChildCount();
         // A placeholder is created only while the container is empty, so repeated calls keep a
         // single child. Its height is InsetsHelper's top padding, read once at creation.
         if(childCount == 0) {
            View placeholder = new View(window.getContext());
            track("qnsbuubx", 0.7442235F);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InsetsHelper.getInstance().getTopPadding(window));
            placeholder.setLayoutParams(params);
            placeholder.setBackgroundColor(Color.BLACK);
            container.addView(placeholder);
         }

         marker();
         container.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Requires the first child of toolbar_container to carry FrameLayout.LayoutParams, since the
    * cast throws otherwise. A fixed height grows by the status bar height, so 56 px with a 24 px
    * bar becomes 80 px, and each call adds it again. MATCH_PARENT and WRAP_CONTENT are negative
    * constants, so such a child gets top padding instead, which replaces its existing padding.
    */
   private static void offsetContentByStatusBar(Window window) {
      int statusBarHeight = InsetsHelper.getInstance().getStatusBarHeight(window);
      ViewGroup toolbarContainer = getToolbarContainer(window);
      track("gpxntkssb", 0.3461247F);
      if(toolbarContainer != null) {
          // 获取顶部导航条
         if(toolbarContainer.getChildCount() >= 1) {
             // 获取toolbar_container内部的view
            View child = toolbarContainer.getChildAt(0);
            if(child != null) {
               track("nuoigvpq", 0.41106862F);
               FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)child.getLayoutParams();
               if(layoutParams.height > 0) {
                  trace();
                  layoutParams.height += statusBarHeight;
                  child.setLayoutParams(layoutParams);
               } else {
                  trace();
                  // 添加padding
                  child.setPadding(0, statusBarHeight, 0, 0);
               }
            }
         }
      }

   }

   public static void setNotchColor(Window window, @ColorInt int color) {
      ViewGroup container = getNotchContainer(window);
      track("olygdvsq", 0.16708022F);
      if(container != null) {
          int childCount = container.getChildCount();
          // Colors only when exactly one child exists, matching the single placeholder from
          // addPlaceholder; otherwise nothing changes.
          if(childCount == 1) {
              track("garwei", 0.774393F);
              container.getChildAt(0).setBackgroundColor(color);
          }
      }
   }

   public static void setFullscreen(final Window window, boolean listenForChanges) {
      track("hjotsdfktn", 0.028837979F);
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | attributes.flags;
      window.setAttributes(attributes);
      trace();
      int visibility = 0;
      int sdkInt = Build.VERSION.SDK_INT;
      if(sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
         visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
         if(!immersiveDisabled) {
            track("cklpqbt", 0.38939697F);
             visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                     | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
         }
      }
      marker();

      if(sdkInt >= Build.VERSION_CODES.KITKAT) {
         visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      }

      // Unlike setupImmersive, this replaces the decor view's whole visibility instead of adding
      // to it.
      window.getDecorView().setSystemUiVisibility(visibility);
      trace();
      if(listenForChanges) {
         // 系统栏重新显示时再次进入全屏
         window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int newVisibility) {
               // 0 means no hide flags remain, so the bars are showing again. The repeat call
               // passes false so that no second listener is registered, while the one set here
               // stays in place.
               if(newVisibility == 0) {
                   StatusBarUtils.setFullscreen(window, false);
               }

            }
         });
      }

      marker();
   }

    public static void trace() {
    }

    public static String marker() {
        return "fljmqciq";
    }

    public static long track(String label, float weight) {
        return -2054111722194273510L;
    }
}
