package com.zy.pelsatec.newui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.ui.home.homefragment.NearbyAdapter
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.pelsatec.widgets.BannerView
import com.zy.pelsatec.widgets.NearbyImageView
import com.zy.gamlib.base.ktx.appendDefaultViewSize
import com.zy.gamlib.base.utils.SvgaUtils
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * Reuses the base nearby adapter's binding and replaces its item-type mapping, so every row is
 * routed through ItemTypeResolver below and rows of type 5 get the user card binding in convert.
 */
class NearbyAdapterV2(val fragment: Fragment) : NearbyAdapter(fragment) {
    init {
        // The delegate is swapped before the layouts are registered, so each type number here must
        // match a value ItemTypeResolver returns; types 2 and 3 share the recommend layout and
        // differ only by the number.
        multiTypeDelegate = ItemTypeResolver()
        multiTypeDelegate?.addItemType(5, com.zy.pelsatec.R.layout.item_nearby_v2)?.addItemType(
            1,
            com.zy.pelsatec.R.layout.item_text_header
        )?.addItemType(2, com.zy.pelsatec.R.layout.item_nearby_recommend)
            ?.addItemType(3, com.zy.pelsatec.R.layout.item_nearby_recommend)
            ?.addItemType(4, com.zy.pelsatec.R.layout.item_nearby_banner_entry)
        // Taps on the greeting button and the avatar reach the adapter's child click listener
        // rather than the row click listener.
        addChildClickViewIds(R.id.ll_hi, R.id.iv_head)
    }

