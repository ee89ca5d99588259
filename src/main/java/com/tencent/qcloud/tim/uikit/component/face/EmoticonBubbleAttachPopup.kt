/*
 * Bubble popup, attached to an anchor view, that previews one emoji's gif with move and delete
 * actions. Set emoji and the listeners before the popup is created: onCreate styles the bubble,
 * loads the gif and wires both buttons, each dismissing first and then passing the emoji to its
 * listener.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.zy.gamlib.base.ktx.setClickListener

class EmoticonBubbleAttachPopup(context: Context) : BubbleAttachPopupView(context) {

    /**
     * Called with the shown emoji after the delete button has dismissed the popup.
     */
    var deleteListener: ((Emoji) -> Unit)? = null
    var moveListener: ((Emoji) -> Unit)? = null
    lateinit var emoji: Emoji

    override fun getImplLayoutId(): Int {
        return R.layout.popup_emoticon_preview;
    }

    override fun onCreate() {
        super.onCreate()
        // Without an emoji set, creation stops here, leaving the bubble unstyled and both buttons
        // without handlers.
        if (!::emoji.isInitialized) return

        setBubbleBgColor(Color.WHITE)
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        setBubbleShadowColor(Color.parseColor("#ededed"))

        setArrowWidth(XPopupUtils.dp2px(context, 12f))
        setArrowHeight(XPopupUtils.dp2px(context, 7f))
        setArrowRadius(XPopupUtils.dp2px(context, 2f))
        GlideEngine.loadGif(
            context,
            200,
            200,
            findViewById<AppCompatImageView>(R.id.ivEmoticon)!!,
            emoji.imageUrl.toString() ?: ""
        )

        findViewById<View>(R.id.move)!!.setClickListener {
            dismiss()
            moveListener?.invoke(emoji)
        }

        findViewById<View>(R.id.delete)!!.setClickListener {
            dismiss()
            deleteListener?.invoke(emoji)
        }
    }

    /**
     * Needs the layout already inflated, since the image view is looked up with a non-null
     * assertion.
     */
    fun updateEmoji(emoji: Emoji) {
        this.emoji = emoji
        GlideEngine.loadGif(
            context,
            200,
            200,
            findViewById<AppCompatImageView>(R.id.ivEmoticon)!!,
            emoji.imageUrl.toString() ?: ""
        )
    }
}
