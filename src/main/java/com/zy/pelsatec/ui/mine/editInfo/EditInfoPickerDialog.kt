/*
 * Shows a bottom popup that walks the user through a sequence of profile-edit pages in a
 * ViewPager2, with a TabLayout of icons marking progress and a step counter. setDataList must run
 * before the popup is created, because initView reads pages once to build the adapter, and the tab
 * code reads the icon lists built alongside them. Pages move forward or back only through the
 * adapter Callback, and each saved value is passed on to SelectCallback. Moving past the last page
 * hides the pager and plays an SVGA animation with a slide-in layout, while saving tags instead
 * reports once and closes the popup.
 */
package com.zy.pelsatec.ui.mine.editInfo

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGACallback2
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setInvisible
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.dynamic.R.drawable
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogEditInfoPickerBinding
import com.zy.gamlib.base.BaseApplication
import app.image.ImageLoader2
import com.bumptech.glide.signature.ObjectKey

class EditInfoPickerDialog(
    mContext: Context,
    var callBack: SelectCallback?
) : BottomPopupView(mContext) {

    private lateinit var binding: DialogEditInfoPickerBinding
    private var gender: Int = 1

    /**
     * Parallel to pages by index and filled in setDataList. An entry is null when the factory map
     * has no icon for that page's whichInfo, and the tab code then falls back to a default
     * drawable.
     */
    private val selectedIcons = mutableListOf<Int?>()
    private val unselectedIcons = mutableListOf<Int?>()

    private var pages: List<EditInfoPagerAdapter.EditInfoItem> = emptyList()

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_info_picker

    /**
     * Clearing callBack after dismissing means any later adapter callback reports nothing to the
     * caller.
     */
    override fun dismiss() {
        super.dismiss()
        callBack = null
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEditInfoPickerBinding.bind(this.popupImplView)

        initView()
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    private fun initView() {

        binding.ivClose.setOnThrottleClickListener {
            dismiss()
        }
        binding.gotoOtherEdit.setOnThrottleClickListener {
            dismiss()
        }

        // Swiping is off, so the page only changes through setCurrentItem in the callbacks below.
        binding.viewPager.isUserInputEnabled = false

        // With a single page there is no sequence to count, so the page is marked as not a guide
        // and the step counter is hidden for it.
        if (pages.size == 1) {
            pages[0].isGuide = false
        }

        val adapter = EditInfoPagerAdapter(
            items = pages,
            callback = object : EditInfoPagerAdapter.Callback {
                override fun onStepClick(position: Int) {
                    // Position 0 gives prevIndex -1, which falls through to the toast saying this
                    // is already the first step.
                    val prevIndex = position - 1
                    if (prevIndex >= 0 && prevIndex < pages.size) {
                        binding.viewPager.setCurrentItem(prevIndex, true)
                    } else {
                        ToastUtil.toastShortMessage("已经是第一步了~")
                    }
                }

                override fun onSaveValues(
                    position: Int,
                    whichInfo: String,
                    selectStr: String,
                    tags: List<String>
                ) {

                    // With three pages, saving on position 2 gives nextIndex 3, which is not below
                    // pages.size, so the finish branch shows the end animation instead of moving.
                    val nextIndex = position + 1
                    if (nextIndex >= 0 && nextIndex < pages.size) {
                        binding.viewPager.setCurrentItem(nextIndex, true)
                    } else {
                        // 已经是完成步骤
                        loadIntroSvga()
                        binding.tabLayout.setInvisible()
                        binding.tvStep.setInvisible()
                        binding.viewPager.setInvisible()

                    }
                    // The value is reported on every save, whichever branch ran above, so the last
                    // step is reported too.
                    callBack?.onInfoSelected(whichInfo, selectStr, tags)
                }

                override fun onSaveTags(
                    whichInfo: String,
                    selectStr: String,
                    tags: List<String>
                ) {
                    // Unlike onSaveValues, this reports once and closes the popup without moving
                    // through pages.
                    callBack?.onInfoSelected(whichInfo, selectStr, tags)
                    dismiss()
                }
            }
        )
        binding.viewPager.adapter = adapter


        // Each tab gets a custom view so refreshTabs can later find its tabIcon and resize it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->


            tab.customView = createTabView(position)

        }.attach()

        // Posted so the reset runs after the current work on the UI thread, once the tab views
        // created by the mediator are in place.
        binding.tabLayout.post {
            resetTabPadding()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.refreshTabs(position)

                // Guide pages show a counter; for position 1 of 3 pages, the delayed text is
                // "2/3".
                if (pages[position].isGuide) {
                    binding.tvStep.setVisible()
                    binding.tvStep.postDelayed({
                        binding.tvStep.text = String.format("%d/%d", position + 1, pages.size)
                    }, 100)
                } else {
                    binding.tvStep.setGone()
                    binding.tvStep.text = ""
                }
            }
        })

        // Tabs only indicate progress; switching pages by tapping them is disabled
        for (i in 0 until binding.tabLayout.tabCount) {
            // The TabLayout's first child is its strip holding one view per tab; disabling those
            // views makes taps on the tabs do nothing.
            val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
            val tabView = tabStrip.getChildAt(i)
            tabView.isEnabled = false
        }

    }

    private fun loadIntroSvga() {
        binding.clEnd.setVisible()
        binding.svgaPlayer.visibility = View.VISIBLE

        // The memory cache is skipped and the URL itself serves as the signature, so the animation
        // is not served from the in-memory cache.
        ImageLoader2.withContext(BaseApplication.context)
            .asSvgaResource()
            .load("https://files.example/resource/mipmap-xxhdpi/info.svga")
            .signature(ObjectKey("https://files.example/resource/mipmap-xxhdpi/info.svga"))
            .skipMemoryCache(true)
            .into(
                SVGAImageViewDrawableTarget(
                    player = binding.svgaPlayer, callback = IntroSvgaCallback()
                )
            )

        // Posted so clEnd has been measured first; slideInLayout uses its height as the start
        // offset, which would still be 0 before layout.
        binding.clEnd.post {
            binding.apply {
                slideInLayout()
            }
        }
    }

    private fun createTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
        val icon = view.findViewById<ImageView>(R.id.tabIcon)!!
        // Tabs start as 6dp dots; refreshTabs later enlarges the selected one to 50x34dp.
        icon.setImageResource(unselectedIcons[position] ?: drawable.zentetec_tab_dot_height)

        val layoutParams = icon.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = 6.dpToPx()
        layoutParams.height = 6.dpToPx()
        icon.layoutParams = layoutParams


        return view
    }

    /**
     * Runs on each page selection: the selected tab shows its full icon at 50x34dp and every other
     * tab a 6dp dot, with a default drawable used when an icon list entry is null.
     */
    private fun TabLayout.refreshTabs(selectedPos: Int) {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            val tabIcon = tab?.customView?.findViewById<ImageView>(R.id.tabIcon)!!

            if (i == selectedPos) {
                tabIcon?.setImageResource(selectedIcons[i] ?: drawable.zentetec_tab_height)

                val resourceName = this@EditInfoPickerDialog.context.resources.getResourceName(selectedIcons[i]!!)
                Log.d("fkTestEdit", "resName1 = $resourceName")

                tabIcon?.let {
                    val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = 50.dpToPx()
                    layoutParams.height = 34.dpToPx()
                    it.layoutParams = layoutParams
                }


            } else {
                tabIcon?.setImageResource(unselectedIcons[i] ?: drawable.zentetec_tab_dot_height)

                tabIcon?.let {
                    val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = 6.dpToPx()
                    layoutParams.height = 6.dpToPx()
                    it.layoutParams = layoutParams
                }

            }
        }
    }

    /**
     * The icon lists are rebuilt in page order, so index i matches pages[i] and the tab at
     * position i.
     */
    fun setDataList(list: List<EditInfoPagerAdapter.EditInfoItem>) {

        pages = list

        selectedIcons.clear()
        unselectedIcons.clear()
        pages.forEach {

            selectedIcons.add(EditInfoItemFactory.tabIcons[it.whichInfo])
            unselectedIcons.add(EditInfoItemFactory.tabDotIcons[it.whichInfo])
        }

    }

    /**
     * For example, if clEnd is 400px tall, layout2 starts 400px down and moves linearly to its
     * resting place over 500ms; it is made visible right after the animation starts.
     */
    private fun DialogEditInfoPickerBinding.slideInLayout() {
        val translationYStart = clEnd.height.toFloat()
        val translationYEnd = 0f

        val animator = ObjectAnimator.ofFloat(layout2, "translationY", translationYStart, translationYEnd)
        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        animator.start()

        layout2.visibility = View.VISIBLE
    }

    /**
     * Receives every saved value: each step from onSaveValues and the final one from onSaveTags.
     */
    interface SelectCallback {
        fun onInfoSelected(whichInfo: String, selectStr: String, tags: List<String>)
    }

    /**
     * Removes the default padding and horizontal margins from each tab view, so the spacing
     * between tabs comes only from the custom tab views.
     */
    private fun resetTabPadding() {
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            tabView.setPadding(0, 0, 0, 0)

            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            tabView.layoutParams = layoutParams
        }
    }

    /**
     * Passed as the callback for the SVGA target; it declares no overrides of its own.
     */
    class IntroSvgaCallback : SVGACallback2
}
