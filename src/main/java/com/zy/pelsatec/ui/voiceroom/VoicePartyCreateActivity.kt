/*
 * Runs the screen where a user sets up and creates a voice party. The name, cover and party number
 * come from the launch intent, and the screen is then prefilled from the server's owner info. The
 * user picks a visibility, picks a room type in a grid, and can edit the name, cover and bulletin
 * in a dialog. Mutable fields such as partyType, selectedType, roomName, coverUrl and bulletin
 * hold the current choices: dialogs and server callbacks write them, and createVoiceParty reads
 * partyType, selectedType and partyNo. A new cover is cropped, compressed, uploaded to COS and
 * then saved through an avatar update request before the preview refreshes.
 */
package com.zy.pelsatec.ui.voiceroom

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cos.CosManager
import app.guard.RoomGuard
import app.room.adapter.RoomTypeCardAdapter
import app.room.adapter.RoomTypeItem
import service.ServiceLocator
import startup.AppInitializer
import voice.bridge.VoiceChatManager
import com.zy.pelsatec.family.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.databinding.ActivityVoicePartyCreateBinding
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.yalantis.ucrop.UCrop
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.dialog.VoicePartyInfoDialog
import com.zy.pelsatec.ui.voiceroom.dialog.VoicePartyTypeDialog
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.ImageCompressUtils
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.ktx.launchIo
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.utils.ClickUtils2
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.utils.UrlConfig
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.web.PhotoHelper
import com.zy.gamlib.web.WebActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File

/**
 * 语音派对创建页面
 *
 * 允许用户配置派对名称、封面、房间类型以及公开或仅家族可见。
 */
@Route(path = "/room/partyCreate")
class VoicePartyCreateActivity : BaseMvvmActivity<ActivityVoicePartyCreateBinding, VoicePartyViewModel>() {

    /**
     * Static entry points that route to this screen by its ARouter path; both end in
     * navigateWithPartyNo.
     */
    companion object {
        fun navigate(
            context: Context,
            roomName: String?,
            roomCover: String?
        ) {
            // A partyNo of 0 is also the value initView falls back to when the extra is missing,
            // so both cases behave the same.
            navigateWithPartyNo(context, roomName, roomCover, 0)
        }

        @JvmStatic
        fun navigateWithPartyNo(
            context: Context,
            roomName: String?,
            roomCover: String?,
            partyNo: Long
        ) {
            // While the app is still initializing, the call returns silently and nothing opens.
            if (AppInitializer.instance.isInitializing) return
            // When RoomGuard is enabled, the current top activity is passed to checkTopActivity
            // first; its outcome is not checked here, so routing continues either way.
            if (RoomGuard.isEnabled) {
                val top = ActivityUtils.getTopActivity()
                if (top != null) {
                    RoomGuard.checkTopActivity(top)
                }
            }
            // A null name or cover is sent as an empty string, which initView treats as missing
            // and replaces with the current user's name or avatar.
            ARouter.getInstance()
                .build("/room/partyCreate")
                .withString("roomName", roomName ?: "")
                .withString("roomCover", roomCover ?: "")
                .withLong("partyNo", partyNo)
                .navigation(context)
        }
    }

    // ==================== 数据 ====================

    /** 语音派对可见性类型对话框 */
    private var typeDialog: VoicePartyTypeDialog? = null

    /** 派对信息编辑对话框 */
    private var infoDialog: VoicePartyInfoDialog? = null

    /** 派对可见性类型 (0=公开可见, 1=仅家族可见) */
    private var partyType = 0

    /** 选中的房间类型，取值见 typeItems */
    private var selectedType = 0

    /** 创建房间时返回的房间 ID */
    private var roomId: Long = 0
    /**
     * Party number read from the intent; it is sent with the owner-info request and the create
     * request, and it is also the room id for cover updates.
     */
    private var partyNo: Long = 0

    /** 房间名称 */
    private var roomName: String? = null

    /** 更新房间信息时附带的扩展参数 */
    private var extraParam = ""

