/*
 * Handles the reply to a reward claim. When the reply's own success flag is set, it hides the
 * claim button, shows the earned star dust and reloads the medal wall for the activity's current
 * hall code. Otherwise it shows a failure toast.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.view.View
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalWallUiState
import com.zy.pelsatec.network.model.GamResponse

class ClaimRewardCallback(private val activity: MedalWallGalleryActivity) : ToastResponseObserver<MedalWallUiState>(activity) {

    override fun onSuccessful(response: GamResponse<MedalWallUiState>) {
        if (response.isSuccessful) {
            MedalWallGalleryActivity.getBindingOf(activity).layoutClaimButton.visibility = View.GONE
            // A missing data body shows +0 instead of failing.
            val totalEarned = response.data?.totalStarDust ?:0

            ToastUtil.toastShortMessage("领取成功: +${totalEarned}星尘")
            MedalWallGalleryActivity.loadMedalWall(activity, MedalWallGalleryActivity.getHallCodeOf(activity))
        } else {
            ToastUtil.toastShortMessage("领取失败")
        }
    }

}
