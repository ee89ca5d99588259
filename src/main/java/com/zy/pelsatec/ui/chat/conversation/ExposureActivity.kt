/*
 * Shows and edits the user's exposure settings. onCreate asks the presenter for the privacy
 * settings and the call settings, and the answers come back through showPrivacySetting and
 * showCallSetting, which fill the switches and only then attach their listeners. Each privacy
 * switch changes one flag on the presenter and resubmits the whole privacy configuration with
 * submitPrivacyConf. The special-offer switch and the per-minute price go through sendCallSetting
 * with the callSetting JSON. showCallSetting stores callSetting, videoOfferCalls and selectPrice,
 * which the price dialog and applyVideoPrice read later. Turning the matcher off needs a
 * confirmation dialog; turning it on does not.
 */
package com.zy.pelsatec.ui.chat.conversation

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import com.lxj.xpopup.XPopup
import com.tencent.liteav.showlive.R
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.dialogs.DeleteDialog
import com.zy.pelsatec.dialogs.VideoPriceDialog
import com.zy.pelsatec.feature.chat.databinding.ActivityExposureBinding
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse
import com.zy.pelsatec.ui.mine.setting.PrivacySettingPresenter
import com.zy.pelsatec.ui.mine.setting.PrivacySettingView
import com.zy.gamlib.base.BaseActivity
import com.zy.pelsatec.utils.ToolbarViews
import com.zy.gamlib.base.popmanager.PopCallback
import org.json.JSONObject
import app.state.AppInfoHolder

class ExposureActivity : BaseActivity<ActivityExposureBinding, PrivacySettingPresenter>(), PrivacySettingView {
    /**
     * Holds the current per-minute video price. It is set by showCallSetting and by
     * applyVideoPrice, and the price dialog uses it as its preselection.
     */
    var selectPrice = 0
    /**
     * Holds the call-setting object from showCallSetting. applyVideoPrice writes videoOfferCost
     * into it before resending, and it is the same object that the special-offer listener edits.
     */
    var callSetting: JSONObject = JSONObject()
    /**
     * Holds the price options for the dialog. The list stays empty until showCallSetting runs, so
     * the dialog cannot open before then.
     */
    var videoOfferCalls: List<JSONObject> = ArrayList()

