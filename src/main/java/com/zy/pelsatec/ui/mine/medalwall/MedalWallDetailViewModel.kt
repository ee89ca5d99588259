package com.zy.pelsatec.ui.mine.medalwall

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import app.cos.CosManager
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.BadgeDetailUIState
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.model.responseBean.MedalShareItem
import com.zy.pelsatec.model.responseBean.MedalWallGallery
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.gamlib.R
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each request method starts a coroutine on the repository's flow and reports back through the
 * ToastResponseObserver the caller passes in, rather than through LiveData held by the ViewModel.
 */
class MedalWallDetailViewModel : BaseViewModel() {
    private val repository = MedalWallRepository()
    /**
     * Holds the last new-record dialog shown so that showNewRecordDialog can check whether it is
     * still visible.
     */
    private var recordDialog: MedalWallNewRecordDialog? = null
    /**
     * The date pattern gives a four-digit year, then a two-digit month and day separated by
     * hyphens, using the device's default locale.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var defaultHallCode = "galaxy_heart"
    var badgeList = ArrayList<BadgeListItem>()

    fun showNewRecordDialog(context: Context, badgeList: List<BadgeListItem>) {
        // Returns at once while an earlier dialog is still showing, so repeated calls never stack
        // popups; once that dialog is dismissed, a new one is built.
        if (recordDialog != null && recordDialog!!.isShow) return
        val dialog = MedalWallNewRecordDialog(context)
        // The list is set before the popup is shown, so the dialog has it when it first displays.
        dialog.badgeList = badgeList
        this.recordDialog = dialog
        XPopup.Builder(context).navigationBarColor(R.color.black).asCustom(dialog).show()
    }

    /**
     * 将动态图片转换成URL
     * @param data 传给服务器的数据
     * @param dynamicPhotoPath 动态图片地址
     * @param liveRequestCallback 返回
     */
    fun uploadPhotoAndShare(data: JSONObject, dynamicPhotoPath: String, liveRequestCallback: ToastResponseObserver<Empty>) {
        // If the file does not exist, the method returns silently and nothing is posted to
        // liveRequestCallback, so the observer gets no result.
        val file = File(dynamicPhotoPath)
        if (!file.exists()) {
            return
        }
        // The upload is asynchronous; sharing continues only from the callback below.
        CosManager.getInstance()
            .uploadUserHead(file, object : CosManager.UploadCallback {
                // Stores the uploaded URL in a map with a fixed button label and writes it into
                // the caller's JSON as a string under "expand", then chains into shareToFamily.
                // For a returned url u, expand becomes a JSON text holding pictureUrl u and the
                // button text.
                override fun onSuccessUrl(url: String) {
                    val imgMap: ArrayMap<String, String> = ArrayMap()
                    imgMap["pictureUrl"] = url
                    imgMap["button"] = "去看看"
                    data.put("expand", Gson().toJson(imgMap))
                    shareToFamily(data, liveRequestCallback)
                }

                // Only the single-URL success path continues the share; a list result is ignored.
                override fun onSuccessList(list: List<String>) {}
                // On failure, only a toast is shown and liveRequestCallback gets no value.
                override fun onFailure() {
                    // runOnUiThread lets the toast appear on the main thread whatever thread the
                    // callback runs on.
                    ThreadUtils.runOnUiThread {
                        ToastUtil.toastShortMessage("上传失败，请重试")
                    }
                }
            })
    }

    /**
     * 根据badgeId获取用户勋章信息
     */
    fun getSingleMedal(badgeId: Long, level: Int, liveRequestCallback: ToastResponseObserver<Empty>) {
        // viewModelScope cancels this work when the ViewModel is cleared. The catch operator turns
        // any upstream exception into a post with code -1000 and HttpManager's message. Each value
        // the flow emits is posted as it comes.
        viewModelScope.launch(Dispatchers.Main) {
            repository.getSingleMedal(badgeId, level)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /**
     * 查询勋章详情
     *
     * @param badgeId 勋章ID
     */
    fun queryMedalDetail(badgeId: Long, userId: String, liveRequestCallback: ToastResponseObserver<BadgeDetailUIState>) {
        // Uses the same error mapping as getSingleMedal, but posts a BadgeDetailUIState for the
        // given badge and user.
        viewModelScope.launch(Dispatchers.Main) {
            repository.queryMedalDetail(badgeId, userId)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /**
     * 查询主殿堂数据
     * @param hallCode 殿堂ID
     */
    fun queryMedalWallGallery(hallCode: String, userId: String, liveRequestCallback:ToastResponseObserver<MedalWallGallery>) {
        // Uses the same pattern, with hallCode and userId passed through unchanged to the
        // repository.
        viewModelScope.launch(Dispatchers.Main) {
            repository.queryMedalWallGallery(hallCode, userId)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /**
     * 获取分享勋章的相关数据
     */
    fun shareMedalData(badgeId: Long, level: Int, liveRequestCallback: ToastResponseObserver<MedalShareItem>) {
        // Posts the MedalShareItem emitted for this badge and level, or code -1000 on error.
        viewModelScope.launch(Dispatchers.Main) {
            repository.shareMedalData(badgeId, level)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /**
     * 分享至家族
     * @param data 传给服务器的数据
     * @param liveRequestCallback 返回
     */
    fun shareToFamily(data: JSONObject, liveRequestCallback: ToastResponseObserver<Empty>) {
        // This is also reached from uploadPhotoAndShare after the "expand" field has been added to
        // data.
        viewModelScope.launch(Dispatchers.Main) {
            repository.shareToFamily(data)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /**
     * 卸下勋章
     */
    fun unSnatchMedal(badgeId: Long, level: Int, liveRequestCallback: ToastResponseObserver<Empty>) {
        // Uses the same launch and catch pattern as wearMedal below, with the same badgeId and
        // level arguments.
        viewModelScope.launch(Dispatchers.Main) {
            repository.unSnatchMedal(badgeId, level)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }

    /**
     * 佩戴勋章
     */
    fun wearMedal(badgeId: Long, level: Int, liveRequestCallback: ToastResponseObserver<Empty>) {
        // Errors arrive as code -1000 and successes as the emitted Empty, so callers distinguish
        // them by code.
        viewModelScope.launch(Dispatchers.Main) {
            repository.wearMedal(badgeId, level)
                .catch { e ->
                    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
                }
                .collect { liveRequestCallback.postValue(it) }
        }
    }
}
