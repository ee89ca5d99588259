/*
 * Binds the nearby-user list, where each position's view type comes from NearbyItemTypeResolver
 * and each type has a layout registered in init. convert lets the parent adapter bind first and
 * then fills only two types here: full user cards (type 5) and banner entries (type 4). Several
 * badges, icons and placeholders follow the signed-in user's UserInfo.isMan flag rather than the
 * item's own data. Every branch sets both the visible and the hidden state of its views, because
 * recycled holders keep whatever the previous item left behind.
 */
package com.zy.pelsatec.newui

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.R
import com.zy.pelsatec.feature.dynamic.R as DynamicR
import com.zy.pelsatec.feature.home.R as HomeR
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.ui.home.homefragment.NearbyUserAdapter
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.widgets.BannerView
import com.zy.gamlib.base.ktx.resizeUrlDefault
import com.zy.gamlib.base.utils.SvgaUtils
import delegate.ItemTypeDelegate

class NearbyAdapter(private val fragment2: Fragment) : NearbyUserAdapter(fragment2) {

    init {
        // The resolver must be installed before addItemType, since the chained calls reach it
        // through multiTypeDelegate. Types 2 and 3 share one layout, so their rows differ only in
        // what the parent binds.
        setMultiTypeDelegate(NearbyItemTypeResolver())
        multiTypeDelegate
            ?.addItemType(5, HomeR.layout.item_nearby_v2)
            ?.addItemType(1, HomeR.layout.item_text_header)
            ?.addItemType(2, HomeR.layout.item_nearby_recommend)
            ?.addItemType(3, HomeR.layout.item_nearby_recommend)
            ?.addItemType(4, HomeR.layout.item_nearby_banner_entry)
        // Clicks on these child views go to the adapter's child-click listener, not the row click.
        addChildClickViewIds(HomeR.id.ll_hi, HomeR.id.iv_head)
    }

