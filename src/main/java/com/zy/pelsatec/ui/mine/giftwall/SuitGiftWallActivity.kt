/*
 * Hosts the suit gift wall page, reached through the ARouter path /mine/suitGiftWall, with the
 * user id read from the launch intent. initView stores that id, starts the background animation
 * and attaches the list. initData asks the ViewModel for the suit gift data, and the observer
 * registered in initObserve writes the header counts and hands the template list to the adapter.
 * The animation is released in onDestroy.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.databinding.ActivitySuitGiftWallBinding
import com.zy.pelsatec.model.responseBean.SuitGiftResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getFragmentProvider as unwrapLazy
import com.zy.gamlib.base.utils.SvgaUtils

@Route(path = "/mine/suitGiftWall")
class SuitGiftWallActivity : BaseMvvmActivity<ActivitySuitGiftWallBinding, SuitGiftWallViewModel>(){

    private var userId = ""

    /**
     * Created on first access from a ViewModelProvider scoped to this activity, so the same
     * instance is kept across configuration changes.
     */
    override val viewModel: SuitGiftWallViewModel by lazy {
        unwrapLazy(lazy { ViewModelProvider(this) }).get(SuitGiftWallViewModel::class.java)
    }

    /**
     * userId is read when this lazy first runs, at the adapter assignment in initView after userId
     * has been set. Touching adapter any earlier would bind it to an empty id.
     */
    private val adapter by lazy {
        SuitGiftListAdapter(userId)
    }

    companion object {
        fun launch(context: Context, userId: String?) {
            // This path must match the @Route path above; a null userId is read back as an empty
            // string in initView.
            ARouter.getInstance().build("/mine/suitGiftWall")
                .withString("userId", userId)
                .navigation(context)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).run {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            keyboardEnable(true)
            transparentStatusBar()
            // Applies all the settings in the chain above, so it stays last.
            init()
        }
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(
            this, binding.statusBarView
        )
        userId = intent.getStringExtra("userId") ?: ""
        SvgaUtils.playSvgaFromAssets(
            "gift_wall_bg.svga",
            binding.svgaGiftWall
        )

        binding.backIv.setOnThrottleClickListener { finish() }
        binding.rySuitGift.layoutManager = LinearLayoutManager(this)
        binding.rySuitGift.adapter = adapter
    }

    override fun initData() {
        viewModel.requestSuitGift(userId)
    }

    override fun initObserve() {
        viewModel.suitGiftLiveData.observe(this) {
            updateHeader(it)
            adapter.updateTemplates(it.giftWallTemplateList ?: emptyList())
        }
    }

    private fun updateHeader(response: SuitGiftResponse?) {
        // A failed or empty response shows "0/0"; for example, 7 lit out of 30 shows "7/30".
        val total = response?.giftWallAllNum ?: 0
        val light = response?.giftWallLightNum ?: 0
        val display = "$light/$total"
        binding.avatarOfGiftWall.loadImage(response?.userBase?.headImgUrl ?: "")
        binding.giftWallNickName.text = response?.userBase?.nickName ?: ""
        binding.tvNum.text = display
    }

    override fun onDestroy() {
        super.onDestroy()
        SvgaUtils.releaseSvga(binding.svgaGiftWall)
    }
}
