/*
 * Adds fixed headers and parameters, collected once through the nested Builder, to each outgoing
 * OkHttp request before passing it down the chain. intercept appends the stored headers first,
 * then injects the parameters according to the body type. Form and multipart POST bodies are
 * rebuilt with the parameters in front, JSON object POST bodies gain only the keys they lack, and
 * non-POST requests get the parameters as URL query pairs. One Request.Builder is reused
 * throughout, so header changes survive the later body rewrites.
 */
package com.norvavel.cpp.lib.model.remote.interceptor

import com.tencent.mmkv.MMKV
import com.yr.lib.util.Logger
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import kotlin.text.Charsets.UTF_8

/**
 * Only the nested Builder can create instances, and it fills the two maps below before handing the
 * interceptor out.
 */
class BasicParamsInterceptor private constructor(val mmkv: MMKV, val logger: Logger) :
        Interceptor {
    /**
     * Parameters injected into bodies or query strings; a key set twice through the Builder keeps
     * its latest value.
     */
    internal var paramsMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Headers appended to every request, whatever its method or body.
     */
    internal var headerParamsMap: MutableMap<String, String> = mutableMapOf()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
        val headerBuilder = request.headers.newBuilder()
        //process header params inject
        if (headerParamsMap.isNotEmpty()) {
            // add appends rather than replaces, so a header already on the request is sent twice
            // under the same name.
            for ((key, value) in headerParamsMap) {
                headerBuilder.add(key, value)
            }
        }
        // The rebuilt request comes from requestBuilder, which now holds the injected headers, so
        // every later build from it keeps them.
        if (headerBuilder.build().size > 0) {
            requestBuilder.headers(headerBuilder.build())
            request = requestBuilder.build()
        }
        //process post body inject
        if (paramsMap.isNotEmpty()) {
            // Only POST bodies are rewritten; any other method, including PUT or PATCH with a
            // body, falls through to URL injection.
            if ("POST" == request.method) {
                val body = request.body
                if (body is FormBody) {
                    val newFormBodyBuilder = FormBody.Builder()
                    if (paramsMap.isNotEmpty()) {
                        for ((key, value) in paramsMap) {
                            // Common parameters go first, then the original fields; a name present
                            // in both is sent twice, e.g. uid=1&uid=7.
                            newFormBodyBuilder.add(key, value)
                        }
                    }

                    val oldFormBody = body
                    val paramSize = oldFormBody.size
                    if (paramSize > 0) {
                        //@formatter:off
                        for (i in 0 until paramSize) newFormBodyBuilder.add(oldFormBody.name(i), oldFormBody.value(i))
                        //@formatter:on
                    }
                    requestBuilder.post(newFormBodyBuilder.build())
                    request = requestBuilder.build()
                } else if (body is MultipartBody) {
                    //Already A MultiPart Form
                    val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    for ((key, value) in paramsMap) {
                        multipartBuilder.addFormDataPart(key, value)
                    }
                    //Old Parts
                    val oldParts = body.parts
                    if (oldParts.isNotEmpty()) {
                        for (part in oldParts) {
                            multipartBuilder.addPart(part)
                        }
                    }
                    requestBuilder.post(multipartBuilder.build())
                    request = requestBuilder.build()
                } else if (body != null) {
                    //支持application/json参数注入
                    val contentType = body.contentType()
                    if (contentType != null) {
                        if (contentType.toString().contains("application/json", ignoreCase = true)) {
                            //字符集
                            val charset = contentType.charset(UTF_8)
                            if (charset != null) {
                                var newBody: RequestBody
                                try {
                                    //将请求体存为String类型
                                    val requestBuffer = Buffer()
                                    // Copies the body into a buffer so it can be read as text; the
                                    // original RequestBody object is not changed.
                                    body.writeTo(requestBuffer)
                                    // Only text that starts with { and ends with } is changed, so
                                    // a JSON array or a body with surrounding whitespace is sent
                                    // as it was.
                                    val reqParams = requestBuffer.readString(charset)
                                    //判断请求正文是否为json对象，若为json对象则尝试添加参数
                                    if (reqParams.startsWith("{") && reqParams.endsWith("}")) {
                                        //此时可认定请求提是正常的json字符串

                                        //将请求提转为可操作的json对象
                                        val jo = JSONObject(reqParams)
                                        if (paramsMap.isNotEmpty()) {
                                            //字典若不为空，遍历字典
                                            paramsMap.forEach { (k, v) ->
                                                //如果这个属性与参数字典中的属性有重复的
                                                //则以请求体的参数为准，舍弃字典的参数
                                                if (!jo.has(k)) {
                                                    // Keys already in the body win: body {"uid":"7"}
                                                    // with params uid=1 and ver=2 becomes
                                                    // {"uid":"7","ver":"2"}.
                                                    jo.put(k, v)
                                                }
                                            }
                                            //将修改好的请求题作为新的请求体
                                            val s = jo.toString()
                                            // Keeps the original content type, including its
                                            // charset.
                                            newBody = s.toRequestBody(contentType)
                                            requestBuilder.post(newBody)
                                            request = requestBuilder.build()
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any read or parse failure only prints the trace, and the
                                    // request keeps the body it had.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } else {
                // Appends each parameter as an encoded query pair; existing pairs with the same
                // name stay rather than being replaced.
                val injectedRequest = injectParamsIntoUrl(request.url.newBuilder(), requestBuilder, paramsMap)
                if (injectedRequest != null) {
                    request = injectedRequest
                }
            }
        }
        return chain.proceed(request)
    }

    /**
     * This method does two things: first of all it injects the common parameters into the url query string
     * Secondly - it will create a new request with the modified url.and return it
     */
    private fun injectParamsIntoUrl(httpUrlBuilder: HttpUrl.Builder, requestBuilder: Request.Builder, paramsMap: Map<String, String>?): Request? {
        if (paramsMap != null && paramsMap.isNotEmpty()) {
            for ((key, value) in paramsMap) {
                httpUrlBuilder.addQueryParameter(key, value)
            }
            requestBuilder.url(httpUrlBuilder.build())
            return requestBuilder.build()
        }
        return null
    }

    // Builder
    class Builder(val mmkv: MMKV, val logger: Logger) {
        /**
         * Each Builder holds one interceptor, and build returns that same instance, so parameters
         * added after build still change it.
         */
        private var interceptor: BasicParamsInterceptor = BasicParamsInterceptor(mmkv, logger)

        fun addParam(key: String, value: String): Builder {
            interceptor.paramsMap[key] = value
            return this
        }

        /**
         * Entries here overwrite earlier ones with the same key.
         */
        fun addParamsMap(paramsMap: Map<String, String>): Builder {
            interceptor.paramsMap.putAll(paramsMap)
            return this
        }

        fun addHeaderParam(key: String, value: String): Builder {
            interceptor.headerParamsMap[key] = value
            return this
        }

        fun addHeaderParamsMap(headerParamsMap: Map<String, String>): Builder {
            interceptor.headerParamsMap.putAll(headerParamsMap)
            return this
        }

        fun build(): BasicParamsInterceptor {
            return interceptor
        }
    }
}
