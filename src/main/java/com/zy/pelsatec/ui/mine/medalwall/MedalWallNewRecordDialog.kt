/*
 * Shows a centred popup with a non-looping banner of badges, where the page on screen decides
 * which badge the claim button opens. badgeList must be assigned before onCreate, which builds the
 * banner from it and seeds the selection from its first item. The page listener then copies
 * hallCode, badgeId and level from each selected page. The arrow buttons step the banner by one
 * page, and the claim button opens the detail screen for the current selection and closes the
 * popup.
 */
package com.zy.pelsatec.ui.mine.medalwall

import banner.BaseBannerAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.listener.OnPageChangeListener
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogMedalWallNewRecordBinding
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import com.youth.banner.util.BannerUtils

class MedalWallNewRecordDialog(context: Context) :
    BaseCenterPopWindow<DialogMedalWallNewRecordBinding, String>(context) {

    private fun setupBanner() {
        dataBinding.banner.setAdapter(BadgeBannerAdapter(badgeList))
        dataBinding.banner.setBannerGalleryEffect(0, 30)
        dataBinding.banner.isAutoLoop(false)
        dataBinding.banner.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Reading it before assignment throws, so it has to be set before onCreate runs.
     */
    lateinit var badgeList: List<BadgeListItem>
    private var hallCode: String? = null
    private var badgeId: Long? = null
    private var level: Int? = null

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            val banner = dataBinding.banner
            val adapter = banner.getAdapter()
            // Casts the adapter's item at the selected position; this relies on the banner holding
            // the BadgeBannerAdapter set in setupBanner.
            val item = adapter.getData(position) as BadgeListItem
            hallCode = item.hallCode
            badgeId = item.badgeId
            level = item.level
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }


    override fun onCreate() {
        super.onCreate()
        setupBanner()

        // 绑定关闭按钮
        dataBinding.ivClose.setOnClickListener { dismiss() }

        dataBinding.tvClaimText.setOnClickListener {
            // Does nothing while no badge is selected, as with an empty badgeList; level may still
            // be null and is passed as is.
            if (hallCode != null && badgeId != null) {
                MedalWallDetailActivity.open(
                    context,
                    hallCode!!,
                    badgeId!!,
                    level,
                    UserInfo.getInstance().userId
                )
                dismiss()
            }
        }

        // 左右箭头控制轮播
        dataBinding.imageLeft.setOnClickListener {
            dataBinding.banner.setCurrentItem(dataBinding.banner.currentItem - 1)
        }
        dataBinding.imageRight.setOnClickListener {
            dataBinding.banner.setCurrentItem(dataBinding.banner.currentItem + 1)
        }

        // Seeds the selection with the first badge so the claim button works before any page
        // change; an empty list leaves all three null.
        if (!badgeList.isEmpty()) {
            hallCode = badgeList.get(0).hallCode
            badgeId = badgeList.get(0).badgeId
            level = badgeList.get(0).level
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_new_record

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    class BadgeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws if the item layout lacks ivMedal.
         */
        val iconView: ImageView = view.findViewById(R.id.ivMedal)!!
    }

    class BadgeBannerAdapter(tabs: List<BadgeListItem>) :
        BaseBannerAdapter<BadgeListItem, BadgeViewHolder>(tabs) {
        public override fun onCreateHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
            val view = BannerUtils.getView(parent, R.layout.item_medalwall_history_banner)
            return BadgeViewHolder(view)
        }

        override fun onBindView(
            holder: BadgeViewHolder,
            data: BadgeListItem?,
            position: Int,
            pageSize: Int
        ) {
            val imageView = holder.iconView
            // A null item passes a null URL to the loader.
            GlideKtxUtils.loadIcon(imageView, data?.iconUrl, imageView)
        }
    }
}
