/*
 * Binds GamResponse's data type to Any?, adding no members.
 */
package com.zy.pelsatec.network.model

class WithoutDataResponse : GamResponse<Any?>()
