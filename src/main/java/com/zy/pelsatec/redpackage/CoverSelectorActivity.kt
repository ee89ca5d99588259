/*
 * Lets the user pick a red-packet cover from a swiping banner and returns the chosen cover to the
 * caller. initView creates the adapter and a page listener that switches the send button between
 * an enabled "use" state and a disabled "in use" state, based on the shown cover's checked flag.
 * initData loads covers from the view model, drops those without a resource, and puts a built-in
 * default cover first. It then attaches the adapter and scrolls to the checked cover. applyCover
 * either takes off the cover (default) or dresses up the chosen one; on success it returns the
 * cover as JSON with RESULT_OK and finishes.
 */
package com.zy.pelsatec.redpackage

import android.content.Intent
import androidx.activity.viewModels
import com.youth.banner.listener.OnPageChangeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.toJson2 as toJson
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.family.CoverItem
import com.zy.pelsatec.feature.redpacket.databinding.ActivityCoverSelectorBinding
import com.zy.pelsatec.general.business.R.drawable
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.R.color
import com.zy.gamlib.base.BaseMvvmActivity
import com.youth.banner.indicator.CircleIndicator

/**
 * The ARouter path callers use to open this screen.
 */
@Route(path = "/redpacket/coverSelector")
class CoverSelectorActivity : BaseMvvmActivity<ActivityCoverSelectorBinding, RedPacketViewModel>() {

    /**
     * The overridden viewModel property reads this delegate's value.
     */
    private val viewModelDelegate = viewModels<RedPacketViewModel>()

    /**
     * Created in initView and dereferenced with !! in the page listener and the query callback, so
     * initView must run before either fires.
     */
    private var converBannerAdapter: CoverBannerAdapter? = null

    /**
     * The default cover sits at index 0, followed by the filtered server covers; initData rebuilds
     * it on each successful query.
     */
    private val coverItems = mutableListOf<CoverItem>()

    override fun initView() {
        binding.back.setOnSingleClickListener { onBackPressed() }
        coverItems.clear()
        // The adapter keeps its own copy of the list; initData hands it the filled list and
        // attaches it to the banner only after the data arrives.
        converBannerAdapter = CoverBannerAdapter(coverItems)
        binding.rlBtnSend.setOnSingleClickListener { applyCover() }
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Reads the banner's currentItem rather than the position argument, and passes it
            // through getRealData to get the cover.
            override fun onPageSelected(position: Int) {
                val curCover = converBannerAdapter!!.getRealData(binding.banner.currentItem)
                // checked == 1 marks the cover already in use, so the button is greyed out and
                // disabled; any other value re-enables it.
                if (curCover.checked == 1) {
                    binding.rlBtnSend.apply {
                        text = "已使用该封面"
                        isEnabled = false
                        setBackgroundResource(drawable.zentetec_shape_input_gray_f6f7fb_radius_6)
                    }
                } else {
                    binding.rlBtnSend.apply {
                        text = "使用该封面"
                        isEnabled = true
                        setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.rl_selector_bg_btn_payment_send)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        binding.banner.setIndicator(CircleIndicator(this))
        binding.banner.setBannerGalleryEffect(15, 10)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(color.base_black)
            .statusBarDarkFont(false)
            .statusBarColor(color.base_red_ff4333).init()
    }

    override val viewModel: RedPacketViewModel
        get() = viewModelDelegate.value

    override fun initData() {
        super.initData()
        viewModel.queryRedPacketCover(object : GamResponseCallback<CoverData>(this@CoverSelectorActivity) {
            override fun onSuccessful(response: GamResponse<CoverData>) {
                // A non-zero resultCode leaves the list and banner untouched.
                if (response.resultCode == 0) {
                    // Clearing first keeps a repeated response from duplicating entries.
                    coverItems.clear()
                    // A null data or list falls back to an empty list, leaving only the default
                    // cover.
                    val longCovers = response.data?.list ?: emptyList()
                    // 去除没有资源的封面
                    val filteredLongCovers = mutableListOf<CoverItem>()
                    for (cover in longCovers) {
                        // Null entries and covers without decorateResource are skipped.
                        if (cover != null && cover.decorateResource != null) {
                            filteredLongCovers.add(cover)
                        }
                    }
                    // 默认封面
                    val defaultCover  = GsonUtils.fromJson("{}", CoverItem::class.java)
                    defaultCover.id = -1
                    defaultCover.name = "默认红包"
                    // The default is marked in use only when no server cover is, e.g. [A:0, B:1]
                    // gives 0 and [A:0] gives 1.
                    defaultCover.checked = if (filteredLongCovers.any { it.checked == 1 }) 0 else 1
                    coverItems.add(0, defaultCover)
                    coverItems.addAll(filteredLongCovers)
                    converBannerAdapter!!.setDatas(coverItems)
                    binding.banner.setAdapter(converBannerAdapter!!)
                    // If several covers are checked the last one wins, e.g. default, A:1, B:1
                    // gives selectIndex 2.
                    var selectIndex = 0
                    coverItems.forEachIndexed { index, coverItem ->
                        if (coverItem.checked == 1) {
                            selectIndex = index
                        }
                    }
                    // Starts in the "in use" state because the banner is about to land on the
                    // checked cover.
                    binding.rlBtnSend.apply {
                        text = "已使用该封面"
                        isEnabled = false
                        setBackgroundResource(drawable.zentetec_shape_input_gray_f6f7fb_radius_6)
                    }
                    // The 100 ms delay lets the newly attached adapter settle before the smooth
                    // scroll to the checked cover.
                    binding.banner.postDelayed({ binding.banner.setCurrentItem(selectIndex, true) }, 100)
                }
            }
        })
    }

    private fun applyCover() {
        // Returns quietly if initView has not yet created the adapter.
        val currentCoverAdapter = converBannerAdapter ?:return
        // Nothing to apply before covers have loaded.
        if (currentCoverAdapter.realCount == 0) {
            return
        }
        val currentCover = currentCoverAdapter.getRealData(binding.banner.currentItem)
        // The default cover (id -1) means removing the current decoration.
        if (currentCover.id == -1) {
            showLoading("")
            viewModel.takeOffCover(object : GamResponseCallback<Empty>(this@CoverSelectorActivity) {
                // The base class handles the failure first; hiding the loader here keeps the
                // dialog from staying up.
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    if (response.resultCode == 0) {
                        ToastUtils.showShort("成功替换封面")
                        val intent = Intent()
                        // The caller receives the applied cover as JSON under "extraCommon".
                        intent.putExtra("extraCommon", currentCover.toJson())
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        // On a server error the screen stays open; a toast shows only if the
                        // server sent a message.
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            })
            return
        }
        showLoading("")
        // Dresses up by decorateId, not the cover's own id, with checked set to 1.
        viewModel.dressUp(id = currentCover.decorateId, checked = 1, liveRequestCallback = object : GamResponseCallback<Empty>(this@CoverSelectorActivity) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    ToastUtils.showShort("成功替换封面")
                    val intent = Intent()
                    intent.putExtra("extraCommon", currentCover.toJson())
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

        })

    }

}
