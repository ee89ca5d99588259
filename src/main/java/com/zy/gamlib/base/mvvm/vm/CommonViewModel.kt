package com.zy.gamlib.base.mvvm.vm

/**
 * 通用viewmodel
 */
class CommonViewModel : BaseViewModel(){

}
