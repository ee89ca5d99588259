/*
 * Detail screen for one suit gift template, reached through ARouter at /mine/suitGiftPage. open
 * puts the user id, background URL, title, sub type and lit state into the route's extras.
 * initView reads them back under the same keys and shows the background in colour or grayscale. It
 * then adds a GiftWallPageFragment for that user and sub type to the container. updateGiftCount is
 * public so other code can fill the lit/total counter.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.content.Context
import android.graphics.ColorMatrixColorFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivitySuitGiftWallDetailBinding
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel

@Route(path = "/mine/suitGiftPage")
class SuitGiftPageActivity : BaseMvvmActivity<ActivitySuitGiftWallDetailBinding, SuitGiftWallViewModel>() {

    /**
     * getActivityViewModel runs on the first access of viewModel, and the same instance is
     * returned afterwards.
     */
    private val viewModelLazy = lazy {
        getActivityViewModel<SuitGiftWallViewModel>()
    }

    private var userId: String = ""
    private var topBgUrl: String = ""
    private var topBgName: String = ""
    private var subType : String = ""
    private var lightState: Boolean = false

    companion object {
        /**
         * Every key here must match a getStringExtra or getBooleanExtra call in initView; null
         * strings come back there as empty strings, and a null lightState is sent as false.
         */
        fun open(context: Context, userId: String?, topBgUrl: String?, topBgName: String?,subType : String?,lightState: Boolean?) {
            ARouter.getInstance()
                .build("/mine/suitGiftPage")
                .withString("userId", userId)
                .withString("topBgUrl", topBgUrl)
                .withString("topBgName", topBgName)
                .withString("subType", subType)
                .withBoolean("lightState",lightState?:false)
                .navigation(context)
        }
    }

    override fun initView() {
        // Sizes the placeholder view to the status bar height, since setStatusBar makes the real
        // bar transparent.
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        userId = intent.getStringExtra("userId") ?: ""
        topBgUrl = intent.getStringExtra("topBgUrl") ?: ""
        topBgName = intent.getStringExtra("topBgName") ?: ""
        subType = intent.getStringExtra("subType") ?: ""
        lightState = intent.getBooleanExtra("lightState",false)

        GlideKtxUtils.loadImage(this,topBgUrl,binding.ivSuitBg)
        // Same rule as SuitGiftListAdapter: unlit templates are shown at saturation 0.
        if (lightState){
            binding.ivSuitBg.clearColorFilter()
        }else{
            binding.ivSuitBg.colorFilter = ColorMatrixColorFilter(android.graphics.ColorMatrix().apply {
                setSaturation(0f)
            })
        }
        binding.tvTitle.text = topBgName
        binding.backIv.setOnThrottleClickListener {
            finish()
        }

        // After recreation the fragment manager has already restored the fragment into the
        // container, so it is added only on a fresh start to avoid a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val fragment = GiftWallPageFragment.newInstance(userId,"picture",subType)
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun initData() {}

    fun updateGiftCount(response: GiftWallDataResponse) {
        // Null counts show as 0, so a lit count of 3 with a null total gives 3/0.
        val countText = "${response.giftWallLightNum?:0}/${response.giftWallAllNum?:0}"
        binding.tvNum.text = countText
    }

    override fun initObserve() {}

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    override val viewModel: SuitGiftWallViewModel
        get() = viewModelLazy.value
}
