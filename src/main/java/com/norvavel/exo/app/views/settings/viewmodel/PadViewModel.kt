/*
 * Edits a linked ank's name or SN for the logged-in pad by looking up the local record by kid and
 * sending the change through PadRepo.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.remote.req.RelinkEditReq
import com.norvavel.exo.lib.model.repo.PadRepo
import io.reactivex.Observable

class PadViewModel(val repo: PadRepo) : YViewModel() {

    fun editAnkName(kid: Long, name: String): Observable<RelinkAnk> {
        return editAnk(repo.mmKv.loginPadId, kid, mutableMapOf("name" to name))
    }

    fun editAnkSN(kid: Long, SN: String): Observable<RelinkAnk> {
        return editAnk(repo.mmKv.loginPadId, kid, mutableMapOf("SN" to SN))
    }

    /**
     * Keys absent from params, including remark for both callers, are sent as null; if no local
     * record matches kid, the thrown exception reaches subscribers as an error.
     */
    private fun editAnk(padId: String, kid: Long, params: Map<String, String>): Observable<RelinkAnk> {
        return Observable.create<RelinkAnk> {
            it.onNext(repo.relinkDao.findByKid(kid)!!)
        }.flatMap {
            repo.editAnk(kid, RelinkEditReq(it.id, padId, params["SN"], params["name"], params["remark"]))
        }.async()
    }
}
