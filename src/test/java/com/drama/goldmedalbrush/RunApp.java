package com.drama.goldmedalbrush;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app as the OS would: boots the Application from the manifest, starts the launcher
 * activity and then each activity it starts in turn, and prints each screen's views and texts
 * (with -Dapp.screenshot=DIR, a PNG of each).
 * Not a test (surefire skips it): run it with  mvn -q test-compile exec:exec@run-app
 * Robolectric needs its sandbox, so main() hands one JUnit request to JUnitCore.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.aClass(Launch.class));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(next, 0);
            if (found.isEmpty()) {
                System.out.println("No launcher activity in the manifest yet: the launcher is not in the build.");
                return;
            }
            next.setClassName(app, found.get(0).activityInfo.name);
            for (int i = 0; next != null && i < 20; i++) {
                String name = next.getComponent().getClassName();
                System.out.println("== Activity: " + name);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                Activity a = Robolectric.buildActivity(cls, next).setup().visible().get();
                View root = a.getWindow().getDecorView();
                int w = 720, h = 1280;
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
                dump(root, "");
                String shot = System.getProperty("app.screenshot", "");
                if (!shot.isEmpty()) {
                    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bmp));
                    File f = new File(shot, i + "-" + cls.getSimpleName() + ".png");
                    f.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(f)) {
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("Screenshot: " + f.getAbsolutePath());
                }
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }

        private static void dump(View v, String indent) {
            StringBuilder s = new StringBuilder(indent).append(v.getClass().getName());
            if (v.getId() != View.NO_ID) {
                try {
                    s.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
                } catch (RuntimeException e) {
                    s.append(" id=0x").append(Integer.toHexString(v.getId()));
                }
            }
            s.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                    .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            if (v.getVisibility() != View.VISIBLE) s.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
            if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
            System.out.println(s);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
