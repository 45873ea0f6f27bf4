// Stand-in for com.salesforce.marketingcloud.notifications.NotificationMessage (Salesforce
// Marketing Cloud push; no registry serves it here). A push message as the app passes it around
// in Intent extras: its id, the id of the system notification that shows it, and its text.
package com.salesforce.marketingcloud.notifications;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Marketing Cloud push message.
 */
public final class NotificationMessage implements Parcelable {

    /**
     * Rebuilds a message written by writeToParcel.
     */
    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in.readString(), in.readInt(), in.readString());
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };

    private final String mId;

    private final int mNotificationId;

    private final String mAlert;

    /**
     * A message with the given id, system notification id and text.
     */
    public NotificationMessage(String id, int notificationId, String alert) {
        mId = id;
        mNotificationId = notificationId;
        mAlert = alert;
    }

    /**
     * The message id.
     */
    public String id() {
        return mId;
    }

    /**
     * The id of the system notification that shows this message.
     */
    public int notificationId() {
        return mNotificationId;
    }

    /**
     * The message text.
     */
    public String alert() {
        return mAlert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeInt(mNotificationId);
        dest.writeString(mAlert);
    }

    @Override
    public String toString() {
        return "NotificationMessage{id=" + mId + ", notificationId=" + mNotificationId + ", alert=" + mAlert + "}";
    }
}
