/*
 * Hosts an emoji input panel: a ViewPager2 of emoji pages kept in step with a TabLayout, plus a
 * delete icon and a search area that report to an OnEmojiClickListener. onCreate reads the
 * onlyEmoji flag, the emoji list and the cached recent emojis. onCreateView then builds the pager
 * from EmojiBean descriptors: one emoji page, plus a gif page unless onlyEmoji is set. After that
 * it attaches the tabs. FaceVPAdapter turns each bean's tag into a child fragment and hands it the
 * listener current at creation time. Each page change refreshes page 0's recent emojis and passes
 * the listener to that page again.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.tencent.qcloud.tim.uikit.utils.findFragmentAtPosition
import com.zy.gamlib.base.ktx.setClickListener as setOnViewClick
import com.zy.gamlib.base.utils.CollectionUtils2

/**
 * Implements View.OnClickListener itself so the delete icon can route its clicks to onClick.
 */
class FaceFragmentV2 : BaseInputFragment(), View.OnClickListener {
    /**
     * Read from the onlyEmoji argument in onCreate. When true, the pager has only the emoji page
     * and its tab icon is shown untinted.
     */
    private var onlyEmoji = false
    private var emojiList: ArrayList<Emoji> = arrayListOf()
    private val hotEmojiList = arrayListOf<Emoji>()
    /**
     * Null until onCreate reads the recentFaceV2 cache, and still null if that load throws before
     * the assignment.
     */
    private var recentlyEmojiList: ArrayList<Emoji>? = null
    private lateinit var faceViewPager: ViewPager2
    private lateinit var emojiDeleteIv: ImageView
    /**
     * Same view as faceViewPager but public and nullable, so it is null before onCreateView.
     */
    var viewPager2: ViewPager2? = null
    private lateinit var tabLayout: TabLayout
    var listener: OnEmojiClickListener? = null
    /**
     * Assigned by FaceVPAdapter each time it creates the gif page.
     */
    private var likeEmoticonFragment: LikeEmoticonFragment? = null


    /**
     * Callbacks for the panel; onAttach sets the host activity as the listener if it implements
     * this interface.
     */
    interface OnEmojiClickListener {
        fun onEmojiClick(emojiIcon: Emoji)

        fun onEmojiDelete()

        fun onEmoticonSearch()

        fun onEmoticonMove(emoji: Emoji)

        fun onCustomFaceClick(position: Int, emojiIcon: Emoji)

        fun onEmojiDeleteV2(emoji: Emoji)

    }

