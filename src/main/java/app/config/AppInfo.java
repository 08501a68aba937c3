/*
 * Read-only accessors for the app's identity and build metadata, and for the device and
 * environment it runs on, such as OS, model, locale, network and root status.
 */
package app.config;

public interface AppInfo {
    String getAppId();

    int getAppType();

    int getVersionCode();

    String getBuildId();

    String getBuildDate();

    boolean isDebugBuild();

    String getDeviceId();

    boolean isRooted();

    String getVersionName();

    String getOsVersion();

    String getModelName();

    String getLocale();

    String getTimeZone();

    String getCarrierName();

    int getScreenDensity();

    String getNetworkType();

    String getInstallSource();

    String getInstanceId();
}
