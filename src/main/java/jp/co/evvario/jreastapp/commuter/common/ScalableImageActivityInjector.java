/*
 * A single call takes the ScalableImageActivity instance and fills in the members it declares for
 * injection.
 */
package jp.co.evvario.jreastapp.commuter.common;

/**
 * Member injector of the zoomable image screen, implemented by the activity component.
 */
public interface ScalableImageActivityInjector {
    void injectScalableImageActivity(ScalableImageActivity scalableImageActivity);
}
