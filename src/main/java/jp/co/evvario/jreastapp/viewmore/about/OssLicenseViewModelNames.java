/*
 * Returns the fully qualified OssLicenseViewModel class name as a constant.
 */
package jp.co.evvario.jreastapp.viewmore.about;

public abstract class OssLicenseViewModelNames {
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.viewmore.about.OssLicenseViewModel";
    }
}
