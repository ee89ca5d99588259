/*
 * Bridges a string Flow to a ResultCallback: each emitted value goes straight to onSuccess, in
 * emission order.
 */
package com.zy.pelsatec.helper

import com.zy.pelsatec.network.ResultCallback

import kotlinx.coroutines.flow.FlowCollector

class FaceIdCollector(private val callback: ResultCallback<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        callback.onSuccess(value)
    }
}
