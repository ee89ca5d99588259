/*
 * Builds the family settings screen: it reads the current family from FamilyManager2, wires each
 * row of the layout to a screen or action, and reshapes the rows by the user's position level.
 * Each onResume re-queries the setting data, and bindSetting stores the NAME, DECLARATION, NOTICE
 * and COVER items. An item's newContent then decides whether its edit screen opens or an
 * under-review toast shows. The do-not-disturb switch writes the group receive option through the
 * IM SDK, while the seat effect switch writes a local user setting. Dismissing or quitting goes
 * through a confirm popup, then the view model or IM SDK, and ends by clearing the family cache
 * and returning home.
 */
package com.zy.pelsatec.family

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.dpToPx
import com.pelsatec.base.setOnSafeClick
import com.pelsatec.base.toJson2
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.ActivityFamilySettingsBinding
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.pelsatec.network.WebUrls
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.mine.report.ReportActivity
import com.zy.pelsatec.ui.mine.web.WebActivity
import com.zy.pelsatec.utils.AppLogger
import com.zy.gamlib.base.constant.userAppSettings
import manager.FamilyManager2

class FamilySettingActivity : BaseMvvmActivity<ActivityFamilySettingsBinding, FamilyViewModel>() {

    /**
     * Supplies dismissFamily, quitFamily, querySettingData and clearMyFamilyCache, which are used
     * below.
     */
    override val viewModel: FamilyViewModel by viewModels()
    /**
     * Built on first access by FamilySettingActivityFamilyClosure2. Every groupId, createUserId
     * and toJson2 extra below reads this same instance.
     */
    private val family: Family by lazy(FamilySettingActivityFamilyClosure2)
    /**
     * Assigned in initView only after the no-family guard passes. The role switch and
     * dismissFamilyItem read mine.positionLevel from it, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var familyWrap:FamilyWrap

    /**
     * Holds the last items received by bindSetting and stays null until the first querySettingData
     * succeeds. While it is null, the safe calls let the review checks pass and the edit screens
     * get null num and content extras.
     */
    private var coverItem: SettingItem? = null
    private var nameItem: SettingItem? = null
    private var declarationItem: SettingItem? = null
    private var noticeItem: SettingItem? = null

    /**
     * Closes the screen when FamilyManager2 reports no family; otherwise it shows
     * family.familyName in the name row.
     */
    override fun initData() {
        val queryMyFamily =
            if(FamilyManager2.hasFamily()){FamilyManager2.currentFamilyWrap()}else{null}
        if (queryMyFamily == null) {
            finish()
            return
        }
        binding.familyNameItem.setRightText(family.familyName)

    }

    override fun initObserve() {

    }

