package com.zy.pelsatec.feature.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 实名认证
 */
interface IRealNameAuthService : IProvider{
}
