/*
 * A popup positioned over other content that shows a guide. When it is created it binds its
 * layout, makes the cancel button dismiss it and routes the guide button to a listener given
 * beforehand. It also moves an image right by offsetX and records in per-user preferences that it
 * was shown. setListener must be called before the popup is created, because the lateinit listener
 * is read in onCreate.
 */
package com.zy.pelsatec.ui.live.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.PositionPopupView
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogAnchorFansGroupGuideBinding
import com.zy.gamlib.base.BaseApplication
import me.jessyan.autosize.utils.AutoSizeUtils

class AnchorFansGroupGuideDialog(context: Context) : PositionPopupView(context) {

    private lateinit var binding: DialogAnchorFansGroupGuideBinding
    /**
     * Defaults to 100dp converted to pixels, and is only read in onCreate, so a new value must be
     * set before the popup is created.
     */
    var offsetX: Int =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 100f)
    private lateinit var listener: View.OnClickListener


    public fun setListener(l: View.OnClickListener) {
        this.listener = l

    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogAnchorFansGroupGuideBinding.bind(popupImplView)
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        // If setListener was never called, reading the lateinit listener here throws
        // UninitializedPropertyAccessException.
        binding.ivGuideBtn.setOnClickListener(listener)

        // The cast requires imageView's parent to be a LinearLayout, and the start margin set here
        // moves the image by offsetX pixels.
        val layoutParams = binding.imageView.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMarginStart(offsetX)
        binding.imageView.setLayoutParams(layoutParams)

        // Remember per user that the guide has been shown
        SPUtils.getInstance(UserInfo.getInstance().userId).put("sp_live_anchor_fans_group_guide", true)


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_anchor_fans_group_guide
    }


}
