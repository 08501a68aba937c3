/*
 * Implemented by the generated component. AboutAppActivityBase.inject casts to it and calls its
 * single method.
 */
package jp.co.evvario.jreastapp.viewmore.about;

public interface AboutAppActivityInjector {
    void injectAboutAppActivity(AboutAppActivity aboutAppActivity);
}