    override fun initView() {
        // Repeats the guard from initData because familyWrap below is force-unwrapped with !! and
        // would throw without it.
        val queryMyFamily =
            if(FamilyManager2.hasFamily()){FamilyManager2.currentFamilyWrap()}else{null}
        if (queryMyFamily == null) {
            finish()
            return
        }
        // Queries FamilyManager2 again instead of reusing queryMyFamily. The !! holds after the
        // guard as long as the manager's answer does not change between the two calls.
        familyWrap = (if(FamilyManager2.hasFamily()){FamilyManager2.currentFamilyWrap()}else{null})!!

        binding.toolBar.toolbarBackAll.setOnSafeClick {
            onBackPressed()
        }

        binding.toolBar.toolbarTitle.text = "家族设置"

        // Shows the title with a grey 13dp suffix marking it as visible outside the family.
        // SpanUtils applies the color and size calls to the last appended span only.
        SpanUtils.with(binding.familyDeclarationItem.tvTextContent)
            .append("家族宣言").append(" (对外可见)")
            .setForegroundColor(Color.parseColor("#88888888")) // 设置字体颜色
            .setFontSize(13, true) // 设置字体大小
            .create()

        // Uses the same styling for the announcement title, whose suffix marks it as visible
        // inside the family only.
        SpanUtils.with(binding.familyAnnounceItem.tvTextContent)
            .append("家族公告").append(" (对内可见)")
            .setForegroundColor(Color.parseColor("#88888888")) // 设置字体颜色
            .setFontSize(13, true) // 设置字体大小
            .create();

        binding.disturbItem.showSwitch()
        binding.seatEffectItem.showSwitch()

        // Reads the group's receive option asynchronously to seed the switch. The NoListener
        // setter keeps the seeded value from reaching the change listener registered below, so it
        // is not written back through doDisturb.
        GroupChatManagerKit.getInstance()
            .getGroupInfo(family.groupId) { result ->
                // receive option 2 means the group is muted (do not disturb)
                if (result.groupInfo?.recvOpt == 2) {
                    binding.disturbItem.setSwitchCheckedNoListener(true)
                }
                null
            }

        // Sends each user toggle to the IM SDK through doDisturb.
        binding.disturbItem.setSwitchCheckedChangeListener { v, isChecked ->
            doDisturb(isChecked)
        }

        binding.seatEffectItem.setSwitchCheckedChangeListener { _, isChecked ->
            doSeatEffectDisable(isChecked)
        }
        // Restores the switch from userAppSettings.effectDisabled, the same flag that
        // doSeatEffectDisable writes.
        binding.seatEffectItem.setCheck(userAppSettings.effectDisabled)
        binding.converImageItem.setOnSafeClick {
            converImageItem()
        }

        // Blocks editing while a renamed value is still under review, meaning newContent is
        // non-blank. Otherwise it opens the name editor with the family JSON plus the item's num
        // and current content.
        binding.familyNameItem.setOnSafeClick {

            if (!nameItem?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSafeClick
            }

            startActivity(
                Intent(this, FamilyNameModifyActivity::class.java)
                    .putExtra("extraCommon", family.toJson2())
                    .putExtra("extraCommon1", nameItem?.num)
                    .putExtra("extraCommon2", nameItem?.content)
            )
        }

        // Opens the dress shop page in WebActivity, using the URL built by WebUrls.withAppParams.
        binding.familyDressItem.setOnSafeClick {

            WebActivity.startWithUrl(
                this,
                WebUrls.withAppParams(WebUrls.dressShop),
                "装扮商城"
            )

        }

        // Follows the same review guard and extras as the name row, using declarationItem.
        binding.familyDeclarationItem.setOnSafeClick {

            if (!declarationItem?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSafeClick
            }

            startActivity(
                Intent(this, FamilyDeclarationModifyActivity::class.java)
                    .putExtra("extraCommon", family.toJson2())
                    .putExtra("extraCommon1", declarationItem?.num)
                    .putExtra("extraCommon2", declarationItem?.content)
            )
        }

        // Follows the same review guard and extras as the name row, using noticeItem.
        binding.familyAnnounceItem.setOnSafeClick {

            if (!noticeItem?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSafeClick
            }

            startActivity(
                Intent(this, FamilyNoticeModifyActivity::class.java)
                    .putExtra("extraCommon", family.toJson2())
                    .putExtra("extraCommon1", noticeItem?.num)
                    .putExtra("extraCommon2", noticeItem?.content)
            )
        }

        binding.cusComeInSettingItem.setOnSafeClick {
            cusComeInSettingItem()
        }

        binding.newExamineItem.setOnSafeClick {
            newExamineItem()
        }

        binding.memberListItem.setOnSafeClick {
            memberListItem()
        }

        binding.familyBlackListItem.setOnSafeClick {
            startActivity(
                Intent(this, FamilyBlackListActivity::class.java)
                    .putExtra("extraCommon", family.toJson2())
            )
        }

        binding.transOwnerItem.setOnSafeClick {
            startActivity(
                Intent(this, TransOwnerActivity::class.java)
                    .putExtra("extraCommon", family.toJson2())
            )
        }

        binding.dismissFamilyItem.setOnSafeClick {
            dismissFamilyItem()
        }

        // Reports the family, passing the creator's user id as a string and the group id.
        binding.reportFamilyItem.setOnSafeClick {
            startActivity(
                ReportActivity.createIntent(
                    this,
                    family.createUserId.toString(),
                    ReportActivity.sourcePublicMessageCode,
                    family.groupId,
                    ReportActivity.typeFamilyProfile
                )
            )
        }

        AppLogger.logError("isClanElder:${Family.isClanElder(familyWrap.mine.positionLevel)}")

        // Applies the role switch. A level passing isClanElder keeps every row except the dress
        // shop, and isDeputy gets only the deputy trimming. Every other level gets both trimmings
        // in order, so setupElderVisiable moves dismissFamilyItem again after setupDeputyVisiable
        // has placed it in layout2.
        when {
            Family.isClanElder(familyWrap.mine.positionLevel) -> {
                binding.familyDressItem.visibility = View.GONE
            }
            Family.isDeputy(familyWrap.mine.positionLevel)  -> {
                setupDeputyVisiable()
            }
            else -> {
                setupDeputyVisiable()
                setupElderVisiable()
            }
        }


    }

