/*
 * A Parcelable location value holding coordinates, plus an optional zoom scale, name and address.
 */
package com.zentetec.map.choose.model

import android.os.Parcel
import android.os.Parcelable

data class LocationInfo(val latitude: Double, val longitude: Double, val scale: Float? = null, val name: String? = null, val address: String? = null) : Parcelable {
    /**
     * Only latitude and longitude are compared, so two values at the same point with different
     * name, address or scale are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is LocationInfo && latitude == other.latitude && longitude == other.longitude
    }

    /**
     * Hashes the same two fields that equals compares, which keeps hashed collections consistent
     * with equality.
     */
    override fun hashCode(): Int {
        return 31 * latitude.hashCode() + longitude.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in the same order that writeToParcel writes them; reading scale through
     * readValue lets a null scale survive the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readValue(Float::class.java.classLoader) as? Float,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeValue(scale)
        parcel.writeString(name)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

}
