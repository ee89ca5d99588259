/*
 * Shows a centred recommendation popup that promotes either a live room or a family, depending on
 * the scene of the guide data it is given. The caller stores the guide with setData before the
 * popup is shown. onCreate binds the inflated layout, and initView then fills it once from that
 * guide, choosing images, texts and visibility for the scene. The go button opens the live room or
 * applies to the family, and it dismisses the popup on every path. show2 presents the popup
 * through an XPopup builder, and getMaxWidth lets it span the full app screen width.
 */
package com.zy.pelsatec.dialogs

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.syvadex.tianliao.R
import com.zy.pelsatec.databinding.DialogHomeRecommendBinding
import com.zy.pelsatec.family.BridgeHelper
import com.zy.pelsatec.feature.family.FamilyViewModel
import com.zy.pelsatec.model.responseBean.UserGuideBean
import com.zy.pelsatec.ui.live.LiveEntryHelper
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog

class HomeRecommendDialog(
    val activity: Activity,
) :
    BaseCenterPopDialog<String>(activity) {

    /**
     * Bound in onCreate to the view inflated from getImplLayoutId, so nothing may touch it before
     * onCreate runs.
     */
    private lateinit var binding: DialogHomeRecommendBinding


    /**
     * initView reads this only once, in onCreate, so a later setData does not refresh the shown
     * content. When it is null, the layout keeps its default views and the button only dismisses.
     */
    private var guide: UserGuideBean? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogHomeRecommendBinding.bind(popupImplView)

        initView()
    }

    private fun initView() {
        if (guide != null) {
            // Scene "LIVE" swaps in the live artwork and shows the living badge, animation and
            // info line. It hides the member count and percentage labels, which only the family
            // scene uses.
            if (guide?.scene == "LIVE") {
                binding.imageView2.setImageResource(R.mipmap.zentetec_ic_home_recommend10)
                binding.ivTitle.setImageResource(R.mipmap.zentetec_ic_home_recommend7)
                binding.btnGo.setImageResource(R.mipmap.zentetec_ic_home_recommend9)
                binding.ivLiving.visibility = View.VISIBLE
                binding.tvLiving.visibility = View.VISIBLE
                binding.liveSvga.visibility = View.VISIBLE
                binding.tvInfo.visibility = View.VISIBLE
                binding.number.visibility = View.GONE
                binding.value1.visibility = View.GONE
                binding.value2.visibility = View.GONE
                binding.tvSlogan.text ="私聊不感兴趣？来直播间看看嘛~\n这里有很多有趣的小伙伴"
                // Falls back to a fixed welcome text when the host has no declaration.
                binding.tvDesc.text = if(TextUtils.isEmpty(guide?.live?.declaration)) {
                   "欢迎加入来我的直播间"
                } else {
                    guide?.live?.declaration
                }
                // Builds the info line from age and job. With age 25 and job "teacher" it becomes
                // "25 | teacher". When the age text is empty, the job is used alone, and an empty
                // job leaves just the age.
                var info = "${guide?.live?.age}"
                if(TextUtils.isEmpty(info)){
                    info += "${guide?.live?.job}"
                } else {
                    if (!TextUtils.isEmpty(guide?.live?.job)) {
                        info += " | ${guide?.live?.job}"
                    }
                }
                binding.tvInfo.text = info
                val photo = guide?.live?.liveCoverUrl

                GlideKtxUtils.loadRoundedCorner(
                    activity,
                    photo,
                    binding.ivHead,
                    cornerRadius = 8
                )
                val drawableResId = R.mipmap.zentetec_ic_near_living_2

                GlideKtxUtils.loadRoundedCorner(
                    activity,
                    drawableResId,
                    binding.ivLiving,
                    cornerRadius = 8
                )

                binding.tvName.text = guide?.live?.nickName
            } else {
                // Scene "FAMILY" uses the family artwork and member count and hides the live-only
                // views. Any other scene leaves the layout as inflated.
                if (guide?.scene == "FAMILY") {
                    binding.imageView2.setImageResource(R.mipmap.zentetec_ic_home_recommend5)
                    binding.ivTitle.setImageResource(R.mipmap.zentetec_ic_home_recommend6)
                    binding.btnGo.setImageResource(R.mipmap.zentetec_ic_home_recommend8)
                    binding.ivLiving.visibility = View.GONE
                    binding.tvLiving.visibility = View.GONE
                    binding.liveSvga.visibility = View.GONE
                    binding.tvInfo.visibility = View.GONE
                    binding.number.visibility = View.VISIBLE
                    binding.tvSlogan.text = "私聊不感兴趣？来家族看看嘛~\n这里有很多有趣的小伙伴"
                    // Without a declaration, the description falls back to a welcome line built
                    // from the family name.
                    binding.tvDesc.text = if (TextUtils.isEmpty(guide?.family?.declaration)){
                        "欢迎加入${guide?.family?.familyName}"
                    } else {
                        guide?.family?.declaration
                    }

                    val photo = guide?.family?.coverImage

                    GlideKtxUtils.loadRoundedCorner(
                        activity,
                        photo,
                        binding.ivHead,
                        cornerRadius = 8
                    )

                    binding.tvName.text = guide?.family?.familyName
                    binding.number.text = "${guide?.family?.memberNum}人"

                    // Share of members from the same province. A missing value counts as 0 and
                    // hides the label. A value of 0.356 gives (35.6).toInt() = 35, shown as "35%"
                    // followed by the province, so the percentage is truncated rather than
                    // rounded.
                    val value1 = guide?.family?.samePorvMemberPercent ?: 0f
                    if (value1 > 0f) {
                        val percent1 = (value1 * 100).toInt()

                        binding.value1.visibility = View.VISIBLE
                        binding.value1.text = "${percent1}%${guide?.family?.province}"
                    } else {
                        binding.value1.visibility = View.GONE
                    }
                    val value2 = guide?.family?.diffGenderPercent ?: 0f
                    if (value2 > 0f) {
                        binding.value2.visibility = View.VISIBLE
                        val percent2 = (value2 * 100).toInt()
                        // The label names the opposite gender of the current user: men see the
                        // female share, everyone else sees the male share.
                        if (UserInfo.getInstance().isMan) {
                            binding.value2.text = "${percent2}%女"
                        } else {
                            binding.value2.text = "${percent2}%男"
                        }
                    } else {
                        binding.value2.visibility = View.GONE
                    }
                }
            }
        }
        // The click checks the scene again, so the action matches the content filled in above.
        binding.btnGo.setOnClickListener {


            if (guide != null) {
                if (guide?.scene == "LIVE") {
                    LiveEntryHelper.openLiveRoomById(
                        context,
                        guide?.live?.userId
                    )
                } else {
                    if (guide?.scene == "FAMILY") {
                        // The view model is scoped to the current top activity rather than to this
                        // popup, so it is shared with that activity's other viewModels users.
                        val activity = ActivityUtils.getTopActivity() as AppCompatActivity

                        val viewModel: FamilyViewModel by activity.viewModels()
                        BridgeHelper.applyFamily(
                            viewModel = viewModel,
                            fromUser = "",
                            familyId = "${guide?.family?.familyId}",
                            timestamp = 0L,
                            activity  = ActivityUtils.getTopActivity() as AppCompatActivity,
                        )
                    }
                }
            }
            // Dismisses after either action, and also when there is no guide or the scene is
            // unknown.
            dismiss()
        }
    }

    override fun show2() {
        // Shows the popup with a black navigation bar while it is open.
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_home_recommend

    override fun getPopName(): String {
        return "HomeRecommendDialog"
    }


    /**
     * Returns the full app screen width as the popup's maximum width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    /**
     * Takes effect only if called before the popup is created, because initView reads the guide
     * only in onCreate.
     */
    fun setData(guide: UserGuideBean?) {
        this.guide = guide
    }
}
