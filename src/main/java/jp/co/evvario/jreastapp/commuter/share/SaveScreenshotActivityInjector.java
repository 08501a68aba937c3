/*
 * Component contract that fills the injected fields of a SaveScreenshotActivity in one call.
 */
package jp.co.evvario.jreastapp.commuter.share;

public interface SaveScreenshotActivityInjector {

    void injectSaveScreenshotActivity(SaveScreenshotActivity saveScreenshotActivity);
}
