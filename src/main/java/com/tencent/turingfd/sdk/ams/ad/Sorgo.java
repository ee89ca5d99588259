/*
 * Parcelable holder of a version, a byte array and flags. writeToParcel writes them in the same
 * order the Parcel constructor reads them, and the two orders must stay matched.
 */
package com.tencent.turingfd.sdk.ams.ad;

import android.os.Parcel;
import android.os.Parcelable;

public final class Sorgo implements Parcelable {
    public final int version;
    public final byte[] data;
    public final int flags;

    public Sorgo(Parcel parcel) {
        this.version = parcel.readInt();
        this.data = parcel.createByteArray();
        this.flags = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.version);
        parcel.writeByteArray(this.data);
        parcel.writeInt(this.flags);
    }
}
