/*
 * Binds Family records into rows of a paged family list, with the row layout chosen by tabType: an
 * area tab, a hot tab, and a rank tab that any other value also falls into. isJoinFamily does two
 * things: when holders are created it picks between the apply controls and a detail button, and at
 * bind time it decides whether apply state is drawn at all. Taps on the apply button and the item
 * panel reach the base adapter's child-click listener, and LoadMoreModule adds paging at the end
 * of the list.
 */
package com.zy.pelsatec.family

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.R
import com.pelsatec.base.bindFamilyModal
import com.pelsatec.base.setFamilyAvatar
import com.pelsatec.base.show
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrlDefault as appendDefaultViewSize
import com.zy.gamlib.base.ktx.setGone

import com.chad.library.adapter.base.module.LoadMoreModule

class PlazaListAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.recyclerview_plaza_item_v2),
    LoadMoreModule {

    /**
     * Read on every bind, so a change only shows on rows after they are rebound; any value other
     * than the area or hot constant takes the rank branch.
     */
    var tabType = TAB_TYPE_AREA
    /**
     * Read when holders are created and again when rows are bound; set it before the list builds
     * its views, because holders that already exist keep their earlier visibility.
     */
    var isJoinFamily = false

    init {
        // These ids route taps on the apply button and the whole item panel to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.applyAddBtn)
        addChildClickViewIds(R.id.itemPanel)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            // In join mode the apply controls are hidden once per holder and convert never changes
            // them, so recycled rows stay in detail-button mode.
            if (isJoinFamily) {
                getView<View>(R.id.apply).visibility = View.GONE
                getView<View>(R.id.applyAddBtn).visibility = View.GONE
                getView<View>(R.id.detailBtn).visibility = View.VISIBLE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Family) {
        holder.itemView.run {
            GlideKtxUtils.loadImage(
                this,
                (item.coverImage).appendDefaultViewSize() ?: "",
                holder.getView<ImageView>(R.id.avatar)
            )
            holder.getView<AppCompatTextView>(R.id.title).text = item.familyName
            holder.getView<AppCompatTextView>(R.id.content).text = item.declaration.orEmpty()
            val apply: AppCompatTextView = holder.getView(R.id.apply)
            val applyAddBtn: FrameLayout = holder.getView(R.id.applyAddBtn)
            val tvTag1: TextView = holder.getView<AppCompatTextView>(R.id.tvTag1)
            val tvTag2: TextView = holder.getView<AppCompatTextView>(R.id.tvTag2)
            val tvTag3: TextView = holder.getView<AppCompatTextView>(R.id.tvTag3)
            item.setFamilyAvatar(holder.getView<ShapeableImageView>(R.id.avatarDecorate))
            // Apply state is drawn only outside join mode. An invalid application wins over an
            // existing one, and the apply button shows only when neither is set.
            if (!isJoinFamily) {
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
                    // directJoin is compared with true, so a null value counts as not direct and
                    // gets the apply-to-join text.
                    if (item.directJoin == true) {
                        holder.getView<View>(R.id.plusIconIv).visibility = View.GONE
                        holder.getView<AppCompatTextView>(R.id.joinText).text = "立即加入"
                    } else {
                        holder.getView<View>(R.id.plusIconIv).visibility = View.GONE
                        holder.getView<AppCompatTextView>(R.id.joinText).text = "申请加入"
                    }
                }
            }
            when (tabType) {
                TAB_TYPE_AREA -> {
                    holder.getView<View>(R.id.level).setGone()
                    holder.getView<View>(R.id.levelSpace).setGone()
                    val drawable = tvTag1.background //获取背景
                    if (drawable is GradientDrawable) {
                    }
                    // toInt drops the fraction, so a ratio of 66.7 shows as "66%" followed by the
                    // province value.
                    tvTag1.text = "${item.sameProvinceRatio.toInt()}%${item.sameProvince}"
                    // The ratio is labelled with the sex opposite to the signed-in user's, which
                    // is read from the UserInfo singleton at bind time.
                    if (UserInfo.getInstance().isMan) {
                        tvTag2.text = "${item.oppositeSexRatio.toInt()}%女"
                    } else {
                        tvTag2.text = "${item.oppositeSexRatio.toInt()}%男"
                    }
                    tvTag3.text = "${item.memberNum}人"
                }

                TAB_TYPE_HOT -> {
                    holder.getView<View>(R.id.level).setGone()
                    holder.getView<View>(R.id.levelSpace).setGone()
                    if (UserInfo.getInstance().isMan) {
                        tvTag1.text = "${item.oppositeSexRatio.toInt()}%女"
                    } else {
                        tvTag1.text = "${item.oppositeSexRatio.toInt()}%男"
                    }
                    // Values above 1000 are shown in thousands with one decimal, so 1500 becomes
                    // "1.5k", while exactly 1000 stays "1000".
                    if (item.weekExp > 1000) {
                        val exp = String.format("%.1f", item.weekExp / 1000f) + "k"
                        tvTag2.text = "周贡献值·$exp"
                    } else {
                        tvTag2.text = "周贡献值·${item.weekExp}"
                    }
                    tvTag3.text = "${item.memberNum}人"
                }

                else -> {
                    // Only the rank tab shows the level view, which bindFamilyModal fills. The
                    // other tabs hide it on each bind so recycled rows don't keep it.
                    holder.getView<View>(R.id.level).show()
                    holder.getView<View>(R.id.levelSpace).setGone()
                    item.bindFamilyModal(holder.getView<View>(R.id.level))
                    tvTag1.text = "${item.sameProvinceRatio.toInt()}%${item.sameProvince}"
                    tvTag1.setGone()
                    // The same thousands rule as the hot tab, applied to total exp instead of
                    // weekly exp.
                    if (item.exp > 1000) {
                        val exp = String.format("%.1f", item.exp / 1000f) + "k"
                        tvTag2.text = "总贡献值·$exp"
                    } else {
                        tvTag2.text = "总贡献值·${item.exp}"
                    }
                    tvTag3.text = "${item.memberNum}人"
                }
            }
        }
    }

    /**
     * These are the values for tabType.
     */
    companion object {
        const val TAB_TYPE_AREA = 1
        const val TAB_TYPE_HOT = 2
        const val TAB_TYPE_RANK = 3
    }
}
