/*
 * Parcelable creator that rebuilds Sorgo objects from a Parcel and allocates Sorgo arrays of the
 * requested size.
 */
package com.tencent.turingfd.sdk.ams.ad;

import android.os.Parcel;
import android.os.Parcelable;

public final class Shaddock implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Sorgo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Sorgo[i];
    }
}
