/*
 * Adds a time stamp to LocationItem and makes it Parcelable: writeToParcel emits time,
 * locationTime and six doubles in fixed order, and CREATOR rebuilds instances through the parcel
 * constructor.
 */
package com.calvinix.quick_start.repo.models.db_models

import android.os.Parcel
import android.os.Parcelable

import com.calvinix.wialon_module.models.LocationItem

class LocationModel : LocationItem, Parcelable {
    var time: Long = 0

    constructor()

    /**
     * Reads must mirror writeToParcel's order, because parcel values are positional; swapping two
     * lines silently swaps fields.
     */
    constructor(parcel: Parcel) : this() {
        time = parcel.readLong()
        locationTime = parcel.readLong()
        alt = parcel.readDouble()
        acc = parcel.readDouble()
        bear = parcel.readDouble()
        speed = parcel.readDouble()
        lat = parcel.readDouble()
        lon = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeLong(locationTime)
        parcel.writeDouble(alt)
        parcel.writeDouble(acc)
        parcel.writeDouble(bear)
        parcel.writeDouble(speed)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            return LocationModel(parcel)
        }

        /**
         * Called by the platform to size arrays; entries stay null until filled.
         */
        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }


}
