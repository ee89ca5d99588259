/*
 * Shows a single location passed in the launching intent: a map fragment plus its name and
 * address. initView adds the map fragment and fills the text views; bindLocationInfo then places
 * the marker, enables the my-location point and moves the camera. Because mapFragment is lateinit,
 * bindLocationInfo must run only after initView. The locate button recenters on the device
 * position.
 */
package com.zentetec.map.choose

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zentetec.map.R
import com.zentetec.map.choose.model.LocationInfo
import com.zentetec.map.databinding.ZentetecMapsActivityLocationViewBinding
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.mvvm.v.BaseFrameActivity
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

internal class LocationActivity : BaseFrameActivity<ZentetecMapsActivityLocationViewBinding, BaseViewModel>() {

    private lateinit var mapFragment: LocationTencentMapFragment

    /**
     * Read lazily on first use; the !! throws if the intent carries no "location_info" extra. API
     * 33 and above use the typed overload, older versions the untyped one.
     */
    private val locationInfo: LocationInfo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("location_info", LocationInfo::class.java)!!
        } else {
            intent.getParcelableExtra<LocationInfo>("location_info")!!
        }
    }

    private val centerOnLaunch = true

    private val baseViewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {

        //添加地图布局
        mapFragment = LocationTencentMapFragment.newInstance(this).also {
            supportFragmentManager.beginTransaction().add(R.id.mapLayout, it).commit()
        }

        // An empty or null name falls back to a string resource, while an empty address hides its
        // view entirely.
        if (locationInfo.name.isNullOrEmpty()) {
            binding.nameTv.setText(R.string.fin_mop_plugins_location2)
        } else {
            binding.nameTv.text = locationInfo.name
        }
        if (locationInfo.address.isNullOrEmpty()) {
            binding.addressTv.visibility = View.GONE
        } else {
            binding.addressTv.text = locationInfo.address
        }
        binding.backBtn.setClickListener {
            this.finish()
        }

    }

    /**
     * Requires initView to have run first; otherwise accessing mapFragment throws.
     */
    fun bindLocationInfo() {

        val loc = locationInfo
        mapFragment.setupMyLocationStyle()
        //地图中心点标记
        mapFragment.addMarker2(loc.latitude, loc.longitude)
        // 启用我的位置打点（系统定位点）
        mapFragment.setLocationEnabled(true)
        // 移动镜头
        mapFragment.moveCameraTo(
            locationInfo.latitude,
            locationInfo.longitude,
            loc.scale ?: 16f
        )

        // The locate listener is attached only here, so the locate button does nothing before this
        // method runs.
        binding.locationIv.setOnClickListener(::onLocateClick)
    }

    /** 点击定位图标：把地图视角移动到我的位置 */
    private fun onLocateClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // If no device position is known yet, the click is ignored and the camera stays put.
        val myLoc = mapFragment.getMyLocationLatLng() ?: return
        mapFragment.moveCameraTo(myLoc.latitude, myLoc.longitude, 16f)
    }

    override val viewModel: BaseViewModel get() = baseViewModel

    companion object
}
