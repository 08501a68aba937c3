package app.di;

import androidx.lifecycle.f0_2;

import components.ViewModelComponent;
import modules.ViewModelModule;

/**
 * Builder for a view-model component; both the owner and the module are passed in before build.
 */
public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder withOwner(f0_2 owner);

    ViewModelComponentBuilder withModule(ViewModelModule module);

    ViewModelComponent build();

}
