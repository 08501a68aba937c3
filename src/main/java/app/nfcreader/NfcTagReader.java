/*
 * Reads FeliCa (NFC-F) cards through Android's NfcAdapter reader mode and hands the data back to a
 * BalanceListener. getResultCode probes the device and stores the adapter plus the supported and
 * enabled flags; isConnected and isCardPresent report those flags, and read and close depend on
 * the adapter. read enables reader mode, and when a tag is found the callback reads the IDm, the
 * PMm and the blocks of three services into a CardData. It signals onFailure after the IDm and
 * onSuccess at the end, and close disables reader mode and drops the adapter.
 */
package app.nfcreader;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcF;

import java.util.ArrayList;

import net.kazzz.felica.FeliCaException;
import net.kazzz.felica.FeliCaTag;
import net.kazzz.felica.command.ReadResponse;
import net.kazzz.felica.lib.FeliCaLib;
import net.kazzz.util.Util;

public class NfcTagReader implements CardReader {
    private BalanceListener callback;
    private boolean mTagFound;
    private CardData cardData;
    private Activity mActivity;
    private boolean mNFCSupported;
    private boolean mNFCEnabled;
    private NfcAdapter mAdapter = null;
    private Tag tag;
    private static final byte[] defaultPollCodes = { 0x00, 0x03 };

    /**
     * The adapter starts as null, so read and close do nothing until getResultCode has run.
     */
    NfcTagReader(Activity activity, BalanceListener callback) {
        ServerUtils.logDebugTag("NfcTagReader", "[IN]");
        this.mTagFound = false;
        this.mAdapter = null;
        this.callback = callback;
        this.mActivity = activity;
        this.mNFCSupported = false;
        this.mNFCEnabled = false;
        ServerUtils.logDebugTag("NfcTagReader", "[OUT]");
    }

    /**
     * 読み取ったFeliCa情報からＩＣカード情報を生成する
     * 
     * @return ＩＣカード情報
     */
    private CardData readCardData(Tag tag) {
        // Returns null when the tag has no NFC-F interface, when polling yields no IDm, when the
        // first service has no blocks, or when any step throws, for example if the card is pulled
        // away mid-read. Only the IDm case also clears mTagFound, which is what stops
        // onTagDiscovered from calling onSuccess. Blocks are copied by index into CardData's
        // arrays, so a list longer than an array throws and ends in the same null result.
        ServerUtils.logDebugTag("NfcTagReader.createCardData", "start");
        this.tag = tag;

        CardData cardData = new CardData();
        FeliCaTag felica = null;

        // NFC-Fプロセッサを取得
        NfcF nfcF = NfcF.get(this.tag);
        if (nfcF == null) {
            return null;
        }

        ServerUtils.logDebugTag("NfcTagReader.createCardData", "システムコード取得前");

        try {
            felica = new FeliCaTag(this.tag);

            // --IDmの取得（Polling）--
            FeliCaLib.IDm idm = felica.pollingAndGetIDm(3);
            if (idm == null) {
                mTagFound = false;
                return null;
            }
            // The hex IDm becomes cardId, and the PMm below becomes cardIdm.
            cardData.cardId = ServerUtils.bytesToHex(idm.getBytes());
            ServerUtils.logDebugTag("IDM", cardData.cardId);

            // Signals the owner as soon as the IDm is known; in IcTagReader this sets the lock and
            // stops the pending timeout from reporting.
            callback.onFailure();
            // --PMmの取得--
            FeliCaLib.PMm pmm = felica.getPMm();
            if (pmm != null) {
                cardData.cardIdm = ServerUtils.bytesToHex(pmm.getBytes());
                ServerUtils.logDebugTag("PMM", cardData.cardIdm);

            }

            // ----SFログ------------(0x090F)
            ArrayList senrvice1List = readServiceBlocks(felica,
                    3, 0x090F);
            int blockCount1 = senrvice1List.size();
            ServerUtils.logDebugTag("SFLog size", blockCount1 + "");

            if (blockCount1 == 0) {
                return null;
            }
            for (int i = 0; i < blockCount1; i++) {
                cardData.blocks[i] = (String) senrvice1List.get(i);
            }

            // ----入出場ログ----(0x108F)
            ArrayList senrvice2List = readServiceBlocks(felica,
                    3, 4239);
            int blockCount2 = senrvice2List.size();
            ServerUtils.logDebugTag("GateLog size", blockCount2 + "");
            for (int i = 0; i < blockCount2; i++) {
                cardData.keys[i] = (String) senrvice2List.get(i);
            }

            // ----アクセスチェックログ-----(0x008B)
            ArrayList service3List = readServiceBlocks(felica,
                    3, 139);
            int blockCount3 = service3List.size();
            ServerUtils.logDebugTag("AccessCheckLog size", blockCount3 + "");

            for (int i = 0; i < blockCount3; i++) {
                cardData.accessCheckLog[i] = (String) service3List.get(i);
            }
        } catch (Exception e) {
            ServerUtils.logError("NfcTagReader.createCardData",
                    "Error : 途中で抜かれた");
            cardData = null;
        }
        ServerUtils.logDebugTag("NfcTagReader.createCardData", "end");
        return cardData;
    }

    /**
     * 使用可能なNFCデバイスの状態を検出する
     * 
     * @return 検出可否を示すフラグ
     */
    private boolean checkNfcAvailable() {
        // Returns true only when the NFC system feature is present and the adapter is enabled. A
        // missing adapter sets only mNFCSupported and leaves mNFCEnabled at its earlier value. The
        // adapter kept here is the one that read and close use later.
        if (callback == null) {
            // 非初期化状態は無効に
            mNFCSupported = false;
            mNFCEnabled = false;
            return false;
        }
        this.mAdapter = NfcAdapter.getDefaultAdapter(mActivity);
        if (this.mAdapter == null) {
            mNFCSupported = false; // 取れなければNFC非対応
            return false;
        }
        // NFCサポートの場合
        // サポート状況判定
        mNFCSupported = mActivity.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_NFC);
        mNFCEnabled = this.mAdapter.isEnabled(); // 利用可否チェック

