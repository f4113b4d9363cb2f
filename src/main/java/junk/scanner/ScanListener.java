/*
 * Receives JunkScanner's output: running progress, per-app findings, then the total.
 */
package junk.scanner;

public interface ScanListener {
    void onTotalSize(long totalSize);
    /**
     * The second argument carries the scanned file's absolute path.
     */
    void onProgress(int progress, String packageName, long size);
    void onAppFound(AppJunkInfo info);

}
