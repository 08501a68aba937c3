/*
 * Component contract that fills the injected fields of a TermsOfServicesFragment in one call.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

public interface TermsOfServicesFragmentInjector {

    void injectTermsOfServicesFragment(TermsOfServicesFragment termsOfServicesFragment);
}
