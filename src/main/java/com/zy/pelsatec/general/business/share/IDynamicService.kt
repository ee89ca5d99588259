/*
 * Declares an ARouter provider for navigating to a page with parameters, getting a fragment by
 * integer type, and reading an optional coordinate pair.
 */
package com.zy.pelsatec.general.business.share

import android.util.ArrayMap
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface IDynamicService:IProvider {
    fun navigate(
        page: String,
        params: ArrayMap<String, Any>,
    )

    fun getFragment(type:Int): Fragment

    fun getLatLng(): Pair<Double, Double>?
}
