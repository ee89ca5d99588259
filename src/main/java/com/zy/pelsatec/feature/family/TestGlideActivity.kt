package com.zy.pelsatec.feature.family

import android.os.Bundle
import androidx.activity.viewModels
import app.glide.GlideRequests
import com.zy.pelsatec.feature.family.databinding.ActivityMvvmTestBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.SecondaryViewModel

class TestGlideActivity : BaseMvvmActivity<ActivityMvvmTestBinding, SecondaryViewModel>() {


    override val viewModel: SecondaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView  = binding.imageView
        // The 5000 ms delay posts to the main looper and is removed in onDestroy, so it does not run
        // if the activity is destroyed before then.
        handler.postDelayed({
            // Uses the image view's own context for the Glide request; the "%23" in the URL is a
            // percent-encoded "#", so it is sent as part of the path.
            GlideRequests.with(imageView.context)
                .load("http://images.example/moment/cover-image/1971486084584046611.jpg%231920_1080")
                .into(binding.imageView)
        }, 5000L)

    }
}
