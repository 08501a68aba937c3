/*
 * Holds one mutable enabled flag, which starts false and is overwritten by setEnabled.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

public final class TermsOfServicesState {

    private boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
