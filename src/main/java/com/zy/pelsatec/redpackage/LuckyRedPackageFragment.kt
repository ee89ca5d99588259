/*
 * Provides the form for a lucky red packet sent to one group, where the user enters a total
 * amount, a packet count, a message and a cover, then submits them through RedPacketViewModel.
 * onAttach reads the group id from the arguments, and onViewCreated then builds the form and
 * starts the cover query. onResume reloads the balance each time the screen returns. On send, the
 * inputs are checked in order and clamped to their bounds, and a loading state runs until the
 * request's callback. A successful send finishes the host activity with RESULT_OK.
 */
package com.zy.pelsatec.redpackage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.databinding.GamRagmentLuckyRedPackageBinding
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.family.Available
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.family.CoverItem
import com.zy.pelsatec.general.business.IMineHostService
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.R
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setClickListener
import app.recharge.RechargeParameters
import router.Router
import service.ServiceLocator
import app.state.AppInfoHolder

class LuckyRedPackageFragment :
    BaseMvvmFragment<GamRagmentLuckyRedPackageBinding, RedPacketViewModel>() {
    /**
     * Set in onAttach only when the host is a SendGroupRedPackageActivity; otherwise it stays
     * null.
     */
    private var activity: SendGroupRedPackageActivity? = null
    lateinit var toastUtils: ToastUtils
    var TAG: String = "LuckyRedPackageFragment"
    private var type = 1

    /**
     * 发送按钮状态，默认true可发送
     */
    private var sendEnabled = true

    /**
     * 群id
     */
    private var gid: String = ""

    companion object {
        /**
         * The group id goes under the key "extraCommon", which onAttach reads back, so the key
         * must match in both places.
         */
        fun newInstance(gid: String): LuckyRedPackageFragment {
            val fragment = LuckyRedPackageFragment()
            val bundle = Bundle()
            bundle.putString("extraCommon", gid)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        if (context is SendGroupRedPackageActivity) {
            activity = context
        }
        // Runs before super.onAttach, so gid is set before any later lifecycle step reads it.
        arguments?.let {
            gid = it.getString("extraCommon") ?: ""
        }
        super.onAttach(context)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // None of these settings takes effect until init() is called at the end of the block.
        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            autoNavigationBarDarkModeEnable(true)
            navigationBarColor(R.color.base_black)
            statusBarDarkFont(false)
            statusBarColor(R.color.base_red_ff4333)
            init()
        }
    }

    override fun initView() {
    }

    /**
     * Called from onViewCreated before setupBalanceSection, so its text watchers are registered
     * first.
     */
    private fun setupViews() {
        binding.toolbar.run {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        binding.etMoney.hint = "50" + AppInfoHolder.coinName + "起"
        binding.payUnit.text = AppInfoHolder.coinName
        // The balance starts at 0 and is replaced when BalanceCallback gets data.
        binding.rlBalance.text = AppInfoHolder.coinName + "余额:0"
        //红包金额
        binding.rlRlOne.setOnClickListener {
            binding.etMoney.requestFocus()
            val inputMethodManager = binding.etMoney.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            binding.etMoney
                .setSelection(binding.etMoney.text.toString().length)
        }
        //红包个数
        binding.rlRlTwo.setOnClickListener {
            binding.etRedPackage.requestFocus()
            val inputMethodManager = binding.etRedPackage.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            binding.etRedPackage
                .setSelection(binding.etRedPackage.text.toString().length)
        }
        binding.rlRlThree.setClickListener {
            // Request code 1 must match the check in onActivityResult, or the chosen cover is
            // never shown.
            Router.getInstance().build("/redpacket/coverSelector").navigation(requireActivity(), 1)
        }
        //设置键盘
        binding.etMoney.inputType =
            InputType.TYPE_CLASS_NUMBER
        //设置最小边界为0
        binding.etRedPackage.addTextChangedListener(
            MinValueWatcher(
                0
            )
        )
        //设置最大边界为2000
        binding.etMoney.addTextChangedListener(
            MaxValueWatcher(
                2000
            )
        )
        //设置最小边界为0
        binding.etMoney.addTextChangedListener(
            MinValueWatcher(
                0
            )
        )
        //设置最大边界为10
        binding.etRedPackage.addTextChangedListener(
            MaxValueWatcher(
                10
            )
        )
        //设置键盘
        binding.etRedPackage.inputType = InputType.TYPE_CLASS_NUMBER
        //监听留言输入，更新剩余可输入字数
        binding.rlEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Counts down from 22, so a 5-character message shows "还可以输入17个字符".
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.rlTvInputLeft.text =
                    "还可以输入" + (22 - (if (TextUtils.isEmpty(binding.rlEtContent.text.toString())) 0 else binding.rlEtContent.text.toString().length)) + "个字符"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.rlBtnSend.setClickListener {
            validateAndSend()
        }
        binding.rlTvLeftMoney.text = "总" + AppInfoHolder.coinName + "数"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only a confirmed result from the cover selector is handled; other results leave the
            // label unchanged.
            resultCode == Activity.RESULT_OK && requestCode == 1 -> {
                // The cover arrives as JSON under "extraCommon". An id of -1 stands for the
                // default cover, so the default label is shown instead of a name.
                val intentData: CoverItem = GsonUtils.fromJson(
                    data?.getStringExtra("extraCommon"),
                    CoverItem::class.java
                )
                if (intentData.id == -1) {
                    binding.rightArrow.text = "默认封面"
                } else {
                    binding.rightArrow.text = intentData.name
                }
            }
        }
    }

    private val redPacketViewModel: RedPacketViewModel by viewModels()
    override val viewModel: RedPacketViewModel
        get() = redPacketViewModel

    override fun initData() {
    }

    /**
     * Never assigned in this class, so clearHandler does nothing until some other code sets it.
     */
    var handler: Handler? = null
    override fun initObserve() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBalanceSection()
    }

    /**
     * The balance row stays hidden until BalanceCallback reports data. Both inputs feed
     * refreshAmountText after any earlier watchers run. toastUtils is built here, and
     * validateAndSend depends on it being ready.
     */
    private fun setupBalanceSection() {
        binding.rlBalanceContainer.visibility = View.INVISIBLE
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshAmountText()
            }
        })
        binding.etRedPackage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshAmountText()
            }
        })
        binding.recharge.setClickListener {
            val s: IMineHostService? = ServiceLocator.getMineHostService()
            s?.openGiftShop(requireActivity(), "FAMILY", RechargeParameters.consumeRequiredDiamond())
        }
        // 延迟弹出金额输入框的键盘
        binding.root.postDelayed({
            showMoneyKeyboard()
        }, 300)

        toastUtils = ToastUtils.make().also {
            it.setBgColor(Color.BLACK)
            it.setTextColor(Color.WHITE)
            it.setGravity(Gravity.BOTTOM, 0, 100.dpToPx())
        }
        // The callback is tied to viewLifecycleOwner, so it follows the view's lifetime, not the
        // fragment's.
        viewModel.queryRedPacketCover(CoverDataCallback(viewLifecycleOwner))
    }

    private fun showMoneyKeyboard() {
        KeyboardUtils.showSoftInput(binding.etMoney)
        binding.etMoney.requestFocus()
    }

    /**
     * Mirrors the amount field into the total display. For example, "120" shows 120, while an
     * empty value, non-digit text or a number too large for an Int shows "0".
     */
    private fun refreshAmountText() {
        val moneyStr = binding.etMoney.text.toString()
        val money = moneyStr.toIntOrNull()
        if (money != null) {
            binding.amount.text = money.toString()
        } else {
            binding.amount.text = "0"
        }
    }

    /**
     * Checks run in a fixed order: amount first, then count. Each failed check rewrites the field
     * to the nearest bound, moves the caret to the end, shows one toast and returns, so only one
     * problem is reported per tap. For example, an amount of 30 becomes "50" and the send stops;
     * the user must tap again.
     */
    private fun validateAndSend() {
        // Returns without doing anything while sendEnabled is false.
        if (!sendEnabled) return

        val money = binding.etMoney.text.toString().toIntOrNull()
        if (money == null || money < 50) {
            // setText also fires the field's watchers, so the total display updates to 50 as well.
            binding.etMoney.setText("50")
            binding.etMoney.setSelection(binding.etMoney.length())
            toastUtils.show("红包金额最少50${AppInfoHolder.coinName}哦~")
            return
        }
        if (money > 2000) {
            binding.etMoney.setText("2000")
            binding.etMoney.setSelection(binding.etMoney.length())
            toastUtils.show("红包金额最多2000${AppInfoHolder.coinName}哦~")
            return
        }

        val count = binding.etRedPackage.text.toString().toIntOrNull()
        if (count == null || count < 5) {
            binding.etRedPackage.setText("5")
            binding.etRedPackage.setSelection(binding.etRedPackage.length())
            toastUtils.show("红包个数不能少于5个~")
            return
        }
        if (count > 10) {
            binding.etRedPackage.setText("10")
            binding.etRedPackage.setSelection(binding.etRedPackage.length())
            toastUtils.show("红包个数不能大于10个~")
            return
        }

        showLoading()
        // Disabling the button until a callback arrives blocks a second submission during the
        // request.
        binding.rlBtnSend.isEnabled = false
        // The group number passed to the request comes from gid, not the raw id itself.
        val groupNumber = ChatSquareMemoryCache.extractTgsNumber(gid)
        val text = binding.rlEtContent.text.toString().trim()
        viewModel.sendRedPackage(money, count, text, groupNumber, object : GamResponseCallback<CheckRedPacketStatusResult>(viewLifecycleOwner) {
            // Loading is shown before the request; every answer ends it and re-enables the button.
            private fun onComplete() {
                hideLoading()
                binding.rlBtnSend.isEnabled = true
            }

            override fun onFailure(code: Int, msg: String) {
                onComplete()
            }

            override fun onSuccessful(response: GamResponse<CheckRedPacketStatusResult>) {
                onComplete()
                // A resultCode of 0 means success. Any other code keeps the user on the form and
                // shows resultInfo in a centred toast, or an empty toast if resultInfo is null.
                if (response.resultCode == 0) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(response.resultInfo ?: "")
                }
            }
        })
    }

    /**
     * Removes every pending callback and message when a handler is set.
     */
    fun clearHandler() {
        handler?.removeCallbacksAndMessages(null)
    }

    /** Turns the send button on or off (the send callback re-enables it after a failure). */
    fun setSendEnabled(enabled: Boolean) {
        binding.rlBtnSend.isEnabled = enabled
    }

    /**
     * Called from onResume, so the balance is fetched again whenever the screen comes back into
     * view.
     */
    private fun loadBalance() {
        viewModel.queryAvailableDiamond(BalanceCallback(viewLifecycleOwner))
    }

    override fun onDestroyView() {
        // Pending handler work is cleared before the view is torn down, so none of it runs against
        // a destroyed binding.
        clearHandler()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadBalance()
    }

    /**
     * Only a resultCode of 0 changes the cover label; any other code leaves the current text
     * unchanged.
     */
    inner class CoverDataCallback(
        viewLifecycleOwner: LifecycleOwner,
    ) : GamResponseCallback<CoverData>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<CoverData>) {
            if (response.resultCode == 0) {
                val data = response.data
                val resultList = data?.list ?: emptyList()
                if (resultList.isNotEmpty()) {
                    // 第一条被选中时显示其名称
                    if (resultList.first()?.checked == 1) {
                        binding.rightArrow.text = resultList.first()?.name
                    } else {
                        binding.rightArrow.text = "默认封面"
                    }
                } else {
                    // 无数据为默认封面
                    binding.rightArrow.text = "默认封面"
                }
            }
        }
    }

    /**
     * A successful response makes the balance row visible and fills in the figure. A response with
     * null data leaves the row as it was, and a failure hides it again.
     */
    inner class BalanceCallback(
        viewLifecycleOwner: LifecycleOwner,
    ) : GamResponseCallback<Available>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<Available>) {
            response.data?.let {
                binding.rlBalanceContainer.visibility = View.VISIBLE
                binding.rlBalance.text = "${AppInfoHolder.coinName}余额:${it.diamondBalance}"
            }
        }

        override fun onFailure(apiCode: Int, apiMsg: String) {
            binding.rlBalanceContainer.visibility = View.INVISIBLE
        }
    }
}
