/*
 * Keeps a tablet's login, patients and linked devices in step between the remote services, the
 * local DAOs and MMKV. doLogin maps the server reply onto a stored or new Login row, saves it,
 * then checks clock skew and expiry. Failures other than a server refusal fall back to the row
 * stored for API_SERVER. The patient and device syncs upload or fetch the server list, match it
 * against local rows so their local ids are reused, and delete unmatched local rows. doLogin
 * writes mmKv.app_r_time, which expiry checks read back, and the syncs tag rows with
 * mmKv.loginLoginId.
 */
package com.norvavel.exo.lib.model.repo

import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.loge
import com.yr.lib.util.logi
import com.yr.lib.util.logw
import com.norvavel.cpp.lib.analytics.Statistics
import com.norvavel.cpp.lib.db.app_r_time
import com.norvavel.cpp.lib.db.boundBleMacs
import com.norvavel.cpp.lib.db.loginAccountId
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.padNo
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.cpp.lib.model.remote.exception.MsgException
import com.norvavel.cpp.lib.utils.EncryptUtil
import com.norvavel.cpp.lib.utils.JsonUtil
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.events.EventDeviceEdit
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.lib.model.data.map
import com.norvavel.exo.lib.model.data.toAnk
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.remote.Utils
import com.norvavel.exo.lib.model.remote.api.PadService
import com.norvavel.exo.lib.model.remote.api.PatientService
import com.norvavel.exo.lib.model.remote.req.RelinkEditReq
import com.norvavel.exo.lib.model.remote.rsp.BoundRsp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.await
import java.util.Date
import kotlin.math.abs

class PadRepo(val remote: PadService, val ps: PatientService, val db: LoginDao, val patientDao: PatientDao, val relinkDao: RelinkAnkDao, val mmKv: MMKV) {
	private val TAG = javaClass.simpleName

	/**
	 * Emits at most one Login, or an error. A successful reply is always saved before the clock
	 * and expiry checks. So a refused or skewed login still updates the database.
	 */
	fun doLogin(model: String, deptId: String?, wstAccountId: Long?): Observable<Login> {
		return remote.login(model, deptId, wstAccountId)
			.flatMap { response: BaseResponse<Map<String, Any>> ->
				object : Observable<Login>() {
					override fun subscribeActual(observer: Observer<in Login>?) {
						var login: Login? = null
						var error: Throwable? = null
						if (response.isSuccess) {
							val d = response.data as MutableMap<String?, Any?>
							val h = d["hospital"] as MutableMap<String?, Any?>?
							val department = d["department"] as MutableMap<String?, Any?>?
							val owner = d["owner"] as MutableMap<String?, Any?>?
							mmKv.padNo = JsonUtil.getString(d, "padNo", "")
							val tmp = Login(
								padId = JsonUtil.getString(d, "padId", ""),
								hospitalName = JsonUtil.getString(h, "name"),
								deptId = JsonUtil.getLong(department, "id"),
								deptName = JsonUtil.getString(department, "name"),
								type = JsonUtil.getInt(d, "type", 0),
								ownerId = JsonUtil.getLong(owner, "id"),
								ownerName = JsonUtil.getString(owner, "name"),
								email = JsonUtil.getString(owner, "email"),
							)
							tmp.run {
								// A null or blank owner name falls back to the owner's email.
								ownerName = ownerName?.takeIf { it.isNotBlank() } ?: email
							}
							// Reusing a stored row with the same padId, server and isMatch makes
							// repeated logins update one row instead of inserting duplicates.
							login = db.findLoginByPadId(tmp.padId)?.firstOrNull { it.server == API_SERVER && it.isMatch(tmp) }
							if (login == null) {
								login = tmp
							} else {
								login.apply {
									type = tmp.type
									hospitalName = tmp.hospitalName
									this.deptId = tmp.deptId
									deptName = tmp.deptName
									ownerId = tmp.ownerId
									ownerName = tmp.ownerName
									email = tmp.email
									logout = 0
								}
							}
							login.apply {
								logout = 0
								scope = JsonUtil.getInt(d, "scope", 0)
								// The server timestamp is also copied to app_r_time. checkExpired
								// in this method and the offline fallback read it back from there.
								loginTime = JsonUtil.getInt(d, "timeStamp", 0).toLong()
								mmKv.app_r_time = loginTime.toInt()
								expiryTime = JsonUtil.getInt(d, "expiryTime", 0)
								server = API_SERVER
								lastLoginTime = System.currentTimeMillis()
							}
							logi(TAG, "login id:[${login.id}]")
							// An id above 0 means the row is already persisted. Otherwise insert
							// returns the new id, which is written back so later updates hit the
							// same row.
							if (login.id > 0)
								db.update(login)
							else
								login.id = db.insert(login)

							// the pad clock is too far from the server time
							if (abs(TimeUtil.getTimestamp() - login.loginTime.toInt()) > 300) {
								// Worked case: server timestamp 1000 and pad timestamp 1400 differ
								// by 400, which exceeds 300, so the login is saved but the stream
								// errors.
								error = ApiException(YRApp.instance.getString(R.string.error_pad_time))
							}
						} else {
							// A "del" message or the not-authorized code logs out every stored
							// login for this server. Login stays null, so a MsgException follows.
							if ("del" == response.msg || response.code == BaseResponse.CODE_DEVICE_NOT_AUTHORIZED)
								db.logoutByServer(API_SERVER)
						}

						val granted = login?.run {
							online = true
							// When the stored app time makes the login expired, only a login
							// with isDept set is emitted; otherwise the pad is refused.
							takeIf { if (checkExpired(mmKv.app_r_time)) isDept() else true }
						}
						if (error == null && granted == null) {
							// The server's refusal (MsgException) is not met by the offline
							// fallback below.
							error = MsgException(response.code, response.msg ?: "")
						}
						if (error != null) {
							observer?.onError(error)
						} else {
							// Reaching here means error is null, and error is only left null when
							// granted is non-null, so the `!!` holds.
							observer?.onNext(granted!!)
						}
						observer?.onComplete()
					}
				}
			}
			.onErrorResumeNext { t: Throwable ->
				loge(TAG, "api_server: [$API_SERVER] err: ${t.message}")
				if (t is MsgException) return@onErrorResumeNext Observable.error(t)

				// Any other error, including the pad-time ApiException and network failures, falls
				// back to the login stored for this server.
				var login = db.findLoginByServer(API_SERVER)
				if (login != null) {
					loge(TAG, "api_server: [$API_SERVER], login: $login")
					// An expired saler login is logged out and the original error re-emitted. Any
					// other stored login is emitted even when expired.
					if (login.checkExpired(mmKv.app_r_time) && login.isSaler()) {
						db.logoutByServer(API_SERVER)
						login = null
					}
				}
				if (login == null) Observable.error(t) else Observable.just(login)
			}
	}

