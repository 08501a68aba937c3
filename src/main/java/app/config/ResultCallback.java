/*
 * Receives either a success string or the exception that ended the operation.
 */
package app.config;

public interface ResultCallback {
    void onSuccess(String appInfo);

    void onError(Exception e);
}
