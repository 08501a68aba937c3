package jp.co.evvario.jreastapp.commuter.termsofservices;

public abstract class TermsOfServicesViewModelLookup implements f5.a_2 {

    /**
     * Looks up the key through j4.b_2.d and casts the result to String.
     */
    public static String getViewModel() {
        return (String) j4.b_2.d(TermsOfServicesViewModelKeys.getViewModelClassName());
    }
}
