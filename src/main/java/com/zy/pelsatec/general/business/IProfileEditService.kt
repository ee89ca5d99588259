/*
 * Marker ARouter provider with no members of its own.
 */
package com.zy.pelsatec.general.business

import com.alibaba.android.arouter.facade.template.IProvider

interface IProfileEditService : IProvider
