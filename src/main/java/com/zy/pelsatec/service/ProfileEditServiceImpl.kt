/*
 * Registers an ARouter service for IProfileEditService whose init does nothing.
 */
package com.zy.pelsatec.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.general.business.IProfileEditService

@Route(path = "/app/service/profileEdit")
class ProfileEditServiceImpl : IProfileEditService {
    override fun init(context: Context?) {

    }
}