    // "No disturb" on means the matcher is switched off
    fun onMatcherAidesClicked(view: View?) {
        // The matcher is currently off, so turning it on takes effect at once. Turning it off goes
        // through showCloseMatcherWarning and only takes effect on confirmation.
        if (presenter.isNoDisturb) {
            presenter.setNoDisturb(false)
            ToastUtil.toastShortMessage("丘比特牵线打开")
            binding!!.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_on)
            presenter.submitPrivacyConf(this)
        } else {
            showCloseMatcherWarning()
        }
    }

    fun onGratiaVideoChecked(callSettingObject: JSONObject, button: CompoundButton?, checked: Boolean) {
        // Edits the object in place, so the flag also goes with later price submissions that send
        // the same object.
        callSettingObject.put("enableSpecialOffer", checked)
        presenter.sendCallSetting(this, callSettingObject, false)
        ToastUtil.toastShortMessage(if (checked) "已开启视频特惠" else "已关闭视频特惠")
    }

    fun onRecommendVideoChecked(button: CompoundButton?, checked: Boolean) {
        // The switch maps straight onto the flag, and the flag is set before the submit so the
        // submitted configuration already holds the change.
        presenter.setCoverVideo(checked)
        ToastUtil.toastShortMessage(if (checked) "视频推荐打开" else "视频推荐关闭")
        presenter.submitPrivacyConf(this)
    }

    fun onMatcherVideoChecked(button: CompoundButton?, checked: Boolean) {
        // The switch shows the inverse of the stored flag: checked true stores closeMatchVideo as
        // false. The flag is set before submitPrivacyConf so the change is included.
        presenter.setCloseMatchVideo(!checked)
        presenter.submitPrivacyConf(this)
        ToastUtil.toastShortMessage(if (checked) "视频匹配打开" else "视频匹配关闭")
    }

    fun onQualityVideoChecked(button: CompoundButton?, checked: Boolean) {
        // Uses the same inversion as the match switch: checked means high-face is not closed.
        presenter.setCloseHighFace(!checked)
        presenter.submitPrivacyConf(this)
        ToastUtil.toastShortMessage(if (checked) "已开启高颜" else "已关闭高颜")
    }

    fun showVideoPriceDialog(view: View?) {
        // With no price options, which is the case before the call settings arrive, no dialog is
        // shown.
        if (videoOfferCalls.isEmpty()) {
            return
        }
        val dialog = VideoPriceDialog(this)
        // toMutableList gives the dialog its own list, so changes made there leave videoOfferCalls
        // as it is.
        dialog.list = videoOfferCalls.toMutableList()
        dialog.selectPrice = selectPrice
        dialog.clickCallBack = PopCallback { price -> selectVideoPrice(price) }
        XPopup.Builder(this).navigationBarColor(-0x1000000).asCustom(dialog).show()
    }

    fun applyVideoPrice(s: String) {
        // s must be a plain integer string, or toInt throws. For example, "30" sets selectPrice
        // and videoOfferCost to 30 and shows "30" plus the coin name and the per-minute suffix.
        selectPrice = s.toInt()
        callSetting.put("videoOfferCost", s.toInt())
        presenter.sendCallSetting(this, callSetting, true)
        binding!!.itemVideo.setRightText(s + AppInfoHolder.coinName + "/分钟")
    }

    fun onCloseMatcherConfirmed() {
        presenter.setNoDisturb(true)
        showMatcherTips()
        binding!!.matcherAidesIv.setImageResource(R.drawable.zentetec_ic_toggle_pri_off)
        presenter.submitPrivacyConf(this)
    }

    override fun showPrivacySetting(response: PrivacySettingResponse?) {
        // response must be non-null. A null privacyConf leaves every view as laid out and attaches
        // no listeners.
        val privacyConf = response!!.getPrivacyConf() ?: return
        // The quality row becomes visible as soon as any menu code contains closeHighFace;
        // otherwise its layout visibility stays.
        for (bean in response.getMenuList()) {
            val menuCode = bean.getMenuCode()
            if (menuCode.contains("closeHighFace")) {
                binding!!.qualityVideo.setVisibility(View.VISIBLE)
                break
            }
        }
        binding!!.matcherAidesIv.setImageResource(if (privacyConf.isNoDisturb) R.drawable.zentetec_ic_toggle_pri_off else R.drawable.zentetec_ic_toggle_pri_on)
        // Each switch is set before its listener is attached, so filling in the loaded values does
        // not trigger a resubmission.
        binding!!.recommendVideoSw.setChecked(privacyConf.isCoverVideo)
        binding!!.recommendVideoSw.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                onRecommendVideoChecked(button, checked)
            }
        })
        binding!!.matcherVideoSw.setChecked(!privacyConf.isCloseMatchVideo)
        binding!!.matcherVideoSw.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                onMatcherVideoChecked(button, checked)
            }
        })
        binding!!.qualityVideoSw.setChecked(!privacyConf.isCloseHighFace())
        binding!!.qualityVideoSw.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                onQualityVideoChecked(button, checked)
            }
        })
        binding!!.itemVideo.setRightTextColor(context.getResources().getColor(com.zy.gamlib.R.color.white))
        binding!!.itemVideo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showVideoPriceDialog(view)
            }
        })
    }

    fun showCloseMatcherWarning() {
        // Cancel has no callback, so dismissing this dialog leaves the matcher state unchanged.
        val dialog = DeleteDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作")
        dialog.setSureTxt("确定")
        dialog.setCancelTxt("取消")
        dialog.setCallBack { onCloseMatcherConfirmed() }
        XPopup.Builder(this).navigationBarColor(-0x1000000).asCustom(dialog).show()
    }

    fun showMatcherTips() {
        // Acknowledgement only: it shows the same text with one button and no callback, after the
        // matcher is already off.
        val dialog = DeleteDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("丘比特牵线为您匹配精准交友对象，若关闭将错过有缘人，请谨慎操作")
        dialog.setSureTxt("我知道了")
        XPopup.Builder(this).navigationBarColor(-0x1000000).asCustom(dialog).show()
    }

    override fun beforeCreate() {
        // Creates the presenter only when none is set, and attaches this activity so the
        // presenter's results reach showPrivacySetting and showCallSetting.
        if (presenter == null) {
            presenter = PrivacySettingPresenter()
            presenter!!.attachView(this)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The results of both fetches come back through showPrivacySetting and showCallSetting,
        // which wire the switch listeners.
        presenter.fetchPrivacySetting(this)
        presenter.fetchCallSetting(this)
        val toolBar = binding!!.toolBar
        ToolbarViews.findTitle(toolBar).setText("曝光设置")
        val toolBar1 = binding!!.toolBar
        ToolbarViews.findBackButton(toolBar1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackClicked(view)
            }
        })
        binding!!.matcherAidesIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onMatcherAidesClicked(view)
            }
        })
    }

    override fun showCallSetting(
        callSettingObject: JSONObject,
        checked: Boolean,
        videoOfferCallList: List<JSONObject>,
        selectPrice: Int
    ) {
        // The label uses the incoming price; for example, 20 shows "20" plus the coin name and the
        // per-minute suffix.
        binding!!.itemVideo.setRightText(selectPrice.toString() + AppInfoHolder.coinName + "/分钟")
        // Kept for showVideoPriceDialog and applyVideoPrice, which reuse these values later.
        videoOfferCalls = videoOfferCallList
        callSetting = callSettingObject
        this.selectPrice = selectPrice
        binding!!.gratiaVideoSw.setChecked(checked)
        // Attached after setChecked so the initial value is not resent. The listener captures this
        // call's callSettingObject.
        binding!!.gratiaVideoSw.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                onGratiaVideoChecked(callSettingObject, button, checked)
            }
        })
    }

    fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * Entry point for the price dialog's callback; it delegates to applyVideoPrice.
     */
    fun selectVideoPrice(s: String) {
        applyVideoPrice(s)
    }

    override fun getLayoutId(): Int {
        // The layout comes from the chat feature module's R, unlike the drawables, which come from
        // the imported R.
        return com.zy.pelsatec.feature.chat.R.layout.activity_exposure
    }
}
