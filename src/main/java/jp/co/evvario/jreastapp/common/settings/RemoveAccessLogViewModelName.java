package jp.co.evvario.jreastapp.common.settings;

/**
 * Holds the class name of the remove access log view model, used as its lookup key.
 */
public abstract class RemoveAccessLogViewModelName {

    /**
     * Must equal the view model's fully qualified class name, because it serves as the lookup key.
     */
    public static String getViewModelName() {
        return "jp.co.evvario.jreastapp.common.settings.RemoveAccessLogViewModel";
    }
}
