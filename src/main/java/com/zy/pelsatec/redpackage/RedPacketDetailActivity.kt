/*
 * Shows a red packet's detail screen: a header with the creator, message, amount or status and
 * totals, and a paged list of snatched records. The packet JSON from the intent is parsed before
 * super.onCreate, then initView builds the header and adapter and fills them from that intent
 * data. initData starts loadDetail; the first successful page rebinds the header from server data,
 * and every successful page appends records. The shared page counter is advanced only by
 * appendRecords after a full page, so a retry or load-more asks for the correct page.
 */
package com.zy.pelsatec.redpackage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.AppInfoHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.Record
import com.zy.pelsatec.family.RedPacket0
import com.zy.pelsatec.family.RedpackDetail
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.redpacket.R
import com.zy.pelsatec.feature.redpacket.databinding.RlActRedpacketDetailBinding
import com.zy.pelsatec.feature.redpacket.databinding.RlItemRedpacketDetailHeaderBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.resizeUrl30
import com.zy.gamlib.base.ktx.setClickListener
import kotlin.properties.Delegates
import log.Logger2

/**
 * 红包详情
 */
@Route(path = "/redpacket/detail")
class RedPacketDetailActivity : BaseMvvmActivity<RlActRedpacketDetailBinding, RedPacketViewModel>() {
    /**
     * Backing instance for the viewModel override; loadDetail calls it directly.
     */
    private val viewModelLazy by viewModels<RedPacketViewModel>()
    /**
     * Assigned in initView from redPacketInfo.id; the notNull delegate throws if it is read before
     * that.
     */
    private var redPacketId: Int by Delegates.notNull()

    private lateinit var adapter: BaseQuickAdapter<Record, BaseViewHolder>
    private var headerView: View? = null
    private var headerHeight: Int = 0 // 头布局高度
    /**
     * Starts at 1; onFailure, onSuccessful and appendRecords check it to tell the first load apart
     * from load-more.
     */
    private var page = 1//数据分页加载
    private var statisticsTextView: TextView? = null // 统计布局
    private var recyclerView: RecyclerView? = null

    /**
     * 是否群红包，决定统计文案
     */
    private var isGroupPacket = true
    /**
     * Parsed from the intent in onCreate; bindRedPacket later overwrites its snatchedAmount with
     * the server's record amount.
     */
    private lateinit var redPacketInfo: RedPacketMsgBody
    private lateinit var headerBinding: RlItemRedpacketDetailHeaderBinding
    private var familyId = 0

    override val viewModel: RedPacketViewModel get() = viewModelLazy

