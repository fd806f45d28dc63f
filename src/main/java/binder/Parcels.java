package binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel writing helpers.
 */
public final class Parcels {
    /**
     * Writes 1 then the parcelable, or 0 alone for null.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        // The leading 1 lets the reader tell a present value from null before reading the value.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }
}
