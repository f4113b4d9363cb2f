/*
 * Computes MD5 and SHA-1 digests of strings and the MD5 of file contents, and the shared toHex
 * renders each one as lowercase hex with two digits per byte. md5 and verifyMd5 hash the string's
 * default-charset bytes while sha1 uses UTF-8, so for non-ASCII text their inputs can differ.
 * Failures are printed and turned into a fallback return: null from md5 and sha1, and an empty
 * string from md5File.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要计算
 */
public class DigestUtils {
    public static String md5(String content) {
        // Empty or null input yields an empty string, unlike a missing algorithm, which leaves
        // result null.
        if (TextUtils.isEmpty(content)){
            return "";
        }
        String result = null;
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(content.getBytes());
            byte[] md = mdTemp.digest();
            result = toHex(md);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String toHex(byte[] data) {
        String b = "";
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF makes negative bytes positive: byte -1 becomes 255 and prints
            // "ff", while byte 10 prints "a" and is padded to "0a" below.
            String fragment = Integer.toHexString(data[i] & 0xFF);
            if (fragment.length() == 1) {
                b += "0" + fragment;
            } else {
                b += fragment;
            }
        }
        return b;
    }

    /**
     * True when digest is the MD5 of content as md5 writes it (lowercase hex). Only
     * NoSuchAlgorithmException is caught, so null content or digest throws NullPointerException to
     * the caller.
     */
    public static boolean verifyMd5(String content, String digest) {
        boolean isEqual = false;
        try {
            MessageDigest auth = MessageDigest.getInstance("MD5");
            byte[] contentBytes = content.getBytes();
            auth.update(contentBytes);
            byte[] cipherBytes = auth.digest();
            // Compares the hex text byte by byte, so an uppercase digest never matches.
            isEqual = MessageDigest.isEqual(toHex(cipherBytes).getBytes(), digest.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return isEqual;
    }

    public static String md5File(File file) {
        String md5 = "";
        try {
            // A null or non-existent file skips hashing and returns the empty string; any read
            // error also ends with an empty string.
            if (file != null && file.exists()) {
                MessageDigest mdTemp = MessageDigest.getInstance("MD5");
                FileInputStream fis = new FileInputStream(file);
                try {
                    // Reads in 1024-byte chunks and feeds only the bytes actually read, so a short
                    // last chunk hashes correctly.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fis.read(buffer)) != -1) {
                        mdTemp.update(buffer, 0, length);
                    }
                } finally {
                    // Closing in finally releases the stream even when a read throws.
                    fis.close();
                }
                md5 = toHex(mdTemp.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }


    public static String sha1(String content) {
        String result = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            // Null content throws inside the try and is caught, so the method returns null.
            byte[] digest = instance.digest(content.getBytes("UTF-8"));
            result = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
