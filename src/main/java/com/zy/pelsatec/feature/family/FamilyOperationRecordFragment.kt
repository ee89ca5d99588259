/*
 * Shows a paged list of the current family's operation records. initView sets up the adapter and
 * layout manager, builds a DataLoaderPresenter around the same records list, and registers the
 * load-more listener. initData shows the loading state and makes the first request. Each loadData
 * call advances the presenter's page counter and queries the view model, and RecordLoadCallback
 * passes the results or failures back to the presenter. initView must run before loadData, because
 * loadData reads the lateinit dataLoaderPresenter and would throw if it were unset.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.FamilyOperationRecord
import com.zy.pelsatec.family.FamilyOperationRecords
import com.zy.pelsatec.feature.family.databinding.FragmentOperationRecordBinding
import com.zy.gamlib.base.BaseMvvmFragment
import app.family.FamilyState
import family.log.FamilyLogger
import voice.bridge.VoiceChatManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat

class FamilyOperationRecordFragment : BaseMvvmFragment<FragmentOperationRecordBinding, FamilyViewModel>() {

    lateinit var recyclerView: RecyclerView
    private val adapter: OperationRecordAdapter = OperationRecordAdapter()
    /**
     * The backing list, handed both to the adapter through setNewInstance and to the presenter.
     */
    private val records = ArrayList<FamilyOperationRecord>()

    /**
     * Owns the page counter and applies loaded pages or failures to the adapter and the state
     * layout.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyOperationRecord>

    private val familyViewModel: FamilyViewModel by viewModels()

    /**
     * Returns the fragment-scoped instance from viewModels(), so every query uses the same view
     * model.
     */
    override val viewModel: FamilyViewModel
        get() = familyViewModel


    /**
     * Shows the loading state before the first request, and the presenter replaces it once a page
     * or an error arrives.
     */
    override fun initData() {
        binding.commonPager.recyclerView.setNestedScrollingEnabled(false)
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setAdapter(adapter)
        adapter.setNewInstance(records)
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setLayoutManager(linearLayoutManager)

        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            records
        )
        // Each load-more event calls loadData, which requests whatever page the presenter's
        // counter holds next.
        adapter.loadMoreModule.setOnLoadMoreListener(this::onLoadMore)
    }

    /**
     * Returns without requesting anything when FamilyState has no family.
     */
    fun loadData() {
        val familyState = FamilyState.instance
        val familyWrap = if(familyState.hasFamilyWrap()) familyState.familyWrap else null
        if (familyWrap == null)
            return
        // The page is read before the counter advances, so the callback keeps the page actually
        // requested. For example, a counter of 1 sends page 1 and leaves the counter at 2.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage+1
        viewModel.queryFamilyOperationRecord(page, familyWrap.family.id,
            RecordLoadCallback(page, viewLifecycleOwner)
        )

        val familyParams: MutableMap<String, String> = HashMap()
        (if (familyState.hasFamilyWrap()) familyWrap else null)?.let {
            familyParams["family"] = it.family.id.toString()
        }
    }

    /**
     * Bound to the view lifecycle owner and carries its own page number, so each response is
     * applied to the page that asked for it.
     */
    private inner  class RecordLoadCallback constructor(private val page: Int, viewLifecycleOwner: LifecycleOwner)
        : LifecycleResponseObserver<FamilyOperationRecords>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<FamilyOperationRecords>) {
            // Only result code 0 counts as success. A null data object or a null list becomes an
            // empty page, and the result is handed over as a fresh ArrayList.
            if (response.resultCode == 0) {
                val records: List<FamilyOperationRecord> = if (response.data != null) {
                    val familyOperationRecords = response.data
                    familyOperationRecords!!.list ?: emptyList()
                } else {
                    ArrayList()
                }
                dataLoaderPresenter.loadDataSuccess(page, ArrayList<FamilyOperationRecord>(records))
            } else if (page == 1) {
                binding.commonPager.stateLayout.showError(response.resultInfo)
            } else {
                // Winds the counter back to the failed page, so the next load-more retries it. For
                // example, a failure on page 3 leaves the counter at 3 instead of 4.
                dataLoaderPresenter.currentPage = page
                dataLoaderPresenter.loadFalure(page, response.resultInfo)
            }
        }

        override fun onFailure(code: Int, msg: String) {
            // Runs the base observer's handling first, then reports the failure to the presenter
            // for this page.
            super.onFailure(code, msg)
            dataLoaderPresenter.loadFalure(page, msg)
        }
    }

    private fun onLoadMore() {
        loadData()
    }

    /**
     * Implements LoadMoreModule so that loadMoreModule, used in initView, is available on this
     * adapter.
     */
    class OperationRecordAdapter : BaseQuickAdapter<FamilyOperationRecord, BaseViewHolder>(R.layout.recyclerview_item_operation_record), LoadMoreModule {

        private val dateFormatPattern = "yyyy-MM-dd HH:mm:ss"
        /**
         * One formatter per adapter, using the device's default locale, for the time line under
         * every item.
         */
        private val dateFormat = SimpleDateFormat(dateFormatPattern)

        override fun convert(baseViewHolder: BaseViewHolder, familyOperationRecord: FamilyOperationRecord) {
            val titleView = baseViewHolder.getView<AppCompatTextView>(R.id.title)
            val originalContent: String = familyOperationRecord.content
            familyOperationRecord.content
            val content = baseViewHolder.getView<AppCompatTextView>(R.id.content)
            content.setText("操作时间:" + dateFormat.format(familyOperationRecord.createTime))
            // Nicknames are substituted and linked only when the record has a positive fromUserId.
            // Otherwise the raw content is shown as it is.
            if (familyOperationRecord.fromUserId > 0) {
                // Replace the user ids in the content with nicknames and make them clickable
                var displayText: String? = null
                var fromStart: Int = -1
                val recordContent = familyOperationRecord.content

                // Replaces every occurrence of the from-user id, but only the first occurrence
                // gets a span below.
                displayText = recordContent.replace(familyOperationRecord.fromUserId.toString(), familyOperationRecord.fromNickName, false)
                var toStart: Int = -1
                if (familyOperationRecord.toUserId > 0) {
                    val fromReplacedText = displayText
                    // The to-user id is searched for after the from-user replacement, so toStart
                    // is already an offset in the displayed text. For example, "123 禁言 45" with
                    // from-user 123 as "Ann" becomes "Ann 禁言 45", which gives toStart 7 and a
                    // final text of "Ann 禁言 Bo".
                    toStart = fromReplacedText!!.indexOf(familyOperationRecord.toUserId.toString(), 0, false)
                    displayText = fromReplacedText.replace(familyOperationRecord.toUserId.toString(), familyOperationRecord.toNickName, false)
                    FamilyLogger.logDefault("toStart:$toStart")
                }
                // The from-user offset is found in the unmodified content and then moved by any
                // to-user replacements before it, and the span covers the nickname's length from it.
                fromStart = originalContent.indexOf(familyOperationRecord.fromUserId.toString(), 0, false)
                if (fromStart >= 0 && familyOperationRecord.toUserId > 0) {
                    // For example, with "45 踢出 123" and to-user 45 as "Bob", the prefix "45 踢出 "
                    // (6 chars) becomes "Bob 踢出 " (7 chars), so the from-user span starts at 7.
                    fromStart = originalContent.substring(0, fromStart).replace(familyOperationRecord.toUserId.toString(), familyOperationRecord.toNickName, false).length
                }
                val styledText = SpannableStringBuilder(displayText)
                if (fromStart >= 0) {
                    // Exclusive at both ends, so text appended right after the span is not
                    // coloured or made clickable.
                    styledText.setSpan(FromUserClickSpan(Color.parseColor("#487BFF"), familyOperationRecord), fromStart, familyOperationRecord.fromNickName.length + fromStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (toStart >= 0) {
                    styledText.setSpan(ToUserClickSpan(Color.parseColor("#487BFF"), familyOperationRecord), toStart, familyOperationRecord.toNickName.length + toStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // ClickableSpan taps only reach the spans through LinkMovementMethod. It is set
                // once, and recycled views keep it.
                if (titleView.getMovementMethod() == null) {
                    titleView.setMovementMethod(LinkMovementMethod.getInstance())
                }
                // Mute records get a sentence ending with a red duration. The muteTime is divided
                // by 60 or 3600, with integer division truncating the result.
                if (familyOperationRecord.operationType == "forbid") {
                    styledText.append("了")
                    // This length, taken after "了", is where the red number begins.
                    val length: Int = styledText.length
                    // Values below 3600 are shown in minutes, so 150 gives 2. Larger values are
                    // shown in whole hours, so 5400 gives 1 and 7200 gives 2.
                    if (familyOperationRecord.muteTime < 3600) {
                        val minutesBuilder = StringBuilder()
                        minutesBuilder.append(familyOperationRecord.muteTime / 60)
                        minutesBuilder.append("")
                        val minutes = minutesBuilder.toString()

                        // The span covers only the number, from its start offset to start plus
                        // its length.
                        styledText.append(minutes).setSpan(ForegroundColorSpan(Color.RED), length, minutes.length + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        styledText.append("分钟")
                    } else {
                        val hoursBuilder = StringBuilder()
                        hoursBuilder.append(familyOperationRecord.muteTime / 3600)
                        hoursBuilder.append("")
                        val hours = hoursBuilder.toString()

                        styledText.append(hours).setSpan(ForegroundColorSpan(Color.RED), length, hours.length + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        styledText.append("小时")
                    }
                }
                titleView.setText(styledText)
                return
            }
            // Reached only when fromUserId is not positive, and it shows the content unchanged.
            titleView.setText(originalContent)
        }


        /**
         * Delegates to the library's default load-more module.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }

        /**
         * Colours the from-user nickname without an underline and opens that user's page when
         * tapped.
         */
        class FromUserClickSpan(private val color: Int, private val record: FamilyOperationRecord) : ClickableSpan() {

            override fun onClick(widget: View) {
                VoiceChatManager.instance.openUserPage(record.fromUserId.toString())
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.setColor(color)
                paint.setUnderlineText(false)
            }

        }
        /**
         * Does the same for the to-user nickname, opening the page of toUserId.
         */
        class ToUserClickSpan(private val color: Int,  private val record: FamilyOperationRecord) : ClickableSpan() {
            override fun onClick(widget: View) {
                    VoiceChatManager.instance.openUserPage(record.toUserId.toString())
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.setColor(color)
                paint.setUnderlineText(false)
            }
        }

    }

    companion object {
        /**
         * Creates the fragment without arguments, because loadData takes the family from
         * FamilyState.
         */
        fun newInstance(): FamilyOperationRecordFragment {
            return FamilyOperationRecordFragment()
        }
    }
}
