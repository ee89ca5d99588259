/*
 * Lists families on the plaza with a cover, name, declaration, decorations and three tags, with
 * load-more support. displayType picks which statistics fill the tags, and detailMode decides
 * whether the apply state is bound. detailMode is read twice: once when a holder is created, to
 * show the detail button in place of the apply controls, and again in every convert, to skip the
 * apply block. As a result it fully applies only to holders created after it is set. Taps on the
 * apply button and on the whole panel are reported as child clicks.
 */
package com.zy.pelsatec.feature.family

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrlDefault
import com.zy.gamlib.base.ktx.setGone
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 家族广场列表
 */
open class FamilyPlazaAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.recyclerview_plaza_item_v2) ,LoadMoreModule{

    // 展示类型：1=地区占比+男/女占比+家族人数 2=女/男占比+周贡献值+家族人数 其他=等级+总贡献值+家族人数
    var displayType: Int = 1

    // 是否为详情模式：true=仅展示详情，不展示申请按钮
    var detailMode: Boolean = false

    init {
        addChildClickViewIds(R.id.applyAddBtn)
        addChildClickViewIds(R.id.itemPanel)
    }

    override fun convert(holder: BaseViewHolder, item: Family) {
        GlideKtxUtils.loadImage(holder.itemView,
            (item.coverImage.resizeUrlDefault() ?: ""),
            holder.getView<ImageView>(R.id.avatar)
        )
        holder.getView<AppCompatTextView>(R.id.title).text = item.familyName
        // A null declaration is shown as an empty string, so a reused row does not keep the
        // previous family's text.
        holder.getView<AppCompatTextView>(R.id.content).text = item.declaration ?: ""

        val apply = holder.getView<AppCompatTextView>(R.id.apply)
        val applyAddBtn = holder.getView<FrameLayout>(R.id.applyAddBtn)
        val tag1 = holder.getView<AppCompatTextView>(R.id.tvTag1)
        val tag2 = holder.getView<AppCompatTextView>(R.id.tvTag2)
        val tag3 = holder.getView<AppCompatTextView>(R.id.tvTag3)
        // 加载头像框
        item.loadAvatarFrame(holder.getView(R.id.avatarDecorate))
        // 加载家族徽章
        item.loadBadgeImage(holder.getView(R.id.ivMadel))
        // 加载家族背景
        item.loadFamilyBackground(holder.getView(R.id.ivFamilyBg))

        // 仅非详情模式才显示申请状态与按钮
        if (!detailMode) {
            // The invalid state is checked first, so a family that is both applied and invalid
            // shows "已失效".
            if (item.applyInvalid) {
                apply.visibility = View.VISIBLE
                applyAddBtn.visibility = View.GONE
                apply.text = "已失效"
            } else if (item.apply) {
                apply.visibility = View.VISIBLE
                applyAddBtn.visibility = View.GONE
                apply.text = "已申请"
            } else {
                apply.visibility = View.GONE
                applyAddBtn.visibility = View.VISIBLE
                // directJoin is nullable; null and false both lead to the "申请加入" label, and the
                // plus icon is hidden in both branches.
                if (item.directJoin == true) {
                    holder.getView<View>(R.id.plusIconIv).visibility=View.GONE
                    holder.getView<AppCompatTextView>(R.id.joinText).text = "立即加入"
                } else {
                    holder.getView<View>(R.id.plusIconIv).visibility=View.GONE
                    holder.getView<AppCompatTextView>(R.id.joinText).text = "申请加入"
                }
            }
        }

        when (displayType) {
            1 -> {

                holder.getView<View>(R.id.level).setGone()
                holder.getView<View>(R.id.levelSpace).setGone()

                val drawable = tag1.background
                if (drawable is GradientDrawable) {

                }
                // toInt truncates the ratio, so 37.9 becomes "37%" followed by the province name.
                tag1.text = item.sameProvinceRatio.toInt().toString() + "%" + item.sameProvince
                // The label names the sex opposite to the current user, as given by UserInfo.
                if (UserInfo.getInstance().isMan) {
                    tag2.text = item.oppositeSexRatio.toInt().toString() + "%" + "女"
                } else {
                    tag2.text = item.oppositeSexRatio.toInt().toString() + "%" + "男"
                }
                tag3.text = item.memberNum.toString() + "人"
            }

            2 -> {

                holder.getView<View>(R.id.level).setGone()
                holder.getView<View>(R.id.levelSpace).setGone()

                if (UserInfo.getInstance().isMan) {
                    tag1.text = item.oppositeSexRatio.toInt().toString() + "%" + "女"
                } else {
                    tag1.text = item.oppositeSexRatio.toInt().toString() + "%" + "男"
                }
                // Values above 1000 are shown in thousands with one decimal place, so 2345 becomes
                // "2.3k", while exactly 1000 stays "1000". String.format uses the default locale,
                // so the decimal separator can differ by device.
                if (item.weekExp > 1000) {
                    tag2.text = "周贡献值·" +String.format("%.1f", item.weekExp / 1000.0f) + "k"
                } else {
                    tag2.text = "周贡献值·" +item.weekExp
                }
                tag3.text = item.memberNum.toString() + "人"
            }
            else -> {

                // This is the only branch that shows the level view and binds it; levelSpace is
                // hidden in every branch.
                holder.getView<View>(R.id.level).setVisible()
                holder.getView<View>(R.id.levelSpace).setGone()

                // 加载家族等级
                item.bindLevelModal(holder.getView(R.id.level))

                // The text is still set, but tag1 is hidden right after, so only tag2 and tag3 are
                // visible here.
                tag1.text = item.sameProvinceRatio.toInt().toString() + "%" + item.sameProvince
                tag1.setGone()
                if (item.exp > 1000) {
                    tag2.text = "总贡献值·"+String.format("%.1f", item.exp / 1000.0f) + "k"
                } else {
                    tag2.text = "总贡献值·"+item.exp
                }
                tag3.text = item.memberNum.toString() + "人"
            }
        }
    }

    /**
     * Only holders created while detailMode is true get the detail button; convert never changes
     * these three views in detail mode.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (detailMode) {
            holder.getView<View>(R.id.apply).visibility = View.GONE
            holder.getView<View>(R.id.applyAddBtn).visibility = View.GONE
            holder.getView<View>(R.id.detailBtn).visibility = View.VISIBLE
        }
        return holder
    }

    companion object
}
