/*
 * Fetcher for File models that passes the model straight to its superclass.
 */
package app.file;

import java.io.File;

import app.fetcher.Fetcher;

public class FileFetcher extends Fetcher<File> {

    public FileFetcher(File model) {
        super(model);
    }
}
