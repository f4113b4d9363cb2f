/*
 * Holds a payload byte array plus a flag telling whether the body inside was gzip-compressed;
 * LetterCodec creates it and reads both back.
 */
package app.message;

/**
 * 数据包由数据标识和数据内容组成
 */
public final class Packet {

    public final boolean gzipped;
    // 属于length-string-bytes的格式
    public final byte payload[];

    /**
     * @param gzipped 是否是gzip压缩
     * @param payload 数据内容
     */
    public Packet(boolean gzipped, byte payload[]) {
        this.gzipped = gzipped;
        this.payload = payload;
    }

    /**
     * 数据是否经过gzip压缩
     */
    public boolean isGzipped() {
        return gzipped;
    }

    /**
     * 数据内容
     */
    public byte[] getPayload() {
        return payload;
    }
}
