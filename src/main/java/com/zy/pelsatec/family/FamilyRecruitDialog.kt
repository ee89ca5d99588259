/*
 * A bottom popup for publishing a family recruitment: the user picks a headcount, a per-person
 * diamond reward and a slogan, then taps publish. Headcount and reward come back from
 * NumberInputDialog into handler methods that raise low values to a minimum, store them in fields
 * and refresh the total-cost label as number times reward. The slogan starts as the current
 * family's declaration. Publish checks range, reward, slogan and balance in turn before passing
 * the values to the listener, so setListener must be called first.
 */
package com.zy.pelsatec.family

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.DialogFamilyRecruitBinding
import com.zy.pelsatec.dialogs.InputDialog
import com.zy.pelsatec.dialogs.NumberInputDialog
import com.zy.pelsatec.helper.DialogHelper
import manager.FamilyManager2

//招募bottom
class FamilyRecruitDialog(context: Context) :
    BottomPopupView(context) {
    private var content: String? = null
    lateinit var binding: DialogFamilyRecruitBinding
    /**
     * Lateinit, so a publish that passes every check before setListener was called fails with an
     * uninitialized-property exception.
     */
    private lateinit var listener: ((number: Int, reward: Int, content: String?) -> Unit)
    /**
     * Balance that publish compares against number * reward; it is written to tvDiamond only in
     * onCreate, so it must be set before the popup is created to be shown.
     */
    var diamond = 0
    /**
     * Both start at zero, so a first publish without entering values fails the headcount check.
     */
    private var number = 0
    private var reward = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_recruit
    }

    fun setListener(listener: (number: Int, reward: Int, content: String?) -> Unit) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogFamilyRecruitBinding = DialogFamilyRecruitBinding.bind(popupImplView)
        this.binding = binding
        this.binding.tvNumber.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                NumberInputDialog(context).apply {
                    setHint(if (number > 0) number.toString() else "请输入")
                    setMaxCount(100)
                    // Results go to handleNumberInput1, which only raises values below 5; the
                    // upper bound of 100 is checked again at publish.
                    setListener(::handleNumberInput1)
                }.show()
            }
        })

        this.binding.tvReward.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                NumberInputDialog(context).apply {
                    setHint(if (reward > 0) reward.toString() else "请输入")
                    setMaxCount(100000)
                    setListener(::handleRewardInput1)
                }.show()
            }
        })

        this.binding.tvSlogan.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                val text: String = this@FamilyRecruitDialog.binding.tvSlogan.text.toString()
                InputDialog(this@FamilyRecruitDialog.context).apply {
                    setAllowSpecialChars(true)
                    setHint("请输入您的招募宣言")
                    setInitialText(text)
                    setMaxLength(40)
                    setTitleText("招募宣言")
                    setSubmitCallback { input ->
                        this@FamilyRecruitDialog.binding.tvSlogan.setText(input)
                    }
                }.show()
            }
        })

        // Without a family this is null, so the slogan field starts empty.
        val fw = FamilyManager2.let { if (it.hasFamily()) it.getFamilyWrap() else null }?.family
        content = fw?.declaration
        this.binding.tvSlogan.setText(content)

        this.binding.tvDiamond.setText(diamond.toString())

        this.binding.ivClose.setOnClickListener { v -> dismiss() }

        this.binding.ivRecharge.setOnClickListener {
            DialogHelper.getInstance().showRechargeDialog(
                context
            )
        }
        this.binding.btnPublish.setOnClickListener { v ->
            if (DoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            // The checks run in order and each failure corrects one field and returns, so the user
            // taps again. An out-of-range count, including one above 100, resets to 5; with reward
            // still 0 the total is 0 and the cost label is cleared.
            if (number < 5 || number > 100) {
                ToastUtil.toastShortMessage("人数需不能少于5人，不能大于100人")
                binding.tvNumber.setText("5")
                number = 5
                val total: Int = number * reward
                binding.tvDeplete.setText(if (total > 0) "(共消耗" + total + "钻石)" else "")
                return@setOnClickListener
            }
            if (reward < 3) {
                binding.tvReward.setText("3")
                reward = 3
                val total: Int = number * reward
                binding.tvDeplete.setText(if (total > 0) "(共消耗" + total + "钻石)" else "")
                ToastUtil.toastShortMessage("招募奖励至少3钻石")
                return@setOnClickListener
            }
            // Text from toString is never null, so only an empty slogan is rejected; whitespace
            // alone passes.
            content = binding.tvSlogan.text.toString()
            if (content?.isEmpty() == true) {
                ToastUtil.toastShortMessage("宣言为空")
                return@setOnClickListener
            }
            // For example 10 people at 3 diamonds need 30, so a balance of 29 opens the recharge
            // dialog instead of publishing.
            if (diamond < number * reward) {
                ToastUtil.toastShortMessage("钻石不足")
                DialogHelper.getInstance().showRechargeDialog(context)
                return@setOnClickListener
            }
            // The popup is not dismissed here; closing after publishing is left to the listener or
            // ivClose.
            listener.invoke(number, reward, content)
        }
    }

    /**
     * The parameter named number shadows the field, hence the qualified this; empty input or a
     * value below 5 sets the count to 5.
     */
    private fun handleNumberInput1(number: Any) {
        val s: String = number.toString()
        if (s.isNotEmpty()) {
            val ss: Int = s.toInt()
            if (ss >= 5) {
                binding.tvNumber.setText(s)
                this@FamilyRecruitDialog.number = ss
            } else {
                ToastUtil.toastShortMessage("至少5人")
                binding.tvNumber.setText("5")
                this@FamilyRecruitDialog.number = 5
            }
        } else {
            ToastUtil.toastShortMessage("至少5人")
            binding.tvNumber.setText("5")
            this@FamilyRecruitDialog.number = 5
        }
        // For example 20 people with reward 0 gives 0 and a blank label, while 20 with reward 5
        // shows a cost of 100.
        val total = this@FamilyRecruitDialog.number * reward
        binding.tvDeplete.setText(if (total > 0) "(共消耗" + total + "钻石)" else "")
    }

    /**
     * Same flow as handleNumberInput1 but for the reward with a minimum of 3, so empty input or 2
     * becomes 3.
     */
    private fun handleRewardInput1(number: Any) {
        val s: String = number.toString()
        if (s.isNotEmpty()) {
            val ss: Int = s.toInt()
            if (ss >= 3) {
                binding.tvReward.setText(s)
                reward = ss
            } else {
                ToastUtil.toastShortMessage("至少3钻石")
                binding.tvReward.setText("3")
                reward = 3
            }
        } else {
            ToastUtil.toastShortMessage("至少3钻石")
            binding.tvReward.setText("3")
            reward = 3
        }
        // The qualified field is needed because the parameter is also called number.
        val total: Int = this@FamilyRecruitDialog.number * reward
        binding.tvDeplete.setText(if (total > 0) "(共消耗" + total + "钻石)" else "")
    }
}
