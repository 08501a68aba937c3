package jp.co.evvario.jreastapp.common.routesearch.settings.realtime;

/**
 * Declares the call injectIfNeeded makes to inject a RealtimePrecautionsFragment.
 */
public interface RealtimePrecautionsFragmentInjector {

    public void injectRealtimePrecautionsFragment(RealtimePrecautionsFragment fragment);
}
