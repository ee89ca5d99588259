/*
 * Shows the result of an affinity application as a full-screen dialog. newInstance packs the
 * arguments, and initView reads them back, loads both avatars and switches the layout on state.
 * Only the success branch calls setEffectUrl, which may play a celebration effect: an mp4 through
 * GiftResourceManager onto animView, or an svga onto svg. Each player hides its view when it
 * finishes or is tapped, and onDismiss releases both players.
 */
package com.zy.pelsatec.family.affinity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.faceunity.nama.dialog.BaseDialogFragment
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zy.pelsatec.R
import com.pelsatec.base.hide
import com.pelsatec.base.setDebouncedClick
import com.pelsatec.base.show
import com.zy.pelsatec.databinding.DialogAffinityApplyResultBinding
import com.zy.pelsatec.helper.GiftResourceManager
import com.zy.gamlib.base.utils.LogUtils2
import com.zy.gamlib.base.utils.SvgaUtils

class AffinityApplyResultDialogFragment: BaseDialogFragment<DialogAffinityApplyResultBinding>() {

    /** Player listeners may run off the main thread; view changes are posted here. */
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * These public vars are overwritten from arguments in initView, so assigning them directly
     * before showing has no effect; pass values through newInstance instead.
     */
    var fromHeadUrl: String = ""
    var toHeadUrl: String = ""
    var state: Int = 0
    var subType: Int = 0
    var effectUrl = ""
    var md5Key = ""
    var firstPlay = false

    companion object {
        /**
         * The keys must match the ones read in initView; keeping values in the arguments Bundle
         * lets them survive fragment recreation.
         */
        fun newInstance(fromHeadUrl: String, toHeadUrl: String, state: Int, subType: Int, effectUrl: String, md5Key: String, firstPlay: Boolean): AffinityApplyResultDialogFragment {
            val fragment = AffinityApplyResultDialogFragment()
            val args = Bundle()
            args.putString("fromHeadUrl", fromHeadUrl)
            args.putString("toHeadUrl", toHeadUrl)
            args.putInt("state", state)
            args.putInt("subType", subType)
            args.putString("effectUrl", effectUrl)
            args.putString("md5Key", md5Key)
            args.putBoolean("firstPlay", firstPlay)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        // The non-null assertion throws if the base class ever passes a null inflater.
        myBinding = DialogAffinityApplyResultBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View?) {
        fromHeadUrl = arguments?.getString("fromHeadUrl") ?: ""
        toHeadUrl = arguments?.getString("toHeadUrl") ?: ""
        // getInt returns 0 for a missing key, so a state outside 1–3 matches neither branch below.
        // The layout then stays as inflated, and only clMatch dismisses the dialog.
        state = arguments?.getInt("state") ?: 0
        subType = arguments?.getInt("subType") ?: 0
        effectUrl = arguments?.getString("effectUrl") ?: ""
        md5Key = arguments?.getString("md5Key") ?: ""
        firstPlay = arguments?.getBoolean("firstPlay") ?: false
        myBinding.headLeft.loadAvatar(fromHeadUrl)
        myBinding.headRight.loadAvatar(toHeadUrl)
        // 1: accepted, 2: refused, 3: expired
        if (state == 1) {
            myBinding.clBg.setBackgroundResource(R.drawable.zentetec_affinity_apply_result_success)
            myBinding.tvTips.hide()
            // The same subType lookup feeds both this sentence and the relation badge text set
            // below.
            myBinding.tvHint.text = "我们已经成为${AffinityUtils.getAffinityText(subType)}啦"
            myBinding.ivRefuse.hide()
            myBinding.tvAffinityRelationBg.show()
            myBinding.tvAffinityRelationBg.setBackgroundResource(AffinityUtils.getAffinityTextBg(subType))
            myBinding.tvAffinityRelationBg.text = AffinityUtils.getAffinityText(subType)

            myBinding.tvGotoCheck.text = "前往查看"
            myBinding.tvGotoCheck.setDebouncedClick {
                // The list dialog is shown on the activity's fragment manager before this dialog
                // dismisses itself, so it does not depend on this fragment staying alive.
                MyAffinityAndPlaymateDialogFragment.newInstance().show(
                    requireActivity().supportFragmentManager,
                    "MyAffinityAndPlaymateDialogFragment"
                )
                dismiss()
            }
            // The effect is wired up only on success; refused and expired results never touch the
            // players.
            setEffectUrl()
        } else if (state == 2 || state == 3) {
            myBinding.clBg.setBackgroundResource(R.drawable.zentetec_affinity_apply_result_fail)
            myBinding.tvTips.show()
            if (this.state == 2) {
                myBinding.tvHint.text = "抱歉已拒绝"
            } else {
                myBinding.tvHint.text = "抱歉已过期"
            }
            myBinding.ivRefuse.show()
            myBinding.tvAffinityRelationBg.hide()

            myBinding.tvGotoCheck.text = "我知道了"
            // On failure the button only closes the dialog, with no navigation.
            myBinding.tvGotoCheck.setDebouncedClick {
                dismiss()
            }
        }
        // Tapping the root container dismisses the dialog in every state, including an
        // unrecognised one.
        myBinding.clMatch.setDebouncedClick {
            dismiss()
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both players are released even if nothing played, for example when state was not 1 or
        // firstPlay was false.
        SvgaUtils.releaseSvga(myBinding.svg)
        GiftResourceManager.getInstance().stopAnimation(myBinding.animView)
    }

    private fun setEffectUrl() {
        // Every end path of the mp4 player (failure, completion, destroy) hides animView, posted
        // through mainHandler so the view changes on the main thread.
        myBinding.animView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                mainHandler.post {
                    myBinding.animView.hide()
                }
            }

            override fun onVideoComplete() {
                mainHandler.post {
                    myBinding.animView.hide()
                }
            }

            override fun onVideoDestroy() {
                mainHandler.post {
                    myBinding.animView.hide()
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoStart() {}

        })
        // Tapping the mp4 effect stops it early and hides the view.
        myBinding.animView.setDebouncedClick {
            GiftResourceManager.getInstance().stopAnimation(myBinding.animView)
            myBinding.animView.hide()
        }

        // The svga callbacks hide the view directly, without going through mainHandler.
        myBinding.svg.setCallback(object : SVGACallback {
            override fun onFinished() {
                myBinding.svg.hide()
            }

            override fun onPause() {
                myBinding.svg.hide()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })

        myBinding.svg.setDebouncedClick {
            SvgaUtils.releaseSvga(myBinding.svg)
            myBinding.svg.hide()
        }
        // Playback happens only when firstPlay is true. The URL is checked with contains and mp4
        // is tested first, so "a.mp4?x=.svga" plays as mp4. A URL with neither suffix shows no
        // effect and leaves both views unchanged.
        if (firstPlay) {
            if (effectUrl.contains(".mp4")) {
                GiftResourceManager.getInstance().playAnimation(
                    myBinding.animView, md5Key, effectUrl
                )
                myBinding.animView.show()
                // The log tag is shared with a different dialog's logging, so filter on the
                // message text as well.
                LogUtils2.log("GiftDetailDialogFragmentTag", "is mp4")
            } else if (effectUrl.contains(".svga")) {
                SvgaUtils.playSvgaFromUrlClearing(effectUrl, myBinding.svg)
                myBinding.svg.show()
                LogUtils2.log("GiftDetailDialogFragmentTag", "is svga")
            }
        }
    }
}
