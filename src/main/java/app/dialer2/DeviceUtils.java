package app.dialer2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.client.data.model.ContactInfo;
import callback.ContactCallback;

/**
 * Contact look-ups for the incoming-call overlay. Needs READ_CONTACTS; without it the look-up
 * fails and the caller shows the bare number.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Finds the contact of a phone number. onSuccess(null) when no contact has it, fail() when the
     * contacts can't be read.
     */
    public static void findContactByPhone(Context context, String number, ContactCallback<ContactInfo> callback) {
        if (context == null || TextUtils.isEmpty(number)) {
            callback.fail();
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_ID};
        ContactInfo info = null;
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                info = new ContactInfo(cursor.getInt(0), number, cursor.getString(1), cursor.getLong(2));
            }
        } catch (RuntimeException e) {
            callback.fail();
            return;
        }
        callback.onSuccess(info);
    }

    /**
     * The contact's photo: the photo row if photoId is set, else the contact's thumbnail. Null when
     * there is none.
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        if (context == null) {
            return null;
        }
        try {
            if (photoId > 0) {
                Uri dataUri = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId);
                try (Cursor cursor = context.getContentResolver().query(dataUri,
                        new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        byte[] bytes = cursor.getBlob(0);
                        if (bytes != null) {
                            return bytes;
                        }
                    }
                }
            }
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
            try (java.io.InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(
                    context.getContentResolver(), contactUri)) {
                if (in == null) {
                    return null;
                }
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
