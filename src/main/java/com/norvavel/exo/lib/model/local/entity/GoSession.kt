package com.norvavel.exo.lib.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 *  Walking session record with gait summary and instant data
 */
@Entity(
    indices = [
        Index(name = "idx_go_sess_user_id", value = ["userId"]),
        Index(name = "idx_go_sess_device_id", value = ["deviceId"]),
        Index(name = "idx_go_sess_createdOn", value = ["createdOn"])
    ]
)
data class GoSession(
    // primary key
    @PrimaryKey(autoGenerate = false)
    var id: String = "",

    // Record info ❨createdOn, createdBy, modifiedOn, modifiedBy, active❩
    @ColumnInfo(name = "createdOn")
    var createdOn: Date = Date(),

    @ColumnInfo(name = "createdBy")
    var createdBy: String? = null,

    @ColumnInfo(name = "modifiedOn")
    var modifiedOn: Date = Date(),

    @ColumnInfo(name = "modifiedBy")
    var modifiedBy: String? = null,

    @ColumnInfo(name = "active")
    var active: Boolean = true,

    // Status
    @ColumnInfo(name = "status")
    var status: Int = 0,

    // Default info
    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "remark")
    var remark: String? = null,

    // Session start time
    @ColumnInfo(name = "beginTime")
    var beginTime: Date? = null,

    // Session end time
    @ColumnInfo(name = "endTime")
    var endTime: Date? = null,

    // # of data record bundles
    @ColumnInfo(name = "bundleCount")
    var bundleCount: Int? = null,

    @ColumnInfo(name = "gaitSymmetry")
    var gaitSymmetry: Array<Float?>? = null,

    @ColumnInfo(name = "gaitNormality")
    var gaitNormality: Array<Float?>? = null,

    /*
     * The following are session summary data
     */
    // Total steps count
    @ColumnInfo(name = "summStepsCount")
    var summStepsCount: Int? = null,

    // Total distance
    @ColumnInfo(name = "summTotalDistance")
    var summTotalDistance: Float? = null,

    // Average velocity
    @ColumnInfo(name = "summMeanVelocity")
    var summMeanVelocity: Float? = null,

    // Total walk time
    @ColumnInfo(name = "summTotalWalkingTime")
    var summTotalWalkingTime: Float? = null,

    // Average stride period
    @ColumnInfo(name = "summMeanStridePeriod")
    var summMeanStridePeriod: Float? = null,

    // Average stride length
    @ColumnInfo(name = "summMeanStrideLength")
    var summMeanStrideLength: Float? = null,

    // Max assistance force
    @ColumnInfo(name = "summMaxAssistanceForce")
    var summMaxAssistanceForce: Float? = null,

    // Max ankle range of motion
    @ColumnInfo(name = "summMaxAnkleRangeOfMotion")
    var summMaxAnkleRangeOfMotion: Float? = null,

    // Mean ankle range of motion
    @ColumnInfo(name = "summMeanAnkleRangeOfMotion")
    var summMeanAnkleRangeOfMotion: Float? = null,

    // Mean assistance force
    @ColumnInfo(name = "summMeanAssistanceForce")
    var summMeanAssistanceForce: Float? = null,

    // Upstairs steps count
    @ColumnInfo(name = "summUpstairsStepsCount")
    var summUpstairsStepsCount: Int? = null,

    // Downstairs steps count
    @ColumnInfo(name = "summDownstairsStepsCount")
    var summDownstairsStepsCount: Int? = null,

    // Steps count with assistance
    @ColumnInfo(name = "summStepsCountWAssistance")
    var summStepsCountWAssistance: Int? = null,

    /*
     * The following are instance data
     */
    // Stride length
    @ColumnInfo(name = "instStrideLength")
    var instStrideLength: Float? = null,

    // Max stride length
    @ColumnInfo(name = "instMaxStrideLength")
    var instMaxStrideLength: Float? = null,

    // Mean stride length
    @ColumnInfo(name = "instMeanStrideLength")
    var instMeanStrideLength: Float? = null,

    // Stride period
    @ColumnInfo(name = "instStridePeriod")
    var instStridePeriod: Float? = null,

    // Max stride period
    @ColumnInfo(name = "instMaxStridePeriod")
    var instMaxStridePeriod: Float? = null,

    // Mean stride period
    @ColumnInfo(name = "instMeanStridePeriod")
    var instMeanStridePeriod: Float? = null,

    // Ankle range of motion
    @ColumnInfo(name = "instAnkleRangeOfMotion")
    var instAnkleRangeOfMotion: Float? = null,

    // Max ankle range of motion
    @ColumnInfo(name = "instMaxAnkleRangeOfMotion")
    var instMaxAnkleRangeOfMotion: Float? = null,

    // Mean ankle range of motion
    @ColumnInfo(name = "instMeanAnkleRangeOfMotion")
    var instMeanAnkleRangeOfMotion: Float? = null,

    // Assistance force
    @ColumnInfo(name = "instAssistanceForce")
    var instAssistanceForce: Float? = null,

    // Max assistance force
    @ColumnInfo(name = "instMaxAssistanceForce")
    var instMaxAssistanceForce: Float? = null,

    // Mean assistance force
    @ColumnInfo(name = "instMeanAssistanceForce")
    var instMeanAssistanceForce: Float? = null,

    // Stairs type
    @ColumnInfo(name = "instStairsType")
    var instStairsType: Int? = null,

    @ColumnInfo(name = "userId")
    var userId: String = "",

    @ColumnInfo(name = "deviceId")
    var deviceId: String = "",

    // Snapshot
    @ColumnInfo(name = "snapshot")
    var snapshot: Boolean? = false,

    // Not stored in the database
    @Ignore
    var phone: String = "",

    @Ignore
    var loginId: Long = 0
) {
    // Overridden because the default data class equality compares the array fields by reference.
    // bundleCount, snapshot, phone and loginId are left out, so two sessions that differ only in
    // those fields are equal. hashCode must cover the same fields, or hashed collections break.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The comparison uses exact runtime classes, so an instance of a subclass is never equal
        // to a plain GoSession.
        if (javaClass != other?.javaClass) return false

        // This smart cast is safe only because the class check above has already returned for a
        // null or a foreign type.
        other as GoSession

        // primary key
        if (id != other.id) return false

        // Record info ❨ createdOn, createdBy, modifiedOn, modifiedBy, active ❩
        if (createdOn != other.createdOn) return false
        // Null and non-null values compare unequal here. Two nulls compare equal.
        if (createdBy != other.createdBy) return false
        if (modifiedOn != other.modifiedOn) return false
        if (modifiedBy != other.modifiedBy) return false
        if (active != other.active) return false

        // Status
        if (status != other.status) return false

        // Default info
        if (name != other.name) return false
        if (remark != other.remark) return false

        // Session start time
        if (beginTime != other.beginTime) return false

        // Session end time
        if (endTime != other.endTime) return false

        // The arrays are compared element by element. Two null arrays are equal, but a null array
        // never equals an empty one.
        if (!gaitSymmetry.contentEquals(other.gaitSymmetry)) return false
        if (!gaitNormality.contentEquals(other.gaitNormality)) return false

        /*
         * The following are session summary data
         */
        // Total steps count
        if (summStepsCount != other.summStepsCount) return false
        // Total distance
        if (summTotalDistance != other.summTotalDistance) return false
        // Average velocity
        if (summMeanVelocity != other.summMeanVelocity) return false
        // Total walk time
        if (summTotalWalkingTime != other.summTotalWalkingTime) return false
        // Average stride period
        if (summMeanStridePeriod != other.summMeanStridePeriod) return false
        // Average stride length
        if (summMeanStrideLength != other.summMeanStrideLength) return false
        // Max assistance force
        if (summMaxAssistanceForce != other.summMaxAssistanceForce) return false
        // Max ankle range of motion
        if (summMaxAnkleRangeOfMotion != other.summMaxAnkleRangeOfMotion) return false
        // Mean ankle range of motion
        if (summMeanAnkleRangeOfMotion != other.summMeanAnkleRangeOfMotion) return false
        // Mean assistance force
        if (summMeanAssistanceForce != other.summMeanAssistanceForce) return false
        // Upstairs steps count
        if (summUpstairsStepsCount != other.summUpstairsStepsCount) return false
        // Downstairs steps count
        if (summDownstairsStepsCount != other.summDownstairsStepsCount) return false
        // Walking steps count with assistance
        if (summStepsCountWAssistance != other.summStepsCountWAssistance) return false

        /*
         * The following are instance data
         */
        // Stride length
        if (instStrideLength != other.instStrideLength) return false
        // Max stride length
        if (instMaxStrideLength != other.instMaxStrideLength) return false
        // Mean stride length
        if (instMeanStrideLength != other.instMeanStrideLength) return false
        // Stride period
        if (instStridePeriod != other.instStridePeriod) return false
        // Max stride period
        if (instMaxStridePeriod != other.instMaxStridePeriod) return false
        // Mean stride period
        if (instMeanStridePeriod != other.instMeanStridePeriod) return false
        // Ankle range of motion
        if (instAnkleRangeOfMotion != other.instAnkleRangeOfMotion) return false
        // Max ankle range of motion
        if (instMaxAnkleRangeOfMotion != other.instMaxAnkleRangeOfMotion) return false
        // Mean ankle range of motion
        if (instMeanAnkleRangeOfMotion != other.instMeanAnkleRangeOfMotion) return false
        // Assistance force
        if (instAssistanceForce != other.instAssistanceForce) return false
        // Max assistance force
        if (instMaxAssistanceForce != other.instMaxAssistanceForce) return false
        // Mean assistance force
        if (instMeanAssistanceForce != other.instMeanAssistanceForce) return false

        // stairs type
        if (instStairsType != other.instStairsType) return false
        // user Id
        if (userId != other.userId) return false
        // device Id
        if (deviceId != other.deviceId) return false

        // Reached only when every compared field matches. Fields not listed above never affect the
        // result.
        return true
    }

    // Covers the same fields as equals and skips the same ones. If a field is added to one method,
    // add it to the other as well.
    override fun hashCode(): Int {
        // primary key
        var result = id.hashCode()
        // Record info ❨ createdOn, createdBy, modifiedOn, modifiedBy, active ❩
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + modifiedOn.hashCode()
        result = 31 * result + (modifiedBy?.hashCode() ?: 0)
        // Boolean.hashCode gives fixed values for true and false, so active always contributes one
        // of two constants.
        result = 31 * result + active.hashCode()
        // Status
        result = 31 * result + status
        // Default info
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)

        // Session start time
        result = 31 * result + (beginTime?.hashCode() ?: 0)
        // Session end time
        result = 31 * result + (endTime?.hashCode() ?: 0)

        // The content hash matches the contentEquals check in equals, so arrays with the same
        // elements give the same hash.
        result = 31 * result + (gaitSymmetry?.contentHashCode() ?: 0)
        result = 31 * result + (gaitNormality?.contentHashCode() ?: 0)

        /*
         * The following are session summary data
         */
        // Total steps count
        result = 31 * result + (summStepsCount?.hashCode() ?: 0)
        // Total distance
        result = 31 * result + (summTotalDistance?.hashCode() ?: 0)
        // Average velocity
        result = 31 * result + (summMeanVelocity?.hashCode() ?: 0)
        // Total walk time
        result = 31 * result + (summTotalWalkingTime?.hashCode() ?: 0)
        // Average stride period
        result = 31 * result + (summMeanStridePeriod?.hashCode() ?: 0)
        // Average stride length
        result = 31 * result + (summMeanStrideLength?.hashCode() ?: 0)
        // Max assistance force
        result = 31 * result + (summMaxAssistanceForce?.hashCode() ?: 0)
        // Max ankle range of motion
        result = 31 * result + (summMaxAnkleRangeOfMotion?.hashCode() ?: 0)
        // Mean ankle range of motion
        result = 31 * result + (summMeanAnkleRangeOfMotion?.hashCode() ?: 0)
        // Mean assistance force
        result = 31 * result + (summMeanAssistanceForce?.hashCode() ?: 0)
        // Upstairs steps count
        result = 31 * result + (summUpstairsStepsCount?.hashCode() ?: 0)
        // Downstairs steps count
        result = 31 * result + (summDownstairsStepsCount?.hashCode() ?: 0)
        // Walking steps count with assistance
        result = 31 * result + (summStepsCountWAssistance?.hashCode() ?: 0)

        /*
         * The following are instance data
         */
        // Stride length
        result = 31 * result + (instStrideLength?.hashCode() ?: 0)
        // Max stride length
        result = 31 * result + (instMaxStrideLength?.hashCode() ?: 0)
        // Mean stride length
        result = 31 * result + (instMeanStrideLength?.hashCode() ?: 0)
        // Stride period
        result = 31 * result + (instStridePeriod?.hashCode() ?: 0)
        // Max stride period
        result = 31 * result + (instMaxStridePeriod?.hashCode() ?: 0)
        // Mean stride period
        result = 31 * result + (instMeanStridePeriod?.hashCode() ?: 0)
        // Ankle range of motion
        result = 31 * result + (instAnkleRangeOfMotion?.hashCode() ?: 0)
        // Max ankle range of motion
        result = 31 * result + (instMaxAnkleRangeOfMotion?.hashCode() ?: 0)
        // Mean ankle range of motion
        result = 31 * result + (instMeanAnkleRangeOfMotion?.hashCode() ?: 0)
        // Assistance force
        result = 31 * result + (instAssistanceForce?.hashCode() ?: 0)
        // Max assistance force
        result = 31 * result + (instMaxAssistanceForce?.hashCode() ?: 0)
        // Mean assistance force
        result = 31 * result + (instMeanAssistanceForce?.hashCode() ?: 0)
        // stairs type
        result = 31 * result + (instStairsType?.hashCode() ?: 0)

        // user Id
        result = 31 * result + userId.hashCode()
        // device Id
        result = 31 * result + deviceId.hashCode()
        // The repeated multiplication by 31 overflows Int by design, and the wrapped value is
        // still a valid hash.
        return result
    }

    /**
     *  Calculate sync code over the synchronized attributes:
     *  id, active, status, begin/end time, gait normality and the summary data.
     *  Float values are truncated to Int, dates are taken as elapsed milliseconds from a fixed time base.
     */
    fun syncCode(): Int {
        // primary key
        var result = id.hashCode()
        result = 31 * result + (active.hashCode())
        result = 31 * result + (status)
        // Both times go through toElapsed, so a null time and a time exactly at the fixed base
        // both add 0.
        result = 31 * result + (toElapsed(beginTime))
        result = 31 * result + (toElapsed(endTime))
        // gaitNormality adds only the sum of its truncated elements, so element order is ignored.
        // For example, [1.9, 2.2, null] and [3.0] both add 3.
        result = 31 * result + (toHashCode(gaitNormality))
        result = 31 * result + (summStepsCount?.hashCode() ?: 0)
        // Int.toInt on a boxed Int is not needed for the step counts, which use hashCode. For an
        // Int, hashCode equals the value itself, so counts enter the code unchanged.
        result = 31 * result + (summTotalDistance?.toInt() ?: 0)
        result = 31 * result + (summMeanVelocity?.toInt() ?: 0)
        result = 31 * result + (summTotalWalkingTime?.toInt() ?: 0)
        result = 31 * result + (summMeanStridePeriod?.toInt() ?: 0)
        result = 31 * result + (summMeanStrideLength?.toInt() ?: 0)
        result = 31 * result + (summMaxAssistanceForce?.toInt() ?: 0)
        result = 31 * result + (summMaxAnkleRangeOfMotion?.toInt() ?: 0)
        result = 31 * result + (summMeanAnkleRangeOfMotion?.toInt() ?: 0)
        result = 31 * result + (summMeanAssistanceForce?.toInt() ?: 0)
        result = 31 * result + (summUpstairsStepsCount?.hashCode() ?: 0)
        result = 31 * result + (summDownstairsStepsCount?.hashCode() ?: 0)
        result = 31 * result + (summStepsCountWAssistance?.hashCode() ?: 0)
        return result
    }

    // Milliseconds elapsed since the fixed time base, 0 for no date
    private fun toElapsed(it: Date?): Int {
        // The difference in milliseconds is a Long narrowed to Int, which keeps only its low 32
        // bits. Past about 2^31 ms (roughly 24.8 days) the value wraps to negative, so distant
        // times can collide. Times before the base give negative values.
        return if (it == null) 0 else (it.time - 1577808000000L).toInt()
    }

    // Sums the elements after truncating each one toward zero. A null element or a null array adds
    // 0, and an empty array gives 0. The sum is order-independent and can overflow Int silently.
    private fun toHashCode(array: Array<Float?>?): Int {
        // Float.toInt maps NaN to 0 and clamps infinities to Int.MAX_VALUE or Int.MIN_VALUE.
        var result = 0; array?.forEach { it -> result += it?.toInt() ?: 0 }; return result
    }


    // Unlike equals and hashCode, this output includes the @Ignore fields phone and loginId, plus
    // bundleCount and snapshot. The arrays are printed by content, not by reference.
    override fun toString(): String {
        return "GoSession(id=$id, " +
                "createdOn=$createdOn, " +
                "createdBy=$createdBy, " +
                "modifiedOn=$modifiedOn, " +
                "modifiedBy=$modifiedBy, " +
                "active=$active, " +
                "status=$status, " +
                "name=$name, " +
                "remark=$remark, " +
                "beginTime=$beginTime, " +
                "endTime=$endTime, " +
                "bundleCount=$bundleCount, " +
                "gaitSymmetry=${gaitSymmetry?.contentToString()}, " +
                "gaitNormality=${gaitNormality?.contentToString()}, " +
                "summStepsCount=$summStepsCount, " +
                "summTotalDistance=$summTotalDistance, " +
                "summMeanVelocity=$summMeanVelocity, " +
                "summTotalWalkingTime=$summTotalWalkingTime, " +
                "summMeanStridePeriod=$summMeanStridePeriod, " +
                "summMeanStrideLength=$summMeanStrideLength, " +
                "summMaxAssistanceForce=$summMaxAssistanceForce, " +
                "summMaxAnkleRangeOfMotion=$summMaxAnkleRangeOfMotion, " +
                "summMeanAnkleRangeOfMotion=$summMeanAnkleRangeOfMotion, " +
                "summMeanAssistanceForce=$summMeanAssistanceForce, " +
                "summUpstairsStepsCount=$summUpstairsStepsCount, " +
                "summDownstairsStepsCount=$summDownstairsStepsCount, " +
                "summStepsCountWAssistance=$summStepsCountWAssistance, " +
                "instStrideLength=$instStrideLength, " +
                "instMaxStrideLength=$instMaxStrideLength, " +
                "instMeanStrideLength=$instMeanStrideLength, " +
                "instStridePeriod=$instStridePeriod, " +
                "instMaxStridePeriod=$instMaxStridePeriod, " +
                "instMeanStridePeriod=$instMeanStridePeriod, " +
                "instAnkleRangeOfMotion=$instAnkleRangeOfMotion, " +
                "instMaxAnkleRangeOfMotion=$instMaxAnkleRangeOfMotion, " +
                "instMeanAnkleRangeOfMotion=$instMeanAnkleRangeOfMotion, " +
                "instAssistanceForce=$instAssistanceForce, " +
                "instMaxAssistanceForce=$instMaxAssistanceForce, " +
                "instMeanAssistanceForce=$instMeanAssistanceForce, " +
                "instStairsType=$instStairsType, " +
                "userId=$userId, " +
                "deviceId=$deviceId, " +
                "snapshot=$snapshot, " +
                "phone=$phone, " +
                "loginId=$loginId)"
    }


}
