/*
 * Writes a value to a file under the given options and reports success as a boolean.
 */
package app.options;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
    boolean write(@NonNull T data, @NonNull File file, @NonNull Options options);
}
