package jp.co.evvario.jreastapp.commuter;

import contextflag.ContextFlagReader;
import dagger.hilt.android.internal.managers.b_2;
import dagger.hilt.android.internal.managers.g_2;
import generated.GeneratedComponent;

/**
 * Empty abstract marker that combines the fragment-level builder and entry-point interfaces,
 * including AppInjector.
 */
public abstract class CommuterBaseFragment implements ContextFlagReader.ComponentBuilder, b_2.b_3, g_2.a_2, GeneratedComponent, AppInjector {
}
