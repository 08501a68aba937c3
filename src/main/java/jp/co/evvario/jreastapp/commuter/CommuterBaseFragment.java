/*
 * Abstract type that bundles several Hilt entry points, for the fragment context fix, the
 * activity-retained component builder and the service component builder, with GeneratedComponent
 * and AppInjector, and adds no members itself.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CommuterBaseFragment implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, AppInjector {
}
