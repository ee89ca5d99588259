/*
 * Runs Tencent location searches for a map picker: reverse geocoding around a point, and a keyword
 * search that merges input suggestions with nearby POI results. Two lazily created
 * TencentSearchClient instances carry the requests. Each client remembers its latest listener so
 * cancelAll can mute it, and the CancelGuard wrappers drop callbacks from muted listeners.
 * Reverse-geocode results go to primaryCallback straight from the SDK callback. Keyword results
 * are gathered on Dispatchers.IO by two suspending bridges, zipped, and handed to
 * secondaryCallback on the main thread. release drops both clients, so the next search builds new
 * ones.
 */
package com.zentetec.map.choose.searcher

import android.content.Context
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.DistrictSearchParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.tools.net.http.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zentetec.map.choose.MapPrivacyPrefs
import com.zentetec.map.choose.TencentLatLng
import com.zentetec.map.choose.model.Poi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlin.coroutines.resume

class TencentPoiSearcher(val context: Context) : PoiSearchSession() {
    private var geoSearchClient: TencentSearchClient? = null

    private var nearbySearchClient: TencentSearchClient? = null

    /** The nearby/keyword search client, for the search flows in this package. */
    internal val searchClient: TencentSearchClient? get() = nearbySearchClient

    /**
     * Holds the id of the first POI in the last reverse-geocode page that was delivered. It is
     * used to spot a later page that repeats earlier data.
     */
    private var lastPoiId: String? = null

    /** The running keyword search, if any. */
    private var searchJob: Job? = null

    /*
    检索点附近地址
     */
    override fun searchAt(location: LatLng, pageIndex: Int) {
        // The client is built on first use with the key from MapPrivacyPrefs and kept until
        // release clears it.
        if (geoSearchClient == null) {
            geoSearchClient = TencentSearchClient(
                context,
                MapPrivacyPrefs.getSecretKey(context)
            )
        }
        val poi = Geo2AddressParam.PoiOptions()
        poi.setRadius(5000)
        poi.setPageSize(20)
        poi.setPageIndex(pageIndex)
        poi.setCategorys(
            "其他", "购物", "生活服务", "娱乐休闲", "运动健身", "汽车",
            "医疗保健", "酒店宾馆", "旅游景点", "文化场馆", "教育学校",
            "银行金融", "地名地址", "基础设施", "房产小区", "美食",
            "公司企业", "机构团体", "室内及附属设施"
        )
        // 2.发起请求
        val param = Geo2AddressParam()
        param.location(
            TencentLatLng(
                location.latitude,
                location.longitude
            )
        )
        param.getPoi(true) //参数为true,返回周边poi列表;参数为false,不返回poi列表
        param.setPoiOptions(poi)
        geoSearchClient!!.reverseGeocode(param, object :
            CancelableResponseListener() {

            override fun onSuccess(
                statusCode: Int,
                response: BaseObject
            ) {
                val res = response as? Geo2AddressResultObject
                val result = res?.result
                val pois = result?.pois
                // With no POIs, an empty list is still delivered, together with the city from
                // ad_info or an empty string.
                if (pois.isNullOrEmpty()) {
                    primaryCallback?.onResult(emptyList(), result?.ad_info?.city ?: "")
                    return
                }
                val id = pois.first().id
                // Page 1 always delivers. A later page delivers only if its first POI differs from
                // the previous response's. For example, if page 2 starts with the same id as page
                // 1, it is treated as no new data and an empty list is sent.
                if (pageIndex == 1 || lastPoiId != id) {
                    lastPoiId = id
                    val poiList =
                        pois.map {
                            val latLng = it.latLng
                            Poi(
                                it.title,
                                it.address,
                                latLng.latitude,
                                latLng.longitude,
                                null,
                                2,
                                it._distance
                            )
                        }
                    primaryCallback?.onResult(poiList, result?.ad_info?.city)
                } else {
                    primaryCallback?.onResult(emptyList(), result?.ad_info?.city)
                }
            }

            override fun onFailure(statusCode: Int, message: String?, error: Throwable?) {
                // The status code, message and throwable are packed into one string for onError.
                primaryCallback?.onError("tencent:$statusCode $message $error")
            }
        })
    }

