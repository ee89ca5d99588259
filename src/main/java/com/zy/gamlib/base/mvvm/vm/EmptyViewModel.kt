package com.zy.gamlib.base.mvvm.vm

/**
 * 空类型viewmodel
 */
class EmptyViewModel : BaseViewModel(){
}
