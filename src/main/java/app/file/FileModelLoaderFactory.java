/*
 * Decoder from File to File that accepts every file and wraps it unchanged in a FileFetcher,
 * ignoring the requested width, height and options.
 */
package app.file;

import androidx.annotation.NonNull;

import java.io.File;

import app.options.Options;
import app.options.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

}
