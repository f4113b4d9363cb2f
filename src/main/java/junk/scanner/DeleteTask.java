/*
 * Deletes a list of file or directory paths on a worker thread, recursing into directories. run
 * posts onDeleteStart, deletes each path in order, then posts onDeleteComplete, both through
 * AdLoader's post. A null list skips straight to onDeleteComplete. setRunning(false) stops the
 * loop between paths, and a task cancelled partway through the list posts no completion. The trace
 * calls do nothing.
 */
package junk.scanner;

import java.io.File;
import java.util.List;

import manager.AdLoader;

public class DeleteTask implements Runnable {

    private List<String> paths;
    private DeleteListener callback;

    // is running
    private volatile boolean running = true;

    public DeleteTask(List<String> paths, DeleteListener callback) {
        trace(-4191321527763735057L);
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A task cancelled before it starts does nothing and posts no callback.
        if (!running) return;
        trace(-3862192290622284911L);
        if (paths == null) {
            if (callback != null) {
                AdLoader.getInstance().post(() -> notifyNothingToDelete());
            }
            trace(-6388404618972178584L);
            return;
        }

        if (callback != null) {
            AdLoader.getInstance().post(() -> notifyStarted());
        }
        trace(-6744881068685849512L);
        for (String path : paths) {
            // Checked only between top-level paths, so the tree currently being deleted is
            // finished before cancellation takes effect.
            if (!running) return;
            File f = new File(path);
            deleteRecursive(f);
            trace(-2222069525402347195L);
        }
        if (callback != null) {
            AdLoader.getInstance().post(() -> notifyFinished());
        }
        trace(-5391170335553515954L);
    }

    private void notifyStarted() {
        callback.onDeleteStart();
    }

    private void notifyFinished() {
        callback.onDeleteComplete();
    }

    private void notifyNothingToDelete() {
        callback.onDeleteComplete();
    }

    /**
     * Missing paths are skipped. Files and empty or unlistable directories are deleted, and other
     * directories are walked child by child and then deleted. Cancellation is not checked inside
     * the recursion.
     */
    private void deleteRecursive(File f) {
        if (f == null || !f.exists()) {
            trace(1965627464799557044L);
            return;
        }
        if (!f.isDirectory()) {
            f.delete();
            trace(-90800936932143326L);
            return;
        }
        File[] files = f.listFiles();
        if (files == null || files.length <= 0) {
            trace(8345881885345001834L);
            f.delete();
            return;
        }

        for (File child : files) {
            trace(-2900076110066627441L);
            deleteRecursive(child);
        }
        // Children go first because File.delete does not remove a non-empty directory.
        f.delete();
    }

    /**
     * Called from the controller's thread while run loops on the executor; the volatile field
     * makes the change visible there.
     */
    public void setRunning(boolean running) {
        this.running = running;
        trace(7953863276642908601L);
    }

    public static void trace(long marker) {
    }

}
