/*
 * Component contract that fills the injected fields of a TermsOfServicesActivity in one call.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

public interface TermsOfServicesActivityInjector {

    void injectTermsOfServicesActivity(TermsOfServicesActivity termsOfServicesActivity);
}
