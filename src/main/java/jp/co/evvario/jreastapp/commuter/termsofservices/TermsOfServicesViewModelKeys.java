/*
 * Supplies the fully qualified TermsOfServicesViewModel class name as a string key for ViewModel
 * lookup.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

public abstract class TermsOfServicesViewModelKeys {

    public static String getViewModelClassName() {
        return "jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel";
    }
}
