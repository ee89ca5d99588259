/*
 * Center popup shown after a successful sign-in. Builder-style setters store the day text, extra
 * text, button text, rewards and callback. onCreate reads them once through initView, then
 * bindClickListeners wires the buttons. initView hides each empty optional text and shows either a
 * row of reward views or a single fallback view, depending on whether any rewards were given.
 * Neighbouring reward views are separated by plus signs built in code. The confirm button and the
 * extra text report to the callback and then dismiss; the close icon only dismisses.
 */
package com.zy.pelsatec.ui.daily

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.DialogDailyTaskSignInSuccessBinding
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import me.jessyan.autosize.utils.AutoSizeUtils

class DailyTaskSignInSuccessDialog(context: Context) : BaseCenterPopWindow<DialogDailyTaskSignInSuccessBinding, String>(context) {
    var signDayText: CharSequence? = null
    var extText: CharSequence? = null
    var confirmText: String? = null
    /**
     * Optional; when it is null, the buttons only dismiss the dialog.
     */
    var callback: Callback? = null
    var rewards: List<SignInResponse.SignInRewardBean>? = null

    /**
     * onConfirm follows a tap on the task button and onExtra a tap on the extra text, and the
     * dialog dismisses after either one.
     */
    interface Callback {
        fun onConfirm()
        fun onExtra()
    }

    /**
     * Each setter only stores its value and returns this for chaining. Values set after onCreate
     * are not shown, since initView reads the fields once.
     */
    fun setSignDay(signDay: CharSequence?): DailyTaskSignInSuccessDialog {
        this.signDayText = signDay
        return this
    }

    fun setRewards(rewards: List<SignInResponse.SignInRewardBean>?): DailyTaskSignInSuccessDialog {
        this.rewards = rewards
        return this
    }

    fun setConfirmText(confirmTxt: String?): DailyTaskSignInSuccessDialog {
        this.confirmText = confirmTxt
        return this
    }

    fun setExtText(extStr: CharSequence?): DailyTaskSignInSuccessDialog {
        this.extText = extStr
        return this
    }

    fun setCallback(callback: Callback?): DailyTaskSignInSuccessDialog {
        this.callback = callback
        return this
    }

    public override fun onCreate() {
        super.onCreate()
        initView()
        bindClickListeners()
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_daily_task_sign_in_success
    }

    fun initView() {
        // An empty button text keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(confirmText)) {
            dataBinding!!.taskBtn.setText(confirmText)
        }

        if (!TextUtils.isEmpty(signDayText)) {
            dataBinding!!.signDayTv.setText(signDayText)
        } else {
            dataBinding!!.signDayTv.visibility = GONE
        }

        if (!TextUtils.isEmpty(extText)) {
            dataBinding!!.extTv.setText(extText)
        } else {
            dataBinding!!.extTv.visibility = GONE
        }

        // Null rewards count as empty, which shows the single view instead of the list.
        val signRewardList: List<SignInResponse.SignInRewardBean> = rewards ?: emptyList()
        if (!signRewardList.isEmpty()) {
            dataBinding!!.listView.visibility = VISIBLE
            dataBinding!!.singleView.visibility = GONE
            addRewardViews(signRewardList)
        } else {
            dataBinding!!.listView.visibility = GONE
            dataBinding!!.singleView.visibility = VISIBLE
        }
    }

    fun bindClickListeners() {
        // The close icon dismisses without calling back.
        dataBinding!!.closeIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        dataBinding!!.taskBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (callback!=null) {
                    callback!!.onConfirm()
                }
                dismiss()
            }
        })

        dataBinding!!.extTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (callback!=null) {
                    callback!!.onExtra()
                }
                dismiss()
            }
        })
    }

    fun addRewardViews(signRewardList: List<SignInResponse.SignInRewardBean>) {
        val count = signRewardList.size
        // For example, three rewards add reward, plus, reward, plus, reward, which makes five
        // children; a single reward adds no plus.
        for (i in 0..<count) {
            val signReward = signRewardList.get(i)
            val rewardView = createRewardView(signReward)
            dataBinding!!.listView.addView(rewardView)

            // a "+" sign between neighbouring rewards
            if (i < count - 1) {
                dataBinding!!.listView.addView(createPlusView())
            }
        }
    }

    fun createPlusView(): TextView {
        // The plus sign is built in code and given a 5dp margin on each side.
        val tvPlus = TextView(getContext())
        tvPlus.setText("+")
        tvPlus.setTextColor(Color.parseColor("#FF6F8F"))
        // The dp value in pixels is passed with the px unit, so the sign comes out at 24dp.
        tvPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(tvPlus.context, 24f).toFloat())
        tvPlus.setGravity(Gravity.CENTER)
        val plusLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        plusLp.leftMargin = AutoSizeUtils.dp2px(tvPlus.context, 5f)
        plusLp.rightMargin = AutoSizeUtils.dp2px(tvPlus.context, 5f)
        tvPlus.setLayoutParams(plusLp)
        return tvPlus
    }

    fun createRewardView(signReward: SignInResponse.SignInRewardBean?): View {
        // Inflated without a parent, so the row's root layout attributes are ignored and listView
        // gives the view default params in addView.
        val rewardView = LayoutInflater.from(getContext())
            .inflate(R.layout.item_sign_success_reward, null)
        val iconView = rewardView.findViewById<ImageView>(R.id.ivIcon)
        val tvTag = rewardView.findViewById<TextView>(R.id.tvTag)!!
        // signReward must be non-null. The icon is loaded from its image URL through the
        // placeholder loader.
        GlideImageLoader.loadPlaceholder(getContext(), iconView, signReward!!.getImgUrl())
        // The tag is hidden for an empty or null name and shown with the name otherwise.
        if (TextUtils.isEmpty(signReward.getName())) {
            tvTag.visibility = GONE
        } else {
            tvTag.text = signReward.getName()
            tvTag.visibility = VISIBLE
        }
        return rewardView
    }
}
