/*
 * Wraps TaskStackBuilder.create, so each call returns a new, empty builder that is never shared
 * between intents.
 */
package task

import android.content.Context
import androidx.core.app.TaskStackBuilder

/**
 * Hands out a new [TaskStackBuilder] for each notification or deep-link PendingIntent.
 */
class TaskStackBuilderProvider {
    fun create(context: Context): TaskStackBuilder = TaskStackBuilder.create(context)
}
