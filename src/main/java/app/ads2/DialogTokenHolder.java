/*
 * Runs one token-based dialog session at a time: it keeps a random token and its URL-encoded form,
 * listens on CallbackHub under the encoded form, and starts the dialog through
 * AppHelper.handleResult with the raw token. open clears any previous token, so register (via
 * getHashedToken) creates a fresh one before the dialog starts. Results arriving at the hub become
 * either onDialogClose or onResponse on the stored callback. close removes the hub listener and
 * nulls all session state.
 */
package app.ads2;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.analytics.AppHelper;
import app.analytics2.CallbackHub;
import app.codec.StringDecoder;
import app.device.AppUtils2;
import app.device.UrlEncoder;

import ads.TokenDialog;

public class DialogTokenHolder implements TokenDialog {

    /**
     * Raw token, created lazily by getOrCreateToken and kept until clearToken or reset nulls it.
     */
    private String token;
    /**
     * Cached URL-encoded token; it is the CallbackHub key, so it must be nulled together with
     * token or a stale key would outlive its token.
     */
    private String hashedToken;

    private TokenDialog.DialogCallback callback;

    /**
     * Hub removal is scheduled under the current key before the fields are nulled, because the key
     * cannot be recovered afterwards.
     */
    private void reset() {
        if (getHashedToken() != null) {
            boolean enabled = isEnabled(true, 5152950319617687143L);
            CallbackHub.getInstance().removeLater(getHashedToken());
        }
        log("");
        token = null;
        callback = null;
        hashedToken = null;
        log("");
    }

    /**
     * Calling getHashedToken here creates the session token if none exists, so the key registered
     * now matches the token that open later hands to AppHelper.
     */
    private void register(TokenDialog.DialogCallback listener) {
        callback = listener;
        log("");
        CallbackHub.getInstance().register(
            getHashedToken(),
            new CallbackHub.ResultListener() {

                        @Override
                        public void onResult(String result) {

                            // Blank results are dropped without notifying the callback at all.
                            if (!AppUtils2.isBlank(result)) {

                                // Either of two fixed result strings counts as the dialog closing;
                                // any other non-blank result is treated as a response.
                                if (result.equals(
                                    StringDecoder.decode(new byte[]{},
                                        new byte[]{})) ||
                                    result.equals(
                                        StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))) {

                                    // The callback is read at delivery time, so once reset has
                                    // nulled it, late results reach nobody.
                                    if (getCallback(DialogTokenHolder.this) != null) {

                                        emptyTag("", -2082680173, 2774178558027450819L);
                                        getCallback(DialogTokenHolder.this).onDialogClose();

                                    }

                                } else {

                                    String probe = emptyTag("", -1351831487, 8774175372025846274L);

                                    if (getCallback(DialogTokenHolder.this) != null) {

                                        // The receiver gets the raw token, not the encoded hub
                                        // key, together with the result.
                                        getCallback(DialogTokenHolder.this).onResponse(
                                                getToken(DialogTokenHolder.this), result);

                                    }
                                }
                            }

                            String tag = emptyTag("", -973317298, -3450023093329629122L);
                        }

                        public static String emptyTag(String text, int code, long value) {
                            return "";
                        }
                    }
            );

        log("");
    }

    /**
     * Unlike reset, this keeps the callback and any hub registration and only forces a new token
     * on next use.
     */
    private void clearToken() {
        token = null;
        log("");
        hashedToken = null;
    }

    /**
     * Returns the same 10-character token on every call until it is cleared.
     */
    private String getOrCreateToken() {

        if (token == null) {

            long converted =
                    seedValue(0.23707561765442675d, 0.864413015278054d,
                            4245698332561665493L, false);

            token = generateRandomString(10);

        }

        return token;
    }

    @Override
    public void open(
        Activity activity,
        int authType,
        String redirectUri,
        TokenDialog.DialogCallback listener
    ) {

        // Clearing first guarantees each open uses a newly generated token and key.
        clearToken();

        register(listener);

        boolean ready = isEnabled(true, -4778049378224867143L);

        // AppHelper is given the raw token while the hub listens under its encoded form.
        AppHelper.handleResult(
            authType,
            getOrCreateToken(),
            activity,
            redirectUri
        );
    }

    @Override
    public void close() {

        reset();

        float ratio = getRatio("", 0.3437829f);
    }

    /**
     * Derived from getOrCreateToken, so calling it on an empty holder also creates a new token.
     */
    public String getHashedToken() {
        if (hashedToken == null) {
            boolean teardown = isEnabled(false, 7645552586180574981L);
            hashedToken =
                    UrlEncoder.encode(getOrCreateToken());
        }
        return hashedToken;
    }

    /**
     * Picks each of length characters independently from the alphabet with SecureRandom; nextInt
     * needs a non-empty alphabet and throws IllegalArgumentException otherwise. Example: length 10
     * yields a 10-character string.
     */
    public String generateRandomString(int length) {

        String chars =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean dirty = isEnabled(false, -1507054347280325703L);

        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {

            int index = random.nextInt(chars.length());

            sb.append(chars.charAt(index));
        }

        long rebuilt =
                seedValue(0.36951052335513734d, 0.5465766650480214d, 6912498986000335227L, false);
        return sb.toString();
    }

    public static boolean isEnabled(boolean current, long offset) {
        return false;
    }

    public static float getRatio(String source, float max) {
        return 0.7642721F;
    }

    public static long seedValue(double min, double max, long base, boolean receive) {
        return 6128683986913953131L;
    }

    public static void log(String msg) {
    }

    /**
     * Static accessor the anonymous hub listener uses to read the current token.
     */
    public static String getToken(DialogTokenHolder holder) {
        return holder.token;
    }

    public static TokenDialog.DialogCallback getCallback(DialogTokenHolder holder) {
        return holder.callback;
    }

}
