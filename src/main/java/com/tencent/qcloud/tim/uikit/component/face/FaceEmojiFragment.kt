/*
 * Shows one emoji set from an EmojiBean in a grid and keeps a most-recent list of picked emoji
 * that is stored through RecentEmojiManager. onViewCreated loads the stored recent list, reads the
 * bean from the arguments, fills the main grid and its click handling, then calls setUpRecentEmoji
 * to add the header views once. Clicking an asset emoji passes it to the listener and moves it to
 * the front of the recent list, which is then saved. Other emoji go to onCustomFaceClick with
 * their grid position and are not recorded. The two refresh methods reload the recent list from
 * storage into the header grid, and they do nothing until onViewCreated has created the main
 * adapter.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment
import java.io.IOException
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 表情列表页
 */
class FaceEmojiFragment : BaseInputFragment() {
    /**
     * The header adapter gets a copy of this list (toMutableList), so changes made here only show
     * in the header grid after a refresh calls setNewInstance.
     */
    private var recentlyEmojiList: ArrayList<Emoji> = ArrayList() // 最近表情包队列
    private lateinit var allEmojiRcv: RecyclerView // 全部表情的rcv
    private lateinit var faceGVAdapter: FaceGVAdapter //  全部表情的adapter
    private lateinit var recentFaceGVAdapter: FaceGVAdapter // 最近表情的 adapter
    private lateinit var emojiBean: EmojiBean // 表情最外部实体
    /**
     * Set by setUpRecentEmoji so that headers are added at most once for each fragment instance.
     */
    private var isAddRecentEmoji: Boolean = false // 是否添加过了标记

    /**
     * While this is null, clicks on both grids are ignored.
     */
    private var listener: FaceFragmentV2.OnEmojiClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? {
        val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_face_v2, container, false)
        allEmojiRcv = view.findViewById<RecyclerView>(R.id.all_emoji_rcv)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 最近使用过的表情
        if (RecentEmojiManager.getInstance().getCollection("recentFaceV2") != null) {
            recentlyEmojiList.addAll(
                (RecentEmojiManager.getInstance().getCollection("recentFaceV2") as ArrayList<Emoji>)
            )
        }

        // The "emojiBean" argument must be present and must be an EmojiBean; otherwise this cast
        // throws.
        this.emojiBean = arguments?.getSerializable("emojiBean") as EmojiBean
        if (!::emojiBean.isInitialized) {
            return
        }
        val tag = emojiBean.tag
        // The column count comes from the bean, so different emoji sets can use different grid
        // widths.
        val allEmojiLayoutManager = GridLayoutManager(context, emojiBean.spanCount)
        faceGVAdapter = FaceGVAdapter(R.layout.item_face)
        allEmojiRcv.layoutManager = allEmojiLayoutManager
        allEmojiRcv.adapter = faceGVAdapter
        faceGVAdapter.setList(emojiBean.emojiList)