    /**
     * Applies the same review guard as the text rows, driven by coverItem from bindSetting.
     */
    private fun converImageItem() {

        if (!coverItem?.newContent.isNullOrBlank()) {
            ToastUtils.showShort("封面审核中，请耐心等待！")
            return
        }

        startActivity(Intent(this, CoverImageFamilyActivity::class.java).putExtra("extraCommon", family.toJson2()))
    }

    /**
     * Retitles the dismiss row as quit, hides the owner-level rows, and moves dismissFamilyItem
     * from layout3 to layout2 so layout3 can be hidden. removeView must come before addView,
     * because Android refuses to add a view that still has a parent.
     */
    private fun setupDeputyVisiable() {
        binding.dismissFamilyItem.setTitleText("退出家族")
        binding.converImageItem.visibility = View.GONE
        binding.familyNameItem.visibility = View.GONE
        binding.cusComeInSettingItem.visibility = View.GONE
        binding.familyBlackListItem.visibility = View.GONE
        binding.transOwnerItem.visibility = View.GONE
        binding.familyDressItem.visibility = View.GONE
        binding.layout3.removeView(binding.dismissFamilyItem)
        binding.dismissFamilyItem.setDividersVisible(true, false)
        binding.layout2.addView(binding.dismissFamilyItem)
        binding.layout3.visibility = View.GONE
    }

    /**
     * Hides the declaration, notice and new-member rows and pulls memberListItem and
     * dismissFamilyItem into layout1, then hides layout2 and layout3. The indexOfChild checks let
     * this work whichever layout currently holds dismissFamilyItem.
     */
    private fun setupElderVisiable() {
        binding.familyDeclarationItem.visibility = View.GONE
        binding.familyAnnounceItem.visibility = View.GONE
        binding.newExamineItem.visibility = View.GONE

        binding.layout2.removeView(binding.memberListItem)
        binding.memberListItem.setDividersVisible(true, false)
        binding.layout1.addView(binding.memberListItem)
        if (binding.layout3.indexOfChild(binding.dismissFamilyItem) != -1) {
            binding.layout3.removeView(binding.dismissFamilyItem)
        }

        if (binding.layout2.indexOfChild(binding.dismissFamilyItem) != -1) {
            binding.layout2.removeView(binding.dismissFamilyItem)
        }

        binding.dismissFamilyItem.setDividersVisible(true, false)
        binding.layout1.addView(binding.dismissFamilyItem)
        binding.layout3.visibility = View.GONE
        binding.layout2.visibility = View.GONE

    }

    /**
     * Writes option 2 when the switch is checked and 0 when unchecked, matching the value initView
     * reads to seed the switch. The SDK result goes to FamilySettingActivityDoDisturbClosure
     * together with isChecked.
     */
    private fun doDisturb(isChecked: Boolean) {
        V2TIMManager.getMessageManager()
            .setGroupReceiveMessageOpt(
                family.groupId,
                if (isChecked)
                    2 else 0,
                FamilySettingActivityDoDisturbClosure(isChecked)
            )
    }


