package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target;

/**
 * Declares the call injectIfNeeded makes to inject a RealtimeTargetFragment.
 */
public interface RealtimeTargetFragmentInjector {

    public void injectRealtimeTargetFragment(RealtimeTargetFragment fragment);
}
