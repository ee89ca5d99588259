/*
 * A frame view that inflates the relation item layout and shows an avatar next to a relation
 * label. After construction, callers set the avatar with setHead, the label text with setText and
 * the label background with setTextBg; each setter is independent.
 */
package com.zy.pelsatec.family.affinity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.feature.family.affinity.AffinityHelper
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel

class AffinityHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val head: AvatarPanel
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_affinity_relation, this, true)
        // The non-null assertions make construction throw if the inflated layout lacks either id.
        head = findViewById(R.id.head)!!
        textView = findViewById(R.id.tv_relation)!!
    }


    fun setHead(headUrl: String){
        head.loadAvatar(headUrl)
    }

    fun setText(relation: Int, level: Int){
        val name = AffinityHelper.getRelationName(relation)
        // Name and level are joined without a space, e.g. name "X" and level 3 give "Xlv.3".
        textView.text = "${name}lv.${level}"
    }

    fun setTextBg(relation: Int){
        textView.setBackgroundResource(AffinityHelper.getTextBgRes(relation))
    }
}
