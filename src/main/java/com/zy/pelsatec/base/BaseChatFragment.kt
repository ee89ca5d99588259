/*
 * Abstract chat fragment base that lazily gets a ChatViewModel scoped to the fragment and uses it
 * to delete, reorder and add liked emoticons. Results come back through ToastResponseObserver
 * instances bound to the view lifecycle. showViolationDialog builds a blocking popup whose button
 * listener leads into deleteEmoji. The ChatView/IChatMessage overrides keep default styling and
 * hand out the view lifecycle owner.
 */
package com.zy.pelsatec.base

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ISubMoneyMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.ChatFragmentBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.pvp.ChatViewModel
import com.zy.pelsatec.ui.chat.chat.ChatActionPresenter
import com.zy.pelsatec.ui.chat.chat.ChatView
import com.zy.pelsatec.utils.MediaUtils
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.view.BaseXpopup

/**
 * 聊天
 */
@Suppress("unused")
abstract class BaseChatFragment(): BaseFragment<ChatFragmentBinding, ChatActionPresenter>(),
    ChatView, IChatMessage, ISubMoneyMessageListener {

    /**
     * Created on first read and then cached. While the fragment is detached or not added it
     * returns null without caching, so a later read after attachment tries again; the private
     * setter leaves the getter as the only writer.
     */
    var chatViewModel: ChatViewModel? = null
        get() {
            if (field == null) {
                // Returning null here means callers using ?. silently skip work instead of asking
                // ViewModelProvider for a store the fragment does not have yet.
                if (isDetached || !isAdded) return null
                field = ViewModelProvider(this).get(ChatViewModel::class.java)
            }
            return field
        }
        private set

    /**
     * Sends the emoji id as a one-element list to deleteEmoticon0. Both result-code branches are
     * empty, so any user feedback comes only from ToastResponseObserver itself.
     */
    fun deleteEmoji(emoji: Emoji) {
        chatViewModel?.run {
            val emojiId: Int
            try {
                // For example, "12" becomes 12, while "abc" throws. Because run is inline, the
                // return in the catch leaves deleteEmoji itself and sends no request.
                emojiId = emoji.id.toInt()
            } catch (throwable: NumberFormatException) {
                throwable.printStackTrace()
                return
            }
            // The view-model call takes a mutable list, so the single id is wrapped and copied
            // into one.
            val emojiList = listOf(emojiId)
            deleteEmoticon0(emojiList.toMutableList(), object : ToastResponseObserver<Empty>(viewLifecycleOwner){
                override fun onSuccessful(response: GamResponse<Empty>) {
                    when(response.resultCode) {
                        0 -> {

                        }else -> {

                        }
                    }
                }
            })
        }
    }

    /** 收藏表情 */
    fun favoriteEmoji(emoji: Emoji) {
        // Same id parsing as deleteEmoji; a non-numeric id prints the stack trace and skips the
        // request.
        chatViewModel?.run {
            val emojiId: Int
            try {
                emojiId = emoji.id.toInt()
            } catch (throwable: NumberFormatException) {
                throwable.printStackTrace()
                return
            }
            moveLikeEmotionToFront(emojiId, object : ToastResponseObserver<Empty>(viewLifecycleOwner){
                override fun onSuccessful(response: GamResponse<Empty>) {
                    when(response.resultCode) {
                        0 -> {

                        }else -> {

                        }
                    }
                }
            })
        }
    }

    fun addEmoticon(emoji: Emoji) {
       // The lambda parameter shadows the property, so the non-null value read once from the
       // getter is used throughout.
       chatViewModel?.also {chatViewModel ->
           val md5 = if (TextUtils.isEmpty(emoji.md5)) "" else emoji.md5
           chatViewModel.likeEmoticon(md5, emoji.imageUrl.toString(), object : ToastResponseObserver<EmoticonWrapper>(viewLifecycleOwner) {
               override fun onSuccessful(response: GamResponse<EmoticonWrapper>) {
                   // Keeps the base observer handling, then adds the confirmation toast only for
                   // resultCode 0.
                   super.onSuccessful(response)
                   if (response.resultCode == 0) {
                       ToastUtil.toastShortMessage("已添加表情")
                   }
               }
           })
       }
    }

    /**
     * Warns that an emoji failed its content check and offers to delete it; the button click
     * listener calls deleteEmoji with the same emoji.
     */
    fun showViolationDialog(emoji: Emoji) {
        val bottomPanel = BaseXpopup(requireActivity())
        bottomPanel.setContent("表情涉嫌违规，加载失败")
        bottomPanel.setContentLayoutSize(WRAP_CONTENT, WRAP_CONTENT)
        bottomPanel.setTitle("温馨提示")
        bottomPanel.setBottomPanelMargin(MediaUtils.dipToPx(15.0f))
        bottomPanel.setSmallTitleContent("")
        bottomPanel.setContentGravity(Gravity.START)
        bottomPanel.setCancelText("取消")
        bottomPanel.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        bottomPanel.cancelTextColor = Color.parseColor("#333333")
        bottomPanel.setConfirmText("删除")
        bottomPanel.disableTitleFakeBold()
        bottomPanel.setOnBtnClickListener {
            deleteEmoji(emoji)
        }
        // Outside touches and the back key cannot close the popup, so the user has to press one of
        // its buttons.
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .asCustom(bottomPanel).show()
    }

    /**
     * No own time color (null keeps the message view's default); avatars stay shown below.
     */
    override fun getChatTimeTextColor(): Int? {
        return null
    }

    override fun hideAvatar(): Boolean {
        return false
    }

    /**
     * Uses the view's lifecycle rather than the fragment's, so observers created with it stop when
     * the view is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }
}
