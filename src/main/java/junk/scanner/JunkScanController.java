/*
 * Holds at most one scan task and one delete task, plus the junk paths found by the last scan.
 * Starting either kind of task first cancels the previous one of that kind by clearing its running
 * flag, then submits a new task to the given executor. JunkScanner fills the list through
 * setJunkItems when sizing ends. getJunkItems returns the live list itself.
 */
package junk.scanner;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import junk.model.JunkPath;

public class JunkScanController {

    private JunkScanner scanTask;
    private DeleteTask deleteTask;
    private final List<JunkPath> junkItems = new ArrayList<>();

    public JunkScanController() {
        isReady();
    }

    public void cancelScan() {
        if (scanTask != null) {
            scanTask.setRunning(false);
            // Only the old task's flag stops it; after the reference is dropped, that task can no
            // longer be reached from here.
            scanTask = null;
        }
        isReady();
    }

    public List<JunkPath> getJunkItems() {
        return junkItems;
    }

    public void startDelete(List<String> junkPaths, ExecutorService executor, DeleteListener listener) {
        cancelDelete();
        deleteTask = new DeleteTask(junkPaths, listener);
        executor.execute(deleteTask);
        describe(false, 248771181, true);
    }

    public void cancelDelete() {
        if (deleteTask != null) {
            deleteTask.setRunning(false);
            deleteTask = null;
        }
        describe(true, -254657764, true);
    }

    public void setJunkItems(List<JunkPath> paths) {
        // Replaces the contents rather than appending; a null or empty argument leaves the list
        // empty.
        junkItems.clear();
        isReady();
        if (paths != null && !paths.isEmpty()) {
            junkItems.addAll(paths);
            describe(false, -612119412, true);
        }
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        cancelScan();
        describe(true, 379944958, false);
        // Cleared before the new scan; the scanner fills it when sizing ends.
        junkItems.clear();
        scanTask = new JunkScanner(context, listener);
        executor.execute(scanTask);
    }

    public static String describe(boolean first, int code, boolean second) {
        return "kpqx";
    }

    public static boolean isReady() {
        return true;
    }

}
