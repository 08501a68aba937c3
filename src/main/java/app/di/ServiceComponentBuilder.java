/*
 * Chains withService(Service) into build(), which returns a ServiceComponent.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {

    ServiceComponentBuilder withService(Service service);

    ServiceComponent build();

}
