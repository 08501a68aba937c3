/*
 * Implemented by the generated component. OssLicenseFragmentBase.inject casts to it and calls its
 * single method.
 */
package jp.co.evvario.jreastapp.viewmore.about;

public interface OssLicenseFragmentInjector {
    void injectOssLicenseFragment(OssLicenseFragment ossLicenseFragment);
}
