/*
 * Shows a bottom-anchored dialog of popularity rankings with three period tabs (hour, day, week).
 * Each tab is split into a current and a previous ranking, giving six PopularityFragment pages,
 * TYPE_1 to TYPE_6. onViewCreated builds the tabs and all six fragments, but only the first is
 * added to the container at once; the others are added on their first switchFragment call and
 * afterwards only hidden or shown. rankType records the page on screen, and the tab listener and
 * the two title click handlers read and change it to pick the next page. A main-thread Handler
 * re-posts clockRunnable every second to show the countdown to the next full hour until the view
 * is destroyed or the dialog dismissed.
 */
package com.zy.pelsatec.ui.live.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogPopularityPannelBinding
import com.zy.pelsatec.model.TabEntity
import com.zy.pelsatec.ui.live.fragment.PopularityFragment
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import java.util.ArrayList
import java.util.Calendar
import me.jessyan.autosize.utils.AutoSizeUtils

class PopularityListDialog : DialogFragment() {

    lateinit var binding: DialogPopularityPannelBinding
    /**
     * Read by initTabs while the view is created and handed to every PopularityFragment, so it
     * must be set before the dialog is shown. It is also the first argument passed to listener.
     */
    var anchorId: String? = null //主播id

    /**
     * Called with anchorId, the member's liveId and userId as strings, and the nick when a
     * non-null member is clicked on any of the six pages. Being lateinit, it must be assigned
     * before such a click or the access throws.
     */
    lateinit var listener: (String?, String?, String?, String?) -> Unit
    var subTitle: String? = null

    /**
     * Pages One, Three and Five are the current hour, day and week (TYPE_1, TYPE_3, TYPE_5), and
     * Two, Four and Six are the previous ones (TYPE_2, TYPE_4, TYPE_6), as paired in the click
     * handlers.
     */
    var fragmentOne: PopularityFragment? = null
    var fragmentTwo: PopularityFragment? = null
    var fragmentThree: PopularityFragment? = null
    var fragmentFour: PopularityFragment? = null
    var fragmentFive: PopularityFragment? = null
    var fragmentSix: PopularityFragment? = null
    /**
     * The page switchFragment last showed; it decides which page is hidden on the next switch and
     * whether a switch is needed at all.
     */
    private var currentFragment: Fragment? = null
    private var transaction: FragmentTransaction? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 1 to go with fragmentOne, which initTabs shows first; after any switch it holds
     * the type of the page on screen. The title handlers act only when it matches one of their
     * three cases.
     */
    private var rankType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the style is set here; the window's size and position are set in onActivityCreated,
        // once the dialog exists.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DialogPopularityPannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //将bottomSheetDialog的位置移到外部窗口的底部。
        val window = dialog!!.window
        val wl = window!!.attributes
        //修改 x-y 轴偏移量
        wl.x = 0
        wl.y = 0
        //设置窗口位置
        wl.gravity = Gravity.BOTTOM
        //重新放入 WindowMgr
        window.attributes = wl
        //设置窗口宽度为全屏
        val w = ScreenUtils.getScreenWidth()
        // Converts 600 dp to pixels for the current context; the width is the full screen width in
        // pixels.
        val h: Int = AutoSizeUtils.dp2px(context, 600f)
        window.setLayout(w, h)

