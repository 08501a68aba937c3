package app.nfcreader;

/**
 * Base class for API response results
 */
public abstract class ApiResult {

    /**
     * Both fields are protected and mutable, and no subclass shown here changes them.
     */
    protected int code;
    protected String body;

    /**
     * Constructor for ApiResult
     * @param code The response code
     * @param body The response body
     */
    public ApiResult(int code, String body) {
        // The body is stored as given; HistoryFetcher always passes a non-null string.
        this.code = code;
        this.body = body;
    }

    /**
     * Gets the response body
     * @return The body string
     */
    public String getBody() {
        return body;
    }

    /**
     * Gets the response code
     * @return The response code
     */
    public int getCode() {
        return code;
    }
}