    /**
     * Stores the flag locally only and makes no server call; the toast confirms the new state.
     */
    private fun doSeatEffectDisable(isChecked: Boolean) {
        userAppSettings.effectDisabled = isChecked
        if (isChecked)
            ToastUtils.showShort("已关闭座驾动效")
        else
            ToastUtils.showShort("已开启座驾动效")
    }

    private fun newExamineItem() {
        startActivity(Intent(this, NewMemberAxamineActivity::class.java)
            .apply {
                putExtra("extraCommon", family.toJson2())
            })
    }

    /**
     * Opens the threshold screen without the family extra, unlike the other editors.
     */
    private fun cusComeInSettingItem() {
        startActivity(
            Intent(
                this,
                ThresholdSettingActivity::class.java
            )
        )
    }

    private fun memberListItem() {
        startActivity(Intent(this, FamilyMemberListActivity::class.java)
            .putExtra("extraCommon", family.toJson2()))
    }

    private fun familyBlackListItem() {

    }

    /**
     * Users whose level passes isClanElder get the irreversible dismiss prompt. Everyone else gets
     * the quit prompt, which warns of the 24-hour join limit and the contribution reset. Neither
     * popup closes on an outside tap or the back key, and the button listener leads to
     * doDismissFamily or quitFamily respectively.
     */
    private fun dismissFamilyItem() {

        if(Family.isClanElder(familyWrap.mine.positionLevel)){
            val basePopup = BaseXpopup(this)
            basePopup.setContent("当解散家族后将不可恢复，所有消息及贡献值将被清空，您确定解散吗？")
            basePopup.setTitle("温馨提示")
            basePopup.setCancelText("我再想想")
            basePopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            basePopup.cancelTextColor = Color.parseColor("#333333")
            basePopup.setConfirmText("确认解散")
            basePopup.disableTitleBold()
            basePopup.setOnBtnClickListener { doDismissFamily() }

            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(basePopup).show()
        }else{
            val basePopup = BaseXpopup(this)
            basePopup.setContent("每个用户24小时内仅可加入一次家族，退出后贡献值将清零")
            basePopup.setTitle("温馨提示")
            basePopup.setCancelText("取消")
            basePopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            basePopup.cancelTextColor = Color.parseColor("#333333")
            basePopup.setConfirmText("确认")
            basePopup.disableTitleBold()
            basePopup.setOnBtnClickListener { quitFamily() }
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(basePopup).show()
        }

    }

