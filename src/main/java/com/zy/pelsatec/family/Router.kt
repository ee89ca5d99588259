/*
 * Turns banner targets, task items, user ids and room ids into concrete navigation: recharge or
 * VIP dialogs, web pages, activity starts, EventBus tab events, or entry into a voice party room.
 * Most entry points take the current top activity from ActivityUtils instead of a passed context.
 * Voice-room entry runs from the routeToTalkLiveRoom overloads into routeTalkLiveRoomAndFinish,
 * which checks the shared flags CallConfig.isCalling and LiveConstants.isInLive, the party float
 * window and the live activity stack before it refuses, returns, switches room in an existing
 * fragment or calls routeToTalkLiveRoomInternal. That internal step hands the work to launchIO
 * inside a closure object. The two enterTalKLiveRoom functions deliver a VoiceRoomInfo, either by
 * starting TalkLiveRoomActivity with extras or by posting a Bundle over EventBus to the room page
 * that is already open.
 */
package com.zy.pelsatec.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.map.choose.LocationActivity
import com.zentetec.map.choose.model.LocationInfo
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.pelsatec.base.openFamilyChat
import com.zy.pelsatec.business.TaskItem
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.gamlib.bean.BannerBean
import com.zy.pelsatec.network.WebUrls
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity
import com.zy.pelsatec.ui.home.HomeActivity
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity
import com.zy.pelsatec.ui.home.editprofile.ProfilePreviewActivity
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity
import com.zy.pelsatec.ui.mine.web.WebActivity
import com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.ui.voiceroom.fragment.BaseRoomLiveFragment
import com.zy.pelsatec.utils.CommonUtils
import com.zy.pelsatec.utils.UserCheckUtils
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.launchIO
import manager.FamilyManager2
import app.floatwindow.FloatWindows
import com.blankj.utilcode.util.ThreadUtils
import app.live.LiveRoomLauncher
import org.greenrobot.eventbus.EventBus
import wallet.RechargeConfig

object Router {

