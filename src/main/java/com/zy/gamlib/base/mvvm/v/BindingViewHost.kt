package com.zy.gamlib.base.mvvm.v

import androidx.viewbinding.ViewBinding

/**
 * View 层抽象：统一页面的初始化流程。
 * 这里不限制具体是 Activity 还是 Fragment，只要最终由页面容器来承接。
 */
interface BindingViewHost<VB : ViewBinding> {

	/**
	 * 默认的页面初始化流程。
	 * 子类如果没有额外的 initView/initObserve/initData，就走这里的兜底实现。
	 */
	object BindingViewDefaults {
		/**
		 * initView 的默认实现，为空。
		 */
		fun <VB : ViewBinding> initViewDefault(host: BindingViewHost<VB>) = Unit

		/**
		 * initObserve 的默认实现，为空。
		 */
		fun <VB : ViewBinding> initObserveDefault(host: BindingViewHost<VB>) = Unit

		/**
		 * initData 的默认实现，为空。
		 */
		fun <VB : ViewBinding> initDataDefault(host: BindingViewHost<VB>) = Unit
	}
}
