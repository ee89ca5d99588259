/*
 * Picks a Glide RequestManager for an Activity, View or Fragment, falling back to the
 * application-context manager whenever the host is finishing, destroyed or detached; loadUrl loads
 * through it into an ImageView.
 */
@file:JvmName("GlideKt")

package com.zy.gamlib.base.ktx

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import glide.GlideApp
import com.bumptech.glide.RequestManager
import com.zy.gamlib.base.BaseApplication

fun Activity.getRequestManager(): RequestManager {
    // An Activity that is not a LifecycleOwner gives a null lifecycle and is judged only by
    // isFinishing and isDestroyed.
    val lifecycle = (this as? LifecycleOwner)?.lifecycle
    return if (lifecycle?.currentState == Lifecycle.State.DESTROYED
        || this.isFinishing || this.isDestroyed
    ) {
        GlideApp.withContext(BaseApplication.context)
    } else {
        if (this is FragmentActivity) {
            GlideApp.withFragmentActivity(this)
        } else {
            GlideApp.withActivity(this)
        }
    }
}

fun View.getRequestManager(): RequestManager =
    (context.findActivity())?.let {
        if (it.isFinishing || it.isDestroyed) {
            GlideApp.withContext(BaseApplication.context)
        } else {
            null
        }
    } ?: let {
        this.findViewTreeLifecycleOwner()?.let { vlc ->
            when (vlc) {
                is Activity -> vlc.getRequestManager()
                is Fragment -> vlc.getRequestManager()
                else -> {
                    // A plain owner not yet destroyed yields null, passing on to the Activity
                    // lookup.
                    vlc.takeIf {
                        lc -> lc.lifecycle.currentState == Lifecycle.State.DESTROYED
                    }?.let {
                        GlideApp.withContext(BaseApplication.context)
                    }
                }
            }
        } ?: (context.findActivity())?.getRequestManager() ?: try {
            GlideApp.withView(this)
        } catch (e: Exception) {
            GlideApp.withContext(BaseApplication.context)
        }
    }

fun Fragment.getRequestManager(): RequestManager =
    if (view == null || viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        GlideApp.withContext(BaseApplication.context)
    } else if (!isAdded) {
        GlideApp.withContext(BaseApplication.context)
    } else {
        GlideApp.withFragment(this)
    }

fun ImageView.setImageResourceId(id: Int) {
    setImageResource(id)
}

fun ImageView.loadUrl(url: String) {
    this.getRequestManager().load(url).into(this)
}
