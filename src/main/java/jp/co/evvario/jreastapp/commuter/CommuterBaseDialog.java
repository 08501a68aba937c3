/*
 * Abstract type joining Hilt's ViewModelComponent, HiltViewModelFactory's
 * ViewModelFactoriesEntryPoint and GeneratedComponent; it adds no members.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CommuterBaseDialog implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
