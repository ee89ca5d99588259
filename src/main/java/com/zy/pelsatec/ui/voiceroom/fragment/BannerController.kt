/*
 * Runs the room's banner carousel. setupBanner binds a BannerAdapter to the controller's banners
 * list and sends clicks to handleBannerClick, which maps a redirectUrl to an action.
 * observeBanners requests banner data through the fragment's view model and refills that same
 * list. setupBanner should run first, because a refresh only reaches the adapter once the adapter
 * exists.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import service.ServiceLocator
import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil
import com.zentetec.trtc.talk.room.api.Log
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.utils.ClickUtils2
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.bean.BannerBean
import app.adapter.BannerAdapter
import voice.bridge.VoiceChatManager

/**
 * 房间内 Banner 控制器。
 * 管理 Banner 的 UI 初始化、数据请求、点击处理。
 */
class BannerController(private val fragment: BaseRoomLiveFragment) {

    /**
     * These are read once, when the controller is built. The fragment's binding and view model
     * must already exist at that point, and if the fragment later replaces them, this controller
     * will not see the change.
     */
    private val binding = fragment.binding
    private val viewModel = fragment.viewModel

    /**
     * The controller owns this list and hands it to the adapter; observeBanners replaces its
     * contents in place.
     */
    private val banners = ArrayList<BannerBean>()
    private var bannerAdapter: BannerAdapter? = null

    val anchorUserId get() = fragment.anchorUserId

    val context: Context get() = fragment.requireContext()

    val roomId get() = fragment.roomId

    val voiceBean get() = fragment.voiceBeanOrNull

    /**
     * 初始化 Banner 适配器与滚动配置。
     */
    fun setupBanner() {
        bannerAdapter = BannerAdapter(banners)
        binding.bannerView.setIndicator(binding.indicatorView, false)
        binding.bannerView.addBannerLifecycleObserver(fragment)
        binding.bannerView.setAdapter(bannerAdapter)
        binding.bannerView.setOnBannerListener { data, position ->
            if (ClickUtils2.isFastClickDefault()) return@setOnBannerListener
            handleBannerClick(data as BannerBean)
        }
    }

    /**
     * 处理 Banner 点击跳转（充值/VIP/网页/Activity）。
     */
    fun handleBannerClick(bean: BannerBean) {
        // A null or empty target does nothing. The fixed keywords are checked first, then ignored
        // URLs, then http or https links, then activity class names; anything else is only logged.
        // For example, an https link that VoiceChatManager does not ignore opens as a web page
        // with the room parameters attached.
        if (TextUtils.isEmpty(bean.redirectUrl)) return
        when (bean.redirectUrl) {
            "recharge_dialog" -> {
                ServiceLocator.getAppDependencyService()?.onAppStart(context)
            }
            "buy_vip_dialog" -> {
                ServiceLocator.getAppDependencyService()?.toastMessage(context, "")
            }
            else -> {
                if (VoiceChatManager.isIgnoredUrl(bean.redirectUrl)) return
                if (URLUtil.isNetworkUrl(bean.redirectUrl)) {
                    val extras = VoiceRoomParams.buildParams(
                        anchorUserId,
                        roomId,
                        voiceBean
                    )
                    WebUrlHelper.openWebPage(
                        context,
                        bean.redirectUrl,
                        bean.title,
                        "banner",
                        extras
                    )
                } else if (CommonUtils.isActivityClassName(bean.redirectUrl)) {
                    CommonUtils.startActivityByUrl(context, bean.redirectUrl)
                } else {
                    Log.info("Unknown banner redirectUrl:${bean.redirectUrl}")
                }
            }
        }
    }

    /**
     * 请求 Banner 数据并在成功后刷新 Banner。
     */
    fun observeBanners() {
        viewModel.getBannerData(
            42,
            object : ToastResponseObserver<BannerResponse>(fragment.viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<BannerResponse>) {
                    // The carousel updates only on a success code with a non-empty list; an empty
                    // or failed response keeps the banners already shown.
                    if (response.resultCode == 0 && response.data != null) {
                        val list = response.data?.appBannerList
                        if (!list.isNullOrEmpty()) {
                            banners.clear()
                            banners.addAll(list)
                            bannerAdapter?.setDatas(banners)
                            bannerAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }
}
