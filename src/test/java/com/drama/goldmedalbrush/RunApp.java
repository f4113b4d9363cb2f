package com.drama.goldmedalbrush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import app.home.AppResources.id;
import app.splash.PrivacyActivity;

/**
 * Runs the app as the OS and a user would: boots the Application from the manifest, starts the
 * launcher activity, then follows each activity started (a stack, results delivered to the
 * starter), agrees on the privacy page, waits out the splash and prints each new screen's views
 * and texts once, ending with the main shell (with -Dapp.screenshot=DIR, a PNG of each screen).
 * Not a test (surefire skips it): run it with  mvn -q test-compile exec:exec@run-app
 * Robolectric needs its sandbox, so main() hands one JUnit request to JUnitCore.
 */
public final class RunApp {
    public static void main(String[] args) {
        backend.LocalBackend.start(); // before the Application boots (it is up for the whole JVM)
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
        private static final int MAX_STEPS = 40;
        private static final long MAX_IDLE_MS = 30_000;

        /** One activity on the task's stack: how it was started and whether a result is owed. */
        private static final class Screen {
            final ActivityController<? extends Activity> controller;
            final Intent intent;
            final boolean forResult;

            Screen(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
                this.controller = controller;
                this.intent = intent;
                this.forResult = forResult;
            }
        }

        private int shots;

        @Test
        public void launch() throws Exception {
            backend.LocalBackend.start(); // a no-op when main() started it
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
            emulateRunningTask(app);
            installProviders(app);

            Deque<Screen> stack = new ArrayDeque<>();
            stack.push(open(next, false));
            Set<Activity> shown = Collections.newSetFromMap(new IdentityHashMap<>());
            for (int step = 0; step < MAX_STEPS && !stack.isEmpty(); step++) {
                boolean event = idleUntilSomethingHappens(app, stack.peek().controller.get());
                Screen top = stack.peek();
                Activity a = top.controller.get();
                if (!a.isFinishing() && shown.add(a)) {
                    print(a);
                }
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null && started.getComponent() != null) {
                    ShadowActivity.IntentForResult r = shadowOf(a).peekNextStartedActivityForResult();
                    boolean forResult = r != null && r.requestCode >= 0 && r.intent.filterEquals(started);
                    if (forResult) {
                        shadowOf(a).getNextStartedActivityForResult();
                    }
                    System.out.println("-> starts " + started.getComponent().getClassName()
                            + (forResult ? " for result " + r.requestCode : ""));
                    if (!a.isFinishing()) {
                        top.controller.pause();
                    }
                    stack.push(open(started, forResult));
                    if (!a.isFinishing()) {
                        top.controller.stop();
                    }
                    continue;
                }
                if (a.isFinishing()) {
                    stack.pop();
                    System.out.println("<- " + a.getClass().getName() + " finished, result "
                            + shadowOf(a).getResultCode());
                    Screen under = stack.peek();
                    if (under != null) {
                        Activity starter = under.controller.get();
                        if (top.forResult) {
                            shadowOf(starter).receiveResult(top.intent, shadowOf(a).getResultCode(),
                                    shadowOf(a).getResultIntent());
                        }
                        if (!starter.isFinishing()) {
                            under.controller.restart().resume();
                        }
                    }
                    top.controller.pause().stop().destroy();
                    continue;
                }
                if (a instanceof PrivacyActivity) { // the user ticks the box and agrees
                    CheckBox box = a.findViewById(id.cb_privacy);
                    if (box != null && box.getVisibility() == View.VISIBLE) {
                        box.setChecked(true);
                    }
                    System.out.println("-> taps agree (tv_positive)");
                    a.findViewById(id.tv_positive).performClick();
                    continue;
                }
                if (!event) {
                    break; // the screen is settled: nothing more happens by itself
                }
            }
            if (!stack.isEmpty()) {
                Activity last = stack.peekLast().controller.get();
                System.out.println("== Final screen: " + last.getClass().getName());
                dump(layout(last), "");
            }
        }

        /** What the OS reports for a started app: one running task holding an activity. */
        /** What the OS does at a process start: create the manifest's content providers (androidx.startup runs the initializers). */
        @SuppressWarnings("unchecked")
        private static void installProviders(Application app) throws Exception {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA);
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        }

        private static void emulateRunningTask(Application app) {
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.isRunning = true;
            info.numActivities = 1;
            ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            shadowOf(am).setAppTasks(Collections.singletonList(task));
        }

        private static Screen open(Intent intent, boolean forResult) throws ClassNotFoundException {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return new Screen(Robolectric.buildActivity(cls, intent).setup(), intent, forResult);
        }

        /**
         * Idles the main looper in 500 ms steps (giving background threads a moment in between)
         * until an activity is started or the top one finishes, at most MAX_IDLE_MS of looper
         * time. Returns whether something happened.
         */
        private static boolean idleUntilSomethingHappens(Application app, Activity top) throws InterruptedException {
            for (long t = 0; t < MAX_IDLE_MS; t += 500) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                if (shadowOf(app).peekNextStartedActivity() != null || top.isFinishing()) {
                    return true;
                }
                Thread.sleep(20);
            }
            return false;
        }

        private static View layout(Activity a) {
            View root = a.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return root;
        }

        private void print(Activity a) throws Exception {
            System.out.println("== Activity: " + a.getClass().getName());
            View root = layout(a);
            dump(root, "");
            String shot = System.getProperty("app.screenshot", "");
            if (!shot.isEmpty()) {
                Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File f = new File(shot, (shots++) + "-" + a.getClass().getSimpleName() + ".png");
                f.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(f)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: " + f.getAbsolutePath());
            }
        }

        private static void dump(View v, String indent) {
            StringBuilder s = new StringBuilder(indent).append(v.getClass().getName());
            if (v.getId() != View.NO_ID) {
                try {
                    String name = v.getResources().getResourceEntryName(v.getId());
                    s.append(" id/").append(name);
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
