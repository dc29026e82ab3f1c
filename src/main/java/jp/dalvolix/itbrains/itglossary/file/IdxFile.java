/*
 * Reads and writes an index file of bit-inverted MS932 lines ending in CR LF, each line holding
 * '|'-separated fields for one tree node. read() returns one line as trimmed text. read(IdxRecord)
 * splits a line into level, kind, title and read offset, and for non-directory nodes also data
 * offset, data size and exam bitmap. write(IdxRecord) emits the same field order, so its lines
 * parse back with read(IdxRecord). Each read consumes one line from the current pointer, so a
 * caller walks the file by calling read(IdxRecord) until it returns -1.
 */
package jp.dalvolix.itbrains.itglossary.file;

//############################################################################################################
public class IdxFile extends BaseFile {
    //========================================================================================
    //  定数定義
    //========================================================================================
    //------------------------------------
    //  項目種別
    //------------------------------------
    public static final String KIND_ROOT      = "R";
    /**
     * Kind field values; write(IdxRecord) drops the last three fields only for KIND_DIRECTORY, so
     * root and file entries carry them.
     */
    public static final String KIND_DIRECTORY = "D";
    public static final String KIND_FILE      = "F";

    //------------------------------------
    //  試験区分ビットマップ
    //------------------------------------
    public static final int USEEXAM_FE   = 0x0001;
    public static final int USEEXAM_AP   = 0x0002;
    public static final int USEEXAM_CM   = 0x0004;
    public static final int USEEXAM_NW   = 0x0008;  //  ネットワーク
    public static final int USEEXAM_DB   = 0x0010;  //  データベース
    public static final int USEEXAM_ES   = 0x0020;  //  組込みシステム開発
    public static final int USEEXAM_SC   = 0x0040;

    //------------------------------------
    //  文字セット
    //------------------------------------
    protected static final String CHARSET = "MS932";

    //------------------------------------
    //  レコード項目
    //------------------------------------
    protected static final byte SEPARATOR    = (byte)0x7c;  //  '|'
    /**
     * Field numbers start at 1 and follow the order in the line; read(IdxRecord) ignores any field
     * after ITEMNO_USEEXAM.
     */
    protected static final byte ITEMNO_LEVEL    = 1;        //  項目No.(階層レベル)
    protected static final byte ITEMNO_KIND     = 2;        //  項目No.(項目種別)
    protected static final byte ITEMNO_TITLE    = 3;        //  項目No.(タイトル)
    protected static final byte ITEMNO_READPOS  = 4;        //  項目No.(既読ファイルオフセット)
    //  最下位階層装備項目
    protected static final byte ITEMNO_DATAPOS  = 5;        //  項目No.(データオフセット)
    protected static final byte ITEMNO_DATASIZE = 6;        //  項目No.(データサイズ)
    protected static final byte ITEMNO_USEEXAM  = 7;        //  項目No.(試験区分ビットマップ)

