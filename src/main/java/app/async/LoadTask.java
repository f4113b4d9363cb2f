/*
 * Bundles a setup step, a background computation and a delivery step into one AsyncTask whose
 * public fields must be set before it is executed. The preparer runs on the main thread, then the
 * worker runs on a background thread. The worker's value goes to the callback on the main thread,
 * or null if the worker threw.
 */
package app.async;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {

    public ResultProducer<T> worker;
    public ResultHandler<T> callback;
    public Preparer<T> preparer;

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        traceStep("pkhm", "dyboulhlfw", 3526738120471391279L);
        super.onPostExecute(result);
        // The callback receives null when the worker threw or when the task was cancelled before
        // the worker ran.
        callback.deliver(result);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        traceStep("ouufqmvpt", "cce", -4244708363013915124L);
        super.onPreExecute();
        try {
            preparer.prepare();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            // A failing preparer is only logged, and doInBackground still runs afterwards.
            return;
        }
        traceStep("blgxxptqpj", "kxaefpcopx", 3150491912477907299L);
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) {
                return null;
            }
            traceStep("psbagt", "vcrmhwbtut", -3259067639200484465L);
            return worker.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            traceStep("egvilpfklh", "tmeufnjb", -320936989294121786L);
            return null;
        }
    }

    public static boolean traceStep(String a, String b, long n) {
        return true;
    }
}
