package jp.co.evvario.jreastapp.commuter;

import components.ServiceComponent;
import generated.GeneratedComponent;
import push.GeneratedComponentManager;

/**
 * Empty abstract marker that only combines the three component interfaces for activity-level
 * wiring.
 */
public abstract class CommuterBaseActivity implements ServiceComponent, GeneratedComponent, GeneratedComponentManager {
}
