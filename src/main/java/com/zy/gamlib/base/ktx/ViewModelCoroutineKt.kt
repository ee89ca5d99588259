package com.zy.gamlib.base.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在主线程中启动协程
 * @param exceptionHandler 异常处理器
 * @param block 协程代码块
 * @return 协程任务
 */
fun ViewModel.launchInMainScope(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = this.viewModelScope.launch(Dispatchers.Main + exceptionHandler, block = block)

/**
 * 在默认线程池中启动协程
 * @param exceptionHandler 异常处理器
 * @param block 协程代码块
 * @return 协程任务
 */
fun ViewModel.launchInDefaultScope(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = this.viewModelScope.launch(Dispatchers.Default + exceptionHandler, block = block)

/**
 * 在IO线程中启动协程
 * @param exceptionHandler 异常处理器
 * @param block 协程代码块
 * @return 协程任务
 */
fun ViewModel.launchInIoScope(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = this.viewModelScope.launch(Dispatchers.IO + exceptionHandler, block = block)