	// id is the Login row; the server is told the account that checkDevice stored
	fun signOut(id: Long, padId: String) = remote.signOut(mmKv.loginAccountId, padId).check().getData().map {
		// Runs only after the server call passes check(). A missing row makes `!!` throw inside
		// map, so it reaches subscribers as an error.
		val login = db.findById(id)!!
		login.logout = 1
		db.update(login)
		login
	}

	/**
	 * Uploads only patients with version above 0, then treats the server list as the truth. Each
	 * server patient takes the uid of a local match: first by id, otherwise an unsynced local one
	 * (id 0) with the same initials and diseaseId. Matches are removed from the caller's list, so
	 * whatever remains exists only locally and is deleted.
	 */
	fun asyncPatients(padId: String, patients: MutableList<User>): Observable<List<User>> {
		val modified = patients.filter { it.version > 0 }.map { it.map(padId) }
		logi(TAG, "[patient] async 总患者:[${patients.size}], 需同步:[${modified.size}]")
		return ps.asyncPatients(modified).flatMap {
			remote.patients(padId)
		}.check().getData().map { list ->
			try {
				logi(TAG, "[patient] async 上传完成，同步服务器患者列表 size:[${list.size}]")
				val loginId = mmKv.loginLoginId
				list.forEach { u ->
					(patients.firstOrNull { it.id == u.id }
						?: patients.firstOrNull { it.id == 0L && it.initials == u.initials && it.diseaseId == u.diseaseId })
						?.let { v ->
							u.uid = v.uid
							patients.remove(v)
						}
					u.loginId = loginId
					u.uid = savePatient(u)
				}
				if (patients.isNotEmpty()) {
					logi(TAG, "[patient] async 同步完成，本地存在服务端不存在的患者列表 :[${patients}]")
					patientDao.delete(patients)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// Any exception in the merge is printed and swallowed. The stream still emits the
			// current database rows for the login.
			patientDao.findAllByLoginId(mmKv.loginLoginId)
		}
	}

	/**
	 * selectTime is saved locally and 1 emitted whether the server call succeeds or fails.
	 */
	fun setSelect(padId: String, user: User): Observable<Int> {
		return remote.setSelect(padId, user.id).check().getData()
			.map {
				patientDao.update(user.apply { selectTime = Date() })
				1
			}
			.onErrorResumeNext(ObservableSource { observer ->
				patientDao.update(user.apply { selectTime = Date() })
				observer.onNext(1)
			})
	}

	/**
	 * Server devices with a blank linkId are skipped. If several local rows share a linkId, all
	 * are deleted and the server device is inserted fresh, since singleOrNull yields null. A
	 * response code other than 1, or any exception, returns the local rows unchanged.
	 */
	suspend fun asyncDevices(padId: String): List<RelinkAnk> {
		return withContext(Dispatchers.IO) {
			val loginId = mmKv.loginLoginId
			val ret = try {
				val response = remote.devices(padId).await()
				if (response.code != 1) throw ApiException(response.msg ?: "", response.code)
				val list = response.data!!
				val rls = relinkDao.findAllByLoginId(loginId).toMutableList()
				list.forEach { u ->
					if (u.linkId.isNotBlank()) {
						val tts = rls.filter { it.linkId == u.linkId }
						if (tts.size > 1) tts.forEach { tt ->
							relinkDao.delete(tt)
						}
						tts.singleOrNull()?.let { v ->
							u.kid = v.kid
							rls.remove(v)
						}
						u.loginId = loginId
						u.kid = saveRelinkAnk(u)
					}
				}
				val bleList = YrClinometer.connected.value as Array<YrBleModel>?
				// keep only local devices that are still connected
				if (rls.isNotEmpty())
					// A leftover local row survives only when a connected BLE model's identifier
					// equals its linkId. With nothing connected, every leftover is deleted.
					rls.forEach { u ->
						if (bleList.isNullOrEmpty() || bleList.firstOrNull { it.identifier == u.linkId } == null)
							relinkDao.delete(u)
					}
				relinkDao.findAllByLoginId(loginId)
			} catch (e: Exception) {
				e.printStackTrace()
				relinkDao.findAllByLoginId(loginId)
			}
			// Rows with a blank linkId are never returned, whether they come from the sync or from
			// the fallback.
			return@withContext ret.filterNot { it.linkId.isBlank() }
		}
	}

	private fun setBoundDevice(bounded: List<String>?) {
		// Stored as one comma-joined string, for example ["A","B"] becomes "A,B". A null or empty
		// list stores "".
		mmKv.boundBleMacs = if (bounded.isNullOrEmpty()) "" else bounded.joinToString(",")
	}

	/**
	 * On success the server's bound list is cached via setBoundDevice. On any failure a BoundRsp
	 * is built with false and the cached list: "A,B" gives [A, B], and "" gives an empty list.
	 */
	suspend fun getBoundDevice(padId: String, bleMac: String? = null): BoundRsp {
		return withContext(Dispatchers.IO) {
			try {
				val response = remote.getBoundDevice(padId, bleMac).await()
				loge(TAG,"PadRepo.getBoundDevice==================================================${response}")
				if (response.code != 1) {
					throw ApiException(response.msg ?: "", response.code)
				}
				val data = response.data!!
				loge(TAG,"PadRepo.getBoundDevice2==================================================${data}")
				setBoundDevice(data.bounded)
				loge(TAG,"PadRepo.getBoundDevice3==================================================${data}")
				data
			} catch (e: Exception) {
				loge(TAG,"PadRepo.getBoundDevice4==================================================Failed to fetch bound device${e}")
				BoundRsp(false, mmKv.boundBleMacs.takeIf { it.isNotBlank() }?.split(",")?.filter { it.isNotBlank() } ?: listOf())
			}
		}
	}


	/**
	 * The server reply is converted to a RelinkAnk, given the local kid and the current loginId,
	 * saved, and then emitted.
	 */
	fun editAnk(id: Long, ank: RelinkEditReq) = remote.editAnk(ank).check().getData().map { it.toAnk().apply {
		val loginId = mmKv.loginLoginId
		this.kid = id
		this.loginId = loginId
		saveRelinkAnk(this)
	} }

	/**
	 * kid above 0 updates the row with a fresh updateTime; otherwise the insert's id becomes kid.
	 * Both paths post EventDeviceEdit and return kid.
	 */
	private fun saveRelinkAnk(e: RelinkAnk): Long {
		if (e.kid > 0)
			e.apply { updateTime = Date() }.also { relinkDao.update(it) }
		else
			e.kid = relinkDao.insert(e)
		RxBus.get().post(EventDeviceEdit(e))
		return e.kid
	}

	private fun savePatient(e: User): Long {
		// Pinyin is refreshed before every save, so the stored row matches the current name. The
		// method returns the existing uid or the newly inserted id.
		e.refreshPinyin()
		return if (e.uid > 0)
			e.uid.also { patientDao.update(e) }
		else
			patientDao.insert(e)
	}

	/**
	 * Collects device and app details into JSON, logs it, Base64-encodes its bytes and uploads
	 * them. It emits the response data as a string.
	 */
	fun uploadHardwareInfo(): Single<String> {
		return Single.create<String> { emitter ->
			val jo = JSONObject()
			jo.put("deviceId", YRApp.instance.deviceId_2)
			jo.put("mac", Statistics.getWifiMac())
			jo.put("serial", Statistics.getSerial())
			jo.put("sdk_int", Statistics.getSysVersion())
			jo.put("lastLocation", AppLocation.location())
			jo.put("relase_version", "V${Utils.getReleasedVersionCode(YRApp.instance)}")
			jo.put("soft_version", Utils.getVersion(YRApp.instance))
			jo.put("pkg", Utils.getPackageName(YRApp.instance))
			emitter.onSuccess(jo.toString())
		}.flatMap {
			logw(TAG, it)
			val da = EncryptUtil.encodeBase64(it.toByteArray())
			remote.uploadHardwareInfo(da).getData().map { b -> b.toString() }
		}
	}

}

/**
 * Stamped on every saved login and used to find, filter and log out rows. Rows saved under another
 * value are not matched by doLogin's padId lookup.
 */
private const val API_SERVER = "https://api.example/"
