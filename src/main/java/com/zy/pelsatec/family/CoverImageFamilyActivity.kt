/*
 * Lets the user replace a family's cover image and submits the new image's URL to the view model.
 * A tap on either picture area runs the permission step, which opens the photo picker; the cropped
 * pick comes back through onActivityResult. It is then compressed, uploaded to cloud storage and
 * passed to uploadSuccess, which previews it and enables submit. The converImage field is shared
 * by these steps: initData seeds it with the current cover, uploads overwrite it, and update
 * compares it against the family's stored cover before calling the view model.
 */
package com.zy.pelsatec.family

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.yalantis.ucrop.UCrop
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.databinding.ActivityFamilyCoverModifyBinding
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.AppLogger
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.ImageCompressor
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.ktx.launchMain
import com.zy.gamlib.base.ktx.setClickListener as setClickWithDelay
import ek.PhotoPicker
import jd.PhotoSelection
import me.jessyan.autosize.utils.AutoSizeUtils
import app.login.CosUploader2
import java.io.File

class CoverImageFamilyActivity : BaseMvvmActivity<ActivityFamilyCoverModifyBinding, FamilyViewModel>() {
    /**
     * Parsed from the JSON string in the "extraCommon" intent extra on first access, which is the
     * initData call to uploadSuccess.
     */
    private val family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }

    /**
     * URL of the cover currently previewed. It stays empty until uploadSuccess receives a
     * non-blank URL, and submitButtonState keeps submit disabled while it is blank.
     */
    private var converImage = ""

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Loading stays visible across compression and upload. It is hidden by a compression failure,
     * an upload failure, or the list-form upload success; the single-file callbacks do nothing.
     */
    private fun compressPictures(photoList: List<File>) {
        showLoading()
        ImageCompressor.compressImages(
            this,
            photoList,
            object : ImageCompressor.CompressListener {
                override fun OnDone(file: File) {

                }

                override fun OnDone(photoList: MutableList<File>) {
                    CosUploader2.getInstance().uploadAvatars(photoList, object : CosUploader2.UploadCallback {
                        override fun cosUploadSuccess(accessUrls: MutableList<String>) {
                            // The upload callbacks wrap their UI work in launchMain so that hiding
                            // the loader and updating views run on the main thread.
                            launchMain {
                                hideLoading()
                            }
                            // Only one photo is ever passed in, so only the first returned URL is
                            // used; an empty list just hides the loader.
                            if (accessUrls.isNotEmpty()) {
                                launchMain {
                                    uploadSuccess(accessUrls[0])
                                }
                            }
                        }

                        override fun cosUploadSuccess(accessUrl: String) {

                        }

                        override fun cosUploadFail() {
                            launchMain {
                                hideLoading()
                            }
                        }
                    })
                    AppLogger.e("压缩成功")
                }

                override fun OnFail() {
                    hideLoading()
                }
            }
        )
    }


    private fun selectAlbum() {
        // The explanation dialog is shown before the system request, using the same permission
        // array that is spread into requestPermissions.
        val permissions = PermissionUtils2.permissions
        DialogHelper.getInstance().showPermissionDesDialog(
                this,
                "存储",
                "需要开启存储权限，以保证您能正常获取本地相册。",
                permissions
        )
        PermissionUtils2.requestPermissions(this, object : PermissionUtils2.PermissionCallback {
            override fun onRequestSuccess() {
                selectPhotoByEasyPhotos()
            }

            override fun onExplainResult(deniedList: List<String>) {

            }

            override fun onForwardToSettings(deniedList: List<String>) {
                // Builds a label of denied permissions for the settings dialog. For example, one
                // denied WRITE_EXTERNAL_STORAGE turns " " into " 存储 ", which is trimmed to "存储".
                // Any spaces left between several names would become "、".
                var des = " "
                deniedList.forEach {
                    when (it) {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            des += "存储 "
                        }
                    }
                }
                des = des.trim { it <= ' ' }
                if (des.contains(" ")) {
                    des = des.replace(Regex(" "), "、")
                }
                DialogHelper.getInstance().showPermissionDialog(
                        this@CoverImageFamilyActivity,
                    des
                )
            }

            override fun onRequestFail() {
            }

        }, *permissions)
    }

    private fun selectPhotoByEasyPhotos() {
        // Both size arguments are 200 dp converted to pixels for the current screen.
        PhotoPicker.getInstance().start( this,1,1,
            AutoSizeUtils.dp2px(this, 200f),
            AutoSizeUtils.dp2px(this, 200f)
        )
    }

    private fun update(){
        // An unchanged cover closes the screen without a network call. This also covers submitting
        // straight after initData, when converImage still equals the stored cover.
        if(family.coverImage==converImage){
            onBackPressed()
            return
        }
        showLoading()
        viewModel.updateFamilyCover(converImage,object : ResponseLiveData<Empty>(this){
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if(msg.isNotBlank()) ToastUtils.showShort(msg)
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // A delivered response can still carry a non-zero resultCode. Only code 0 counts
                // as saved; otherwise its resultInfo is shown if present.
                if (response.resultCode == 0) {
                    ToastUtils.showShort("修改成功")
                    onBackPressed()
                } else {
                    if(!response.resultInfo.isNullOrBlank()) ToastUtils.showShort(response.resultInfo)
                }
            }

        })
    }

    fun uploadSuccess(coverImageUrl: String?) {
        // Blank input, such as a family with no cover, leaves converImage, the views and the
        // submit state unchanged.
        if (coverImageUrl.isNullOrBlank()) {
            return
        }
        converImage = coverImageUrl
        with(binding) {
            album.visibility = View.VISIBLE
            cameraPanel.visibility = View.VISIBLE

            GlideKtxUtils.loadImage(this@CoverImageFamilyActivity,converImage,binding.album)

            submitButtonState()
        }
    }

    override fun initObserve() {

    }

    override fun initData() {
        super.initData()
        // Seeds converImage and the preview with the existing cover.
        uploadSuccess(family.coverImage)
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickWithDelay { onBackPressed() }
        binding.toolBar.toolbarTitle.text = "更改家族封面"
        binding.selectAlbum.setClickWithDelay { selectAlbum() }
        binding.cameraPanel.setClickWithDelay { selectAlbum() }
        binding.submitBtn.setClickWithDelay {update()}
        binding.submitBtn.text = "提交"
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69: result of the crop screen
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            // The picked photo is read from the shared PhotoSelection holder, not from the result
            // intent. Only its first entry is wrapped into a one-item list.
            val resultPhotos = PhotoSelection.selectedPhotos
            if (resultPhotos != null && resultPhotos.isNotEmpty()) {
                val photoList = ArrayList<File>(1)
                photoList.add(File(PhotoSelection.selectedPhotos[0].path))
                compressPictures(photoList)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败")
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
        }
    }

    private fun submitButtonState(){
        binding.submitBtn.isEnabled = converImage.isNotBlank()
    }
}
