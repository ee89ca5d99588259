/*
 * A bottom dialog that lists fan group members on two tabs, a daily list and a total list, each a
 * FansGroupMemberFragment. The caller sets the title, groupId, listener, anchorId and roomId
 * before the view is created, because onViewCreated reads them when it builds the fragments. Each
 * fragment reports one member through a callback. The dialog keeps the last non-null member per
 * tab and shows it in a bottom card for the current page. A tap on an icon in either list goes to
 * the caller's listener as (anchorId, roomId, nickName, userId).
 */
package com.zy.pelsatec.ui.live.dialog

import app.adapter.ListFragmentPagerAdapter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.DialogAudienceFansMemberBinding
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse.MemberBean
import com.zy.pelsatec.ui.live.fragment.FansGroupMemberFragment
import com.zy.pelsatec.utils.GlideImageLoader
import me.jessyan.autosize.utils.AutoSizeUtils

class AudienceFansMemberDialog : DialogFragment() {


    private lateinit var binding: DialogAudienceFansMemberBinding
    private var title: String? = null
    var anchorId: String? = null
    var roomId: String? = null
    private var groupId = 0
    /**
     * Lateinit, so setListener must run before any icon is tapped, or the call throws.
     */
    private lateinit var listener: (String?, String?, String?, String?) -> Unit
    /**
     * The last non-null member reported by each tab, shown again when the user switches pages.
     */
    private var dayMember: MemberBean? = null
    private var totalMember: MemberBean? = null

    /**
     * A null bean hides the bottom card. Otherwise the card is filled with the bean's name, days
     * joined, gender icon, age, romantic value, avatar and rank.
     */
    fun showMember(bean: MemberBean?) {
        if (bean == null) {
            binding.clBottom.visibility = View.GONE
        } else {
            binding.clBottom.visibility = View.VISIBLE
            binding.tvName.setText(bean.nickName)
            binding.tvDes.setText("陪伴" + bean.joinDays + "天")
            // Only gender 1 gets the man icon and the blue background. Any other value gets the
            // women icon, and the background is left as it was.
            if (bean.gender == 1) {
                //男性
                binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_ic_man_small,
                    0,
                    0,
                    0
                )
                binding.tvAge.setBackgroundColor(Color.parseColor("#86B1FF"))
            } else {
                //女性
                binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_ic_women_small,
                    0,
                    0,
                    0
                )
            }

            // An age of 0 is shown as an unknown-age label instead of the number.
            if (bean.age == 0) {
                binding.tvAge.setText("未知")
            } else {
                binding.tvAge.setText("${bean.age}")
            }


            binding.tvRomantic.text = bean.romantic.toString()

            GlideImageLoader.loadCircle(context, binding.ivIcon, bean.headImg)
            // Ranks 1 to 3 get 16sp text with their own gradient. Any other rank, for example 5,
            // falls to the else branch and gets 14sp flat gray.
            when (bean.rankNo.toString()) {
                "1" -> {
                    binding.tvRankNum.textSize = 16f
                    applyRankGradient(binding.tvRankNum, "#FFBE18", "#FFDE89")
                }

                "2" -> {
                    binding.tvRankNum.textSize = 16f
                    applyRankGradient(binding.tvRankNum, "#C3CFD3", "#DEE4E6")
                }

                "3" -> {
                    binding.tvRankNum.textSize = 16f
                    applyRankGradient(binding.tvRankNum, "#F2B081", "#FFD0B6")
                }

                else -> {
                    binding.tvRankNum.textSize = 14f
                    applyRankGradient(binding.tvRankNum, "#CECECE", "#CECECE")
                }


            }

            binding.tvRankNum.text = bean.rankNo.toString()
        }

    }

    fun initFragments() {
        // The daily fragment is built with 2 and the total fragment with 3. Their order in the
        // fragments list must match the tabs array.
        val dayFragment = FansGroupMemberFragment.newInstance(
            anchorId,
            roomId,
            groupId,
            2,
            null
        )
        val totalFragment = FansGroupMemberFragment.newInstance(
            anchorId,
            roomId,
            groupId,
            3,
            null
        )
        // The lambda receives (userId, nickName) but passes nickName before userId to the
        // listener.
        dayFragment.setOnIconClickListener { userId, nickName ->
            listener.invoke(anchorId, roomId, nickName, userId)
        }

        // A null result hides the card but keeps the previous dayMember, so switching back to page
        // 0 shows the older member again.
        dayFragment.setUserDtoCallback { userDto ->
            if (userDto != null) {
                dayMember = userDto
            }

            showMember(userDto)
        }

        totalFragment.setOnIconClickListener { userId, nickName ->
            listener.invoke(anchorId, roomId, nickName, userId)
        }
        // The total tab only caches its member. The card shows it only after onPageSelected fires
        // for page 1.
        totalFragment.setUserDtoCallback { userDto ->
            if (userDto != null) {
                totalMember = userDto
            }

        }
        // Index 0 is the daily list and index 1 the total list, matching "日榜" and "总榜" in tabs.
        val fragments = ArrayList<Fragment>()
        fragments.add(dayFragment)
        fragments.add(totalFragment)
        val tabs = arrayOf("日榜", "总榜")
        binding.viewPager.adapter =
            ListFragmentPagerAdapter(childFragmentManager, fragments)
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setRadius(60f)
        binding.tabLayout.setIndicatorColors(
            intArrayOf(
                Color.parseColor("#FFA5C5"),
                Color.parseColor("#FF61A4")
            )
        )
        // This listener and the page change listener below keep the tab strip and the ViewPager in
        // step from either side.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.setCurrentTab(position)
                // Page 0 shows the cached daily member and any other page the cached total member.
                // A cache that is still null hides the card.
                if (position == 0) {
                    showMember(dayMember)
                } else {
                    showMember(totalMember)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Places the window at the bottom, full screen width and 600dp tall. The window exists by now
     * because the dialog was created before this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialogWindow = dialog!!.window
        val layoutParams = dialogWindow!!.attributes
        layoutParams.x = 0
        layoutParams.y = 0
        layoutParams.gravity = Gravity.BOTTOM
        dialogWindow.attributes = layoutParams
        dialogWindow.setLayout(
            ScreenUtils.getScreenWidth(),
            AutoSizeUtils.dp2px(context, 600f)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the transparent bottom
        // sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAudienceFansMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no title set, the layout's own text stays in place.
        if (title != null) {
            binding.tvTitle.text = "$title" + "的粉丝团"
        }
        initFragments()
        binding.ivBack.setOnClickListener { dismiss() }
    }

    /**
     * Paints the text with a vertical gradient from the top to the view's current height. CLAMP
     * repeats the end colors past that range.
     */
    fun applyRankGradient(
        textView: TextView,
        startColor: String,
        endColor: String,
    ) {
        val textShader = LinearGradient(
            0f, 0f, 0f, textView.height.toFloat(),
            Color.parseColor(startColor), Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = textShader
        textView.invalidate()
    }

    /**
     * Read only in onViewCreated, so it must be called before the view is created.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    fun setListener(listener: (String?, String?, String?, String?) -> Unit) {
        this.listener = listener
    }

    /**
     * Read only in initFragments, so it must be set before onViewCreated runs, or the fragments
     * get 0.
     */
    fun setGroupId(groupId: Int) {
        this.groupId = groupId
    }


}
