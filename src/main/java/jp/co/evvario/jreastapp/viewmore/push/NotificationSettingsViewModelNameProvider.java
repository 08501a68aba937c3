package jp.co.evvario.jreastapp.viewmore.push;

import keys.ViewModelKeyProvider;

import checks.ViewModelKeyResolver;

public abstract class NotificationSettingsViewModelNameProvider implements ViewModelKeyProvider {
    /**
     * Returns the ViewModel class name as a key; checkNotNull guards the constant before it is
     * used for lookup.
     */
    public static String getViewModelName() {
        return (String) ViewModelKeyResolver.checkNotNull(NotificationSettingsViewModelClassName.getClassName());
    }
}