    /** 封面图 URL */
    private var coverUrl = ""

    /** 简介 / 公告 */
    private var bulletin = ""

    /**
     * The ViewModel is scoped to this activity and handles the owner-info, create and room-update
     * requests.
     */
    override val viewModel: VoicePartyViewModel by viewModels()

    // ==================== 房间类型网格 ====================
    private val typeAdapter = RoomTypeCardAdapter()

    /** 房间类型卡片定义 */
    private val typeItems = listOf(
        RoomTypeItem(0, R.mipmap.ic_party_multi_normal_v2, R.mipmap.ic_party_multi_selected_v2),
        RoomTypeItem(2, R.mipmap.ic_party_karaoke_normal_v2, R.mipmap.ic_party_karaoke_selected_v2),
        RoomTypeItem(1, R.mipmap.ic_party_mythical_normal_v2, R.mipmap.ic_party_mythical_selected_v2),
        RoomTypeItem(4, R.mipmap.ic_party_paipai_normal_v2, R.mipmap.ic_party_paipai_selected_v2),
        RoomTypeItem(5, R.mipmap.ic_party_game_normal_v2, R.mipmap.ic_party_game_selected_v2)
    )

    /** 可创建的房间类型 — 默认只有多人聊天 (0) */
    private val enabledTypes: MutableSet<Int> = mutableSetOf(0)

