/*
 * Runs the live side of a voice room screen for its fragment. It times how long the user watches
 * and reports that time, reloads the room after a long stay in the background, offers a banner
 * asking for notification access, and picks, crops and uploads an avatar. Watch time flows from
 * markWatchStart through onPause and onResume into reportWatchDuration. The handler re-runs that
 * report every 60 seconds through checkTask. The fragment must forward onPause, onResume and
 * release so the pending check is removed and paused time is left out.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.tencent.liteav.login.UserInfo
import com.yalantis.ucrop.UCrop
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.general.business.databinding.LayoutNotifyOpenBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.service.CallForegroundService
import com.zy.pelsatec.service.ServiceEvent
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity
import com.zy.pelsatec.ui.voiceroom.VoicePartyOverActivity
import com.zy.pelsatec.ui.voiceroom.bean.KtvSync
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.utils.ImageCompressUtils
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import app.cos.CosManager
import org.greenrobot.eventbus.EventBus
import java.io.File

class RoomRuntimeDelegate(
    private val fragment: BaseRoomLiveFragment
) {

    /**
     * These are read once at construction, so the fragment's binding, handler and view model must
     * already exist when the delegate is created.
     */
    private val binding = fragment.binding
    private val handler = fragment.handler
    private val viewModel = fragment.viewModel

    /**
     * Elapsed-realtime millis at which the not-yet-reported watch span began; 0 means timing has
     * not started.
     */
    private var watchStartTime: Long = 0L
    /**
     * Watch time counted before the last pause, which onResume uses to move watchStartTime past
     * the time spent away.
     */
    private var pausedDuration: Long = 0L
    /**
     * This is null before any pause and -1 after the first pause. Each later pause stores its
     * elapsed-realtime. The -1 makes onResume skip the 30-second reload.
     */
    private var backgroundSince: Long? = null

    private var notifyBinding: LayoutNotifyOpenBinding? = null

    /**
     * Reports only while the room activity is on top and the app is in the foreground; otherwise
     * it retries in 60 seconds.
     */
    private val checkTask = Runnable {
        if (ActivityUtils.getTopActivity() is TalkLiveRoomActivity && AppUtils.isAppForeground()) {
            reportWatchDuration()
        } else {
            scheduleBackgroundCheck()
        }
    }

    fun loadRoomInfo() {
        viewModel.getPartyInfo(getRoomId(), RoomInfoLoadCallback(fragment.viewLifecycleOwner))
    }

    fun pickImageWithPermission(cropRegisterActivity: ActivityResultLauncher<Intent>) {
        PopupHelper.getInstance().showPermissionDesc(
            fragment.requireContext(),
            "存储权限说明",
            "需要开启存储权限，以保证您能正常选择照片和视频。",
            PermissionUtils2.storageOnlyPermissions
        )
        // The explanation popup is shown first, then storage is requested; only a grant goes on to
        // the picker.
        PermissionUtils2.requestPermissionsFromFragment(
            fragment,
            object : PermissionUtils2.GrantedCallback {
                override fun onGranted() {
                    openImagePicker(cropRegisterActivity)
                }

                override fun onDenied(deniedList: MutableList<String>) {
                    // The tip starts with a space and gets the storage label only when
                    // WRITE_EXTERNAL_STORAGE was denied.
                    val msg = StringBuilder(" ")
                    deniedList.forEach {
                        when (it) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> msg.append("存储")
                        }
                    }
                    BaseApplication.instance.createComponent().showTipMessage(
                        fragment.requireContext(),
                        msg.toString()
                    )
                }

                override fun onDeniedSilently(deniedList: MutableList<String>) {
                }

                override fun onGrantedAll() {}

            },
            *PermissionUtils2.storageOnlyPermissions
        )
    }

    private fun openImagePicker(launcher: ActivityResultLauncher<Intent>) {
        // The crop is fixed at a 1:1 aspect ratio with a 200dp by 200dp output, converted to
        // pixels.
        PhotoHelper.getInstance().cropPhotoForResult(
            fragment.activity,
            launcher,
            1,
            1,
            AutoSizeUtils.dp2px(fragment.requireContext(), 200f),
            AutoSizeUtils.dp2px(fragment.requireContext(), 200f)
        )
    }

    fun showNotifyOpenBanner() {
        // 如果已开启，不显示
        if (NotificationUtils.areNotificationsEnabled()) return

        // 如果今天关闭过
        if (TimeUtils.isToday(SPUtils.getInstance().getLong("sp_close_notify_time1", 0L))) {
            notifyBinding?.root?.setGone()
            return
        }

        if (notifyBinding == null) {
            // Inflated once into notifyOpenContainer; later calls reuse this binding and only
            // change its visibility.
            notifyBinding = LayoutNotifyOpenBinding.inflate(
                LayoutInflater.from(fragment.requireContext()),
                binding.notifyOpenContainer,
                true
            )

            notifyBinding!!.openBtn.setOnSingleClickListener {
                PermissionUtils2.openNotificationSettings()
            }

            notifyBinding!!.closeBtn.setOnSingleClickListener {
                SPUtils.getInstance()
                    .put("sp_close_notify_time1", System.currentTimeMillis())
                notifyBinding!!.root.setGone()
            }

            notifyBinding!!.title.text = "打开通知"
            notifyBinding!!.content.text = "更稳连麦，减少异常掉线"
        }

        notifyBinding!!.root.setVisible()
    }

    /**
     * After this, showNotifyOpenBanner would inflate a fresh binding if called again.
     */
    fun release() {
        handler.removeCallbacks(checkTask)
        notifyBinding = null
    }

    /**
     * Only the first call sets the clock, so repeated calls keep the earlier start.
     */
    fun markWatchStart() {
        if (watchStartTime == 0L) {
            watchStartTime = SystemClock.elapsedRealtime()
        }
    }

    fun onCropResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val imageUri = UCrop.getOutput(data)
            val selectedImagePath = UriUtils.uri2File(imageUri!!)
            // A null compression result is ignored by uploadAvatar.
            val compressFile =
                ImageCompressUtils.compressHeadFile(fragment.requireContext(), selectedImagePath)
            uploadAvatar(compressFile)
        }
    }

    private fun reportWatchDuration() {
        // Whole seconds since the span began; for example, 125400 ms becomes 125.
        val duration =
            ((SystemClock.elapsedRealtime() - watchStartTime) / 1000).toInt()

        // Spans under 5 seconds are not sent; the clock keeps running and the check retries in 60
        // seconds.
        if (duration < 5) {
            scheduleBackgroundCheck()
            return
        }

        viewModel.uploadPartyOnlineTime(
            getRoomId(),
            duration,
            WatchTimeReportCallback(fragment.viewLifecycleOwner)
        )
    }

    fun onPause() {
        backgroundSince = if (backgroundSince == null) {
            -1L
        } else {
            SystemClock.elapsedRealtime()
        }
        // Example: a start at 10000 ms and a pause at 70000 ms keeps 60000 ms of watched time.
        pausedDuration = SystemClock.elapsedRealtime() - watchStartTime
        // The periodic check stops while paused; onResume restarts the cycle through
        // reportWatchDuration.
        handler.removeCallbacks(checkTask)
    }

    fun onResume() {
        // 通知检测
        if (notifyBinding != null) {
            // 如果已开启，不显示
            if (NotificationUtils.areNotificationsEnabled()) {
                // 如果服务未启动，那就先启动，然后刷新
                if (ServiceUtils.isServiceRunning(CallForegroundService::class.java)) {
                    EventBus.getDefault().post(ServiceEvent(2, getPartyTitle()))
                } else {
                    // The title update is posted 2 seconds after the start request rather than
                    // right away.
                    CallForegroundService.startCallService(fragment.requireActivity())
                    handler.postDelayed({
                        EventBus.getDefault().post(ServiceEvent(2, getPartyTitle()))
                    }, 2000)
                }
                notifyBinding!!.root.setGone()
            }
        }

        // 进入后台的时间距离现在已经超过30秒，就重新初始化，且重新加载接口
        val currTime = SystemClock.elapsedRealtime()
        backgroundSince?.let {
            // Example: a pause at 100000 ms and a resume at 135000 ms is 35000 ms away, so the
            // voice room manager is released and the room reloaded.
            if (it != -1L && currTime - it > 30000) {
                closeVoiceRoomSession()
                loadRoomInfo()
            }
        }

        // 需要及时更新watchStartTime，保证实际观看时长准确性
        if (pausedDuration > 0) {
            // Continuing the pause example, a resume at 200000 ms sets the start to 140000 ms, so
            // the 60 watched seconds count and the background time does not.
            watchStartTime = SystemClock.elapsedRealtime() - pausedDuration
            pausedDuration = 0
        }
        // This also restarts the 60-second check cycle, whether or not anything is sent.
        reportWatchDuration()
    }

    fun deliverRoomInfo(it: VoiceRoomInfo) {
        fragment.onRoomInfoReloaded(it)
    }

    fun deliverKtvSync(ktvSync: KtvSync?) {
        fragment.syncReloadedKtvState(ktvSync)
    }

    private fun uploadAvatar(compressFile: File?) {
        if (compressFile == null) return
        // Only a single-URL success acts; its room update runs on the UI thread and is skipped
        // once the fragment has no activity.
        CosManager.getInstance().uploadUserHead(compressFile, object : CosManager.UploadCallback {
            override fun onFailure() {}

            override fun onSuccessList(accessUrlList: MutableList<String>?) {}

            override fun onSuccessUrl(accessUrl: String) {
                fragment.activity?.runOnUiThread {
                    updateRoomInfo("avatar", UserInfo.getInstance().userId, accessUrl)
                }
            }
        })
    }

    fun updateRoomInfo(type: String, userId: String, value: String) {
        fragment.updateInfo(type, userId, value)
    }

    fun applyRoundInfo(it: VoiceRoomInfo) {
        fragment.applyReloadedXianShouRoundInfo(it)
    }

    /**
     * After each successful report this is the time of that report.
     */
    fun getWatchStartTime(): Long = watchStartTime

    private fun scheduleBackgroundCheck() {
        // Each run of checkTask leads to at most one new post, either here or through a report
        // callback.
        handler.postDelayed(checkTask, 60000)
    }

    fun scheduleNotifyBanner() {
        handler.postDelayed({ showNotifyOpenBanner() }, 1000)
    }

    private fun getRoomId(): String = fragment.getRoomId()

    private fun getPartyTitle(): String = fragment.partyTitle

    private fun closeVoiceRoomSession() {
        fragment.voiceRoomManager.release()
    }

    // ---------------- Callback ----------------

    inner class WatchTimeReportCallback(lifecycleOwner: LifecycleOwner) :
        ToastResponseObserver<Empty>(lifecycleOwner) {
        override fun onSuccessful(response: GamResponse<Empty>) {
            super.onSuccessful(response)
            // The new span starts now, so the next report covers only later time.
            watchStartTime = SystemClock.elapsedRealtime()
            scheduleBackgroundCheck()
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // A failed report keeps the count, and the next check sends it again.
            scheduleBackgroundCheck()
        }
    }

    inner class RoomInfoLoadCallback(lifecycleOwner: LifecycleOwner) :
        ToastResponseObserver<VoiceRoomInfo>(lifecycleOwner) {

        override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
            super.onSuccessful(response)

            // A code of -2 opens the party-over screen when data is present and finishes the room
            // activity either way. Codes other than -2 and 0 do nothing beyond the base observer.
            when (response.resultCode) {

                -2 -> {
                    response.data?.let {
                        VoicePartyOverActivity.launchWithInfo(
                            fragment.requireActivity(),
                            it
                        )
                    }
                    fragment.requireActivity().finish()
                }

                0 -> {
                    // Room info, round info and KTV sync reach the fragment in this order; a null
                    // payload skips all three.
                    val data = response.data ?: return
                    deliverRoomInfo(data)
                    applyRoundInfo(data)
                    deliverKtvSync(data.ktvSync)
                }
            }
        }
    }

}
