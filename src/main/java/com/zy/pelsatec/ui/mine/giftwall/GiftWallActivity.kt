/*
 * Shows a user's gift wall: a looping ViewPager2 strip of category tabs on top and one
 * GiftWallPageFragment below that lists the gifts. When a page is selected, its index is folded
 * back into the real tab range and sent to the fragment, which reloads. The selected tab holder's
 * animation plays and the two holders on each side stop. setupTabs jumps to the start page before
 * the page callback is registered, so the first tab's animation is started by a posted
 * playTabAnimation instead. The fragment calls bindUserInfo to fill in the header.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityGiftWallBinding
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.SvgaUtils
import app.video.AnimPlayerManager
import app.log.MineLogger
import router.Router
import kotlin.math.abs

@Route(path = "/mine/giftWall")
class GiftWallActivity : BaseMvvmActivity<ActivityGiftWallBinding, SuitGiftWallViewModel>() {

    override val viewModel: SuitGiftWallViewModel by lazy { getActivityViewModel<SuitGiftWallViewModel>() }
    private var userId: String = ""

    private var fragment: GiftWallPageFragment? = null
    private val adapter: GiftWallTabAdapter by lazy {
        GiftWallTabAdapter()
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        userId = intent.getStringExtra("userId") ?: ""
        SvgaUtils.playSvgaFromAssets("gift_wall_bg.svga", binding.svgaGiftWall)
        setupTabs()
        binding.backIv.setOnThrottleClickListener { finish() }
        // 添加 Fragment
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? GiftWallPageFragment
        // After recreation, findFragmentById returns the restored fragment. A new one, with type
        // "star" and subType "convention", is added only when none exists, so the container never
        // holds two.
        if (fragment == null) {
            fragment = GiftWallPageFragment.newInstance(userId, "star", "convention")
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment!!)
                .commit()
        }
        // This is registered after setupTabs has already set the current item, so that first jump
        // does not call selectTab. The fragment loads its first page itself in initData.
        binding.vp2Tab.registerOnPageChangeCallback(pageChangeCallback)
        binding.ivSuitGift.setOnThrottleClickListener { SuitGiftWallActivity.launch(this, userId) }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragment?.let {
                // The adapter position is huge because the strip loops. The remainder picks the
                // tab that the fragment's tabs list is indexed by.
                val realPosition = position % getTabAdapter().tabCount
                it.selectTab(realPosition)
            }
            // ViewPager2's first child is its internal RecyclerView.
            // findViewHolderForAdapterPosition gives null for positions that are not laid out, so
            // animView is then null.
            val recyclerView = binding.vp2Tab.getChildAt(0) as? RecyclerView
            for (i in (position - 2)..(position + 2)) {
                val viewHolder = recyclerView?.findViewHolderForAdapterPosition(i)
                if (i == position) {
                    val animView = (viewHolder as? GiftWallTabAdapter.ViewHolder)?.animView
                    AnimPlayerManager.getInstance().play(animView,getTabAdapter().hashKey, getTabAdapter().videoUrl)
                } else {
                    val animView = (viewHolder as? GiftWallTabAdapter.ViewHolder)?.animView
                    AnimPlayerManager.getInstance().stop(animView)
                }
            }
        }
    }

    fun getTabAdapter(): GiftWallTabAdapter {
        return adapter
    }

    /**
     * This is used only for the first tab, because the page callback is not yet registered when
     * setupTabs sets the start item.
     */
    fun playTabAnimation(position: Int) {
        val recyclerView = binding.vp2Tab.getChildAt(0) as? RecyclerView ?: return
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        val animView = (viewHolder as? GiftWallTabAdapter.ViewHolder)?.animView
        AnimPlayerManager.getInstance().play(animView,adapter.hashKey, adapter.videoUrl)
    }


    fun bindUserInfo(infoResponse: GiftWallDataResponse) {
        // Null counts become 0, so the header reads, for example, "3/20" or "0/0".
        val all = infoResponse.giftWallAllNum ?: 0
        val light = infoResponse.giftWallLightNum ?: 0
        val txt = "$light/$all"
        // 加载头像
        binding.avatarOfGiftWall.loadImage(infoResponse.userBase?.headImgUrl ?: "")
        // 加载昵称
        binding.giftWallNickName.text = infoResponse.userBase?.nickName ?: ""
        // 加载礼物墙点亮比例
        binding.tvNum.text = txt
    }

    fun setupTabs() {
        // 无限轮播配置
        // 初始位置 设置为大数, 使其从中间开始
        val initPosition = Int.MAX_VALUE / 2
        // This subtracts the remainder so the start page is a multiple of tabCount and maps to tab
        // 0. With a tabCount of 5: 1073741823 % 5 = 3, so corePosition = 1073741820.
        val realPosition = Int.MAX_VALUE / 2 % getTabAdapter().tabCount
        val corePosition = initPosition - realPosition

        val screenWidth = ScreenUtil.getScreenWidth(this)
        val itemWidth = screenWidth / 4
        // With a 1080 px screen, itemWidth is 270 and padding is 405 on each side. That leaves a
        // 270 px page in the centre, with about one and a half neighbours visible in each padding.
        val padding = itemWidth * 3 / 2
        val pageMargin = 140.dpToPx()
        MineLogger.log("GiftWallActivityTag", "screenWidth:$screenWidth | padding:$padding | itemWidth:$itemWidth")

        adapter.onItemClickListener = { position -> binding.vp2Tab.setCurrentItem(position, true) }
        binding.vp2Tab.setAdapter(adapter)
        // Keeping tabCount pages bound on each side means the holders two positions away usually
        // exist for the play and stop loop.
        binding.vp2Tab.setOffscreenPageLimit(getTabAdapter().tabCount)
        binding.vp2Tab.setCurrentItem(corePosition)
        // 布局完成后播放当前 tab 的动画
        binding.vp2Tab.post { playTabAnimation(corePosition) }

        // position is the page's offset in pages from the centre. At 1: alpha 0.8, scale 0.85,
        // fallProgress 1, moveY 2.5. At 2: moveY 10. From about 2.19 upward, moveY stays at 12,
        // giving the full -(pageMargin - itemWidth) vertical shift.
        binding.vp2Tab.setPageTransformer { page, position ->
            val abs = abs(position)
            page.translationX = 0f  // 清除平移
            // 1. 透明度随偏移降低
            page.alpha = 1f - (0.2f * abs)
            // 2. 缩放效果：0.85 ~ 1
            val scale = (1f - abs(position) * 0.15f).coerceIn(0.85f, 1f)
            page.scaleX = scale
            page.scaleY = scale
            // 3. 下落效果：平方函数实现非线性加速度
            // abs * abs 让下落由慢到快
            val fallProgress = abs * abs
            // 下落起点是 0，终点是 12
            val moveY = (fallProgress * 2.5f).coerceIn(0f, 12f)
            page.translationY = moveY * (-(pageMargin - itemWidth) / 12f)
        }

        val rv = binding.vp2Tab.getChildAt(0) as RecyclerView
        // 允许子 item 超出 RecyclerView 边界显示
        rv.setClipToPadding(false)
        // With clipping off, scaled and shifted neighbour pages can draw into the padding area
        // instead of being cut at the RecyclerView edge.
        rv.setClipChildren(false)
        // 核心：设置左右 Padding
        rv.setPadding(padding, 0, padding, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed and the SVGA background released when the activity is destroyed.
        binding.vp2Tab.unregisterOnPageChangeCallback(pageChangeCallback)
        SvgaUtils.releaseSvga(binding.svgaGiftWall)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()

    }

    companion object {
        /**
         * userId is read back in initView under the same "userId" key, and a null becomes "".
         */
        fun start(context: Context, userId: String?) {
            Router.getInstance().build("/mine/giftWall").withString("userId", userId).navigation(context)
        }
    }
}
