/*
 * A centered popup base class that binds its content view when created and keeps the dialog-turn
 * helper it receives, giving subclasses a typed binding and access to that helper.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.zy.pelsatec.helper.DialogTurnHelper
import com.zy.pelsatec.helper.DialogTurnListener
import com.zy.gamlib.base.popmanager.PopCallback as DialogCallback

abstract class BaseCenterPopWindow<T : ViewBinding, D>(context: Context) : CenterPopupView(context),
    DialogTurnListener {

    /** 数据操作类. */
    lateinit var dataBinding: T

    /** 点击的回调. */
    var clickCallBack: DialogCallback<D>? = null

    private var turnHelper: DialogTurnHelper? = null


    /**
     * 设置点击回调.
     * @param dialogClickCallBack [DialogCallback]
     */
    fun setDialogClickCallBack(dialogClickCallBack: DialogCallback<D>) {
        clickCallBack = dialogClickCallBack
    }

    abstract override fun getImplLayoutId(): Int

    override fun onCreate() {
        super.onCreate()
        // dataBinding is lateinit, so reading it before onCreate runs throws; the unchecked cast
        // assumes the layout's binding class is T.
        dataBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as T
    }

    /**
     * Overrides must call super, or getHelper keeps returning null.
     */
    @CallSuper
    override fun onDialogTurn(chain: DialogTurnHelper) {
        turnHelper = chain
    }

    fun getHelper(): DialogTurnHelper? {
        return turnHelper
    }

}