	/**
	 * Checks redirectUrl in a fixed order: the two dialog keywords, then any http or https URL,
	 * then an activity class name. A value that matches none of these does nothing. The map
	 * reaches WebUrls.openWebPage only on the web branch, with the source tag "banner".
	 */
	fun bannerJump(context: Context, bannerBean: BannerBean, map: HashMap<String, String>) {
		// A null or empty redirectUrl returns silently, so a banner with no target is inert.
		if (TextUtils.isEmpty(bannerBean.redirectUrl)) {
			return
		}
		if (bannerBean.redirectUrl == "recharge_dialog") {
			// Banner recharge always passes the fixed source "OTHER", while the type-3 task path
			// passes RechargeConfig.getSource().
			DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.getScene())
		} else if (bannerBean.redirectUrl == "buy_vip_dialog") {
			DialogHelper.getInstance().showBuyVipDialog(context, "")
		} else if (URLUtil.isNetworkUrl(bannerBean.redirectUrl)) {
			WebUrls.openWebPage(context, bannerBean.redirectUrl, bannerBean.title, "banner", map)
		} else if (CommonUtils.isActivityName(bannerBean.redirectUrl)) {
			// 如果是Activity类名，直接启动
			CommonUtils.startActivityByUrl(context, bannerBean.redirectUrl)
		}
	}

	/**
	 * Routes the same way as the overload above, but the web branch always receives a new empty
	 * map.
	 */
	fun bannerJump(context: Context, bannerBean: BannerBean) {
		if (TextUtils.isEmpty(bannerBean.redirectUrl)) {
			return
		}
		if (bannerBean.redirectUrl == "recharge_dialog") {
			DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.getScene())
		} else if (bannerBean.redirectUrl == "buy_vip_dialog") {
			DialogHelper.getInstance().showBuyVipDialog(context, "")
		} else if (URLUtil.isNetworkUrl(bannerBean.redirectUrl)) {
			WebUrls.openWebPage(context, bannerBean.redirectUrl, bannerBean.title, "banner", HashMap())
		} else if (CommonUtils.isActivityName(bannerBean.redirectUrl)) {
			// 如果是Activity类名，直接启动
			CommonUtils.startActivityByUrl(context, bannerBean.redirectUrl)
		}
	}

	/**
	 * Applies the banner rules to a bare URL, then adds a last rule: with jumpType 4, jumpUrl is
	 * read as a tab index. For example, jumpType 4 with "2" posts MessageEvent(2), while "abc" or
	 * "0" parse to 0 and post nothing. A null jumpType still allows every earlier branch.
	 */
	fun appJump(context: Context, jumpType: Int?, jumpUrl: String?) {
		if (jumpUrl.isNullOrEmpty()) {
			return
		}
		if (jumpUrl == "recharge_dialog") {
			DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.getScene())
		} else if (jumpUrl == "buy_vip_dialog") {
			DialogHelper.getInstance().showBuyVipDialog(context, "")
		} else if (URLUtil.isNetworkUrl(jumpUrl)) {
			// The web page opens with an empty title and the source tag "main".
			WebUrls.openWebPage(context, jumpUrl, "", "main", HashMap())
		} else if (CommonUtils.isActivityName(jumpUrl)) {
			// 如果是Activity类名，直接启动
			CommonUtils.startActivityByUrl(context, jumpUrl)
		} else if (jumpType == 4) {
			val tabIndex = (jumpUrl.toIntOrNull() ?: 0)
			if (tabIndex != 0) {
				EventBus.getDefault().post(MessageEvent(tabIndex))
			}
		}
	}

	/**
	 * Picks one destination per item by testing anchorUserId, familyId, jumpUserId and nextUserId
	 * in that order, each only when greater than zero. An item with several ids set uses only the
	 * first match. When reality is 1, the access check runs first and a failure stops everything.
	 */
	fun taskItemJump(item: TaskItem){
        if(item.reality == 1){
            if (!UserCheckUtils.checkAccess(ActivityUtils.getTopActivity())){
                return
            }
        }
		if (item.anchorUserId > 0) {
			LiveRoomLauncher.openLiveRoomById(ActivityUtils.getTopActivity(), item.anchorUserId.toString())
		} else if (item.familyId > 0) {
			// familyId only selects this branch. The chat opened is the current user's own family
			// from FamilyManager2, and a user with no family gets no action and no message.
			val family = FamilyManager2.let {
				if (it.hasFamily()) it.getFamilyWrap() else null
			}
			if (family != null) {
				family!!.family.openFamilyChat()
			}
		} else if (item.jumpUserId > 0) {
			ChatActivity.startChat(ActivityUtils.getTopActivity(), 1, item.jumpUserId.toString(), "")
		} else if (item.nextUserId > 0) {
			NewUserDetailActivity.start(ActivityUtils.getTopActivity(), item.nextUserId)
		} else {
			// With no id set, a "live" task shows a toast and returns instead of falling through
			// to dailyTaskJump.
			if (item.taskId == "live") {
				ToastUtil.toastShortMessage("暂无推荐直播间，可前往直播广场刷新加入")
				return
			}
			// item.jumpType may be null here; dailyTaskJump's when then takes its else branch.
			dailyTaskJump(item.jumpType, item.taskId, item.jumpUrl)
		}
	}

    /**
     * Dispatches on jumpType: 1 opens the web, 2 runs per-taskId handling and then may start an
     * activity, 3 shows a dialog keyword, 4 switches the main tab, and anything else, null
     * included, falls back to home. Sign-in task ids are filtered out before the dispatch.
     */
    fun dailyTaskJump(jumpType: Int?, taskId: String, jumpUrl: String){
        if (taskId.contains("man_beginner_day_sign") || taskId.contains("man_beginner_day_sign_new")) {
            // 签到任务不做处理
            return
        }
        when (jumpType) {
            1 -> { // Web Jump
                // Only URLs starting with "http" open; any other value under type 1 is ignored.
                if (jumpUrl.startsWith("http")) {
					WebUrls.openWebPage(ActivityUtils.getTopActivity(), jumpUrl, "", "", HashMap())
                }
            }

            2 -> { // Native Page Jump
                // The family task returns on both paths, so its jumpUrl is never launched.
                if (taskId == "family") {
					val family = FamilyManager2.let {
						if (it.hasFamily()) it.getFamilyWrap() else null
					}
					if (family != null) {
						family!!.family.openFamilyChat()
					} else {
						ToastUtil.toastShortMessage("加入家族后可领取家族任务奖励")
						ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), FamilyPlazaActivity::class.java))
					}
                    return
                } else if (taskId == "woman_beginner_announcement" || taskId == "man_beginner_announcement") {
                    // The delayed posts wait 1000*1 + 200 = 1200 ms and then fall through. The
                    // jumpUrl activity start is therefore requested at once, and the event follows
                    // that request.
                    ThreadUtils.getMainHandler().postDelayed({
                        EventBus.getDefault().post(MessageEvent(135))
                    }, 1000*1 + 200)
                } else if (taskId == "man_beginner_album_upload" || taskId == "woman_beginner_album_upload") {
                    // Album upload reaches the jumpUrl launch below only if the access check
                    // passes.
                    if (!UserCheckUtils.checkAccess(ActivityUtils.getTopActivity())){
                        return
                    }
                } else if (taskId == "man_beginner_head_img_upload") {
                    ThreadUtils.getMainHandler().postDelayed({
                        EventBus.getDefault().post(MessageEvent(137))
                    }, 1000*1 + 200)
                } else if (taskId == "man_beginner_match_video") {
                    // Matching starts here and the method returns, so jumpUrl is skipped.
                    FateMatchHelper.getInstance().startMatch(ActivityUtils.getTopActivity())
                    return
                } else if (taskId == "woman_beginner_video_cover") {
                    ThreadUtils.getMainHandler().postDelayed({
                        EventBus.getDefault().post(MessageEvent(136))
                    }, 1000*1 + 200)
                } else if (taskId == "join_family") {
                    // 加入家族
                }

                // Every type-2 task that did not return above lands here, including unknown task
                // ids, so jumpUrl alone picks the page.
                if (CommonUtils.isActivityName(jumpUrl)) {
                    // 如果是Activity类名，直接启动
					CommonUtils.startActivityByUrl(ActivityUtils.getTopActivity(), jumpUrl)
                }
            }

            3 -> { // Special Function Jump
                if (jumpUrl == "recharge_dialog") {
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), RechargeConfig.getSource(), RechargeConfig.getScene())
                } else if (jumpUrl == "buy_vip_dialog") {
					DialogHelper.getInstance().showBuyVipDialog(ActivityUtils.getTopActivity(), "")
                }
            }

            4 -> { // Main Tab Navigation
				// The tab event is posted before the call check. During a call the tab event is
				// still sent, but nothing is finished. For example, "3" outside a call posts
				// MessageEvent(3) and then finishes every activity except HomeActivity.
				val tabIndex = (jumpUrl.toIntOrNull() ?: 0)
                if (tabIndex != 0) {
                    EventBus.getDefault().post(MessageEvent(tabIndex))
                }
				if (CallConfig.isCalling) { //通话中拦截
					ToastUtil.toastShortMessage("通话中，请稍后再试")
					return
				}
				ActivityUtils.finishOtherActivities(HomeActivity::class.java)
            }

            else -> { // Default case
				// Here the call check comes first, so during a call only the toast appears;
				// otherwise MessageEvent(23) is posted and only HomeActivity is kept.
				if (CallConfig.isCalling) { //通话中拦截
					ToastUtil.toastShortMessage("通话中，请稍后再试")
					return
				}
				EventBus.getDefault().post(MessageEvent(23))
				ActivityUtils.finishOtherActivities(HomeActivity::class.java)
            }
        }
    }

	/**
	 * Takes a non-null jumpType and an extra string. Type 1 opens WebActivity directly with
	 * WebUrls.withAppParams applied to the URL. Type 2 handles two more task ids and passes extra
	 * to startActivityWithParams. Types 3, 4 and the fallback behave as in the overload above.
	 */
	fun dailyTaskJump(jumpType: Int, taskId: String, jumpUrl: String, extra: String) {
		if (taskId.contains("man_beginner_day_sign") || taskId.contains("man_beginner_day_sign_new")) {
			// 签到任务不做处理
			return
		}
		when (jumpType) {
			1 -> { // Web Jump
				if (jumpUrl.startsWith("http")) {
					WebActivity.startWithUrl(ActivityUtils.getTopActivity(), WebUrls.withAppParams(jumpUrl), "")
				}
			}
			2 -> {
				if (taskId == "family") {
					val family = FamilyManager2.let {
						if (it.hasFamily()) it.getFamilyWrap() else null
					}
					if (family != null) {
						family!!.family.openFamilyChat()
					} else {
						ToastUtil.toastShortMessage("加入家族后可领取家族任务奖励")
						ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(), FamilyPlazaActivity::class.java))
					}
					return
				} else if (taskId == "woman_beginner_announcement" || taskId == "man_beginner_announcement") {
					ThreadUtils.getMainHandler().postDelayed({
						EventBus.getDefault().post(MessageEvent(135))
					}, 1000*1 + 200)
				} else if (taskId == "man_beginner_album_upload" || taskId == "woman_beginner_album_upload") {
					if (!UserCheckUtils.checkAccess(ActivityUtils.getTopActivity())){
						return
					}
				} else if (taskId == "man_beginner_head_img_upload") {
					ThreadUtils.getMainHandler().postDelayed({
						EventBus.getDefault().post(MessageEvent(137))
					}, 1000*1 + 200)
				} else if (taskId == "man_beginner_match_video") {
					FateMatchHelper.getInstance().startMatch(ActivityUtils.getTopActivity())
					return
				} else if (taskId == "woman_beginner_video_cover") {
					ThreadUtils.getMainHandler().postDelayed({
						EventBus.getDefault().post(MessageEvent(136))
					}, 1000*1 + 200)
				} else if (taskId == "join_family") {
					// 加入家族
				} else if (taskId == "man_user_introduce") {
					ThreadUtils.getMainHandler().postDelayed({
						EventBus.getDefault().post(MessageEvent(166))
					}, 1000*1 + 200)
				} else if (taskId == "man_like_moments") {
					// This post has no delay and no call check. It returns home and then leaves,
					// skipping jumpUrl.
					EventBus.getDefault().post(MessageEvent(171))
					ActivityUtils.finishOtherActivities(HomeActivity::class.java)
					return
				}

				// Unlike the overload above, extra is forwarded with the activity class name.
				if (CommonUtils.isActivityName(jumpUrl)) {
					// 如果是Activity类名，直接启动
					CommonUtils.startActivityWithParams(ActivityUtils.getTopActivity(), jumpUrl, extra)
				}
			}
			3 -> { // Special Function Jump
				if (jumpUrl == "recharge_dialog") {
					DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), RechargeConfig.getSource(), RechargeConfig.getScene())
				} else if (jumpUrl == "buy_vip_dialog") {
					DialogHelper.getInstance().showBuyVipDialog(ActivityUtils.getTopActivity(), "")
				}
			}
			4 -> { // Main Tab Navigation
				val tabIndex = (jumpUrl.toIntOrNull() ?: 0)
				if (tabIndex != 0) {
					EventBus.getDefault().post(MessageEvent(tabIndex))
				}
				if (CallConfig.isCalling) { //通话中拦截
					ToastUtil.toastShortMessage("通话中，请稍后再试")
					return
				}
				ActivityUtils.finishOtherActivities(HomeActivity::class.java)
			}
			else -> { // Default case
				if (CallConfig.isCalling) { //通话中拦截
					ToastUtil.toastShortMessage("通话中，请稍后再试")
					return
				}
				EventBus.getDefault().post(MessageEvent(23))
				ActivityUtils.finishOtherActivities(HomeActivity::class.java)
			}
		}
	}

	fun routeToC2CChatting(userId: String) {
		// Makes the same call as the jumpUserId branch of taskItemJump: fixed type 1 and an empty
		// last argument.
		ChatActivity.startChat(ActivityUtils.getTopActivity(), 1, userId, "")
	}

	fun chooseLocation(fragment: Fragment) {
		val callback = RouterChooseLocationClosure(fragment)
		// RouterChooseLocationClosure, built around the fragment, is passed as the callback for
		// the location permission request.
		PermissionUtils2.requestPermissions(fragment, callback, *PermissionUtils2.LOCATION_PERMISSIONS)
	}

	fun openLocation(latitude: Double, longitude: Double, name: String, address: String) {
		// Opens LocationActivity with is_select_mode false and the given point.
		val info = LocationInfo(latitude, longitude, 16f, name, address)
		// The Intent is built from BaseApplication.context, but the start goes through the top
		// activity. The ?. call skips the start when there is no top activity.
		val intent = Intent(BaseApplication.context, LocationActivity::class.java)
			.putExtra("is_select_mode", false)
			.putExtra("location_info", info)
		ActivityUtils.getTopActivity()?.startActivity(intent)
	}

	fun jumpToUserProfile(userId: String) {
		// An empty id does nothing. Another user's id opens NewUserDetailActivity, and a
		// non-numeric id becomes 0L. The logged-in user's own id opens the profile preview
		// instead.
		if (!TextUtils.isEmpty(userId)) {
			if (UserInfo.getInstance().userId != userId) {
				NewUserDetailActivity.start(ActivityUtils.getTopActivity(), (userId.toLongOrNull() ?: 0L))
			} else {
				ActivityUtils.getTopActivity().startActivity(ProfilePreviewActivity.createIntent(ActivityUtils.getTopActivity()))
			}
		}
	}

	/**
	 * @return true: 正在语聊中且在麦上
	 *         false: 其他情况
	 */
	fun isInTalkLiveRoom(): Boolean {
		// Only the first TalkLiveRoomActivity in the list is examined. If it lacks a
		// BaseRoomLiveFragment under that tag, it is finished as a side effect and false is
		// returned. Being on a seat also shows a toast before true is returned.
		val activityList = ActivityUtils.getActivityList()
		val talkLiveRoomActivity = activityList.firstOrNull { it is TalkLiveRoomActivity }
		if (talkLiveRoomActivity is TalkLiveRoomActivity) {
			val fragment = talkLiveRoomActivity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
			if (fragment is BaseRoomLiveFragment) {
				// 语聊中，是否处于麦上
				if (fragment.isOnSeat()) {
					ToastUtil.toastShortMessage("派对中，暂不支持该功能")
					return true
				} else {
					return false
				}
			} else {
				talkLiveRoomActivity.finish()
			}
		}
		return false
	}

	/**
	 * @return true: 已加入派对
	 */
	fun isJoinTalkLiveRoom(): Boolean {
		val activityList = ActivityUtils.getActivityList()
		val talkLiveRoomActivity = activityList.firstOrNull { it is TalkLiveRoomActivity }
		// A party float flag counts as joined even when no room activity exists.
		return talkLiveRoomActivity != null || LiveConstants.isPartyFloating
	}

	fun isTalkLiveRoomFinish(): Boolean {
		val activityList = ActivityUtils.getActivityList()
		val talkLiveRoomActivity = activityList.firstOrNull { it is TalkLiveRoomActivity }
		// Finishes the first room activity, if there is one, and reports whether one existed.
		talkLiveRoomActivity?.finish()
		return talkLiveRoomActivity != null
	}

	/**
	 * Builds the room id as "VOICE_" plus partyId, so 42 gives "VOICE_42", as audience with from 0
	 * and no share user.
	 */
	fun routeToTalkLiveRoom(partyId: Long) {
		routeToTalkLiveRoom(
			"VOICE_${partyId}",
			false,
			partyId,
			0,
			""
		)
	}

	/**
	 * 进入声音直播间
	 */
	fun routeToTalkLiveRoom(partyId: Long, from: Int) {
		// Same as above, but keeps the caller's from value.
		routeToTalkLiveRoom(
			"VOICE_${partyId}",
			false,
			partyId,
			from,
			""
		)
	}

	/**
	 * 进入声音直播间
	 */
	fun routeToTalkLiveRoom(
		roomId: String,
		from: Int
	) {
		try {
			// Reverses the scheme: "VOICE_42" gives 42. A remainder that is not a number throws
			// NumberFormatException, which is caught and printed, so the call does nothing.
			val partyId = roomId.replace("VOICE_", "").toLong()
			routeToTalkLiveRoom(
				roomId,
				false,
				partyId,
				from,
				""
			)
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

	fun routeToTalkLiveRoom(
		roomId: String,
		isAnchor: Boolean,
		partyId: Long,
		from: Int = 0,
		shareUser: String = ""
	) {
		// Every routeToTalkLiveRoom overload ends here and goes through
		// routeTalkLiveRoomAndFinish, not routeTalkLiveRoom.
		routeTalkLiveRoomAndFinish(roomId, isAnchor, partyId, from, shareUser)
	}

	/**
	 * 进入声音直播间
	 */
	fun routeTalkLiveRoom(
		roomId: String,
		isAnchor: Boolean,
		partyId: Long,
		from: Int = 0,
		shareUser: String = "",
		roomExit: Boolean = false
	) {

		// Runs the call, show-live and room-activity checks of routeTalkLiveRoomAndFinish without
		// the float window checks or in-fragment switching. roomExit only decides whether the old
		// room activity is finished. routeToTalkLiveRoomInternal then runs with its default
		// roomExit of true.
		if (CallConfig.isCalling) { //通话中拦截
			ToastUtil.toastShortMessage("通话中，结束后可加入")
			return
		}

		val activityList = ActivityUtils.getActivityList()

		// 是否在直播间
		if (LiveConstants.isInLive) {
			// During a show live, the anchor is refused. For the audience, the audience activity
			// is finished so the party can proceed.
			val showLiveAnchorActivity = activityList.firstOrNull { it is ShowLiveAnchorActivity }
			if (showLiveAnchorActivity != null) {
				ToastUtil.toastShortMessage("正在直播中，结束后可加入")
				return
			} else {
				val showLiveAudienceActivity = activityList.firstOrNull { it is ShowLiveAudienceActivity }
				showLiveAudienceActivity?.finish()
			}
		}

		// 是否在语音直播间
		val talkLiveRoomActivity = ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
		if (talkLiveRoomActivity is TalkLiveRoomActivity) {
			if (talkLiveRoomActivity.getCurrentRoomId() == roomId) {
				//点击了当前语音直播间,则隐藏首页与直播间，回到语音房间
				val size = activityList.size
				// Finishes entries from index 0 until it meets a TalkLiveRoomActivity or
				// HomeActivity. For example, [WebActivity, ChatActivity, TalkLiveRoomActivity]
				// finishes the first two and stops.
				for (i in 0 until size) {
					if (activityList[i] is TalkLiveRoomActivity) {
						return
					} else if (activityList[i] is HomeActivity) {
						return
					} else {
						activityList[i]?.finish()
					}
				}
			} else {
				// For a different room, a user on a seat is refused. Otherwise the old room is
				// finished only when roomExit is true, and then the new one is requested.
				val baseRoomLiveFragment = talkLiveRoomActivity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
				// 是否处于收麦中
				if (baseRoomLiveFragment is BaseRoomLiveFragment && baseRoomLiveFragment.isOnSeat()) {
					ToastUtil.toastShortMessage("正在派对中，无法加入新派对")
					return
				}
				if (roomExit) {
					talkLiveRoomActivity.finish()
				}
				routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser)
			}
		} else {
			// 不在直播间内
			routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser)
		}
	}

	/**
	 * Within this object it is called only from routeTalkLiveRoomAndFinish, when a room fragment
	 * already exists. Unlike routeToTalkLiveRoomInternal, it carries no roomExit flag.
	 */
	fun routerToFragmentLiveRoomInternal(
		roomId: String, isAnchor: Boolean, partyId: Long, from: Int = 0, shareUser: String = ""
	) {
		if (CallConfig.isCalling) { //通话中拦截
			ToastUtil.toastShortMessage("通话中，结束后可加入")
			return
		}

		// Returns quietly with no top activity. Otherwise the activity captured now is handed to
		// launchIO inside the closure together with the room values.
		val c = ActivityUtils.getTopActivity() ?: return

		launchIO(RouterRouterToFragmentLiveRoomInternalClosure(partyId, c, roomId, isAnchor, from, shareUser))
	}

	private fun routeToTalkLiveRoomInternal(
		roomId: String, isAnchor: Boolean, partyId: Long, from: Int = 0, shareUser: String = "", roomExit: Boolean = true
	) {
		// The call check is repeated here, so each entry path that reaches this point gets the
		// same toast during a call.
		if (CallConfig.isCalling) { //通话中拦截
			ToastUtil.toastShortMessage("通话中，结束后可加入")
			return
		}

		val c = ActivityUtils.getTopActivity() ?: return

		// roomExit travels into the closure alongside the captured top activity and room values.
		launchIO(RouterRouteToTalkLiveRoomInternalClosure(partyId, roomExit, c, roomId, isAnchor, from, shareUser))
	}

	private fun routeTalkLiveRoomAndFinish(
		roomId: String, isAnchor: Boolean, partyId: Long, from: Int = 0, shareUser: String = ""
	) {
		if (CallConfig.isCalling) { //通话中拦截
			ToastUtil.toastShortMessage("通话中，结束后可加入")
			return
		}
		// A party float already attached for this partyId ends the request silently, before any
		// other check.
		if (FloatWindows.isPartyFloatAttached(partyId)) {
			return
		}
		val activityList = ActivityUtils.getActivityList()

		// 是否在直播间
		if (LiveConstants.isInLive) {
			val showLiveAnchorActivity = activityList.firstOrNull { it is ShowLiveAnchorActivity }
			if (showLiveAnchorActivity != null) {
				ToastUtil.toastShortMessage("正在直播中，结束后可加入")
				return
			} else {
				val showLiveAudienceActivity = activityList.firstOrNull { it is ShowLiveAudienceActivity }
				showLiveAudienceActivity?.finish()
			}
		}

		// 是否在语音直播间
		val talkLiveRoomActivity = ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
		if (talkLiveRoomActivity is TalkLiveRoomActivity) {
			// Handles the same room exactly as routeTalkLiveRoom does: pages in front of the room
			// are finished until a room or home activity is met.
			if (talkLiveRoomActivity.getCurrentRoomId() == roomId) {
				//点击了当前语音直播间,则隐藏首页与直播间，回到语音房间
				val size = activityList.size
				for (i in 0 until size) {
					if (activityList[i] is TalkLiveRoomActivity) {
						return
					} else if (activityList[i] is HomeActivity) {
						return
					} else {
						activityList[i]?.finish()
					}
				}
			} else {
				val baseRoomLiveFragment = talkLiveRoomActivity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
				// With a fragment present, the old activity is never finished here. A user on a
				// seat is refused, the same room returns, and a different room switches inside the
				// existing page with from 0 and an empty shareUser, which drops the caller's
				// values.
				if (baseRoomLiveFragment is BaseRoomLiveFragment) {
					// 是否处于收麦中
					if (baseRoomLiveFragment.isOnSeat()){
						ToastUtil.toastShortMessage("正在派对中，无法加入新派对")
						return
					}

					// 是否原来的房间
					if (baseRoomLiveFragment.isSameRoom(roomId)) {
						return
					}

					// 切换房间，如果没有收麦，不要销毁房间
					routerToFragmentLiveRoomInternal(roomId, isAnchor, partyId, 0, "")
					return
				}
				// Reached only when the room activity has no BaseRoomLiveFragment under that tag.
				talkLiveRoomActivity.finish()

				// roomExit is true unless the party float for this partyId is currently showing.
				routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser, !FloatWindows.isPartyFloatShowing(partyId))
			}
		} else {
			// 不在直播间内
			routeToTalkLiveRoomInternal(roomId, isAnchor, partyId, from, shareUser, !FloatWindows.isPartyFloatShowing(partyId))
		}
	}

	internal fun enterTalKLiveRoom(
		topActivity: Activity,
		partyId: Long,
		roomId: String,
		isAnchor: Boolean,
		from: Int,
		shareUser: String,
		roomExit: Boolean,
		it: VoiceRoomInfo
	) {
		// Passes every value, including the resolved VoiceRoomInfo and roomExit, as extras. After
		// the start, the first ChatActivity and the first GroupChatActivity found in the stack are
		// finished.
		val intent = Intent(topActivity, TalkLiveRoomActivity::class.java)
			.putExtra("KEY_PARTY_ID", partyId)
			.putExtra("KEY_ROOM_ID", roomId)
			.putExtra("KEY_ROOM_ANCHOR", isAnchor)
			.putExtra("KEY_FROM", from)
			.putExtra("KEY_SHARE_USER", shareUser)
			.putExtra("KEY_ROOM_INFO", it)
			.putExtra("KEY_ROOM_EXIT", roomExit)
		topActivity.startActivity(intent)
		val activityList = ActivityUtils.getActivityList()
		activityList.firstOrNull { it is ChatActivity }?.finish()
		activityList.firstOrNull { it is GroupChatActivity }?.finish()
	}

	// 通过 EventBus 通知已有的语音房页面切换房间
	internal fun enterTalKLiveRoom(
		partyId: Long,
		roomId: String,
		isAnchor: Boolean,
		from: Int,
		shareUser: String,
		it: VoiceRoomInfo
	) {
		// Uses the same keys as the Intent extras except KEY_ROOM_EXIT, which this path leaves
		// out. A receiver must subscribe to Bundle events to get it.
		val bundle = Bundle()
		bundle.putLong("KEY_PARTY_ID", partyId)
		bundle.putString("KEY_ROOM_ID", roomId)
		bundle.putBoolean("KEY_ROOM_ANCHOR", isAnchor)
		bundle.putInt("KEY_FROM", from)
		bundle.putString("KEY_SHARE_USER", shareUser)
		bundle.putSerializable("KEY_ROOM_INFO", it)
		EventBus.getDefault().post(bundle)
	}

	fun loadingSo(top: Activity, block: () -> Unit) {
		// Hands the activity and block to ZegoSoLoader.loadSo inside RouterLoadingSoClosure; this
		// method never runs block itself.
		ZegoSoLoader.loadSo(RouterLoadingSoClosure(top, block))
	}
}
