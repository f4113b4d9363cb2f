/*
 * JNI bridge to a native MP3 encoding library. All work happens in native methods declared here:
 * setup, encoding buffers, flushing, closing, whole-file conversion and a byte count. None of them
 * can run until the static block below has loaded the library.
 */
package jaygoo.library.converter;

public class Mp3Converter {
    static {
        // Runs once when the class is initialised, before any native method is used; if the
        // library cannot be found an UnsatisfiedLinkError is thrown.
        System.loadLibrary("lame-mp3-utils");
    }

    public static native String getLameVersion();

    public static native void init(int inChannel, int inSampleRate, int outChannel, int
                                           outSampleRate,int bitRate ,int mode);

    public static native int encode(short[] audio_l, short[] audio_r, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);

    public static native void close();

    public static native void convertMp3(String in, String out);
    public static native long getConvertBytes();
}
