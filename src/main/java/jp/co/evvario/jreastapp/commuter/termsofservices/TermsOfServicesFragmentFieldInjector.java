/*
 * Stores the given TextFormatter on the fragment's textFormatter field, replacing any earlier
 * value, with no null check.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

import jp.co.evvario.jreastapp.common.repository.TextFormatter;

public abstract class TermsOfServicesFragmentFieldInjector {

    public static void injectTermsRepository(TermsOfServicesFragment termsOfServicesFragment, TextFormatter textFormatter) {
        termsOfServicesFragment.textFormatter = textFormatter;
    }
}
