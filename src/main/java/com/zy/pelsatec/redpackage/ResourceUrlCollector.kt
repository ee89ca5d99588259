/*
 * Acts as a flow collector for resource responses: each URL starting with "http" is sent to the
 * manager for download, along with three variants derived from it, before a cache flag is saved.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.base.withBasePng
import com.pelsatec.base.withMsgMirPng
import com.pelsatec.base.withMsgPng
import com.zy.pelsatec.family.Resources
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import app.storage.SharedPreferencesEditor

class ResourceUrlCollector(private val manager: ResourceManager) :
    FlowCollector<GamResponse<Resources>> {
    override suspend fun emit(value: GamResponse<Resources>) {
        collectResponse(value)
    }

    private suspend fun collectResponse(response: GamResponse<Resources>) {
        // If the body or its URL list is null, nothing is downloaded, but the flag below is still
        // written.
        response.data?.urls?.forEach {
            if (it.startsWith("http")) {
                manager.downloadResource(it)
                manager.downloadResource(it.withBasePng())
                manager.downloadResource(it.withMsgMirPng())
                manager.downloadResource(it.withMsgPng())
            }
        }
        // Blocks the current thread for 4000 ms after all downloads have been requested, then
        // records the flag.
        Thread.sleep(4000L)
        SharedPreferencesEditor.getInstance().putBoolean("red_package_cover_cache", true)
    }
}
