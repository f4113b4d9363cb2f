/*
 * Static logger gated by a minimum level, building each message from varargs into a pooled
 * LogMessage buffer. warn and error send the text to a Log service fetched from SdkManager, or to
 * android.util.Log when none is available. verbose, debug and info only build the message, look up
 * the service and recycle the buffer. Each buffer comes from obtain() and goes back through
 * recycle() after use.
 */
package util.log;

import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sdk.core.SdkManager;

public class Logger {
    /**
     * isLoggable lets a call through when its level is at least the configured one. With level
     * WARN (3), debug (1) is dropped and error (4) passes.
     */
    public static final int VERBOSE = 0, DEBUG = 1, INFO = 2, WARN = 3, ERROR = 4;
    private static int level = VERBOSE;

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static void verbose(String tag, Object... args) {
        if (!isLoggable(VERBOSE))
            return;
        LogMessage logMessage = buildMessage(args);
        // The result is discarded; this call only caches the service if one is found.
        isLogAvailable();
        logMessage.recycle();
    }

    public static void debug(String tag, Object... args) {
        if (!isLoggable(DEBUG))
            return;
        LogMessage logMessage = buildMessage(args);
        isLogAvailable();
        logMessage.recycle();
    }

    public static void info(String tag, Object... args) {
        if (!isLoggable(INFO))
            return;
        LogMessage logMessage = buildMessage(args);
        isLogAvailable();
        logMessage.recycle();
    }

    public static void warn(String tag, Object... args) {
        if (!isLoggable(WARN)) {
            return;
        }
        LogMessage msg = buildMessage(args);
        String text = msg.builder.toString();
        // The registered service is preferred; the platform Log is used when SdkManager is null or
        // has no service.
        if (isLogAvailable()) {
            logImpl.w(tag, text);
        } else {
            Log.w(tag, text);
        }
        msg.recycle();
    }

    public static void error(String tag, Object... args) {
        if (!isLoggable(ERROR)) {
            return;
        }
        LogMessage msg = buildMessage(args);
        String text = msg.builder.toString();
        if (isLogAvailable()) {
            logImpl.e(tag, text);
        } else {
            Log.e(tag, text);
        }
        msg.recycle();
    }

    // Lazily fetches the log service from the factory, if one is registered
    private static boolean isLogAvailable() {
        // A found service is cached for good, while a null result is looked up again on the next
        // call.
        if (logImpl != null) {
            return true;
        } else if (SdkManager.getInstance() != null) {
            logImpl = SdkManager.getInstance().getService(Log.class);
            return logImpl != null;
        } else {
            return false;
        }
    }

    public static boolean isLoggable(int logLevel) {
        return logLevel >= level;
    }

    /**
     * Source-only marker, absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface LogArg {
    }

    private static Log logImpl;

    // Joins the arguments with spaces; a trailing Throwable is appended as a stack trace
    static private LogMessage buildMessage(Object... args) {
        LogMessage msg = LogMessage.obtain();
        int len = args.length;
        // A Throwable is recognised only in the last position. For example, ("a", 5, ex) yields "a
        // 5 " followed by a newline and the stack trace of ex. Every argument is followed by a
        // space.
        if (len > 0 && args[len - 1] instanceof Throwable) {
            msg.throwable = (Throwable) args[len - 1];
            len--;
            for (int i = 0; i < len; i++) {
                msg.builder.append(args[i]).append(" ");
            }
            msg.builder.append("\n").append(Log.getStackTraceString(msg.throwable));
        } else {
            for (int i = 0; i < len; i++) {
                msg.builder.append(args[i]).append(" ");
            }
        }
        return msg;
    }

    // Pooled message buffer, reused through obtain() and recycle()
    static public class LogMessage {
        public final StringBuilder builder = new StringBuilder(32);
        public LogMessage next;
        public Throwable throwable;
        public int poolSize = 0;
        private static int maxPoolSize = 16;
        public static LogMessage pool;
        private static final Object lock = new Object();

        private LogMessage() {
        }

        /**
         * Takes the head of the linked free list under the lock, or allocates a new message when
         * the pool is empty.
         */
        static public LogMessage obtain() {
            synchronized (lock) {
                LogMessage result = pool;
                if (result != null) {
                    pool = result.next;
                    result.next = null;
                } else {
                    result = null;
                }
                if (result == null) {
                    result = new LogMessage();
                }
                return result;
            }
        }

        public void recycle() {
            // The buffer and throwable are cleared before pooling, so obtain() always returns an
            // empty message. Callers must not touch the message after recycling it.
            builder.delete(0, builder.length());
            throwable = null;
            synchronized (lock) {
                if (poolSize < maxPoolSize) {
                    // Pushes this message onto the head of the free list.
                    next = pool;
                    pool = this;
                    poolSize++;
                }
            }
        }
    }
}