    /**
     * Shows loading, then asks the view model to dismiss the family; both callbacks hide the
     * loading. A delivered response with a non-zero resultCode only toasts resultInfo. On
     * resultCode 0 it clears the family cache, returns home, posts the group quit to TUIKitImpl
     * and toasts success.
     */
    private fun doDismissFamily() {

        showLoading()
        viewModel.dismissFamily(object : ResponseLiveData<Empty>(this){
            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)
                this@FamilySettingActivity.hideLoading()
                if(message.isNotBlank()){
                    ToastUtils.showShort(message)
                }
            }

            override fun onSuccessful(data: GamResponse<Empty>) {
                this@FamilySettingActivity.hideLoading()
                if(data.resultCode == 0){
                    viewModel.clearMyFamilyCache()
                    exitActivity()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("家族解散成功")
                }else{
                    if(!data.resultInfo.isNullOrBlank()){
                        ToastUtils.showShort(data.resultInfo)
                    }
                }
            }
        })

    }

    private fun exitActivity() {
        TUIKitImpl.finishChattingActivityBackToHome()
    }

    /**
     * Reloads on every resume, so review states changed by the edit screens opened from here are
     * picked up when returning.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {

        viewModel.querySettingData(object : ResponseLiveData<SettingDataWrap>(this){
            override fun onSuccessful(data: GamResponse<SettingDataWrap>) {
                if(data.data != null){
                    bindSetting(data.data!!)
                }
            }

            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)

            }
        })
    }


    /**
     * Requires settings to hold at least one entry of each type NAME, DECLARATION, NOTICE and
     * COVER, because [0] on an empty filter result throws IndexOutOfBoundsException. Only the
     * first match of each type is used.
     */
    private fun bindSetting(settingDataWrap: SettingDataWrap) {

        val nameItem = settingDataWrap.settings.filter { it.type == "NAME" }[0]
        this.nameItem = nameItem
        displayRightText(
            binding.familyNameItem.rightTextView,
            nameItem.content ?: "",
            nameItem.newContent ?: ""
        )

        val declarationItem = settingDataWrap.settings.filter { it.type == "DECLARATION" }[0]
        this.declarationItem = declarationItem

        this.displayRightText(
            binding.familyDeclarationItem.rightTextView,
            declarationItem.content ?: "",
            declarationItem.newContent ?: ""
        )

        val announceItem = settingDataWrap.settings.filter { it.type == "NOTICE" }[0]
        this.noticeItem = announceItem

        this.displayRightText(
            binding.familyAnnounceItem.rightTextView,
            announceItem.content ?: "",
            announceItem.newContent ?: ""
        )

        // Writes the cover row only when newContent is non-blank, and no branch here resets that
        // text.
        val coverItem = settingDataWrap.settings.filter { it.type == "COVER" }[0]
        this.coverItem = coverItem

        if(!coverItem.newContent.isNullOrBlank()){
            binding.converImageItem.setRightText("（审核中）")
        }

    }

    /**
     * Quits the IM group first. On success, the cleanup waits 800 ms before hiding loading,
     * clearing the cache, posting the quit, toasting and leaving. Error 10007 falls back to
     * quitByServer, 10009 shows a fixed cannot-quit toast, and any other code shows desc when it
     * is present.
     */
    private fun quitFamily() {
        showLoading()
        AppLogger.logError("groupId:${family.groupId}")
        V2TIMManager.getInstance().quitGroup(
            family.groupId,
            object : V2TIMCallback {
                override fun onSuccess() {


                    // Posts to the main looper so the UI calls in this block run on the UI thread,
                    // whatever thread delivers the SDK callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@FamilySettingActivity.hideLoading()
                        viewModel.clearMyFamilyCache()
                        TUIKitImpl.postQuit(family.groupId)
                        ToastUtils.showShort("已退出家族")
                        exitActivity()
                    }, 800)


                }
                override fun onError(code: Int, desc: String?) {
                    AppLogger.logError("groupId code:${code} ,desc:${desc}")
                    hideLoading()
                    if(10007 == code){
                        quitByServer()
                    }else if(10009 == code){
                        ToastUtils.showShort("当前无法退出家族")
                    }else{
                        if(!desc.isNullOrBlank()){
                            ToastUtils.showShort(desc)
                        }
                    }

                }
            })
    }

    /**
     * Quits on the server side. On resultCode 0 it performs the same cleanup as the IM success
     * path, without the delay. A non-zero code only toasts resultInfo, and a failure shows the
     * message when it is not blank.
     */
    private fun quitByServer() {
        viewModel.quitFamily(object : ResponseLiveData<Empty>(this){
            override fun onSuccessful(data: GamResponse<Empty>) {
                if(data.resultCode == 0){
                    viewModel.clearMyFamilyCache()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("已退出家族")
                    exitActivity()
                }else{
                    if(!data.resultInfo.isNullOrBlank()){
                        ToastUtils.showShort(data.resultInfo)
                    }
                }
            }

            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)
                this@FamilySettingActivity.hideLoading()
                if(message.isNotBlank()){
                    ToastUtils.showShort(message)
                }
            }
        })
    }

    /**
     * Limits the row to one line of at most 155 dp ending in an ellipsis. It shows the
     * under-review text when newContent is non-blank and empty text otherwise; content itself is
     * never displayed. For example, content "A" with newContent "" leaves the right text empty.
     */
    private fun displayRightText(textView: TextView, content: String, newContent: String) {
        val paint = textView.paint
        textView.maxLines = 1
        textView.maxWidth = dpToPx(155)
        textView.ellipsize = TextUtils.TruncateAt.END
        if (newContent.isNotBlank()) {
            textView.text = "（审核中）"
        } else {
            textView.text = ""
        }
    }

    private fun clickDisturbItem() {
    }

    companion object {
        const val EXTRA_GROUP_INFO = "extra_group_info"
    }
}
