package app.nfcreader;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Handles fetching history data
 */
class HistoryFetcher {

    /**
     * Weak, so the pending network call does not keep the reader alive.
     */
    private final WeakReference viewRef;
    private final JSONObject requestBody;
    /**
     * Only 1 and 2 are handled; any other value is reported as error 8001.
     */
    private final int historyType;

    /**
     * Constructor for HistoryFetcher
     * @param reader The IcTagReader instance
     * @param requestBody The JSON request body containing card data
     * @param historyType The type of history to fetch (1 or 2)
     */
    public HistoryFetcher(IcTagReader reader, JSONObject requestBody, int historyType) {
        this.viewRef = new WeakReference<>(reader);
        this.requestBody = requestBody;
        this.historyType = historyType;
    }

    /**
     * Closes the card reader connection
     */
    private void closeReader() {
        IcTagReader reader = (IcTagReader) viewRef.get();
        if (reader.getTagReader() != null) {
            reader.getTagReader().close();
        }
    }

    /**
     * Notifies listeners that the history has been updated
     */
    private void notifyHistoryUpdated() {
        final IcTagReader reader = (IcTagReader) viewRef.get();
        reader.getHandler().post(new Runnable() {
            public void run() {
                if (reader.getListener() != null) {
                    // Type 1 calls onCardRead and type 2 calls onHistoryReceived, so both paths
                    // signal through this one method.
                    if (historyType == 1) {
                        reader.getListener().onCardRead();
                    } else if (historyType == 2) {
                        reader.getListener().onHistoryReceived();
                    }
                }
            }
        });
    }

    /**
     * Starts the history fetching process
     */
    void start() {
        prepare();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new HistoryTask());
        executorService.shutdown();
    }

    /**
     * Handles the response from the history fetching task
     * @param response The parsed response from the server
     */
    void onResponse(ResponseParser response) {
        // Runs on the main thread; returns if the reader is gone, without closing it.
        IcTagReader reader = (IcTagReader) viewRef.get();
        if (reader == null) {
            return;
        }

        // Handle null response
        if (response == null) {
            ServerUtils.logDebug("GetShinobiHistoryDataTask#onPostExecute responseData==null");
            reader.notifyResult(8001, historyType);
            closeReader();
            return;
        }

        // Extract error code and response body
        String errorCode = (String) response.result.get("ErrorCode");
        if (errorCode == null) {
            // A missing code falls through to the default branch and is reported as 9999.
            errorCode = "9999";
        }

        String responseBody = (String) response.result.get("ResponseBody");
        if (responseBody == null) {
            responseBody = "";
        }

        // Handle different response types
        if (historyType == 1 || historyType == 2) {
            // Process response based on error code
            switch (Integer.parseInt(errorCode)) {
                case 0:
                    // Success
                    if (historyType == 1) {
                        // Type 1 stores a CardResponse through setErrorResult and type 2 a
                        // HistoryResponse through setCommResult; both get the raw body.
                        reader.setErrorResult(new CardResponse(Integer
                                .parseInt(errorCode), new String("" + responseBody)));
                    } else {
                        reader.setCommResult(new HistoryResponse(Integer
                                .parseInt(errorCode), new String("" + responseBody)));
                    }
                    // Set before the listener is notified so callbacks see state 6.
                    reader.notifyState(6);
                    notifyHistoryUpdated();
                    break;
                case 1000:
                    reader.notifyResult(8001, historyType);
                    break;
                case 2000:
                    reader.notifyResult(8002, historyType);
                    break;
                case 3000:
                    reader.notifyResult(8003, historyType);
                    break;
                case 4000:
                    reader.notifyResult(8004, historyType);
                    break;
                // Server codes 9000 and 10000 both map to 8005.
                case 9000:
                case 10000:
                    reader.notifyResult(8005, historyType);
                    break;
                default:
                    reader.notifyResult(9999, historyType);
                    break;
            }
        } else {
            // Unknown history type
            ServerUtils.logDebug("GetShinobiHistoryDataTask#onPostExecute responseData==null");
            reader.notifyResult(8001, historyType);
        }

        // Reached on every non-null path, success or failure, unless the parse above threw.
        closeReader();
    }

    /**
     * Prepares for history fetching (override for custom setup)
     */
    void prepare() {
    }

    /**
     * Inner class that handles the actual history fetching task
     */
    private class HistoryTask implements Runnable {
        Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Executes the history fetching task in background thread
         */
        @Override
        public void run() {
            // Send request to server with card data
            final ResponseParser response = ServerRequest.postAnalysisData(requestBody, historyType);
            
            // Return result on UI thread
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HistoryFetcher.this.onResponse(response);
                }
            });
        }
    }
}
