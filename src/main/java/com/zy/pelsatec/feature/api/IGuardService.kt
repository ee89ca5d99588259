package com.zy.pelsatec.feature.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 通过 ARouter 访问哲守协议弹窗
 */
interface IGuardService : IProvider {

    /**
     * 展示哲守协议弹窗
     * @param context 上下文
     * @param url 协议地址
     * @param isVipGuard 是否VIP用户
     * @param downloadCallback 下载回调
     */
    fun showGuardAgreement(
        context: Context,
        url: String,
        isVipGuard: Boolean,
        downloadCallback: (Int, String, String) -> Unit
    )

    /**
     * 创建哲守弹窗（简易模式：标题与内容差异化，仅两个按钮）
     * @param context 上下文
     * @param titleStr 标题
     * @param contentStr 内容描述
     * @param isCancel 取消按钮是否可取消
     * @param onSureClick 确定按钮回调
     * @param onCancelClick 取消按钮回调
     * @param onCloseClick 关闭按钮回调
     * @param onDismiss 弹窗消失回调
     * @return GuardDialog，可调用 dismiss() 关闭
     */
    fun showSimpleGuardDialog(
        context: Context,
        titleStr: String,
        contentStr: String,
        isCancel: Boolean,
        onSureClick: () -> Unit,
        onCancelClick: () -> Unit,
        onCloseClick: () -> Unit,
        onDismiss: () -> Unit
    ): GuardDialog
}
