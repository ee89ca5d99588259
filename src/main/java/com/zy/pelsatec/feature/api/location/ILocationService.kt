package com.zy.pelsatec.feature.api.location

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import location.GeoPoint
import location.LocationListener
import location.LocationResult
import location.LocationResultCallback

/**
 * 位置服务接口
 */
interface ILocationService : IProvider {
    /**
     * Registers a listener for location updates; stopLocation is the call that ends listening.
     */
    fun addLocationListener(locationListener: LocationListener)

    /**
     * The result of the location request comes back through callback; resultCode is passed on with
     * the request.
     */
    fun requestLocation(fragment: Fragment, resultCode: Int, callback: LocationResultCallback)

    // 获取地址
    fun getAddress(latitude: Double, longitude: Double):String
    /**
     * 打开外部地图应用
     * @param targetLatitude 目的地纬度
     * @param targetLongitude 目的地经度
     * @param targetName 目的地名称
     * @param targetAddress 目的地地址
     */
    fun openMap(context: Context, targetLatitude: Double, targetLongitude: Double,
                targetName: String, targetAddress: String)

    /**
     *直接从缓存中获取位置点
     */
    fun getLastLocation(): GeoPoint?

    /**
     * 解析位置选择结果
     * @param data Activity返回的Intent数据
     * @return LocationResult 位置结果对象
     */
    fun parseLocationResult(data: Intent?): LocationResult?
     //停止定位监听
    fun stopLocation()
}
