/*
 * Immutable contact entry with an int id, a name, a phone string and a long photo id, set once
 * through the constructor.
 */
package app.client.data.model;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private int contactId;
    private String name;
    private String phone;
    private long photoId;

    /**
     * Takes phone before name, the reverse of the field order, so callers must pass the arguments
     * in this order.
     */
    public ContactInfo(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        this.name = name;
        this.phone = phone;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }
}
