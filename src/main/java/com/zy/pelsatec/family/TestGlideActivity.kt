/*
 * Activity that loads one fixed network image into binding.imageView five seconds after onCreate.
 * It goes through the load and into chain started by a_2.k(context).
 */
package com.zy.pelsatec.family

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.pelsatec.base.BaseMvvmActivity
import com.zy.pelsatec.databinding.ActivityMvvmTestBinding
import com.zy.pelsatec.pvp.ChatViewModel
import app.image.a_2

class TestGlideActivity: BaseMvvmActivity<ActivityMvvmTestBinding, ChatViewModel>() {

    override fun getViewModel(): ChatViewModel {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding.imageView) {
            // 延迟5秒后加载网络图片
            val handle = Handler(Looper.getMainLooper())
            // The Handler is bound to the main looper, so the image request starts on the UI
            // thread once the 5000 ms delay has passed.
            handle.postDelayed({
                a_2.k(context)
                    .load("http://images.example/moment/cover-image/1971486084584046611.jpg%231920_1080")
                    .into(binding.imageView)
            },5000)

        }

    }
}
