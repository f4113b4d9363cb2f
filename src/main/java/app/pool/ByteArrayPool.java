/*
 * Keeps up to 32 spare 64 KiB byte arrays in one queue shared by all threads, locking on the queue
 * itself. acquireBytes hands out a pooled array or allocates a new one, and releaseBytes takes
 * arrays back for reuse.
 */
package app.pool;

import util.log.Logger;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 字节缓存池（单例）：维护可重复使用的 {@code byte[]}。
 */
public final class ByteArrayPool {

    private static final ByteArrayPool instance = new ByteArrayPool();

    private final Queue<byte[]> buffers;

    private ByteArrayPool() {
        buffers = new ArrayDeque<>(0);
    }

    /**
     * 获取单例实例
     */
    public static ByteArrayPool getInstance() {
        return instance;
    }

    /**
     * 获取字节数组
     */
    public byte[] acquireBytes() {
        byte[] buffer;
        // Only the poll runs under the lock; allocating a new array happens outside it, so other
        // threads are not held up.
        synchronized (buffers) {
            buffer = buffers.poll();
        }
        if (buffer == null) {
            buffer = new byte[64 * 1024]; // 64 KiB
        }
        // Pooled arrays are not cleared, so a reused buffer may still hold data from its last
        // user.
        return buffer;
    }

    /**
     * 释放数组空间
     */
    public void releaseBytes(byte[] buf) {
        // Arrays of any other length are dropped, so every pooled buffer is exactly 64 KiB.
        // Passing null throws NullPointerException.
        if (buf.length == 64 * 1024) {
            synchronized (buffers) {
                // The cap of 32 limits retained memory to 2 MiB; arrays released beyond it are
                // left to the garbage collector.
                if (buffers.size() < 32) {
                    if (!buffers.offer(buf)) {
                        Logger.debug("ByteArrayPool", "releaseBytes false");
                    }
                }
            }
        }
    }
}
