/*
 * A bottom sheet of member actions for a family member (`target`), with the menu chosen from
 * whether the user is in the chat square and from the current user's own `positionLevel`.
 * `onViewCreated` picks a branch, and each branch sets `datas` and `onItemClickListener` together.
 * Tapping a row dismisses the sheet and then runs the listener with the row index. The listener's
 * actions call `FamilyViewModel`, show a loading dialog while waiting, toast on error, and on
 * success invoke the matching callback (`appointBlock`, `kickoffBlock` or `blackBlock`) set by
 * whoever opened the sheet.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.CommonBottomSheetListBinding
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity
import com.zy.pelsatec.ui.mine.report.ReportActivity
import app.dialog.LoadingDialog
import manager.FamilyManager

class FamilyManageBottomSheetDialogFragment(
    private val host: AppCompatActivity? = null
) : BottomSheetDialogFragment(){
    // A sheet that the framework re-creates (rotation, process restore) has no host passed in and
    // keeps the activity it is attached to.
    private val activity: AppCompatActivity by lazy { host ?: requireActivity() as AppCompatActivity }
    /**
     * Public read-only access to the private lazy `activity`, so helpers outside the fragment can
     * reach the same host.
     */
    val activityCompat: AppCompatActivity get() = activity

    /**
     * Scoped to the activity rather than the fragment, so it is the same `FamilyViewModel`
     * instance other screens of that activity get.
     */
    val viewModel by lazy { ViewModelProvider(activityCompat).get(FamilyViewModel::class.java) }

    /**
     * Must be assigned before the sheet reaches `onViewCreated` or `onSaveInstanceState`, because
     * both read it unconditionally. It is also restored from the saved bundle in `onCreate`.
     */
    lateinit var target: FamilyMemberListItem

    private lateinit var binding: CommonBottomSheetListBinding

    /**
     * Assigning this rebuilds the list through `bindData`, which touches `binding`. It may
     * therefore only be set after `onCreateView`, as the menu builders called from `onViewCreated`
     * do.
     */
    var datas: List<CharSequence>? = null
        set(value) {
            field = value
            bindData()
        }

    /**
     * Receives the tapped row index and the current `datas`. Each menu builder replaces it
     * together with `datas`, so the indexes it handles line up with that list.
     */
    private var onItemClickListener: ((Int, List<CharSequence>) -> Unit)? = null

    val family: Family by lazy(FamilyManageBottomSheetDialogFragmentFamilyClosure2)

    /**
     * `appointBlock`, `kickoffBlock` and `blackBlock` are caller-supplied callbacks, run only
     * after the server answers with `resultCode` 0.
     */
    var appointBlock: ((FamilyMemberListItem) -> Unit)? = null

    var kickoffBlock: ((FamilyMemberListItem) -> Unit)? = null

    var blackBlock: ((FamilyMemberListItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getSerializable("target")?.let { target = it as FamilyMemberListItem }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("target", target)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the activity's inflater without a parent; the returned root becomes the
        // sheet's content.
        binding = CommonBottomSheetListBinding.inflate(activity.layoutInflater)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the chat square check wins over any rank, and the rank checks run from
        // clan elder down to elder. A user matching none of them only gets the report entry.
        when {
            ChatSquareMemoryCache.isInChatSquare() -> showReport(target)
            Family.isClanElder(myPositionLevel()) -> lookMemberByClanElder(target)
            Family.isDeputy(myPositionLevel()) -> lookMemberByDeputy(target)
            Family.isElder(myPositionLevel()) -> lookMemberByElder(target)
            else -> showReport(target)
        }

        binding.cancel.setSafeClickListener {
            dismiss()
        }

    }

    private fun lookMemberByClanElder(item: FamilyMemberListItem) {
        // A member whose `accountStatus` is not 0 gets no menu. The kick-off request is sent at
        // once and the sheet closes. `dismissAllowingStateLoss` avoids the exception a plain
        // `dismiss` throws once state has been saved.
        if (item.userBase.accountStatus != 0) {
            kickoff(item, FamilyManageBottomSheetDialogFragmentLookMemberByClanElderClosure)
            dismissAllowingStateLoss()
        } else {
            // Each toggle label follows the member's current state. For example, a member who is
            // already deputy is offered the unappoint text, and a muted member is offered the
            // unmute text.
            val positionTxt = if (Family.isDeputy(item.positionLevel)) "卸任副族长" else "任命为副族长"

            val oldTxt = if (Family.isElder(item.positionLevel)) "卸任长老" else "任命为长老"

            val speakTxt = if (item.muteStatus) "解除禁言" else "禁言"

            val report = "举报"

            datas = listOf<CharSequence>(
                positionTxt, oldTxt, speakTxt, report,
                "拉入家族黑名单",
                SpanUtils().append("移出家族").setForegroundColor(Color.RED).create()
            )
            // This listener must keep the same six-row order as `datas` above.
            onItemClickListener = FamilyManageBottomSheetDialogFragmentLookMemberByClanElderClosure2(item, this)
        }
    }

    private fun lookMemberByDeputy(item: FamilyMemberListItem) {
        // Management rows appear only for a member whose `positionLevel` is numerically greater
        // than the user's own. For example, with own level 2, a target at 3 gets the menu, while a
        // target at 2 or 1 falls through to report only.
        if (item.positionLevel > myPositionLevel()) {
            val speakTxt = if (item.muteStatus) "解除禁言" else "禁言"
            val reportTxt = "举报"
            datas = listOf<CharSequence>(
                speakTxt,
                reportTxt,
                SpanUtils().append("移出家族").setForegroundColor(Color.RED).create()
            )
            // Rows map to 0 for mute/unmute, 1 for report, and 2 (the red row) for kick-off.
            onItemClickListener = { index, _ ->
                when (index) {
                    -1 -> {}
                    0 -> prohibition(item)
                    1 -> report(item)
                    else -> kickoff(item, FamilyManageBottomSheetDialogFragmentLookMemberByDeputyClosure1x1)
                }
            }
        } else {
            showReport(item)
        }
    }

    private fun lookMemberByElder(item: FamilyMemberListItem) {
        // Uses the same numeric comparison as the deputy branch, but offers only mute/unmute and
        // report, with no kick-off row.
        if (item.positionLevel > myPositionLevel()) {
            val speakTxt = if (item.muteStatus) "解除禁言" else "禁言"
            val reportTxt = "举报"
            datas = listOf(speakTxt, reportTxt)
            onItemClickListener = { index, _ ->
                when (index) {
                    0 -> prohibition(item)
                    1 -> report(item)
                    else -> {}
                }
            }
        } else {
            showReport(item)
        }
    }

    /**
     * Both overloads build a `BaseXpopup` that cannot be closed by an outside touch or the back
     * key, so the user has to press one of its buttons. `block` is wired through
     * `setOnBtnClickListener`. This overload uses a fixed title.
     */
    internal fun alertContent(item: FamilyMemberListItem, content: String, block: () -> Unit) {
        val xpopup = BaseXpopup(activity).apply {
            setContent(content)
            title = "温馨提示"
            cancelText = "取消"
            cancelButtonBackground = R.drawable.zentetec_bg_cancel_btn3
            cancelTextColor = Color.parseColor("#333333")
            confirmText = "确认"
            disableTitleBold()
            setOnBtnClickListener { block() }
        }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(xpopup)
            .show()
    }

    /**
     * Differs from the overload above only in taking the title from the caller and aligning the
     * content to the start.
     */
    internal fun alertContent(item: FamilyMemberListItem, sequence: CharSequence, content: String, block: () -> Unit) {
        val xpopup = BaseXpopup(activity).apply {
            setContent(content)
            title = sequence
            contentGravity = Gravity.START
            cancelText = "取消"
            cancelButtonBackground = R.drawable.zentetec_bg_cancel_btn3
            cancelTextColor = Color.parseColor("#333333")
            confirmText = "确认"
            disableTitleBold()
            setOnBtnClickListener { block() }
        }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(xpopup)
            .show()
    }

    /**
     * Success needs both `onSuccessful` and `resultCode == 0`. A non-zero code toasts `resultInfo`
     * instead, and a transport failure toasts `msg`. Blank messages are skipped, and the loading
     * dialog is hidden on every path.
     */
    internal fun addToFamilyBlackList(item: FamilyMemberListItem) {
        showLoading()
        viewModel.optionToBlacklist(
            family.id.toString(),
            item.userId,
            0,
            object : ResponseLiveData<Empty>(activity) {
                override fun onFailure(code: Int, msg: String) {
                    hideLoading()
                    if (!msg.isNullOrBlank()) {
                        ToastUtils.showShort(msg)
                    }
                }

                override fun onSuccessful(data: GamResponse<Empty>) {
                    hideLoading()
                    if (data.resultCode == 0) {
                        blackBlock?.invoke(item)
                    } else {
                        if (!data.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(data.resultInfo)
                        }
                    }
                }
            })
    }

    /**
     * 禁言
     */
    internal fun prohibition(item: FamilyMemberListItem) {
        // A muted member is unmuted at once by sending duration 0. Otherwise a duration picker
        // opens, and the chosen row is handled by the click closure built below.
        if (item.muteStatus) {
            prohibitionMute(this, item, 0)
        } else {
            val dataCopy = listOf("禁言10分钟", "禁言1小时", "禁言6小时", "禁言24小时")
            // The picker is attached to the activity rather than to this sheet, so it stays usable
            // after the sheet has been dismissed by the row tap.
            BottomSheetListDialog(activity).apply {
                setDatas(dataCopy)
                setOnItemClickListener(FamilyManageBottomSheetDialogFragmentProhibitionClosure1x1(3_600, this@FamilyManageBottomSheetDialogFragment, item))
            }.show()
        }
    }

    /**
     * 踢出家族
     */
    internal fun kickoff(item: FamilyMemberListItem, block: () -> Unit) {
        showLoading()
        viewModel.kickoff(item.userId, object : ResponseLiveData<Empty>(activity) {
            override fun onFailure(code: Int, msg: String) {
                hideLoading()
                if (!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(data: GamResponse<Empty>) {
                hideLoading()
                if (data.resultCode == 0) {
                    // `block` runs before `kickoffBlock`. `kickoffBlock` receives `target` rather
                    // than `item`; the two are the same object when the call comes from the menus
                    // built from `target`.
                    block()
                    kickoffBlock?.invoke(target)
                } else {
                    if (!data.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(data.resultInfo)
                    }
                }
            }
        })
    }

    /**
     * 任职变动
     */
    internal fun changePosition(item: FamilyMemberListItem, userId: String, positionLevel: Int, block: () -> Unit) {
        showLoading()
        viewModel.positionChange(userId, positionLevel, object : ResponseLiveData<Empty>(activity) {
            override fun onFailure(code: Int, msg: String) {
                hideLoading()
                if (!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(data: GamResponse<Empty>) {
                hideLoading()
                if (data.resultCode == 0) {
                    // The local item is updated to the new level before the callbacks run, so
                    // `appointBlock` sees the changed `positionLevel` without a reload.
                    item.positionLevel = positionLevel
                    block()
                    appointBlock?.invoke(item)
                } else {
                    if (!data.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(data.resultInfo)
                    }
                }
            }
        })
    }

    /**
     * 举报
     */
    internal fun report(item: FamilyMemberListItem) {
        val sourceCode: Int
        val typeCode: String
        // The codes sent to the report screen depend on the host activity type, and
        // `GroupChatActivity` is tested first. Any other host falls to the user-message codes.
        when {
            activity is GroupChatActivity -> {
                sourceCode = ReportActivity.sourcePublicMessageCode
                typeCode = ReportActivity.SOURCE_SCREEN_MESSAGE
            }
            activity is ChatSquareActivity -> {
                sourceCode = ReportActivity.sourceFamilyProfileCode
                typeCode = ReportActivity.SOURCE_SCREEN_MESSAGE
            }
            else -> {
                sourceCode = ReportActivity.sourceUserMessageCode
                typeCode = ReportActivity.SOURCE_USER_MESSAGE
            }
        }
        startActivity(
            ReportActivity.createIntent(activity, item.userId, sourceCode, family.groupId, typeCode)
        )
    }

    private fun showReport(item: FamilyMemberListItem) {
        datas = listOf("举报")
        onItemClickListener = { index, _ ->
            if (index == 0) {
                report(item)
            }
        }
    }

    /**
     * Creates a new layout manager and adapter on every call. The adapter reads `datas` live, so
     * it always shows the latest list.
     */
    private fun bindData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = BottomSheetAdapter(activity)
        }
    }

    fun show() {
        // `activity` resolves `host` first. A sheet built without `host` and not yet attached
        // would fail here, because `requireActivity` needs an attached fragment.
        show(activity.supportFragmentManager, "FamilyManageBottomSheetDialogFragment")
    }

    private fun clickItem(index: Int, item: CharSequence) {
        // Always passes the whole current list along with the index.
        onItemClickListener?.invoke(index, datas!!)
    }

    inner class BottomSheetAdapter(
        val activity: AppCompatActivity
    ) : RecyclerView.Adapter<BottomSheetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            return BottomSheetHolder(
                activity.layoutInflater.inflate(
                    R.layout.common_layout_bottom_sheet_item, parent, false
                )
            )
        }

        /**
         * Rows are bound from `datas` by position. The click dismisses the sheet before running
         * the listener, so every action must work once the sheet is gone.
         */
        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {

            TypedValue().let {
            }

            holder.mTextView.apply {
                text = datas!![position]
                setOnClickListener {
                    dismiss()
                    clickItem(position, datas!![position])
                }
            }
        }

        override fun getItemCount(): Int {
            // Safe to dereference in practice, because the adapter is only created by `bindData`,
            // which runs after `datas` has been assigned.
            return datas!!.size
        }
    }

    class BottomSheetHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must contain a `TextView` with id `title`; any other view type makes
         * this cast throw.
         */
        var mTextView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    }

    private var loadDialog: LoadingDialog? = null

    /**
     * Closes any earlier dialog first, so there is at most one visible loading dialog. A blank
     * `tip` keeps the dialog's default message.
     */
    fun showLoading(tip: String = "") {
        hideLoading()
        loadDialog = LoadingDialog(activity).apply {
            if (!tip.isBlank()) {
                setMessage(tip)
            }
            show()
        }
    }

    fun hideLoading() {
        // The reference is not cleared, so repeated calls dismiss the same dialog again.
        loadDialog?.dismiss()
    }

    private fun myPositionLevel(): Int {
        // Throws a `NullPointerException` when the user is not in a family or the family data has
        // no `mine` entry, so every rank branch assumes family membership.
        val wrap = if (FamilyManager.isInFamily) FamilyManager.familyWrap() else null
        return wrap?.mine?.positionLevel!!
    }

    companion object {
        /**
         * 禁言，时长为 0 时解除禁言
         */
        internal fun prohibitionMute(fragment: FamilyManageBottomSheetDialogFragment, item: FamilyMemberListItem, duration: Int) {
            // Takes the fragment explicitly because a companion function has no instance. It
            // reaches the private `activity` through that reference and hands the result to a
            // closure built with the fragment, duration and item.
            fragment.showLoading()
            fragment.viewModel.mute(
                duration,
                item.userId,
                FamilyManageBottomSheetDialogFragmentProhibitionMuteClosure(fragment, duration, item, fragment.activity)
            )
        }
    }
}
