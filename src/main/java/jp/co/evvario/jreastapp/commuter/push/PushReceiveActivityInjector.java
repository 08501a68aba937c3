/*
 * Component contract that fills every injected field of a PushReceiveActivity in one call.
 */
package jp.co.evvario.jreastapp.commuter.push;

public interface PushReceiveActivityInjector {

    void injectPushReceiveActivity(PushReceiveActivity pushReceiveActivity);
}
