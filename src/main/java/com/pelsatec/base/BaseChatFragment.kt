/*
 * Abstract chat fragment base that adds emoticon actions on top of ChatView, IChatMessage and
 * ISubMoneyMessageListener. Every action first gets the ChatViewModel through getChatViewModel and
 * returns silently if it is null. Each request reports back through a ToastResponseObserver bound
 * to this fragment. The violation dialog connects to this flow because its confirm button calls
 * removeEmoticon.
 */
package com.pelsatec.base

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ISubMoneyMessageListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamlib.base.BaseFragment
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.ChatFragmentBinding
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.pvp.ChatViewModel
import com.zy.pelsatec.ui.chat.chat.ChatPresenter
import com.zy.pelsatec.ui.chat.chat.ChatView
import com.zy.pelsatec.utils.MediaUtils
import org.jetbrains.annotations.NotNull

abstract class BaseChatFragment : BaseFragment<ChatFragmentBinding?, ChatPresenter?>() ,
    ChatView,
    IChatMessage,
    ISubMoneyMessageListener {
    private var chatViewModel: ChatViewModel? = null

    /**
     * Creates the fragment-scoped ViewModel lazily. Returns null while the fragment is detached or
     * not added, unless an instance was already cached, in which case that instance is returned
     * even after detach.
     */
    fun getChatViewModel(): ChatViewModel? {
        if (chatViewModel == null) {
            if (isDetached || !isAdded) {
                return null
            } else {
                chatViewModel=ViewModelProvider(this).get(ChatViewModel::class.java)
            }
        }
        return chatViewModel
    }

    fun removeEmoticon(@NonNull emoji: Emoji) {
        val viewModel = getChatViewModel() ?: return
        val id: Int
        try {
            // Emoji ids are strings, so a non-numeric id such as "abc" throws
            // NumberFormatException, gets logged, and no request is sent.
            id = emoji.id.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return
        }
        // The delete API takes a list, so the single id is wrapped in one.
        viewModel.deleteEmoticonById(listOf(id), object : ToastResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                if (response.getResultCode() == 0){

                }
            }
        })
    }

    fun reportEmoticon(@NonNull emoji: Emoji) {
        val viewModel = getChatViewModel() ?: return
        val id: Int
        try {
            // Parsed the same way as in removeEmoticon, with the same silent exit on a bad id.
            id = emoji.id.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return
        }
        // Despite the method name, this moves the liked emoticon to the front of the list.
        viewModel.moveLikeEmotionToFront(id, object : ToastResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                if (response.getResultCode() == 0){

                }
            }
        })
    }

    fun addEmoticon(@NotNull emoji: Emoji) {
        val chatViewModel = getChatViewModel()
        if (chatViewModel == null) {
            return
        }
        //根据md5添加表情
        var md5: String? = emoji.md5
        // A null or empty md5 is turned into "", so the md5!! below cannot throw.
        if (TextUtils.isEmpty(md5)) {
            md5 = ""
        }
        chatViewModel.likeEmoticon(md5!!, emoji.imageUrl.toString(),object :
            ToastResponseObserver<EmoticonWrapper>(this) {
            override fun onSuccessful(response: GamResponse<EmoticonWrapper>) {
                // The base handling runs first, and the success toast is shown only for result
                // code 0.
                super.onSuccessful(response)
                if (response.getResultCode() == 0){
                    ToastUtil.toastShortMessage("已添加表情")
                }
            }
        })
    }

    fun showEmoticonViolationDialog(@NonNull emoji: Emoji) {
        val closeOnTouchOutside = false
        val closeOnBackPressed = false
        // requireActivity() throws if the fragment is not attached, so call this only while the
        // fragment is added.
        val dialog = BaseXpopup(
            requireActivity()
        )
        dialog.setContent("表情涉嫌违规，加载失败")
        dialog.setContentDimensions(-2,-2)
        dialog.setTitle("温馨提示")
        dialog.setBottomPanelMargin(MediaUtils.dp2px(15f))
        dialog.setSmallTitleContent("")
        dialog.setContentGravity(Gravity.START)
        dialog.setCancelText("取消")
        dialog.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        dialog.cancelTextColor = Color.parseColor("#333333")
        dialog.setConfirmText("删除")
        dialog.disableTitleBold()
        // The confirm button, labelled "删除", deletes the flagged emoticon through removeEmoticon.
        dialog.setOnBtnClickListener { removeEmoticon(emoji) }
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(closeOnTouchOutside).dismissOnBackPressed(closeOnBackPressed).navigationBarColor(R.color.black).asCustom(dialog)
            .show()
    }
}
