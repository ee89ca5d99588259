/*
 * Shows a bubble popup attached to a view that previews announcement text. onCreate finds the
 * TextView, styles the bubble and arrow using dp-converted sizes, and fills in the text. Set
 * content before the popup is shown, because it is read only in onCreate.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.dpToPx

class AnnouncementBubbleAttachPopup(context: Context) : BubbleAttachPopupView(context) {
    private var contentView: TextView? = null
    var content: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.zentetec_popup_room_announcement_preview
    }

    override fun onCreate() {
        super.onCreate()

        contentView = findViewById(R.id.content)

        // Background and shadow share one ARGB colour whose alpha byte C8 (200 of 255) makes the
        // bubble partly see-through.
        setBubbleBgColor(Color.parseColor("#C8161824"))
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        setBubbleShadowColor(Color.parseColor("#C8161824"))
        setBubbleRadius(8.dpToPx())
        //箭头的宽度
        setArrowWidth(XPopupUtils.dp2px(context, 12f))
        //箭头的高度
        setArrowHeight(XPopupUtils.dp2px(context, 7f))
        setArrowRadius(XPopupUtils.dp2px(context, 2f))

        // Null or empty content falls back to a fixed hint, and that hint is written back into
        // content.
        if (content.isNullOrEmpty()) {
            content = "长按公告按钮，可设置公告，介绍你的派对玩法"
        }
        contentView?.text = content

    }
}
