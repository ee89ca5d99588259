/*
 * Family settings screen. It reads the loaded family from FamilyState, wires edit, privacy and
 * management rows, and hides or moves rows according to the viewer's position level. Each resume
 * fetches the setting records through the view model, and bindSettings marks the name,
 * declaration, notice and cover rows as under review when a record has a pending newContent; that
 * same value blocks opening their editors. Muting group messages goes to the IM SDK, and the
 * seat-effect switch is stored in userAppSettings. Leaving or dissolving runs a confirmation
 * dialog, then an IM or server call, then clears the family cache and returns to home.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.toJson2 as toJson
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.SettingDataWrap
import com.zy.pelsatec.family.SettingItem
import com.zy.pelsatec.feature.family.databinding.ActivityFamilySettingsBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.web.WebActivity
import com.zy.gamlib.base.utils.WebUrlHelper
import app.family.FamilyState
import family.log.FamilyLogger
import voice.bridge.VoiceChatManager
import router.Router

/**
 * Both init methods finish the activity when FamilyState holds no loaded wrap, so family and
 * familyWrap are only used after that guard has passed.
 */
@Route(path = "/family/setting")
class FamilySettingActivity : BaseMvvmActivity<ActivityFamilySettingsBinding, FamilyViewModel>() {

    /**
     * Assigned in initView only after the loaded check. Read by the role layout branch and by
     * showDissolveDialog, so neither may run before initView has set it.
     */
    lateinit var familyWrap: FamilyWrap

    /**
     * Records from the latest settings query, null until the first response arrives. While null,
     * the pending-review checks pass, and editors open with num 0 and null content.
     */
    private var nameSetting: SettingItem? = null
    private var declarationSetting: SettingItem? = null
    private var noticeSetting: SettingItem? = null
    private var coverSetting: SettingItem? = null

    /**
     * Link for the decorate page as sent by the server; a null value is replaced by an empty
     * string when the web page is built.
     */
    private var decorateJumpUri: String? = ""

    /**
     * Returns before touching the lazy family property when no wrap is loaded, so its !! is never
     * reached on this path.
     */
    override fun initData() {
        val wrap = if (FamilyState.isLoaded) FamilyState.familyWrap else null
        if (wrap == null) {
            finish()
            return
        }
        binding.familyNameItem.setRightText(family.familyName)
    }

    override fun initView() {
        // Same guard as initData. Every listener below reads family or familyWrap, so the activity
        // must close before anything is wired when no wrap is loaded.
        val wrap = if (FamilyState.isLoaded) FamilyState.familyWrap else null
        if (wrap == null) {
            finish()
            return
        }
        this.familyWrap = wrap

        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            onBackPressed()
        }

        binding.toolBar.toolbarTitle.text = "家族设置"

        // Title reads 'declaration' plus a grey ' (visible outside)' suffix at 13dp; the announce
        // row below uses the same style with ' (visible inside)'.
        SpanUtils.with(binding.familyDeclarationItem.tvTextContent)
            .append("家族宣言").append(" (对外可见)").setForegroundColor(Color.parseColor("#88888888"))
            .setFontSize(13, true)
            .create()

        SpanUtils.with(binding.familyAnnounceItem.tvTextContent)
            .append("家族公告").append(" (对内可见)").setForegroundColor(Color.parseColor("#88888888"))
            .setFontSize(13, true)
            .create()

        binding.disturbItem.showSwitch()
        binding.seatEffectItem.showSwitch()

        // Reads the group's receive option. 2 is the value setMessageNotify sends when muting, so
        // a muted group shows the switch checked; any other value leaves it unchecked.
        GroupChatManagerKit.getInstance().getGroupInfo(family.groupId) {
            val recvOpt = it.groupInfo?.recvOpt
            if (recvOpt == 2) {
                binding.disturbItem.setSwitchCheckedNoListener(true)
            }
            null
        }

        binding.disturbItem.setSwitchCheckedChangeListener { view, isChecked ->
            setMessageNotify(isChecked)
        }

        binding.seatEffectItem.setSwitchCheckedChangeListener { view, isChecked ->
            setSeatEffectEnabled(isChecked)
        }

        // Checked means seat effects are disabled, the same meaning as setSeatEffectEnabled's
        // parameter and the stored effectDisabled flag.
        binding.seatEffectItem.setCheck(userAppSettings.effectDisabled)

        binding.converImageItem.setOnSingleClickListener {
            openCoverImage()
        }

