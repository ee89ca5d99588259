/*
 * Lets the user replace a family's cover image: the existing cover is shown first, then a storage
 * permission request leads to the crop picker. Its result comes back through onActivityResult and
 * is compressed, then uploaded, and the first returned URL becomes the new cover. coverImagePath
 * is the shared state tying these steps together: loadCoverImage writes it and enables the submit
 * button, and submitClick sends it to the view model only when it differs from the family's
 * original cover.
 */
package com.zy.pelsatec.feature.family

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.yalantis.ucrop.UCrop
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyCoverModifyBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.ImageCompressUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoHelper
import family.log.FamilyLogger
import app.cos.CosManager
import java.io.File

/**
 * 更改家族封面
 *
 */
@Route(path = "/family/cover_image")
class CoverImageFamilyActivity : BaseMvvmActivity<ActivityFamilyCoverModifyBinding,FamilyViewModel>() {
    /**
     * Parsed once from the JSON in the "extraCommon" extra on first access, which happens in
     * initData when the current cover is loaded.
     */
    private val family: Family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Holds the URL the submit button will send; it stays empty until loadCoverImage receives a
     * non-blank URL, either the original cover or an uploaded one.
     */
    private var coverImagePath = ""

    /**
     * 调用ucrop裁切图片
     */
    private fun openImagePicker() {
        // The cropped file comes back through onActivityResult, which checks for
        // UCrop.REQUEST_CROP.
        PhotoHelper.getInstance().cropPhoto(
            this,
            1,
            1,
            750,
            750
        )
    }

    override fun initData() {
        super.initData()
        // A blank original cover leaves coverImagePath empty, so the submit button is not enabled
        // here.
        loadCoverImage(family.coverImage)
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickListener { onBackPressed() }
        binding.toolBar.toolbarTitle.text = "更改家族封面"
        // Both the album entry and the camera panel go through the same storage permission request
        // and then the same crop picker.
        binding.selectAlbum.setClickListener { requestStoragePermission() }
        binding.cameraPanel.setClickListener { requestStoragePermission() }
        binding.submitBtn.setClickListener { submitClick() }
        binding.submitBtn.text = "提交"
    }

    override fun initObserve() {}

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    /**
     * 仅仅申请sd存储权限
     */
    private fun requestStoragePermission(){
        val permissions: Array<out String> = PermissionUtils2.storageOnlyPermissions
        // The explanation popup is shown before the system request is made.
        PopupHelper.getInstance().showPermissionDesc(this, "存储", "需要开启存储权限，以保证您能正常获取本地相册。", permissions)
        //授权结果回调
        val granted = object : PermissionUtils2.GrantedCallback{
            // Only WRITE_EXTERNAL_STORAGE adds a label to missPermission. The app settings page is
            // opened whatever the denied list contains, so the user can grant the permission
            // there.
            override fun onDeniedForever(deniedList: MutableList<String>) {
                var missPermission = " "
                deniedList.forEach {
                    when (it) {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> missPermission = "${missPermission}存储 "
                    }
                }
                missPermission = missPermission.trim { it <= ' ' }
                if (missPermission.contains(" ")){
                    missPermission.replace(" ".toRegex(), "、" )
                }
                AppUtils.launchAppDetailsSettings()
            }

            override fun onDenied(deniedList: MutableList<String>) {}

            override fun onCancel() {}

            // The picker opens only after the permission is granted; onDenied and onCancel do
            // nothing.
            override fun onGranted() {
                openImagePicker()
            }
        }
        PermissionUtils2.requestPermissionsFromActivity(this, granted, *permissions)
    }
    /**
     * 提交修改
     */
    private fun submitClick() {
        // If nothing new was uploaded, coverImagePath still equals the original cover, for example
        // "a" == "a", so the screen closes without a request.
        if (family.coverImage == coverImagePath) {
            onBackPressed()
            return
        }
        showLoading()
        // The observer is bound to this activity's lifecycle. Loading is hidden on both the
        // success and the failure path.
        viewModel.updateCover(coverImagePath, object : LifecycleResponseObserver<Empty>(this@CoverImageFamilyActivity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // A resultCode of 0 means success and closes the screen. Any other code shows the
                // server's resultInfo, but only when it is not blank.
                if (response.resultCode==0){
                    ToastUtils.showShort("修改成功")
                    onBackPressed()
                }else if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })

    }

    /**
     * 加载封面
     */
    private fun loadCoverImage(url: String){
        val notNull = url.isNotBlank()
        // A blank URL leaves the previous path, the views and the button state unchanged.
        if (notNull) {
            coverImagePath = url
            binding.album.visibility = View.VISIBLE
            binding.cameraPanel.visibility = View.VISIBLE
            GlideKtxUtils.loadImage(this, url,binding.album)
            updateSubmitButton()
        }
    }
    /**
     * 刷新按钮可点击状态
     */
    private fun updateSubmitButton() {
        // The button is enabled only when a non-blank cover URL is held.
        binding.submitBtn.isEnabled = coverImagePath.isNotBlank()
    }

    /**
     * 用于裁切之后的图片地址回传
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a successful crop request is handled here, and the output path must also exist
            // on disk before compression starts.
            resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP-> {
                val outputUri = data?.let { UCrop.getOutput(it) }
                val outPath = outputUri?.path
                if (outPath.isNullOrBlank() || !File(outPath).exists()) {
                    FamilyLogger.logDefault("裁切结果为空")
                    ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
                } else {
                    // The compressor takes a list, so the single cropped file is wrapped in one.
                    val compressList = mutableListOf<File>()
                    compressList.add(File(outPath))//开始压缩
                    compressPictures(compressList)
                }
            }
            // This branch matches an error result whatever the request code is.
            resultCode == UCrop.RESULT_ERROR -> {
                FamilyLogger.logDefault("裁切失败")
                ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
            }
        }
    }

    /**
     * 压缩图片
     * @param source inputPhotoList
     */
    private fun compressPictures(source: List<File>){
        // The loading indicator shown here is hidden on compression failure and on upload success
        // or failure.
        showLoading()
        ImageCompressUtils.compressImageList(
          this,
          source,
          object : ImageCompressUtils.CompressCallback {
              override fun onFileCompressed(file: File) {}
              override fun onCompressFailed() {
                  hideLoading()
              }
              override fun onListCompressed(mList: List<File>) { //开始上传到cos
                  val cosManager = CosManager.getInstance();
                  cosManager.uploadHeadImages(mList, object : CosManager.UploadCallback {
                      override fun onSuccessList(accessUrl: List<String>) {
                          launchOnMain(this@CoverImageFamilyActivity) { hideLoading() }
                          // Only the first URL is used. Loading it updates coverImagePath and the
                          // preview, which enables submit.
                          if (accessUrl.isNotEmpty()){
                              launchOnMain(this@CoverImageFamilyActivity) {
                                  loadCoverImage(accessUrl[0])
                              }
                          }
                      }
                      override fun onSuccessUrl(accessUrl: String) {}

                      override fun onFailure() {
                          launchOnMain(this@CoverImageFamilyActivity) { hideLoading() }
                      }

                  })
                  // This is logged as soon as the upload has been started, before its callbacks
                  // run.
                  FamilyLogger.logWarn("压缩成功")
              }
          }
        )
    }

    companion object

}
