/*
 * Binds a custom tip message into a card inside a chat message list. initVariableViews caches the
 * child views once, then layoutViews runs on each bind. It first resets the views to the plain
 * card state, then fills either the two-level tree panel (when the message has expands) or the
 * gradient content text. The button forwards the message's url to the item click listener.
 * Resetting first matters because holders are recycled, so a previous message's images, texts,
 * shader or sizes would otherwise show through.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage

/**
 * These fields are assigned only in initVariableViews, so it must run before layoutViews or the
 * lateinit access throws.
 */
class MessageLoverTreeHolder(itemView: View) : MessageEmptyHolder(itemView) {
    lateinit var ivBtn: View
    lateinit var tvContent: TextView
    lateinit var viewBg: View
    lateinit var tvTreeLevel: TextView
    lateinit var ivTree1: ImageView
    lateinit var ivTree2: ImageView
    lateinit var tvTree1: TextView
    lateinit var tvTree2: TextView
    lateinit var groupTree: Group
    override fun getVariableLayout(): Int {
        return R.layout.message_lover_tree
    }

    /**
     * Each lookup throws a NullPointerException if the inflated layout lacks that id.
     */
    override fun initVariableViews() {
        ivBtn = rootView.findViewById(R.id.ivBtn)!!
        tvContent = rootView.findViewById(R.id.tvContent)!!
        viewBg = rootView.findViewById(R.id.viewBg)!!
        tvTreeLevel = rootView.findViewById(R.id.tvTreeLevel)!!
        ivTree1 = rootView.findViewById(R.id.ivTree1)!!
        ivTree2 = rootView.findViewById(R.id.ivTree2)!!
        tvTree1 = rootView.findViewById(R.id.tvTree1)!!
        tvTree2 = rootView.findViewById(R.id.tvTree2)!!
        groupTree = rootView.findViewById(R.id.groupTree)!!
    }

    override fun layoutViews(messageInfo: MessageInfo?, position: Int) {
        // Nothing is bound when messageInfo or its body is null; the cast below throws a
        // ClassCastException if the body is not a TipCustomMessage.
        messageInfo?.body?.run {
            val customMessage = messageInfo.body as TipCustomMessage
            groupTree.visibility = View.GONE
            tvContent.text = ""
            // The paint is reused across binds, so the gradient from the plain branch must be
            // cleared here.
            tvContent.paint.shader = null
            viewBg.setBackgroundResource(R.drawable.zentetec_msg_lover_tree_bg)
            // The params object is mutated and then reassigned so the view lays out again at the
            // new size; dp2px scales by screen density, e.g. 273 dp at density 2 gives 546 px.
            viewBg.layoutParams.apply {
                width = ConvertUtils.dp2px(273f)
                height = ConvertUtils.dp2px(118f)
            }.run {
                viewBg.layoutParams = this
            }
            ivBtn.layoutParams = (ivBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
            tvTreeLevel.text = ""
            tvTree1.text = ""
            tvTree2.text = ""
            ivTree1.setImageDrawable(null)
            ivTree2.setImageDrawable(null)
            // Entries 0 and 1 are read, so expands needs at least two items and each must be a
            // NewManUserBean, or this branch throws.
            customMessage.expands?.run {
                groupTree.visibility = View.VISIBLE
                viewBg.setBackgroundResource(R.drawable.zentetec_msg_lover_tree_level_bg)
                viewBg.layoutParams.apply {
                    width = ConvertUtils.dp2px(328f)
                    height = ConvertUtils.dp2px(190f)
                }.run {
                    viewBg.layoutParams = this
                }
                GlideEngine.loadOriginImage(
                    ivTree1, (customMessage.expands[0] as NewManUserBean).uri
                )
                GlideEngine.loadOriginImage(
                    ivTree2, (customMessage.expands[1] as NewManUserBean).uri
                )
                tvTree1.text = (customMessage.expands[0] as NewManUserBean).uriContent
                tvTree2.text = (customMessage.expands[1] as NewManUserBean).uriContent
                // setForegroundColor applies to the part appended just before it, so only the two
                // level names are colored, not the fixed text around them.
                tvTreeLevel.text =
                    SpanUtils.with(tvTreeLevel)
                        .append("感谢主人的悉心照料，我已经从")
                        .append((customMessage.expands[0] as NewManUserBean).uriContent)
                        .setForegroundColor(Color.parseColor("#7C3E00"))
                        .append("成长为")
                        .append((customMessage.expands[1] as NewManUserBean).uriContent)
                        .setForegroundColor(Color.parseColor("#7C3E00"))
                        .create()
                // Only the tree layout gets a 10 dp bottom margin; the reset above clears it for
                // the plain card.
                ivBtn.layoutParams = (ivBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, ConvertUtils.dp2px(10f))
                }
            } ?: let {
                // No tree levels: show the plain content with a vertical green gradient
                tvContent.text = customMessage.content
                // The gradient spans from y 0 to the text size in pixels; CLAMP keeps the end
                // colors beyond that range.
                val mLinearGradient = LinearGradient(
                    0f, 0f,
                    0f, tvContent.paint.textSize,
                    Color.parseColor("#366801"),
                    Color.parseColor("#057719"),
                    Shader.TileMode.CLAMP
                )
                tvContent.paint.shader = mLinearGradient
            }
            // The listener is set again on each bind so it captures this bind's position and url;
            // a click does nothing when no item click listener is set.
            ivBtn.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageUrlClick(it, position, messageInfo, customMessage.url)
                }
            }

        }
    }
}
