/*
 * Room row in the muscle table describing one device by id, name, mac, serial number, version and
 * last location. equals compares every field except syncKey, and hashCode uses a subset of those
 * fields, so equal objects still share a hash.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "muscle")
data class MuscleIndicator (
        @PrimaryKey(autoGenerate = true) var lid: Int = 0,
        var id: String = "",
        var name: String = "",
        var mac: String = "",
        var serialNumber: String = "",
        var version: String = "",
        var lastLocation: String = "",
        var updateTime: Date = Date(),
        var syncKey: Int? = 0
) {
    // syncKey is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MuscleIndicator

        // Because lid takes part, a row that has not been inserted yet (lid 0) never equals its
        // stored copy, which has a generated lid.
        if (lid != other.lid) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (mac != other.mac) return false
        if (serialNumber != other.serialNumber) return false
        if (version != other.version) return false
        if (lastLocation != other.lastLocation) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    // Neither updateTime nor syncKey contribute to the hash
    override fun hashCode(): Int {
        // The hash starts from lid and folds in each field with the factor 31: for lid 1, the seed
        // is 1, then 31 + id.hashCode(), and so on.
        var result = lid
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mac.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + lastLocation.hashCode()
        return result
    }
}
