package app.nfcreader;

/**
 * Utility class for managing Shinobi API URLs based on environment
 */
public abstract class ShinobiUrls {

    /**
     * Checks if the application is running in development mode
     * @return true if development server is configured
     */
    public static boolean isDevServer() {
        // Hard-wired false, so every URL getter below always returns its live branch.
        return false;
    }

    /**
     * Checks if the application is running in production mode
     * @return true if production server is configured
     */
    public static boolean isLiveServer() {
        return !isDevServer();
    }

    /**
     * Same as isDevServer
     * @return true if development server is configured
     */
    public static boolean isDevMode() {
        return isDevServer();
    }

    /**
     * Gets the base URL for Shinobi API endpoints
     * @return the base URL string
     */
    public static String getBaseUrl() {
        // The trailing slash is required because the endpoint getters append paths without one,
        // e.g. base plus "api/all".
        return isDevServer() ? "https://st1.staging-host.example/shinobiconv/" : "https://cp.card-service.example/shinobiconv2/";
    }

    /**
     * Gets the URL for the all-in-one API endpoint
     * @return complete API URL
     */
    public static String getAllApiUrl() {
        return getBaseUrl() + "api/all";
    }

    /**
     * Gets the URL for the balance-only API endpoint
     * @return complete API URL for balance queries
     */
    public static String getBalanceApiUrl() {
        return getBaseUrl() + "api/balance";
    }

    /**
     * Gets the URL for the balance JSON API endpoint
     * @return complete API URL for JSON balance queries
     */
    public static String getBalanceJsonApiUrl() {
        return getBaseUrl() + "api/balancejson";
    }

    /**
     * Gets the URL for initiating an app session with the server
     * @return complete URL for session start endpoint
     */
    public static String getSessionStartUrl() {
        // Session and log URLs use a different host from getBaseUrl, so switching servers must
        // touch both.
        if (isLiveServer()) {
            return "https://www.card-service.example/api/appSessionStart/appSessionStart?format=xml";
        } else {
            return "https://testing.card-service.example/api/appSessionStart/appSessionStart?format=xml";
        }
    }

    /**
     * Like getSessionStartUrl, it picks the live or testing host and asks for an XML response.
     */
    public static String getCodingLogRegistUrl() {
        if (isLiveServer()) {
            return "https://www.card-service.example/api/appCodingLogRegist/appCodingLogRegist?format=xml";
        } else {
            return "https://testing.card-service.example/api/appCodingLogRegist/appCodingLogRegist?format=xml";
        }
    }
}
