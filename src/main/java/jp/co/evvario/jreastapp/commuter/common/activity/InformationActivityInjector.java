/*
 * HiltInformationActivity.inject() casts its component to this type and calls it once per
 * activity.
 */
package jp.co.evvario.jreastapp.commuter.common.activity;

/**
 * Injects the members of InformationActivity; the activity's component implements it.
 */
public interface InformationActivityInjector {
  void inject(InformationActivity activity);
}
