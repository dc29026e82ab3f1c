/*
 * Holds one parsed index line plus a reading state as plain fields with getters and setters. clear
 * resets every field to 0 or "", and all three constructors call it first. The copy constructor
 * copies field by field; String fields end up referring to the same immutable objects.
 */
package jp.dalvolix.itbrains.itglossary.file;

//############################################################################################################
public class IdxRecord {
    //========================================================================================
    //  フィールド定義
    //========================================================================================
    protected int    mLevel;     //  階層レベル
    /**
     * IdxFile.write compares this with KIND_DIRECTORY to decide how many fields to write.
     */
    protected String mKind;      //  項目種別(Rootディレクトリ：R/ディレクトリ：D/ファイル：F)
    protected String mTitle;     //  知識項目・試験科目・試験日・ファイル名など
    /**
     * Parsed from and written as the fourth field of an index line.
     */
    protected int    mReadPos;   //  既読ファイルオフセット
    /**
     * Not part of the index line, so after IdxFile.read(IdxRecord) it stays 0 until set
     * separately.
     */
    protected byte   mReadMode;  //  既読区分
    /**
     * This and mDataSize are written only for non-directory kinds, so a parsed directory line
     * leaves both at 0.
     */
    protected int    mDataPos;   //  知識ファイルオフセット
    protected int    mDataSize;  //  知識データサイズ
    /**
     * Parsed from the seventh field, written in decimal; IdxFile defines the USEEXAM_ bit flags.
     */
    protected int    mUseExam;   //  試験区分
    //========================================================================================
    //  コンストラクタ
    //========================================================================================
    public IdxRecord() {
        clear();
    }
    /**
     * Produces a second record with equal field values; later setters on either record do not
     * affect the other.
     */
    public IdxRecord(IdxRecord other) {
        clear();
        setLevel(other.getLevel());
        setKind(other.getKind());
        setTitle(other.getTitle());
        setReadPos(other.getReadPos());
        setReadMode(other.getReadMode());
        setDataPos(other.getDataPos());
        setDataSize(other.getDataSize());
        setUseExam(other.getUseExam());
    }
    /**
     * Argument order follows the index line except readMode, which sits between the read offset
     * and data offset.
     */
    public IdxRecord(int level, String kind, String title, int readPos, byte readMode, int dataPos, int dataSize, int useExam) {
        clear();
        setLevel(level);
        setKind(kind);
        setTitle(title);
        setReadPos(readPos);
        setReadMode(readMode);
        setDataPos(dataPos);
        setDataSize(dataSize);
        setUseExam(useExam);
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
    //  メンバー取得
    //----------------------------------------------------------------------------------------
    public int getLevel() {
        return (mLevel);
    }
    //----------------------------------------------------------------------------------------
    public String getKind() {
        return (mKind);
    }
    //----------------------------------------------------------------------------------------
    public String getTitle() {
        return (mTitle);
    }
    //----------------------------------------------------------------------------------------
    public int getReadPos() {
        return (mReadPos);
    }
    //----------------------------------------------------------------------------------------
    public byte getReadMode() {
        return (mReadMode);
    }
    //----------------------------------------------------------------------------------------
    public int getDataPos() {
        return (mDataPos);
    }
    //----------------------------------------------------------------------------------------
    public int getDataSize() {
        return (mDataSize);
    }
    //----------------------------------------------------------------------------------------
    public int getUseExam() {
        return (mUseExam);
    }
    //----------------------------------------------------------------------------------------
    //  メンバー設定
    //----------------------------------------------------------------------------------------
    public void setLevel(int value) {
        mLevel = value;
    }
    //----------------------------------------------------------------------------------------
    public void setKind(String value) {
        mKind = value;
    }
    //----------------------------------------------------------------------------------------
    public void setTitle(String value) {
        mTitle = value;
    }
    //----------------------------------------------------------------------------------------
    public void setReadPos(int value) {
        mReadPos = value;
    }
    //----------------------------------------------------------------------------------------
    public void setReadMode(byte value) {
        // Takes a byte, matching the type BmkFile reads and writes.
        mReadMode = value;
    }
    //----------------------------------------------------------------------------------------
    public void setDataPos(int value) {
        mDataPos = value;
    }
    //----------------------------------------------------------------------------------------
    public void setDataSize(int value) {
        mDataSize = value;
    }
    //----------------------------------------------------------------------------------------
    public void setUseExam(int value) {
        mUseExam = value;
    }
    //----------------------------------------------------------------------------------------
    public void clear() {
        // Strings reset to "" rather than null, so IdxFile.write can concatenate the title and
        // compare the kind on a cleared record.
        mLevel    = 0;
        mKind     = "";
        mTitle    = "";
        mReadPos  = 0;
        mReadMode = 0;
        mDataPos  = 0;
        mDataSize = 0;
        mUseExam  = 0;
    }
}
