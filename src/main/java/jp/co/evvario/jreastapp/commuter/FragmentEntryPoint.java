/*
 * Declares the activity-retained Hilt component as an empty abstract class; through it Hilt builds
 * activity components and reaches the retained lifecycle.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class FragmentEntryPoint implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
