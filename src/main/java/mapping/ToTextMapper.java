/*
 * Turns an HttpUrl into its string form; request options are not consulted.
 */
package mapping;

import coil.request.Options;

import okhttp3.HttpUrl;

public final class ToTextMapper implements Mapper<HttpUrl, String> {

    @Override
    public String map(HttpUrl data, Options options) {
        return data.toString();
    }
}
