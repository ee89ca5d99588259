/*
 * A Parcelable point of interest with name, address, coordinates, city and a type code, plus
 * mutable distance, load-failure and selection flags used as display state.
 */
package com.zentetec.map.choose.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Equality is generated by the data class, so it covers every constructor property, including the
 * mutable distance, loadFailure and isSelect.
 */
data class Poi(val name: String? = null,
               val address: String? = null,
               /**
                * 纬度
                */
               val latitude: Double = 0.0,
               /**
                * 经度
                */
               val longitude: Double = 0.0,
               /**
                * 城市
                */
               val city: String? = null,
               val type: Int = 2,
               var distance: Float = 0f,
               var loadFailure: Boolean = false,
               var isSelect: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; isSelect is never written, so it keeps
     * its default of false after unparceling.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(city)
        parcel.writeInt(type)
        parcel.writeFloat(distance)
        // Writes the flag as byte 1 or 0; the parcel constructor treats any nonzero byte as true.
        parcel.writeByte(if (loadFailure) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Poi> {
        override fun createFromParcel(parcel: Parcel): Poi {
            return Poi(parcel)
        }

        override fun newArray(size: Int): Array<Poi?> {
            return arrayOfNulls(size)
        }
    }

}
