/*
 * Posts a card session to one of three server endpoints and hands the reply to ResponseParser. The
 * type picks the URL, and a form body is built from PFSessionID and CPID in the card JSON. An
 * HTTPS POST connection is opened and the whole reply is read as one string, then parsed with the
 * same type. Failures before a reply is read give null, but an error status still gives a parser.
 */
package app.nfcreader;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

abstract class ServerRequest {

    /**
     * Returns null on a missing JSON key, a connection that could not be set up, or any I/O error,
     * so callers must check for null before reading the parser's result.
     */
    static ResponseParser postAnalysisData(JSONObject jsonCardData, int type) {
        String res = "";
        HttpsURLConnection con = null;
        URL url = null;
        String apiUrl = "";

        // 0: XML応答, 1・2: JSON応答
        if (type == 0) {
            apiUrl = ShinobiUrls.getBalanceApiUrl();
        } else if (type == 1) {
            apiUrl = ShinobiUrls.getBalanceJsonApiUrl();
        } else if (type == 2) {
            apiUrl = ShinobiUrls.getAllApiUrl();
        }

        ServerUtils.logDebugTag("NFC","postAnalysisData url=" + apiUrl);

        try {
            // A type other than 0, 1 or 2 leaves apiUrl empty, so this throws
            // MalformedURLException, which is an IOException and returns null.
            url = new URL(apiUrl);
            String body = buildQueryString(
                    jsonCardData.getString("PFSessionID"),
                    jsonCardData.getString("CPID"),
                    "json");

            con = openConnection(url);
            if( con == null ){
                Log.e("REQUEST Error", "urlConnection == null");
                return null;
            }
            con.connect();

            PrintWriter out = new PrintWriter(con.getOutputStream());
            out.write(body);
            out.flush();
            out.close();

            int responseCode = con.getResponseCode();
            // For a status of 400 or more the body is not read and res stays empty, but parsing
            // still runs, giving the parser's values for an empty body rather than null.
            if (responseCode < 400) {
                InputStream is = con.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                String str = "";

                // readLine drops line breaks, so a multi-line reply reaches the parser as one
                // joined line.
                while ((str = reader.readLine()) != null) {
                    sb.append(str);
                }

                res = sb.toString();

                reader.close();
                isr.close();
            }
        } catch (JSONException e) {
            Log.e("REQUEST Error", "catch (JSONException e)");
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            Log.e("REQUEST Error", "catch (IOException e)");
            e.printStackTrace();
            return null;
        }
        ResponseParser responseParser = new ResponseParser(type);
        responseParser.parseResponse(res);

        return responseParser;
    }

    /**
     * Prepares a form-encoded POST with a 3 s connect and 10 s read timeout. Any exception,
     * including a failed cast when the URL is not HTTPS, gives null.
     */
    private static HttpsURLConnection openConnection(URL url) {
        try {
            HttpsURLConnection con = (HttpsURLConnection)((URLConnection) FirebasePerfUrlConnection.instrument(
                    url.openConnection()));

            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setConnectTimeout(3000);
            con.setReadTimeout(10000);
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");

            return con;
        } catch( Exception e ) {
            return null;
        }
    }

    /**
     * Joins the present values as name=value pairs with '&', so ("abc", "12", "json") gives
     * PFSessionID=abc&CPID=12&format=json; a null format leaves a trailing '&'.
     */
    private static String buildQueryString(
        String pfSessionId,
        String cpId,
        String format
    ) {
        String query = "";

        if (pfSessionId != null) {
            query += "PFSessionID=" + pfSessionId + "&";
        }
        if (cpId != null) {
            query += "CPID=" + cpId + "&";
        }
        if (format != null) {
            query += "format=" + format;
        }

        return query;
    }
}