    /*
    附近检索
     */
    override fun search2(keyword: String, location: LatLng, pageIndex: Int) {
        // This client serves both the nearby search and the suggestion request, so cancelAll on it
        // mutes the search listener used by awaitSearchResults.
        if (nearbySearchClient == null) {
            nearbySearchClient = TencentSearchClient(
                context,
                MapPrivacyPrefs.getSecretKey(context)
            )
        }
        val nearbyInfo = SearchParam.Nearby(
            TencentLatLng(
                location.latitude,
                location.longitude,
            ), Int.MAX_VALUE
        )
        val param =
            SearchParam(keyword, nearbyInfo)  //keyword 为检索关键字 nearbyInfo为附近检索参数
        param.filter(
            "美食",
            "地名地址",
            "购物",
            "生活服务",
            "娱乐休闲",
            "运动健身",
            "汽车",
            "医疗保健",
            "酒店宾馆",
            "旅游景点",
            "文化场馆",
            "教育学校",
            "银行金融",
            "地名地址",
            "基础设施",
            "房产小区",
            "公司企业",
            "机构团体",
            "室内及附属设施",
            "基础设施",
            "房产小区",
            "室内及附属设施",
            "银行金融",
            "其他"
        )  // 分类过滤

        param.pageSize(20)
        param.pageIndex(pageIndex)
        // Each flow emits exactly one list, so the zip below produces a single merged result per
        // call.
        val flowRequest1 =
            flow { emit(awaitSearchResults(param, nearbySearchClient!!)) }
                .flowOn(Dispatchers.IO)
        val suggestFlow2 =
            flow { emit(awaitSuggestion(keyword = keyword, nearPoiSearch = nearbySearchClient!!)) }
                .flowOn(Dispatchers.IO)
        // Cancelling the previous job first stops an earlier keyword search from delivering its
        // results after a newer one starts.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            // 输入提示结果在前，附近检索结果追加在后
            flowRequest1.zip(suggestFlow2) { searchList, suggestList ->
                suggestList.toMutableList().apply { addAll(searchList) }
            }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Both await helpers resume with an empty list on HTTP failure. This handler
                    // therefore reports only exceptions thrown inside the flows, such as a null
                    // client hit by the `!!` operator.
                    secondaryCallback?.onError("tencent: $e")
                }
            }.collect { list ->
                withContext(Dispatchers.Main) {
                    secondaryCallback?.onResult(list, null)
                }
            }
        }
    }

    override fun release() {
        // Clearing the clients makes the next searchAt or search2 create fresh ones.
        super.release()
        geoSearchClient = null
        nearbySearchClient = null
        searchJob?.cancel()
    }

    override fun cancel() {
        // Cancelling the keyword search flags the search listener and cancels the running search
        // coroutine, so awaitSearchResults does not stay suspended.
        nearbySearchClient?.cancelAll()
        searchJob?.cancel()
    }

    override fun clearResults() {
        // Mutes only the pending reverse-geocode listener. The keyword search is left running.
        geoSearchClient?.cancelAll()
    }

    companion object {
        /**
         * Bridges the callback-based POI search into a suspend call. A null client or a failed
         * request resumes with an empty list. If the listener is cancelled, the guard drops the
         * callback and the continuation stays suspended until its coroutine is cancelled.
         */
        suspend fun awaitSearchResults(param: SearchParam, searchClient: TencentSearchClient?):
                List<Poi> = suspendCancellableCoroutine { continuation ->
            if (searchClient == null) {
                continuation.resume(emptyList())
            } else {
                searchClient.searchPois(
                    param,
                    object : CancelableResponseListener() {
                        override fun onSuccess(
                            statusCode: Int,
                            response: BaseObject
                        ) {
                            val res = response as? SearchResultObject
                            // A non-SearchResultObject response or missing data gives an empty
                            // list. The city comes from each item's ad_info.
                            val rs = res?.data?.map {
                                val latLng = it.latLng
                                Poi(
                                    it.title,
                                    it.address,
                                    latLng.latitude,
                                    latLng.longitude,
                                    it.ad_info.city
                                )
                            } ?: emptyList()
                            continuation.resume(rs)
                        }

                        override fun onFailure(statusCode: Int, message: String?, error: Throwable?) {
                            continuation.resume(emptyList())
                        }
                    })
            }
        }
    }

    /**
     * Suspends until SuggestionListener resumes it. The keyword is passed as both arguments of
     * SuggestionParam. A null client returns an empty list at once.
     */
    suspend fun awaitSuggestion(keyword: String, nearPoiSearch: TencentSearchClient?):
            List<Poi> = suspendCancellableCoroutine { continuation ->
        if (nearPoiSearch == null) {
            continuation.resume(emptyList())
        } else {
            nearPoiSearch.suggestion(
                SuggestionParam(
                    keyword,
                    keyword
                ),
                SuggestionListener(continuation))
        }
    }

    /**
     * Base for listeners that can be muted. The cancelled flag is one-way and never reset, so each
     * new request needs a new listener object.
     */
    abstract class CancelableResponseListener : HttpResponseListener<BaseObject> {
        private var cancelled: Boolean = false

        fun cancel() {
            cancelled = true
        }

        fun isCancelled(): Boolean {
            return cancelled
        }
    }

    class TencentSearchClient(
        context: Context,
        secretKey: String
    ) : TencentSearch(context) { // the served lbssearch SDK reads the key from the manifest, not from secretKey

        /**
         * Only the most recent listener of each kind is kept. Starting a new request replaces it,
         * so cancelAll mutes only the latest search and the latest reverse geocode.
         */
        private var searchListener: CancelableResponseListener? = null
        private var geoListener: CancelableResponseListener? = null

        fun cancelAll() {
            searchListener?.cancel()
            geoListener?.cancel()
        }

        /**
         * Records the listener for cancelAll, then sends the request through the base SDK method
         * wrapped in the cancel guard.
         */
        fun reverseGeocode(param: Geo2AddressParam, listener: CancelableResponseListener) {
            geoListener = listener
            super.geo2address(param, CancelGuardGeoListener(listener))
        }

        /**
         * Records the listener for cancelAll, then sends the request through the base SDK search
         * wrapped in the cancel guard.
         */
        fun searchPois(param: SearchParam, listener: CancelableResponseListener) {
            searchListener = listener
            super.search(param, CancelGuardSearchListener(listener))
        }

        /**
         * Calling search directly on this client does nothing. Only searchPois reaches the SDK,
         * through super.
         */
        override fun search(param: SearchParam, httpResponseListener: HttpResponseListener<*>?) {
            // 禁用基类的 search 透传
        }

        /**
         * Calling geo2address directly on this client does nothing. Only reverseGeocode reaches
         * the SDK, through super.
         */
        override fun geo2address(param: Geo2AddressParam?, httpResponseListener: HttpResponseListener<*>?) {
            // 禁用基类的 geo2address 透传
        }

        override fun getDistrictSearch(
            param: DistrictSearchParam?,
            httpResponseListener: HttpResponseListener<*>?
        ) {
            // District search passes straight through to the SDK, with no cancel guard.
            super.getDistrictSearch(param, httpResponseListener)
        }
    }

}
