package com.branedex.kmm.network.service.api.materialcategory

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MaterialCategoryRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException
import o.ActiveResourcesaa
import o.Arguments1
import o.AssetUriLoader
import o.LruBitmapPool
import o.NativeStringIterator
import o.ThumbFetchera
import o.buildLoadData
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
import o.logBitmap
import o.onEngineJobComplete
import o.onResourceRemoved
import o.setRequestOptions
import o.untrack
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Material category client on top of BaseRestApi. Every outcome, including a thrown exception,
 * comes back as a KmmDataResponse instead of propagating.
 */
class MaterialCategoryRestApiImpl
constructor(
    httpClient: setRequestOptions,
    tokenManager: TokenManager,
    dispatcher: NativeStringIterator,
    logger: getPinLocations
) : BaseRestApi<MaterialCategory, MaterialCategoryParams>(httpClient, tokenManager, dispatcher, logger),
    MaterialCategoryRestApi {

    // Returns the total count and the current page of results. The two null slots of PagedResponse
    // are always left empty here, whatever the server sent.
    override suspend fun getItemsCore(
        params: MaterialCategoryParams
    ): KmmDataResponse<PagedResponse<MaterialCategory>> = try {
        // The query path comes from params, so paging and filters travel in the URL and no body is
        // sent.
        val url = APIPaths.getFinalApiPath(getApiUrl(), APIPaths.getMaterialCategoryPath(params))
        // This is the only caller of executeMaterialCategoryRequest. It always passes
        // getExact.read.write() as the method, so only the first branch of that function's when
        // runs from here.
        when (
            val response =
                executeMaterialCategoryRequest(
                    httpClient,
                    url,
                    getExact.read.write(),
                    clearMemory.MediaBrowserCompatCustomActionResultReceiver.read(),
                    KtorNetworkingUtils.getDefaultHeadersMap(token)
                )
        ) {
            is KmmDataResponse.Success -> {
                // The status code carried by the inner Success is not passed on to the caller.
                KmmDataResponse.Success(
                    PagedResponse(
                        response.data.count,
                        null,
                        null,
                        response.data.results
                    )
                )
            }
            is KmmDataResponse.ErrorWithMessage -> {
                // Passed through unchanged so the server's message text and status code reach the
                // caller.
                response
            }
            is KmmDataResponse.Error -> KmmDataResponse.Error(
                Exception("Error getting Material Categories"),
                response.httpStatusCode
            )
        }
    } catch (e: Exception) {
        // Failures while building the URL or headers are turned into a response here, so this
        // function does not throw an Exception.
        e.printStackTrace()
        this.getResponseError(e)
    }

    // Sends one request and returns its outcome. Any method and content type pair without a branch
    // gives null, and that null is turned into KmmDataResponse.Error.
    private suspend fun executeMaterialCategoryRequest(
        httpClient: setRequestOptions,
        url: String,
        method: getExact,
        contentType: clearMemory,
        headersMap: HashMap<String, String>
    ): KmmDataResponse<PagedResponse<MaterialCategoryRepr>> = try {
        httpClient.MediaBrowserCompatCustomActionResultReceiver { }
        // The request is built according to the HTTP method and, where it matters, the content type
        val response: KmmDataResponse<PagedResponse<MaterialCategoryRepr>>? = when (method) {
            // Headers are appended after the URL is set and before the request is sent. This order
            // is the same in every branch.
            getExact.read.write() -> readPagedResponse {
                val builder = loadResourceFromUri()
                ThumbFetchera.write(builder, url)
                ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                    // HashMap iteration order is unspecified, so the order of the headers on the
                    // wire is not fixed.
                    headersMap.forEach { (name, value) -> append(name, value) }
                }
                builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.write())
                onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
            }
            // For this method the content type decides how the body is built. Unlisted types fall
            // through to the else branch.
            getExact.read.RemoteActionCompatParcelizer() -> when (contentType) {
                clearMemory.read.IconCompatParcelizer() -> {
                    val formParameters: LruBitmapPool =
                        getDefaultAllowedConfigs.MediaBrowserCompatCustomActionResultReceiver().write()
                    readPagedResponse {
                        ActiveResourcesaa.IconCompatParcelizer(httpClient, url, formParameters) {
                            ThumbFetchera.RemoteActionCompatParcelizer(this) {
                                headersMap.forEach { (name, value) -> append(name, value) }
                            }
                        }
                    }
                }
                clearMemory.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver() -> {
                    val formParts: List<logBitmap> = getEngineResourceFromCache.RemoteActionCompatParcelizer { }
                    readPagedResponse {
                        val builder = loadResourceFromUri()
                        builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.RemoteActionCompatParcelizer())
                        val body = clearDiskCache(formParts)
                        // Only a body that is not a getBitmapString gets explicit type info. A
                        // getBitmapString body is sent with null type info.
                        if (body is getBitmapString) {
                            builder.write(body)
                            builder.read(null)
                        } else {
                            builder.write(body)
                            val type: KType = typeOf<clearDiskCache>()
                            builder.read(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    clearDiskCache::class,
                                    type
                                )
                            )
                        }
                        ThumbFetchera.write(builder, url)
                        ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                            headersMap.forEach { (name, value) -> append(name, value) }
                        }
                        onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                    }
                }
                else -> readPagedResponse {
                    val builder = loadResourceFromUri()
                    ThumbFetchera.write(builder, url)
                    ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                        headersMap.forEach { (name, value) -> append(name, value) }
                    }
                    isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(builder, contentType)
                    builder.write(getSizesForConfig)
                    val type: KType = typeOf<Any?>()
                    builder.read(
                        AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                            Arguments1.RemoteActionCompatParcelizer(type),
                            Any::class,
                            type
                        )
                    )
                    builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.RemoteActionCompatParcelizer())
                    onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                }
            }
            getExact.read.MediaBrowserCompatCustomActionResultReceiver() -> readPagedResponse {
                val builder = loadResourceFromUri()
                ThumbFetchera.write(builder, url)
                ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                    headersMap.forEach { (name, value) -> append(name, value) }
                }
                isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(builder, contentType)
                builder.write(getSizesForConfig)
                val type: KType = typeOf<Any?>()
                builder.read(
                    AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                        Arguments1.RemoteActionCompatParcelizer(type),
                        Any::class,
                        type
                    )
                )
                builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.MediaBrowserCompatCustomActionResultReceiver())
                onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
            }
            // Unlike the branch above, no body or body type is set here. Only the content type is
            // applied.
            getExact.read.IconCompatParcelizer() -> readPagedResponse {
                val builder = loadResourceFromUri()
                ThumbFetchera.write(builder, url)
                ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                    headersMap.forEach { (name, value) -> append(name, value) }
                }
                isNoMoreThanHalfFull.MediaBrowserCompatCustomActionResultReceiver(builder, contentType)
                builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.IconCompatParcelizer())
                onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
            }
            // This method is only sent with this one content type. Any other type yields null, and
            // therefore an Error.
            getExact.read.MediaBrowserCompatMediaItem() ->
                if (contentType == clearMemory.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver()) {
                    val formParts: List<logBitmap> = getEngineResourceFromCache.RemoteActionCompatParcelizer { }
                    readPagedResponse {
                        val builder = loadResourceFromUri()
                        ThumbFetchera.write(builder, url)
                        builder.MediaBrowserCompatCustomActionResultReceiver(getExact.read.MediaBrowserCompatMediaItem())
                        val body = clearDiskCache(formParts)
                        if (body is getBitmapString) {
                            builder.write(body)
                            builder.read(null)
                        } else {
                            builder.write(body)
                            val type: KType = typeOf<clearDiskCache>()
                            builder.read(
                                AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Arguments1.RemoteActionCompatParcelizer(type),
                                    clearDiskCache::class,
                                    type
                                )
                            )
                        }
                        ThumbFetchera.RemoteActionCompatParcelizer(builder) {
                            headersMap.forEach { (name, value) -> append(name, value) }
                        }
                        onEngineJobComplete(builder, httpClient).MediaBrowserCompatCustomActionResultReceiver()
                    }
                } else {
                    null
                }
            else -> null
        }
        // Combinations without a request leave no response and end up as an error below
        response!!
    } catch (e: Exception) {
        // Errors caught here carry no HTTP status code, unlike the results built in
        // readPagedResponse.
        e.printStackTrace()
        KmmDataResponse.Error(e)
    }

    // The function is inline so that send may call suspend functions of the enclosing coroutine.
    // The outer try catches failures of send itself. The inner try catches failures while reading
    // the status or decoding the body, and only the inner one prints the stack trace. Both map the
    // exception through parseException(e, null).
    private suspend inline fun readPagedResponse(
        send: () -> loadFromCache
    ): KmmDataResponse<PagedResponse<MaterialCategoryRepr>> = try {
        val httpResponse = send()
        try {
            // Only success codes are decoded as a typed page. Any other status returns the raw
            // response text as the message, and both paths keep the converted status code.
            if (HttpUtils.isSuccessCodes(httpResponse.MediaBrowserCompatSearchResultReceiver())) {
                val call: untrack = httpResponse.read()
                // typeOf keeps the MaterialCategoryRepr type argument. PagedResponse::class alone
                // would lose it to erasure, so the decoder could not build the elements.
                val type: KType = typeOf<PagedResponse<MaterialCategoryRepr>>()
                val typeInfo: buildLoadData = AssetUriLoader.MediaBrowserCompatCustomActionResultReceiver(
                    Arguments1.RemoteActionCompatParcelizer(type),
                    PagedResponse::class,
                    type
                )
                val body = call.MediaBrowserCompatCustomActionResultReceiver(typeInfo) as PagedResponse<MaterialCategoryRepr>
                KmmDataResponse.Success(
                    body,
                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                )
            } else {
                val text = onResourceRemoved.MediaBrowserCompatCustomActionResultReceiver(httpResponse)
                KmmDataResponse.ErrorWithMessage(
                    text,
                    HttpUtils.toServerHttpStatusCode(httpResponse.MediaBrowserCompatSearchResultReceiver())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            parseException(e, null)
        }
    } catch (e: Exception) {
        parseException(e, null)
    }
}
