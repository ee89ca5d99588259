/*
 * Daily task text and categories, plus a nullable, settable sign-in response.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.SignInResponse

data class DailyTaskEntity(val text: String, val tasks: ArrayList<TaskCategory>) {

    var signInResponse: SignInResponse? = null
}
