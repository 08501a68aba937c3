/*
 * Abstract type combining Hilt's ServiceComponent and GeneratedComponent with
 * ByTrainMessagingServiceInjector; it declares no members of its own.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import messaging.ByTrainMessagingServiceInjector;

public abstract class CommuterBaseActivity implements ServiceComponent, GeneratedComponent, ByTrainMessagingServiceInjector {
}
