package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Signature check run at application start (BaseSdkApplication.onCreate). The expected
 * fingerprint is given as hex bytes separated by colons; its length names the digest
 * (16 bytes MD5, 20 bytes SHA-1, 32 bytes SHA-256). When no signing certificate of the package
 * has that fingerprint, the process is ended.
 */
public class SignatureUtils {
    private static final String TAG = "SignatureUtils";

    private SignatureUtils() {
    }

    public static void verifySignature(Context context, String fingerprint) {
        if (!matches(context, fingerprint)) {
            Log.e(TAG, "signature mismatch, killing process");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * True when one signing certificate of the package has the given fingerprint. Any failure
     * (no package info, unknown digest length, no certificate) counts as a mismatch.
     */
    public static boolean matches(Context context, String fingerprint) {
        if (context == null || fingerprint == null) {
            return false;
        }
        String expected = normalize(fingerprint);
        String algorithm = algorithmFor(expected.length() / 2);
        if (algorithm == null || expected.length() % 2 != 0) {
            return false;
        }
        try {
            Signature[] signatures = getSignatures(context);
            if (signatures == null) {
                return false;
            }
            for (Signature signature : signatures) {
                if (signature == null) {
                    continue;
                }
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (expected.equals(toHex(digest.digest(signature.toByteArray())))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private static Signature[] getSignatures(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo != null) {
                return info.signingInfo.hasMultipleSigners()
                        ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            }
        }
        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures;
    }

    private static String algorithmFor(int byteCount) {
        switch (byteCount) {
            case 16:
                return "MD5";
            case 20:
                return "SHA-1";
            case 32:
                return "SHA-256";
            default:
                return null;
        }
    }

    private static String normalize(String fingerprint) {
        return fingerprint.replace(":", "").replace(" ", "").trim().toUpperCase(Locale.ROOT);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
