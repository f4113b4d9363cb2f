/*
 * Stores a body in one file: a 32-byte header, then the content, then the metadata, streamed from
 * an upstream Source to several readers at once. create truncates the file and marks it dirty, and
 * each newSource reader pulls bytes through EntrySource.read. One reader at a time fetches
 * upstream, writes the bytes to the file and to an in-memory tail, then wakes the others. When
 * upstream ends, commit writes the metadata and a valid header, and openExisting reopens only
 * files carrying that header. The entry's monitor guards length, complete, readingThread,
 * openCount and tailBuffer, and the last reader to close closes the file.
 */
package app.cache;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okio.Buffer;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

import com.blankj.utilcode.util.CloseUtils;

/** A cached entry backed by a file on disk. The same file is used for both the input stream and the output stream. */
public final class CacheEntry {

  private static final int VERSION_NUMBER = 1;
  private static final int FILE_COUNT = 2;
  /**
   * A 16-byte magic plus two 8-byte lengths, content first then metadata; writeHeader rejects any
   * header of another size.
   */
  private static final long HEADER_SIZE = 32; // The number of bytes in the header.
  /**
   * openExisting accepts a file only when its first bytes equal this; its 16 bytes match
   * DIRTY_MARKER's length, so either fills the same slot.
   */
  public static final ByteString CACHE_HEADER =
      ByteString.encodeUtf8("OkHttp cache v" + VERSION_NUMBER + "\n"); // 缓存头
  /**
   * Written by create with both lengths -1, so a file never committed fails the header check in
   * openExisting.
   */
  public static final ByteString DIRTY_MARKER = ByteString.encodeUtf8("OkHttp DIRTY :(\n"); // 本地脏标记

  private final ByteString metadata; // 数据
  /**
   * Caps both the bytes asked of upstream per read and the bytes kept in tailBuffer; 0 for entries
   * from openExisting, which have no source.
   */
  public final long tailSize; // 大小
  /**
   * Set to null by the last EntrySource to close; isClosed and newSource test for that.
   */
  public RandomAccessFile file;
  public final Buffer readBuffer = new Buffer();
  /**
   * Holds up to tailSize of the newest upstream bytes, ending at length, so readers just behind
   * the fetcher are served from memory.
   */
  public final Buffer tailBuffer = new Buffer();
  public int openCount; // Guarded by 'this'.
  public Source source;
  public boolean complete; // Guarded by 'this'. 完成
  /**
   * Non-null while one thread reads upstream; other readers wait on the entry's monitor until it
   * is cleared.
   */
  public Thread readingThread; // Guarded by 'this'.
  /**
   * Content bytes fetched so far; grows by each whole upstream read.
   */
  public long length;

  private CacheEntry(
          RandomAccessFile file, Source source, long length, ByteString metadata, long tailSize) {
    this.file = file;
    this.source = source;
    // An entry without a source already has all its content on disk.
    this.complete = source == null;
    this.length = length;
    this.metadata = metadata;
    this.tailSize = tailSize;
  }

  public static CacheEntry openExisting(File file) throws IOException {
    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
    ChannelIo channelIo = new ChannelIo(randomAccessFile.getChannel());

    try {
      Buffer header = new Buffer();
      channelIo.readFully(0, header, HEADER_SIZE);
      // A dirty marker or a foreign file fails here.
      if (!header.readByteString(CACHE_HEADER.size()).equals(CACHE_HEADER)) {
        throw new IOException("unreadable cache file");
      }
      long contentLength = header.readLong();
      long metadataLength = header.readLong();

      Buffer metadataBuffer = new Buffer();
      // Metadata follows the content directly, so its offset is HEADER_SIZE + contentLength.
      channelIo.readFully(HEADER_SIZE + contentLength, metadataBuffer, metadataLength);
      ByteString metadata = metadataBuffer.readByteString();

      return new CacheEntry(randomAccessFile, null, contentLength, metadata, 0L);
    } catch (IOException | RuntimeException e) {
      // Release the file on any failure, then rethrow.
      CloseUtils.closeIOQuietly(randomAccessFile);
      throw e;
    }
  }

  public static CacheEntry create(File file, Source source, ByteString metadata, long tailSize)
          throws IOException {
    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
    try {
      CacheEntry result = new CacheEntry(randomAccessFile, source, 0L, metadata, tailSize);
      // Truncate first so no stale content follows the new dirty header.
      randomAccessFile.setLength(0);
      result.writeHeader(DIRTY_MARKER, -1L, -1L);
      return result;
    } catch (IOException | RuntimeException e) {
      CloseUtils.closeIOQuietly(randomAccessFile);
      throw e;
    }
  }

  private void writeMetadata(long metadataPosition) throws IOException {
    Buffer metadataBuffer = new Buffer();
    metadataBuffer.write(metadata);

    long metadataStartPosition = HEADER_SIZE + metadataPosition;
    ChannelIo channelIo = new ChannelIo(file.getChannel());
    channelIo.writeFully(metadataStartPosition, metadataBuffer, metadata.size());
  }

  private void writeHeader(ByteString magic, long contentLength, long metadataLength)
          throws IOException {
    Buffer header = new Buffer();
    header.write(magic);
    header.writeLong(contentLength);
    header.writeLong(metadataLength);
    if (header.size() != HEADER_SIZE) throw new IllegalArgumentException();

    ChannelIo channelIo = new ChannelIo(file.getChannel());
    channelIo.writeFully(0, header, HEADER_SIZE);
  }

