/*
 * Lets the user create a family by choosing a cover image and entering a name, then opens the new
 * family's group chat. Tapping the album controls asks for storage permission and then starts a
 * pick-and-crop flow. The crop result returns through onActivityResult, is compressed and
 * uploaded, and the first returned URL becomes converImage through uploadSuccess. Submitting
 * checks both inputs and calls viewModel.createFamily. On success it joins the returned group,
 * fetches the user's family again and passes it to jumpFamilyGroup.
 */
package com.zy.pelsatec.family

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.toJson2
import com.zy.pelsatec.databinding.ActivityFamilyCreateBinding
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.utils.AppLogger
import com.zy.pelsatec.utils.ImageCompressor
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.ktx.launchMain
import com.zy.gamlib.base.ktx.setClickListener as setClickBlock
import ek.PhotoPicker
import jd.PhotoSelection
import me.jessyan.autosize.utils.AutoSizeUtils
import app.login.CosUploader2
import java.io.File

class CreateFamilyActivity : BaseMvvmActivity<ActivityFamilyCreateBinding, FamilyViewModel>() {

    override val viewModel by viewModels<FamilyViewModel>()

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    /**
     * Holds the uploaded cover URL. It stays empty until uploadSuccess sets it. Both
     * submitButtonState and clickSubmit treat a blank value as no cover chosen, and
     * jumpFamilyGroup passes it on as the chat image.
     */
    private var converImage = ""  // 家族封面


    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickBlock {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.text = "创建家族"
        // Both controls start the same permission and picker flow. cameraPanel is only made
        // visible after an upload, so tapping it replaces the current cover.
        binding.selectAlbum.setClickBlock {
            selectAlbum()
        }
        binding.cameraPanel.setClickBlock {
            selectAlbum()
        }
        binding.familyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Refreshes the submit button's look after every edit, so the name and the cover are
            // re-checked each time the text changes.
            override fun afterTextChanged(s: Editable?) {
                submitButtonState()

            }

        })
        binding.submitBtn.setClickBlock {
            clickSubmit()
        }
        // Caps the name at 10 characters. The second filter only drops input whose source is
        // exactly one space or one newline; returning null keeps any other input as typed.
        binding.familyName.filters = arrayOf(
            InputFilter.LengthFilter(10),
            InputFilter { source, _, _, _, _, _ ->
                if (" " == source || "\n" == source) {
                    ""
                } else null
            })

    }

    private fun clickSubmit() {
        // The checks run in order and stop at the first failure. With both inputs missing the
        // generic message shows; with a name "abc" but no cover, the cover message shows; with a
        // cover but a blank name, the name message shows.
        val show = binding.familyName.text.toString().isBlank() && converImage.isBlank()
        if (show) {
            ToastUtils.showShort("请完善信息再尝试提交")
            return
        }
        if (converImage.isBlank()) {
            ToastUtils.showShort("请先上传家族封面")
            return
        }
        val showFamilyName = binding.familyName.text.toString().isBlank()
        if (showFamilyName) {
            ToastUtils.showShort("请输入家族名称")
            return
        }
        createFamily()
    }

    /**
     * Runs the chain compress, then upload, then uploadSuccess. The loading indicator is hidden on
     * every outcome: after a successful upload, a failed upload, or a failed compression.
     */
    private fun compressPictures(mAvatarFiles: List<File>) {
        showLoading()
        //图片压缩
        ImageCompressor.compressImages(this, mAvatarFiles, object : ImageCompressor.CompressListener {
            override fun OnDone(mList: List<File>) {
                CosUploader2.getInstance().uploadAvatars(mList, object : CosUploader2.UploadCallback {
                    override fun cosUploadSuccess(accessUrl: List<String>) {
                        // Upload callbacks switch to the main scope through launchMain before
                        // touching the UI.
                        launchMain {
                            hideLoading()
                        }
                        // Only the first URL is used. An empty list hides the loading indicator
                        // but leaves converImage and the button unchanged.
                        if (accessUrl.isNotEmpty()
                        ) launchMain {
                            uploadSuccess(accessUrl[0])
                        }
                    }

                    override fun cosUploadSuccess(accessUrl: String) {
                    }

                    override fun cosUploadFail() {
                        launchMain { hideLoading() }
                    }
                })
                AppLogger.e("压缩成功")
            }

            override fun OnDone(file: File) {}

            override fun OnFail() {
                hideLoading()
            }
        })
    }

    /**
     * The loading indicator started here stays visible across both network calls. Each failure or
     * non-zero result path hides it.
     */
    private fun createFamily() {
        showLoading()
        viewModel.createFamily(converImage, binding.familyName.text.toString(),
            object : ResponseLiveData<FamilyWrap>(this) {
                override fun onFailure(i: Int, msg: String) {
                    super.onFailure(i, msg)
                    hideLoading()
                    ToastUtils.showShort(msg)
                }

                override fun onSuccessful(response: GamResponse<FamilyWrap>) {
                    // Success needs resultCode 0 and non-null data. The new group is joined right
                    // away, then the family is fetched again so that jumpFamilyGroup receives the
                    // server's current record.
                    if (response.resultCode == 0 && response.data != null) {
                        TUIKitImpl.postJoin(response.data!!.family.groupId)
                        viewModel.fetchMyFamilyFromServer(object : ResponseLiveData<MyFamilyWrap>(this@CreateFamilyActivity) {
                            override fun onFailure(i: Int, msg: String) {
                                super.onFailure(i, msg)
                                hideLoading()
                                ToastUtils.showShort(msg)
                            }

                            override fun onSuccessful(response1: GamResponse<MyFamilyWrap>) {
                                hideLoading()
                                if (response1.resultCode == 0) {
                                    LogUtils.e("response1:${response1.toJson2()}")
                                    // If myFamily is null, the loading indicator is already hidden
                                    // and the user stays on this screen without a message.
                                    if (response1.data!!.myFamily != null) {
                                        jumpFamilyGroup(response1.data!!.myFamily)
                                    }
                                } else {
                                    if (!response1.resultInfo.isNullOrBlank()) {
                                        hideLoading()
                                        ToastUtils.showShort(response1.resultInfo)
                                    }

                                }
                            }
                        })
                    } else {
                        hideLoading()
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            })
    }

    internal fun jumpFamilyGroup(family: Family?) {
        // The chat gets the typed name and the cover URL from this screen, not from the fetched
        // family. If startChat returns false, no activities are closed.
        if (!ChatActivity.startChat(this, 2, family!!.groupId, binding.familyName.text.toString(),
                converImage)) {
            return
        }
        // After 100 ms, every activity in the stack except HomeActivity and ChatActivity instances
        // is finished. This screen is then closed with onBackPressed.
        handler.postDelayed({
            val activityList = ActivityUtils.getActivityList()
            for (activity in activityList) {
                if (activity !is HomeActivity && activity !is ChatActivity) {
                    activity.finish()
                }
            }
            onBackPressed()
        }, 100)

    }


    private fun selectAlbum() {
        // The explanation dialog is shown before the system permission request, not only after a
        // denial.
        DialogHelper.getInstance().showPermissionDesDialog(this, "存储", "需要开启存储权限，以保证您能正常获取本地相册。", *PermissionUtils2.STORAGE_PERMISSIONS)
        PermissionUtils2.requestPermissions(this,
            object : PermissionUtils2.PermissionCallback {

                override fun onRequestSuccess() {
                    selectPhotoByEasyPhotos()

                }

                override fun onRequestFail() {

                }

                override fun onExplainResult(deniedList: List<String>) {
                }

                // Builds a readable list of denied permissions. Only WRITE_EXTERNAL_STORAGE adds a
                // label, so any other denied entry adds nothing to desc.
                override fun onForwardToSettings(deniedList: List<String>) {
                    val sb = StringBuilder(" ")
                    for (deniedItem in deniedList) {
                        if (deniedItem == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            sb.append("存储 ")
                        }
                    }
                    // Trimming removes the leading space from the StringBuilder seed and the
                    // trailing separator. Any inner spaces become the list separator, so two
                    // labels "a b" become "a、b".
                    var desc = sb.toString().trim { it <= ' ' }
                    if (desc.contains(" ")) {
                        desc = desc.replace(" ".toRegex(), "、")
                    }
                    DialogHelper.getInstance().showPermissionDialog(this@CreateFamilyActivity, desc)
                }
            }, *PermissionUtils2.STORAGE_PERMISSIONS)
    }

    private fun selectPhotoByEasyPhotos() {
        // Both size arguments are 200dp converted to pixels for the current screen density.
        PhotoPicker.getInstance().selectAndCrop(this@CreateFamilyActivity, 1, 1,
            AutoSizeUtils.dp2px(this, 200f), AutoSizeUtils.dp2px(this, 200f))
    }

    private fun submitButtonState() {
        // Only the background changes here. The button stays clickable, so clickSubmit still
        // performs its own validation.
        if (binding.familyName.text.toString().length > 0 && !converImage.isBlank()) {
            binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn)
        } else {
            binding.submitBtn.setBackgroundResource(R.drawable.zentetec_bg_disable_btn_d8d8e0)
        }
    }

    /**
     * Stores the URL first so that submitButtonState, which runs last, sees the new cover.
     */
    internal fun uploadSuccess(converImage: String) {
        this.converImage = converImage
        binding.album.visibility = View.VISIBLE
        binding.cameraPanel.visibility = View.VISIBLE
        ImageLoader2.loadRaw(this, binding.album, converImage)
        submitButtonState()
    }

    override fun initObserve() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69: crop request code, 96: crop failed result code
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            // Only the first selected photo is used. It is wrapped in a one-element list because
            // the compressor takes a list.
            val list = PhotoSelection.selectedPhotos
            if (!list.isNullOrEmpty()) {
                val mAvatarFileList: MutableList<File> = ArrayList(1)
                val file = File(PhotoSelection.selectedPhotos[0].path)
                mAvatarFileList.add(file)
                compressPictures(mAvatarFileList)
            }
        } else if (resultCode == 96) {
            LogUtils.e("裁切失败")
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试")
        }
    }
}