        if (mNFCSupported && mNFCEnabled) {
            return true;
        }
        return false;
    }

    /**
     * サービスコードからサービスブロックを読み込む
     * 
     * @param felica
     *            FeliCaアクセス用オブジェクト
     * @param systemCode
     *            システムコード
     * @param serviceCode
     *            サービスコード
     * @return 読み込んだブロックのリスト
     * @throws FeliCaException
     *             読み取り失敗時に発生
     */
    private ArrayList readServiceBlocks(FeliCaTag felica, int systemCode,
                                        int serviceCode) throws FeliCaException {
        // Polls the given system code, then reads blocks 0, 1, 2 and so on of one service without
        // encryption until a response is null or its status flag 1 is nonzero, returning each
        // block as a hex string. A failed read at block 0 gives an empty list. nb is a byte, so
        // after block 127 it wraps to -128. FeliCaException is logged and rethrown to
        // readCardData's catch.
        try {
            // サービスをポーリング
            felica.polling(systemCode);

            byte nb = 0x00;
            FeliCaLib.ServiceCode serviceCodeList = new FeliCaLib.ServiceCode(
                    serviceCode);

            // ブロック読み取り
            ReadResponse blockData = felica.readWithoutEncryption(serviceCodeList, nb);
            ArrayList blockDataList = new ArrayList<>();

            nb++;
            while (blockData != null) {
                // 読み取りエラーで終了
                if (blockData.getStatusFlag1() != 0) {
                    break;
                }
                blockDataList.add(Util.getHexString(blockData.getBlockData()));
                blockData = felica.readWithoutEncryption(serviceCodeList, nb);
                nb++;
            }
            return blockDataList;
        } catch (FeliCaException e) {
            ServerUtils.logError("NfcTagReader.getIcCardData", "readLiteData");
            throw e;
        }
    }

    /**
     * NFCの利用可否を確認し、処理結果コードを返す。
     * 
     * @return 利用可能なら0、不可なら1
     */
    @Override
    public int getResultCode() {
        // Returns 0 when checkNfcAvailable succeeds and 1 otherwise; it also matters for its side
        // effect of setting the adapter and flags that later calls read.
        int resultCode = 0;
        ServerUtils.logDebugTag("NfcTagReader.open", "[IN]");
        if (!checkNfcAvailable()) {
            resultCode = 1;
        }
        ServerUtils.logDebugTag("NfcTagReader.open", "[OUT]");
        return resultCode;
    }

    /**
     * 保持しているCardDataを返す。
     * 
     * @return CardData インスタンス
     */
    @Override
    public CardData getCardData() {
        // Null from the start of read() until a tag has been processed, and readCardData can also
        // leave it null.
        return this.cardData;
    }

    /*
     * NFCのサポート有無を示すフラグを返却する
     * 
     * @return サポート有無を示すフラグ
     */
    @Override
    public boolean isConnected() {
        // Returns the NFC system-feature flag recorded by the last getResultCode probe.
        return this.mNFCSupported;
    }

    /*
     * NFCの読み取りモードを解除する
     * 
     * @return 処理結果
     */
    @Override
    public synchronized int close() {
        // Only one thread runs close at a time. If disableReaderMode throws, 9999 is returned and
        // the adapter is kept; otherwise the adapter is dropped, so a second close returns 0
        // without calling the NFC service.
        ServerUtils.logDebugTag("NFCTagReader.close", "[IN]");
        if (this.mAdapter != null) {
            try {
                mAdapter.disableReaderMode(mActivity);
            } catch (Exception e) {
                return 9999;
            }
        }
        this.mAdapter = null;
        ServerUtils.logDebugTag("NFCTagReader.close", "[OUT]");
        return 0;
    }

    /*
     * NFCの有効状態を示すフラグを返却する
     * 
     * @return 有効/無効を示すフラグ
     */
    @Override
    public boolean isCardPresent() {
        // Returns the adapter-enabled flag from the last probe, not whether a card is in the
        // field.
        return this.mNFCEnabled;
    }

    /*
     * NFCカードの読み込みを開始する
     * 
     */
    @Override
    public void read() {

        // Clears the previous card data and found flag, then enables reader mode limited to NFC-F,
        // but only if a probe left an adapter. The callback runs on a thread other than the
        // caller's and reads the whole card synchronously there.
        String TAG = String.format("%s.%s()", this.getClass().getSimpleName(),
                Thread.currentThread().getStackTrace()[0].getMethodName());
        ServerUtils.logDebugTag(TAG, "start");

        // 初期化
        cardData = null;
        this.mTagFound = false;

        if (this.mAdapter != null) {
            ServerUtils.logDebugTag(TAG, "検知通知方式指定 [IN]");
            int flags = NfcAdapter.FLAG_READER_NFC_F;
            this.mAdapter.enableReaderMode(this.mActivity,
                    new NfcAdapter.ReaderCallback() {
                        @Override
                        public void onTagDiscovered(Tag tag) {
                            ServerUtils.logDebug("enableReaderMode#onTagDiscovered");
                            mTagFound = true;
                            // readCardData may clear mTagFound, so the flag is checked only after
                            // it returns.
                            cardData = readCardData(tag);
                            if (mTagFound) {
                                callback.onSuccess();
                            }
                        }
                    }, flags, null);
        }
        ServerUtils.logDebugTag(TAG, "end");
    }
}