    //========================================================================================
    //  コンストラクタ
    //========================================================================================
    public IdxFile() {
    	super();
    }
    public IdxFile(String filePath) {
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
    //  インデックスレコード読み込み
    //----------------------------------------------------------------------------------------
    //  【戻り値】　読み込みレコード文字列
    //----------------------------------------------------------------------------------------
    public String read() {
        // Stays "" until the conversion below succeeds, so a missing file or an exception both
        // return "".
        String      rec  = "";
        String     work  = null;
        int          ch  = -1;
        int         len  = 0;
        boolean    iscr  = false;
        // Holds at most BUFFER_SIZE bytes of one line; unused slots stay zero and become spaces
        // that trim removes.
        byte[]   btrec  = new byte[BUFFER_SIZE];

        //  ランダムアクセスファイルチェック
        if (null == mfs)  return ("");
        try {
            //--------------------------------------------------------------------
            //  復号しながら１バイトずつ読み込んでファイルレコードセットに格納
            //  改行文字を検出したら終了
            //--------------------------------------------------------------------
            while (-1 != (ch = super.read(true))) {
                // A line longer than the buffer ends the read here; the byte just read is not
                // stored.
                if (len >= BUFFER_SIZE) {
                    //  レコードバッファーオーバーフロー発生
                    ch = -1;
                    break;
                }
                //  byte値が0x0dの場合
                if ((byte)ch == CR) {
                    // A CR is held back until the next byte shows whether it starts the CR LF
                    // terminator.
                    iscr = true;
                    continue;
                }
                //  iscr=trueのつづきで byte 値が 0x0a の場合
                if (((byte)ch == LF)  &&  iscr) {
                    //  レコードに 0x0a は書き込まず、ループを抜ける
                    iscr = false;
                    // Only a CR LF pair ends a line; a lone LF is kept as data.
                    break;
                }
                if (iscr) {
                    //  iscr=trueのつづきで 0x0a以外のbyteの場合は、
                    //  先に 0x0d を物理バッファに挿入し、lengthを１増やす
                    btrec[len] = CR;
                    len++;
                    iscr = false;
                }
                btrec[len] = (byte)ch;
                len++;
            }
            //--------------------------------------------------------------------
            //  物理バッファーからバイト→文字列に変換
            //  ヌル文字(0x00)を空白文字(0x20)に置き換える
            //--------------------------------------------------------------------
            work = new String(btrec, CHARSET);
            // Turning NULs into spaces lets trim strip the zero padding after len, since trim
            // drops characters up to and including the space.
            work = work.replace((char)0x00, (char)0x20);
            rec = work.trim();  //  先頭と末尾の空白を除去
            return (rec);
        } catch (Exception e) {
            return (rec);
        }
    }
    //----------------------------------------------------------------------------------------
    //  インデックスレコード読み込み(項目解析)
    //----------------------------------------------------------------------------------------
    //  【第１引数】読み込み先インデックスレコード
    //  【戻り値】　読み込み文字(改行文字またはEOF)
    //----------------------------------------------------------------------------------------
    public int read(IdxRecord idxRec) {
        String      item  = "";
        String        rec = null;
        String        sep = null;
        int            ch = -1;
        int          spos = 0;
        int          epos = 0;
        int           len  = 0;
        int         index  = 0;
        boolean      iscr  = false;
        byte[]     btrec  = new byte[BUFFER_SIZE];
        byte[] separator  = new byte[1];

        //  ランダムアクセスファイルチェック
        if (null == mfs)  return (-1);
        // Clearing first means fields absent from a short line, such as a directory's data fields,
        // read back as 0 or "".
        try {
            //--------------------------------------------------------------------
            //  インデックスレコードクリア
            //--------------------------------------------------------------------
            idxRec.clear();
            //--------------------------------------------------------------------
            //  復号しながら１バイトずつ読み込んでファイルレコードセットに格納
            //  改行文字を検出したら終了
            //--------------------------------------------------------------------
            while (-1 != (ch = super.read(true))) {
                // Overflow sets ch to -1, so the caller sees the same value as end of file.
                if (len >= BUFFER_SIZE) {
                    //  レコードバッファーオーバーフロー発生
                    ch = -1;
                    break;
                }
                //  byte値が0x0dの場合
                if ((byte)ch == CR) {
                    iscr = true;
                    continue;
                }
                //  iscr=trueのつづきで byte 値が 0x0a の場合
                if (((byte)ch == LF)  &&  iscr) {
                    //  レコードに 0x0a は書き込まず、ループを抜ける
                    iscr = false;
                    break;
                }
                if (iscr) {
                    //  iscr=trueのつづきで 0x0a以外のbyteの場合は、
                    //  先に 0x0d を物理バッファに挿入し、lengthを１増やす
                    btrec[len] = CR;
                    len++;
                    iscr = false;
                }
                btrec[len] = (byte)ch;
                len++;
            }
            //--------------------------------------------------------------------
            //  物理バッファーからバイト→文字列に変換
            //  ヌル文字(0x00)を空白文字(0x20)に置き換える
            //  項目分割
            //--------------------------------------------------------------------
            rec = new String(btrec, CHARSET);
            // Unlike read(), this text is not trimmed; the splitting below is bounded by len
            // instead.
            rec = rec.replace((char)0x00, (char)0x20);
            separator[0] = SEPARATOR;   //  '|'
            sep = new String(separator);
            // index counts fields from 1 as the loop advances past each separator.
            index = ITEMNO_LEVEL;
            // Fields before the last are not trimmed, so a title keeps any surrounding spaces;
            // only the final field is trimmed.
            while (spos < len) {
                //  区切り文字（'|'）を検索
                epos = rec.indexOf(sep, spos);
                if (epos >= 0) {
                    //  区切り文字が存在する場合
                    item = rec.substring(spos, epos);
                } else
                {
                    //  区切り文字が存在しない場合（最終項目）
                    //  始まり位置から文字列の最後までを１項目とする
                    item = rec.substring(spos, len);
                    item = item.trim();  //  先頭と末尾の余分な空白を削除
                }
                //  インデックスレコードに設定
                switch (index) {
                // Integer.valueOf throws on a non-numeric field, which the catch turns into -1,
                // the same as end of file; fields already set stay in idxRec.
                case ITEMNO_LEVEL:     idxRec.setLevel(Integer.valueOf(item));     break;
                case ITEMNO_KIND:      idxRec.setKind(item);                       break;
                case ITEMNO_TITLE:     idxRec.setTitle(item);                      break;
                case ITEMNO_READPOS:   idxRec.setReadPos(Integer.valueOf(item));   break;
                case ITEMNO_DATAPOS:   idxRec.setDataPos(Integer.valueOf(item));   break;
                case ITEMNO_DATASIZE:  idxRec.setDataSize(Integer.valueOf(item));  break;
                case ITEMNO_USEEXAM:   idxRec.setUseExam(Integer.valueOf(item));   break;
                }
                //  開始位置を次の検索位置に設定
                if (epos >= 0)   spos = epos + 1;
                else             spos = len;
                //  項目No.をインクリメント
                index++;
            }
            // Returns the last decoded byte, which is -11 for the LF of a normal line end, or -1
            // at end of file or on overflow.
            return (ch);
        } catch (Exception e) {
            return (-1);
        }
    }
    //----------------------------------------------------------------------------------------
    //  インデックスレコード書き込み
    //----------------------------------------------------------------------------------------
    //  【第１引数】書き込み文字列
    //  【戻り値】　true 成功
    //              false 失敗
    //----------------------------------------------------------------------------------------
    public boolean write(String idxRec) {
        byte[]  crlf  = new byte[2];
        //  改行文字を付与
        crlf[0] = CR;
        crlf[1] = LF;
        // The text is written unchanged plus CR LF, so it must already be in the '|' layout
        // read(IdxRecord) expects.
        String rec = idxRec + new String(crlf);
        //  レコードデータの書き込み
        //  書き込み内容を暗号化しながらファイルに出力
        return (super.write(rec, CHARSET, true));
    }
    //----------------------------------------------------------------------------------------
    //  インデックスレコード書き込み
    //----------------------------------------------------------------------------------------
    //  【第１引数】書き込みインデックスレコード
    //  【戻り値】　true 成功
    //              false 失敗
    //----------------------------------------------------------------------------------------
    public boolean write(IdxRecord idxRec) {
        byte[]  separator = new byte[1];
        byte[]  crlf      = new byte[2];
        String      sep   = null;
        separator[0] = SEPARATOR;   //  '|'
        //  改行文字を付与
        crlf[0]      = CR;
        crlf[1]      = LF;

        // The read mode of idxRec is not part of the line and is not written.
        sep = new String(separator);
        //  項目No.(階層レベル)の出力
        String rec = String.valueOf(idxRec.getLevel()) + sep  //  項目No.(階層レベル)
                   + idxRec.getKind()                  + sep  //  項目No.(項目種別)
                   + idxRec.getTitle()                 + sep  //  項目No.(タイトル)
                   + String.valueOf(idxRec.getReadPos());     //  項目No.(既読ポインター)
        //  項目種別が「ディレクトリ」以外の場合
        if (idxRec.getKind().compareTo(KIND_DIRECTORY) != 0) {
            // Directory lines carry four fields, e.g. "1|D|Network|12"; other kinds add data
            // offset, size and exam bitmap, e.g. "2|F|TCP|13|500|320|8".
            rec = rec + sep + String.valueOf(idxRec.getDataPos())  + sep  //  項目No.(データファイルポインター)
                      +       String.valueOf(idxRec.getDataSize()) + sep  //  項目No.(学習データサイズ)
                      +       String.valueOf(idxRec.getUseExam());        //  項目No.(試験区分ビットマップ)
        }
        // The CR LF terminator is what both readers look for to end a line.
        rec = rec + new String(crlf);   //  改行付与

        //  レコードデータの書き込み
        //  書き込み内容を暗号化しながらファイルに出力
        return (super.write(rec, CHARSET, true));
    }
}
