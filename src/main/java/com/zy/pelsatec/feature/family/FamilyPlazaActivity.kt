/*
 * Hosts the family plaza screen and chooses between a general plaza and the user's own family
 * plaza, depending on whether a family is known. On start, initData uses the cached family state
 * when it exists and shows the matching fragment at once, then asks the server again. Without a
 * cached family it shows a loading state, fetches the family, and picks the fragment from the
 * result or falls back to the general plaza on failure. initView wires the back button inside the
 * state layout's loading, error and empty views. A sticky announcement event is filtered for popup
 * position "6" and shown here.
 */
package com.zy.pelsatec.feature.family

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.toMyFamilyWrap
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyPlazaBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import com.zy.gamlib.bean.AnnouncementResponse
import app.family.FamilyState as FamilyStateInfo
import helper.FamilyHelper
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@Route(path = "/family/plaza")
@RuntimeTypeMarker
class FamilyPlazaActivity : BaseMvvmActivity<ActivityFamilyPlazaBinding, FamilyViewModel>() {

    /**
     * Lazily created view model scoped to this activity, used for both family fetches.
     */
    override val viewModel: FamilyViewModel by viewModels()

    /**
     * A null wrap or a wrap with no family both lead to the general plaza. Either branch ends by
     * switching the state layout to content, which hides any loading view.
     */
    private fun showPlazaFragment(wrap: MyFamilyWrap?) {
        val myFamily = wrap?.myFamily
        if (myFamily == null) {
            UniversalPlazaFragment.newInstance().also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, it, "UniversalPlazaFragment")
                    .show(it)
                    .commit()
            }
        } else {
            MyPlazaFragmentV2.createInstance(myFamily).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, it, "MyPlazaFragment")
                    .show(it)
                    .commit()
            }
        }
        binding.stateLayout.showContent()
    }

    override fun initData() {
        // The cached wrap is read only when hasFamilyWrap reports one, so a missing cache takes
        // the loading path below.
        val familyWrap = if (FamilyStateInfo.hasFamilyWrap()) FamilyStateInfo.familyWrap else null
        if (familyWrap != null) {
            showPlazaFragment(familyWrap.toMyFamilyWrap())
            // The cached fragment is already visible, so this refresh does nothing on success and
            // does not rebuild the screen.
            viewModel.fetchMyFamilyFromServer(object : LifecycleResponseObserver<MyFamilyWrap>(this) {
                override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {

                }
            })
        } else {
            // Loading stays visible until one of the callbacks below calls showPlazaFragment.
            binding.stateLayout.showLoading()
            viewModel.fetchMyFamily(object : LifecycleResponseObserver<MyFamilyWrap>(this) {
                override fun onFailure(i: Int, msg: String) {
                    super.onFailure(i, msg)
                    // After the base failure handling runs, the user still gets the general plaza
                    // instead of a stuck loading view.
                    showPlazaFragment(null)
                }

                override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                    showPlazaFragment(response.data)
                }
            })
        }
    }

    override fun initView() {
        binding.stateLayout.onLoading {
            findViewById<View>(R.id.backIv)?.setOnClickListener {
                onBackPressed()
            }
        }
        binding.stateLayout.onError { any ->
            findViewById<View>(R.id.backIv)?.apply {
                // The cast requires the back icon's parent in the state views to be a
                // ConstraintLayout.
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = dpToPx(30)
                setLayoutParams(layoutParams)
                setOnClickListener {
                    onBackPressed()
                }
            }
            // The error payload is shown as its string form, whatever its type.
            findViewById<TextView>(R.id.msg)?.text = any.toString()
        }
        binding.stateLayout.onEmpty {
            findViewById<View>(R.id.backIv)?.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = dpToPx(30)
                setLayoutParams(layoutParams)
            }?.setOnClickListener {
                onBackPressed()
            }
        }
    }

    // Shows the system notices whose popup positions include position "6".
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAnnouncementStickyEvent(event: AnnouncementResponse) {
        val announcements = mutableListOf<AnnouncementResponse.Announcement>()
        event.systemNotices.forEach { announcement ->
            var finalPlatPositionNode = announcement.popupPositions;
            // Leading and trailing commas are trimmed once each, so ",3,6," becomes "3,6", and a
            // lone "," becomes "" and is skipped.
            if(finalPlatPositionNode.startsWith(",")){
                finalPlatPositionNode = finalPlatPositionNode.substring(1,finalPlatPositionNode.length);
            }
            if(finalPlatPositionNode.endsWith(",")){
                finalPlatPositionNode = finalPlatPositionNode.substring(0,finalPlatPositionNode.length-1);
            }
            if(!TextUtils.isEmpty(finalPlatPositionNode)){
                val popupPositionIds = listOf(*finalPlatPositionNode.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray())
                // Matches whole ids only, so "3,6" matches while "16" or "60" do not.
                if (popupPositionIds.contains("6")) {
                    announcements.add(announcement)
                }
            }
        }
        // Notices are shown and position "6" is removed from the event only when at least one
        // notice matched.
        if (announcements.isNotEmpty()) {
            FamilyHelper.showAnnouncements(this, announcements, "6")
            CommonUtils.removePopupPosition(event, "6");
        }
    }

    /**
     * Sets up a full-screen layout with a white status bar and dark status icons.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(com.zy.gamlib.R.color.base_white)
            autoNavigationBarDarkModeEnable(true)
            fullScreen(true)
            init()
        }
    }
}
