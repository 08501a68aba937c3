/*
 * BaseActivity.injectIfNeeded casts its generated component to this type and calls it once per
 * activity.
 */
package jp.co.evvario.jreastapp.commuter.base;

/**
 * Implemented by the activity component: injects the fields of an older screen, chosen by the
 * screen's class.
 */
public interface BaseActivityInjector {

    void injectBaseActivity(BaseActivity baseActivity);
}
