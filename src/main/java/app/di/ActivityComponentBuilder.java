/*
 * Chains withActivity(Activity) into build(), which returns an ActivityComponent.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {

    ActivityComponentBuilder withActivity(Activity activity);

    ActivityComponent build();

}
