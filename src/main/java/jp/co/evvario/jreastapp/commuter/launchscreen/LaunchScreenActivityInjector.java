/*
 * The component returned by generatedComponent must implement this interface for injectIfNeeded's
 * cast to succeed. Its one method sets the activity's injected fields.
 */
package jp.co.evvario.jreastapp.commuter.launchscreen;

/**
 * Member injector of the launch screen, implemented by the activity component.
 */
public interface LaunchScreenActivityInjector {
    void injectLaunchScreenActivity(LaunchScreenActivity launchScreenActivity);
}
