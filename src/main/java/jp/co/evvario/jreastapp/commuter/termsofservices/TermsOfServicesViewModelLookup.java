/*
 * Provides the TermsOfServicesViewModel class name as a key that is checked for null.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

public abstract class TermsOfServicesViewModelLookup implements dagger.internal.Factory {

    /**
     * Looks up the key through Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModel() {
        // The key is a constant literal, so the check passes and the same name string is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(TermsOfServicesViewModelKeys.getViewModelClassName());
    }
}
