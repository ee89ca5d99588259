package app.lifecycle

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject

//上报和展示功能接口
interface AppReporter {
    //=============== 接口初始化 ===============//

    fun init(context: Context, appId: String, channel: String)

    /**
     * Callers should check this before reporting or showing dialogs that depend on init having
     * run.
     */
    fun isReady(): Boolean

    fun clearCache()

    //=============== 用户信息获取 ===============//

    fun isEnabled(): Boolean

    /**
     * The value set here is what getUserId returns.
     */
    fun setUserId(userId: String)

    fun getUserId(): String

    fun getConfig(): Any

    /**
     * The callback receives a single Boolean result rather than a return value, so the answer may
     * arrive later.
     */
    fun checkPermission(callback: (Boolean) -> Unit)

    fun refresh()

    //=============== 用户信息上报 ===============//

    fun reportClick(key: String, map: Map<String, Any?>? = null)

    /**
     * Both click and exposure reports take an optional map of extra fields; null means no extras.
     */
    fun reportExposure(key: String, map: Map<String, Any?>? = null)

    /**
     * Duration is a Long; its unit is set by the implementation, not this interface.
     */
    fun reportDuration(duration: Long, code: String, event: String)

    fun reportLocation(latitude: Double, longitude: Double, code: Int, event: String)

    /**
     * 生成Json参数
     * @return JsonObject 实例
     */
    fun buildJsonParam(key: String?, value: Any?, code: Int): JsonObject
    /**
     * 生成Json参数
     * @return JsonObject 实例
     */
    fun buildJsonParams(map: Map<String, Any?>?, code: Int): JsonObject

    //=============== 界面显示控制 ===============//

    fun registerActivity(activity: FragmentActivity)

    /**
     * The callback receives a nullable String, so a null result must be handled by callers.
     */
    fun requestPermission(activity: FragmentActivity, permission: String, callback: (String?) -> Unit)


    /**
     * 显示评分弹窗
     * @param activity Activity实例
     * @param title 标题内容描述
     * @param routeUrl 跳转链接地址
     * @param event 点击按钮回调处理
     */
    fun showRatingDialog(activity: AppCompatActivity, title: Any, routeUrl: Any, code: Int, event: () -> Unit)

    /**
     * 显示对话框
     * @param activity Activity实例
     * @param title 标题内容
     * @param message 消息内容
     * @param event 点击处理
     */
    fun showConfirmDialog(activity: AppCompatActivity, title: CharSequence, message: CharSequence, event: () -> Unit)

    /**
     * 显示重试提示框
     * @param activity Activity实例
     * @param event 点击处理
     */
    fun showRetryDialog(activity: AppCompatActivity, event: () -> Unit)

    /**
     * Title may be null while body is required.
     */
    fun showNotice(activity: AppCompatActivity, title: String?, body: String, event: String)


    /**
     * 显示隐私协议弹窗
     * @param activity Activity实例
     */
    fun showPrivacyDialog(activity: FragmentActivity)

    /**
     * 打开播报或deep_link
     * @param activity Activity实例
     * @param url 播报或者deep_link
     */
    fun openPage(activity: FragmentActivity, url: String)

    /**
     * Context and permissions are both nullable; implementations must tolerate null for either.
     */
    fun showPermissionRationale(context: Context?, permissions: Array<String>?, title: String, content: String)
}