    /**
     * super.convert runs first for every row, including null beans, which the resolver maps to the
     * header type 1; after the null check only type 5 (user card) and type 4 (banner) get extra
     * binding here.
     */
    override fun convert(baseViewHolder: BaseViewHolder, bean: UserBasesBean?) {
        super.convert(baseViewHolder, bean)
        if (null == bean) return
        if (baseViewHolder.itemViewType == 5) {
            //头像
            if (UserInfo.getInstance().isMan()) {
                // The placeholder shows the opposite gender of the logged-in user: a male user
                // sees the women placeholder while the avatar loads, anyone else sees the man
                // placeholder.
                ImageLoader2.loadFragmentWithPlaceholder(
                    fragment,
                    appendDefaultViewSize(bean.headImgUrl),
                    baseViewHolder.getView(R.id.iv_head),
                    com.zy.pelsatec.R.mipmap.zentetec_ic_loading_women
                )
            } else {
                ImageLoader2.loadFragmentWithPlaceholder(
                    fragment,
                    appendDefaultViewSize(bean.headImgUrl),
                    baseViewHolder.getView(R.id.iv_head),
                    com.zy.pelsatec.R.mipmap.zentetec_ic_loading_man
                )
            }

            //vip显示
            baseViewHolder.setVisible(R.id.iv_vip, bean.isVipChecked)
            //昵称
            baseViewHolder.setTextColor(
                R.id.tv_name,
                Color.parseColor(if (bean.isVipChecked) "#DB1E44" else "#181818")
            )
            baseViewHolder.setText(R.id.tv_name, bean.nickName)

            //签名
            if (TextUtils.isEmpty(bean.declaration)) {
                // A null or empty declaration falls back to the fixed prompt text so the signature
                // line is never blank.
                baseViewHolder.setText(R.id.tv_signature, "TA还没有签名哦~")
            } else {
                baseViewHolder.setText(R.id.tv_signature, bean.declaration)
            }
            if (bean.activeLevel > 0) {
                baseViewHolder.setVisible(R.id.goddess_iv, true)
            } else {
                baseViewHolder.setVisible(R.id.goddess_iv, false)
            }
            // The online dot shows only when online is 1 and the user is not live, so a live user
            // never shows both the dot and the live badge.
            baseViewHolder.setVisible(R.id.online_iv, bean.online == 1 && !bean.isLiving)
            // Both branches set the same icon; only the label changes: "私聊" when firstSendMsg is
            // 1, otherwise "搭讪" for a male viewer and "心动" for others.
            if (bean.firstSendMsg == 1) {
                //喜欢
                baseViewHolder.setImageResource(
                    R.id.iv_like,
                    com.zy.pelsatec.R.mipmap.zentetec_ic_like_nor_v2
                )
                baseViewHolder.setText(R.id.tv_lke, "私聊")
            } else {
                baseViewHolder.setImageResource(
                    R.id.iv_like,
                    com.zy.pelsatec.R.mipmap.zentetec_ic_like_nor_v2
                )
                baseViewHolder.setText(R.id.tv_lke, if (UserInfo.getInstance().isMan()) "搭讪" else "心动")
            }
            //年龄，身高
            baseViewHolder.setText(R.id.ageTv, bean.age)
            // A null height is bound as an empty string, and the next line then removes the view
            // from the layout.
            baseViewHolder.setText(R.id.tvHeight, bean.height ?: "")
            baseViewHolder.setGone(R.id.tvHeight, bean.height.isNullOrBlank())
            // The gender icon, badge background and age colour follow the viewer's gender: a male
            // viewer gets the female icon, pink badge and pink age text, anyone else gets the male
            // icon and blue.
            if (UserInfo.getInstance().isMan()) {
                baseViewHolder.setImageResource(
                    R.id.genderIv,
                    com.zy.pelsatec.R.mipmap.zentetec_icon_gender_female
                )
                baseViewHolder.setBackgroundResource(
                    R.id.gender_tv,
                    com.zy.pelsatec.R.drawable.shape_prop_text_state_gender_pink
                )
                baseViewHolder.setTextColor(R.id.ageTv, Color.parseColor("#FD7DA3"))
            } else {
                baseViewHolder.setImageResource(
                    R.id.genderIv,
                    com.zy.pelsatec.R.mipmap.zentetec_icon_gender_male
                )
                baseViewHolder.setBackgroundResource(
                    R.id.gender_tv,
                    com.zy.pelsatec.R.drawable.shape_prop_text_state_gender_blue
                )
                baseViewHolder.setTextColor(R.id.ageTv, Color.parseColor("#4485D7"))
            }
            //标签
            var jobStr = bean.job
            if (jobStr != null) {
                if (jobStr.contains("-")) {
                    jobStr = jobStr.substring(jobStr.lastIndexOf("-") + 1)
                }
                baseViewHolder.setText(R.id.tvJobTag, jobStr)
            }
            baseViewHolder.setVisible(R.id.tvJobTag, !bean.job.isNullOrBlank())
            val tvArea = baseViewHolder.getView<AppCompatTextView>(R.id.tvAreaTag)
            // Text is cleared first because the code below appends, and a recycled holder would
            // otherwise keep the previous user's area text.
            tvArea.text = ""
            if (!bean.city.isNullOrBlank()) {
                //城市
                if (bean.city.endsWith("市")) {
                    // A trailing "市" is dropped before the distance is added, e.g. city "深圳市" with
                    // distance "2km" gives "深圳·2km"; with no city only the distance is shown.
                    tvArea.append(bean.city.substring(0, bean.city.length - 1))
                } else {
                    tvArea.append(bean.city)
                }
                if (!bean.distance.isNullOrBlank()) {
                    tvArea.append("·")
                    tvArea.append(bean.distance)
                }
                baseViewHolder.setGone(R.id.tvAreaTag, false)
            } else if (!bean.distance.isNullOrBlank()) {
                tvArea.append(bean.distance)
                baseViewHolder.setGone(R.id.tvAreaTag, false)
            } else {
                baseViewHolder.setGone(R.id.tvAreaTag, true)
            }
            // Repeats the gone decision made in the branches above, so the area tag is hidden only
            // when both city and distance are null or blank.
            baseViewHolder.setGone(R.id.tvAreaTag, bean.distance.isNullOrBlank() && bean.city.isNullOrBlank())
            if (bean.realityAuth == 1) {
                baseViewHolder.setVisible(R.id.iv_real, true)
            } else {
                baseViewHolder.setVisible(R.id.iv_real, false)
            }
            // Runs after the earlier setVisible on the same view, so a non-VIP row ends up gone
            // (taking no space) rather than just invisible.
            baseViewHolder.setGone(R.id.iv_vip, !bean.isVipChecked)
            //直播
            if (bean.isParting) {
                baseViewHolder.setGone(R.id.ivLiving, false)
                baseViewHolder.setGone(R.id.tvLiving, false)
                baseViewHolder.setGone(R.id.liveSvga, false)
                baseViewHolder.setText(R.id.tvLiving, "派对中")

                // The party image is loaded through the loader with the RecyclerView and a corner
                // value of 12, while the live branch sets its image resource directly.
                ImageLoader2.loadBottomRounded(
                    recyclerView,
                    com.zy.pelsatec.R.mipmap.zentetec_ic_near_parting,
                    baseViewHolder.getView(R.id.ivLiving),
                    12
                )
                SvgaUtils.playSvgaFromAssets(
                    "party.svga",
                    baseViewHolder.getView(R.id.liveSvga)
                )
            } else if (bean.isLiving) {
                baseViewHolder.setGone(R.id.ivLiving, false)
                baseViewHolder.setGone(R.id.tvLiving, false)
                baseViewHolder.setGone(R.id.liveSvga, false)
                baseViewHolder.setText(R.id.tvLiving, "直播中")
                baseViewHolder.setImageResource(
                    R.id.ivLiving,
                    com.zy.pelsatec.R.mipmap.zentetec_ic_near_living
                )
                SvgaUtils.playSvgaFromAssets(
                    "live.svga",
                    baseViewHolder.getView(R.id.liveSvga)
                )
            } else {
                // All three status views are hidden so a recycled holder does not keep a previous
                // user's party or live badge.
                baseViewHolder.setGone(R.id.ivLiving, true)
                baseViewHolder.setGone(R.id.tvLiving, true)
                baseViewHolder.setGone(R.id.liveSvga, true)
            }
        } else if (baseViewHolder.itemViewType == 4) {
            val bannerView = baseViewHolder.getView<BannerView>(R.id.ivBanner)
            // The banner row binds its own appBannerList from the bean; the resolver sends a bean
            // here only when its userGuide scene is "BANNER".
            bannerView.setData(bean.appBannerList)
        }
    }

    class ItemTypeResolver : BaseMultiTypeDelegate<UserBasesBean?>() {
        /**
         * A null element maps to 1 (text header); a userGuide scene of "FAMILY", "LIVE" or
         * "BANNER" maps to 2, 3 or 4; any other scene, or no userGuide, falls through to 5, the
         * user card.
         */
        override fun getItemType(list: List<UserBasesBean?>, position: Int): Int {
            if (list[position] == null) {
                return 1
            }
            val userGuide = list[position]?.userGuide
            if (userGuide != null) {
                if ("FAMILY" == userGuide.scene) {
                    return 2
                } else if ("LIVE" == userGuide.scene) {
                    return 3
                } else if ("BANNER" == userGuide.scene) {
                    return 4
                }
            }
            return 5
        }
    }

    /**
     * In this adapter the album view is hidden for every bean instead of being filled, so the card
     * layout shows no photo strip.
     */
    override fun bindAlbum(
        baseViewHolder: BaseViewHolder,
        bean: UserBasesBean,
        nearbyImageView: NearbyImageView
    ) {
        nearbyImageView.visibility = View.GONE
    }
}
