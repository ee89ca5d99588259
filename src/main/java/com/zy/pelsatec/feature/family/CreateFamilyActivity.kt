/*
 * Lets the user create a family by choosing a cover image, typing a name and submitting both.
 * Tapping the album or camera panel asks for storage permission, then opens a cropper; the crop
 * comes back through onActivityResult, is compressed and uploaded, and the first returned URL
 * becomes the cover via showCover. Submitting runs checkAndSubmit, then createFamily, which, once
 * the server accepts, joins the new group and refetches the user's family before onFamilyCreated
 * closes pages. coverUrl is the shared state: changeSubBtn, checkAndSubmit, createFamily and
 * onFamilyCreated all read it, and only showCover writes it.
 */
package com.zy.pelsatec.feature.family

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.yalantis.ucrop.UCrop
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyCreateBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.utils.ImageCompressUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoHelper
import app.cos.CosManager
import family.log.FamilyLogger.logDefault
import family.log.FamilyLogger.logWarn
import voice.bridge.VoiceChatManager

import java.io.File

/**
 * Registered under this route path so other modules can open the page by path rather than by
 * class.
 */
@Route(path = "/family/create")
class CreateFamilyActivity : BaseMvvmActivity<ActivityFamilyCreateBinding, FamilyViewModel>() {
    /**
     * Empty until an upload succeeds; while it is blank, submission is refused and the submit
     * button shows the disabled background.
     */
    private var coverUrl: String = ""
    override val viewModel by viewModels<FamilyViewModel>()

    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickListener { onBackPressed() }
        binding.toolBar.toolbarTitle.text = "创建家族"
        binding.selectAlbum.setClickListener { requestPermission() }
        binding.cameraPanel.setClickListener { requestPermission() }
        // Recomputes the submit button background after every edit, so the button reflects the
        // name and the cover together.
        binding.familyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                changeSubBtn()
            }

        })
        binding.submitBtn.setClickListener { checkAndSubmit() }

        // Rejects typed spaces and line breaks
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (" " == source || "\n" == source) {
                ""
            } else {
                // Returning null keeps the inserted text unchanged, while the empty string above
                // drops it.
                null
            }
        }
        // The length filter runs first and caps the name at 10 characters before the space and
        // newline filter sees the input.
        binding.familyName.filters = arrayOf(InputFilter.LengthFilter(10), filter)
    }

    override fun initObserve() {
    }

    /**
     * Checks run in a fixed order: if both fields are missing there is one combined prompt;
     * otherwise the cover is checked before the name. For example, with a cover set and a name of
     * "   ", isBlank is true, so only the name prompt appears.
     */
    private fun checkAndSubmit() {
        if (coverUrl.isBlank() && binding.familyName.text.toString().isBlank()) {
            ToastUtils.showShort("请完善信息再尝试提交")
            return
        }
        if (coverUrl.isBlank()) {
            ToastUtils.showShort("请先上传家族封面")
            return
        }
        if (binding.familyName.text.toString().isBlank()) {
            ToastUtils.showShort("请输入家族名称")
            return
        }
        createFamily()
    }

    /**
     * The explanation popup is shown before the system request. Only onGranted continues to the
     * album; cancel and deny do nothing, so the user can tap again.
     */
    private fun requestPermission() {
        val permissions = PermissionUtils2.STORAGE_ONLY_PERMISSIONS
        PopupHelper.getInstance().showPermissionDesc(
            this, "存储", "需要开启存储权限，以保证您能正常获取本地相册。",
            permissions
        )
        PermissionUtils2.requestPermissionsFromActivity(
            this,
            object : PermissionUtils2.GrantedCallback {

                override fun onGranted() {
                    openPhotoAlbum()
                }

                override fun onCanceled() {
                }

                override fun onDenied(deniedList: MutableList<String>) {
                }

                override fun onNeverAskAgain(deniedList: MutableList<String>) {
                    var permission = " "
                    for (str in deniedList) {
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE == str) {
                            permission += "存储 "
                        }
                    }
                    permission = permission.trim()
                    if (permission.contains(" ")) {
                        permission = permission.replace(Regex(" "), "、")
                    }
                    // After a never-ask-again denial the system cannot prompt again, so the user
                    // is sent to this app's settings page to grant the permission there.
                    AppUtils.launchAppDetailsSettings()
                }
            },
            *permissions
        )
    }

    private fun openPhotoAlbum() {
        // The cropped image is not returned here; it arrives in onActivityResult under the
        // cropper's request code.
        PhotoHelper.getInstance().cropPhoto(this, 1, 1, 750, 750)
    }

    /**
     * Shows loading for the whole compress-and-upload chain; each failure path below hides it
     * again, and a failure leaves coverUrl unchanged.
     */
    private fun compressPictures(path: List<File>) {
        showLoading()
        ImageCompressUtils.compressImageList(
            this,
            path,
            object : ImageCompressUtils.CompressCallback {
                override fun onFileCompressed(file: File) {

                }

                override fun onListCompressed(mList: List<File>) {
                    CosManager.getInstance().uploadHeadImages(
                        mList,
                        object : CosManager.UploadCallback {
                            override fun onSuccessUrl(accessUrl: String) {
                            }

                            override fun onFailure() {
                                launchOnMain(this@CreateFamilyActivity) { hideLoading() }
                            }

                            // Only the first URL becomes the cover. An empty list just hides
                            // loading, so the previous cover, if any, stays.
                            override fun onSuccessList(accessUrl: List<String>) {
                                launchOnMain(this@CreateFamilyActivity) { hideLoading() }
                                if (accessUrl.isNotEmpty()) launchOnMain(this@CreateFamilyActivity) { showCover(accessUrl[0]) }
                            }
                        }
                    )
                    // Logged once compression finishes and the upload has been started, not when
                    // the upload completes.
                    logWarn("压缩成功")
                }

                override fun onCompressFailed() {
                    hideLoading()
                }
            })
    }

    /**
     * Handles only successful crops. The output path must be non-blank and point to an existing
     * file before compression starts; otherwise the user gets a retry toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = if (data != null) {
                UCrop.getOutput(data)
            } else null
            val resultPath = resultUri?.path
            if (resultPath.isNullOrBlank() || !File(resultPath).exists()) {
                logDefault("裁切结果为空")
                ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
                return
            }
            // The compressor takes a list, so the single cropped file is wrapped in a one-element
            // list.
            val pathList = ArrayList<File>(1)
            pathList.add(File(resultPath))
            compressPictures(pathList)

        } else if (resultCode == UCrop.RESULT_ERROR) {
            logDefault("裁切失败")
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
        }
    }

    /**
     * Creation has two steps. The create call must return resultCode 0 with data, and only then is
     * the user's family refetched; loading stays visible across both steps until one of them ends.
     */
    private fun createFamily() {
        showLoading()
        viewModel.createFamily(
            coverUrl, binding.familyName.text.toString(),
            object : LifecycleResponseObserver<FamilyWrap>(this) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                    ToastUtils.showShort(msg)
                }

                override fun onSuccessful(response0: GamResponse<FamilyWrap>) {
                    if (response0.resultCode == 0 && null != response0.data) {
                        // Joins the new family's group right away, using the groupId from the
                        // create response, before the refetch.
                        TUIKitImpl.postJoin(response0.data!!.family.groupId)
                        // The refetched family, not the create response, is passed to
                        // onFamilyCreated.
                        viewModel.fetchMyFamilyFromServer(object :
                            LifecycleResponseObserver<MyFamilyWrap>(this@CreateFamilyActivity) {
                            override fun onFailure(code: Int, msg: String) {
                                super.onFailure(code, msg)
                                hideLoading()
                                ToastUtils.showShort(msg)
                            }

                            override fun onSuccessful(response1: GamResponse<MyFamilyWrap>) {
                                hideLoading()
                                if (response1.resultCode == 0) {
                                    logDefault("response1:" + response1.toJson2())
                                    // If the refetch succeeds but myFamily is null, loading is
                                    // hidden and the page stays open with no message.
                                    if (response1.data!!.myFamily != null) {
                                        onFamilyCreated(response1.data!!.myFamily)
                                    }
                                } else if (!response1.resultInfo.isNullOrBlank()) {
                                    hideLoading()
                                    ToastUtils.showShort(response1.resultInfo)
                                }
                            }
                        })
                    } else {
                        hideLoading()
                        if (!response0.resultInfo.isNullOrBlank()) ToastUtils.showShort(response0.resultInfo)
                    }
                }
            })
    }

    /**
     * If handleFamilyCreated returns false, nothing is closed and the user stays on this page.
     */
    private fun onFamilyCreated(it: Family) {
        if (!VoiceChatManager.handleFamilyCreated(it.groupId, binding.familyName.text.toString(), coverUrl)) {
            return
        }
        // Close every page that is not kept open, then leave this one
        handler.postDelayed({
            for (item in ActivityUtils.getActivityList()) {
                if (!VoiceChatManager.isKeptActivity(item) && !VoiceChatManager.isPinnedActivity(item)) {
                    item.finish()
                }
            }
            onBackPressed()
        }, 100)
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    /**
     * Changes only the button's look; the button stays clickable, and checkAndSubmit does the real
     * validation. The name test here uses isNotEmpty while checkAndSubmit uses isBlank.
     */
    private fun changeSubBtn() {
        if (binding.familyName.text.toString().isNotEmpty() && coverUrl.isNotBlank()) {
            binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn)
        } else {
            binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_disable_btn_d8d8e0)
        }
    }

    /**
     * Calling this again replaces the cover. Both the album image and the camera panel become
     * visible, and the button state is refreshed because coverUrl has changed.
     */
    private fun showCover(url: String) {
        coverUrl = url
        binding.album.visibility = View.VISIBLE
        binding.cameraPanel.visibility = View.VISIBLE
        GlideImageLoader.loadNoTransform(this@CreateFamilyActivity, binding.album, url)
        changeSubBtn()
    }

    companion object
}