    /** 封面选择器启动器 */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // UCrop reads the cropped image's URI from the result intent; the URI is turned into a
            // File and compressed before upload.
            val resultUri = UCrop.getOutput(result.data!!)
            val file = ImageCompressUtils.compressHeadFile(
                this,
                UriUtils.uri2File(resultUri)
            )
            // If compression yields no file, the user gets a toast and no upload starts.
            if (file == null) {
                ToastUtil.toastShortMessage("图片解析失败，换一张图片吧")
                return@registerForActivityResult
            }
            // A successful crop goes straight to upload; the preview only changes after the server
            // accepts the new avatar.
            toCos(file)
        }
    }

    // ==================== 生命周期 ====================

    override fun setStatusBar() {
        // Transparent status bar with light icons; keyboardEnable lets the layout adjust for the
        // soft keyboard.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        // This local roomName hides the field of the same name, so the field stays null until the
        // server response or the info dialog sets it.
        var roomName = intent.getStringExtra("roomName") ?: ""
        if (roomName.isEmpty()) {
            // Example: navigate(ctx, null, null) arrives as "" and falls back to the user's name,
            // or to "" if that is null too.
            roomName = UserInfo.getInstance().name ?: ""
        }
        var roomCover = intent.getStringExtra("roomCover") ?: ""
        if (roomCover.isEmpty()) {
            roomCover = UserInfo.getInstance().avatar ?: ""
        }
        // A missing extra gives 0, the same value navigate passes.
        partyNo = intent.getLongExtra("partyNo", 0)
        Log.info("roomName:" + roomName + ",roomCover:" + roomCover + " ,class:" + VoicePartyCreateActivity::class.java.name)

        GlideKtxUtils.loadRoundedCorner(this, roomCover, binding.ivHead, 6)
        // The header shows the name plus "的房间" only until initData or a name edit replaces it with
        // the bare name.
        binding.tvName.text = "$roomName"+"的房间"

        // 设置点击监听
        binding.roomTypeLayout.setOnClickListener { showDialog() }
        binding.ivFaq.setOnClickListener { WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(UrlConfig.CHAT_RULES_URL), "规则") }
        binding.btnCreate.setOnClickListener {
            // Fast repeated taps are dropped, so a double tap cannot send two create requests.
            if (ClickUtils2.isFastClickDefault()) return@setOnClickListener

            // 点击"创建"按钮时上报
            PointReporter.reportEvent("createroom_create_click")

            // Uses the no-channel overload, so partyChannel is sent as null.
            createVoiceParty()
        }
        binding.ivClose.setOnClickListener { finish() }
        binding.ivEdit.setOnClickListener { showInfoDialog() }

        // 初始化房间类型网格
        setupRoomTypeList()

        // 上报创建房间页面曝光事件
        PointReporter.reportEventAlt("createroom_page")
    }

    /**
     * Requests the owner's existing party info to prefill the screen; on failure the intent-based
     * header stays.
     */
    override fun initData() {
        // 获取房间信息用于预填充
        viewModel.getPartyOwnerInfo(partyNo, object : ToastResponseObserver<VoiceRoomInfo>(this) {
            override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
                // A non-zero result code or missing data leaves everything as set in initView.
                if (response.resultCode != 0) return
                val data = response.data ?: return

                // 填充房间名称、封面和简介
                roomName = if (data.auditingTitle.isNullOrEmpty()) data.partyTitle else data.auditingTitle
                // The same rule as the name line above applies here and to the bulletin: a
                // non-empty auditing value wins, else the published one; e.g. auditingAvatar ""
                // with partyAvatar set shows partyAvatar.
                coverUrl = if (data.auditingAvatar.isNullOrEmpty()) data.partyAvatar else data.auditingAvatar
                bulletin = if (data.auditingTip.isNullOrEmpty()) data.partyTip else data.auditingTip

                // Writes the bare name with no "的房间" suffix, so the header text changes form once
                // data arrives.
                binding.tvName.text = roomName
                GlideKtxUtils.loadRoundedCorner(this@VoicePartyCreateActivity, coverUrl, binding.ivHead, 6)

                // 如果后台有自定义背景则应用
                val bg = data.partyBg
                // A background is loaded only when partyBg is non-null; the mipmap is the
                // placeholder.
                if (bg != null) {
                    GlideKtxUtils.loadIcon(
                        this@VoicePartyCreateActivity, bg, binding.ivPartyBg,
                        R.mipmap.zentetec_view_bg_talk_live_room
                    )
                }

                // 根据可创建权限更新房间类型网格
                updateEnabledTypes(data.canCreateXS, data.canCreateKTV, data.canCreatePaipai, data.canCreatePartyGame)
            }
        })
    }

    // ==================== 房间类型网格 ====================

    private fun setupRoomTypeList() {
        // The 8dp value is converted to pixels; the decoration splits it so neighbouring cards end
        // up this far apart.
        val itemSpace = AutoSizeUtils.dp2px(this, 8f)
        // Three columns, so all five types fill two rows and the default single type fills one
        // cell.
        binding.rvRoomType.layoutManager = GridLayoutManager(this, 3)
        binding.rvRoomType.addItemDecoration(SpacingItemDecoration(itemSpace))
        // Matches the initial selectedType of 0 so the highlight and the field agree.
        typeAdapter.setSelectedType(0)
        // Filtering keeps typeItems order, so the grid shows types in the order 0, 2, 1, 4, 5
        // among those enabled; at first only 0 is enabled.
        typeAdapter.setList(typeItems.filter { enabledTypes.contains(it.type) })
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= typeAdapter.itemCount) return@setOnItemClickListener
            val item = typeAdapter.getItem(position)
            // Tapping the card that is already selected changes nothing.
            if (selectedType == item.type) return@setOnItemClickListener
            selectedType = item.type
            typeAdapter.setSelectedType(item.type)
        }
        binding.rvRoomType.adapter = typeAdapter
        // Without an animator, the selection swap redraws at once with no change animation.
        binding.rvRoomType.itemAnimator = null
    }

    /**
     * 请求存储权限，然后打开图片选择器进行封面图编辑。
     */
    private fun requestStoragePermission() {
        val permissions = PermissionUtils2.storageOnlyPermissions
        // The explanation popup is shown before the system request so the user sees why storage is
        // needed.
        PopupHelper.getInstance().showPermissionDesc(this, "存储权限说明", "需要开启存储权限，以保证您能正常选择照片和视频。", permissions)
        PermissionUtils2.requestPermissionsFromActivity(this, object : PermissionUtils2.GrantedCallback {
            override fun onGranted() {
                // Only a full grant opens the picker; partial denial and dismissal do nothing.
                pickImage()
            }

            override fun onDenied(deniedList: List<String>) {
                // The message starts as a space and gains "存储" once for each
                // WRITE_EXTERNAL_STORAGE entry, e.g. a denied list of only that permission gives "
                // 存储".
                var msg = " "
                for (p in deniedList) {
                    if (p == android.Manifest.permission.WRITE_EXTERNAL_STORAGE) msg += "存储"
                }
                ServiceLocator.getService()?.openUrl(this@VoicePartyCreateActivity, msg)
            }

            override fun onPartialDenied(deniedList: List<String>) {}
            override fun onDismiss() {}
        }, *permissions)
    }

    /**
     * 打开图片选择器并按 1:1 裁剪封面图。
     */
    private fun pickImage() {
        // Asks for a 1:1 crop with a 200dp by 200dp output; the result comes back through
        // imagePickerLauncher.
        PhotoHelper.getInstance().cropPhotoForResult(
            this,
            imagePickerLauncher,
            1,
            1,
            AutoSizeUtils.dp2px(this, 200f),
            AutoSizeUtils.dp2px(this, 200f)
        )
    }

    // ==================== 对话框 ====================

    /**
     * 显示可见性类型选择弹窗（公开可见 / 仅家族可见）。
     */
    private fun showDialog() {
        // 防止重复弹出
        if (typeDialog != null && typeDialog!!.isShow) return

        // A fresh dialog is built on each open and seeded with the current partyType, so it shows
        // the last choice.
        typeDialog = VoicePartyTypeDialog(this).apply {
            type = partyType
        }
        // Any selected value is stored in partyType, but only 0 and 1 change the label.
        typeDialog?.listener = { selectedType: Int ->
            partyType = selectedType
            when (selectedType) {
                0 -> binding.tvRoomType.text = "公开可见"
                1 -> binding.tvRoomType.text = "仅家族可见"
            }
        }

        XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(typeDialog).show()
    }

    /**
     * 权限不足弹窗 — 引导用户加入派对。
     * 创建接口返回 3 时显示。
     */
    private fun showNoCreatePermissionPopup() {
        // Shown only for result code 3 from the create request.
        val baseXpopup = BaseXpopup(this@VoicePartyCreateActivity)
        baseXpopup.setConfirmText("好的")
        baseXpopup.setTitle("温馨提示")
        baseXpopup.setContent("当前没有创建权限，先加入别人的派对玩玩吧")
        baseXpopup.setCancelText(
            "了解派对"
        )
        // The cancel button, labelled "了解派对", opens the rules page; confirm adds no action of its
        // own.
        baseXpopup.setOnBtnClickListener(object : BaseXpopup.ClickListener {
            override fun cancel() {
                WebActivity.startWithUrlAndTitle(
                    this@VoicePartyCreateActivity,
                    UrlConfig.buildUrl(UrlConfig.CHAT_RULES_URL),
                    "规则"
                )
            }

            override fun onConfirm() {}
        })
        // Back and outside taps are disabled, so the user must press one of the two buttons.
        XPopup.Builder(this@VoicePartyCreateActivity).navigationBarColor(R.color.black)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(baseXpopup).show()
    }

    /**
     * 显示派对信息编辑对话框（房间名称、封面、简介）。
     */
    private fun showInfoDialog() {
        // 防止重复弹出
        if (infoDialog != null && infoDialog!!.isShow) return

        // Seeded from the current fields; roomName can still be null here if neither the server
        // nor a name edit has set it.
        infoDialog = VoicePartyInfoDialog(this).apply {
            type = partyType
        }
        infoDialog?.roomName = roomName
        infoDialog?.coverUrl = coverUrl
        infoDialog?.bulletin = bulletin
        infoDialog?.anchorUserId = UserInfo.getInstance().userId
        infoDialog?.setCallback(object : VoicePartyInfoDialog.VoicePartyInfoCallback {
            override fun onRoomNameSaved(name: String) {
                // The header switches to the bare saved name, matching what initData shows.
                binding.tvName.text = name
                roomName = name
            }

            override fun onCoverClick() {
                // Starts the permission, pick, crop and upload chain; the dialog's cover is
                // refreshed later by updatePartyInfo.
                requestStoragePermission()
            }

            override fun onBulletinSaved(content: String) {
                bulletin = content
            }

            override fun onTypeSelected(type: Int) {
                // Changes only partyType; the tvRoomType label is set only by showDialog's
                // listener.
                partyType = type
            }

            override fun onHostClick() {}

            override fun onManagerClick() {}
        })

        // moveUpToKeyboard(false) keeps the dialog in place when the keyboard opens for text
        // edits.
        XPopup.Builder(this).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(infoDialog).show()
    }

    /**
     * 根据服务端返回的可创建权限启用/禁用房间类型。
     * 默认只有 type 0 可用，type 1、2、4、5 按对应开关启用。
     *
     * @param canCreateXS        type 1 开关
     * @param canCreateKTV       type 2 开关
     * @param canCreatePaipai    type 4 开关
     * @param canCreatePartyGame type 5 开关
     */
    private fun updateEnabledTypes(canCreateXS: Boolean, canCreateKTV: Boolean, canCreatePaipai: Boolean, canCreatePartyGame: Boolean) {
        // Each flag adds or removes its own type; type 0 is never removed, so the grid always has
        // at least one card. Example: flags true, false, false, true give the set {0, 1, 5}.
        if (canCreateXS) enabledTypes.add(1) else enabledTypes.remove(1)
        if (canCreateKTV) enabledTypes.add(2) else enabledTypes.remove(2)
        if (canCreatePaipai) enabledTypes.add(4) else enabledTypes.remove(4)
        if (canCreatePartyGame) enabledTypes.add(5) else enabledTypes.remove(5)
        // 如果选中的类型不再可用，重置为 type 0
        if (!canCreateXS && selectedType == 1) selectedType = 0
        // Together with the line above, a selected type whose flag is now off falls back to 0;
        // e.g. selectedType 2 with canCreateKTV false becomes 0.
        if (!canCreateKTV && selectedType == 2) selectedType = 0
        if (!canCreatePaipai && selectedType == 4) selectedType = 0
        if (!canCreatePartyGame && selectedType == 5) selectedType = 0
        // 用过滤后的列表更新网格
        typeAdapter.setList(typeItems.filter { enabledTypes.contains(it.type) })
        // Reapplies the highlight after the list is replaced, since selectedType may have been
        // reset.
        typeAdapter.setSelectedType(selectedType)
    }

    // ==================== 操作 ====================

    internal fun createVoiceParty() {
        // Entry used by the create button; a partyChannel of null lets the request choose the
        // channel.
        createVoiceParty(null)
    }

    /**
     * 创建语音派对，可选指定 partyChannel。
     */
    private fun createVoiceParty(partyChannel: Int?) {
        // If the service reports isDarkMode as true, creation is blocked with a toast and no
        // request is sent.
        val darkModeService = ServiceLocator.getService()
        if (darkModeService != null && darkModeService.isDarkMode()) {
            ToastUtil.toastShortMessage("贵族神秘人特权开启中，请关闭后在创建房间")
            return
        }
        if (AppInitializer.instance.isInitializing) return

        // Sends the current visibility (partyType), room type (selectedType) and partyNo; the
        // outcome depends on resultCode.
        viewModel.createZegoVoiceParty(partyChannel, partyType, selectedType, partyNo, object : ToastResponseObserver<VoiceRoomInfo>(this@VoicePartyCreateActivity) {
            override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
                if (response.resultCode == 0) {
                    // A success with no data returns silently and the screen stays open.
                    val body = response.data ?: return
                    // roomId takes body.id, while enterRoom also receives body.roomId as its first
                    // argument; the two fields are kept apart.
                    roomId = body.id

                    // For partyChannel 1, when the Zego native library is not loaded yet, the room
                    // is entered only after Router.loadingSo finishes; the return keeps the room
                    // from being entered twice.
                    if (body.partyChannel == 1 && !ZegoSoLoader.loaded) {
                        Router.loadingSo(this@VoicePartyCreateActivity) {
                            VoiceChatManager.enterRoom(body.roomId, true, roomId, 0, "")
                            finish()
                        }
                        return
                    }

                    VoiceChatManager.enterRoom(body.roomId, true, roomId, 0, "")
                    finish()
                } else if (response.resultCode == 3) {
                    // Code 3 means no create permission here; the screen stays open behind the
                    // popup.
                    showNoCreatePermissionPopup()
                    return
                } else {
                    // Any other code can still carry an existing party: with partyStatus 0 it is
                    // entered just like a success. For example, code 5 with data whose partyStatus
                    // is 0 enters data.roomId.
                    val data = response.data
                    if (data != null) {
                        roomId = data.id
                        if (data.partyStatus == 0) {
                            // 跳转前确保 Zego SDK 已加载
                            if (data.partyChannel == 1 && !ZegoSoLoader.loaded) {
                                Router.loadingSo(this@VoicePartyCreateActivity) {
                                    VoiceChatManager.enterRoom(data.roomId, true, roomId, 0, "")
                                    finish()
                                }
                                return
                            }
                            VoiceChatManager
                                .enterRoom(data.roomId, true, roomId, 0, "")
                            finish()
                            return
                        } else {
                            // With data present but partyStatus not 0, the server's message is
                            // shown once here, and the null check below is skipped.
                            ToastUtil.toastShortMessage(response.resultInfo)
                        }
                    }
                    if (response.data == null) {
                        // With no data at all, only the server's message is shown.
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                    return
                }
            }
        })
    }

    /**
     * 同步房间状态到服务器。
     */
    private fun syncStatus(status: Int) {
        launchIo {
            GlobalGamRepository.getInstance().syncPartyStatus(roomId, status, partyType)
                .collect { }
        }
    }

    /**
     * 上传选中的封面图到 COS。
     */
    fun toCos(compressUtils: File?) {
        // A null file is ignored with no message.
        if (compressUtils == null) return
        CosManager.getInstance().uploadUserHead(compressUtils, object : CosManager.UploadCallback {
            override fun onSuccessUrl(accessUrl: String) {
                // coverUrl takes the uploaded URL as soon as the upload succeeds, before the
                // server accepts the avatar update.
                coverUrl = accessUrl
                // runOnUiThread puts the update on the main thread; partyNo is passed as the room
                // id, with update type "avatar" and empty config data.
                runOnUiThread { updatePartyInfo(partyNo, "avatar", "", accessUrl) }
            }

            override fun onSuccessList(urlList: List<String>) {}
            // Upload failure and list results do nothing, so a failed upload leaves the old cover
            // with no message.
            override fun onFailure() {}
        })
    }

    /**
     * 通过更新房间信息推送更新到服务器。
     * 成功且更新的是封面时刷新封面预览。
     */
    private fun updatePartyInfo(roomId: Long, updateType: String, configData: String, value: String) {
        // The roomId argument is passed last, after the observer; extraParam is sent as it stands.
        viewModel.updateRoomInfo(updateType, configData, value, extraParam, object : LifecycleResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                // A rejected update shows the server's message and leaves the previews unchanged.
                if (response.resultCode != 0) {
                    ToastUtil.toastShortMessage(response.resultInfo)
                    return
                }
                // Only avatar updates refresh the cover, both in the open info dialog and in the
                // header image.
                if ("avatar" == updateType) {
                    coverUrl = value
                    infoDialog?.updateCoverUrl(coverUrl)
                    GlideKtxUtils.loadRoundedCorner(this@VoicePartyCreateActivity, coverUrl, binding.ivHead, 6)
                }
            }
        }, roomId)
    }

    /** 房间类型网格的间距装饰 */
    private class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each card gets half the space on every side, so two neighbours sit one full space
            // apart; integer division drops odd pixels, e.g. space 17 gives 8 + 8 = 16.
            outRect.set(space / 2, space / 2, space / 2, space / 2)
        }
    }

}
