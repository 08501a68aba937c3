package app.nfcreader;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Handles HTTP requests with SSL/TLS support and custom hostname verification
 */
class HttpRequestHandler {
    
    /**
     * Static, so setBaseUrl on any instance changes the URL used by all instances.
     */
    private static String baseUrl;

    /**
     * Creates an HTTPS GET request connection
     * @param url The base URL
     * @param queryString The query string to append
     * @return The HttpsURLConnection or null on error
     */
    private HttpsURLConnection getGetConnection(URL url, String queryString) {
        ServerUtils.logDebugTag("HttpRequestHandler.getHttpsGetURLConnection", "[IN]");
        
        String fullUrl;
        HttpsURLConnection connection = null;
        URLConnection urlConnection;
        
        ServerUtils.logDebugTag("HostnameVerify", "URL(Host): " + url.getHost());
        // Plain string concatenation; queryString must bring its own "?" or "/".
        fullUrl = url + queryString;
        
        try {
            // Open connection
            urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument((new URL(fullUrl)).openConnection());
            connection = (HttpsURLConnection) urlConnection;
            connection.setRequestProperty("Content-Type", "text/plain");
            
            // Set connection parameters
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(false);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            
            // Set custom hostname verifier
            connection.setHostnameVerifier(new ShinobiHostnameVerifier());
        } catch (Exception e) {
            String errorMsg = e.getLocalizedMessage();
            ServerUtils.logError("HttpRequestHandler.getHttpsGetURLConnection", errorMsg);
            return null;
        }
        
        ServerUtils.logDebugTag("HttpRequestHandler.getHttpsGetURLConnection", "[OUT]");
        return connection;
    }

    /**
     * Creates an HTTPS POST request connection
     * @param url The base URL
     * @return The HttpsURLConnection or null on error
     */
    private HttpsURLConnection getPostConnection(URL url) {
        ServerUtils.logDebugTag("HttpRequestHandler.getHttpsPostURLConnection", "[IN]");
        
        HttpsURLConnection connection = null;
        
        ServerUtils.logDebugTag("HostnameVerify", "URL(Host): " + url.getHost());
        
        try {
            // Open connection
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection = (HttpsURLConnection) urlConnection;
            // The body must already be form-encoded; it is written as given.
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            
            // Set connection parameters
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            
            // Set custom hostname verifier
            connection.setHostnameVerifier(new ShinobiHostnameVerifier());
        } catch (Exception e) {
            String errorMsg = e.getLocalizedMessage();
            ServerUtils.logError("HttpRequestHandler.getHttpsPostURLConnection", errorMsg);
            return null;
        }
        
        ServerUtils.logDebugTag("HttpRequestHandler.getHttpsPostURLConnection", "[OUT]");
        return connection;
    }

    /**
     * Constructor for HttpRequestHandler
     * @param context The Android context (currently unused)
     */
    HttpRequestHandler(Context context) {
    }

    /**
     * Sends an HTTP POST request and returns the response as a string
     * @param data The data to send in the POST body
     * @param isCommunication true to keep line breaks in the response
     * @return The response body as a string, or null on error
     */
    String sendPostRequest(String data, boolean isCommunication) {
        // Null data skips the request and returns null without touching the network.
        ServerUtils.logDebugTag("HttpRequestHandler.sendHttpPostForString", "[IN]");
        
        StringBuilder responseBuilder = new StringBuilder();
        // The response always starts with a newline, and each line ends with one.
        responseBuilder.append("\n");
        
        String responseString = null;
        
        if (data != null) {
            try {
                ServerUtils.logInfo("HttpRequestHandler.sendHttpPostForString", data);
                
                // Create and configure connection
                URL url = new URL(baseUrl);
                URLConnection connection = getPostConnection(url);
                if (connection == null) {
                    // A failed connection setup returns null; it does not throw.
                    return null;
                }
                
                // Connect to server
                connection.connect();
                
                // Send POST data
                PrintWriter writer = new PrintWriter(connection.getOutputStream());
                writer.write(data);
                writer.flush();
                writer.close();
                
                // Read response
                InputStream inputStream = connection.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                
                // Read all response lines
                while ((line = bufferedReader.readLine()) != null) {
                    responseBuilder.append(line);
                    responseBuilder.append("\n");
                }
                
                // Process response string
                responseString = responseBuilder.toString();
                // With isCommunication false every newline, including the leading one, is removed,
                // so the lines are joined.
                if (!isCommunication) {
                    responseString = responseString.replace("\n", "");
                }
                
                // Clean up resources
                bufferedReader.close();
                inputStreamReader.close();
            } catch (Exception e) {
                // Logs the array's identity, not the stack frames; every failure returns null.
                String errorMsg = e.getStackTrace().toString();
                ServerUtils.logDebugTag("HostnameVerify", errorMsg);
                responseString = null;
            }
        }
        
        ServerUtils.logDebugTag("HttpRequestHandler.sendHttpPostForString", "[OUT]");
        return responseString;
    }

