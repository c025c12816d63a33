package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException
import com.branedex.kmm.utils.SerializeUtils
import kotlin.reflect.typeOf
import o.ActiveResourcesaa
import o.Arguments1
import o.AssetUriLoader
import o.ThumbFetchera
import o.clearDiskCache
import o.clearMemory
import o.getBitmapString
import o.getDefaultAllowedConfigs
import o.getEngineResourceFromCache
import o.getExact
import o.getSizesForConfig
import o.isNoMoreThanHalfFull
import o.loadResourceFromUri
import o.onEngineJobComplete
import o.onResourceRemoved

class EquipmentRestApiImpl : BaseRestApi<Equipment, EquipmentParams>(), EquipmentRestApi {

    override suspend fun upsertItem(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?,
        onFinish: ((KmmDataResponse<out Equipment>) -> Unit)?
    ): KmmDataResponse<out Equipment> {
        // New items are created with POST, existing ones are updated with PUT
        val method = if (params.changeType == "NEW") {
            // Only the exact, case-sensitive changeType "NEW" selects this value. Any other string
            // selects the value below.
            getExact.read.RemoteActionCompatParcelizer()
        } else {
            getExact.read.MediaBrowserCompatCustomActionResultReceiver()
        }
        // The steps up to the try below (URL, body, client, content type, headers) run unguarded.
        // An exception here reaches the caller instead of becoming a KmmDataResponse.Error, and
        // onError is not called.
        val url = APIPaths.getFinalApiPath(
            getApiUrl(),
            EquipmentAPIPaths.getEquipmentPath(params)
        )
        // The body is serialized once, before any branch is chosen. Only the branches that fall
        // back to the general body path send it. The form branches build their own content and
        // ignore it.
        val body: Any? = SerializeUtils.serializeEquipments(params)
        val httpClient = getHttpClient()
        val contentType = params.contentType
        // The token is read once per call. The same header map is appended to every request below,
        // whichever branch runs.
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(getToken())
        return try {
            // The configured copy of the client is not used
            httpClient.MediaBrowserCompatCustomActionResultReceiver { }
            var response: KmmDataResponse<out Equipment>? = null
            // This branch sets only the URL, headers and method. It sends no body and no content
            // type.
            if (method == getExact.read.write()) {
                response = try {
                    val builder = loadResourceFromUri()
                    ThumbFetchera.write(builder, url)
                    ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                        headers.forEach { (key, value) -> append(key, value) }
                    }
                    builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.write())
                    val httpResponse = onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                    // The inner try covers only reading the status and decoding the response. Its
                    // failures are printed and passed to parseException. Failures while building
                    // or executing the request fall through to the catch around it, which does not
                    // print.
                    val result: KmmDataResponse<out Equipment> = try {
                        // Success is decided only by HttpUtils.isSuccessCodes. The same raw status
                        // is converted with toServerHttpStatusCode in both outcomes, so callers
                        // always get a server status code alongside the result.
                        if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                            val type = typeOf<EquipmentRepr>()
                            // If the decoded value is not an EquipmentRepr, the cast throws
                            // ClassCastException. That is caught just below, not reported as a
                            // non-success status.
                            val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        } else {
                            // A non-success status is reported twice, with the same text: once
                            // through onError as a new Exception, and once as the returned
                            // ErrorWithMessage. onFinish is not called.
                            val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseException(e, onError)
                    }
                    // onFinish runs only for Success. It runs inside the outer try, so an
                    // exception thrown by the callback replaces the successful result with
                    // whatever parseException returns.
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    parseException(e, onError)
                }
            } else if (method == getExact.read.RemoteActionCompatParcelizer()) {
                // Two content types get their own request construction. Every other content type
                // goes through the general body path further down.
                if (contentType == clearMemory.read.INSTANCE.IconCompatParcelizer()) {
                    // The form parameters are built outside the try that guards the request. A
                    // failure here is handled by the outermost catch and returns
                    // KmmDataResponse.Error.
                    val formParameters = getDefaultAllowedConfigs.MediaBrowserCompatCustomActionResultReceiver().write()
                    response = try {
                        // URL, form parameters and headers go into this single call. The headers
                        // are appended inside its configuration block, before the request is sent.
                        val httpResponse = ActiveResourcesaa.IconCompatParcelizer(httpClient, url, formParameters) {
                            ThumbFetchera.RemoteActionCompatParcelizer(this) {
                                headers.forEach { (key, value) -> append(key, value) }
                            }
                        }
                        val result: KmmDataResponse<out Equipment> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                                val type = typeOf<EquipmentRepr>()
                                val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                    AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                        Arguments1.RemoteActionCompatParcelizer(type),
                                        EquipmentRepr::class,
                                        type
                                    )
                                ) as EquipmentRepr
                                KmmDataResponse.Success(
                                    repr,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                                )
                            } else {
                                val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(
                                    message,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            parseException(e, onError)
                        }
                        if (result is KmmDataResponse.Success) {
                            onFinish?.invoke(result)
                        }
                        result
                    } catch (e: Exception) {
                        parseException(e, onError)
                    }
                } else if (contentType == clearMemory.IconCompatParcelizer.INSTANCE.MediaBrowserCompatCustomActionResultReceiver()) {
                    // As with the form parameters above, these parts are built outside the
                    // request's own try. A failure ends in the outermost catch.
                    val formParts = getEngineResourceFromCache.RemoteActionCompatParcelizer { }
                    response = try {
                        val builder = loadResourceFromUri()
                        builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.RemoteActionCompatParcelizer())
                        val content: Any = clearDiskCache(formParts)
                        // getBitmapString content is set with null type info. Any other content is
                        // set together with type info for clearDiskCache.
                        if (content is getBitmapString) {
                            builder.write(content)
                            builder.read(null)
                        } else {
                            builder.write(content)
                            val type = typeOf<clearDiskCache>()
                            builder.read(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    clearDiskCache::class,
                                    type
                                )
                            )
                        }
                        // In this branch the method and content are set before the URL and
                        // headers. All of them are in place before the request is executed.
                        ThumbFetchera.write(builder, url)
                        ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                            headers.forEach { (key, value) -> append(key, value) }
                        }
                        val httpResponse = onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                        val result: KmmDataResponse<out Equipment> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                                val type = typeOf<EquipmentRepr>()
                                val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                    AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                        Arguments1.RemoteActionCompatParcelizer(type),
                                        EquipmentRepr::class,
                                        type
                                    )
                                ) as EquipmentRepr
                                KmmDataResponse.Success(
                                    repr,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                                )
                            } else {
                                val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(
                                    message,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            parseException(e, onError)
                        }
                        if (result is KmmDataResponse.Success) {
                            onFinish?.invoke(result)
                        }
                        result
                    } catch (e: Exception) {
                        parseException(e, onError)
                    }
                } else {
                    response = try {
                        val builder = loadResourceFromUri()
                        ThumbFetchera.write(builder, url)
                        ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                            headers.forEach { (key, value) -> append(key, value) }
                        }
                        // The content type is applied to the builder before the body is set.
                        isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(builder, contentType)
                        // A null body is replaced by getSizesForConfig.INSTANCE with Any? type
                        // info, so the request is still sent rather than skipped.
                        if (body == null) {
                            builder.write(getSizesForConfig.INSTANCE)
                            val type = typeOf<Any?>()
                            builder.read(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    Any::class,
                                    type
                                )
                            )
                        } else if (body is getBitmapString) {
                            builder.write(body)
                            builder.read(null)
                        } else {
                            builder.write(body)
                            val type = typeOf<Any?>()
                            builder.read(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    Any::class,
                                    type
                                )
                            )
                        }
                        // The method is set last here. This is unlike the form branch, which sets
                        // it first.
                        builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.RemoteActionCompatParcelizer())
                        val httpResponse = onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                        val result: KmmDataResponse<out Equipment> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                                val type = typeOf<EquipmentRepr>()
                                val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                    AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                        Arguments1.RemoteActionCompatParcelizer(type),
                                        EquipmentRepr::class,
                                        type
                                    )
                                ) as EquipmentRepr
                                KmmDataResponse.Success(
                                    repr,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                                )
                            } else {
                                val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(
                                    message,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            parseException(e, onError)
                        }
                        if (result is KmmDataResponse.Success) {
                            onFinish?.invoke(result)
                        }
                        result
                    } catch (e: Exception) {
                        parseException(e, onError)
                    }
                }
            } else if (method == getExact.read.MediaBrowserCompatCustomActionResultReceiver()) {
                // This branch repeats the general body path above; only the method value differs.
                // Changes to null-body or type-info handling need to be made in both places.
                response = try {
                    val builder = loadResourceFromUri()
                    ThumbFetchera.write(builder, url)
                    ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                        headers.forEach { (key, value) -> append(key, value) }
                    }
                    isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(builder, contentType)
                    if (body == null) {
                        builder.write(getSizesForConfig.INSTANCE)
                        val type = typeOf<Any?>()
                        builder.read(
                            AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                Arguments1.RemoteActionCompatParcelizer(type),
                                Any::class,
                                type
                            )
                        )
                    } else if (body is getBitmapString) {
                        builder.write(body)
                        builder.read(null)
                    } else {
                        builder.write(body)
                        val type = typeOf<Any?>()
                        builder.read(
                            AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                Arguments1.RemoteActionCompatParcelizer(type),
                                Any::class,
                                type
                            )
                        )
                    }
                    builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.MediaBrowserCompatCustomActionResultReceiver())
                    val httpResponse = onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        } else {
                            val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseException(e, onError)
                    }
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    parseException(e, onError)
                }
            } else if (method == getExact.read.IconCompatParcelizer()) {
                // This branch sets URL, headers, content type and method, but never calls
                // builder.write. params and the serialized body are not sent.
                response = try {
                    val builder = loadResourceFromUri()
                    ThumbFetchera.write(builder, url)
                    ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                        headers.forEach { (key, value) -> append(key, value) }
                    }
                    isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(builder, contentType)
                    builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.IconCompatParcelizer())
                    val httpResponse = onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        } else {
                            val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseException(e, onError)
                    }
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    parseException(e, onError)
                }
            } else if (method == getExact.read.MediaBrowserCompatMediaItem()
                && contentType == clearMemory.IconCompatParcelizer.INSTANCE.MediaBrowserCompatCustomActionResultReceiver()
            ) {
                val formParts = getEngineResourceFromCache.RemoteActionCompatParcelizer { }
                response = try {
                    val builder = loadResourceFromUri()
                    ThumbFetchera.write(builder, url)
                    // Headers are appended only after the body here, unlike the other branches.
                    // The order does not matter as long as it happens before the request is
                    // executed.
                    builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.MediaBrowserCompatMediaItem())
                    val content: Any = clearDiskCache(formParts)
                    if (content is getBitmapString) {
                        builder.write(content)
                        builder.read(null)
                    } else {
                        builder.write(content)
                        val type = typeOf<clearDiskCache>()
                        builder.read(
                            AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                Arguments1.RemoteActionCompatParcelizer(type),
                                clearDiskCache::class,
                                type
                            )
                        )
                    }
                    ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                        headers.forEach { (key, value) -> append(key, value) }
                    }
                    val httpResponse = onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.read().MediaBrowserCompatCustomActionResultReceiver(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        } else {
                            val message = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseException(e, onError)
                    }
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    parseException(e, onError)
                }
            }
            // Unsupported method and content type combinations leave no response and end in the error path
            response as KmmDataResponse<out Equipment>
        } catch (e: Exception) {
            // The outermost catch also receives the failed cast of a null response. onError gets a
            // new Exception carrying only the message, so the original cause and stack are lost
            // there. The returned Error keeps the original exception.
            e.printStackTrace()
            onError?.invoke(Exception(e.message))
            KmmDataResponse.Error(e)
        }
    }
}
