/*
 * Packs a Letter into a Packet and reads one back using length-prefixed chunks, each preceded by
 * its size as five zero-padded decimal digits. encodeLetter optionally gzips the body. It then
 * writes either envelope and body chunks or, with encryption on, the envelope, a key block and the
 * encrypted body. decodeLetter reads the envelope chunk, treats the next chunk as the body,
 * decrypts it with this instance's key field when encryption is on, and gunzips it when the
 * Packet's flag says so.
 */
package app.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Locale;

import app.util.ErrorLogger;
import app.util.RandomStrings;
import app.codec.CipherUtil;
import app.codec.GzipCodec;
import app.codec.KeyCodec;
import app.config.KeyConstants;

/**
 * 信封编码器
 *
 * 封包后的格式：
 *  信封字符串的长度 + 信封字符串
 *  （加密时）密钥块的长度 + 密钥块
 *  正文的长度 + 正文的JSONObject字符串
 */
public final class LetterCodec {

    /**
     * When true, encodeLetter encrypts the body and adds a key block, and decodeLetter decrypts
     * the body chunk with key.
     */
    public boolean useEncryption;
    /**
     * 24 random characters generated in the constructor; it is public and mutable, so it may be
     * reassigned after construction.
     */
    public String key;

    /**
     * Letter编码器
     * @param useEncrypt 是否需要加密
     */
    public LetterCodec(boolean useEncrypt) {
        useEncryption = useEncrypt;
        key = RandomStrings.generate(24);
    }

    /**
     * 解码信件
     * @param packet 数据包
     * @param aesIv AES IV
     */
    public Letter decodeLetter(Packet packet, String aesIv) {
        ByteArrayInputStream is = null;
        String envelope = null;
        String body = null;
        try {
            is = new ByteArrayInputStream(packet.getPayload());

            // 读取信封
            byte length[] = new byte[5];
            // Five bytes hold the padded length written by padLength, e.g. "00012" parses to 12;
            // non-digit bytes make parseInt throw, which the catch below absorbs.
            is.read(length);
            int len = parseLength(new String(length));
            // Rejecting negative or oversized lengths before allocating keeps a corrupt header
            // from creating a huge array; the IOException lands in the catch with envelope still
            // null.
            checkChunkLength(len, is);
            byte chunk[] = new byte[len];
            is.read(chunk);
            envelope = new String(chunk);

            // 读取正文
            byte lengthBody[] = new byte[5];
            is.read(lengthBody);
            int lenBody = parseLength(new String(lengthBody));
            // A zero length means no body, so body stays null and the Letter carries only the
            // envelope.
            if (lenBody > 0) {
                checkChunkLength(lenBody, is);
                byte chunkBody[] = new byte[lenBody];
                is.read(chunkBody);

                byte[] data;
                // 需要解密
                if (useEncryption) {
                    // Decryption comes before decompression because encodeLetter compresses first
                    // and encrypts the compressed bytes.
                    data = decryptBytes(key, chunkBody, aesIv);
                }
                // 不需要解密，直接使用
                else {
                    data = chunkBody;
                }
                // 需要解压缩
                if (packet.isGzipped()) {
                    data = GzipCodec.decompress(data);
                }
                body = new String(data);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e2) {
            }
        }

        // 读取正文出错时仍返回已读到的信封
        if (envelope == null && body == null) {
            return null;
        }
        return new Letter(envelope, body);
    }

    /**
     * 密封信件
     * @param letter 信
     * @param enableGzip 是否需要gzip压缩
     * @param aesIv AES IV
     */
    public Packet encodeLetter(Letter letter, boolean enableGzip, String aesIv) {
        if (letter == null) {
            return null;
        }
        byte envelopeBytes[] = letter.getEnvelope().getBytes();
        // The letter's body must be non-null, since getBytes is called on it directly.
        byte bodyBytes[] = letter.getBody().getBytes();
        boolean gzip = enableGzip;

        // 需要压缩
        if (gzip) {
            try {
                bodyBytes = GzipCodec.compress(bodyBytes);
            } catch (Exception e) {
                // If compression fails the plain body is sent and the flag is cleared, so the
                // Packet tells the decoder not to decompress.
                gzip = false;
            }
        }

        byte[] payload;
        // 需要加密
        if (useEncryption) {
            // Three chunks: the envelope, a key block built by KeyCodec from the instance key and
            // KeyConstants.defaultKey, and the encrypted body.
            payload = packChunks(envelopeBytes, encodeKey(key, KeyConstants.defaultKey), encryptBytes(key, bodyBytes, aesIv));
        }
        // 不需要加密
        else {
            payload = packChunks(envelopeBytes, bodyBytes);
        }

        // The flag records whether compression actually happened, not just whether it was
        // requested.
        return new Packet(gzip, payload);
    }

    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    private static void checkChunkLength(int len, ByteArrayInputStream is) throws IOException {
        // available() on a ByteArrayInputStream is the count of unread bytes, so a chunk length
        // must fit in what remains.
        if (len < 0 || len > is.available()) {
            throw new IOException("Invalid chunk length: " + len);
        }
    }

    /**
     * Chunks must stay at or below 99999 bytes; longer lengths format to more than five digits and
     * no longer match the five-byte header read by decodeLetter.
     */
    public static String padLength(int length) {
        return String.format(Locale.US, "%05d", length);
    }

    /**
     * Returns null for no chunks; otherwise it writes each chunk behind its padded length, e.g.
     * chunks of 3 and 0 bytes give "00003", the 3 bytes, then "00000".
     */
    public static byte[] packChunks(byte[]... chunks) {
        if (chunks == null || chunks.length == 0) {
            return null;
        }

        byte[] data = null;
        ByteArrayOutputStream os = null;
        DataOutputStream dos = null;
        try {
            os = new ByteArrayOutputStream();
            dos = new DataOutputStream(os);
            for(byte chunk[] : chunks) {
                // 5字节长度以加零补齐
                byte[] length = padLength(chunk.length).getBytes();
                dos.write(length);
                // 写入实际数据
                dos.write(chunk);
            }
            dos.flush();
            data = os.toByteArray();
        } catch (Exception e) {
            // On failure data stays null, and callers receive that null as the payload.
            ErrorLogger.log(e);
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e2) {
            }
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Exception e2) {
            }
        }
        return data;
    }

    public static byte[] encryptBytes(String key, byte data[], String aesIv) {
        return CipherUtil.encrypt(key, data, aesIv);
    }

    public static byte[] decryptBytes(String key, byte data[], String aesIv) {
        return CipherUtil.decrypt(key, data, aesIv);
    }

    public static byte[] encodeKey(String bodyKey, String secret) {
        return KeyCodec.buildKey(bodyKey, secret);
    }
}
