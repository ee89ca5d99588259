package com.zy.pelsatec.feature.family

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataWrap
import com.zy.pelsatec.family.FamilyManagerDot
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean
import le.b_2
import ne.a_2

open class BottomSheetUserManagerCenterDialogFragment() : BottomSheetDialogFragment() {

    class BannerImageAdapter(
        private val banners: ArrayList<BannerBean>,
        private val fragment: BottomSheetUserManagerCenterDialogFragment
    ) : b_2<BannerBean>(banners) {
        override fun onBindView(holder: a_2, bean: BannerBean?, position: Int, extra: Int) {
            // Binds by position from the adapter's own list, so the nullable bean argument is
            // never read; banners must stay in step with the list handed to the base class.
            val url = banners[position].coverImageUrl
            GlideKtxUtils.loadImageFragment(
                fragment,
                url,
                holder.a
            )
        }
    }


    class FamilyListCallback(
        private val fragment: BottomSheetUserManagerCenterDialogFragment,
        private val type: Int,
        viewLifecycleOwner: LifecycleOwner
    ) :
        LifecycleResponseObserver<DataWrap>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<DataWrap>) {
            // Only result code 0 counts as success; any other code shows the server's message, or
            // an empty string when it sends none.
            if (response.resultCode == 0) {
                // Assumes a successful response always carries data; a null here throws.
                val result = response.data!!
                fragment.bindStatisticsFor(result.data, type)
                fragment.setFamilyStatistics(result.data)
                // The state layout is switched before the pagers are set up, and the banners are
                // fed last, after statistics have loaded.
                fragment.binding.stateLayout.s()
                fragment.setupPagersOnLoad()
                fragment.loadStatistics()
                fragment.onBannersLoaded(result.famlies)
            } else {
                // Shows the result info in the state layout's error view; it is empty when the
                // server sends none.
                fragment.binding.stateLayout.v(response.resultInfo ?: "")
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            fragment.binding.stateLayout.v(msg)
        }
    }


    class TaskDotCallback(
        private val fragment: BottomSheetUserManagerCenterDialogFragment,
        viewLifecycleOwner: LifecycleOwner
    ) :
        LifecycleResponseObserver<FamilyManagerDot>(viewLifecycleOwner) {

        override fun onSuccessful(response: GamResponse<FamilyManagerDot>) {
            if (response.resultCode == 0) {
                fragment.setTaskDot(response.data)
                // The badge may not be created yet when the response arrives, so it is only
                // updated once initialized.
                if (fragment::badgeImage.isInitialized) {
                    fragment.badgeImage.visibility =
                        if (response.data!!.taskDot >= 1) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
        }

    }

}
