/*
 * Takes the Fragment through withFragment, and build then returns a FragmentComponent.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {

    FragmentComponentBuilder withFragment(Fragment fragment);

    FragmentComponent build();
}
