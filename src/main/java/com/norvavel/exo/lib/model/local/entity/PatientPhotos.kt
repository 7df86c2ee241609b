/*
 * Room table row for one photo of a patient that can also be passed between Android components as
 * a Parcelable, with the parcel constructor and writeToParcel mirroring each other field by field.
 */
package com.norvavel.exo.lib.model.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class PatientPhotos(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val patientId: Long,
    val path: String,
    var url: String,
    val uploadTime: Date = Date(),
    var del: Int = 0,
) : Parcelable {


    /**
     * Not stored in the table and not written to the parcel, so it comes back false after a round
     * trip.
     */
    @Ignore
    var checked = false

    /**
     * Reads must follow writeToParcel's order exactly; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        Date(parcel.readLong()),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(patientId)
        parcel.writeString(path)
        parcel.writeString(url)
        // Written as epoch milliseconds and rebuilt with Date(long).
        parcel.writeLong(uploadTime.time)
        parcel.writeInt(del)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientPhotos> {
        override fun createFromParcel(parcel: Parcel): PatientPhotos {
            return PatientPhotos(parcel)
        }

        override fun newArray(size: Int): Array<PatientPhotos?> {
            return arrayOfNulls(size)
        }
    }
}
