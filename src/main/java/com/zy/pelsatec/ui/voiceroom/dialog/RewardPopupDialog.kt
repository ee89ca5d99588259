/*
 * Shows a centered popup for a reward payload, with a title, a text, a swipeable page of rewards
 * and buttons chosen by reward type. The caller passes the payload through withPayload and may set
 * onHatchClick, both before the popup is created. onCreate binds the layout and fills the views
 * from the payload once. Swiping a page calls updateDotAlpha so that the dot for the current page
 * is fully opaque and the rest are faded. Every button dismisses the popup, and some also run
 * onHatchClick.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogRewardPopupBinding
import com.zy.pelsatec.ui.voiceroom.bean.RewardPopupPayload

class RewardPopupDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_reward_popup
    
    private lateinit var binding: DialogRewardPopupBinding
    /**
     * Stays null until withPayload is called; if it is still null at onCreate, no views are filled
     * but the click listeners are still attached.
     */
    private var payload: RewardPopupPayload? = null
    /**
     * Run by the hatch button, and by the confirm button only when rewardType is 3; while it is
     * null those clicks just dismiss.
     */
    var onHatchClick: (() -> Unit)? = null
    /**
     * Holds the dots in page order, so index i matches ViewPager page i in updateDotAlpha.
     */
    private val dots = mutableListOf<View>()
    
    /**
     * Returns this so calls can be chained; it must run before onCreate because the payload is
     * read only there.
     */
    fun withPayload(payload: RewardPopupPayload): RewardPopupDialog {
        this.payload = payload
        return this
    }
    
    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated by the time onCreate runs, so binding is set here; since it is
        // lateinit, no helper below may run earlier.
        binding = DialogRewardPopupBinding.bind(popupImplView)
        
        payload?.let { bindPayload(it) }
        
        binding.btnConfirm.setOnClickListener { onConfirmClicked(it) }
        binding.btnConfirmDouble.setOnClickListener { onDoubleConfirmClicked(it) }
        binding.btnHatch.setOnClickListener { onHatchClicked(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Reward type 3 leads on to hatching
        if (payload?.rewardType == 3) {
            // Here the callback runs before dismiss, while onHatchClicked dismisses first and then
            // runs it.
            onHatchClick?.invoke()
        }
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDoubleConfirmClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHatchClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
        onHatchClick?.invoke()
    }
    
    private fun bindPayload(payload: RewardPopupPayload) {
        binding.tvTitle.text = "提示"
        binding.tvContent.text = payload.content
        
        val adapter = RewardAdapter(payload.rewardList)
        binding.vpRewardList.adapter = adapter
        binding.vpRewardList.offscreenPageLimit = 1
        
        // Keeps the dots in step with swipes through page selection.
        binding.vpRewardList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDotAlpha(position)
            }
        })
        
        // Builds one dot per reward, using the same list the adapter pages through.
        setupDots(payload.rewardList.size)

        // Types 1, 2 and 3 show the single button with different labels, type 4 swaps it for the
        // double-button row, and any other value shows the single button with its layout text
        // unchanged.
        when (payload.rewardType) {
            1 -> {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
                binding.btnConfirm.text = "存入背包"
            }
            2 -> {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
                binding.btnConfirm.text = "确定"
            }
            3 -> {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
                binding.btnConfirm.text = "去孵化"
            }
            4 -> {
                binding.btnConfirm.visibility = View.GONE
                binding.llDoubleButtons.visibility = View.VISIBLE
            }
            else -> {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
            }
        }
    }
    
    private fun setupDots(count: Int) {
        // Clears the container and the list together so their indices stay aligned.
        binding.llDots.removeAllViews()
        dots.clear()
        
        // With zero or one reward no indicator is shown, and dots stays empty, so updateDotAlpha
        // has nothing to change.
        if (count <= 1) {
            binding.llDots.visibility = View.GONE
            return
        }
        binding.llDots.visibility = View.VISIBLE
        
        // Converts the dot size and spacing from dp to pixels for the screen density.
        val dotSize = ConvertUtils.dp2px(6f)
        val dotMargin = ConvertUtils.dp2px(3f)
        
        for (i in 0 until count) {
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#FF69B4"))
                }
            }
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            params.marginStart = dotMargin
            params.marginEnd = dotMargin
            binding.llDots.addView(dot, params)
            dots.add(dot)
        }
        
        // Highlights the first dot to match the starting page 0 before any swipe.
        updateDotAlpha(0)
    }
    
    private fun updateDotAlpha(position: Int) {
        for (i in dots.indices) {
            // For example, with 3 dots and position 1, the alphas become 0.3, 1 and 0.3.
            dots[i].alpha = if (i == position) 1f else 0.3f
        }
    }
}