    override fun setStatusBar() {
        super.setStatusBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(com.zy.gamlib.R.color.base_black)
            .statusBarDarkFont(false)
            .statusBarColor(com.zy.gamlib.R.color.base_red_ff4333)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit field holds a value before any lifecycle code
        // reads it.
        redPacketInfo = GsonUtils.fromJson(
            intent.getStringExtra("redpacketinfo"),
            RedPacketMsgBody::class.java
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        Logger2.log("redPacketInfo:${redPacketInfo.toJson2()}")
        familyId = redPacketInfo.familyId
        redPacketId = redPacketInfo.id
        binding.back.setClickListener {
            onBackPressed()
        }
        // Inflated with no parent, then measured with UNSPECIFIED specs on both axes to get its
        // natural height.
        headerBinding = RlItemRedpacketDetailHeaderBinding.inflate(layoutInflater)
        headerView = headerBinding.root
        // 计算 headerView 的高度
        headerView?.let {
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            it.measure(widthMeasureSpec, heightMeasureSpec)
            headerHeight = it.measuredHeight
        }

        headerBinding.payUnit.text = AppInfoHolder.coinName

        // 初始化 RecyclerView 和 Adapter
        recyclerView = findViewById(R.id.rl_red_packet_detail_snatched_list)
        adapter = SnatchedRecordAdapter()
        // The header must be attached before the adapter is set; the !! holds because headerView
        // was assigned just above.
        adapter.addHeaderView(headerView!!)
        adapter.loadMoreModule.isAutoLoadMore = true
        // When the list nears its end, the listener calls loadDetail again with the page value
        // that appendRecords left.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }//加载更多
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        onAdapterReady()

        // Binds the intent data at once, so the header is filled before the network reply arrives.
        bindRedPacketInfo(redPacketInfo)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * 子item 点击
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.rl_red_packet_detail_snatched_list_item_avatar -> {//头像信息，跳转个人信息
                adapter.data[position].let l@{
                    // Reads through the activity's typed adapter because the lambda's adapter is
                    // star-projected and cannot expose hideMyself or userId; rows with hideMyself
                    // set are not clickable.
                    if (this.adapter.data[position].hideMyself) {//隐藏信息，自己隐藏的，不可点击
                        return@l
                    }
                    // Opens the profile of the tapped row's user, widening userId to Long.
                    RouteNavigator.ProfileRoutes.openUserDetail(this, this.adapter.data[position].userId.toLong())
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Shows the amount cached in the intent data until the first page's myRecord may replace
        // it in bindRedPacket.
        headerBinding.money.text = redPacketInfo.snatchedAmount.toString()//领取的红包金额
        loadDetail()
    }

    private fun loadDetail() {
        // Requests the records for redPacketId at the current page; the callback decides between
        // header binding, appending and error display.
        viewModelLazy.getRedPacketSnatchedList(
            redPacketId,
            page,
            object : GamResponseCallback<RedpackDetail>(this@RedPacketDetailActivity) {
                override fun onFailure(code: Int, msg: String) {//请求失败
                    super.onFailure(code, msg)
                    // A first-page failure swaps the screen to the error layout; later failures
                    // mark load-more as failed, and page stays unchanged so a retry asks for the
                    // same page.
                    if (page == 1) {//首次加载失败显示异常布局
                        showErrorMessage(msg)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccessful(response: GamResponse<RedpackDetail>) {
                    // Only resultCode 0 counts as success; any other code gets the same handling
                    // as a request failure.
                    if (response.resultCode == 0) {
                        // The header is refreshed only with the first page, so later pages just
                        // add rows.
                        if (page == 1) {//无论是否有领取记录，都更新数据
                            response.data?.redPacketDetail.let { it ->
                                bindRedPacket(it!!) // 绑定红包信息
                            }
                        }
                        // Records are appended on every successful page, including the first.
                        response.data?.redPacketDetail.let { it ->
                            appendRecords(it!!.records) // 绑定领取记录
                        }
                    } else {
                        if (page == 1) {
                            showErrorMessage(response.resultInfo ?: "")
                        } else {
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            },
        )
    }

    /**
     * 红包头部信息
     */
    private fun bindRedPacket(redPacket: RedPacket0) {
        // 领取信息
        redPacket.myRecord?.let { record ->
            // 已领取，显示领取金额
            redPacketInfo.snatchedAmount = record.amount
            // A present myRecord means the current user took a share, so its amount replaces the
            // cached value on screen.
            headerBinding.run {
                money.text = record.amount.toString()
            }
        } ?: run {
            // Statuses other than 1, 2 and 3 leave the amount area as it is.
            when (redPacket.status) {
                3 -> { // 已过期
                    showStatusText("已过期")
                }
                1 -> { // 未领取
                    showStatusText("未领取")
                }
                2 -> { // 手慢了，该红包已抢完
                    showStatusText(
                        "手慢了，该红包已抢完"
                    )
                }
            }
        }

        // 红包未过期且未抢完时，自己发的红包才显示
        if (redPacket.status != 2 && redPacket.status != 3 &&
            redPacket.userId == UserInfo.getInstance().userId
        ) {
            // Shown only when the packet is neither finished (2) nor expired (3) and its creator
            // is the current user; nothing here hides it again.
            headerBinding.expireAction.visibility = View.VISIBLE
        }

        // 统计信息
        headerBinding.statisticsTV.text =
            "已领取" + (redPacket.totalCount - redPacket.remainingCount) + "/" + redPacket.totalCount + "个，总共" + (redPacket.amount - redPacket.balance) + "/" + redPacket.amount + AppInfoHolder.coinName

        // 留言
        headerBinding.message.text =
            if (redPacket.message.isNullOrEmpty()) {
                // A null or empty message falls back to the default wording, overwriting what
                // bindRedPacketInfo set.
                getString(R.string.rl_red_packet_words_default)
            } else {
                redPacket.message
            }

        // 显示分割线和统计信息
        headerBinding.line.visibility = View.VISIBLE
        // The text reads as taken/total counts, then spent/total amount; e.g. totalCount 10,
        // remainingCount 4, amount 100, balance 40 gives 已领取6/10个，总共60/100 plus the coin name.
        headerBinding.statisticsTV.visibility = View.VISIBLE
    }

    /**
     * 显示不可用状态文案
     */
    private fun showStatusText(statusText: String) {
        // Replaces the amount with the status text at 24sp, shows the spacer and hides the amount
        // container.
        headerBinding.run {
            moneyDiamond.text = statusText
            moneyDiamond.textSize = 24F
            space.visibility = View.VISIBLE
            moneyContainer.visibility = View.GONE
        }
    }

    /**
     * 绑定数据
     */
    private fun bindRedPacketInfo(redPacketInfo: RedPacketMsgBody) {
        Logger2.log(TAG, "setCheckRedPacketResult ${redPacketInfo.toJson2()}")
        // Mystery packets always show a fixed name and a bundled drawable instead of the creator's
        // name and avatar.
        if (redPacketInfo.isMystery) {
            headerBinding.userName.text = "神秘人的红包"
            GlideKtxUtils.loadImage(
                this,
                com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_mystery,
                headerBinding.avatar
            )
        } else {
            // A null creator name is formatted as an empty string in the nickname pattern.
            headerBinding.userName.text = getString(
                R.string.
                rl_red_packet_nick_suffix, redPacketInfo.redPacketCreatorName ?: ""
            )
            // Loads a resized variant of the creator's avatar URL.
            GlideKtxUtils.loadImage(
                this,
                redPacketInfo.redPacketCreatorAvatar.resizeUrl30() ?: "",
                headerBinding.avatar
            )
        }

        headerBinding.message.text =
            if (redPacketInfo.message.isNullOrEmpty()) {
                getString(R.string.rl_red_packet_words_default)
            } else {
                redPacketInfo.message
            }

        // Branches are tried in order. With totalCount 5, remainingCount 0 takes the first branch,
        // 5 the second, and 2 the third, showing 3 taken. When totalCount and remainingCount are
        // both 0, the first branch wins, and a value outside 0..totalCount matches nothing.
        when (redPacketInfo.remainingCount) {
            // 剩余数量为0
            0 -> {
                if (isGroupPacket) {
                    statisticsTextView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_not_snatch_group,
                        redPacketInfo.totalCount,
                        redPacketInfo.amount.toString()
                    )
                } else {
                    statisticsTextView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_not_snatch,
                        redPacketInfo.totalCount,
                        redPacketInfo.amount.toString()
                    )
                    // Only the non-group, zero-remaining case switches to the empty state.
                    showEmptyState()
                }
            }
            redPacketInfo.totalCount ->
                // 剩余数量等于红包的总数量
                if (isGroupPacket) {
                    statisticsTextView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_all_snatched_group,
                        redPacketInfo.totalCount,
                        redPacketInfo.amount.toString()
                    )
                } else {
                    statisticsTextView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_all_snatched,
                        redPacketInfo.totalCount,
                        redPacketInfo.amount.toString()
                    )
                }
            in 0..redPacketInfo.totalCount -> {
                // The third format argument is the taken count, totalCount minus remainingCount.
                statisticsTextView?.text = getString(
                    R.string.rl_red_packet_detail_statistics_snatching,
                    redPacketInfo.totalCount,
                    redPacketInfo.amount.toString(),
                    redPacketInfo.totalCount-redPacketInfo.remainingCount
                )
            }
        }
    }

    private fun onAdapterReady() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 加载更多回调
    private fun onLoadMore() {
        // Reuses loadDetail; page already points at the next page.
        loadDetail()
    }

    /**
     * 无数据界面
     */
    private fun showEmptyState() {
        binding.stateLayout.showEmpty()
    }

    /**
     * 失败页面
     */
    private fun showErrorMessage(errResp: String) {
        binding.stateLayout.showError(errResp)
    }

    private fun appendRecords(records: List<Record>?) {
        // A null list changes nothing, including the load-more state.
        if (records == null) return
        // An empty first page shows the empty state, but the code still goes on to end load-more
        // below.
        if (records.isEmpty() && page == 1) {
            showEmptyState()
        }
        // Removes existing rows equal to incoming ones so a re-fetched page does not duplicate
        // them, redrawing only if something was removed, before appending the new rows.
        if (adapter.data.removeAll(records)) adapter.notifyDataSetChanged()
        adapter.addData(records)

        // 20 is the full-page size. With a full first page, page becomes 2; if page 2 then returns
        // 7 rows, loading ends and page stays 2.
        if (records.size < 20) { // 如果返回的数据少于20条
            adapter.loadMoreModule.loadMoreEnd(true) // 没有更多数据
        } else {
            // 如果有更多数据可以加载
            adapter.loadMoreModule.loadMoreComplete()
            if (page == 1) {
                adapter.loadMoreModule.isEnableLoadMore = true
            }
            page++
        }
    }

    companion object {
        /**
         * Used as the log tag in bindRedPacketInfo.
         */
        val TAG: String = RedPacketDetailActivity::class.java.simpleName
    }

}