  public ByteString getMetadata() {
    return metadata;
  }

  public boolean isClosed() {
    return file == null;
  }

  public Source newSource() {
    // Counting under the monitor keeps a concurrent close from releasing the file while this
    // reader is created.
    synchronized (this) {
      if (file == null) return null;
      openCount++;
    }
    return new EntrySource();
  }

  /**
   * Called from read with the final content length once upstream is exhausted.
   */
  public void commit(long metadataPosition) throws IOException {
    writeMetadata(metadataPosition);

    // Metadata is forced to disk before the valid header is written, so the header never points at
    // metadata that is not yet durable; the second force makes the header durable.
    file.getChannel().force(false);
    writeHeader(CACHE_HEADER, metadataPosition, metadata.size());
    file.getChannel().force(false);

    synchronized (this) {
      // Under the monitor, so readers waiting at the end of the content now see end of stream
      // instead of fetching upstream.
      complete = true;
    }

    CloseUtils.closeIOQuietly(source);
    source = null;
  }

  public class EntrySource implements Source {
    private final Timeout sourceTimeout = new Timeout();
    private ChannelIo channelReader = new ChannelIo(file.getChannel());
    private long position;

    @Override public long read(Buffer sink, long byteCount) throws IOException {
      if (channelReader == null) throw new IllegalStateException("closed");

      // 2 means read from the file outside the lock; 1 means this thread fetches upstream.
      int bytesFrom = 0;
      long position;
      long upstreamLength;
      synchronized (CacheEntry.this) {
        while (true) {
          position = this.position;
          upstreamLength = length;
          if (position == length) {
            if (complete) {
              return -1L;
            }
          } else {
            // Example: length 100 with 30 tail bytes gives offset 70; positions below 70 read the
            // file, while position 80 with byteCount 50 copies min(50, 20) = 20 bytes from tail
            // offset 10.
            long tailOffsetPosition = length - tailBuffer.size();
            if (position < tailOffsetPosition) {
              bytesFrom = 2; // read from file.
              break;
            } else {
              long bytesFromTail = Math.min(byteCount, length - position);
              tailBuffer.copyTo(sink, this.position - tailOffsetPosition, bytesFromTail);
              this.position += bytesFromTail;
              return bytesFromTail;
            }
          }
          if (readingThread != null) {
            // Woken by the fetcher's notifyAll, then the loop re-checks, since length and complete
            // may have changed.
            sourceTimeout.waitUntilNotified(CacheEntry.this);
          } else {
            bytesFrom = 1; // read from source.
            // Claimed while holding the lock, so only one thread reads the source.
            readingThread = Thread.currentThread();
            break;
          }
        }
      }

      if (bytesFrom == 2) {
        // Bytes before the tail offset are already in the file, so this read needs no lock;
        // upstreamLength was captured under it.
        long bytesFromFile = Math.min(byteCount, upstreamLength - this.position);
        channelReader.readFully(this.position + HEADER_SIZE, sink, bytesFromFile);
        this.position += bytesFromFile;
        return bytesFromFile;
      }

      try {
        // Fetching at most tailSize keeps one read within what tailBuffer retains.
        long bytesRead = source.read(readBuffer, tailSize);
        if (bytesRead == -1L) {
          // Here position equals length, the full content size, which becomes the metadata offset.
          commit(position); // Source exhausted.
          return -1L;
        }

        // The caller may get fewer bytes than were fetched; length grows by all of bytesRead, so
        // later reads return the rest from the tail or file.
        long bytesFromSource = Math.min(bytesRead, byteCount);
        readBuffer.copyTo(sink, 0, bytesFromSource);
        this.position += bytesFromSource;

        // A clone is written because writeFully consumes its buffer, and readBuffer's bytes are
        // still needed for tailBuffer.
        channelReader.writeFully(HEADER_SIZE + position, readBuffer.clone(), bytesRead);

        synchronized (CacheEntry.this) {
          // Moves the bytes out of readBuffer, leaving it empty for the next fetch, then drops the
          // oldest beyond tailSize.
          tailBuffer.write(readBuffer, bytesRead);
          if (tailBuffer.size() > tailSize) {
            tailBuffer.skip(tailBuffer.size() - tailSize);
          }
          length += bytesRead;
        }

        return bytesFromSource;
      } finally {
        // Runs even when the fetch or commit throws, so waiting readers wake and one can take over
        // upstream.
        synchronized (CacheEntry.this) {
          readingThread = null;
          CacheEntry.this.notifyAll(); // Notify waiting readers.
        }
      }
    }

    @Override public Timeout timeout() {
      return sourceTimeout;
    }

    @Override public void close() throws IOException {
      // A second close returns here without decrementing openCount again.
      if (channelReader == null) return;
      channelReader = null;

      RandomAccessFile fileToClose = null;
      synchronized (CacheEntry.this) {
        // The last reader to close releases the file, after which newSource returns null.
        if (--openCount == 0) {
          fileToClose = file;
          file = null;
        }
      }

      if (fileToClose != null) {
        CloseUtils.closeIOQuietly(fileToClose);
      }
    }
  }
}
