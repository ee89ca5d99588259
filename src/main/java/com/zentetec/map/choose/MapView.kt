/*
 * Declares what a map backend must provide for the location chooser: camera and zoom control,
 * markers, dark mode, location and keyword search, with search results typed as M. Taps and cancel
 * come back through the MapCallback registered with setMapListener. Center position, status
 * changes and suggestion strings arrive through lambdas passed to the individual calls. The result
 * items themselves are read separately through getItems and getSelectedItem.
 */
package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.zentetec.map.R

internal interface MapView<M> {

    interface MapCallback {
        /**
         * 地图点击事件
         * @param latLng
         */
        fun onMapClick(latLng: LatLng)

        /**
         * marker点击事件
         * @param latLng marker的经纬度
         */
        fun onMarkerClick(latLng: LatLng)

        /**
         * 选择地址控件点击事件
         */
        fun onCancel()
    }

    fun setMapListener(listener: MapCallback)

    /**
     * The body is empty, so implementations only override this when they need attach-time work.
     */
    fun onAttach() {

    }

    fun initView()

    fun clearMarkers()

    /**
     * When callers pass only coordinates, the default drawable resource is used as the marker
     * icon.
     */
    fun selectMarker(latitude: Double, longitude: Double, icon: Int = R.drawable.zentetec_maps_map_marker)

    fun moveCamera(latitude: Double, longitude: Double)

    /**
     * Both coordinates are nullable, and scale defaults to null, so callers may omit the zoom; how
     * nulls are handled is up to each implementation.
     */
    fun animateCamera(latitude: Double?, longitude: Double?, scale: Float? = null)

    fun setZoomLevel(zoomLevel: Int)

    /**
     * 根据坐标点监听地图状态变化。
     * @param listener 第一个为地图中心点坐标，第二个为是否手动滑动地图。
     *
     */
    fun setOnMapStatusChange(listener: (LatLng, Boolean) -> Unit)

    /**
     * 获取地图中心点坐标
     */
    fun getCenterLocation(callback: (Double, Double) -> Unit)

    fun setDarkMode(dark: Boolean)

    fun setCenterChangeListener(listener: (Double, Double) -> Unit)

    fun getActivity(): LocationActivity

    fun isFollowingLocation(): Boolean

    fun getMyLocation(): LatLng?

    fun setLocationEnabled(enabled: Boolean)

    /**
     * 地图滚动回调
     */
    fun onScrollChanged(dragging: Boolean) {

    }

    /**
     * 发起定位
     */
    fun requestLocation(callback: () -> Unit)

    /**
     * 根据关键字搜索结果
     * @param keyword
     * @param city 搜索的城市，如果结果非空，则会调用[getItems]方法获取结果
     * @param location 定位点, 默认为地图中心点
     * @param callback 回调参数为下拉框的提示词
     */
    fun requestInputTips(keyword: String, city: String? = null, location: LatLng? = null, callback: (List<String>) -> Unit)

    /**
     * 获取选中的地址
     */
    fun getSelectedItem(): M?

    fun isMapReady(): Boolean

    /**
     * 清除搜索记录
     */
    fun clearSearchResults()

    fun getItems(): List<M>
}