        // A single post starts the countdown, because each run of updateClock queues the next one.
        handler.post(clockRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(clockRunnable)
        // Passing null drops every pending post on this handler, so no later tick writes to
        // binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the clock as soon as the dialog is dismissed through this method, not only when
        // its view is destroyed.
        handler.removeCallbacks(clockRunnable)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs and fragments are set up first because the click handlers below switch among the
        // fragments that initTabs creates.
        initTabs()
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        //本小时/本日/本周
        binding.tvNowTitle.setOnClickListener {
            // Moves from a previous ranking back to the current one of the same period. If
            // rankType is already a current type, no case matches and only the title colours
            // change.
            binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
            binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))
            when (rankType) {
                PopularityFragment.TYPE_2 -> {
                    fragmentOne?.let { switchFragment(it) }
                    rankType = PopularityFragment.TYPE_1
                    // The hour countdown appears only on the current-hour page; every other page
                    // shows a close notice in tvDayEnd instead.
                    binding.tvClock.setVisibleIf(true)
                    binding.tvDayEnd.setVisibleIf(false)
                }

                // Example: on the previous day (TYPE_4) this shows fragmentThree, sets TYPE_3 and
                // replaces the clock with the daily close time.
                PopularityFragment.TYPE_4 -> {
                    fragmentThree?.let { switchFragment(it) }
                    rankType = PopularityFragment.TYPE_3
                    binding.tvClock.setVisibleIf(false)
                    binding.tvDayEnd.setVisibleIf(true)
                    binding.tvDayEnd.text = "每日0点结榜"
                }

                PopularityFragment.TYPE_6 -> {
                    fragmentFive?.let { switchFragment(it) }
                    rankType = PopularityFragment.TYPE_5
                    binding.tvClock.setVisibleIf(false)
                    binding.tvDayEnd.setVisibleIf(true)
                    binding.tvDayEnd.text = "每周一0点结榜"
                }

            }
        }
        //上小时/上日/上周
        binding.tvLastTitle.setOnClickListener {
            // Mirror of the handler above: moves from a current ranking to the previous one of its
            // period and marks it as closed. If a previous type is already shown, nothing is
            // switched.
            binding.tvLastTitle.setTextColor(Color.parseColor("#D9000000"))
            binding.tvNowTitle.setTextColor(Color.parseColor("#66000000"))
            when (rankType) {
                PopularityFragment.TYPE_1 -> {
                    fragmentTwo?.let { switchFragment(it) }
                    rankType = PopularityFragment.TYPE_2
                    binding.tvClock.setVisibleIf(false)
                    binding.tvDayEnd.setVisibleIf(true)
                    binding.tvDayEnd.text = "已结榜"
                }

                PopularityFragment.TYPE_3 -> {
                    fragmentFour?.let { switchFragment(it) }
                    rankType = PopularityFragment.TYPE_4
                    binding.tvClock.setVisibleIf(false)
                    binding.tvDayEnd.setVisibleIf(true)
                    binding.tvDayEnd.text = "已结榜"
                }

                PopularityFragment.TYPE_5 -> {
                    fragmentSix?.let { switchFragment(it) }
                    rankType = PopularityFragment.TYPE_6
                    binding.tvClock.setVisibleIf(false)
                    binding.tvDayEnd.setVisibleIf(true)
                    binding.tvDayEnd.text = "已结榜"
                }

            }
        }
        binding.ivFaq.setOnClickListener {
            // Opens the ranking rules page in a WebActivity, using a URL built from
            // WebUrlHelper.liveListRules.
            WebActivity.startWithUrlAndTitle(
                requireContext(),
                WebUrlHelper.buildBaseUrl(WebUrlHelper.liveListRules),
                "规则说明"
            )
        }
    }

    private fun initTabs() {
        // The order added here fixes the positions used in onTabSelect: 0 is hour, 1 is day and 2
        // is week.
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(TabEntity("小时榜"))
        mTabEntities.add(TabEntity("日榜"))
        mTabEntities.add(TabEntity("周榜"))
        binding.tabLayout.setTabData(mTabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Each tab opens the current ranking of its period and resets the now/last titles,
                // so a previous ranking chosen earlier is dropped when the tab changes.
                when (position) {
                    0 -> {
                        // rankType changes only when the fragment exists, which keeps it in step
                        // with what switchFragment put on screen.
                        fragmentOne?.let {
                            switchFragment(it)
                            rankType = PopularityFragment.TYPE_1
                        }
                        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
                        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))
                        binding.tvClock.setVisibleIf(true)
                        binding.tvDayEnd.setVisibleIf(false)
                        //本小时/上小时
                        binding.tvNowTitle.text = "本小时"
                        binding.tvLastTitle.text = "上小时"
                    }

                    1 -> {
                        fragmentThree?.let {
                            switchFragment(it)
                            rankType = PopularityFragment.TYPE_3
                        }
                        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
                        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))
                        binding.tvClock.setVisibleIf(false)
                        binding.tvDayEnd.setVisibleIf(true)
                        binding.tvDayEnd.text = "每日0点结榜"
                        //今日/昨日
                        binding.tvNowTitle.text = "今日"
                        binding.tvLastTitle.text = "昨日"
                    }

                    2 -> {
                        fragmentFive?.let {
                            switchFragment(it)
                            rankType = PopularityFragment.TYPE_5
                        }
                        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
                        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))
                        binding.tvClock.setVisibleIf(false)
                        binding.tvDayEnd.setVisibleIf(true)
                        binding.tvDayEnd.text = "每周一0点结榜"
                        //本周/上周
                        binding.tvNowTitle.text = "本周"
                        binding.tvLastTitle.text = "上周"
                    }
                }
            }

            // Selecting the tab that is already chosen does nothing.
            override fun onTabReselect(position: Int) {
            }

        })



        // All six pages get the same anchorId and the same click forwarding; they differ only in
        // their type.
        fragmentOne = PopularityFragment.newInstance(anchorId, PopularityFragment.TYPE_1)
        fragmentOne?.setMemberClickListener { member ->
            member?.let {
                listener.invoke(
                    anchorId, it.liveId.toString(), it.nick, it.userId.toString()
                )
            }
        }
        fragmentTwo = PopularityFragment.newInstance(anchorId, PopularityFragment.TYPE_2)
        fragmentTwo?.setMemberClickListener { member ->
            member?.let {
                listener.invoke(
                    anchorId, it.liveId.toString(), it.nick, it.userId.toString()
                )
            }
        }
        fragmentThree = PopularityFragment.newInstance(anchorId, PopularityFragment.TYPE_3)
        fragmentThree?.setMemberClickListener { member ->
            member?.let {
                listener.invoke(
                    anchorId, it.liveId.toString(), it.nick, it.userId.toString()
                )
            }
        }
        fragmentFour = PopularityFragment.newInstance(anchorId, PopularityFragment.TYPE_4)
        fragmentFour?.setMemberClickListener { member ->
            member?.let {
                listener.invoke(
                    anchorId, it.liveId.toString(), it.nick, it.userId.toString()
                )
            }
        }
        fragmentFive = PopularityFragment.newInstance(anchorId, PopularityFragment.TYPE_5)
        fragmentFive?.setMemberClickListener { member ->
            member?.let {
                listener.invoke(
                    anchorId, it.liveId.toString(), it.nick, it.userId.toString()
                )
            }
        }
        fragmentSix = PopularityFragment.newInstance(anchorId, PopularityFragment.TYPE_6)
        fragmentSix?.setMemberClickListener { member ->
            member?.let {
                listener.invoke(
                    anchorId, it.liveId.toString(), it.nick, it.userId.toString()
                )
            }
        }

        // Only fragmentOne is added now and recorded as currentFragment, so the first switch hides
        // it. The other pages stay unattached until first shown.
        transaction = childFragmentManager.beginTransaction()
        transaction!!.add(
            R.id.container, fragmentOne!!
        ).show(fragmentOne!!).commit()
        currentFragment = fragmentOne
    }

    private fun switchFragment(to: Fragment) {
        // A new transaction is begun on every call; when to is already current, nothing is queued
        // or committed.
        transaction = childFragmentManager.beginTransaction()
        if (currentFragment !== to) {
            //先隐藏已经显示的Fragment
            currentFragment?.let {
                transaction!!.hide(it)
            }
            // isAdded separates the first display, which needs add, from later ones, where the
            // fragment is already in the container and only needs show. Adding the same fragment
            // twice would throw.
            if (!to.isAdded) {
                // 隐藏当前的Fragment，添加下一个
                transaction!!.add(
                    R.id.container,
                    to
                ).show(to).commit()
            } else {
                // 隐藏当前的Fragment，显示下一个
                transaction!!.show(to).commit()
            }
            currentFragment = to
        }
    }

    private fun updateClock() {
        // Queues the next tick before doing any work, so the clock keeps running every second even
        // while tvClock is hidden on the day and week pages.
        handler.postDelayed(clockRunnable, 1000)
        val calendar = Calendar.getInstance()
        val min = calendar.get(Calendar.MINUTE)
        val sec = calendar.get(Calendar.SECOND)
        val serialiSec = calendar.get(Calendar.MILLISECOND)
        // 距离整点结榜剩余的分:秒
        var sec1 = 60 - sec
        if (serialiSec > 0) {
            sec1--
        }
        val date = if (sec1 < 0) 59 - min - 1 else 59 - min
        if (sec1 < 0) {
            sec1 = 59
        }
        // %02d pads both parts to two digits, so 5 minutes and 7 seconds shows as 05:07.
        val time = String.format("%02d:%02d", date, sec1)
        binding.tvClock.text = "${time}后结榜"
    }

    /**
     * Kept as one property so the same Runnable is posted here and later removed in onDestroyView
     * and dismiss; removeCallbacks matches the instance by reference.
     */
    private val clockRunnable = Runnable {
        updateClock()
    }

}
