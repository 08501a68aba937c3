/*
 * Drives one IC card read on Android, from probing the device, through a two-step server exchange,
 * to a listener callback. startWithTimeout tears down the previous reader in prepareReader.
 * startRequest then creates an NfcTagReader, and onRequested turns its supported and enabled flags
 * into a code that either arms a read or reports an error. The reader reports back through
 * onFailure and onSuccess, and onSuccess moves onto the Handler thread to start a fetcher chosen
 * by mode; communicateWithServer, parseResponse and the setters are package-private and not called
 * within this class. Results reach the listener only through notifyResult and notifyState, which
 * post to the Handler, and the state field decides which step may run next.
 */
package app.nfcreader;

import android.app.Activity;
import android.os.Handler;
import android.util.Xml;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Implements BalanceListener so the tag reader can report back through onFailure and onSuccess.
 */
public class IcTagReader implements BalanceListener {
    /**
     * These values are stored in state, but startRequest compares against 0, 1 and 5 as raw
     * numbers and startRead assigns 3 directly, so renumbering them breaks those steps.
     */
    private final int stateIdle = 0;
    private final int stateLocked = 1;
    private final int stateRequested = 2;
    private final int stateServer = 3;
    private final int stateParsing = 4;
    private final int stateSession = 5;
    /**
     * A single static formatter for all instances, giving 14-digit local timestamps from year to
     * seconds; the same value goes into the query and into the signature.
     */
    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
    /**
     * Sent in the session query and always placed first in the signed string.
     */
    private final String version = "1.0";
    private String cardType = "IC";
    private int state;
    private int retryCount = 0;
    private boolean valid;
    private boolean ready;
    private boolean readActive = false;
    private boolean feliCaSupported;
    private boolean feliCaEnabled;
    private boolean nfcSupported;
    private boolean nfcEnabled;
    private CardResponse errorResult = null;
    private HistoryResponse commResult;
    private TaskResult result;
    private String firstResponse;
    private String secondResponse;
    private String pfSessionId;
    private String hashSeed;
    private String responseXml;
    private int resultCode;
    private boolean lock;
    private boolean restart;
    private boolean closing;
    private Timer timer;
    private HttpRequestHandler sessionClient;
    /**
     * Read-timeout delay in milliseconds; startWithTimeout caps it at 60000.
     */
    private int timeoutMillis = 10000;
    private CpParams request;
    private String timestamp;
    private JSONObject requestJson;
    /**
     * Static, so cancelRead on any instance sets it for every instance until the next
     * startWithTimeout clears it; while it is set, notifyState posts nothing and onSuccess cancels
     * instead of starting a session.
     */
    static boolean cancelled = false;
    private Handler handler;
    private TransactionListener listener;
    private Activity activity;
    private CardReader tagReader;
    private BalanceFetcher sessionTask;
    private UnitySessionFetcher retryTask;
    private HistoryFetcher resultTask;
    private CardData cardData;
    /**
     * Read kind: notifyResult maps 0, 1 and 2 to the balance, card and history callbacks, and
     * startSession starts BalanceFetcher only for 0.
     */
    private int mode;
    private String clientIdA;
    private String clientIdB;
    /**
     * Replaced only when the private constructor receives a non-empty key, and the public
     * constructor always passes an empty one.
     */
    private String signKey = "YOUR_SIGNING_KEY";
    /**
     * Never changed in this class; every two-argument TaskResult built here receives it.
     */
    private int requestCode = -1;
    private ReadTimeoutTask readTask = null;
    /**
     * Equals the code NfcTagReader.close returns when disabling reader mode throws, and also
     * serves as the generic failure code in reports.
     */
    private int unknownError = 9999;
    /**
     * 0 means no reader has been probed yet, and only then does startRequest probe; it becomes 2
     * once an NfcTagReader is created, and onRequested reads the NFC flags only while it is 2.
     */
    private int nfcStatus;

    /**
     * ************************************************
     * 概　要：ICタグリーダーを生成します。 <br>
     * 引　数：activity -= 実行中のアクティビティオブジェクト<br>
     * ：listener -= コールバックオブジェクト<br>
     * *************************************************
     */
    public IcTagReader(Activity activity, TransactionListener listener) {
        // The empty key keeps signKey at its default; result is then given a fresh TaskResult so
        // getResult is non-null before any read.
        this(activity, listener, "");
        result = new TaskResult();
    }