    override fun convert(holder: BaseViewHolder, item: UserBasesBean?) {
        super.convert(holder, item)
        // Null items are header rows (type 1), so nothing below runs for them.
        item ?: return
        if (holder.itemViewType == 5) {
            // The placeholder depends on the viewer's isMan flag, not on the listed user.
            if (UserInfo.getInstance().isMan) {
                GlideImageLoader.loadRoundedWithPlaceholder(fragment2, resizeUrlDefault(item.headImgUrl), holder.getView<ImageView>(HomeR.id.iv_head), DynamicR.mipmap.zentetec_ic_loading_women)
            } else {
                GlideImageLoader.loadRoundedWithPlaceholder(fragment2, resizeUrlDefault(item.headImgUrl), holder.getView<ImageView>(HomeR.id.iv_head), DynamicR.mipmap.zentetec_ic_loading_man)
            }
            holder.setVisible(HomeR.id.iv_vip, item.isVipChecked)
            holder.setTextColor(HomeR.id.tv_name, Color.parseColor(if (item.isVipChecked) "#DB1E44" else "#181818"))
            holder.setText(HomeR.id.tv_name, item.nickName)
            if (TextUtils.isEmpty(item.declaration)) {
                // Shown when declaration is null or empty.
                holder.setText(HomeR.id.tv_signature, "TA还没有签名哦~")
            } else {
                holder.setText(HomeR.id.tv_signature, item.declaration)
            }
            // Any activeLevel above zero shows the badge. Zero or below hides it, and it stays in
            // the layout.
            if (item.activeLevel>0) {
                holder.setVisible(HomeR.id.goddess_iv, true)
            } else {
                holder.setVisible(HomeR.id.goddess_iv, false)
            }
            // The online marker is suppressed while the user is living, so it never appears next
            // to the live badge.
            holder.setVisible(HomeR.id.online_iv, item.online == 1 && !item.isLiving)
            if (item.firstSendMsg == 1) {
                holder.setImageResource(HomeR.id.iv_like, DynamicR.mipmap.zentetec_ic_like_nor_v2)
                holder.setText(HomeR.id.tv_lke, "私聊")
            } else {
                holder.setImageResource(HomeR.id.iv_like, DynamicR.mipmap.zentetec_ic_like_nor_v2)
                holder.setText(HomeR.id.tv_lke, if (UserInfo.getInstance().isMan) "搭讪" else "心动")
            }
            holder.setText(HomeR.id.ageTv, item.age)
            holder.setText(HomeR.id.tvHeight, item.height ?: "")
            holder.setGone(HomeR.id.tvHeight, item.height.isNullOrBlank())
            if (UserInfo.getInstance().isMan){
                holder.setImageResource(HomeR.id.genderIv, DynamicR.mipmap.zentetec_icon_gender_female)
                holder.setBackgroundResource(HomeR.id.gender_tv,R.drawable.shape_prop_text_state_gender_pink)
                holder.setTextColor(HomeR.id.ageTv, Color.parseColor("#FD7DA3"))
            } else {
                holder.setImageResource(HomeR.id.genderIv, DynamicR.mipmap.zentetec_icon_gender_male)
                holder.setBackgroundResource(HomeR.id.gender_tv,R.drawable.shape_prop_text_state_gender_blue)
                holder.setTextColor(HomeR.id.ageTv, Color.parseColor("#4485D7"))
            }
            item.job?.let {
                val job = if (it.contains("-")) {
                    it.substring(it.indexOf("-") + 1)
                } else {
                    it
                }
                holder.setText(HomeR.id.tvJobTag, job)
            }

            holder.setVisible(HomeR.id.tvJobTag, !item.job.isNullOrBlank())

            holder.getView<AppCompatTextView>(HomeR.id.tvAreaTag).let {
                // The text is cleared first because it is built with append and the view may be
                // recycled.
                it.text = ""
                if (!item.city.isNullOrBlank()) {
                    val city = item.city
                    // A trailing "市" is dropped: city "杭州市" with distance "1.2km" becomes
                    // "杭州·1.2km".
                    if (city.endsWith("市")){
                        val sb = city.substring(0, city.length - 1)
                        it.append(sb)
                    }else{
                        it.append(city)
                    }
                    if (!item.distance.isNullOrBlank()) {
                        it.append("·")
                        it.append(item.distance)
                    }
                    holder.setGone(HomeR.id.tvAreaTag,false)
                }else{
                    if (!item.distance.isNullOrBlank()) {
                        it.append(item.distance)
                        holder.setGone(HomeR.id.tvAreaTag,false)
                    }else{
                        holder.setGone(HomeR.id.tvAreaTag,true)
                    }
                }
                // This final call decides visibility: the tag is gone only when both city and
                // distance are blank.
                holder.setGone(HomeR.id.tvAreaTag,item.distance.isNullOrBlank() && item.city.isNullOrBlank())
            }


            holder.setVisible(HomeR.id.iv_real, item.realityAuth == 1)
            holder.setGone(HomeR.id.iv_vip, !item.isVipChecked)

            // Parting is checked before living, so a user flagged as both shows the party badge
            // and animation.
            if (item.isParting) {
                holder.setGone(HomeR.id.ivLiving, false)
                holder.setGone(HomeR.id.tvLiving, false)
                holder.setGone(HomeR.id.liveSvga, false)
                holder.setText(HomeR.id.tvLiving, "派对中")
                // The image is loaded through the adapter's attached recyclerView, and 12 is
                // passed as the bottom-corner radius.
                GlideImageLoader.loadBottomRounded(
                    recyclerView, DynamicR.mipmap.zentetec_ic_near_parting, holder.getView<ImageView>(HomeR.id.ivLiving),
                    12
                )
                SvgaUtils.playAsset(
                    "party.svga",
                    holder.getView<SVGAImageView>(HomeR.id.liveSvga)
                )
            } else if (item.isLiving) {
                holder.setGone(HomeR.id.ivLiving, false)
                holder.setGone(HomeR.id.tvLiving, false)
                holder.setGone(HomeR.id.liveSvga, false)
                holder.setText(HomeR.id.tvLiving, "直播中")
                holder.setImageResource(HomeR.id.ivLiving, DynamicR.mipmap.zentetec_ic_near_living)
                SvgaUtils.playAsset(
                    "live.svga",
                    holder.getView<SVGAImageView>(HomeR.id.liveSvga)
                )
            } else {
                // All three badge views are removed so a recycled card does not keep the previous
                // user's badge.
                holder.setGone(HomeR.id.ivLiving, true)
                holder.setGone(HomeR.id.tvLiving, true)
                holder.setGone(HomeR.id.liveSvga, true)
            }

        } else if (holder.itemViewType == 4) {
            // Only banner rows reach this line, and their appBannerList goes to the BannerView.
            holder.getView<BannerView>(HomeR.id.ivBanner).setData(item.appBannerList)
        }
    }


    /**
     * Maps each position to a view type: null items give 1, userGuide.scene "FAMILY" gives 2,
     * "LIVE" gives 3 and "BANNER" gives 4. Any other scene, including a null userGuide or scene,
     * gives the user card type 5.
     */
    class NearbyItemTypeResolver : ItemTypeDelegate<UserBasesBean>() {
        override fun getItemType(
            data: MutableList<out UserBasesBean?>,
            position: Int
        ): Int {
            if (data[position] == null) {
                return 1
            }
            return when (data[position]!!.userGuide?.scene) {
                "FAMILY" -> {
                    2
                }

                "LIVE" -> {
                    3
                }

                "BANNER" -> {
                    4
                }

                else -> 5
            }
        }

    }
}
