/*
 * Returns the fully qualified FeatureFlagViewModel class name as a fixed string.
 */
package jp.co.evvario.jreastapp.viewmore.about;

public abstract class FeatureFlagViewModelNames {
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel";
    }
}
