/*
 * Gives any View a LifecycleOwner whose state follows window attachment, cached in the view's tag
 * under R.id.view_lifecycle_owner. The first call creates the owner and moves it to RESUMED at
 * once if the view is already attached. It then registers a listener that resumes the owner on
 * attach and destroys it on detach. On detach the tag is cleared and the listener removed, so a
 * call after a detach builds a fresh owner.
 */
package app.view

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.zy.gamlib.R

//为普通 View 提供 Lifecycle
object ViewHelper {

    fun View.findOrCreateViewLifecycleOwner(): LifecycleOwner {

        // Reuses the owner stored by an earlier call, so repeated calls on one view share one
        // lifecycle and one listener.
        val existing = getTag(R.id.view_lifecycle_owner) as? LifecycleOwner
        if (existing != null) return existing

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }

        setTag(R.id.view_lifecycle_owner, owner)

        val registry = owner.lifecycle as LifecycleRegistry

        // An attach listener fires only on later attaches, so a view that is already attached has
        // to be moved to RESUMED here.
        if (isAttachedToWindow) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            registry.k(Lifecycle.Event.ON_RESUME.targetState)
        }

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            // Runs the create, start and resume events in that order, because the registry moves
            // one step at a time.
            override fun onViewAttachedToWindow(v: View) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                registry.k(Lifecycle.Event.ON_RESUME.targetState)
            }

            override fun onViewDetachedFromWindow(v: View) {

                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

                registry.o(Lifecycle.State.DESTROYED)

                setTag(R.id.view_lifecycle_owner, null)
                // Removing the listener stops a later reattach from driving this destroyed
                // registry.
                removeOnAttachStateChangeListener(this)
            }
        })

        return owner
    }
}
