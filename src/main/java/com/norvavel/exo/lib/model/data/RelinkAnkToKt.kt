/*
 * Converts between the RelinkAnkTo transfer object and the RelinkAnk local entity by copying each
 * shared field by name. toAnk builds a new entity, and map reads that entity back into a transfer
 * object, so a round trip keeps every RelinkAnkTo value.
 */
package com.norvavel.exo.lib.model.data

import com.norvavel.exo.lib.model.local.entity.RelinkAnk

/**
 * Passes 0 for the entity's first two constructor parameters, which have no counterpart in
 * RelinkAnkTo, then copies the rest by name.
 */
fun RelinkAnkTo.toAnk(): RelinkAnk {
    return RelinkAnk(
        0,
        0,
        id = this.id,
        deptId = this.deptId,
        linkId = this.linkId,
        name = this.name,
        model = this.model,

        mainBoardVersion = this.mainBoardVersion,
        mainBoardSn = this.mainBoardSn,
        mainBoardType = this.mainBoardType,

        legBoardLeftVersion = this.legBoardLeftVersion,
        legBoardLeftSn = this.legBoardLeftSn,
        legBoardLeftType = this.legBoardLeftType,

        legBoardRightVersion = this.legBoardRightVersion,
        legBoardRightSn = this.legBoardRightSn,
        legBoardRightType = this.legBoardRightType,

        bleBoardVersion = this.bleBoardVersion,
        bleBoardSn = this.bleBoardSn,
        bleBoardType = this.bleBoardType,

        remark = this.remark,
        metadata = this.metadata,
        lastLocation = this.lastLocation,
        updateTime = this.updateTime
    )
}

/**
 * Reads only the named fields that RelinkAnkTo also has, so the entity's first two constructor
 * values are dropped and come back as 0 on the next toAnk.
 */
fun RelinkAnk.map(): RelinkAnkTo {
    return RelinkAnkTo(
        id = this.id,
        deptId = this.deptId,
        linkId = this.linkId,
        name = this.name,
        model = this.model,

        mainBoardVersion = this.mainBoardVersion,
        mainBoardSn = this.mainBoardSn,
        mainBoardType = this.mainBoardType,

        legBoardLeftVersion = this.legBoardLeftVersion,
        legBoardLeftSn = this.legBoardLeftSn,
        legBoardLeftType = this.legBoardLeftType,

        legBoardRightVersion = this.legBoardRightVersion,
        legBoardRightSn = this.legBoardRightSn,
        legBoardRightType = this.legBoardRightType,

        bleBoardVersion = this.bleBoardVersion,
        bleBoardSn = this.bleBoardSn,
        bleBoardType = this.bleBoardType,

        remark = this.remark,
        metadata = this.metadata,
        lastLocation = this.lastLocation,
        updateTime = this.updateTime
    )
}