        binding.familyNameItem.setOnSingleClickListener {
            // A non-blank newContent means a name change is awaiting review, so editing is refused
            // until a later query shows it cleared. A null nameSetting counts as blank and lets
            // the editor open.
            if (!nameSetting?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSingleClickListener
            }

            // Passes the family as JSON, the record's num (0 before the first query returns) and
            // its current content under the common extra keys.
            Router.getInstance().build("/family/modify_name")
                .withString("extraCommon", family.toJson())
                .withInt("extraCommon1", nameSetting?.num ?: 0)
                .withString("extraCommon2", nameSetting?.content)
                .navigation(this)
        }

        binding.familyDressItem.setOnSingleClickListener {
            WebActivity.start(
                this,
                WebUrlHelper.buildBaseUrl(decorateJumpUri ?: ""),
                "家族装扮"
            )
        }


        // Same pending-review guard and the same three extras as the name row, taken from the
        // declaration record; the announce row below does the same with the notice record.
        binding.familyDeclarationItem.setOnSingleClickListener {
            if (!declarationSetting?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSingleClickListener
            }

            Router.getInstance().build("/family/modify_declaration")
                .withString("extraCommon", family.toJson())
                .withInt("extraCommon1", declarationSetting?.num ?: 0)
                .withString("extraCommon2", declarationSetting?.content)
                .navigation(this)
        }

        binding.familyAnnounceItem.setOnSingleClickListener {
            if (!noticeSetting?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSingleClickListener
            }

            Router.getInstance().build("/family/modify_notice")
                .withString("extraCommon", family.toJson())
                .withInt("extraCommon1", noticeSetting?.num ?: 0)
                .withString("extraCommon2", noticeSetting?.content)
                .navigation(this)
        }

        binding.cusComeInSettingItem.setOnSingleClickListener {
            openThresholdSetting()
        }

        binding.newExamineItem.setOnSingleClickListener {
            openNewMemberExamine()
        }

        binding.memberListItem.setOnSingleClickListener {
            openMemberList()
        }

        binding.familyBlackListItem.setOnSingleClickListener {
            Router.getInstance().build("/family/blacklist")
                .withString("extraCommon", family.toJson())
                .navigation(this)
        }

        binding.transOwnerItem.setOnSingleClickListener {
            Router.getInstance().build("/family/trans_owner")
                .withString("extraCommon", family.toJson())
                .navigation(this)
        }

        binding.dismissFamilyItem.setOnSingleClickListener {
            showDissolveDialog()
        }

        binding.reportFamilyItem.setOnSingleClickListener {
            // Reports the family using its creator's id as text and its group id, with the
            // constant and title passed through unchanged.
            VoiceChatManager.openReport(
                this,
                family.createUserId.toString(),
                115,
                family.groupId,
                "家族资料"
            )
        }

        FamilyLogger.logDefault("isClanElder:${Family.isClanElder(familyWrap.mine.positionLevel)}")

