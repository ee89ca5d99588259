/*
 * Sends chat-screen requests to a repository whose calls return Flows, and hands each result back
 * to the caller through a callback. Every public method takes the same path: it starts a coroutine
 * in viewModelScope on Dispatchers.IO, collects the repository flow, and passes each result to the
 * caller's block through launchOnMainScope. The block gets 200 with a response for each emitted
 * value, or -1 with null when the flow fails. The calls share only the repository instance, so
 * they can be made in any order.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamlib.base.ktx.launchOnMainScope
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class SimpleChatViewModel : BaseViewModel() {

    /**
     * All six methods below go through this one repository instance.
     */
    private val simpleChatRepository = SimpleChatRepository()

    fun querySquareTab(block: (Int, GamResponse<SquareTabs>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // catch only handles exceptions thrown upstream of it, so a flow that emits once and
            // then fails makes block run with 200 and then with -1.
            simpleChatRepository.querySquareTab().catch {
                launchOnMainScope(viewModelScope) {
                    block(-1, null)
                }
            }.collect { response ->
                launchOnMainScope(viewModelScope) {
                    // This runs once per emitted value, so a flow that emits twice calls block
                    // twice with 200.
                    block(200, response)
                }
            }
        }
    }


    /**
     * Like querySquareTab, the callback here is typed with SquareTabs.
     */
    fun joinSquareChat(familyId: String, block: (Int, GamResponse<SquareTabs>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.joinSquareChat(familyId).catch {
                launchOnMainScope(viewModelScope) {
                    block(-1, null)
                }
            }.collect { response ->
                launchOnMainScope(viewModelScope) {
                    block(200, response)
                }
            }
        }
    }


    fun getAirDropDetails(id:String,block: (Int, GamResponse<AirdropDetails>?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.getAirDropDetails(id).catch {
                launchOnMainScope(viewModelScope) {
                    block(-1, null)
                }
            }.collect { response ->
                launchOnMainScope(viewModelScope) {
                    block(200, response)
                }
            }
        }
    }


    fun ropAirdrop(badId: String, block: (Int, GamResponse<AirdropDetails>?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            // badId is forwarded as the id, with true as the second argument to getAirDrop.
            simpleChatRepository.getAirDrop(badId,true).catch {
                launchOnMainScope(viewModelScope) {
                    block(-1, null)
                }
            }.collect { response ->
                launchOnMainScope(viewModelScope) {
                    block(200, response)
                }
            }
        }
    }

    /**
     * The six arguments reach the repository in this same order, and block receives a GamResponse
     * of Empty.
     */
    fun acceptTruth(toUserId:String, formUserId:String,type:Int, qMsgKey:String, qMsgTime:String, content:String,block: (Int, GamResponse<Empty>?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.acceptTruth(toUserId,formUserId,type,qMsgKey,qMsgTime,content).catch {
                launchOnMainScope(viewModelScope) {
                    block(-1, null)
                }
            }.collect { response ->
                launchOnMainScope(viewModelScope) {
                    block(200, response)
                }
            }
        }
    }

    fun acceptChatterBoxes(toUserId:String, formUserId:String,type:Int, qMsgKey:String, qMsgTime:String, content:String,block: (Int, GamResponse<Empty>?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.acceptChatterBoxes(toUserId,formUserId,type,qMsgKey,qMsgTime,content).catch {
                launchOnMainScope(viewModelScope) {
                    block(-1, null)
                }
            }.collect { response ->
                launchOnMainScope(viewModelScope) {
                    block(200, response)
                }
            }
        }
    }
}
