/*
 * Decides a license mode from values kept in the user Preferences node SUBKEY_ROOT and exposes
 * getters and setters for those values. The license key and entry date pass through
 * getProtectString both when stored and when read back, while the licensee and directory are
 * stored as plain text. check compares the stored key with KEY_SYS and KEY_USER. When neither
 * matches, it derives unregistered, trial or invalid state from the entry date. getMode returns
 * MODE_UNENTRY until check has run.
 */
package jp.dalvolix.itbrains.itglossary.file;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.prefs.Preferences;

//############################################################################################################
public class ItbLicense {
    //========================================================================================
    //  定数定義
    //========================================================================================
    //--------------------------------------------------------------------
    //  [定数定義]
    //--------------------------------------------------------------------
    public static final byte   MODE_PERMIT_S   = (byte)0x00;        //  システム管理者モード
    /**
     * check assigns one of these MODE_ values to mLicenseMode.
     */
    public static final byte   MODE_PERMIT_U   = (byte)0x01;        //  ユーザモード
    public static final byte   MODE_TRIAL      = (byte)0x02;        //  試用版
    public static final byte   MODE_UNENTRY    = (byte)0x03;        //  未登録
    public static final byte   MODE_INVALID    = (byte)0x04;        //  無効(期限切れ)

    public static final String TITLE_TRIAL   = "[試用版]";
    public static final String TITLE_INVALID = "[期限切れ]";
    public static final String KEY_DELIMSTR = "-";

    //--------------------------------------------------------------------
    //  [プロテクト用定義]
    //--------------------------------------------------------------------
    protected static final String  KEY_SYS          = "<SYS_LICENSE_KEY>";   //  システム管理者モードキー
    /**
     * setLicenseKey accepts only KEY_SYS and KEY_USER as exact strings, and check compares the
     * read-back key with the same two.
     */
    protected static final String  KEY_USER         = "<USER_LICENSE_KEY>";  //  ユーザモードキー
    /**
     * Trial length in days; getTrialDays subtracts whole elapsed days from it.
     */
    protected static final int     TRIAL_PERIOD_D   = 30;              //  試用期間30日
    //--------------------------------------------------------------------
    //  [レジストリ項目名称]
    //--------------------------------------------------------------------
    protected static final String SUBKEY_ROOT    = "/it-brains/itglossary";   //  サブキー
    /**
     * Item names under the SUBKEY_ROOT node; where they are kept depends on the platform's
     * Preferences backend.
     */
    protected static final String ITEM_LICENSEKEY= "LCK";                     //  ライセンスキー
    protected static final String ITEM_LICENSEE  = "LCE";                     //  ライセンス所有者
    /**
     * Holds the entry time formatted as "yyyy/MM/dd HH:mm:ss" and passed through getProtectString.
     */
    protected static final String ITEM_ENTRYDATE = "EDT";                     //  登録年月日
    protected static final String ITEM_ENTRYDIR  = "EDR";                     //  ディレクトリ
    //--------------------------------------------------------------------
    //  [項目デフォルト値]
    //--------------------------------------------------------------------
    protected static final String DEF_LICENSEKEY = "";                 //  ライセンスキー
    protected static final String DEF_LICENSEE   = "";                 //  ライセンス所有者
    protected static final String DEF_ENTRYDATE  = "";                 //  登録年月日
    protected static final String DEF_ENTRYDIR   = "";                 //  ディレクトリ

    //========================================================================================
    //  フィールド定義
    //========================================================================================
    protected byte      mLicenseMode = MODE_UNENTRY;  //  ライセンスモード
    /**
     * Only set through setDataVersion; nothing in this class loads it.
     */
    protected String    mDbVersion   = "";            //  データベースバージョン

    //========================================================================================
    //  コンストラクタ
    //========================================================================================
    //----------------------------------------------------------------------------------------
    //  引数なしコンストラクタ
    //----------------------------------------------------------------------------------------
    public ItbLicense() {
        super();
    }

    //========================================================================================
    //  ファイナライザ
    //========================================================================================
    protected void finalize() throws Throwable {
    }

