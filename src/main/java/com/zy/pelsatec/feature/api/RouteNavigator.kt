/*
 * Opens pages by ARouter path. Each nested object groups the routes of one module, and each method
 * builds a Postcard for a fixed path, attaches its arguments as extras and hands it to the shared
 * private navigate. navigate drops the call when the context is null and adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. Call routes always add that flag
 * themselves and the camera route starts for a result, so both bypass navigate. The methods carry
 * @JvmStatic so Java callers can invoke them as static methods.
 */
package com.zy.pelsatec.feature.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * RouteNavigator
 *
 * 基于 ARouter 的页面路由（Postcard）。
 */
object RouteNavigator {

    /** 通用跳转：给定 Postcard 即执行跳转，非 Activity 上下文时加 NEW_TASK */
    private fun navigate(context: Context?, postcard: Postcard) {
        // A null context gives nothing to start from, so the call returns quietly and the page is
        // not opened.
        if (context == null) return
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK on the platform. An Activity context keeps the caller's
        // task and adds no flag.
        if (context !is Activity) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Resolves the path through ARouter and starts the target with the extras and flags
        // gathered on the postcard.
        postcard.navigation(context)
    }

    // ================================================================
    //  用户模块
    // ================================================================
    object MineRoutes {
        @JvmStatic
        fun openInviteCode(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/inviteCode"))
        }

        @JvmStatic
        fun openTeenMode(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/teenMode"))
        }

        @JvmStatic
        fun openSuggest(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/suggest"))
        }