    private IcTagReader(Activity activity, TransactionListener listener,
                       String signkey) {
        // Only the activity is checked; a null listener is tolerated because every posted callback
        // tests it for null.
        if (activity == null) {
            throw new IllegalArgumentException("Activity is NULL");
        }
        // 署名用キーの指定
        if (signkey.length() > 0) {
            signKey = signkey;
        }
        ServerUtils.logDebugTag("APIKEY", "****");

        // 各種変数の初期化
        this.state = stateIdle;
        this.valid = false;
        this.ready = false;
        this.activity = activity;
        this.listener = listener;
        // new Handler() binds to the constructing thread's Looper, so the object must be built on
        // a thread that has one, and every listener callback runs on that thread.
        this.handler = new Handler();
        this.nfcStatus = 0;
        feliCaSupported = false;
        feliCaEnabled = false;
        nfcSupported = false;
        nfcEnabled = false;
        this.firstResponse = null;
        this.secondResponse = null;
        this.cardData = null;
        this.hashSeed = null;
        this.pfSessionId = null;
        this.resultCode = -1;
        this.lock = false;
        this.restart = false;
        this.closing = false;
        this.timer = null;
        this.sessionTask = null;
        this.retryTask = null;
        this.resultTask = null;

        // 接続先設定
        clientIdA = ShinobiUrls.getSessionStartUrl();
        clientIdB = ShinobiUrls.getCodingLogRegistUrl();
        // 本番サーバ以外ではKeepAliveを無効化
        if (!ShinobiUrls.isLiveServer()) {
            // Sets a JVM-wide system property, so it affects any HTTP client in the process that
            // honours it, not just this reader.
            System.setProperty("http.keepAlive", "false");
        }
    }

    /**
     * Joins, with no separators, version, then each non-null request field in the fixed order
     * cpId, cpSubId, kioskTermId, sessionId, param1 to param5, then hashSeed, timestamp and
     * signKey, and returns the SHA-256 hex of the result. With the values set in startWithTimeout
     * the text begins "1.0112208CP_KioskTermID"; a null field simply drops out, so changing the
     * order or the set of fields changes every digest.
     */
    private String buildSignature() {
        String data = "";
        data = data  + version;
        if (request.cpId != null) {
            data = data + request.cpId ;
        }
        if (request.cpSubId != null) {
            data = data + request.cpSubId ;
        }
        if (request.kioskTermId != null) {
            data = data + request.kioskTermId ;
        }
        if (request.sessionId != null) {
            data = data + request.sessionId ;
        }
        if (request.param1 != null) {
            data = data + request.param1 ;
        }
        if (request.param2 != null) {
            data = data + request.param2 ;
        }
        if (request.param3 != null) {
            data = data + request.param3 ;
        }
        if (request.param4 != null) {
            data = data + request.param4 ;
        }
        if (request.param5 != null) {
            data = data + request.param5 ;
        }

        // startSession resets hashSeed to null and nothing in this class assigns it otherwise, so
        // on this path it adds nothing.
        if (hashSeed != null) {
            data = data + hashSeed;
        }
        // This must already be the value sent in the query; sendSessionRequest assigns it
        // immediately before calling here.
        if (timestamp != null) {
            data = data + timestamp;
        }
        if (signKey != null) {
            data = data + signKey;
        }
        if (data.equals("")) {
            return null;
        }
        return ServerUtils.sha256Hex(data);
    }

    /**
     * These package-private setters let other classes in the package write exchange results back
     * into this reader.
     */
    void setValid(boolean value) {
        valid = value;
    }

    void setLock(boolean value) {
        lock = value;
    }

    void setResultCode(int value) {
        resultCode = value;
    }

    void setResult(TaskResult value) {
        result = value;
    }

    void setCommResult(HistoryResponse response) {
        commResult = response;
    }

    void setErrorResult(CardResponse response) {
        errorResult = response;
    }

    void setResponseXml(String xml) {
        responseXml = xml;
    }

