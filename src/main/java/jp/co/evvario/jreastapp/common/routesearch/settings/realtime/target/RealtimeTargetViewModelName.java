package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target;

/**
 * Holds the class name of the realtime target view model, used as its lookup key.
 */
public abstract class RealtimeTargetViewModelName {

    /**
     * Must equal the target view model's fully qualified class name, because it serves as the
     * lookup key.
     */
    public static String getViewModelName() {
        return "jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetViewModel";
    }
}
