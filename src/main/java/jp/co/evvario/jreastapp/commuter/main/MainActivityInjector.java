/*
 * Single-method interface through which the activity's fields get injected.
 */
package jp.co.evvario.jreastapp.commuter.main;

/**
 * Member injector of the main screen, implemented by the activity component.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
