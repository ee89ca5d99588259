/*
 * Renders a sign-in card from a TipCustomMessage, laid out differently for the user's own messages
 * and for others'. layoutVariableViews shows extra as the title and content as the text. It reads
 * bgImg, icon and uri from the JSON in expand, then loads the background through a different
 * GlideEngine call per side and sets margins to match that side. Tapping the background sends uri
 * to the item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage
import com.zy.gamlib.base.BaseApplication
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject

/**
 * 恋人会员签到
 */
class MessageLoverSingInHolder(itemView: View) : MessageContentHolder(itemView) {

    lateinit var viewBg: ImageView
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var ivIcon: ImageView

    override fun getVariableLayout(): Int {
        return R.layout.message_lover_sing_in
    }

    override fun initVariableViews() {
        // Each lookup uses !!, so the bound layout must contain all four ids or binding throws.
        viewBg = rootView.findViewById(R.id.viewBg)!!
        tvTitle = rootView.findViewById(R.id.tvTitle)!!
        tvContent = rootView.findViewById(R.id.tvContent)!!
        ivIcon = rootView.findViewById(R.id.ivIcon)!!
    }

    /**
     * The extra data in expand is parsed as JSON; when it is absent or not valid JSON an empty
     * object is used instead; missing keys become empty strings through optString.
     */
    override fun layoutVariableViews(msgInfo: MessageInfo?, position: Int) {
        // Returns early when there is no body; the cast assumes any body here is a
        // TipCustomMessage.
        if (msgInfo == null || msgInfo.body == null) return
        val custom = msgInfo.body as TipCustomMessage

        tvContent.text = custom.content
        tvTitle.text = custom.extra

        val customStr = try {
            JSONObject(custom.expand)
        } catch (e: Exception) {
            JSONObject()
        }
        // Own messages set the title start margin to 59dp and the text start to 67dp, with the
        // text ending 12dp from the end and the icon 173dp from the end. The other branch uses
        // 12dp starts, a 67dp text end and a 14dp icon end. Both branches set the same four
        // margins, so each call overwrites what the previous one left.
        if (msgInfo.isSelf) {
            GlideEngine.loadOriginImage(viewBg, customStr.optString("bgImg"))
            val layoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 59f)
            tvTitle.layoutParams = layoutParams

            val layoutParams1 = tvContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.marginEnd = ConvertUtils.dp2px(12f)
            layoutParams1.marginStart =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 67f)
            tvContent.layoutParams = layoutParams1

            val layoutParams2 = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.marginEnd = AutoSizeUtils.dp2px(BaseApplication.appContext, 173f)
            ivIcon.layoutParams = layoutParams2
        } else {
            // Others' messages load the background through loadHorizontalFlipTrans instead of
            // loadOriginImage.
            GlideEngine.loadHorizontalFlipTrans(viewBg, customStr.optString("bgImg"))
            val layoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 12f)
            tvTitle.layoutParams = layoutParams

            val layoutParams1 = tvContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.marginEnd =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 67f)
            layoutParams1.marginStart =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 12f)
            tvContent.layoutParams = layoutParams1

            val layoutParams2 = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.marginEnd =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 14f)
            ivIcon.layoutParams = layoutParams2
        }
        // The icon loads the same way on both sides; a missing icon key passes an empty string to
        // the loader.
        GlideEngine.loadOriginImage(ivIcon, customStr.optString("icon"))

        // The listener captures this call's message, position and parsed JSON and passes a null
        // view. onItemClickListener must be set before a tap, or the !! throws.
        viewBg.setOnClickListener {
            onItemClickListener!!.onMessageUrlClick(
                null,
                position,
                msgInfo,
                customStr.optString("uri")
            )
        }
    }


}
