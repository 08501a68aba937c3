package jp.co.evvario.jreastapp.common.routesearch.settings.realtime;

/**
 * Holds the class name of the realtime precautions view model, used as its lookup key.
 */
public abstract class RealtimePrecautionsViewModelName {

    /**
     * Must equal the realtime precautions view model's fully qualified class name, because it
     * serves as the lookup key.
     */
    public static String getViewModelName() {
        return "jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsViewModel";
    }
}