        // Elders keep every row and also get the decorate row. Deputies get the deputy layout. Any
        // other level gets the deputy layout and then the member layout, which expects the dismiss
        // row to already sit in layout2.
        if (Family.isClanElder(familyWrap.mine.positionLevel)) {
            binding.familyDressItem.visibility = View.VISIBLE
        } else if (Family.isDeputy(familyWrap.mine.positionLevel)) {
            applyDeputyLayout()
        } else {
            applyDeputyLayout()
            applyMemberLayout()
        }
    }

    /**
     * 副族长布局
     */
    private fun applyDeputyLayout() {
        // For non-elders the dismiss row becomes a quit row, matching showDissolveDialog, which
        // sends every non-elder to quitFamilyGroup.
        binding.dismissFamilyItem.setLeftText("退出家族")
        binding.converImageItem.visibility = View.GONE
        binding.familyNameItem.visibility = View.GONE
        binding.cusComeInSettingItem.visibility = View.GONE
        binding.familyBlackListItem.visibility = View.GONE
        binding.transOwnerItem.visibility = View.GONE
        binding.familyDressItem.visibility = View.GONE
        // A view can have only one parent and addView throws if it still has one, so the row is
        // removed from layout3 before being added to layout2.
        binding.layout3.removeView(binding.dismissFamilyItem)
        binding.dismissFamilyItem.setDividersVisible(true, false)
        binding.layout2.addView(binding.dismissFamilyItem)
        // layout3 is hidden because its dismiss row has just been moved out.
        binding.layout3.visibility = View.GONE
    }

    /**
     * 成员布局
     */
    private fun applyMemberLayout() {
        binding.familyDeclarationItem.visibility = View.GONE
        binding.familyAnnounceItem.visibility = View.GONE
        binding.newExamineItem.visibility = View.GONE

        // The member list moves up into layout1 because layout2 is hidden at the end of this
        // method.
        binding.layout2.removeView(binding.memberListItem)
        binding.memberListItem.setDividersVisible(true, false)
        binding.layout1.addView(binding.memberListItem)

        // The dismiss row may be in layout3, or in layout2 after applyDeputyLayout. Checking both
        // parents lets this method work whichever layout ran first, and the row must be detached
        // before being added to layout1.
        if (binding.layout3.indexOfChild(binding.dismissFamilyItem) != -1) {
            binding.layout3.removeView(binding.dismissFamilyItem)
        }

        if (binding.layout2.indexOfChild(binding.dismissFamilyItem) != -1) {
            binding.layout2.removeView(binding.dismissFamilyItem)
        }

        binding.dismissFamilyItem.setDividersVisible(true, false)
        binding.layout1.addView(binding.dismissFamilyItem)

        // Both lower groups are hidden; the rows still meant to be seen here have been moved into
        // layout1.
        binding.layout3.visibility = View.GONE
        binding.layout2.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after returning from an edit or cover screen the under-review
        // marks and the pending guards reflect the server again.
        querySettingData()
    }

    /**
     * Takes the first record of each type. filter(...)[0] throws IndexOutOfBoundsException when a
     * type is absent, so the response must contain NAME, DECLARATION, NOTICE and COVER records.
     */
    private fun bindSettings(settingData: SettingDataWrap) {
        this.decorateJumpUri = settingData.decorateJumpUri

        // 名称
        nameSetting = settingData.settings.filter { it.type == "NAME" }[0]
        // Only newContent decides what shows. For example, content 'A' with newContent 'B'
        // displays （审核中）, while newContent '' sets empty text; the content argument itself is
        // never displayed.
        binding.familyNameItem.rightTextView.setAuditHint(
            nameSetting?.content ?: "",
            nameSetting?.newContent ?: ""
        )

        // 宣言
        declarationSetting = settingData.settings.filter { it.type == "DECLARATION" }[0]
        binding.familyDeclarationItem.rightTextView.setAuditHint(
            declarationSetting?.content ?: "",
            declarationSetting?.newContent ?: ""
        )

        // 公告
        noticeSetting = settingData.settings.filter { it.type == "NOTICE" }[0]
        binding.familyAnnounceItem.rightTextView.setAuditHint(
            noticeSetting?.content ?: "",
            noticeSetting?.newContent ?: ""
        )

        // 封面
        coverSetting = settingData.settings.filter { it.type == "COVER" }[0]
        // The cover row only gets the under-review mark here; the same newContent check gates
        // openCoverImage.
        if (!coverSetting?.newContent.isNullOrBlank()) {
            binding.converImageItem.setRightText("（审核中）")
        }
    }

    /**
     * Keeps the hint to one line, at most 155dp wide, with an ellipsis at the end.
     */
    private fun TextView.setAuditHint(content: String, newContent: String) {
        this.paint
        this.maxLines = 1
        this.maxWidth = dpToPx(155)
        this.ellipsize = TextUtils.TruncateAt.END
        if (!newContent.isBlank()) {
            this.text = "（审核中）"
        } else {
            this.text = ""
        }
    }

    private fun openCoverImage() {
        // A cover change under review blocks the cover screen with a toast, as the text rows do
        // for their editors.
        if (!coverSetting?.newContent.isNullOrBlank()) {
            ToastUtils.showShort("封面审核中，请耐心等待！")
            return
        }

        Router.getInstance().build("/family/cover_image")
            .withString("extraCommon", family.toJson())
            .navigation(this)
    }

    private fun showDissolveDialog() {
        // Only the elder can dissolve; every other level gets the quit dialog. Both dialogs ignore
        // outside touches and back presses, so only their buttons close them.
        if (Family.isClanElder(familyWrap.mine.positionLevel)) {
            val xpopup = BaseXpopup(this)
            xpopup.setContent("当解散家族后将不可恢复，所有消息及贡献值将被清空，您确定解散吗？")
            xpopup.title = "温馨提示"
            xpopup.cancelText = "我再想想"
            xpopup.setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
            xpopup.cancelTextColor = Color.parseColor("#333333")
            xpopup.confirmText = "确认解散"
            xpopup.disableTitleFakeBold()
            xpopup.setOnBtnClickListener {
                dissolveFamily()
            }

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(xpopup)
                .show()

        } else {
            val xpopup = BaseXpopup(this)
            xpopup.setContent("每个用户24小时内仅可加入一次家族，退出后贡献值将清零")
            xpopup.title = "温馨提示"
            xpopup.cancelText = "取消"
            xpopup.setCancelButtonBackground(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_cancel_btn3)
            xpopup.cancelTextColor = Color.parseColor("#333333")
            xpopup.confirmText = "确认"
            xpopup.disableTitleFakeBold()
            xpopup.setOnBtnClickListener {
                quitFamilyGroup()
            }

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(xpopup)
                .show()
        }
    }

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Read once on first access and then cached. The !! throws if FamilyState holds no wrap at
     * that moment, so the first access must come after an init guard has passed.
     */
    private val family by lazy { FamilyState.familyWrap!!.family }

    /**
     * Sends 2 to mute and 0 to receive, the same codes initView reads back from recvOpt. Errors
     * give no feedback, and a toast appears only on success.
     */
    private fun setMessageNotify(muted: Boolean) {
        V2TIMManager.getMessageManager()
            .setGroupReceiveMessageOpt(
                family.groupId,
                if (muted) 2 else 0,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        if (muted) {
                            ToastUtils.showShort("已关闭群消息接收")
                        } else {
                            ToastUtils.showShort("已开启群消息接收")
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        // nothing to do
                    }
                })
    }

    /**
     * Because the parameter means disabled, a checked switch stores true and shows the 'effects
     * off' toast. The value persists in userAppSettings and is read back the next time initView
     * runs.
     */
    private fun setSeatEffectEnabled(disabled: Boolean) {
        userAppSettings.effectDisabled = disabled
        if (disabled) {
            ToastUtils.showShort("已关闭座驾动效")
        } else {
            ToastUtils.showShort("已开启座驾动效")
        }
    }

    private fun querySettingData() {
        // The observer is bound to this activity. A response with null data leaves the previously
        // bound settings and guards unchanged.
        viewModel.querySettingData(object : LifecycleResponseObserver<SettingDataWrap>(this@FamilySettingActivity) {
            override fun onSuccessful(response: GamResponse<SettingDataWrap>) {
                if (response.data != null) {
                    bindSettings(response.data!!)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

    /**
     * Server-side leave, reached only from quitFamilyGroup after IM error 10007. On resultCode 0
     * it clears the family cache, posts the quit for the group and returns to home; other codes
     * show resultInfo when it is not blank.
     */
    private fun exitFamily() {
        viewModel.quitFamily(object : LifecycleResponseObserver<Empty>(this@FamilySettingActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                if (response.resultCode == 0) {
                    viewModel.clearFamilyCache()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("已退出家族")
                    finishChattingToHome()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (!msg.isBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * Loading stays shown until the server answers. On resultCode 0 it clears the cached family,
     * returns to home, posts the quit and toasts; any other code shows resultInfo if present.
     */
    private fun dissolveFamily() {
        showLoading()
        viewModel.dismissFamily(object : LifecycleResponseObserver<Empty>(this@FamilySettingActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    viewModel.clearFamilyCache()
                    finishChattingToHome()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("家族解散成功")
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (!msg.isBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * Quits the IM group first. The server leave in exitFamily runs only when the IM quit fails
     * with 10007; a successful IM quit does its own cleanup below.
     */
    private fun quitFamilyGroup() {
        showLoading()
        FamilyLogger.logDefault("groupId:${family.groupId}")
        V2TIMManager.getInstance().quitGroup(family.groupId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                FamilyLogger.logDefault("groupId code:$code ,desc:$desc")
                hideLoading()
                // 10007 hands over to exitFamily, 10009 shows a fixed 'cannot quit now' toast, and
                // any other code shows desc when it is not blank. Loading is hidden before each
                // branch.
                if (10007 == code) {
                    exitFamily()
                } else if (10009 == code) {
                    ToastUtils.showShort("当前无法退出家族")
                } else {
                    if (!desc.isNullOrBlank()) {
                        ToastUtils.showShort(desc)
                    }
                }
            }

            override fun onSuccess() {
                // Cleanup is posted to the main looper after 800 ms, and loading stays visible
                // until then. It then does the same cache clear, quit post and return home as
                // exitFamily.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideLoading()
                    viewModel.clearFamilyCache()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("已退出家族")
                    finishChattingToHome()
                }, 800)
            }
        })
    }

    /**
     * Every successful leave or dissolve path ends here.
     */
    private fun finishChattingToHome() {
        TUIKitImpl.finishChattingActivityBackToHome()
    }

    private fun openMemberList() {
        Router.getInstance().build("/family/member_list").withString("extraCommon", family.toJson())
            .navigation(this)
    }

    private fun openNewMemberExamine() {
        Router.getInstance().build("/family/new_member_axamine").withString("extraCommon", family.toJson())
            .navigation(this)
    }

    /**
     * Unlike the other management screens, the threshold screen receives no family extra.
     */
    private fun openThresholdSetting() {
        Router.getInstance().build("/family/threshold_setting").navigation(this)
    }

    override fun initObserve() {
        // Nothing to do
    }

    companion object

}
