package jp.co.evvario.jreastapp.common.settings;

/**
 * Declares the call injectIfNeeded makes to inject a RemoveAccessLogActivity.
 */
public interface RemoveAccessLogActivityInjector {

    public void injectRemoveAccessLogActivity(RemoveAccessLogActivity activity);
}
