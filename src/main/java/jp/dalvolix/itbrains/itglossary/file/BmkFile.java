/*
 * Stores one reading-state byte per entry and maps each state to a display name and a mark. The
 * ID_ constants are the raw values written by write and returned by readByte, and getName and
 * getMark turn such a value into text. Both lookups send any unknown value to the unread entry.
 * The file methods need a prior successful open and position each access by a byte offset the
 * caller supplies.
 */
package jp.dalvolix.itbrains.itglossary.file;

//############################################################################################################
public class BmkFile extends BaseFile {
    //========================================================================================
    //  定数定義
    //========================================================================================
    //------------------------------------
    //  既読状態(ID)
    //------------------------------------
    public static final byte  ID_STILL    = (byte)0x00;
    /**
     * States are stored as these raw byte values, without the inversion used by the other files.
     */
    public static final byte  ID_BEDOING   = (byte)0x01;
    public static final byte  ID_ALREADY   = (byte)0x02;
    public static final byte  ID_OTHER     = (byte)0x03;

    //------------------------------------
    //  既読状態(名称)
    //------------------------------------
    public static final String NAME_STILL   = "未読";
    public static final String NAME_BEDOING  = "読中";
    public static final String NAME_ALREADY  = "既読";
    public static final String NAME_OTHER    = "他";

    //------------------------------------
    //  既読状態(記号)
    //------------------------------------
    public static final String MARK_STILL    = "  ";
    /**
     * One symbol per state; the unread mark is blank, so unread entries show no symbol.
     */
    public static final String MARK_BEDOING   = "\u2756";  // "❖"
    public static final String MARK_ALREADY   = "\u2713";  // "✓"
    public static final String MARK_OTHER     = "\u25ce";  // "◎"

    //========================================================================================
    //  コンストラクタ
    //========================================================================================
    public BmkFile() {
    	super();
    }

	public BmkFile(String filePath) {
		super(filePath);
	}

    //========================================================================================
    //  ファイナライザ
    //========================================================================================
    protected void finalize() throws Throwable {
        super.finalize();
    }

    //========================================================================================
    //  メソッド定義
    //========================================================================================
    //----------------------------------------------------------------------------------------
    public static String getName(byte id) {
        // The default branch makes 0x00 and any value outside 0x01 to 0x03 read as unread,
        // including the -1 returned by readByte on error.
        String result = "";
        switch (id) {
        case ID_BEDOING:  result = NAME_BEDOING;  break;
        case ID_ALREADY:  result = NAME_ALREADY;  break;
        case ID_OTHER:    result = NAME_OTHER;    break;
        default:          result = NAME_STILL;
        }
        return (result);
    }
    //----------------------------------------------------------------------------------------
    public static String getMark(byte id) {
        // Same mapping as getName, e.g. 0x02 gives the check mark and 0x07 falls to the blank
        // unread mark.
        String result = "";
        switch (id) {
        case ID_BEDOING:  result = MARK_BEDOING;  break;
        case ID_ALREADY:  result = MARK_ALREADY;  break;
        case ID_OTHER:    result = MARK_OTHER;    break;
        default:          result = MARK_STILL;
        }
        return (result);
    }
    //----------------------------------------------------------------------------------------
    public byte readByte(int dataPos) {
        // -1 is returned when no file is open or the seek or read fails; a stored 0xFF byte also
        // reads as -1.
        byte btrec = -1;
        //  ランダムアクセスファイルチェック
        if (null == mfs)  return (btrec);
        //  データ位置までファイルポインタを移動
        try {
            super.seek(dataPos);
            //  バイトデータ読込み
            btrec = (byte)super.readByte();
        } catch (Exception e) {
            btrec = -1;
        }
        return (btrec);
    }
    //----------------------------------------------------------------------------------------
    public boolean write(int dataPos, byte readMode) {
        // False when no file is open, writeByte reports any status other than STATUS_SUCCESS, or
        // an exception is thrown.
        boolean    status = false;
        //  ランダムアクセスファイルチェック
        if (null == mfs)  return (false);
        //  データ位置までファイルポインタを移動
        try {
            // A negative dataPos skips the seek, so the byte is written at the current file
            // pointer.
            if (-1 < dataPos)  super.seek(dataPos);
            //  バイトデータをファイルへ書き込み
            status = (STATUS_SUCCESS == super.writeByte(readMode));
            return (status);
        } catch (Exception e) {
            return (false);
        }
    }
}
