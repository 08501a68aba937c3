/*
 * Single-method interface through which a tab's root container gets its fields injected.
 */
package jp.co.evvario.jreastapp.commuter.main;

/**
 * Member injector of a tab's root container, implemented by the fragment component.
 */
public interface RootFragmentInjector {
    void injectRootFragment(RootFragment rootFragment);
}
