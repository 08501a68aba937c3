/*
 * Collects a SavedStateHandle through withOwner and a ViewModelLifecycle through withModule, and
 * build then returns a ViewModelComponent.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.ViewModelLifecycle;

public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder withOwner(SavedStateHandle owner);

    ViewModelComponentBuilder withModule(ViewModelLifecycle module);

    ViewModelComponent build();

}
