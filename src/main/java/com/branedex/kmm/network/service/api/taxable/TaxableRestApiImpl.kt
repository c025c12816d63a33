package com.branedex.kmm.network.service.api.taxable

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.TaxableRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException

import o.ActiveResourcesaa
import o.Arguments1
import o.AssetUriLoader
import o.NativeStringIterator
import o.ThumbFetchera
import o.clearDiskCache
import o.clearMemory
import o.getBitmapString
import o.getDefaultAllowedConfigs
import o.getEngineResourceFromCache
import o.getExact
import o.getPinLocations
import o.getSizesForConfig
import o.isNoMoreThanHalfFull
import o.loadFromCache
import o.loadResourceFromUri
import o.onEngineJobComplete
import o.onResourceRemoved
import o.setRequestOptions

import kotlin.reflect.typeOf

/**
 * Taxable lookups built on BaseRestApi. The base class supplies apiUrl, token, logger and
 * getResponseError.
 */
class TaxableRestApiImpl(
    httpClient: setRequestOptions,
    tokenManager: TokenManager,
    dispatcher: NativeStringIterator,
    logger: getPinLocations
) : BaseRestApi<Taxable,TaxableParams>(httpClient,tokenManager,dispatcher,logger) ,TaxableRestApi{

    /**
     * Returns every outcome as a KmmDataResponse, and failures are caught at three levels. A
     * failure inside a request branch becomes parseException(e, null). A failure while choosing or
     * casting the branch result becomes KmmDataResponse.Error. A failure while building the URL or
     * headers becomes getResponseError.
     */
    override suspend fun isTaxable(params: TaxableParams, onError: (Throwable) -> Unit): KmmDataResponse<Taxable> {
        return try {
            // The query string from params is joined with "&". The result is then appended to
            // apiUrl, so the base path is always apiUrl.
            val finalUrl = APIPaths.getTaxableParam(params,"&")
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl,finalUrl)
            // The full URL, including its query values, is logged before any request is made.
            logger.RemoteActionCompatParcelizer("Taxable_finalUrl=$finalApiPath")
            val httpClient = this.httpClient
            val method = getExact.read.write()
            val contentType = params.contentType
            // Headers come from the current token once per call, and the same map is applied in
            // every branch. A token that changes during the call is not picked up.
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)

            try {
                httpClient.MediaBrowserCompatCustomActionResultReceiver { }

                // Each branch returns either a response or null. A branch that cannot handle the
                // content type yields null rather than throwing.
                val response: KmmDataResponse<Taxable>? = when (method) {
                    getExact.read.write() -> try {
                        val request = loadResourceFromUri()
                        // The URL is set before the headers block runs, and the method is set
                        // last. The whole request is therefore complete before onEngineJobComplete
                        // sends it.
                        ThumbFetchera.write(request, finalApiPath)
                        ThumbFetchera.RemoteActionCompatParcelizer(request) {
                            headersMap.forEach { (k, v) ->
                                MediaBrowserCompatCustomActionResultReceiver(k, v)
                            }
                        }
                        request.MediaBrowserCompatCustomActionResultReceiver(getExact.read.write())
                        handleResult(onEngineJobComplete(request, httpClient).MediaBrowserCompatCustomActionResultReceiver())
                    } catch (e: Exception) {
                        // Branch errors are turned into a response here, so they never reach the
                        // outer catches.
                        parseException(e, null)
                    }

                    // This branch picks one of three request builds by contentType. The last case,
                    // the fallback, sets contentType explicitly and sends getSizesForConfig as the
                    // body.
                    getExact.read.RemoteActionCompatParcelizer() -> if (contentType == clearMemory.read.IconCompatParcelizer()) {
                        val formParameters = getDefaultAllowedConfigs.MediaBrowserCompatCustomActionResultReceiver().write()
                        try {
                            handleResult(ActiveResourcesaa.IconCompatParcelizer(httpClient, finalApiPath, formParameters) {
                                ThumbFetchera.RemoteActionCompatParcelizer(this) {
                                    headersMap.forEach { (k, v) ->
                                        MediaBrowserCompatCustomActionResultReceiver(k, v)
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            parseException(e, null)
                        }
                    } else if (contentType == clearMemory.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()) {
                        val formData = getEngineResourceFromCache.RemoteActionCompatParcelizer { }
                        try {
                            val request = loadResourceFromUri()
                            request.MediaBrowserCompatCustomActionResultReceiver(getExact.read.RemoteActionCompatParcelizer())
                            val body = clearDiskCache(formData)
                            // A body that is a getBitmapString is sent with no type info. Any
                            // other body carries the typeOf<clearDiskCache> info with its class.
                            if (body is getBitmapString) {
                                request.write(body)
                                request.read(null)
                            } else {
                                request.write(body)
                                val type = typeOf<clearDiskCache>()
                                request.read(AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(Arguments1.RemoteActionCompatParcelizer(type), clearDiskCache::class, type))
                            }
                            ThumbFetchera.write(request, finalApiPath)
                            ThumbFetchera.RemoteActionCompatParcelizer(request) {
                                headersMap.forEach { (k, v) ->
                                    MediaBrowserCompatCustomActionResultReceiver(k, v)
                                }
                            }
                            handleResult(onEngineJobComplete(request, httpClient).MediaBrowserCompatCustomActionResultReceiver())
                        } catch (e: Exception) {
                            parseException(e, null)
                        }
                    } else {
                        try {
                            val request = loadResourceFromUri()
                            ThumbFetchera.write(request, finalApiPath)
                            ThumbFetchera.RemoteActionCompatParcelizer(request) {
                                headersMap.forEach { (k, v) ->
                                    MediaBrowserCompatCustomActionResultReceiver(k, v)
                                }
                            }
                            // Content type is applied after the headers, so it is set by
                            // contentType and not by any entry in headersMap.
                            isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(request, contentType)
                            request.write(getSizesForConfig)
                            val type = typeOf<Any?>()
                            request.read(AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(Arguments1.RemoteActionCompatParcelizer(type), Any::class, type))
                            request.MediaBrowserCompatCustomActionResultReceiver(getExact.read.RemoteActionCompatParcelizer())
                            handleResult(onEngineJobComplete(request, httpClient).MediaBrowserCompatCustomActionResultReceiver())
                        } catch (e: Exception) {
                            parseException(e, null)
                        }
                    }

                    getExact.read.MediaBrowserCompatCustomActionResultReceiver() -> try {
                        val request = loadResourceFromUri()
                        ThumbFetchera.write(request, finalApiPath)
                        ThumbFetchera.RemoteActionCompatParcelizer(request) {
                            headersMap.forEach { (k, v) ->
                                MediaBrowserCompatCustomActionResultReceiver(k, v)
                            }
                        }
                        isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(request, contentType)
                        request.write(getSizesForConfig)
                        val type = typeOf<Any?>()
                        request.read(AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(Arguments1.RemoteActionCompatParcelizer(type), Any::class, type))
                        request.MediaBrowserCompatCustomActionResultReceiver(getExact.read.MediaBrowserCompatCustomActionResultReceiver())
                        handleResult(onEngineJobComplete(request, httpClient).MediaBrowserCompatCustomActionResultReceiver())
                    } catch (e: Exception) {
                        parseException(e, null)
                    }

                    getExact.read.IconCompatParcelizer() -> try {
                        val request = loadResourceFromUri()
                        ThumbFetchera.write(request, finalApiPath)
                        ThumbFetchera.RemoteActionCompatParcelizer(request) {
                            headersMap.forEach { (k, v) ->
                                MediaBrowserCompatCustomActionResultReceiver(k, v)
                            }
                        }
                        // No body is set in this branch; only the method and content type differ
                        // from the branches above.
                        isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(request, contentType)
                        request.MediaBrowserCompatCustomActionResultReceiver(getExact.read.IconCompatParcelizer())
                        handleResult(onEngineJobComplete(request, httpClient).MediaBrowserCompatCustomActionResultReceiver())
                    } catch (e: Exception) {
                        parseException(e, null)
                    }

                    // Only one content type is accepted here. Any other content type yields null
                    // and takes the same path as an unsupported method.
                    getExact.read.MediaBrowserCompatMediaItem() -> if (contentType == clearMemory.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()) {
                        val formData = getEngineResourceFromCache.RemoteActionCompatParcelizer { }
                        try {
                            val request = loadResourceFromUri()
                            ThumbFetchera.write(request, finalApiPath)
                            request.MediaBrowserCompatCustomActionResultReceiver(getExact.read.MediaBrowserCompatMediaItem())
                            val body = clearDiskCache(formData)
                            if (body is getBitmapString) {
                                request.write(body)
                                request.read(null)
                            } else {
                                request.write(body)
                                val type = typeOf<clearDiskCache>()
                                request.read(AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(Arguments1.RemoteActionCompatParcelizer(type), clearDiskCache::class, type))
                            }
                            ThumbFetchera.RemoteActionCompatParcelizer(request) {
                                headersMap.forEach { (k, v) ->
                                    MediaBrowserCompatCustomActionResultReceiver(k, v)
                                }
                            }
                            handleResult(onEngineJobComplete(request, httpClient).MediaBrowserCompatCustomActionResultReceiver())
                        } catch (e: Exception) {
                            parseException(e, null)
                        }
                    } else {
                        null
                    }

                    // unsupported method and content type combination
                    else -> null
                }

                // A null response makes this cast throw. The catch below then turns it into
                // KmmDataResponse.Error, so an unsupported method or content type never returns
                // null to the caller.
                response as KmmDataResponse<Taxable>
            } catch (e: Exception) {
                e.printStackTrace()
                KmmDataResponse.Error(e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
    }
    /**
     * Turns a raw response into a KmmDataResponse. Both outcomes carry the status mapped by
     * HttpUtils.toServerHttpStatusCode.
     */
    private suspend fun handleResult(response: loadFromCache): KmmDataResponse<Taxable> {
        return try {
            // Only codes accepted by HttpUtils.isSuccessCodes are decoded as TaxableRepr. Any
            // other status is reported with the message read from the response, and its body is
            // not decoded.
            if (HttpUtils.isSuccessCodes(response.MediaBrowserCompatSearchResultReceiver())) {
                val type = typeOf<TaxableRepr>()
                val json = response.read().MediaBrowserCompatCustomActionResultReceiver(
                    AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(Arguments1.RemoteActionCompatParcelizer(type), TaxableRepr::class, type)
                )
                // The decoded TaxableRepr is returned as the Taxable payload, so TaxableRepr must
                // stay usable as Taxable.
                KmmDataResponse.Success(
                    json as TaxableRepr,
                    HttpUtils.toServerHttpStatusCode(response.MediaBrowserCompatSearchResultReceiver())
                )
            } else {
                KmmDataResponse.ErrorWithMessage(
                    onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(response),
                    HttpUtils.toServerHttpStatusCode(response.MediaBrowserCompatSearchResultReceiver())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A body that fails to decode ends here as parseException(e, null), even when the
            // status code was a success.
            parseException(e, null)
        }
    }

}
