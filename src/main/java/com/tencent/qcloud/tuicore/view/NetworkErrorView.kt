/*
 * An error panel inflated from item_network_error that shows a message chosen by error code and
 * offers two buttons. The reload button reports the stored code to the NetErrorListener. The
 * settings button opens the system wireless settings. Only the two constructors that take an error
 * code call initView, so the other constructors leave the frame empty. Those constructors set the
 * fields before initView, because netStatus and the click handlers read them.
 */
package com.tencent.qcloud.tuicore.view

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener
import com.zy.gamlib.widgets.RadiusTextView

class NetworkErrorView : FrameLayout{
    private var tvError : TextView ? = null
    private var tvErrorRemark : TextView ? = null
    private var ivNetwork : ImageView ? = null
    private var reloadBtn: RadiusTextView ? = null
    private var goSettingBtn : RadiusTextView ? = null
    /**
     * With a null code, netStatus sets no text and reload clicks do nothing.
     */
    private var errorCode : Int ? = null
    private var errorMsg : String? = null
    private var listener: NetErrorListener ? = null
    constructor(context: Context) : super(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    /**
     * No listener is stored here, so reload clicks reach no callback.
     */
    constructor(context: Context, errorCode: Int, errorMsg: String) : this(context)
    {
        this.errorMsg = errorMsg
        this.errorCode = errorCode
        initView()
    }
    constructor(context: Context,errorCode: Int?, errorMsg: String?,lisenter: NetErrorListener) : this(context)
    {
        this.errorMsg = errorMsg
        this.errorCode = errorCode
        this.listener = lisenter
        initView()
    }
    private fun initView() {
        // With attachToRoot set to true, the layout is added into this view and the lookups below
        // search it.
        val root = LayoutInflater.from(context).inflate(R.layout.item_network_error, this, true)
        tvError = root.findViewById(R.id.tvError)
        tvErrorRemark = root.findViewById(R.id.tvErrorRemark)
        ivNetwork = root.findViewById(R.id.ivNetwork)
        reloadBtn = root.findViewById(R.id.reloadBtn)
        goSettingBtn = root.findViewById(R.id.goSettingBtn)
        // This must run after tvError is found, or the safe call would skip setting the text.
        netStatus()
        reloadBtn?.setOnClickListener {
            // The value is copied to a local so the null check smart-casts, which a mutable
            // property does not allow.
            val code = errorCode
            if (code != null)
            {
                listener?.onNetError(code)
            }
        }
        goSettingBtn?.setOnClickListener {
            try {
                val intent = Intent().apply {
                    // Opens the wireless and network settings. The extra keys cover both the
                    // platform form and the "app_package"/"app_uid" form.
                    action = Settings.ACTION_WIRELESS_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                    putExtra(Settings.EXTRA_CHANNEL_ID, Utils.getApp().applicationInfo.uid)
                    putExtra("app_package", AppUtils.getAppPackageName())
                    putExtra("app_uid", Utils.getApp().applicationInfo.uid)
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                Utils.getApp().startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Only codes 7 and 6 set a message. Any other code keeps the layout's default text.
     */
    private fun netStatus()
    {
        when(errorCode){
            7->{ tvError?.text = "网络链接超时，请检查网络连接是否正常" }
            6->{ tvError?.text = "网络异常，请检查网络连接是否正常" }
        }
    }
}
