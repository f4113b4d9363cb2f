/*
 * Wraps a FileChannel to move an exact byte count between a file position and an okio Buffer,
 * looping because one transfer may move fewer bytes than asked.
 */
package app.cache;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

/** Reads and writes a file channel with [Okio]. */
public final class ChannelIo {
  private final FileChannel channel;

  public ChannelIo(FileChannel channel) {
    this.channel = channel;
  }

  public void writeFully(long position, Buffer source, long byteCount) throws IOException {
    // Negative counts and counts beyond the buffer's size are refused before any byte moves.
    if (byteCount < 0 || byteCount > source.size()) {
      throw new IndexOutOfBoundsException();
    }

    while (byteCount > 0L) {
      // Each pass advances the file position and shrinks the remaining count by what moved.
      long bytesWritten = channel.transferFrom(source, position, byteCount);
      position += bytesWritten;
      byteCount -= bytesWritten;
    }
  }

  public void readFully(long position, Buffer sink, long byteCount) throws IOException {
    if (byteCount < 0) {
      throw new IndexOutOfBoundsException();
    }

    while (byteCount > 0L) {
      // Bytes read are appended to the end of sink.
      long bytesRead = channel.transferTo(position, byteCount, sink);
      position += bytesRead;
      byteCount -= bytesRead;
    }
  }
}
