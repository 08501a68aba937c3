/*
 * An implementation receives an existing messaging service instance and fills in its dependencies;
 * nothing else is declared.
 */
package messaging;

import jp.co.evvario.jreastapp.commuter.services.ByTrainMessagingService;

/**
 * Member injector of the push messaging service, implemented by the service component.
 */
public interface ByTrainMessagingServiceInjector {
    void injectByTrainMessagingService(ByTrainMessagingService byTrainMessagingService);
}
