package com.zy.pelsatec.feature.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider for recharge dialogs. Callbacks default to empty lambdas but are also nullable,
 * so implementations must accept null as well.
 */
interface IRechargeService : IProvider {

    /**
     * 显示自定义充值按钮弹窗
     * @param context 上下文
     * @param title 标题
     * @param message 内容（可空）
     * @param otherBtn 确定按钮文案（可空，空则用默认）
     * @param isCancel 是否显示关闭按钮
     * @param isOutside 是否可取消（点击外部）
     * @param isFullScreen 是否是kr专用的充值弹窗
     * @param onSureClick 确定按钮回调
     * @param onCancelClick  关闭回调
     * @param onDismiss  消失按钮回调
     */
    fun showChargeExitDialog( context: Context,
            title: String,
            message: String,
            otherBtn: String,
            isCancel: Boolean,
            isOutside: Boolean,
            isFullScreen: Boolean,
            onSureClick: (() -> Unit)? = {},
            onCancelClick: (() -> Unit)? = {},
            onDismiss: (() -> Unit)? = {},
    )


    /**
     * 大事件弹窗 协议
     */
    fun showAgreementDialog(context: Context,
           url: String,
           downType: Int,
           title: String,
           message: String,
           otherBtn: String,
           isCancel: Boolean,
           isOutside: Boolean,
           fromSource: String
    )}
