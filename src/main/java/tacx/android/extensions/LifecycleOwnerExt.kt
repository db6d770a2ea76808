package tacx.android.extensions

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner (the activity) whose context this view was made with, through any context wrappers.
 *
 * @throws IllegalStateException where the view's context belongs to no lifecycle owner.
 */
fun View.findLifecycleOwner(): LifecycleOwner {
    var current: Context? = context
    while (current != null) {
        if (current is LifecycleOwner) {
            return current
        }
        current = (current as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("The view's context belongs to no LifecycleOwner")
}
