package app.nfcreader;

/**
 * Card response container
 */
public class CardResponse extends ApiResult {

    /**
     * Constructor for CardResponse
     * @param code The response code
     * @param body The response body
     */
    public CardResponse(int code, String body) {
        // Built by HistoryFetcher for history type 1 with the raw response body.
        super(code, body);
    }
}
