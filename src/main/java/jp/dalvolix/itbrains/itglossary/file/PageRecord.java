package jp.dalvolix.itbrains.itglossary.file;

/**
 * Plain value holder for one page entry. Nothing is validated or derived, so setters accept any
 * value, including null strings and negative positions, and getters return exactly what was set.
 */
public class PageRecord {
    /** データのキー */
    protected int mKey;
    /** データのルート名称 */
    protected String mRoot;
    /** データの用語名 */
    protected String mTitle;
    /** ページファイルの読込み位置 */
    protected int mReadPos;
    /** ページファイルの読込み方法 */
    protected byte mReadMode;
    /** データの位置 */
    protected int mDataPos;
    /** データのサイズ */
    protected int mDataSize;
    /** 過去問とのリンク「有り」「なし」 */
    protected boolean mUseExam;
    
    /** コンストラクタ */
    public PageRecord() {
        // Starting through clear() makes the strings "" rather than null until a setter changes
        // them.
        clear();
    }

    /** ファイナライザ */
    protected void finalize() throws Throwable {
    }

    /**
     * データのキーを返す。
     * @return データのキー
     */
    public int getKey() {
        return mKey;
    }
    
    /**
     * データのルート名称を返す。
     * @return データのルート名称
     */
    public String getRoot() {
        return mRoot;
    }
    
    /**
     * データの用語名を返す。
     * @return データの用語名
     */
    public String getTitle() {
            return mTitle;
    }
    
    /**
     * ページファイルの読込み位置を返す。
     * @return ページファイルの読込み位置
     */
    public int getReadPos() {
        return mReadPos;
    }
    
    /**
     * ページファイルの読込み方法を返す。
     * @return ページファイルの読込み方法
     */
    public byte getReadMode() {
        return mReadMode;
    }
    
    /**
     * データの位置を返す。
     * @return データの位置
     */
    public int getDataPos() {
        return mDataPos;
    }
    
    /**
     * データのサイズを返す。
     * @return データのサイズ
     */
    public int getDataSize() {
        return mDataSize;
    }
    
    /**
     * 過去問とのリンクの有無を返す。
     * @return 過去問とのリンクの有無
     */
    public boolean getUseExam() {
        return mUseExam;
    }

    /**
     * データのキーを設定する。
     * @param key データのキー
     */
    public void setKey(int key) {
        mKey = key;
    }
    
    /**
     * データのルート名称を設定する。
     * @param root データのルート名称
     */
    public void setRoot(String root) {
            mRoot = root;
    }
    
    /**
     * データの用語名を設定する。
     * @param term データの用語名
     */
    public void setTitle(String term) {
            mTitle = term;
    }
    
    /**
     * ページファイルの読込み位置を設定する。
     * @param readPos ページファイルの読込み位置
     */
    public void setReadPos(int readPos) {
        mReadPos = readPos;
    }
    
    /**
     * ページファイルの読込み方法を設定する。
     * @param readMode ページファイルの読込み方法
     */
    public void setReadMode(byte readMode) {
        mReadMode = readMode;
    }
    
    /**
     * データの位置を設定する。
     * @param pos データの位置
     */
    public void setDataPos(int pos) {
        mDataPos = pos;
    }
    
    /**
     * データのサイズを設定する。
     * @param size データのサイズ
     */
    public void setDataSize(int size) {
        mDataSize = size;
    }
    
    /**
     * 過去問とのリンクの有無を設定する。<br>
     * @param useExam 過去問とのリンクの有無
     */
    public void setUseExam(boolean useExam) {
        mUseExam = useExam;
    }
    
    /**
     * データをクリアする。
     * <p>
     * この関数を呼び出すことによって用語名、ページの読み込み位置等の全項目が初期化される。<br>
     * </p>
     */
    public void clear() {
        // The constructor takes every default from here. A field added without a line here is left
        // unchanged by clear() and starts at the language default.
        mKey = 0;
        mRoot = "";
        mTitle = "";
        mReadPos = 0;
        mReadMode = 0;
        mDataPos = 0;
        mDataSize = 0;
        mUseExam = false;
    }
}
