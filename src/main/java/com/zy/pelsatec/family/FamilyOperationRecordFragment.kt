/*
 * Shows a family's operation log as a paged list and renders each entry with tappable user names.
 * loadData reads the lateinit dataLoaderPresenter set in initView, so initView has to run before
 * initData. loadData asks for the page the presenter's counter points to and advances the counter
 * before the response arrives. It then hands the records or the failure back to the presenter.
 * Load-more calls loadData again, refresh resets the counter to 1, and the adapter swaps user ids
 * in each record for nicknames, adding a duration for mute records.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.FragmentOperationRecordBinding
import com.zy.pelsatec.network.model.GamResponse

import java.text.SimpleDateFormat

import manager.FamilyManager

import app.login.ChannelUtils

class FamilyOperationRecordFragment : BaseMvvmFragment<FragmentOperationRecordBinding, FamilyViewModel>() {
    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyOperationRecord>
    private var familyItem: Family? = null

    lateinit var recyclerView: RecyclerView
    var adapter: OperationsRecordAdapter = OperationsRecordAdapter()
    /**
     * The same ArrayList instance goes to the adapter through setNewInstance and to
     * DataLoaderPresenter, so both work on one backing collection.
     */
    var list: ArrayList<FamilyOperationRecord> = ArrayList<FamilyOperationRecord>()
    override val viewModel: FamilyViewModel by viewModels()

    private fun loadData() {
        if (!FamilyManager.hasFamily() || FamilyManager.getFamilyWrap() == null) {
            // 当前没有家族时不加载
            return
        }

        // The page is captured before the counter moves so the callbacks report the page actually
        // requested; with currentPage 3, page 3 is requested and the counter becomes 4.
        val requestPage: Int = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1

        val familyViewModel = viewModel

        // The early return has already checked hasFamily and the wrap, and the `!!` on the next
        // line relies on that check.
        val currentFamilyId = if (FamilyManager.hasFamily()) FamilyManager.getFamilyWrap()!!.family.id else null
        familyViewModel.queryFamilyOperationRecord(requestPage, currentFamilyId!!, object: ResponseLiveData<FamilyOperationRecords>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                dataLoaderPresenter.loadFalure(requestPage,msg)
            }

            override fun onSuccessful(response: GamResponse<FamilyOperationRecords>) {
                if (response.resultCode == 0) {
                    // A null data object and a null list both become an empty list, which is
                    // copied into a new ArrayList for the presenter.
                    val newData: List<FamilyOperationRecord> = if (response.data != null) response.data!!.list ?: emptyList() else ArrayList<FamilyOperationRecord>()
                    dataLoaderPresenter.loadDataSuccess(requestPage, ArrayList(newData))
                }else{
                    // A non-zero result code on a later page is reported to dataLoaderPresenter;
                    // only the first page shows the message in the state layout.
                    if (requestPage == 1) {
                        binding.commonPager.stateLayout.A(response.resultInfo)
                    } else {
                        // Rolling the counter back means the next load-more asks for the same page
                        // again; a failed page 4 leaves currentPage at 4 instead of 5.
                        dataLoaderPresenter.currentPage = requestPage
                        dataLoaderPresenter.loadFalure(requestPage, response.resultInfo ?: "")
                    }
                }
            }
        })

        // The "family" key is only added when a family wrap exists, and the event is sent on every
        // loadData call, load-more pages included.
        val exObj = java.util.HashMap<String, String>()

        val familyWrap = if (FamilyManager.hasFamily()) FamilyManager.getFamilyWrap() else null
        if (familyWrap != null) {
            exObj["family"] = familyWrap.family.id.toString()
        }

        ChannelUtils.getInstance().sendEventMap(this.activity,"family_manage_log_show", exObj)
    }

    private fun refresh() {
        // The counter is reset before loadData, so refresh requests page 1 and leaves the counter
        // at 2.
        this.adapter.loadMoreModule.y()
        dataLoaderPresenter.currentPage = 1
        loadData()
    }

    override fun initData() {
        binding.commonPager.recyclerView.isNestedScrollingEnabled = false
        // The first-page error path in loadData writes its message into this same stateLayout.
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = this.adapter
        this.adapter.setNewInstance(this.list)
        recyclerView.layoutManager = LinearLayoutManager(this.requireActivity())

        val refreshLayout = SwipeRefreshLayout(this.requireActivity())
        val stateLayout = binding.commonPager.stateLayout
        dataLoaderPresenter = DataLoaderPresenter<FamilyOperationRecord>(
            adapter, recyclerView, refreshLayout, stateLayout, list
        )
        // Each load-more request fetches whatever page the shared counter currently holds.
        this.adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
    }

    class OperationsRecordAdapter : BaseQuickAdapter<FamilyOperationRecord, BaseViewHolder>(
        R.layout.recyclerview_item_operation_record
    ), LoadMoreModule {
        private val timeFormat = "yyyy-MM-dd HH:mm:ss"
        private val simple = SimpleDateFormat(timeFormat)
        /**
         * Builds the title from item.content: ids become nicknames, each nickname gets a
         * ClickableSpan, and mute records get a duration suffix.
         */
        override fun convert(holder: BaseViewHolder, item: FamilyOperationRecord) {
            val textView: TextView = holder.getView<AppCompatTextView>(R.id.title)
            val text =item.content
            val textK =item.content

            holder.getView<AppCompatTextView>(R.id.content).setText("操作时间:" + simple.format(item.createTime))


            // Records without a positive sender id skip all spans and show the raw content.
            if (item.fromUserId > 0) {
                var indexTo: Int =-1

                // Every occurrence of the sender id string is replaced with the nickname, matching
                // case-sensitively.
                var textRep = textK.replace(item.fromUserId.toString(), item.fromNickName,false)
                if (item.toUserId > 0) {
                    // Measured after the sender replacement and before the target one, so it is
                    // already a final-text position; for "1 kicked 2" with Ann and Bob, textRep is
                    // "Ann kicked 2", indexTo is 11, and the span covers 11..14 of "Ann kicked
                    // Bob".
                    indexTo=textRep.indexOf(item.toUserId.toString())

                    textRep = textRep.replace(item.toUserId.toString(), item.toNickName,false)
                    LogUtils.e("toStart:${indexTo}")
                }

                // index is taken from the original text and moved by the target ids replaced before
                // it, so it matches textRep whether the sender or the target is named first.
                val index: Int = textK.indexOf(item.fromUserId.toString()).let { if (it >= 0 && item.toUserId > 0) textK.substring(0, it).replace(item.toUserId.toString(), item.toNickName, false).length else it }
                // For "2 was muted by 1" with target Bob and sender Ann, the prefix "2 was muted
                // by " becomes "Bob was muted by ", so index is 17 in "Bob was muted by Ann".
                val ssb = SpannableStringBuilder(textRep)
                if (index >= 0) {
                    val color = Color.parseColor("#487BFF")
                    val start = index
                    // Only the first occurrence of each name gets a span, and its length is that
                    // of the nickname, not the id.
                    val end = start+item.fromNickName.length

                    ssb.setSpan(object: ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                            ds.isUnderlineText = false
                        }

                        override fun onClick(view: View) {
                            Router.jumpToUserProfile(item.fromUserId.toString())
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                if (indexTo >= 0) {
                    val color = Color.parseColor("#487BFF")
                    val start = indexTo
                    val end = indexTo+item.toNickName.length
                    ssb.setSpan(object: ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                            ds.isUnderlineText = false
                        }

                        override fun onClick(view: View) {
                            Router.jumpToUserProfile(item.toUserId.toString())
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // ClickableSpan only receives taps when the TextView has LinkMovementMethod; it is
                // set once and kept on recycled views.
                if (textView.movementMethod == null) {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }

                // 禁言情况
                if (item.operationType == "forbid") {
                    // startN is taken after "了" so that only the number is coloured red.
                    ssb.append("了")
                    val startN = ssb.length
                    // muteTime is treated as seconds: 1800 shows "30" with 分钟, and anything under
                    // 60 shows "0".
                    if (item.muteTime < 60 * 60 * 1) {
                        val endN = (item.muteTime / 60).toString()
                        ssb.append(endN)

                        ssb.setSpan(
                            ForegroundColorSpan(Color.RED),
                            startN,
                            startN + (endN.length ?: 1),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb.append("分钟")
                    } else {
                        // Integer division drops the remainder, so 5400 shows "1" with 小时.
                        val endN = (item.muteTime / (60 * 60 * 1)).toString()
                        ssb.append(endN)
                        ssb.setSpan(
                            ForegroundColorSpan(Color.RED),
                            startN,
                            startN + (endN.length ?: 1),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb.append("小时")
                    }

                }
                textView.text = ssb
            } else {
                // Plain string, so no spans from a previous binding remain on this view.
                textView.text = textK
            }
        }
    }

    companion object {
        fun create(): FamilyOperationRecordFragment {
            return FamilyOperationRecordFragment()
        }
    }
}
