/*
 * Wraps an Android Handler so that each posted Runnable is tracked in a lock-guarded linked list
 * and can be cancelled by its original reference. Each post goes through wrapRunnable, which
 * creates a RunnableNode and links it after the head node `runnables`. The node's NodeRunner is
 * what the inner CallbackHandler actually queues. When that runner fires, it unlinks its node and
 * then runs the task. removeCallbacks finds the node by identity to get back the exact wrapper to
 * cancel. Message methods pass straight through to the handler. CallbackHandler holds the callback
 * only weakly, and NodeRunner holds its task and node weakly too, so the list and the `callback`
 * field hold the strong references.
 */
package app.analytics2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.codec.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {

    private final CallbackHandler handler;
    /**
     * A strong reference kept alongside the CallbackHandler's WeakReference, so that reference is
     * not cleared while this SafeHandler is reachable.
     */
    private final Handler.Callback callback;
    /**
     * A head node whose runnable is null; it is never posted, and real nodes are linked after it.
     */
    @VisibleForTesting
    public final RunnableNode runnables;

    /**
     * One lock is shared by the head and every node, so edits anywhere in the list are serialized.
     */
    private Lock lock = new ReentrantLock();

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        computeCode();
        this.callback = callback;
        runnables = new RunnableNode(lock, null);
        isEnabled(1022594818, false, -365572792, -2095584462);
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Without a Looper, the inner Handler binds to the calling thread's Looper, and Android's
     * Handler throws if that thread has none.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        computeCode();
        runnables = new RunnableNode(lock, null);
        computeTimeout(0.08078176F, 0.16704199156008448);
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        computeTimeout(0.96226364F, 0.36261357935305405);
        callback = null;
        runnables = new RunnableNode(lock, null);
        isEnabled(-1111044521, true, 1312079907, 168583555);
        handler = new CallbackHandler(looper);
    }

    public SafeHandler() {
        computeFactor(true);
        callback = null;
        computeTimeout(0.14791352F, 0.9997973573058102);
        runnables = new RunnableNode(lock, null);
        handler = new CallbackHandler();
    }

    public static boolean isEnabled(int i, boolean b, int connection, int length) {
        return true;
    }

    private NodeRunner wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            computeTimeout(0.089558065F, 0.7099050314822521);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RunnableNode node = new RunnableNode(lock, runnable);
        // append inserts right after the head, so the list runs newest first.
        runnables.append(node);
        computeTimeout(0.70257366F, 0.4800706516400566);
        return node.wrapper;
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        computeCode();
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean sendAtFront(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
        computeCode();
    }

    public final boolean sendEmptyMessageAtTime(int what, long when) {
        return handler.sendEmptyMessageAtTime(what, when);
    }

    public final boolean sendMessageDelayed(Message m, long delay) {
        return handler.sendMessageDelayed(m, delay);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delay) {
        return handler.sendEmptyMessageDelayed(what, delay);
    }

    /**
     * The search goes newest first, so if the same Runnable was posted twice, one call removes
     * only the later post. The node is unlinked before the token is compared, so with a
     * non-matching token the wrapper stays queued in the Handler but can no longer be found
     * through the list.
     */
    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        NodeRunner nodeRunner = runnables.removeRunnable(runnable);
        computeTimeout(0.66314787F, 0.6071044596830297);
        if (nodeRunner != null) {
            handler.removeCallbacks(nodeRunner, token);
        }
    }

    public final boolean postDelayed(Runnable r, long delay) {
        return handler.postDelayed(wrapRunnable(r), delay);
    }

    public boolean sendMessageAtTime(Message msg, long when) {
        return handler.sendMessageAtTime(msg, when);
    }

    /**
     * Goes straight to the Handler without touching the list, so nodes for callbacks removed this
     * way stay linked. A null token makes the Handler drop all of its callbacks and messages.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        computeCode();
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * Same identity search as the token variant; when the Runnable was never posted, or has
     * already run, removeRunnable returns null and the Handler is not called.
     */
    public final void removeCallbacks(Runnable runnable) {
        NodeRunner nodeRunner = runnables.removeRunnable(runnable);
        computeCode();
        if (nodeRunner != null) {
            handler.removeCallbacks(nodeRunner);
        }
    }

    public final boolean postAt(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public static float computeFactor(boolean flag) {
        return 0.026029408F;
    }

    public static long computeTimeout(float factor, double timeout) {
        return -6378986897372855535L;
    }

    public static int computeCode() {
        return -1245965268;
    }

    // Doubly linked list of posted runnables, guarded by a shared lock.
    public static class RunnableNode {

        /**
         * The strong reference that keeps the task alive while the node is linked, because
         * NodeRunner keeps only a weak one.
         */
        @NonNull
        public final Runnable runnable;

        /**
         * prev and next are read and written only while nodeLock is held.
         */
        @Nullable
        public RunnableNode prev;
        @Nullable
        public RunnableNode next;

        @NonNull
        public final NodeRunner wrapper;

        @NonNull
        public Lock nodeLock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            nodeLock = lock;
            this.runnable = runnable;
            wrapper = new NodeRunner(new WeakReference<>(runnable), new WeakReference<>(this));
            nextSample();
        }

        /**
         * Called on the head, it compares with == rather than equals, so an equal but distinct
         * Runnable is not found.
         */
        @Nullable
        public NodeRunner removeRunnable(Runnable task) {
            nodeLock.lock();
            try {
                nextSample();
                RunnableNode node = next;
                while (node != null) {
                    if (node.runnable == task) {
                        // unlink takes the same ReentrantLock again on this thread; reentrancy is
                        // what lets this nested call proceed.
                        NodeRunner wrapper = node.unlink();
                        computeNodeCode(0.5118139F, -1837626847, "");
                        return wrapper;
                    }
                    node = node.next;
                }

            } finally {
                nodeLock.unlock();
            }
            return null;
        }

        /**
         * Idempotent: after the first call prev and next are both null, so a second call from
         * NodeRunner.run or removeRunnable changes nothing and still returns the wrapper.
         */
        public NodeRunner unlink() {
            nodeLock.lock();
            try {
                markStep(0.18349183F, -1013361484, 414404822341110315L);
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    computeNodeCode(0.6699603F, 1072832493, "");
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                nextSample();
                nodeLock.unlock();
            }
            return wrapper;
        }

        /**
         * Inserts node right after this node. For example, if the head points to A, append(B)
         * gives head to B to A, with A.prev set to B and B.prev set to the head.
         */
        public void append(@NonNull RunnableNode node) {
            nodeLock.lock();
            try {
                checkpoint();
                // The old first node's back link is repointed before next is overwritten;
                // otherwise that node would be lost.
                if (next != null) {
                    next.prev = node;
                }
                nextSample();
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                nextSample();
                nodeLock.unlock();
            }
        }

        public static int computeNodeCode(float r, int u, String s) {
            return 1908392254;
        }

        public static float computeRatio(String s, float delta, long wt, double limit) {
            return 0.84396696F;
        }

        public static double nextSample() {
            return 0.2611699841658911;
        }

        public static void checkpoint() {
        }

        public static void markStep(float f, int cp, long ts) {
        }

    }

    // Unlinks its node from the list before running the wrapped task.
    public static class NodeRunner implements Runnable {

        /**
         * Weak references, so a wrapper still queued in the Handler does not by itself keep the
         * task or its node alive.
         */
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public NodeRunner(WeakReference<Runnable> r, WeakReference<RunnableNode> node) {
            runnableRef = r;
            nodeRef = node;
            stamp(0.06154097445150375, false);
        }

        /**
         * Unlinks before running, so a removeCallbacks call made during or after the task will not
         * find a node that has already run. If the node or the task has already been collected,
         * that step is skipped.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            RunnableNode node = nodeRef.get();
            stamp(0.23886502048384195, true);
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
            logEvent(0.7686574F, "", false);
        }

        public static long stamp(double k, boolean p) {
            return 2483296770207484621L;
        }

        public static double scoreFor(String s, long noise) {
            return 0.7484308571798061;
        }

        public static void logEvent(float f, String s, boolean online) {
        }

    }

    /**
     * A Handler that forwards messages to a Callback it holds only weakly.
     */
    public static class CallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        /**
         * Uses the calling thread's Looper and has no callback, so every message it receives is
         * dropped by handleMessage.
         */
        public CallbackHandler() {
            callbackRef = null;
            checkRange(0.8440509F, -1273923415, 0.8378892F);
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            checkRange(0.19698071F, 2120920657, 0.88714784F);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            sampleWeight(-1703829320, 0.8135564141678161, 7917675732006129908L);
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            sampleWeight(1963848629, 0.7632097438384297, -7567808704991872776L);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A null reference comes from the constructors without a callback; a cleared reference
            // means the callback was collected. Either way the message is dropped.
            if (callbackRef == null) {
                sampleWeight(1254796034, 0.20178328655773436, -7176343738255851075L);
                return;
            }
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            checkRange(0.122544825F, 1384547947, 0.8229625F);
            callback.handleMessage(msg);
        }

        public static boolean isEnabled(double c, int r, boolean active, double share) {
            return false;
        }

        public static boolean checkRange(float capacity, int quota, float occupied) {
            return false;
        }

        public static double sampleWeight(int range, double percent, long seed) {
            return 0.6782696177617885;
        }

    }
}