        @JvmStatic
        fun openReport(context: Context?, targetUserId: String?, reportType: Int, sceneId: String?, source: String?) {
            // Each argument becomes one extra under a fixed key; null strings are stored as null
            // extras, so the target must tolerate absent values.
            val postcard = ARouter.getInstance().build("/mine/report")
                .withString("targetUserId", targetUserId)
                .withInt("reportType", reportType)
                .withString("sceneId", sceneId)
                .withString("source", source)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openMedalWall(context: Context?, userId: String?, userName: String?) {
            val postcard = ARouter.getInstance().build("/mine/medalWallGallery")
                .withString("extra_hall_code", null)
                .withString("extra_user_id", userId)
                .withString("extra_user_name", userName)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openCertification(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/certification"))
        }

        @JvmStatic
        fun openVerified(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/verified"))
        }

        @JvmStatic
        fun openBeautySetting(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/beautySetting"))
        }

        @JvmStatic
        fun openXxBeautySetting(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/xxBeautySetting"))
        }

        @JvmStatic
        fun openBindPhoneDefault(context: Context?) {
            // Default entry point: opens the same page with jumpType 0.
            openBindPhone(context, 0)
        }

        @JvmStatic
        fun openBindPhone(context: Context?, jumpType: Int) {
            val postcard = ARouter.getInstance().build("/mine/bindPhone")
                .withInt("jumpType", jumpType)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openLoginBindPhone(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/loginBindPhone"))
        }

        @JvmStatic
        fun openBlacklist(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/blacklist"))
        }

        @JvmStatic
        fun openGameWebDefault(context: Context?, toUserId: String?, gameUrl: String?, gameIds: String?, sameGender: String?) {
            // Same page as openGameWeb, with confCode sent as null.
            openGameWeb(context, toUserId, gameUrl, gameIds, sameGender, null)
        }

        @JvmStatic
        fun openGameWeb(context: Context?, toUserId: String?, gameUrl: String?, gameIds: String?, sameGender: String?, confCode: String?) {
            val postcard = ARouter.getInstance().build("/mine/gameWeb")
                .withString("toUserId", toUserId)
                .withString("gameUrl", gameUrl)
                .withString("gameIds", gameIds)
                .withString("sameGender", sameGender)
                .withString("confCode", confCode)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openVisitors(context: Context?) {
            navigate(context, ARouter.getInstance().build("/mine/visitors"))
        }

    }

    /**
     * All three userDetail routes share one path and send the id as a string; they differ only in
     * the extra keys they add.
     */
    object ProfileRoutes {
        @JvmStatic
        fun openEditProfile(context: Context?) {
            navigate(context, ARouter.getInstance().build("/profile/edit"))
        }

        @JvmStatic
        fun openUserDetail(context: Context?, targetUserId: Long) {
            val postcard = ARouter.getInstance().build("/profile/userDetail")
                .withString("targetUserId", targetUserId.toString())
            navigate(context, postcard)
        }

        @JvmStatic
        fun openUserDetailWithSource(context: Context?, targetUserId: Long, callSource: Int) {
            val postcard = ARouter.getInstance().build("/profile/userDetail")
                .withString("targetUserId", targetUserId.toString())
                .withInt("call_source", callSource)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openUserDetailWithList(context: Context?, targetUserId: Long, listType: Int, userBasesBean: Serializable?) {
            val postcard = ARouter.getInstance().build("/profile/userDetail")
                .withString("targetUserId", targetUserId.toString())
                .withInt("listType", listType)
                .withSerializable("userbasesbean", userBasesBean)
            navigate(context, postcard)
        }
    }

    object DynamicRoutes {
        @JvmStatic
        fun openTopicDetail(context: Context?, topicBean: Serializable?) {
            val postcard = ARouter.getInstance().build("/dynamic/topicDetail")
                .withSerializable("data", topicBean)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openMomentDetail(context: Context?, momentData: Serializable?) {
            // The moment object is sent as a Serializable under data; null is accepted and stored
            // as a null extra.
            val postcard = ARouter.getInstance().build("/dynamic/detail")
                .withSerializable("data", momentData)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openTvWall(context: Context?) {
            navigate(context, ARouter.getInstance().build("/dynamic/tvWall"))
        }

        @JvmStatic
        fun openNewPublish(context: Context?, topicBean: Serializable?) {
            val postcard = ARouter.getInstance().build("/dynamic/newPublish")
                .withSerializable("topic", topicBean)
            navigate(context, postcard)
        }

        @JvmStatic
        fun openMomentDetailById(context: Context?, momentId: String?, targetUserId: String?) {
            // Same /dynamic/detail path as openMomentDetail, but the moment is identified by id
            // and owner instead of a serialized object under data.
            val postcard = ARouter.getInstance().build("/dynamic/detail")
                .withString("momentDataId", momentId)
                .withString("targetUserId", targetUserId)
            navigate(context, postcard)
        }

        /**
         * Takes a non-null Activity because the fade transition below must be applied by the
         * activity that started the page; navigate then adds no NEW_TASK flag.
         */
        @JvmStatic
        fun openVideoDetail(activity: Activity, momentData: Serializable?) {
            val postcard = ARouter.getInstance().build("/dynamic/videoDetail")
                .withSerializable("video_bean", momentData)
            navigate(activity, postcard)
            // Called right after the start so the fade-in/fade-out pair replaces the default
            // window animation for this transition; the other two video routes repeat it.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        @JvmStatic
        fun openVideoDetailWithTopic(activity: Activity, momentData: Serializable?, showType: Int, topicId: String?) {
            // Adds the display type and topic id to the same videoDetail extras, under
            // find_show_type and extra_topic_id.
            val postcard = ARouter.getInstance().build("/dynamic/videoDetail")
                .withSerializable("video_bean", momentData)
                .withInt("find_show_type", showType)
                .withString("extra_topic_id", topicId)
            navigate(activity, postcard)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        @JvmStatic
        fun openVideoDetailById(activity: Activity, momentId: String?, targetUserId: String?, hasNext: Boolean) {
            val postcard = ARouter.getInstance().build("/dynamic/videoDetail")
                .withString("momentId", momentId)
                .withString("targetUserId", targetUserId)
                .withBoolean("hasNext", hasNext)
            navigate(activity, postcard)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    object MembershipRoutes {
        @JvmStatic
        fun openDrill(context: Context?) {
            navigate(context, ARouter.getInstance().build("/membership/drill"))
        }

        @JvmStatic
        fun openDailyTaskDefault(context: Context?) {
            // Delegates with null JSON, so extraCommon arrives as a null extra.
            openDailyTask(context, null)
        }

        @JvmStatic
        fun openDailyTask(context: Context?, dailyTaskJson: String?) {
            // The task data travels as a raw JSON string; it is not parsed or checked here.
            val postcard = ARouter.getInstance().build("/membership/dailyTask")
                .withString("extraCommon", dailyTaskJson)
            navigate(context, postcard)
        }
    }

    object RedPacketRoutes {
        @JvmStatic
        fun openRedPacketDetail(context: Context?, redpacketInfoJson: String?) {
            // Red packet info is passed as a raw JSON string under redpacketinfo, unparsed.
            val postcard = ARouter.getInstance().build("/redpacket/detail")
                .withString("redpacketinfo", redpacketInfoJson)
            navigate(context, postcard)
        }
    }

    // ================================================================
    //  通话模块
    // ================================================================
    object CallRoutes {
        /**
         * Call pages bypass navigate. They return on a null context the same way, but always add
         * NEW_TASK, even when the context is an Activity.
         */
        @JvmStatic
        fun openAudioCall(context: Context?) {
            if (context == null) return
            ARouter.getInstance().build("/chat/audioCall")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context)
        }

        @JvmStatic
        fun openVideoCall(context: Context?) {
            if (context == null) return
            ARouter.getInstance().build("/chat/videoCall")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context)
        }
    }

    object CameraRoutes {
        /** 以请求码 1001 打开拍摄页 */
        @JvmStatic
        fun openShooting(activity: Activity, onlyCamera: Int, uiType: Int) {
            // Starts for a result without going through navigate, so no null check or NEW_TASK
            // flag is applied. The result comes back to the activity's onActivityResult under this
            // request code, and onlyCamera and uiType travel as int extras.
            ARouter.getInstance().build("/camera/shooting")
                .withInt("onlyCamera", onlyCamera)
                .withInt("uiType", uiType)
                .navigation(activity, 1001)
        }
    }
}
