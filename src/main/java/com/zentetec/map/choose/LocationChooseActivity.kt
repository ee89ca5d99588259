/*
 * Lets the user pick a location by dragging a Tencent map under a fixed centre marker or by
 * searching keywords, then returns the chosen POI as the activity result. Flow: initView hosts the
 * map fragment, and initMap wires up the UI and the camera listener. Each finished camera move
 * stores the centre and triggers a nearby POI search whose results fill poiAdapter. Typed text is
 * debounced into keyword searches that fill searchAdapter. The cancelNextCameraFinish flag,
 * centerLatLng and searchState tie these paths together. Tapping a result selects it, and the send
 * button returns the selected POI.
 */
package com.zentetec.map.choose

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zentetec.map.R
import com.zentetec.map.choose.model.LocationInfo
import com.zentetec.map.choose.model.Poi
import com.zentetec.map.choose.searcher.PoiAdapter
import com.zentetec.map.choose.searcher.PoiSearchController
import com.zentetec.map.choose.searcher.PoiSearchListener
import com.zentetec.map.choose.searcher.TencentPoiSearcher
import com.zentetec.map.databinding.ZentetecMapsActivityLocationChooseBinding
import com.zy.pelsatec.base.dpToPx
import com.zy.gamlib.base.ktx.animateWidth
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.mvvm.v.BaseFrameActivity
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import maplog.MapLog

/**
 * 位置选择页
 */
class LocationChooseActivity : BaseFrameActivity<ZentetecMapsActivityLocationChooseBinding, BaseViewModel>() {
    /**
     * Package-visible entry points that forward to the private doSearch, so other code can start a
     * keyword search without touching the activity's internals.
     */
    companion object {
        /** Runs the keyword search on [activity] (the debounced search posts this). */
        internal fun searchKeyword(activity: LocationChooseActivity, keyword: String) = activity.doSearch(keyword)

        /** A changed keyword: searched when it has text, otherwise nothing is searched. */
        internal fun onSearchKeywordChanged(activity: LocationChooseActivity, keyword: String?) {
            // Null, empty and whitespace-only keywords are ignored. Other keywords are trimmed
            // first, so "  cafe " is searched as "cafe".
            if (!keyword.isNullOrBlank()) activity.doSearch(keyword.trim())
        }
    }

    /**
     * The activity-scoped view model is exposed through the viewModel override below.
     */
    private val baseViewModel: BaseViewModel by viewModels()

