/*
 * Wraps Android threading in static helpers built on three shared executors: a main-thread
 * Handler, one background HandlerThread Handler, and a fixed pool of four worker threads. Both
 * handlers are created lazily under their own lock on first use and then reused, so any method may
 * be called first from any thread. The post methods delegate to these handlers. The ForContext
 * variants pass the Context as the message token through postAtTime, so cancelMainTasks and
 * cancelBackgroundTasks can later remove every pending runnable tagged with that Context at once.
 * executeAsync runs a task on the pool and delivers its result back through the main handler.
 */
package app.device3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.codec.StringDecoder;

public class ThreadUtils2 {
    /**
     * Created on first use by getOrCreateMainHandler while holding mainLock; it is never cleared
     * afterwards.
     */
    private static Handler mainHandler;
    private static final Object mainLock = new Object();
    /**
     * Bound to a single HandlerThread, so every background post runs one at a time, in queue
     * order, on that one thread; nothing here ever quits the thread.
     */
    private static Handler backgroundHandler;
    private static final Object backgroundLock = new Object();
    /**
     * Four threads at most; newFixedThreadPool queues any further tasks in an unbounded queue
     * until a thread frees up.
     */
    private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        // Incremented before use, so the first thread gets suffix 0, the next 1, and so on; a
        // thread created to replace a dead one continues the count.
        private int threadIndex = -1;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            threadIndex++;
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadIndex);
        }
    });

    /**
     * 是否运行在主线程
     *
     * @return true表示是主线程
     */
    private static boolean isMainThread() {
        // A thread with no Looper has Looper.myLooper() return null, so this is false for plain
        // worker threads.
        return getOrCreateMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * 运行在主线程
     *
     * @param assertMsg 断言提示文字
     */
    public static void assertMainThread(String assertMsg) {
        // The exception message is the decoded prefix followed by assertMsg.
        if (!isMainThread()) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + assertMsg);
        }
    }

    /**
     * 获取当前的后台线程Handler
     *
     * @return 当前的后台线程Handler
     */
    public static Handler getBackgroundHandler() {
        return getOrCreateBackgroundHandler();
    }

    /**
     * 获取当前的后台线程Handler
     */
    private static Handler getOrCreateBackgroundHandler() {
        synchronized (backgroundLock) {
            // Checking and creating inside the lock stops two racing callers from each starting
            // their own HandlerThread.
            if (backgroundHandler == null) {
                HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The thread must be started before getLooper, which waits until the started
                // thread has prepared its Looper.
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            return backgroundHandler;
        }
    }

    private static Handler getOrCreateMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * 在主线程执行任务
     *
     * @param runnable 执行的任务
     * @return true表示执行成功；false失败
     */
    public static boolean postMain(Runnable runnable) {
        // post returns false when the queue rejects the message, for example because its looper is
        // exiting.
        return getOrCreateMainHandler().post(runnable);
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在主线程执行延迟任务
     *
     * @param runnable    执行的任务
     * @param delayMillis 延迟时间：毫秒
     * @return true表示执行成功；false失败
     */
    public static boolean postMainDelayed(Runnable runnable, long delayMillis) {
        return getOrCreateMainHandler().postDelayed(runnable, delayMillis);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 是否运行在主线程
     *
     * @return true表示运行在主线程，false表示不是运行在主线程
     */
    public static boolean runningOnMainThread() {
        // Compares thread ids directly, so unlike isMainThread it never creates mainHandler.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在主线程执行任务
     *
     * @param context  类型
     * @param runnable 执行的任务
     * @return true表示执行成功；false失败
     */
    public static boolean postMainForContext(Context context, Runnable runnable) {
        // With a null context the runnable is posted untagged, so cancelMainTasks cannot later
        // remove it by context.
        if (context == null) {
            return postMain(runnable);
        }
        // postAtTime with the current uptime runs as soon as the queue reaches it, just like post,
        // but tags the message with the context as its token.
        return getOrCreateMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在后台执行任务
     *
     * @param context  类型
     * @param runnable 执行的任务
     * @return true表示执行成功；false失败
     */
    public static boolean postBackgroundForContext(Context context, Runnable runnable) {
        // Same fallback as the main-thread variant: a null context gives an untagged post.
        if (context == null) {
            return postBackground(runnable);
        }
        // Tagged with the context so cancelBackgroundTasks(context) can remove it before it runs.
        return getOrCreateBackgroundHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在后台线程执行任务
     *
     * @param runnable 执行的任务
     * @return true表示执行成功；false失败
     */
    public static boolean postBackground(Runnable runnable) {
        return getOrCreateBackgroundHandler().post(runnable);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在后台线程执行延迟任务
     *
     * @param runnable    执行的任务
     * @param delayMillis 延迟时间（毫秒）
     * @return true表示执行成功；false失败
     */
    private static boolean postBackgroundDelayed(Runnable runnable, long delayMillis) {
        // Private; used by postBackgroundDelayedForContext for a null context and by
        // cancelMainTasksAfter.
        return getOrCreateBackgroundHandler().postDelayed(runnable, delayMillis);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在主线程执行延迟任务
     *
     * @param context     类型
     * @param runnable    执行的任务
     * @param delayMillis 延迟时间（毫秒）
     * @return true表示执行成功；false失败
     */
    public static boolean postMainDelayedForContext(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            return postMainDelayed(runnable, delayMillis);
        }
        // The due time is absolute: at uptime 10000 with delayMillis 500, the runnable is due at
        // 10500.
        return getOrCreateMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 在后台线程执行延迟任务
     *
     * @param context     类型
     * @param runnable    执行的任务
     * @param delayMillis 延迟时间（毫秒）
     * @return true表示执行成功；false失败
     */
    public static boolean postBackgroundDelayedForContext(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            return postBackgroundDelayed(runnable, delayMillis);
        }
        // Same absolute due time as the main variant, but on the background thread.
        return getOrCreateBackgroundHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 取消后台线程中与Context关联的任务
     *
     * @param context 类型
     */
    public static void cancelBackgroundTasks(Context context) {
        if (context != null) {
            // Only removes entries whose token is this context; untagged posts stay queued.
            getOrCreateBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 延迟取消后台线程中与Context关联的任务
     *
     * @param context            类型
     * @param cancelMinDelayTime 延迟取消的时间（毫秒）
     */
    public static void cancelMainTasksAfter(Context context, long cancelMinDelayTime) {
        // Schedules, after cancelMinDelayTime, the removal of background-handler tasks tagged with
        // this context; tasks on the main handler are not touched.
        if (context != null) {
            // Copied into a local so the anonymous Runnable can capture it; the context stays
            // strongly referenced until that runnable runs or is removed.
            Object token = context;
            postBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    // The removal runnable itself carries no token, so an earlier
                    // cancelBackgroundTasks(context) does not remove it.
                    getBackgroundHandler().removeCallbacksAndMessages(token);
                }
            }, cancelMinDelayTime);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 取消主线程中与Context关联的任务
     *
     * @param context 类型
     */
    public static void cancelMainTasks(Context context) {
        if (context != null) {
            // Removes every pending main-thread runnable and message posted with this context as
            // token.
            getOrCreateMainHandler().removeCallbacksAndMessages(context);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 取消计划中的主线程任务
     *
     * @param runnable 执行的任务
     */
    public static void cancelOnMain(Runnable runnable) {
        // Removes all still-pending posts of this exact Runnable instance from the main queue; one
        // that is already running is unaffected.
        getOrCreateMainHandler().removeCallbacks(runnable);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 取消计划中的后台线程的任务
     *
     * @param runnable 执行的任务
     */
    public static void cancelOnBackground(Runnable runnable) {
        getOrCreateBackgroundHandler().removeCallbacks(runnable);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 是否运行在后台线程
     *
     * @return true表示运行在后台线程，false表示不是运行在后台线程
     */
    public static boolean isBackgroundThread() {
        // Calling this creates and starts the background thread if it does not exist yet.
        return getOrCreateBackgroundHandler().getLooper() == Looper.myLooper();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static void executeBackground(Runnable runnable) {
        try {
            // A null runnable is ignored; any Throwable from execute, such as a rejection, is
            // printed rather than thrown to the caller.
            if (runnable != null) {
                executor.execute(runnable);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取当前线程信息
     *
     * @return 当前线程信息
     */
    public static String getThreadInfo() {
        // The current thread's name, then the decoded separator, then its numeric id.
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static <T> void executeAsync(final Task<T> task, final ResultCallback<T> callback) {
        // A null task returns at once, so neither the task nor the callback runs.
        if (task == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    // An exception in the task turns into a null result, so the callback sees the
                    // same value for a failure as for a task that returned null.
                    result = task.call();
                } catch (Throwable t) {
                    t.printStackTrace();
                    result = null;
                }
                // The callback is posted to the main thread; Throwables it throws are printed
                // instead of escaping into the main looper.
                if (callback != null) {
                    final T res = result;
                    postMain(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callback.onResult(res);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public interface ResultCallback<T> {
        /**
         * Always invoked on the main thread by executeAsync; res is null when the task failed.
         */
        void onResult(@Nullable T res);
    }

    /**
     * Run on one of the four pool threads; may return null.
     */
    public interface Task<T> {
        @Nullable
        T call();
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
}