        // 全部表情的点击
        faceGVAdapter.setOnItemClickListener { _, _, position ->
            if (listener == null) {
                return@setOnItemClickListener
            }
            val emoji = faceGVAdapter.data[position]
            // Only "asset" emoji are recorded as recent; other sources go to onCustomFaceClick
            // with their position and are not stored.
            if (emoji.pathSource == "asset") {
                listener!!.onEmojiClick(emoji)
                insertToRecentList(emoji)
            } else {
                listener!!.onCustomFaceClick(position, emoji)
            }
        }
        setUpRecentEmoji(tag)
    }

    /**
     * 创建最近的表情的 headerView
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun createHeaderView(): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_header_face, null, false)
        val recentEmojiRcv = view.findViewById<RecyclerView>(R.id.recent_emoji_rcv)!!
        val recentTitleTV = view.findViewById<TextView>(R.id.recent_title_tv)
        // The recent grid has seven columns, matching the seven-item cap in insertToRecentList, so
        // a full recent list fits in one row.
        val recentLayoutManager = GridLayoutManager(context, 7)
        recentFaceGVAdapter = FaceGVAdapter(R.layout.item_face)
        recentEmojiRcv.layoutManager = recentLayoutManager
        recentEmojiRcv.adapter = recentFaceGVAdapter
        recentFaceGVAdapter.setNewInstance(recentlyEmojiList.toMutableList())
        // Clicking a recent emoji records it again, which moves it to the front in storage; the
        // header grid itself is not redrawn here.
        recentFaceGVAdapter.setOnItemClickListener { _, _, position ->
            if (listener != null) {
                listener!!.onEmojiClick(recentFaceGVAdapter.data[position])
                insertToRecentList(recentFaceGVAdapter.data[position])
            }
        }
        return view
    }

    /**
     * 创建title的 headerView
     */
    private fun createTitleHeaderView(): View {
        // A plain title header. Its padding is converted from dp so that it scales with screen
        // density.
        val titleTV = TextView(context)
        titleTV.setText("全部表情")
        titleTV.textSize = 14f
        titleTV.setTextColor(Color.parseColor("#CC141414"))
        titleTV.setPadding(
            AutoSizeUtils.dp2px(context, 10f),
            AutoSizeUtils.dp2px(context, 5f),
            0,
            AutoSizeUtils.dp2px(context, 5f)
        )
        return titleTV
    }

    /**
     * 添加最近使用表情包
     */
    private fun insertToRecentList(item: Emoji?) {
        if (item != null) {
            // An emoji that is already in the list is moved to the front rather than added twice,
            // for example [A,B,C] plus C gives [C,A,B].
            if (recentlyEmojiList.contains(item)) {
                val index = recentlyEmojiList.indexOf(item)
                recentlyEmojiList.add(0, recentlyEmojiList.removeAt(index))
            } else if (recentlyEmojiList.isEmpty()) {
                recentlyEmojiList.add(item)
            } else if (recentlyEmojiList.size >= 7) {
                recentlyEmojiList.removeAt(recentlyEmojiList.size - 1)
                recentlyEmojiList.add(0, item)
            } else if (recentlyEmojiList.size < 7) {
                recentlyEmojiList.add(0, item)
            }
            // Every recorded click saves the whole list.
            saveEmoji()
        }
    }

    /**
     * 保存最近表情包
     */
    private fun saveEmoji() {
        // An IOException is only logged; the in-memory list still keeps the change.
        try {
            RecentEmojiManager.getInstance().putCollection("recentFaceV2", recentlyEmojiList)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * 设置最近表情
     */
    private fun setUpRecentEmoji(tag: String) {
        if (isAddRecentEmoji) {
            return
        }
        // This guard stops a call made before onViewCreated has built the main adapter.
        if (!::faceGVAdapter.isInitialized) {
            return
        }
        // 有最近表情时添加最近表情的 header，否则移除全部 header
        if (tag == "emoji" && emojiBean.recentEmojiList != null && emojiBean.recentEmojiList.isNotEmpty()){
            faceGVAdapter.addHeaderView(createHeaderView())
        }else{
            faceGVAdapter.removeAllHeaderView()
        }
        // The title header is added after the recent header, so it appears below the recent row.
        if (tag == "emoji") {
            faceGVAdapter.addHeaderView(createTitleHeaderView())
        }else{
            if (::recentFaceGVAdapter.isInitialized){
               recentFaceGVAdapter.removeAllHeaderView()
            }
        }
        isAddRecentEmoji = true
    }

    /**
     * 刷新最近表情
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshRecentEmoji(){
        // Calling this before the view is set up does nothing.
        if (!::faceGVAdapter.isInitialized) {
            return
        }
        val tag = emojiBean.tag
        // 设置 headerView
        if (tag == "emoji"){
            setUpRecentEmoji(tag)
        }
        // 更新最近表情队列
        if (RecentEmojiManager.getInstance().getCollection("recentFaceV2") != null) {
            val list = RecentEmojiManager.getInstance().getCollection("recentFaceV2") as ArrayList<Emoji>
            if (recentlyEmojiList.isNotEmpty()) {
                recentlyEmojiList.clear()
            }
            recentlyEmojiList.addAll(list)
            // 刷新数据
            if (::recentFaceGVAdapter.isInitialized) {
                // 更新最近表情队列rcv
                recentFaceGVAdapter.setNewInstance(recentlyEmojiList.toMutableList())
                recentFaceGVAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 刷新最近 GIF 表情
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshRecentGif(){
        if (!::faceGVAdapter.isInitialized) {
            return
        }
        val tag = emojiBean.tag
        // 设置 headerView
        if (tag == "game"){
            setUpRecentEmoji(tag)
        }
        // 更新最近表情队列
        if (RecentEmojiManager.getInstance().getCollection("recentGiftEmojiV2") != null) {
            val list = RecentEmojiManager.getInstance().getCollection("recentGiftEmojiV2") as ArrayList<Emoji>
            if (recentlyEmojiList.isNotEmpty()) {
                recentlyEmojiList.clear()
            }
            recentlyEmojiList.addAll(list)
            // 刷新数据
            if (::recentFaceGVAdapter.isInitialized) {
                // 更新最近表情队列rcv
                recentFaceGVAdapter.setNewInstance(recentlyEmojiList.toMutableList())
                recentFaceGVAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Must be set for clicks to have any effect.
     */
    fun setListener(listener: FaceFragmentV2.OnEmojiClickListener?) {
        this.listener = listener
    }
}