    private lateinit var mapFragment: LocationTencentMapFragment
    /**
     * 中心点图标
     */
    private lateinit var centerMarker: ImageView
    /**
     * The latest map centre, set on camera moves. Both search callbacks match results against it,
     * and doSearch sends nothing while it is null.
     */
    private var centerLatLng: LatLng? = null
    /**
     * One searcher serves both nearby and keyword searches through its primary and secondary
     * callbacks. It is released in onDestroy and recreated by requestNearbyPoi if it is null.
     */
    private var poiSearcher: PoiSearchController? = createPoiSearcher()
    private val locationList = ArrayList<LocationInfo>()
    // 适配器
    private val poiAdapter = PoiAdapter()
    /**
     * Holds keyword-search results, separate from poiAdapter, which holds the nearby list and the
     * current selection.
     */
    private val searchAdapter = PoiAdapter()
    /**
     * Read on first access. The `!!` throws if the intent has no "location_info" extra. API 33+
     * uses the typed getParcelableExtra overload, and older versions use the generic one.
     */
    private val locationInfo: LocationInfo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("location_info", LocationInfo::class.java)!!
        } else {
            intent.getParcelableExtra<LocationInfo>("location_info")!!
        }
    }
    override val viewModel: BaseViewModel
        get() = baseViewModel

    /**
     * 是否取消下次位置回调
     */
    var cancelNextCameraFinish = false

    /**
     * Replaces the contents of mapLayout with the map fragment. initMap dereferences mapFragment,
     * so it only works after this has run.
     */
    override fun initView() {
        mapFragment = LocationTencentMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction().replace(R.id.mapLayout, mapFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarView(binding.navigationBar)
            .init()
        // Back navigates through onBackPressed, while the hardware back key is first handled in
        // onKeyUp.
        binding.backBtn.setClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the searcher, so later callbacks from it are not expected. The callbacks still
        // check isFinishing and isDestroyed.
        poiSearcher?.release()
    }

    /**
     * While the search field is focused, back only closes the search panel and consumes the event.
     * Otherwise default handling applies.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.searchEdt.hasFocus()) {
                hideSearchPanel()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 移动摄像头到指定位置
     */
    fun moveCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float? = null,
        cancelNextCameraFinish: Boolean = false,
    ) {
        // When true, the next onCameraMoveFinished skips the nearby search. A list the user just
        // picked from then is not replaced by the search results for the new centre.
        this.cancelNextCameraFinish = cancelNextCameraFinish
        mapFragment.moveCameraTo(latitude, longitude, zoom)
    }

    /**
     * 请求附近POI
     */
    private fun requestNearbyPoi(lng: LatLng?) {
        // Clears old results before searching. The searcher is created here if onDestroy or
        // anything else left it null.
        poiSearcher?.clearResults()
        if (poiSearcher == null) {
            poiSearcher = createPoiSearcher()
        }

        poiSearcher!!.run {
            // The primary callback is installed only once per searcher, so repeated nearby
            // searches reuse the same listener.
            if (primaryCallback == null) {
                primaryCallback = (
                    object : PoiSearchListener {
                        @SuppressLint("NewApi")
                        override fun onResult(list: List<Poi>, keyword: String?) {
                            // Results arriving after the activity starts finishing are dropped so
                            // no views are touched.
                            if (isFinishing || isDestroyed) {
                                return
                            }
                            // centerLatLng is read when the result arrives, not when the request
                            // was made. If the centre is null, the result is dropped and the list
                            // is left unchanged.
                            val currentCenter = centerLatLng // 附近搜索完成后要获取当前的中心点
                            if (currentCenter != null) {
                                if (list.isNullOrEmpty()) {
                                    poiAdapter.setList(emptyList())
                                } else {
                                    // 优先把中心点的POI选中置顶
                                    val poi =
                                        list.firstOrNull { it.latitude == currentCenter.latitude && it.longitude == currentCenter.longitude }
                                    // Matching uses exact double equality with the centre.
                                    // Example: results [A, B, C] with B at the centre give [B
                                    // (selected), A, C].
                                    if (poi != null) {
                                        poi.isSelect = true
                                        val mutableList = list.toMutableList()
                                        mutableList.remove(poi)
                                        mutableList.add(0, poi)
                                        poiAdapter.setList(mutableList)
                                    } else {
                                        // If no result sits exactly at the centre, the first
                                        // result is preselected, so a non-empty list always has a
                                        // selection.
                                        list.first().isSelect = true
                                        poiAdapter.setList(list)
                                    }
                                }
                            }
                        }

                        @SuppressLint("NewApi")
                        override fun onError(error: String?) {
                            if (isFinishing || isDestroyed) {
                                return
                            }
                        }
                    }
                )
            }
        }
        // 位置变化时重置页码
        if (searchState.location == null || searchState.location != lng) {
            // The page restarts at 1 whenever the location changes. onCameraMoveFinished calls
            // reset() first, which nulls location, so every drag searches page 1.
            searchState.location = lng
            searchState.page = 1
        }
        // The `!!` holds because location was just set above. If requestNearbyPoi is ever called
        // with null while location is already null, this throws.
        poiSearcher!!.searchAt(searchState.location!!, searchState.page)
    }

    /**
     * 隐藏搜索面板
     * 仅关闭搜索引导、搜索界面
     */
    private fun hideSearchPanel() {
        // setText("") also fires afterTextChanged with empty text, which cancels any pending
        // debounced search and clears searchAdapter.
        KeyboardUtils.hideSoftInput(binding.searchEdt)
        binding.searchEdt.clearFocus()
        binding.searchEdt.setText("")
        binding.searchPanel.setGone()
        // Restores the search entrance to full width minus 30 dp. For example, a 1080 px screen at
        // density 3 gives 990 px, against 840 px while focused.
        binding.searchEntrancePanel.animateWidth(ScreenUtils.getScreenWidth() - dpToPx(30).toInt())
    }

    @SuppressLint("NotifyDataSetChanged", "NewApi")
    fun initMap() {
        // 允许定位
        mapFragment.setLocationEnabled(true)

        // 设置定位的icon
        mapFragment.setupMyLocationStyle()


        // The send button starts dimmed and disabled until onEmptyChanged reports on poiAdapter.
        binding.sendBtn.alpha = 0.6f
        binding.sendBtn.isEnabled = false
        findViewById<View>(com.zentetec.map.R.id.locationIv)?.setOnClickListener {
            onLocationIconClick(it)
        }
        // 初始化中心点Marker
        val marker: ImageView = ImageView(this)
        marker.setImageResource(com.zentetec.map.R.drawable.zentetec_maps_map_marker)
        centerMarker = marker
        binding.mapLayout.addView(
            centerMarker,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            ).apply {
                // Shifts the marker up 15.5 dp from the exact centre of mapLayout.
                topMargin = -ConvertUtils.dp2px(15.5f)
            },
        )
        binding.cancelSearch.setClickListener {
            hideSearchPanel()
        }
        binding.searchEdt.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
        // An empty click listener makes the panel clickable, so taps on its blank area are
        // consumed there.
        binding.searchPanel.setClickListener { }

        poiAdapter.onEmptyChanged =
            {
                if (it) {
                    binding.sendBtn.alpha = 1f
                    binding.sendBtn.isEnabled = true
                } else {
                    binding.sendBtn.alpha = 0.6f
                    binding.sendBtn.isEnabled = false
                }
            }
        binding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Each change cancels the previous pending search. Typing "ca" then "caf" within 300
            // ms searches only "caf".
            override fun afterTextChanged(editable: Editable?) {
                // 输入停止300ms后发起关键字搜索
                val s = editable.toString().trim()
                if (s.isEmpty()) {
                    handler.removeCallbacksAndMessages(null)
                    searchAdapter.setList(emptyList())
                } else {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(
                        { doSearch(s) },
                        300,
                    )
                }
            }
        })
        binding.poiRecyclerView.run {
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = poiAdapter
        }
        val poiClick = OnItemClickListener { adapter, view, position -> onPoiItemClick(adapter, view, position) }
        val searchAdapterItemClick = OnItemClickListener { adapter, view, position ->
            onSearchResultClick(adapter, view, position)
        }
        poiAdapter.setOnItemClickListener(poiClick)
        searchAdapter.setOnItemClickListener(searchAdapterItemClick)
        binding.sendBtn.setClickListener {
            val data = Intent()
            // Only the selected POI is returned, at a fixed zoom of 16. With no selection,
            // RESULT_OK is sent with an intent that has no "location_info" extra.
            val selectedPoi = poiAdapter.data.firstOrNull { it.isSelect }
            if (selectedPoi != null) {
                val locationInfo =
                    LocationInfo(
                        selectedPoi.latitude,
                        selectedPoi.longitude,
                        16f,
                        selectedPoi.name,
                        selectedPoi.address,
                    )
                data.putExtra(
                    "location_info",
                    locationInfo,
                )
            }
            setResult(RESULT_OK, data)
            setResult(RESULT_OK, data)
            finish()
        }
        binding.searchRecyclerView.run {
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {},
            )
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = searchAdapter
        }

        mapFragment.setMarkerClickListener { _, _ -> }

        mapFragment.setCameraMoveListener(
            object : LocationPicker.CameraMoveListener {
                override fun onCameraMoveStart() {
                }

                override fun onCameraMove(position: LatLng) {
                    // 更新中心点
                    this@LocationChooseActivity.centerLatLng = position
                    MapLog.logInfo("LocationActivity", "onCameraChange position=$position")
                    try {
                        throw Exception("onCameraChange")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCameraMoveFinished(position: LatLng) {
                    try {
                        throw Exception("onCameraFinish")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The flag is one-shot: it is cleared on the first finish after moveCamera
                        // set it, and that finish is skipped.
                        if (cancelNextCameraFinish) {
                            cancelNextCameraFinish = false
                            return
                        }
                        // 更新中心点
                        this@LocationChooseActivity.centerLatLng = position
                        // Nulling the location forces requestNearbyPoi to reset the page to 1.
                        searchState.reset() // 拖动地图时需要重置搜索状态
                        requestNearbyPoi(position)
                    }
                }
            },
        )
    }

    private fun onSearchResultClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // 关键字搜索结果的点击事件
        val poi = searchAdapter.getItem(position)
        // Passing true suppresses the nearby search that the camera move would trigger, so the
        // list built below stays in place.
        moveCamera(poi.latitude, poi.longitude, 16f, true)
        val mutableList = searchAdapter.data.toMutableList()
        // The item at position is the same object as poi, so it is marked selected and then moved
        // to the front. Example: clicking index 2 of [A, B, C] gives [C, A, B] in poiAdapter.
        mutableList[position].isSelect = true // 选中点移动到列表的第一个
        mutableList.removeAt(position)
        mutableList.add(0, poi)
        poiAdapter.setList(mutableList)
        // 清理搜索状态
        KeyboardUtils.hideSoftInput(binding.searchEdt)
        binding.searchEdt.clearFocus()
        binding.searchEdt.setText("")
        hideSearchPanel()
    }

    /**
     * 定位按钮的点击事件
     */
    private fun onLocationIconClick(view: View) {
        // Does nothing while no location fix is available.
        val myLocationData = mapFragment.getMyLocationLatLng() ?: return
        // 清理搜索状态
        binding.searchEdt.setText("")
        poiAdapter.keyword = ""
        KeyboardUtils.hideSoftInput(binding.searchEdt)
        binding.searchEdt.clearFocus()

        // 移动到当前定位点
        mapFragment.moveCameraTo(myLocationData.latitude, myLocationData.longitude, 16f)
    }

    private fun onSearchFocusChanged(
        v: View,
        hasFocus: Boolean,
    ) {
        // 处理搜索框获得焦点的事件
        if (hasFocus) {
            // 显示搜索面板并收窄搜索入口
            binding.searchPanel.visibility = View.VISIBLE
            // Narrows the entrance to screen width minus 80 dp, leaving room for the cancel
            // control. Losing focus does not restore it; hideSearchPanel does.
            binding.searchEntrancePanel.animateWidth(ScreenUtils.getScreenWidth() - dpToPx(80).toInt())
        }
    }

    private fun onPoiItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 附近POI列表的点击事件
        hideSearchPanel() // 隐藏搜索面板
        val poi = poiAdapter.getItem(position)
        // Clears every selection first, so exactly one item is selected and the send button
        // returns that one.
        poiAdapter.data.forEach { it.isSelect = false }
        poi.isSelect = true
        poiAdapter.notifyDataSetChanged() // 设置选中后需要通知更新
        // 移动地图到选中点
        moveCamera(poi.latitude, poi.longitude, 16f, true)
        // 清理搜索状态
        KeyboardUtils.hideSoftInput(binding.searchEdt)
        binding.searchEdt.clearFocus()
        binding.searchEdt.setText("")
    }

    /**
     * Paging state for nearby searches. Only page and location are read in requestNearbyPoi. The
     * default page is 0, but reset() and a location change both set it to 1.
     */
    data class SearchState(
        var page: Int = 0,
        var keyword: String = "",
        var location: LatLng? = null,
    ) {
        fun reset() {
            this.page = 1
            this.keyword = ""
            this.location = null
        }
    }

    private val searchState = SearchState()

    @SuppressLint("NewApi")
    private fun doSearch(searchText: String) {
        // The secondary callback is installed once and feeds keyword results into searchAdapter,
        // leaving poiAdapter alone.
        if (poiSearcher!!.secondaryCallback == null) {
            poiSearcher!!.secondaryCallback = (
                object : PoiSearchListener {
                    override fun onResult(list: List<Poi>, keyword: String?) {
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        // 选中与当前中心点坐标相同的结果
                        val currentCenter = centerLatLng
                        if (currentCenter != null) {
                            val poi =
                                list?.firstOrNull { it.latitude == currentCenter.latitude && it.longitude == currentCenter.longitude }
                            // A result exactly at the map centre is marked selected, but its
                            // position in the list is not changed.
                            poi?.isSelect = true
                            searchAdapter.setList(list ?: emptyList())
                        } else {
                            searchAdapter.setList(list ?: emptyList())
                        }
                    }

                    override fun onError(error: String?) {
                        if (isFinishing || isDestroyed) {
                            return
                        }
                    }
                }
            )
        }
        searchAdapter.keyword = searchText
        // Keyword search is always centred on the current map centre at page 1. With no centre
        // yet, no request is sent.
        centerLatLng?.let {
            poiSearcher!!.search2(keyword = searchText, it, 1)
        }
    }

    /**
     * The searcher is bound to this activity. It is created during field initialisation and again
     * in requestNearbyPoi whenever poiSearcher is null.
     */
    private fun createPoiSearcher(): PoiSearchController = TencentPoiSearcher(this)
}
