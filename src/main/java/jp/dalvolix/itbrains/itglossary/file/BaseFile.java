/*
 * Adds a random-access layer to ItbFile that can invert every byte on the way in and out, so
 * subclasses store text as bit-inverted bytes in a given charset. open must succeed before any
 * read or write. Each method checks the inherited mfs handle first and returns "", -1 or false
 * when it is null. The positioned string read seeks first, while the single-byte read and the
 * string write work at the current file pointer.
 */
package jp.dalvolix.itbrains.itglossary.file;

import jp.dalvolix.itbrains.lib.file.ItbFile;

//############################################################################################################
public class BaseFile extends ItbFile {
    //========================================================================================
    //  コンストラクタ
    //========================================================================================
	public BaseFile() {
		super();
	}
	public BaseFile(String filePath) {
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
    public boolean open(boolean readOnly) {
        // Maps the inherited status code to a boolean; any status other than STATUS_SUCCESS counts
        // as failure.
        int  status = 0;

        //  ランダムアクセスファイルオープン
        if (readOnly)  status = super.open(ACCESSMODE_READONLY);
        else           status = super.open(ACCESSMODE_READWRITE);

        return (STATUS_SUCCESS == status);
    }
    //----------------------------------------------------------------------------------------
    public String read(String charset, int dataPos, int dataSize,
                       boolean decode) {
        // Seeks to dataPos, reads dataSize bytes, optionally inverts each byte and decodes in
        // charset; any exception, such as a bad charset or failed seek, yields "", the same as an
        // empty record.
        String  rec = "";
        int    index = 0;
        byte[] btrec = null;
        //  ランダムアクセスファイルチェック
        if (null == mfs)  return ("");
        //  データ位置までファイルポインタを移動
        try {
            super.seek(dataPos);
            //  データ読込み
            btrec = super.read(dataSize);
            //  デコード
            if (decode) {
                for (index = 0;  index < btrec.length;  index++) {
                    // XOR with all ones flips every bit, e.g. 0x41 becomes 0xBE, and flipping
                    // twice restores the byte, so this undoes the inversion done by write.
                    btrec[index] = (byte)(btrec[index] ^ 0xffffffff);
                }
            }
            rec = new String(btrec, charset);   //  文字列に変換
            return (rec);
        } catch (Exception e) {
            return ("");
        }
    }
    //----------------------------------------------------------------------------------------
    public int read(boolean decode) {
        int    result = -1;
        //  ランダムアクセスファイルチェック
        if (null == mfs)  return (-1);
        try {
            // Reads one byte at the current pointer, so repeated calls walk forward through the
            // file.
            result = mfs.read();
            // End of file (-1) is passed through unchanged rather than inverted.
            if (decode  &&  -1 != result) {
                // Unlike the array version this flips all 32 bits, so a decoded value is negative,
                // e.g. 0x41 becomes -66; callers cast to byte to recover the low 8 bits.
                result = result ^ 0xffffffff;
            }
            return (result);
        } catch (Exception e) {
            return (-1);
        }
    }
    //----------------------------------------------------------------------------------------
    public boolean write(String rec, String charset, boolean cipher) {
        // Encodes rec in charset, optionally inverts each byte and writes at the current file
        // pointer; an unsupported charset or I/O error returns false.
        boolean status = false;
        int     index  = 0;
        //  ランダムアクセスファイルチェック
        if (null == mfs)  return (false);
        try {
            byte[] btwork = new byte[rec.getBytes(charset).length];
            //  バイト列に変換
            btwork = rec.getBytes(charset);
            if (cipher) {
                for (index = 0;  index < btwork.length;  index++) {
                    btwork[index] = (byte)(btwork[index] ^ 0xffffffff);
                }
            }
            super.write(btwork);   //  バイト列を書き込む
            status = true;
            return (status);
        } catch (Exception e) {
            return (false);
        }
    }
}
