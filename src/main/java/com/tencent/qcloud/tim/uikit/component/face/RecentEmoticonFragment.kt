/*
 * Shows the recently used GIF emoticons in a four-column grid and passes a tapped one to a click
 * listener. One backing list feeds the adapter: buildData fills it when the view is set up, and
 * refresh clears and refills it from RecentEmojiManager. The listener comes from setListener, or
 * from the parent FaceFragmentV2's gifListener if it is still null at view setup.
 */
package com.tencent.qcloud.tim.uikit.component.face

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.databinding.FragmentEmoticonBinding
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamlib.base.mvvm.v.BaseFrameFragment
import com.zy.gamlib.base.mvvm.vm.DefaultViewModel

internal class RecentEmoticonFragment : BaseFrameFragment<FragmentEmoticonBinding, DefaultViewModel>() {

    /**
     * Null until setListener or initView supplies one, and item clicks are dropped while it is
     * null.
     */
    private var listener: OnEmoticonGifClickListener? = null;
    override val viewModel: DefaultViewModel by viewModels()
    /**
     * The adapter gets this same list through setNewInstance, so changes here show after a notify.
     */
    private val list = ArrayList<Emoji>();
    private val adapter = EmoticonAdapter()

    /**
     * Appends rather than replaces, and a null or empty recent list leaves the grid empty.
     */
    private fun buildData() {
        val recentGifEmojiList = RecentEmojiManager.getInstance().getRecentGifEmojiList()
        if (recentGifEmojiList != null && recentGifEmojiList.isNotEmpty()) {
            list.addAll(recentGifEmojiList)
        }
    }

    override fun initView() {
        super.initView()

        // Falls back to the parent only when setListener has not set one, so a listener set there
        // takes precedence.
        if (listener == null) {
            val fragment = parentFragment
            if (fragment != null && fragment is FaceFragmentV2) {
                listener = fragment.gifListener
            }
        }

        if (listener == null) {
            val fragment = parentFragment
            if (fragment != null && fragment is FaceFragmentV2) {
                listener = fragment.gifListener
            }
        }

        val gridLayoutManager = GridLayoutManager(context, 4)
        buildData()
        adapter.setNewInstance(list)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // Long clicks are not handled; returning false lets the click pass on
        adapter.setOnItemLongClickListener { adapter, view, position ->
            DoubleClickUtils.isFastDoubleClick()
            false
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickUtils.isFastDoubleClick()) return@setOnItemClickListener
            // The position indexes the same list the adapter shows, so it maps to the tapped item.
            val emoji = list!![position]
            // Items with a null or blank image URL are not passed on, and the user gets a short
            // toast instead.
            if (emoji.imageUrl == null || emoji.imageUrl.toString().isBlank()) {
                ToastUtil.toastShortMessage("表情涉嫌违规，加载失败")
            } else {
                // Passes 0 as the first argument for every recent item.
                listener?.onCustomFaceClick(0, emoji)
            }
        }

    }

    fun refresh() {
        val recentGifEmojiList = RecentEmojiManager.getInstance().getRecentGifEmojiList()
        // A null or empty result keeps the previous items on screen instead of clearing them.
        if (recentGifEmojiList != null && recentGifEmojiList.isNotEmpty()) {
            list.clear()
            list.addAll(recentGifEmojiList)
            adapter.notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnEmoticonGifClickListener?) {
        this.listener = listener
    }

    inner class EmoticonAdapter :
        BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.recyclerview_like_emoticon_item) {
        override fun convert(holder: BaseViewHolder, item: Emoji) {
            // Loads the image as a bitmap at its original size through the app context, and shows
            // the same placeholder drawable while loading and on error.
            val imageView = holder.getView<AppCompatImageView>(R.id.imageView)
            Glide.with(TUIKit.getAppContext())
                .asBitmap()
                .load(GlideEngine.changeUrl(item.imageUrl))
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.bg_placeholder_f1f1f1)
                .apply(RequestOptions().error(R.drawable.bg_placeholder_f1f1f1))
                .into(imageView)
        }
    }


}
