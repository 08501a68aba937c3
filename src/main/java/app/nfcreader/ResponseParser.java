/*
 * Turns a server response body into a map keyed ErrorCode, Balance and ResponseBody. The type
 * given at construction picks the path. Type 0 is read as XML, keeping only the ErrorCode and
 * Balance element texts. Types 1 and 2 are only checked to parse as a JSON object, then stored
 * whole. parseResponse must run before result is read.
 */
package app.nfcreader;

import android.util.Xml;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// レスポンス(XML/JSON)を解析してMapに格納
class ResponseParser {
    /**
     * Format selector: 0 is XML, 1 or 2 is JSON; any other value leaves the defaults, so ErrorCode
     * stays 9999.
     */
    protected int responseType;
    /**
     * Raw map filled by parseResponse; each call resets the three known keys first, so earlier
     * values do not leak into a new parse.
     */
    protected Map result = new HashMap();

    ResponseParser(int type) { responseType = type; }

    public void parseResponse(String responseBody) {
        // レスポンス XML/JSON 解析

        // 初期値 (8006は解析失敗)
        result.put("ErrorCode","9999");
        result.put("Balance","-1");
        result.put("ResponseBody","");

        if (responseType == 0) {
            XmlPullParser parser = Xml.newPullParser();
            try {
                ServerUtils.logDebug("" + responseBody);
                parser.setInput(new StringReader(responseBody));
            } catch (XmlPullParserException e) {
                ServerUtils.logDebug("Input Error");
                e.printStackTrace();
            }
            try {
                int eventType = parser.getEventType();
                String key, value;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        // Only these two elements are captured; if one appears more than once, the
                        // last text read wins.
                        if (name.equals("ErrorCode") || name.equals("Balance")) {
                            value = parser.nextText();
                            key = name;
                            result.put(key, value);
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                // Values stored before the failure stay in the map, so Balance may hold a read
                // value alongside ErrorCode 8006.
                result.put("ErrorCode", "8006");
                e.printStackTrace();
                ServerUtils.logDebug("XmlPullParserParse Error");
            }
        } else if ((responseType == 1) ||
                (responseType == 2)) {
            // An empty body, as left by ServerRequest after an error status, fails here and yields
            // ErrorCode 8006 with an empty ResponseBody.
            try {
                // JSONとして解析できるかの確認のみ
                new JSONObject(responseBody);
                result.put("ErrorCode", "0");
                result.put("ResponseBody", responseBody);
            } catch (Exception e) {
                result.put("ErrorCode", "8006");
                result.put("ResponseBody", "");
                ServerUtils.logDebug("JSONObjectParse Error");
                e.printStackTrace();
            }
        }
    }

}
