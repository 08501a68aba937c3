/*
 * Static setters that assign a PermissionChecker, a ConfigProvider and an AppSettings into three
 * fields of an App; each writes exactly one field with no null check, so callers choose the values
 * and the order.
 */
package jp.co.evvario.jreastapp.commuter;

import hyperion.ConfigProvider;
import location.AppSettings;
import app.common.PermissionChecker;

public abstract class AppInjector2 {
    public static void injectPermissionChecker(App app, PermissionChecker permissionChecker) {
        app.permissionChecker = permissionChecker;
    }

    public static void injectHyperionWrapper(App app, ConfigProvider configProvider) {
        app.hyperionWrapper = configProvider;
    }

    public static void injectLocationManagerService(App app, AppSettings appSettings) {
        app.locationManagerService = appSettings;
    }
}
