/*
 * Redirect-only screen: on creation it opens a router path and then ends itself, so it shows no
 * content of its own.
 */
package com.zy.pelsatec.family

import android.os.Bundle
import androidx.activity.viewModels
import com.zy.pelsatec.feature.family.databinding.ActivityPlazaFamilyBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.SecondaryViewModel
import router.Router

class FamilyPlazaActivity: BaseMvvmActivity<ActivityPlazaFamilyBinding,SecondaryViewModel>() {
    /**
     * Created lazily by the viewModels delegate on first access, then returned by the viewModel
     * override.
     */
    private val viewModelLazy by viewModels<SecondaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards to the plaza route and closes this screen
        Router.getInstance().build("/family/plaza").navigation(this)
        finish()
    }

    override val viewModel: SecondaryViewModel get() = viewModelLazy

}
