/*
 * Provides the routed dynamic service: it hands out moment fragments by type, reads the cached
 * location and queues a single photo upload.
 */
package com.zy.pelsatec.feature.dynamic

import android.content.Context
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zy.pelsatec.feature.dynamic.family.MomentFragment
import com.zy.pelsatec.general.business.share.IDynamicService
import com.zy.pelsatec.manager.UploadScheduler
import location.LocationCache

@Route(path = "/dynamic/service/dynamic")
class DynamicServiceImpl : IDynamicService {
    override fun init(context: Context?) {
    }

    override fun getFragment(type: Int): Fragment {
        return MomentFragment.createInstance(type)
    }

    /**
     * This returns null when no location is cached; otherwise it returns a (latitude, longitude)
     * pair.
     */
    override fun getLatLng(): Pair<Double, Double>? {
        val location = LocationCache.getLastLocation()
        return location?.let { Pair(it.latitude, it.longitude) }
    }

    /**
     * Wraps path in a Photo with a fixed 496×524 size and queues it together with params.
     * initWorkManager runs first on every call.
     */
    override fun navigate(path: String, params: ArrayMap<String, Any>) {
        val photo =
            Photo().apply {
                this.path = path
                width = 496
                height = 524
            }
        UploadScheduler.getInstance().initWorkManager()
        UploadScheduler.getInstance().enqueuePhotoUpload(arrayListOf(photo), params)
    }
}