    /********************************************
     *【概　要】読取種別2、タイムアウト10秒でＩＣ読み取りを実施
     ********************************************/
    public void start() {
        // Mode 2 sends the outcome to onHistoryReceived and starts the session through
        // UnitySessionFetcher.
        this.startWithTimeout(2, 10000);
    }

    /**
     * *************************************************
     * 概　要：IC残高の取得開始を指示します。 <br>
     * ：readerMode -= IC残高取得の種別 <br>
     * ：timeoutMillis: タイムアウト時間　ミリ秒　最大１分まで <br>
     */
    public void startWithTimeout(final int readerMode, int timeoutMillis) {
        // The request is rebuilt with fixed values on every call, and these are the fields
        // buildSignature signs.
        request = new CpParams(); // サンプル値
        request.cpId = "112";
        request.kioskTermId = "CP_KioskTermID";
        request.cpSubId = "208";
        request.sessionId = "CP_SessionID";
        request.param1 = "CP_Param1";
        request.param2 = "CP_Param2";
        request.param3 = "CP_Param3";
        request.param4 = "CP_Param4";
        request.param5 = "CP_Param5";
        // Only the upper end is capped: 90000 becomes 60000, while 5000 is kept as given.
        if (timeoutMillis > 60000) {
            this.timeoutMillis = 60000;
        } else {
            this.timeoutMillis = timeoutMillis;
        }
        // Cleared before the new read so that a cancel from an earlier read does not suppress this
        // read's state posts or session start.
        IcTagReader.cancelled = false;
        // Any exception during probing or request setup becomes a single unknownError report for
        // the current mode.
        try {
            prepareReader(readerMode);
            startRequest(request);
        } catch (Exception e) {
            // 例外時はエラーを通知
            notifyResult(unknownError, readerMode);
        } finally {
            // Compares the runtime simple class name as a string, so only a reader named exactly
            // FelicaTagReader is closed here; an NfcTagReader is left open for the read that
            // startRequest armed.
            if (tagReader != null) {
                // FelicaTagReaderの場合のみクローズ実施
                if (tagReader.getClass().getSimpleName().equals("FelicaTagReader")) {
                    int err = tagReader.close();
                    if (err == unknownError) {
                        // クローズ失敗時はエラー通知
                        notifyResult(unknownError, readerMode);
                    }
                }
            }
        }
    }

    /*******************************
     * 前回のリーダーのクローズと初期化
     * 同期処理
     *******************************/
    private int prepareReader(int readerType) {
        // 読み取り種別セット
        mode = readerType;

        // 前段のクローズ
        int err = 0;
        // Tears down what the previous read left: closes the reader, clears the lock and cancels
        // the timer. Only a close returning 0 resets tagReader, nfcStatus, result, and state to
        // stateSession, which startRequest accepts; after a 9999 close the failure is reported and
        // the old reader is kept. startWithTimeout ignores the returned code.
        if (tagReader != null) {
            err = tagReader.close();
            ServerUtils.logDebugTag("IcTagReader.Cancel", "mTagReader.close()");
        }

        // ロック解除
        if (lock == true) {
            lock = false;
        }
        // タイマーがあれば、クローズ実施
        if (timer != null) {
            timer.cancel();
        }

        // 初期化
        if (err == 0) {
            tagReader = null;
            nfcStatus = 0;
            state = stateSession;
            result = new TaskResult();
        } else {
            if (err == unknownError) {
                // クローズ失敗時はエラー通知
                notifyResult(unknownError, mode);
            }
        }
        // Posted even when the close failed, so the listener gets onError(stateIdle) on each
        // prepare unless cancelled is set.
        notifyState(stateIdle);

        return err;
    }

