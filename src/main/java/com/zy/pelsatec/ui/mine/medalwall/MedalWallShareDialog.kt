/*
 * Shows a full-width centered popup that fetches one badge's share card and turns it into an image
 * to save, share to the user's family or publish as a dynamic post. On creation, loadShareItem
 * fills the card views and keeps shareText and hallCode for later shares. Each of the three
 * buttons records shareType, captures layoutCapture as a bitmap and asks for storage permission.
 * Once permission is granted, a PNG is saved to the album and handleSavedImage branches on the
 * recorded shareType. Callers must set badgeId and rankLevel before the popup is created.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogMedalwallShareBinding
import com.zy.pelsatec.general.business.share.IDynamicService
import com.zy.pelsatec.model.responseBean.MedalShareItem
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.utils.DateFormatUtils
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import app.family.FamilyState
import service.ServiceLocator2
import router.Router
import location.LocationCache
import org.json.JSONObject

/**
 * 分享徽章
 */
class MedalWallShareDialog(context: Context) :
    BaseCenterPopWindow<DialogMedalwallShareBinding, String>(context), ViewModelStoreOwner {
    companion object

    /**
     * Lazy, so ViewModelProvider reads viewModelStore only once. The store getter builds a new
     * empty store on every read, so that single read fixes the dialog's one view model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MedalWallDetailViewModel::class.java]
    }
    /**
     * Set by showShareItem and null until the share data loads. It is then used as the post
     * description and as the family share content.
     */
    private var shareText: String? = null
    private var hallCode: String? = null
    /**
     * Both are read once, in onCreate, by loadShareItem. They must be set before the popup is
     * shown, and later changes are not reloaded.
     */
    var badgeId: Long = 0
    var rankLevel: Int = 0
    /**
     * Set by the last tapped button and read only after the permission result, in
     * handleSavedImage. Defaults to saving.
     */
    private var shareType = "save_image"

    private var tipsDialog: MedalWallTipsDialog? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_medalwall_share
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        bindClickListeners()
        loadShareItem()
    }

    private fun bindClickListeners() {
        // Each button sets shareType before capturing, because the branch taken after the
        // asynchronous permission grant reads whatever value is current at that time.
        dataBinding.tvSave.setOnClickListener { _ ->
            shareType = "save_image"
            saveCapturedImage()
        }
        dataBinding.tvShareFamily.setOnClickListener { _ ->
            shareType = "find_friend"
            saveCapturedImage()
        }
        dataBinding.tvShareDynamic.setOnClickListener { _ ->
            shareType = "dynamic_square"
            saveCapturedImage()
        }
        dataBinding.tvClose.setOnClickListener { _ -> dismiss() }
    }


    /**
     * Used only on the save branch. It is lateinit, so it must be set before a save completes or
     * reading it throws.
     */
    private lateinit var onMenuClickListener: TextCallback

    fun setOnMenuClickListener(listener: TextCallback) {
        onMenuClickListener = listener
    }

    /**
     * Builds the publish parameters and hands the saved image path to the dynamic service found
     * through Router. If no service is registered, nothing is published.
     */
    private fun onOpenDynamic(imagePath: String) {
        if (imagePath.isNullOrEmpty()) return
        val publishParams = ArrayMap<String, Any>().apply {
            put("userId", UserInfo.getInstance().userId)
            put("description", shareText)
            put("momentType", 4)
            put("commentType", 0)
            put("topicIds", "")
            // 添加经纬度信息
            val location = LocationCache.getLocation()
            location?.let {
                put("latitude", it.latitude)
                put("longitude", it.longitude)
            }
        }
        val dynamicService = Router.getInstance().getService(IDynamicService::class.java)
        dynamicService?.navigate(imagePath, publishParams)
    }

    /**
     * Uploads the saved image as a family share through uploadPhotoAndShare, ignoring fast
     * repeated taps. The dialog closes only on a successful response, so a failed upload leaves it
     * open.
     */
    private fun onFindFriendClick(imagePath: String) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return
        }
        // If the user has no family, or the family state has a null familyWrap, the tips popup is
        // shown instead of uploading.
        if ((if (FamilyState.hasFamily()) FamilyState.familyWrap else null) == null) {
            showTipsDialog()
            return
        }
        val json = JSONObject()
        json.put("shareType", 2)
        json.put("familyId", (if (FamilyState.hasFamily()) FamilyState.familyWrap else null)?.family?.id)
        json.put("content", shareText)
        json.put("hallCode", hallCode)
        viewModel.uploadPhotoAndShare(
            json,
            imagePath,
            object : ToastResponseObserver<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    if (response.isSuccessful) {
                        dismiss()
                    }
                }
            })
    }

    /**
     * Prevents stacking: a tap while the tips popup is showing does nothing. Otherwise a new tips
     * dialog replaces the old reference.
     */
    private fun showTipsDialog() {
        if (tipsDialog?.isShow() == true) return
        tipsDialog = MedalWallTipsDialog(context)
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(tipsDialog).show()
    }

    private fun loadShareItem() {
        // The response is handled through a ToastResponseObserver bound to this dialog. A null
        // data body leaves the card unfilled.
        viewModel.shareMedalData(
            badgeId,
            rankLevel,
            object : ToastResponseObserver<MedalShareItem>(this) {
                override fun onSuccessful(response: GamResponse<MedalShareItem>) {
                    showShareItem(response.data)
                }
            })
    }

    private fun showShareItem(item: MedalShareItem?) {
        if (item == null) return
        GlideKtxUtils.loadCircleUrl(this, item.headImgUrl, dataBinding.ivHead)
        GlideKtxUtils.loadIconView(this, item.iconUrl, dataBinding.ivMedal)
        dataBinding.tvName.text = item.nickname
        // For example, badgeSeq 3 gives 第3枚 and level 5 gives Lv5. obtainTime is formatted with
        // the pattern yyyy.MM.dd.
        dataBinding.tvMedalNum.text = "第" + item.badgeSeq + "枚"
        dataBinding.tvGlobalSeq.text = "编号：" + item.globalSeq
        dataBinding.tvGalleryMotto.text = item.hallName
        dataBinding.tvLevelName.text = item.rankName
        dataBinding.tvLevel.text = "Lv" + item.level
        dataBinding.tvFirstGet.text = DateFormatUtils.format(item.obtainTime, "yyyy.MM.dd")
        dataBinding.tvValue.text = item.starDust.toString()
        shareText = item.shareText
        hallCode = item.hallCode
    }

    /**
     * A getter, not a stored field, so each read creates a fresh ViewModelStore.
     */
    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()

    /**
     * Captures what layoutCapture draws at the moment of the tap, so a tap before the data loads
     * captures an unfilled card. A missing activity or a zero-size bitmap stops the flow with a
     * failure toast.
     */
    private fun saveCapturedImage() {
        ToastUtil.toastShortMessage("保存图片中...")
        val activity = context as? FragmentActivity
        if (activity == null) {
            ToastUtil.toastShortMessage("保存失败")
            return
        }
        val bitmap = ConvertUtils.view2Bitmap(dataBinding.layoutCapture)
        if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) {
            ToastUtil.toastShortMessage("保存失败")
            return
        }
        checkStoragePermissionAndSave(bitmap)
    }

    /**
     * Shows the storage permission explanation popup first, then requests
     * STORAGE_ONLY_PERMISSIONS. The result arrives in SavePermissionCallback.
     */
    fun checkStoragePermissionAndSave(bitmap: Bitmap) {
        val activity = context as? FragmentActivity
        if (activity == null) {
            ToastUtil.toastShortMessage("保存失败")
            return
        }
        val permissions: Array<String> = PermissionUtils2.STORAGE_ONLY_PERMISSIONS
        PopupHelper.getInstance().showPermissionDesc(
            activity, "存储权限说明", "需要手机存储权限，以保证您能正常的从保存图片。", permissions
        )
        PermissionUtils2.requestPermissionsFromActivity(
            activity,
            SavePermissionCallback(activity, this, bitmap),
            *permissions
        )
    }

    /**
     * Holds the dialog and the captured bitmap until the permission result arrives; only a grant
     * continues to saving.
     */
    private class SavePermissionCallback(
        private val activity: FragmentActivity,
        private val dialog: MedalWallShareDialog,
        private val bitmap: Bitmap
    ) : PermissionUtils2.GrantedCallback {
        override fun onGranted() {
            dialog.handleSavedImage(bitmap)
        }

        /**
         * On permanent denial, opens a page through the mine host service with the storage label.
         * If the service is null, nothing happens.
         */
        override fun onPermanentlyDenied(permissions: List<String>) {
            ServiceLocator2.getMineHostService()
                ?.openMessageCenter(activity, "存储")
        }

        /**
         * A rationale request or a plain denial ends the flow without any message.
         */
        override fun onRationaleNeeded(permissions: List<String>) {}

        override fun onDenied() {}

    }

    /**
     * Saves the bitmap as a PNG to the album. A null or missing file ends with a failure toast,
     * and no share branch runs.
     */
    private fun handleSavedImage(bitmap: Bitmap) {
        val file = ImageUtils.save2Album(bitmap, "medalwall_share", Bitmap.CompressFormat.PNG)
        if (file == null || !file.exists()) {
            ToastUtil.toastShortMessage("失败")
            return
        }
        // Branches on the button that started the flow. Save passes the absolute path to the
        // listener and closes; dynamic closes right after navigating. Family sharing leaves
        // closing to the upload result in onFindFriendClick.
        when (shareType) {
            "save_image" -> {
                ToastUtil.toastShortMessage("保存成功")
                onMenuClickListener.onResult(file.absoluteFile.toString())
                dismiss()
            }

            "find_friend" -> onFindFriendClick(file.absoluteFile.toString())


            "dynamic_square" -> {
                onOpenDynamic(file.absoluteFile.toString())
                dismiss()
            }
        }
    }
}
