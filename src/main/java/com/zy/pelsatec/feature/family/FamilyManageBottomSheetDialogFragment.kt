/*
 * Shows a bottom-sheet menu of the actions the current user may take on one family member
 * (target), then runs the chosen action through FamilyViewModel. onViewCreated reads the user's
 * own position level from FamilyState and picks one of four menu builders. Each builder sets
 * items, whose setter rebinds the RecyclerView, and optionCallback, which a row click calls with
 * the row index after the sheet is dismissed. Each action shows a LoadingDialog, calls the view
 * model, hides the dialog and toasts any non-blank error text. On resultCode 0 it updates the
 * member object and fires removedListener, kickedListener or positionChangedListener. target must
 * be assigned before the view is created, and it is the only state saved across re-creation.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.family.FamilyState
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.feature.family.databinding.CommonBottomSheetListBinding
import com.zy.gamlib.base.view.BaseXpopup
import voice.bridge.VoiceChatManager
import loading.LoadingDialog

/**
 * Callers set target and any listeners on the instance before calling show(); host, when given, is
 * used instead of the attached activity for dialogs, inflation and the view model.
 */
class FamilyManageBottomSheetDialogFragment(private val host: AppCompatActivity? = null) : BottomSheetDialogFragment() {

    // A sheet that the framework re-creates (rotation, process restore) has no host passed in and
    // keeps the activity it is attached to.
    val activity: AppCompatActivity by lazy { host ?: requireActivity() as AppCompatActivity }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes binding a row fail with a NullPointerException if the row layout has no
         * view with the id title.
         */
        val titleView: TextView = itemView.findViewById<TextView>(R.id.title)!!
    }

    /**
     * Every assignment, even of an equal list, builds a new layout manager and adapter through
     * bindData. Setting it is therefore only valid after onCreateView has set binding, which is
     * why the menu builders run from onViewCreated. A null value is stored, but the adapter
     * dereferences items with !! on every call, so it must stay non-null while the list is shown.
     */
    var items: List<CharSequence>? = null
        set(value) {
            field = value
            bindData()
        }

    /**
     * Receives the clicked row index and the whole items list. Each menu builder sets it together
     * with items. It is not saved, so it is rebuilt in onViewCreated when the fragment is
     * re-created.
     */
    private var optionCallback: ((Int, List<CharSequence>) -> Unit)? = null

    lateinit var binding: CommonBottomSheetListBinding

    /**
     * The member every menu action works on. It must be set before the view is created or the
     * state is saved, since onViewCreated and onSaveInstanceState read it and an unset lateinit
     * throws.
     */
    lateinit var target: FamilyMemberListItem

    /**
     * 移除家族成员事件
     */
    var removedListener: ((FamilyMemberListItem) -> Unit)? = null

    /**
     * 踢出家族成员事件
     */
    var kickedListener: ((FamilyMemberListItem) -> Unit)? = null

    /**
     * 成员修改职位事件
     */
    var positionChangedListener: ((FamilyMemberListItem) -> Unit)? = null


    /**
     * 家族信息
     */
    private val family: Family? =
        if(FamilyState.hasFamilyWrap()) {
            // Read once, when the fragment object is constructed, so later changes to FamilyState
            // are not seen here. kickMember and reportMember do nothing while this is null.
            FamilyState.familyWrap?.family
        } else {
            null
        }

    private val _viewModel: FamilyViewModel by lazy {
        // Scoped to the activity, so the sheet shares the activity's FamilyViewModel instance with
        // anything else that asks the same provider for it.
        ViewModelProvider(activity).get(FamilyViewModel::class.java)
    }


    private fun bindData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = MenuAdapter(activity)
    }
    /**
     * An inner class, so each call reads the fragment's current items instead of keeping a copy of
     * its own.
     */
    private inner class MenuAdapter(val activity: AppCompatActivity): RecyclerView.Adapter<OptionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val itemView = activity.layoutInflater.inflate(R.layout.common_layout_bottom_sheet_item, parent, false)
            return OptionViewHolder(itemView)
        }


        override fun onBindViewHolder(bottomSheetHolder: OptionViewHolder, i: Int) {
            val typedValue = TypedValue()
            bottomSheetHolder.titleView.text = this@FamilyManageBottomSheetDialogFragment.items!![i]
            bottomSheetHolder.titleView.setOnClickListener {
                // The sheet closes before the action starts. The dialogs that actions open are all
                // built with activity, not with the sheet.
                dismiss()
                notifyOptionSelected(i,this@FamilyManageBottomSheetDialogFragment.items!![i])
            }
        }

        override fun getItemCount(): Int = this@FamilyManageBottomSheetDialogFragment.items!!.size
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * title is not forwarded. The callback receives the index and the full items list, so its when
     * branches must match the order in which the builder listed the labels.
     */
    fun notifyOptionSelected(index: Int, title: CharSequence) {
        optionCallback?.invoke(index,this@FamilyManageBottomSheetDialogFragment.items!!)
    }

    /**
     * Read from FamilyState's mine entry on every access. It falls back to 999 when there is no
     * family wrap or no mine entry.
     */
    private val myPositionLevel: Int
        get() {
            val positionLevel = if (FamilyState.hasFamilyWrap()) {
                val mine = FamilyState.familyWrap?.mine
                if (mine != null) {
                    mine.positionLevel
                } else {
                    999
                }
            } else {
                999
            }
            return positionLevel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores target only on re-creation from a saved bundle. A newly built fragment relies
        // on the caller to set it.
        savedInstanceState?.getSerializable("target")?.let { target = it as FamilyMemberListItem }
        setStyle(STYLE_NORMAL, com.zy.pelsatec.general.business.R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only target is stored. Listeners, host and optionCallback are not, so after re-creation
        // the listeners are null and their ?.invoke calls do nothing.
        outState.putSerializable("target", target)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and no parent, and returns the list layout as the
        // sheet's root view.
        binding = CommonBottomSheetListBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first rank check that matches, in this order, picks the menu. If none matches, only
        // the report row is offered.
        if (Family.isClanElder(myPositionLevel)) {
            lookMemberByClanElder(target)
        } else if (Family.isDeputy(myPositionLevel)) {
            lookMemberByDeputy(target)
        } else if (Family.isElder(myPositionLevel)) {
            lookMemberByElder(target)
        } else {
            showReport(target)
        }


        binding.cancel.setOnSingleClickListener {
            dismiss()
        }

    }



    private fun showLoading(tip: String = "") {
        // Any earlier dialog is dismissed before its reference is replaced, so overlapping
        // requests leave one dialog showing, and the first response to arrive hides it. A blank
        // tip keeps the dialog's default message.
        hideLoading()
        loadingDialog = LoadingDialog(activity)
        if (tip.isNotBlank()) {
            loadingDialog!!.setMessage(tip)
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        // Dismisses the dialog but keeps the reference, so a later call dismisses the same dialog
        // again.
        if(loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * On resultCode 0 the member's positionLevel is changed locally to level, d runs, and then
     * positionChangedListener receives the updated item. The unset actions pass level 0.
     */
    private fun setMemberPosition(item: FamilyMemberListItem, confirmTitle: String, level: Int, d: () -> Unit) {
        showLoading()
        this@FamilyManageBottomSheetDialogFragment._viewModel.positionChange(item.userId, level, object : LifecycleResponseObserver<Empty> (activity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if(response.resultCode==0) {
                    item.positionLevel = level
                    d()
                    this@FamilyManageBottomSheetDialogFragment.positionChangedListener?.invoke(item)
                } else if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                hideLoading()
                if(msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * Declared internal rather than private, so other code in the module can call it. A muteTime
     * of zero or less is an unmute: on success the toast says so and muteStatus becomes false. Any
     * positive value sets it to true. For example, prohibition passes 0 for a member who is
     * already muted.
     */
    internal fun changeMute(item: FamilyMemberListItem, muteTime:Int) {

        showLoading()
        //禁言
        this@FamilyManageBottomSheetDialogFragment._viewModel.mute(muteTime,item.userId, object : GamResponseCallback<Empty>(activity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    if (muteTime <= 0) {
                        ToastUtils.showShort("${item.userBase.nickName}已被解除禁言")
                        item.muteStatus = false
                    } else {
                        ToastUtils.showShort("${item.userBase.nickName}已被禁言")
                        item.muteStatus = true
                    }
                } else if(!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                // Unlike the other callbacks here, this one also runs the base class's failure
                // handling before its own toast.
                super.onFailure(code, msg)
                hideLoading()
                if(msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    private fun showConfirmDialog(item: FamilyMemberListItem, title: CharSequence, content: String, block: () -> Unit)
    {
        // Builds the popup for position changes: left-aligned content, cancel and confirm buttons,
        // and no dismissal by an outside touch or the back key. block runs from the button click
        // listener set on the popup.
        val baseXpopup = BaseXpopup(activity)

        baseXpopup.setContent(content)
        baseXpopup.title = title
        baseXpopup.contentGravity = Gravity.START
        baseXpopup.cancelText = "取消"
        baseXpopup.setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
        baseXpopup.cancelTextColor = Color.parseColor("#333333")

        baseXpopup.confirmText = "确认"
        baseXpopup.disableTitleFakeBold()
        baseXpopup.setOnBtnClickListener { block() }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .asCustom(baseXpopup)
            .show()
    }

    private fun showWarningDialog(item: FamilyMemberListItem, confirmTitle: String, block: () -> Unit)
    {
        // Same popup as showConfirmDialog, but with a fixed title, the message as content and the
        // default content gravity.
        val baseXpopup = BaseXpopup(activity)

        baseXpopup.setContent(confirmTitle)
        baseXpopup.title = "温馨提示"
        baseXpopup.cancelText = "取消"
        baseXpopup.setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
        baseXpopup.cancelTextColor = Color.parseColor("#333333")

        baseXpopup.confirmText = "确认"
        baseXpopup.disableTitleFakeBold()
        baseXpopup.setOnBtnClickListener { block() }
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .asCustom(baseXpopup)
            .show()
    }


    private fun expelMember(item: FamilyMemberListItem, b: () -> Unit) {
        // The request outlives the sheet, because the clan-elder path dismisses the sheet right
        // after starting it. On resultCode 0, b runs and then removedListener receives target,
        // which is the same object as item in every call in this class.
        showLoading()
        this@FamilyManageBottomSheetDialogFragment._viewModel.kickoff(item.userId, object : GamResponseCallback<Empty>(activity){
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    b()
                    removedListener?.invoke(target)
                } else if(!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                hideLoading()
                if(msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    private fun kickMember(item: FamilyMemberListItem) {
        // Puts the member on the family blacklist using the id captured at construction. Nothing
        // happens, not even the loading dialog, when family is null. On success only
        // kickedListener fires, and item is not changed.
        if(family != null ) {
            val familyId = family!!.id
            showLoading()
            this@FamilyManageBottomSheetDialogFragment._viewModel.optionToBlacklist(
                familyId.toString(), item.userId, 0,
                object : GamResponseCallback<Empty>(activity) {
                    override fun onSuccessful(response: GamResponse<Empty>) {
                        hideLoading()
                        if (response.resultCode == 0) {
                            kickedListener?.invoke(item)
                        } else if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        hideLoading()
                        if (msg.isNotBlank()) {
                            ToastUtils.showShort(msg)
                        }
                    }
                })
        }
    }

    private fun lookMemberByClanElder(item: FamilyMemberListItem) {
        val items: List<CharSequence>
        val optionCallback: ((Int, List<CharSequence>) -> Unit)?
        if (item.userBase.accountStatus != 0) {
            expelMember(item, AccountCancelledToast)
            dismissAllowingStateLoss()
            return
        }
        else {
            items = listOf<CharSequence>(
                if(Family.isDeputy(item.positionLevel)) "卸任副族长" else "任命为副族长",
                if(Family.isElder(item.positionLevel)) "卸任长老" else "任命为长老",
                if(item.muteStatus) "解除禁言" else "禁言", "举报","拉入家族黑名单", SpanUtils().append("移出家族").setForegroundColor(Color.RED).create()
            )
            optionCallback = { index, menuItems ->
                when(index) {
                    // Position changes go through a confirm popup. The chosen action acts on
                    // target, which is this item.
                    0 -> {
                        if (Family.isDeputy(item.positionLevel)) {
                            showConfirmDialog(item, "卸任副族长", "你没是否要解除${item.userBase.nickName}副族长的职位？", UnsetDeputyAction)
                        }
                        else {
                            showConfirmDialog(item, "任命为副族长","你确定要任命${item.userBase.nickName}为副族长吗？", SetDeputyAction)
                        }
                    }
                    1 -> {
                        if(Family.isElder(item.positionLevel)) {
                            showConfirmDialog(item, "卸任长老", "你没是否要解除${item.userBase.nickName}长老的职位？", UnsetElderAction)
                        }
                        else {
                            showConfirmDialog(
                                item,
                                "任命为长老",
                                "你确定要任命${item.userBase.nickName}为长老吗？",
                                SetElderAction
                            )
                        }
                    }
                    2 -> {
                        prohibition(item)
                    }
                    3 -> {
                        reportMember(item)
                    }
                    4 -> {
                        kickMember(item)
                    }
                    5 -> {
                        // Index 5, the red remove row, expels the member with no confirm popup.
                        expelMember(item, NoOpAction)
                    }
                }
            }

            this.items = items
            this.optionCallback = optionCallback


        }

    }

    private fun prohibition(item: FamilyMemberListItem) {
        // A muted member is unmuted at once with a time of 0. For an unmuted member a second list
        // of four durations opens, and its clicks go to MuteItemClickListener, which is given
        // 3600, this fragment and the member.
        if(item.muteStatus) {
            changeMute(item, 0)
        } else {

            val bottomListDailog = BottomSheetListDialog(activity)
            bottomListDailog.items = listOf(
                "禁言10分钟",
                "禁言1小时",
                "禁言6小时",
                "禁言24小时"
            )
            bottomListDailog.itemClickListener = MuteItemClickListener(
                3600,
                this@FamilyManageBottomSheetDialogFragment, item
            )
            bottomListDailog.show()
        }
    }

    /**
     * Stored as properties so the confirm popups can take them as blocks. Each one reads target
     * when it runs, not when the menu was built.
     */
    private val SetDeputyAction: () -> Unit = {
        setMemberPosition(target, confirmTitle = "你确定要任命${target.userBase.nickName}为副族长吗？", level = Family.POSITION_LEVEL_DEPUTY, d = NoOpAction)
    }

    private val UnsetDeputyAction: () -> Unit = {
        setMemberPosition(target, confirmTitle = "你没是否要解除${target.userBase.nickName}副族长的职位？", level = 0, d = NoOpAction)
    }

    private val SetElderAction: () -> Unit = {
        setMemberPosition(target, confirmTitle = "你确定要任命${target.userBase.nickName}为长老吗？", level = Family.POSITION_LEVEL_ELDER, d = NoOpAction)
    }

    private val UnsetElderAction: () -> Unit = {
        setMemberPosition(target, confirmTitle = "你没是否要解除${target.userBase.nickName}长老的职位？", level = 0, d = NoOpAction)
    }

    private fun lookMemberByDeputy(item: FamilyMemberListItem) {
        // A deputy manages only members whose positionLevel is greater than the deputy's own. With
        // an equal or lower value, for example 2 against an own level of 2, only the report row is
        // shown. Index 2, and any index not listed, falls to the else branch and expels.
        if(item.positionLevel<=myPositionLevel) {
            showReport(item)
        }
        else {
            val items: List<CharSequence>
            val optionCallback: ((Int, List<CharSequence>) -> Unit)?
            items = listOf<CharSequence>(if(item.muteStatus) "解除禁言" else "禁言", "举报", SpanUtils().append("移出家族").setForegroundColor(Color.RED).create())
            optionCallback = { index, list ->
                when(index){
                    -1->{
                    }
                    0->{
                        prohibition(item)
                    }
                    1->{
                        reportMember(item)
                    }
                    else -> {
                        expelMember(item, LookMemberByDeputyNoOpAction)
                    }
                }
            }
            this.items = items
            this.optionCallback = optionCallback
        }
    }

    private fun lookMemberByElder(item: FamilyMemberListItem) {
        // Uses the same rank comparison as the deputy menu, but offers only mute and report. Any
        // other index does nothing.
        if(item.positionLevel<=myPositionLevel) {
            showReport(item)
        }
        else {
            items = listOf<CharSequence>(
                if(item.muteStatus) "解除禁言" else "禁言", "举报"
            )
            optionCallback = { index, _ ->
                when(index){
                    0->{
                        prohibition(item)
                    }
                    1->{
                        reportMember(item)
                    }
                }
            }
        }
    }

    private fun showReport(item: FamilyMemberListItem) {
        // The fallback menu, with a single report row at index 0.
        this.items = listOf<CharSequence>("举报")
        this.optionCallback = { index, list ->
            when(index) {
                0->{
                    reportMember(item)
                }
            }
        }
    }

    private fun reportMember(item: FamilyMemberListItem) {
        // Sends a group message about the member to the family's chat group through
        // VoiceChatManager. It is skipped when there is no family or the family has no groupId.
        if(family != null && family!!.groupId != null) {
            VoiceChatManager.sendGroupMessage(
                activity,
                item.userId,
                111,
                family!!.groupId!!,
                "用户消息"
            )
        }
    }

    fun show() {
        // Shows the sheet on the activity's fragment manager under a fixed tag. host is needed
        // here, because a fragment that is not yet attached cannot fall back to requireActivity.
        show(activity.supportFragmentManager,"FamilyManageBottomSheetDialogFragment")
    }



}
