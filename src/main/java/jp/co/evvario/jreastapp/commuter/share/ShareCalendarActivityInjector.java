/*
 * Component contract that fills the injected fields of a ShareCalendarActivity in one call.
 */
package jp.co.evvario.jreastapp.commuter.share;

public interface ShareCalendarActivityInjector {

    void injectShareCalendarActivity(ShareCalendarActivity shareCalendarActivity);
}