    /**
     *【概　要】接続要求開始
     * @param req チェック要求パラメータ
     */
    private void startRequest(final CpParams req) {
        // Accepts the call only in stateIdle or stateSession, or also in stateLocked when restart
        // is set; the check consumes restart, so it permits one extra entry. Probing and
        // onRequested run synchronously inside this call and only while nfcStatus is 0; otherwise
        // the call just moves state to stateLocked.
        ServerUtils.logDebugTag("IcTagReader.Request", "[IN]");
        // 再接続
        if (restart == false) {
            // ステータスチェック
            if (state != 0 && state != 5) {
                ServerUtils.logDebugTag("IcTagReader.Request : ステータスエラー", "[OUT1]");
                return;
            }
        } else {
            // ステータスチェック
            restart = false;
            if (state != 0 && state != 5 && state != 1) {
                ServerUtils.logDebugTag("IcTagReader.Request : ステータスエラー", "[OUT2]");
                return;
            }
        }
        state = stateLocked;

        // パラメータのセット
        request = req;
        // Cleared so that getFirstResponse returns null and getResultCode returns -1 until this
        // request produces its own results.
        valid = false;
        ready = false;

        if (nfcStatus == 0) {
            ServerUtils.logDebugTag("NFC試行","サポートかはNfcAdapter.getDefaultAdapter(this)とgetPackageManager().hasSystemFeature(Packager.FEATURE_NFC)によって判断");
            // 未生成の場合のみリーダーを生成
            if (tagReader == null) {
                // An existing reader is reused; a new NfcTagReader is created only when tagReader
                // is null.
                tagReader = new NfcTagReader(activity, this);
            }
            nfcStatus = 2;
            // getResultCode probes the adapter and fills the supported and enabled flags that
            // onRequested reads next; both outcomes continue into onRequested, which turns those
            // flags into the reported code.
            int result = tagReader.getResultCode();
            if (result == 1){
                //NFCサービス接続失敗すると、すぐ結果を返す
                ServerUtils.logDebugTag("NFC試行","NFCサービス接続失敗すると、すぐ結果を返す");
                onRequested();
            } else{
                //NFCサービス検出可否を確認＆継続処理
                onRequested();
            }
        }
        ServerUtils.logDebugTag("IcTagReader.Request", "[OUT3]");
        return;
    }

    /**
     *【概　要】読取待受開始
     * @return 処理結果 == 0
     */
    private int startRead() {
        // Arms the reader and the read timeout. Each of the four checks reports 3001 for the
        // current mode when state, nfcStatus, the enabled flags or the lock rule out a read. The
        // timeout is scheduled after read(), so it counts from the moment reader mode was
        // requested, and the task fires once after timeoutMillis.
        ServerUtils.logDebugTag("IcTagReader.Read", "[IN]");
        // ステータスチェック
        if (state != stateRequested && state != stateParsing) {
            ServerUtils.logDebugTag("IcTagReader.Read : ステータスエラー", "[OUT1]");
            notifyResult(3001, mode );
        }
        if (nfcStatus == 0) {
            // 接続要求が未実行
            ServerUtils.logDebugTag("IcTagReader.Read : request == false", "[OUT2]");
            notifyResult(3001, mode );
        }
        if (!feliCaEnabled && !nfcEnabled) {
            ServerUtils.logDebugTag("IcTagReader.Read : enable == false", "[OUT3]");
            notifyResult(3001, mode );
        }
        // ロック確認
        if (lock == true) {
            ServerUtils.logDebugTag("IcTagReader.Read : lock == ture", "[OUT4]");
            notifyResult(3001, mode );
        }

        // NFC監視開始
        resultCode = -1;
        ServerUtils.logDebugTag("IcTagReader.Read()", "FeliCaあるいはNFCの検知開始");

        if (tagReader != null) {
            // 読み取りタイムアウトの実施
            readTask = new ReadTimeoutTask();
            timer = new Timer();
            try {
                tagReader.read();
            } catch (Exception e) {
                ServerUtils.logDebugTag("IcTagReader.Read()", e.getLocalizedMessage());
                e.printStackTrace();
                notifyResult(unknownError, mode);
            }
            // 読み取りタイムアウトの実施
            readActive = true;
            timer.schedule(readTask, timeoutMillis);
        }
        ServerUtils.logDebugTag("IcTagReader.Read", "[OUT5]");
        // 3 is the value of stateServer.
        state = 3;
        return 0;
    }

