/*
 * Stores the given TaskStackBuilderProvider on the activity's taskStackBuilderProvider field,
 * replacing any earlier value, with no null check.
 */
package jp.co.evvario.jreastapp.commuter.push;

import task.TaskStackBuilderProvider;

public abstract class PushReceiveActivityFieldInjector {

    public static void injectField(PushReceiveActivity pushReceiveActivity, TaskStackBuilderProvider taskStackBuilderProvider) {
        pushReceiveActivity.taskStackBuilderProvider = taskStackBuilderProvider;
    }
}
