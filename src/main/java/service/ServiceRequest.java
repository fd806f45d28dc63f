package service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to the remote service; it carries one value.
 */
public class ServiceRequest implements Parcelable {
    public final String value;

    public ServiceRequest(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only value is written, and writeString accepts null.
        parcel.writeString(value);
    }
}