    /**
     *【概　要】接続要求の結果を受け取った時の処理
     */
    public void onRequested() {
        // Example of the mapping: with both FeliCa flags false, NFC supported but switched off
        // gives 4, which is reported as 2004, while NFC switched on gives 6 and startRead arms the
        // reader.
        ServerUtils.logDebugTag("IcTagReader.onRequested" , "[IN]");
        if (tagReader != null && nfcStatus == 2) {
            nfcSupported = tagReader.isConnected();
            nfcEnabled = tagReader.isCardPresent();
        }
        ServerUtils.logDebugTag("NFC","mNFCSupport=" + nfcSupported + " mNFCEnable=" + nfcEnabled);
        ServerUtils.logDebugTag("NFC","NFC失敗の場合にFeliCa待ち受け処理開始");
        // Fallback path: closeReader runs with closing set, and since state is stateLocked here it
        // is not refused; the reader is then dropped and startRequest re-enters with restart set.
        // nfcStatus is set back to 2 rather than 0, so that re-entry creates no reader and only
        // sets stateLocked, and the FeliCa flags are read only if a reader with nfcStatus 1
        // exists.
        if (nfcStatus == 2 && !nfcEnabled) {
            ///失敗したNFCの場合、FeliCa待ち受け処理開始
            closing = true;
            closeReader();
            tagReader = null;
            nfcStatus = 2;
            restart = true;
            startRequest(request);
            if (tagReader != null && nfcStatus == 1) {
                ServerUtils.logDebugTag("NFC","NFC 状態取得");
                //成功したFeliCaの場合
                feliCaSupported = tagReader.isConnected();
                feliCaEnabled = tagReader.isCardPresent();
            }
        }
        // ステータスを受信へ
        state = stateRequested;
        // ready is set to true only here, and it gates both getRequestResult and getResultCode.
        ready = true;
        // リーダー銘柄を取得する
        int reqResult = getRequestResult();
        ServerUtils.logDebugTag("NFC","ReqResult=" + reqResult);
        switch (reqResult) {
            case 0: // FeliCa有効
            case 5: // FeliCa対応、NFC有効
            case 6: // FeliCa未対応、NFC有効
                startRead();// 読み取り
                break;
            case 1: // FeliCa・NFCとも未対応
                notifyResult(2001, mode );
                break;
            case 2: // FeliCa対応、NFC対応だが無効
                notifyResult(2002, mode );
                break;
            case 3: // FeliCa対応、NFC未対応
                notifyResult(2003, mode );
                break;
            case 4: // FeliCa未対応、NFC対応だが無効
                notifyResult(2004, mode );
                break;
            case -1: // 未受信
            default: // 定義外
                notifyResult(unknownError, mode );
                break;
        }
        ServerUtils.logDebugTag("IcTagReader.onRequested" , "[OUT]");
    }

    /**
     *【概　要】処理結果を呼び出し元に返す
     * @return TaskResult 処理結果
     */
    public TaskResult getResult() {
        // Holds whichever TaskResult was last set by the constructor, prepareReader, notifyResult
        // in mode 0, parseResponse or setResult.
        return result;
    }

    /**
     *【概　要】処理結果を呼び出し元に返す
     * @return HistoryResponse 処理結果
     */
    public HistoryResponse getCommResult() {
        // Set by notifyResult in mode 2 or by setCommResult.
        return commResult;
    }

    /**
     *【概　要】接続要求の結果コードを返す
     * @return 結果コード
     */
    private int getRequestResult() {
        // Returns -1 until onRequested sets ready. An enabled FeliCa wins outright with 0;
        // otherwise FeliCa support chooses among 5, 2 and 3, and its absence chooses between 6 and
        // 4, with NFC enabled tested before NFC supported; no support at all gives 1.
        if (! ready) {
            return -1;
        }

        // 結果よる処理の分岐
        if (feliCaEnabled) {
            return 0; // 検出可能
        }
        if (feliCaSupported) {
            if (nfcEnabled) {
                return 5;// FeliCa対応、NFC有効
            } else if (nfcSupported) {
                return 2;// FeliCa対応、NFC対応だが無効
            }
            return 3; // FeliCa対応、NFC未対応
        } else {
            if (nfcEnabled) {
                return 6;// FeliCa未対応、NFC有効
            } else if (nfcSupported) {
                return 4; // FeliCa未対応、NFC対応だが無効
            }
        }
        return 1;
    }

