/*
 * Carries one progress snapshot from the scanning thread for AdLoader to run later. run hands the
 * index, file and running total back to the scanner's onFileScanned.
 */
package junk.scanner;

import java.io.File;

public final class ScanProgressTask implements Runnable {

    public final JunkScanner scanner;
    public final int index;
    public final File file;
    public final long total;

    public ScanProgressTask(JunkScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.total = size;
    }

    @Override
    public final void run() {
        scanner.onFileScanned(this.index, this.file, this.total);
    }

}