    //========================================================================================
    //  メソッド定義
    //========================================================================================
    //----------------------------------------------------------------------------------------
    public byte getMode() {
        return (mLicenseMode);
    }
    //----------------------------------------------------------------------------------------
    public String getDataVersion() {
        return (mDbVersion);
    }
    //----------------------------------------------------------------------------------------
    public String getLicenseKey() {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        // Each accessor opens the node afresh, and get falls back to "" when the item is missing.
        Preferences node = root.node(SUBKEY_ROOT);

        //  項目値取得
        return (getProtectString(node.get(ITEM_LICENSEKEY, "")));
    }
    //----------------------------------------------------------------------------------------
    public String getLicensee() {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        // The licensee is read as stored, without getProtectString.
        Preferences node = root.node(SUBKEY_ROOT);

        //  項目値取得
        return (node.get(ITEM_LICENSEE, ""));
    }
    //----------------------------------------------------------------------------------------
    public String getEntryDate() {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        Preferences node = root.node(SUBKEY_ROOT);

        //  項目値取得
        return (getProtectString(node.get(ITEM_ENTRYDATE, "")));
    }
    //----------------------------------------------------------------------------------------
    public long getTrialDays() {
        //  試用期間日数を計算
        long  days = 0;
        try {
            //  "yyyy/MM/dd HH:mm:ss" の形式に従って日時文字列をDate型データに変換
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

            //  レジストリから登録日時を取得
            String strEntryDate = getEntryDate();
            // An empty or malformed date makes parse throw, and the catch returns 0.
            Date   tmEntry      = fmt.parse(strEntryDate);

            //  本日の日時を取得
            Date tmNow   = new Date();
            // Elapsed milliseconds are divided into whole days with truncation, e.g. 31.5 days
            // gives 30 - 31 = -1, while 30.9 days gives 0.
            long diff    = tmNow.getTime() - tmEntry.getTime();

            //  試用期間残日数を計算
            days = TRIAL_PERIOD_D - (diff / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            // A result of 0 counts as a trial day, because check treats only negative values as
            // expired.
            days = 0;
        }
        return (days);
    }
    //----------------------------------------------------------------------------------------
    public String getEntryDir() {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        Preferences node = root.node(SUBKEY_ROOT);

        //  項目値取得
        return (node.get(ITEM_ENTRYDIR, ""));
    }
    //----------------------------------------------------------------------------------------
    public void setDataVersion(String value) {
        mDbVersion = value;
    }
    //----------------------------------------------------------------------------------------
    public boolean setLicenseKey(String value) {
        // Any other string returns false and leaves the stored key unchanged.
        boolean   boStatus = false;
        //  ライセンスキー入力内容を判定
        if      (value.compareTo(KEY_SYS)  == 0
            ||   value.compareTo(KEY_USER) == 0) {
            boStatus = true;
            //  レジストリエントリオブジェクト作成
            Preferences root = Preferences.userRoot();
            // Only a recognized key is stored, passed through getProtectString.
            Preferences node = root.node(SUBKEY_ROOT);

            //  項目値を設定
            node.put(ITEM_LICENSEKEY, getProtectString(value));
        }
        return (boStatus);
    }
    //----------------------------------------------------------------------------------------
    public void setLicensee(String value) {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        Preferences node = root.node(SUBKEY_ROOT);

        //  項目値を設定
        node.put(ITEM_LICENSEE, value);
    }
    //----------------------------------------------------------------------------------------
    public void setEntryDate(Date value) {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        Preferences node = root.node(SUBKEY_ROOT);

        // Same pattern that getTrialDays parses, so a date stored here can be read back for the
        // trial count.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        //  項目値を設定
        node.put(ITEM_ENTRYDATE, getProtectString(fmt.format(value)));
    }
    //----------------------------------------------------------------------------------------
    public void setEntryDir(String value) {
        //  レジストリエントリオブジェクト作成
        Preferences root = Preferences.userRoot();
        Preferences node = root.node(SUBKEY_ROOT);

        //  項目値を設定
        node.put(ITEM_ENTRYDIR, value);
    }
    //----------------------------------------------------------------------------------------
    protected String getProtectString(String target) {
        String result = "";
        try {
            //  引数文字列のビット反転（暗号化）を行う
            byte[]  btwork = new byte[target.getBytes("MS932").length];
            //  バイト列に変換
            btwork = target.getBytes("MS932");
            // Each MS932 byte is bit-inverted, e.g. 0x41 becomes 0xBE, before being decoded back
            // into a string.
            for (int index = 0;  index < btwork.length;  index++) {
                btwork[index] = (byte)(btwork[index] ^ 0xffffffff);
            }
            result = new String(btwork, "MS932");
        } catch (Exception e) {
            // Any encoding failure yields "".
            result = "";
        }
        return (result);
    }
    //----------------------------------------------------------------------------------------
    public void check() {
        // Modes are tried in order: exact key match first, then the entry date decides between
        // unregistered, trial and invalid.
        String  license   = "";
        String  entryDate = "";
        //--------------------------------------------------------------------
        //  ライセンス状態をチェック
        //      システム管理者モード    … 期限なし
        //      ユーザモード            … 期限なし
        //      試用版                 … 30日
        //      無効                   … 期限切れ
        //--------------------------------------------------------------------
        //  ライセンスキーをレジストリから取得
        license        = getLicenseKey();

        //  ライセンスキーをもとにモード判定
        if      (license.compareTo(KEY_SYS)  == 0) {
            //  システム管理者モード
            mLicenseMode    = MODE_PERMIT_S;
        }
        else if (license.compareTo(KEY_USER) == 0) {
            //  ユーザモード（期限なし）
            mLicenseMode    = MODE_PERMIT_U;
        }
        else {
            //  試用版モード チェック
            entryDate      = getEntryDate();
            // An empty entry date gives MODE_UNENTRY; only a non-empty one leads to the trial
            // check.
            if      (entryDate.compareTo("") == 0) {
                mLicenseMode = MODE_UNENTRY;
            }
            else {
                try {
                    // Negative remaining days give MODE_INVALID, while 0 to 30 give MODE_TRIAL; an
                    // unparseable date also ends as trial, because getTrialDays returns 0 for it.
                    long days  = getTrialDays();
                    if (0 > days)  mLicenseMode = MODE_INVALID;
                    else           mLicenseMode = MODE_TRIAL;
                } catch (Exception e) {
                    mLicenseMode = MODE_INVALID;
                }
            }
        }
    }
}
