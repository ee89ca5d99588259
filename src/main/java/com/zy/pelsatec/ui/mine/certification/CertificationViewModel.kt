/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.zy.pelsatec.ui.mine.certification

import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class CertificationViewModel : BaseViewModel() {
}
