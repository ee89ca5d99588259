/*
 * Serves as a route target that forwards to a user detail screen and finishes itself in onCreate.
 * It reads targetUserId as a string, chooses the detail activity class by the app's package name,
 * and passes the id on as a long along with three other extras copied from its own intent.
 */
package com.zy.pelsatec.feature.profile

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.ui.home.details.MYNewUserDetailActivity
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity
import com.zy.pelsatec.ui.home.details.TXNewUserDetailActivity

@Route(path = "/profile/userDetail")
class ProfileUserDetailRouteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openUserDetail()
        finish()
    }

    private fun openUserDetail() {
        val targetUserId = intent.getStringExtra("targetUserId").orEmpty()
        // Without an id nothing is started, but the activity still finishes.
        if (targetUserId.isEmpty()) {
            return
        }

        val targetClass = when (packageName) {
            "com.gdwk.tangxin" -> TXNewUserDetailActivity::class.java
            "same.city.look" -> TXNewUserDetailActivity::class.java
            "com.bcm.hiface" -> TXNewUserDetailActivity::class.java
            "com.zy.miyue" -> MYNewUserDetailActivity::class.java
            "com.chat.nearby" -> TXNewUserDetailActivity::class.java
            else -> NewUserDetailActivity::class.java
        }

        startActivity(Intent(this@ProfileUserDetailRouteActivity, targetClass).apply {
            // Non-numeric ids become -1, e.g. "abc" gives -1L while "42" gives 42L.
            putExtra("targetUserId", targetUserId.toLongOrNull() ?: -1L)
            putExtra("call_source", intent.getIntExtra("call_source", 0))
            putExtra("listType", intent.getIntExtra("listType", 0))
            putExtra("userbasesbean", intent.getSerializableExtra("userbasesbean"))
        })
    }
}
