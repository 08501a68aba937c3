package app.nfcreader;

/**
 * History response container
 */
public class HistoryResponse extends ApiResult {

    /**
     * Constructor for HistoryResponse
     * @param code The response code
     * @param body The response body
     */
    public HistoryResponse(int code, String body) {
        // The code given here is the server ErrorCode, which is always 0 on the success path.
        super(code, body);
    }

    /**
     * The response body: the history JSON.
     */
    public String getJsonString() {
        return body;
    }
}