    /**
     * Registered in initViewPager and removed in onDestroyView, so page changes refresh page 0
     * only while the view exists.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            refreshRecentEmoji()
        }
    }

    /**
     * Must run after initViewPager, because TabLayoutMediator.attach requires the pager to already
     * have an adapter.
     */
    private fun initTabLayout() {
        if (onlyEmoji) {
            // A null tint shows the icon's own colors instead of the tab tint list.
            tabLayout.setTabIconTint(null)
            // The mediator makes one tab per adapter page; with onlyEmoji there is a single page,
            // so only index 0 is labeled.
            TabLayoutMediator(tabLayout, faceViewPager) { tab: TabLayout.Tab, i: Int ->
                if (i == 0) {
                    tab.setIcon(R.mipmap.zentetec_ic_emoji)
                    tab.setText("emoji")
                }
            }.attach()
        } else {
            // initViewPager builds at most two pages (emoji and gif), so the index 2 branch
            // applies only if the adapter has a third page.
            TabLayoutMediator(tabLayout, faceViewPager) { tab: TabLayout.Tab, i: Int ->
                if (i == 0) {
                    tab.setIcon(R.mipmap.zentetec_ic_emoji_copy)
                    tab.setText("emoji")
                } else if (i == 1) {
                    tab.setIcon(R.mipmap.zentetec_ic_emoji_like_copy)
                    tab.setText("gif")
                } else if (i == 2) {
                    tab.setIcon(R.mipmap.zentetec_ic_emoji_recent)
                    tab.setText("game")
                }
            }.attach()
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Beans are added in order, so a bean's list position is both its page index and its tab
     * index.
     */
    private fun initViewPager() {
        val emojiBeanList: MutableList<EmojiBean> = ArrayList()
        //表情模块
        val emojiBean1 = EmojiBean()
        emojiBean1.setEmojiList(emojiList)
        emojiBean1.setRecentEmojiList(recentlyEmojiList)
        emojiBean1.setTag("emoji")
        // The column count travels with the bean into FaceEmojiFragment's arguments.
        emojiBean1.setSpanCount(7)
        emojiBeanList.add(emojiBean1)

        //表情/收藏模块
        if (!onlyEmoji) {
            val emojiBean2 = EmojiBean()
            //Gif表情由Fragment动态获取，不依赖此数据
            emojiBean2.getEmojiList()
            emojiBean2.getRecentEmojiList()
            // The gif tag makes FaceVPAdapter create a LikeEmoticonFragment for this page.
            emojiBean2.setTag("gif")
            emojiBeanList.add(emojiBean2)
        }
        // The cast throws if the host is not an AppCompatActivity.
        activity = requireActivity() as AppCompatActivity
        val adapter = FaceVPAdapter(this, activity!!, emojiBeanList)
        faceViewPager.setAdapter(adapter)
        //监听面板切换，刷新最新表情
        faceViewPager.registerOnPageChangeCallback(onPageChangeCallback)
        faceViewPager.setCurrentItem(0)
    }

    private var activity: AppCompatActivity? = null

    /**
     * root is assigned before initViews, so a failure during setup still returns the inflated but
     * partly wired view; a failure during inflation returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var root: View? = null
        try {
            root = inflater.inflate(R.layout.fragment_facev2, container, false)
            initViews(root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return root
    }

    private fun initViews(root: View) {
        viewPager2 = root.findViewById(R.id.face_viewPager)
        // The cast throws when the layout lacks face_viewPager; onCreateView catches it.
        faceViewPager = viewPager2  as ViewPager2
        emojiDeleteIv = root.findViewById(R.id.emoji_delete_iv)!!
        emojiDeleteIv.setOnClickListener(this)
        tabLayout = root.findViewById(R.id.tabLayout)!!
        //预加载 - 加载完成后Fragment不销毁
        faceViewPager.setOffscreenPageLimit(3)
        val emojiGifSearchContainer = root.findViewById<View>(R.id.emojiGifSearchContainer)!!
        // Search clicks are ignored while no listener is set.
        emojiGifSearchContainer.setOnViewClick {
            listener?.let {
                it.onEmoticonSearch()
            }
        }

        initViewPager()
        initTabLayout()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This guard covers a failed inflate, where the lateinit pager was never assigned.
        if (::faceViewPager.isInitialized) {
            faceViewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        }
    }

    override fun onClick(v: View) {
        // Delete is forwarded only when a listener is set; otherwise the click does nothing.
        if (v.id == R.id.emoji_delete_iv) {
            if (listener != null) {
                listener!!.onEmojiDelete()
            }
        }
    }

    /**
     * 刷新第0页（FaceEmojiFragment）的最近表情
     */
    fun refreshRecentEmoji() {
        // Does nothing before the view is built.
        if (::faceViewPager.isInitialized) {
            var faceV1EmojiFragment: FaceEmojiFragment? = null
            val faceFragment = faceViewPager.findFragmentAtPosition(childFragmentManager, 0)
            if (faceFragment is FaceEmojiFragment) {
                faceV1EmojiFragment = faceFragment
                faceV1EmojiFragment.refreshRecentEmoji()
                // Passing the listener again lets the emoji page receive a listener that was set
                // after the adapter created the page.
                if (listener != null) {
                    faceV1EmojiFragment.setListener(listener)
                }
            }
        }
    }

    /**
     * Null or empty input is ignored and the previous hot list is kept; otherwise the list's
     * contents are replaced with the given elements.
     */
    fun setHotEmojiList(list: List<Emoji>?) {
        if (CollectionUtils2.isEmpty(list)) {
            return
        }
        hotEmojiList.clear()
        hotEmojiList.addAll(list!!)
    }


    /**
     * FragmentStateAdapter(fragment) ties the pages to this fragment's child FragmentManager and
     * lifecycle, with one page per EmojiBean.
     */
    class FaceVPAdapter(private val faceFragmentV2: FaceFragmentV2,
                        private val activity: AppCompatActivity,
                        private val emojiBeanList: List<EmojiBean>) : FragmentStateAdapter(faceFragmentV2) {
        override fun getItemCount(): Int {
            return emojiBeanList.size
        }


        override fun createFragment(position: Int): Fragment {
            // The tag chooses the page type; any tag other than gif or game, including emoji,
            // gives the emoji grid.
            when (emojiBeanList[position].getTag()) {
                "gif" -> {
                    // Stored on the outer fragment, replacing any earlier instance, whenever the
                    // gif page is created again.
                    faceFragmentV2.likeEmoticonFragment = LikeEmoticonFragment()
                    return faceFragmentV2.likeEmoticonFragment!!
                }
                "game" -> {
                    val recentFragment = RecentEmoticonFragment()
                    recentFragment.setListener(faceFragmentV2.gifListener)
                    return recentFragment
                }
                else -> {
                    val emojiFragment = FaceEmojiFragment()
                    val bundle = Bundle()
                    // The bean is stored in the arguments under the key emojiBean, so it is
                    // restored together with the fragment.
                    bundle.putSerializable("emojiBean", emojiBeanList[position])
                    emojiFragment.arguments = bundle
                    // This uses the listener value at creation time; a later change reaches this
                    // page only through refreshRecentEmoji.
                    emojiFragment.setListener(faceFragmentV2.listener)
                    return emojiFragment
                }
            }
        }
    }

    /**
     * Sets the listener before super.onAttach when the host implements OnEmojiClickListener;
     * otherwise any listener already assigned is kept.
     */
    override fun onAttach(activity: Activity) {
        if (activity is OnEmojiClickListener) {
            listener = activity
        }
        super.onAttach(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the host activity to SoftKeyBoardUtil's calculateHeight as the fragment is
        // created.
        SoftKeyBoardUtil.getInstance().calculateHeight(getActivity())
        if (arguments != null) {
            // A missing key reads as false, so a bundle without the flag gives the full panel.
            onlyEmoji = requireArguments().getBoolean("onlyEmoji")
        }

        try {
            emojiList = FaceManager.getEmojiList()

            //最近表情：有缓存则取缓存，否则为空列表
            recentlyEmojiList = if (RecentEmojiManager.getInstance().getCollection("recentFaceV2") != null) {
                RecentEmojiManager.getInstance().getCollection("recentFaceV2") as ArrayList<Emoji>
            } else {
                ArrayList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure here the recent store is cleared, and fields not yet assigned keep
            // their defaults: an empty emojiList and a null recent list.
            RecentEmojiManager.getInstance().clearAllEmoji()
        }
    }


    /**
     * Given to RecentEmoticonFragment when the adapter builds a game page, so it must be set
     * before that page is created.
     */
    var gifListener: OnEmoticonGifClickListener? = null
        get() = field
        set(value) {
            field = value
        }

    companion object {
        @JvmStatic
        fun Instance(): FaceFragmentV2 {
            val faceFragment = FaceFragmentV2()
            val bundle = Bundle()
            faceFragment.arguments = bundle
            return faceFragment
        }

        //可控制是否包含自定义表情
        @JvmStatic
        fun Instance(onlyEmoji: Boolean): FaceFragmentV2 {
            val faceFragment = FaceFragmentV2()
            val bundle = Bundle()
            bundle.putBoolean("onlyEmoji", onlyEmoji)
            faceFragment.arguments = bundle
            return faceFragment
        }
    }


    /**
     * Builds a game-tagged bean holding two drawable-resource emojis with their pixel sizes, laid
     * out four per row.
     */
    private fun getEmojiBean(): EmojiBean {
        val emojiBean = EmojiBean()


        emojiBean.setTag("game")
        val emojis = java.util.ArrayList<Emoji>()
        //猜拳
        val emoji1: Emoji = Emoji()
        emoji1.setImageUrl(R.drawable.zentetec_ic_finger_guessing)
        emoji1.setDesc("猜拳")
        emoji1.setPathSource("resources")
        emoji1.setWidth(177)
        emoji1.setHeight(171)

        //骰子
        val emoji2: Emoji = Emoji()
        emoji2.setImageUrl(R.drawable.zentetec_ic_dice)
        emoji2.setDesc("骰子")
        emoji2.setPathSource("resources")
        emoji2.setWidth(218)
        emoji2.setHeight(194)
        emojis.add(emoji1)
        emojis.add(emoji2)
        emojiBean.setEmojiList(emojis)
        emojiBean.setSpanCount(4)
        return emojiBean
    }
}
