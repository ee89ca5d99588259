/*
 * Extends NearByFragment with a home-banner row and a location-permission panel. When showType is
 * 1, a banner list from the view model cache is inserted as a pseudo user item before the first
 * render. After that, bannerLiveData updates replace, remove or add that item, and refreshData
 * requests fresh banners that arrive through the observer. When showType is 2, location permission
 * is missing and the channel check passes, the permission panel replaces the refresh list until
 * locationPermissionSuccess swaps them back.
 */
package com.zy.pelsatec.newui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.channel.ChannelHelper
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.business.BusinessViewModel
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.model.responseBean.UserGuideBean
import com.zy.pelsatec.ui.home.homefragment.NearByFragment
import com.zy.pelsatec.ui.home.homefragment.NearbyUserAdapter
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.utils.PermissionUtils2

class NearbyFragmentV2 : NearByFragment() {
    companion object {
    }

    val logTag = "NearbyFragmentV2"

    /**
     * Scoped to the activity, so banner data and its cache are shared with other fragments of that
     * activity.
     */
    val businessViewModel by viewModels<BusinessViewModel>(
        ownerProducer = { requireActivity() })
    override fun createAdapter(): NearbyUserAdapter {
        return NearbyAdapter(this)
    }
    override fun firstListRenderBefore(list: MutableList<UserBasesBean?>?) {
        super.firstListRenderBefore(list)
        if (list==null) {
            return
        }
        insertBannerItem(list)
    }

    override fun locationPermissionSuccess() {
        super.locationPermissionSuccess()
        dataBinding.permissionPanel.setGone()
        dataBinding.homeRefresh.setVisible()
        dataBinding.homeRv.setVisible()

    }

    /**
     * The banner row is a UserBasesBean marked by userGuide scene "BANNER". The observer below
     * searches for that marker. It is inserted only for showType 1 and only when the cache holds a
     * non-empty banner list.
     */
    private fun insertBannerItem(list: MutableList<UserBasesBean?>) {
        if (showType != 1) {
            return
        }
        val cacheBanner = businessViewModel.getHomeBannerFromCache()

        val banners = cacheBanner?.appBannerList

        if (banners.isNullOrEmpty()) {
            return
        }
        val userGuideBean = UserGuideBean("BANNER", null, null)
        // Example: with 2 users the banner is appended at index 2. With 5 users it goes to index
        // 3, ahead of the fourth user.
        if (list.size < 3) {
            list.add(
                UserBasesBean().apply {
                    this.userGuide = userGuideBean
                    this.appBannerList = banners
                }
            )

        } else {
            list.add(3,UserBasesBean().apply {
                this.userGuide = userGuideBean
                this.appBannerList = banners

            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer uses the fragment as lifecycle owner, which outlives the view. Removing it
        // here keeps a recreated view from stacking a second observer.
        businessViewModel.bannerLiveData.removeObservers(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showType == 1) {
            businessViewModel.bannerLiveData.observe(this) {
                // The lambda's it is the banner data, while the inner it in indexOfFirst is each
                // list item.
                if (it == null) return@observe
                val indexOfFirst = adapter.data.indexOfFirst {
                    it?.userGuide?.scene == "BANNER"
                }
                if (it.appBannerList.isNullOrEmpty()) {//没数据移除
                    if (indexOfFirst>=0){
                        adapter.removeAt(indexOfFirst)

                    }
                } else {
                    if (indexOfFirst>=0) {
                        // Updates the existing row in place. The notified position adds
                        // headerLayoutCount because adapter positions include header views.
                        adapter.data.get(indexOfFirst)?.appBannerList = it.appBannerList
                        adapter.notifyItemChanged(indexOfFirst + adapter.headerLayoutCount)
                    }
                    else if (adapter.data.isNotEmpty()) {
                        // Example: with 2 items the banner is added at index 2. With 10 items it
                        // is added at index 3. An empty list gets no banner here.
                        val addIndex = 3.coerceAtMost(adapter.data.size)
                        adapter.addData(addIndex,
                            UserBasesBean().apply {
                                this.userGuide = UserGuideBean("BANNER", null, null)
                                this.appBannerList = it.appBannerList

                            })

                    }
                }
            }
        }
        dataBinding.permissionBtn0.setOnSingleClickListener {
            // The second permission button forwards its click to the primary one.
            dataBinding.permissionBtn.performClick()
        }
        if(!PermissionUtils2.hasAllPermissions(
                requireActivity(),
                PermissionUtils2.locationPermissions
            )&&showType==2&& ChannelHelper.checkChannelNotGroupB()){
            // The counter is stored per user ID and only moves from 0 to 1, so it never exceeds 1.
            val clickNum = SPUtils.getInstance(UserInfo.getInstance().userId)
                .getInt("sp_refuse_click_num", 0)
            if (clickNum<1){
                SPUtils.getInstance(UserInfo.getInstance().userId)
                    .put("sp_refuse_click_num",clickNum+1)
            }
            dataBinding.permissionPanel.visibility= View.VISIBLE
            dataBinding.homeRefresh.visibility= View.GONE
        }
        else{
            dataBinding.permissionPanel.visibility= View.GONE
            dataBinding.homeRefresh.visibility= View.VISIBLE
        }
        // permissionLl is hidden in both branches.
        dataBinding.permissionLl.setGone()
    }

    override fun refreshData() {
        super.refreshData()
        if (showType == 1) {
            // Only showType 1 fetches banners, and the result reaches the list through the
            // bannerLiveData observer.
            businessViewModel.getHomeBanner()

        }
    }


}
