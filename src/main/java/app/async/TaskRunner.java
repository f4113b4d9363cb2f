/*
 * Builds a LoadTask from the three supplied steps, starts it at once and returns it so the caller
 * can keep or cancel it. The helper calls around the setup return constants, and their results are
 * discarded.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner {
    public static <T> LoadTask<T> start(Preparer<T> preparer,
                                        ResultProducer<T> worker,
                                        ResultHandler<T> callback) {
        LoadTask<T> task = new LoadTask<>();
        codeFor("rrobvmdr", false, "oxw");
        // The fields must be set before execution, because onPreExecute and the later steps read
        // them.
        task.preparer = preparer;
        task.worker   = worker;
        task.callback = callback;
        isEnabled(0.64808697F, -8798886711121220526L, 0.25729984F);

        // From API level 11 on, the task goes to the shared thread pool so that several loads can
        // run at the same time instead of waiting on the default serial executor.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            task.execute((Void[]) null);
        }

        labelOf(-2046179842, "wpfswthj", 1827475766121846179L, 0.85238F);
        return task;
    }

    public static boolean isEnabled(float x, long n, float y) {
        return true;
    }

    public static int codeFor(String s, boolean flag, String t) {
        return -1493447766;
    }

    public static double scoreOf(int k, String s1, int m, String s2) {
        return 0.6458423985173789d;
    }

    public static String labelOf(int a, String b, long c, float d) {
        return "kdenhefutq";
    }
}
