/*
 * Shows the result of an affinity application as a full-screen dialog. The Factory packs the
 * caller's values into the fragment arguments, and initViews reads them back and loads both
 * avatars. It then switches the layout on state: success shows the relation name and badge from
 * AffinityHelper, a button that opens the affinity list, and the entry effect, while refused and
 * expired show a plain close button. setupEffect picks a video or SVGA player by file suffix, and
 * onDismiss stops both players.
 */
package com.zy.pelsatec.feature.family.affinity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.databinding.DialogAffinityApplyResultBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.SvgaUtils
import family.log.FamilyLogger
import app.video.AnimPlayerManager
class AffinityApplyResultDialogFragment : BaseDialogFragment<DialogAffinityApplyResultBinding>() {

    /**
     * These fields hold their defaults until initViews copies them from the arguments, so nothing
     * may read them earlier.
     */
    private var fromHeadUrl = ""
    private var toHeadUrl = ""
    private var state = 0
    private var subType = 0
    private var effectUrl = ""
    private var md5Key = ""
    private var firstPlay = false

    companion object Factory {
        /**
         * Every value goes into the arguments Bundle rather than straight into the fields, so it
         * survives fragment re-creation; the keys must match the ones initViews reads.
         */
        fun newInstance(
            fromHeadUrl: String,
            toHeadUrl: String,
            state: Int,
            subType:Int,
            effectUrl:String,
            md5Key:String,
            firstPlay:Boolean
        ): AffinityApplyResultDialogFragment {
            val frag = AffinityApplyResultDialogFragment()
            val bundle = Bundle()
            bundle.putString("fromHeadUrl", fromHeadUrl)
            bundle.putString("toHeadUrl", toHeadUrl)
            bundle.putInt("state",state)
            bundle.putInt("subType",subType)
            bundle.putString("effectUrl",effectUrl)
            bundle.putString("md5Key",md5Key)
            bundle.putBoolean("firstPlay",firstPlay)
            frag.arguments = bundle
            return frag
        }
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        // The non-null assertion throws if the base class ever passes a null inflater.
        dataBinding = DialogAffinityApplyResultBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {

        fromHeadUrl = arguments?.getString("fromHeadUrl") ?: ""
        toHeadUrl = arguments?.getString("toHeadUrl") ?: ""
        // getInt already returns 0 for a missing key, so the elvis default only covers absent
        // arguments. A state of 0 or above 3 matches neither branch, leaving the layout's own
        // defaults with only clMatch wired.
        state = arguments?.getInt("state") ?: 0
        subType = arguments?.getInt("subType") ?: 0
        effectUrl = arguments?.getString("effectUrl") ?: ""
        md5Key = arguments?.getString("md5Key") ?: ""
        firstPlay = arguments?.getBoolean("firstPlay") ?: false

        dataBinding.headLeft.loadAvatar(fromHeadUrl)
        dataBinding.headRight.loadAvatar(toHeadUrl)

        // State 1 is the success case: the fail-only tip and refuse icon are hidden and the
        // relation badge is shown in their place.
        if (state == 1) {
            dataBinding.clBg.setBackgroundResource(R.drawable.zentetec_affinity_apply_result_success)
            dataBinding.tvTips.setGone()
            dataBinding.tvHint.text = "我们已经成为${AffinityHelper.getRelationName(subType)}啦"
            dataBinding.ivRefuse.setGone()
            dataBinding.tvAffinityRelationBg.setVisible()
            dataBinding.tvAffinityRelationBg.setBackgroundResource(
                AffinityHelper.getTextBgRes(
                    subType
                )
            )
            dataBinding.tvAffinityRelationBg.text = AffinityHelper.getRelationName(subType)
            dataBinding.tvGotoCheck.text = "前往查看"
            // The list dialog is shown before dismiss so requireActivity runs while this fragment
            // is still attached.
            dataBinding.tvGotoCheck.setOnThrottleClickListener {
                MyAffinityAndPlaymateDialogFragment.create()
                    .show(
                        requireActivity().supportFragmentManager,
                        "MyAffinityAndPlaymateDialogFragment"
                    )
                dismiss()
            }
            // Only the success branch starts the effect, so the players stay idle for refused or
            // expired results.
            setupEffect()
        } else if (state == 2 || state == 3) {
            dataBinding.clBg.setBackgroundResource(R.drawable.zentetec_affinity_apply_result_fail)
            dataBinding.tvTips.setVisible()
            if (state == 2) {
                dataBinding.tvHint.text = "抱歉已拒绝"
            } else {  // state==3
                dataBinding.tvHint.text = "抱歉已过期"
            }
            dataBinding.ivRefuse.setVisible()
            dataBinding.tvAffinityRelationBg.setGone()
            dataBinding.tvGotoCheck.text = "我知道了"
            dataBinding.tvGotoCheck.setOnThrottleClickListener {
                dismiss()
            }
        }
        // Tapping clMatch closes the dialog in every state, including states neither branch
        // handles.
        dataBinding.clMatch.setOnThrottleClickListener {
            dismiss()
        }
    }

    fun setupEffect() {
        // The listeners are registered before playback starts so the end and failure callbacks are
        // already in place.
        dataBinding.animView.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoComplete() {
                // Hiding is posted through handler rather than done directly inside the player's
                // callback.
                handler.post {
                    dataBinding.animView.setGone()
                }
            }

            override fun onVideoDestroy() {
                handler.post {
                    dataBinding.animView.setGone()
                }
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                handler.post {
                    dataBinding.animView.setGone()
                }
            }
        })
        // Tapping the video stops it early and hides it, skipping the rest of the effect.
        dataBinding.animView.setOnThrottleClickListener {
            AnimPlayerManager.instance().stop(dataBinding.animView)
            dataBinding.animView.setGone()
        }

        dataBinding.svg.setCallback(object : SVGACallback {
            // The SVGA view hides both when it finishes and when it pauses.
            override fun onFinished() {
                dataBinding.svg.setGone()
            }

            override fun onPause() {
                dataBinding.svg.setGone()
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onRepeat() {}

        })
        // A tap releases the SVGA and hides its view, ending the effect early.
        dataBinding.svg.setOnThrottleClickListener {
            SvgaUtils.releaseSvga(dataBinding.svg)
            dataBinding.svg.setGone()
        }

        // The effect only plays when firstPlay is set. The suffix picks the player: "a.mp4" goes
        // to animView with md5Key, "a.svga" goes to svg, and any other suffix plays nothing and
        // leaves both views as the layout set them.
        if (firstPlay) {
            if (effectUrl.endsWith(".mp4")) {
                AnimPlayerManager.instance().play(dataBinding.animView, md5Key, effectUrl)
                dataBinding.animView.setVisible()
                FamilyLogger.logTagged("GiftDetailDialogFragmentTag", "is mp4")
            } else if (effectUrl.endsWith(".svga")) {
                SvgaUtils.playSvgaFromUrlClearing(effectUrl, dataBinding.svg)
                dataBinding.svg.setVisible()
                FamilyLogger.logTagged("GiftDetailDialogFragmentTag", "is svga")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both players are stopped on every dismiss, whichever state was shown and whether or not
        // an effect ran.
        SvgaUtils.releaseSvga(dataBinding.svg)
        AnimPlayerManager.instance().stop(dataBinding.animView)
    }

    /**
     * Both window dimensions are MATCH_PARENT, so the dialog fills the screen.
     */
    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


}