    /**
     *【概　要】第一電文の応答を呼び出し元に返す
     * @return 第一電文の応答
     */
    String getFirstResponse() {
        // Returns null until setValid(true), so a response kept from an earlier exchange is not
        // handed out after startRequest clears valid.
        if (!valid){
            return null;
        }
        return firstResponse;
    }

    CardReader getTagReader() {
        return tagReader;
    }

    @Override
    public void onSuccess() {
        ServerUtils.logDebugTag("IcTagReader.onCallBack", "[IN]");
        // Tag discovery runs on the NFC binder thread, so the handler moves session start onto the
        // handler thread. A cancelled read stops at cancelRead and does not start the session.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    cancelRead();
                    return;
                }
                startSession();
            }
        });
        ServerUtils.logDebugTag("IcTagReader.onCallBack", "[OUT]");
    }

    /**
     * Runs on the Handler thread. Clears the previous exchange's seed and responses and takes the
     * card data the reader just built, which can be null when reading failed after the tag was
     * found. It then starts one fetcher: BalanceFetcher with the card data for mode 0, or
     * UnitySessionFetcher with the mode for any other value.
     */
    private void startSession() {
        ServerUtils.logDebugTag("IcTagReader.onReaded", "[IN]");
        notifyState(stateRequested);
        // ハッシュSeed値の初期化
        hashSeed = null;
        firstResponse = null;
        secondResponse = null;
        cardData = tagReader.getCardData();
        // 読取種別に応じて取得処理を開始
        int newcard = mode;
        if (newcard == 0) {
            sessionTask = new BalanceFetcher(this, cardData);
            sessionTask.start();
        } else {
            retryTask = new UnitySessionFetcher(this, newcard);
            retryTask.start();
        }
        ServerUtils.logDebugTag("IcTagReader.onReaded", "[OUT]");
    }

    /**
     * Sends two requests in order and reduces the outcome to resultCode. It is 3 when the first
     * returns null, and 2 when the first reply's status is missing or not "0" or it lacks a
     * PFSessionID. It is 5 when the second returns null, 4 when the second status is missing or
     * not "0", and 0 only when both statuses are "0". The second request needs the PFSessionID
     * from the first reply, which fixes the order.
     */
    void communicateWithServer() {
        ServerUtils.logDebugTag("IcTagReader.SvrComm", "[IN]");
        // サーバ通信中に変更
        notifyState(stateServer);
        // 第一電文の送信
        firstResponse = sendSessionRequest();
        if (firstResponse == null) {
            resultCode = 3;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        // Only the first status value found in the reply is used.
        ArrayList<String> strResults = ServerUtils.parseXmlValues(firstResponse, "status");
        if (strResults == null) {
            resultCode = 2;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        String resultStrcde = strResults.get(0);// 結果コードを取得
        if (resultStrcde == null) {
            resultCode = 2;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        if (resultStrcde.equals("0") == false) {
            // instanceの正常/異常をフラグにセットする
            resultCode = 2;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        ArrayList<String> strResults2 = ServerUtils.parseXmlValues(firstResponse, "PFSessionID");
        if (strResults2 == null) {
            resultCode  = 2;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        pfSessionId  = strResults2.get(0);// セッションIDを取得
        if (pfSessionId  == null) {
            resultCode  = 2;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }

        // 第二電文の送信
        secondResponse = sendSecondRequest();
        if (secondResponse == null) {
            resultCode = 5;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return;
        }
        ArrayList<String> strResults3 = ServerUtils.parseXmlValues(
                secondResponse, "status");
        if (strResults3 == null) {
            resultCode = 4;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        String resultStrcde2 = strResults3.get(0);// 結果コードを取得
        if (resultStrcde2 == null) {
            resultCode = 4;
            ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
            return ;
        }
        if (resultStrcde2.equals("0")) {
            resultCode = 0;
        } else {
            resultCode = 4;
        }
        ServerUtils.logDebugTag("IcTagReader.SvrComm", "[OUT]");
        return ;
    }

    private String sendSessionRequest() {
        ServerUtils.logDebugTag("IcTagReader.SessionSvr", "[IN]");
        // A new client is created for each request, replacing the one held in sessionClient.
        sessionClient = new HttpRequestHandler(activity);

        // The timestamp field is assigned before buildSignature reads it, so the query and the
        // signature carry the same value; swapping these steps would sign a stale or null
        // timestamp.
        timestamp = timestampFormat.format(new Date());
        String query = ServerUtils.buildRequestQuery(version, request, hashSeed, timestamp, buildSignature());
        sessionClient.setBaseUrl(clientIdA);
        String result = sessionClient.sendGetRequest(query,false);
        ServerUtils.logDebugTag("IcTagReader.SessionSvr", "[OUT]");
        return result;
    }

    private String sendSecondRequest() {
        ServerUtils.logDebugTag("IcTagReader.SessionSvr", "[IN]");
        sessionClient = new HttpRequestHandler(activity);

        // Sends the session ID from the first reply together with the card data read from the tag
        // as a POST to the second URL.
        String query1 = ServerUtils.buildLogQuery(pfSessionId, cardData);
        sessionClient.setBaseUrl(clientIdB);
        String result = sessionClient.sendPostRequest(query1, false);
        ServerUtils.logDebugTag("IcTagReader.SessionSvr", "[OUT]");
        return result;
    }

    /**
     * NfcTagReader calls this right after reading the card's IDm, before the service blocks.
     * Setting lock makes startRead report 3001 and closeReader report 1001 until it is cleared,
     * and clearing readActive turns the pending timeout into a plain timer stop.
     */
    @Override
    public void onFailure() {
        lock = true;
        readActive = false;
        notifyState(stateLocked);
    }

    /**
     * Runs once on the Timer's own thread; notifyResult posts through the Handler, so the listener
     * is still called on the Handler's thread.
     */
    class ReadTimeoutTask extends TimerTask {

        /**
         * With start(), mode is 2, so a read that is still active after 10000 ms becomes
         * HistoryResponse(3002, "") followed by onHistoryReceived.
         */
        int timeoutCode = 3002;

        @Override
        public void run() {
            // タイムアウトが発生したときに実行
            if (readActive) {
                notifyResult(timeoutCode, mode);
            } else {
                // 読み取り通知済みならタイマーを停止
                timer.cancel();
            }
        }
    }

    CardData getCardData() {
        return cardData;
    }

    TransactionListener getListener() {
        return listener;
    }

    Handler getHandler() {
        return handler;
    }

    /**
     * Returns -1 until onRequested has run, then whatever communicateWithServer or setResultCode
     * last stored; startRead resets it to -1.
     */
    int getResultCode() {
        if (!ready) {
            return -1;
        }
        return resultCode;
    }

    /**
     * Takes the first PFSessionID element from the XML given to setResponseXml, puts it with CPID
     * into a JSON object and starts a HistoryFetcher with that object. Without a response it
     * stores a 9999 TaskResult and starts no fetcher.
     */
    void parseResponse() {
        // XMLのパース処理
        notifyState(stateParsing);
        if (responseXml != null) {
            XmlPullParser parser = Xml.newPullParser();
            try {
                parser.setInput(new StringReader(responseXml));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Stays empty if no PFSessionID tag is found or parsing throws, and the empty value is
            // still sent.
            String PFSessionID = "";
            try {
                notifyState(stateSession);
                int eventType = parser.getEventType();
                // The label lets the break inside the switch leave the whole loop, since a plain
                // break would only exit the switch; start tags with other names fall through to
                // default and the loop advances.
                parseLoop:
                while ((eventType != XmlPullParser.END_DOCUMENT)) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            if ("PFSessionID".equals(parser.getName())) {
                                PFSessionID = parser.nextText();
                                break parseLoop;
                            }
                            default: break;
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                ServerUtils.logDebugTag("XmlPullParserSample", "Error");
                e.printStackTrace();
            }
            // JSONObject オブジェクトの生成
            try {
                // CPID is added only when cardType is "IC", which is the only value it takes in
                // this class.
                requestJson = new JSONObject();
                // ２）JSON文字列の作成
                if (cardType.equals("IC")) {
                    ServerUtils.logDebugTag("XmlPullParserSample",
                            "debuglog_cpid:" + request.cpId);
                    requestJson.put("CPID", request.cpId);
                }
                ServerUtils.logDebugTag("XmlPullParserSample", "debuglog_pfsessionid:" + PFSessionID);
                requestJson.put("PFSessionID", PFSessionID);
            } catch (Exception e) {
                ServerUtils.logDebug("JSON処理例外");
                e.printStackTrace();
            }
            // 処理結果スレッド開始
            resultTask = new HistoryFetcher(this, requestJson,
                    mode);
            resultTask.start();;
        } else {
            result = new TaskResult(unknownError, requestCode);
        }
    }

    /**
     * 概　要：読取処理を終了し、処理結果をオブジェクトに設定します。
     * @param code = 処理結果コード
     * @param readerMode - 読取タイプ
     */
    void notifyResult(int code, int readerMode) {
        // Ends a read by closing the reader, storing a result object for the mode and posting the
        // matching callback: mode 0 gives a TaskResult and onBalanceReceived, 1 a CardResponse and
        // onCardRead, 2 a HistoryResponse and onHistoryReceived. For example, notifyResult(2001,
        // 2) stores HistoryResponse(2001, ""). Any other mode only closes the reader, and no mode
        // changes state or cancels the timer.
        if (tagReader != null) {
            tagReader.close();
        }

        if (readerMode == 0) {
            result = new TaskResult(code, requestCode);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onBalanceReceived();
                    }
                }
            });
        }
        else if (readerMode == 1) {
            errorResult = new CardResponse(code, "");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCardRead();
                    }
                }
            });
        }
        else if (readerMode == 2) {
            commResult = new HistoryResponse(code, "");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onHistoryReceived();
                    }
                }
            });
        }
    }

    /**
     * Reports progress by posting listener.onError with the given value, so onError also receives
     * ordinary steps such as stateServer. The parameter shadows the field, which stays unchanged,
     * and nothing is posted while cancelled is set.
     */
    void notifyState(int state) {
        if (!cancelled) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(state);
                    }
                }
            });
        }
    }

    /**
     * Sets the static flag, then closes the reader, clears the lock and cancels the timer. state,
     * tagReader and nfcStatus are left as they are; the next startWithTimeout resets them through
     * prepareReader when the close succeeds.
     */
    public void cancelRead() {
        cancelled = true;
        if (tagReader != null) {
            tagReader.close();
        }
        // ロック解除
        if (lock == true) {
            lock = false;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * リーダーをクローズし、状態を初期化する
     *
     * @return 処理結果
     */
    private int closeReader() {
        // Called in this class only from onRequested's fallback, with closing set. Without closing
        // it refuses in stateSession, stateIdle or stateLocked and posts stateIdle; with closing
        // it clears the flag and refuses only in stateSession or stateIdle, reporting 1001. A held
        // lock also reports 1001. Otherwise it repeats prepareReader's teardown, without touching
        // mode or result, and returns the reader's close code.
        ServerUtils.logDebugTag("IcTagReader.close", "[IN]");

        // ステータスチェック
        if (closing == false) {
            if (state == stateSession || state == stateIdle || state == stateLocked) {
                ServerUtils.logDebugTag("IcTagReader.close : ステータスエラー", "[OUT]");
                notifyState(stateIdle);
                return 1;
            }
        } else {
            closing = false;
            if (state == stateSession || state == stateIdle) {
                ServerUtils.logDebugTag("IcTagReader.Request : ステータスエラー", "[OUT]");
                notifyResult(1001, mode );
                return 1;
            }
        }
        if (lock == true) {
            ServerUtils.logDebugTag("IcTagReader.close : lock == ture", "[OUT]");
            notifyResult(1001, mode );
            return 1;
        }

        // NFC監視停止
        int err = 0;
        if (tagReader != null) {
            err = tagReader.close();
            ServerUtils.logDebugTag("IcTagReader.Cancel", "mTagReader.close()");
        }

        // ロック解除
        if (lock == true) {
            lock = false;
        }
        // タイマーがあれば、クローズ実施
        if (timer != null) {
            timer.cancel();
        }

        // 初期化
        if (err == 0) {
            tagReader = null;
            nfcStatus = 0;
            state = stateSession;
        } else {
            if (err == unknownError) {
                // クローズ失敗時はエラー通知
                notifyResult(unknownError, mode);
            }
        }
        ServerUtils.logDebugTag("IcTagReader.close", "[OUT]");
        notifyState(stateIdle);

        return err;
    }

}
