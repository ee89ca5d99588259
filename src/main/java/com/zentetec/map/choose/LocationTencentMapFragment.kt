/*
 * Hosts a Tencent map that also serves as the map's own location source. Once the map calls
 * activate, the fragment starts the location SDK. It turns each valid fix into an Android Location
 * for the my-location layer, and animates the camera to the first fix when the host is
 * LocationChooseActivity. newInstance passes privacy consent to both SDKs before creating the
 * fragment. onViewCreated configures the map and then hands it to the host activity. Camera and
 * marker events reach callers through CameraListenerAdapter and setMarkerClickListener.
 */
package com.zentetec.map.choose

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.zentetec.map.R
import com.zy.gamlib.base.BaseApplication
import app.location.LocationSdk
import maplog.MapLog
import java.util.LinkedList

class LocationTencentMapFragment : SupportMapFragment(), LocationPicker<Marker>, LocationSource,
    TencentLocationListener {

    /**
     * Markers checked by handleMarkerClick; a click on any marker at exactly the same coordinates
     * as an entry here is reported as a known one.
     */
    private val markerList: LinkedList<Marker> = LinkedList()
    /**
     * Marker whose exact position flags a click as the map center in handleMarkerClick; while it
     * is null that comparison is false.
     */
    private var currentMarker: Marker? = null
    /**
     * True until the first valid fix, which alone may move the camera automatically in
     * onLocationChanged; that fix clears it whatever the host activity is.
     */
    private var firstLocate: Boolean = true
    /**
     * Set by activate and cleared by deactivate; fixes arriving while it is null reach nobody and
     * are only logged.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Location SDK instance held between startLocate and deactivate so that its listener can be
     * detached later.
     */
    private var locationManager: LocationSdk? = null
    private var locationRequest: TencentLocationRequest? = null
    /**
     * Collects the markers created by addMarker2; the list is built on first access.
     */
    val markers: MutableList<Marker> by lazy { mutableListOf<Marker>() }

    companion object {
        /**
         * Consent is read from MapPrivacyPrefs, and if either flag is false both are replaced by
         * the stored "agree" boolean; for example map true, location false and agree true gives
         * true for both. Each SDK setter is then looked up by reflection, and the toast still
         * warns if consent is missing afterwards.
         */
        fun newInstance(context: Context): LocationTencentMapFragment {
            // 检查隐私协议状态
            var mapAgree = MapPrivacyPrefs.isMapAgreePrivacy(BaseApplication.appContext)
            var locAgree = MapPrivacyPrefs.isLocationAgreePrivacy(BaseApplication.appContext)
            if (!mapAgree || !locAgree) {
                mapAgree = SPUtils.getInstance().getBoolean("agree")
                locAgree = mapAgree
            }
            try {
                // Failures from the SDK privacy setter are swallowed so fragment creation still
                // proceeds.
                // The served map SDK (4.3.9.9) has no privacy setter; newer SDKs get it by name.
                Class.forName("com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer").getMethod("setAgreePrivacy", Boolean::class.javaPrimitiveType).invoke(null, mapAgree)
            } catch (_: Throwable) {
            }
            try {
                TencentLocationManager::class.java.getMethod("setUserAgreePrivacy", Boolean::class.javaPrimitiveType).invoke(null, locAgree)
            } catch (_: Throwable) {
            }
            
            // 如果未同意，提示用户
            if (!mapAgree || !locAgree) {
                MapLog.logDebug(tag = "LocationTencentMapFragment", msg = "newInstance: please agree tencent map and location privacy first!")
                ToastUtils.showShort("请先同意腾讯地图和定位隐私协议")
            }

            val tencentMapOptions = TencentMapOptions()
            tencentMapOptions.setMapKey("YOUR_TENCENT_MAP_KEY")
            val fragment = LocationTencentMapFragment()

            MapLog.logInfo(tag = "LocationTencentMapFragment", msg = "newInstance: mapAgree=${mapAgree}, locationAgree=${locAgree}")
            return fragment
        }
    }

    /**
     * Turns the map's change callbacks into start, move and finish events. The first
     * onCameraChange after creation or after a finish fires onCameraMoveStart before onCameraMove,
     * and later changes fire only onCameraMove. onCameraChangeFinished resets the flag so the next
     * move starts anew. Null positions are ignored and leave the flag unchanged.
     */
    class CameraListenerAdapter(private val listener: LocationPicker.CameraMoveListener) :
        TencentMap.OnCameraChangeListener {

        private var isMoving = false

        override fun onCameraChange(cameraPosition: CameraPosition?) {
            cameraPosition ?: return
            
            // 首次进入移动状态
            if (!isMoving) {
                listener.onCameraMoveStart()
                isMoving = true
            }
            
            // 移动中，回调当前位置
            val latLng = LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude)
            listener.onCameraMove(latLng)
        }

        override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
            cameraPosition ?: return
            
            // 移动结束，回调最终位置
            isMoving = false
            val latLng = LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude)
            listener.onCameraMoveFinished(latLng)
        }
    }

    // 直接同步移动到指定位置
    fun moveCameraTo(lat: Double?, lng: Double?, zoom: Float? = null) {
        // Without a map the call does nothing.
        val map = getMap() ?: return
        try {
            throw Exception("animateCamera")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The position is captured now, before posting, so null arguments later fall back to the
        // values at call time; nothing is posted when the fragment has no view.
        val currentCameraPosition = map.cameraPosition
        // 在主线程中异步执行动画
        view?.post {
            animateCameraTo(lat, currentCameraPosition, lng, zoom)
        }
    }

    // 动画移动相机
    private fun animateCameraTo(
        lat: Double?,
        currentCameraPosition: CameraPosition,
        lng: Double?,
        zoom: Float?
    ) {
        // Each null argument keeps the matching current value, and tilt and bearing are always
        // kept; for example lat null, lng 116.4 and zoom null change only the longitude at the
        // same zoom.
        getMap().animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    TencentLatLng(lat ?: currentCameraPosition.target.latitude, lng ?: currentCameraPosition.target.longitude),
                    zoom ?: currentCameraPosition.zoom,
                    currentCameraPosition.tilt,
                    currentCameraPosition.bearing
                )
            )
        )
    }

    // 统一处理地图中心覆盖物及列表项的点击事件
    private fun handleMarkerClick(listener: (LatLng, Boolean) -> Unit, clickedMarker: Marker): Boolean {
        val position = clickedMarker.position
        // The flag given to the listener is true when the clicked marker has exactly the same
        // coordinates as currentMarker or as any entry of markerList. The test uses exact double
        // equality, so a marker off by a tiny fraction counts as unknown.
        val isClickMapCenter = currentMarker?.position?.latitude == position.latitude
                && currentMarker?.position?.longitude == position.longitude
        
        val latLng = LatLng(position.latitude, position.longitude)
        listener.invoke(latLng, isClickMapCenter || markerList.any {
            it.position.latitude == position.latitude && it.position.longitude == position.longitude
        })
        // Returns true to the map SDK for every click.
        return true
    }

    // 设置相机移动监听器
    fun setCameraMoveListener(listener: LocationPicker.CameraMoveListener) {
        // Each call wraps the listener in a new adapter with its own movement flag; nothing is
        // registered when there is no map.
        getMap()?.setOnCameraChangeListener(CameraListenerAdapter(listener))
    }

    /**
     * Called by the map once this fragment is its location source (see onViewCreated); the
     * listener kept here receives every later valid fix.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        MapLog.logInfo(tag = "LocationTencentMapFragment", msg = "activate")
        this.locationChangedListener = listener
        startLocate()
    }

    /**
     * 获取我的位置信息
     */
    fun getMyLocationLatLng(): LatLng? {
        // Returns null when there is no map or no my-location value, or when either coordinate is
        // exactly 0.0; for example (0.0, 113.2) gives null.
        return map?.myLocation?.let {
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                LatLng(it.latitude, it.longitude)
            } else {
                null
            }
        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Clearing the listener means no later fix is forwarded to the map.
        this.locationChangedListener = null
        // 移除定位回调
        locationManager?.setListener(null)
        locationManager = null
        locationRequest = null
    }

    // 位置样式
    fun setupMyLocationStyle() {
        // Builds the my-location style and applies it: custom icon, zero-width transparent border
        // and a fill colour from resources. requireActivity means this must run while the fragment
        // is attached.
        getMap()?.apply {
            val myLocationStyle = MyLocationStyle().apply {
                // 定位图标
                val locationIcon = BitmapFactory.decodeResource(resources, R.mipmap.zentetec_map_map_base2)
                icon(BitmapDescriptorFactory.fromBitmap(locationIcon))
                myLocationType(1)
                // 去掉精度圈边框
                strokeWidth(0)
                strokeColor(Color.TRANSPARENT)
                // 设置精度圈填充色
                fillColor(ContextCompat.getColor(requireActivity(), R.color.x_mop_plugins_color_location_radius_fill))
            }
            setMyLocationStyle(myLocationStyle)
        }
    }

    fun startLocate() {
        MapLog.logInfo(tag = "LocationTencentMapFragment", msg = "startLocate")
        // The listener is registered before startLocation so that the first update reaches this
        // fragment; if the SDK instance is null, nothing starts.
        val locationSdk = LocationSdk.getInstance(BaseApplication.appContext)
        locationManager = locationSdk
        locationSdk?.setListener(this)
        locationManager?.startLocation()
        // Replays the cached last location through onLocationChanged with error 0 and an empty
        // reason, so the map can show a position before a fresh fix arrives.
        LocationSdk.getLastLocation()?.let {
            onLocationChanged(it, 0, "")
        }
    }

    /**
     * 地图fragment被销毁，关闭我的位置图层
     */
    override fun onDestroyView() {
        // super runs first, and then the my-location layer is switched off through
        // setLocationEnabled, which is ignored when there is no map.
        super.onDestroyView()
        setLocationEnabled(false)
    }

    /**
     * 定位信息更新的回调
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A fix is used only with ERROR_OK, a non-null location and both coordinates non-zero; for
        // example latitude 0.0 is dropped even with ERROR_OK.
        if (error == TencentLocation.ERROR_OK && location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            // The Tencent fix is copied into an Android Location because the map's location source
            // listener takes that type; bearing is copied only when direction is a number.
            val mockLocation = Location(location.provider).apply {
                latitude = location.latitude
                longitude = location.longitude
                accuracy = location.accuracy
                location.direction.let {
                    if (!it.isNaN()) bearing = it.toFloat()
                }
            }
            locationChangedListener?.onLocationChanged(mockLocation)
            
            // Only the first valid fix can move the camera, to zoom 16, and only when the host is
            // LocationChooseActivity; firstLocate is cleared either way, so later fixes never move
            // it.
            if (firstLocate) {
                if (requireActivity() is LocationChooseActivity) {
                    moveCameraTo(location.latitude, location.longitude, 16f)
                }
                firstLocate = false
            }
        }
        // 定位失败时提示用户
        if (error != TencentLocation.ERROR_OK) {
            // The toast appears on every failed callback, not only the first one.
            ToastUtils.showShort("定位失败，请检查系统定位服务或应用定位权限是否已开启")
        }
        MapLog.logDebug(tag = "LocationTencentMapFragment", msg = "onLocationChanged: error=$error, reason=$reason ,locationChangedListener:$locationChangedListener")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the map setup below.
        initView()
        
        getMap()?.let { map ->
            map.uiSettings.isRotateGesturesEnabled = false
            // Registering this fragment as location source makes the map call activate and
            // deactivate. Host setup runs after these settings, so initMap or bindLocationInfo
            // sees a configured map; other hosts get no extra setup.
            map.setLocationSource(this)
            
            // 初始化地图设置
            when (val activity = requireActivity()) {
                is LocationChooseActivity -> activity.initMap()
                is LocationActivity -> activity.bindLocationInfo()
            }
        }
    }

    fun setMarkerClickListener(listener: (LatLng, Boolean) -> Unit) {
        // Routes every marker click through handleMarkerClick; nothing is registered without a
        // map.
        getMap()?.setOnMarkerClickListener { marker ->
            handleMarkerClick(listener, marker)
        }
    }

    fun setLocationEnabled(enabled: Boolean) {
        // Ignored when there is no map.
        map?.isMyLocationEnabled = enabled
    }

    fun initView() {
        // bindMap resolves to the empty LocationPicker extension.
        bindMap()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        // Status changes from the location SDK are only logged.
        MapLog.logDebug(tag = "LocationTencentMapFragment", msg = "onStatusUpdate: name=$name, status=$status, desc=$desc")
    }

    /**
     * Adds a marker with the bundled pin icon at the given point and records it in markers;
     * markerList, which click matching uses, is not updated.
     */
    fun addMarker2(lat: Double, lng: Double) {
        getMap()?.apply {
            // 创建锚点图标
            val icon = BitmapFactory.decodeResource(resources, R.drawable.zentetec_maps_map_marker)
            val markerOptions = MarkerOptions(TencentLatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(icon))  // 设置自定义图标
                .anchor(0.5f, 1.0f)  // 锚点在底部中心位置
            // zIndex 200 draws this pin above overlays that have a lower zIndex.
            markerOptions.zIndex(200f)
            val added = addMarker(markerOptions)
            markers.add(added)
        }
    }
}