    /**
     * Sends an HTTP GET request and returns the response as a string
     * @param path The path to append to the base URL
     * @param isCommunication true to keep line breaks in the response
     * @return The response body as a string, or null on error
     */
    String sendGetRequest(String path, boolean isCommunication) {
        ServerUtils.logDebugTag("HttpRequestHandler.sendHttpGetForString", "[IN]");
        
        StringBuilder responseBuilder = new StringBuilder();
        responseBuilder.append("\n");
        
        String responseString = null;
        
        // Uses the same static baseUrl as POST, with path appended.
        if (path != null) {
            try {
                ServerUtils.logInfo("HttpRequestHandler.sendHttpPostForString", path);
                
                // Create and configure connection
                URL url = new URL(baseUrl);
                URLConnection connection = getGetConnection(url, path);
                if (connection == null) {
                    return null;
                }
                
                // Connect to server
                connection.connect();
                
                // Read response
                InputStream inputStream = connection.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                
                // Read all response lines
                while ((line = bufferedReader.readLine()) != null) {
                    responseBuilder.append(line);
                    responseBuilder.append("\n");
                }
                
                // Process response string
                responseString = responseBuilder.toString();
                if (!isCommunication) {
                    responseString = responseString.replace("\n", "");
                }
                
                // Clean up resources
                bufferedReader.close();
                inputStreamReader.close();
            } catch (Exception e) {
                String errorMsg = e.getStackTrace().toString();
                ServerUtils.logDebugTag("HostnameVerify", errorMsg);
                responseString = null;
            }
        }
        
        ServerUtils.logDebugTag("HttpRequestHandler.sendHttpGetForString", "[OUT]");
        return responseString;
    }

    /**
     * Sets the base URL for requests
     * @param url The base URL to set
     */
    void setBaseUrl(String url) {
        ServerUtils.logDebugTag("HttpRequestHandler.setUrl", "[IN]");
        // Must be called before sending, or new URL(null) throws and the request returns null.
        baseUrl = url;
        ServerUtils.logDebugTag("HttpRequestHandler.setUrl", "[OUT]");
    }

    /**
     * Custom hostname verifier for Shinobi API endpoints
     * Accepts only the listed hostnames, then applies the default verification
     */
    public static class ShinobiHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            ServerUtils.logDebugTag("HostnameVerify", "Hostname: " + hostname);
            String peerHostname = session.getPeerHost();
            ServerUtils.logDebugTag("HostnameVerify", "PeerHostname: " + peerHostname);
            
            // List of trusted hostnames
            String[] trustedPatterns = {
                "dev.card-service.example",
                "testing.card-service.example",
                "www.card-service.example",
                "mobileapp-cp.card-service.example",
                "new-mobileapp-cp.card-service.example",
                "cp.card-service.example"
            };
            
            // Check if hostname matches any trusted hostname
            if (Arrays.asList(trustedPatterns).contains(hostname)) {
                ServerUtils.logDebugTag("HostnameVerify", "Contains: " + hostname);
                HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                boolean result = defaultVerifier.verify(hostname, session);
                ServerUtils.logDebugTag("HostnameVerify", "b: " + result);
                return result;
            }
            
            return false;
        }
    }
}
