/*
 * Offers two separate ways to handle text. The byte-level methods (readLine, writeLine,
 * readContents, writeContents) work on the base class's file stream and return null or
 * STATUS_ERROR_DONTOPEN unless that stream is already open. A second path uses a BufferedReader
 * and a PrintWriter, opened by openTextReader/openTextWriter and released by the matching close
 * methods. mEncode, which defaults to Shift-JIS, converts between bytes and strings in both paths.
 * mLineSeparator and mRWLineSeparator shape line splitting only in the byte-level path.
 */
package jp.dalvolix.itbrains.lib.file;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Arrays;

public class TxtFile extends ItbFile {
	static public final String FORMAT_NAME = "txt";
	static public final String FILEEXT = "." + FORMAT_NAME;

	/**
	 * A null reader or writer means it is not open. The open methods refuse to run while it is
	 * set, and the close methods set it back to null.
	 */
	protected BufferedReader	mfsReader;
	protected PrintWriter		mfsWriter;
	protected String			mEncode;
	protected String			mLineSeparator;
	/**
	 * When true, readLine stops at mLineSeparator and writeLine appends it. When false, readLine
	 * reads fixed chunks of maxByte bytes.
	 */
	protected boolean			mRWLineSeparator;

	public TxtFile() {
		super();	// 親のコンストラクタ呼び出し
		initVariables();							// 変数初期化
	}

	public TxtFile(TxtFile from) {
		super(from);
		initVariables();
		// テキストストリームは共有しない（一方のクローズで他方が使えなくなるため）
		setEncode(from.getEncode());
		setLineSeparator(from.getLineSeparator());
		setRWLineSeparator(from.getRWLineSeparator());
	}

	public TxtFile(String path) {
		super(path);
		initVariables();				// 変数初期化
	}

	public TxtFile(String path,String encode) {
		super(path);
		initVariables();				// 変数初期化
		setEncode(encode);
	}

	public TxtFile(String path,String encode,String lineSeparator,boolean rwLineSeparator) {
		super(path);
		initVariables();				// 変数初期化
		setEncode(encode);
		setLineSeparator(lineSeparator);
		setRWLineSeparator(rwLineSeparator);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		// Closes any reader or writer from openTextReader/openTextWriter that is still open when
		// the object is finalized.
		if (getTextFileStreamReader() != null) {
			closeTextReader();
		}
		if (getTextFileStreamWriter() != null) {
			closeTextWriter();
		}
	}

	private void initVariables() {
		mfsReader		= null;
		mfsWriter		= null;
		mEncode			= "Shift-JIS";
		// Defaults to the platform separator, for example "\r\n" on Windows and "\n" on Unix-like
		// systems.
		mLineSeparator	= System.getProperty("line.separator");
		mRWLineSeparator= true;
	}

	public BufferedReader getTextFileStreamReader() {
		return	mfsReader;
	}

	public PrintWriter getTextFileStreamWriter() {
		return	mfsWriter;
	}

	public String getEncode() {
		return	mEncode;
	}

	public String getLineSeparator() {
		return	mLineSeparator;
	}

	public boolean getRWLineSeparator() {
		return	mRWLineSeparator;
	}

	public void setEncode(String encode) {
		mEncode			= encode;
	}

	public void setLineSeparator(String lineSeparator) {
		mLineSeparator	= lineSeparator;
	}

	public void setRWLineSeparator(boolean rwLineSeparator) {
		mRWLineSeparator= rwLineSeparator;
	}

	/**
	 * ファイルから改行位置まで1行データを読み込む
	 *
	 * @param maxByte 最大バイト数（改行を区切りとしない場合の読み込み上限）
	 * @return 読み込んだ1行、ファイル未オープン時はnull
	 */
	public String readLine(int maxByte) {
		String	rec				= "";
        int		i				= 0;
        int		count			= 0;	// 改行コードの照合位置
        int		value			= 0;
        // The buffer starts at maxByte and grows through Arrays.copyOf when needed; the +1 lets a
        // zero-length buffer grow.
        byte	data[]			= new byte[maxByte];

        // Returns null only when the base stream is not open; at end of file with nothing read it
        // returns "".
        if (getFileStream() == null)	{
            return	null;
        }

        try {
			byte[] ln	= getLineSeparator().getBytes();

			value = 1;
			while (value != EOF){
				value = readByte();

				if (value == EOF) {
					// 負値で読み込み終了
					break;
				}

				if (getRWLineSeparator()) {
					// Trace with separator "\r\n" and input "a\rb\r\n": '\r' sets count to 1, then
					// 'b' fails to match, so that '\r' goes back into data; the final "\r\n"
					// reaches count 2 and stops the loop, giving "a\rb".
					if ((byte)value == ln[count]) {
						count++;	// 改行コードの次の文字へ
						if (count >= getLineSeparator().length()) {
							break;
						}
						continue;
					}
					else {
						// 照合途中の改行コードのバイトはデータとして戻す
						for (int j = 0; j < count; j++) {
							if (i >= data.length) data = Arrays.copyOf(data, data.length * 2 + 1);
							data[i++] = ln[j];
						}
						count = 0;
						// The byte that broke the match may itself start a new separator, as in
						// "\r\r\n", so matching restarts at count 1.
						if ((byte)value == ln[0]) {
							count = 1;	// 改行コードの先頭から照合し直す
							continue;
						}
					}
				}

				// 改行コードを区切りとする場合は、最大バイト数を超える行も改行まで読み込む
				if (i >= data.length) data = Arrays.copyOf(data, data.length * 2 + 1);
	            data[i]		= (byte)value;
	            i++;
	            // Without line mode, reading stops after exactly maxByte bytes or at end of file,
	            // and separator bytes are kept as data.
	            if (!getRWLineSeparator() && i >= maxByte) {
					break;
				}
			}

			//作成用数列を元に、要素数を合わせた配列を作成。
            byte	rec_a[]	= new byte[i];

			for (count = 0; count < i; count++) {
				rec_a[count]	= data[count];
			}
            rec = new String(rec_a, getEncode());
        }
        catch (Exception e) {
        }

		// If reading or decoding throws, rec is still "" and that is what the caller gets.
		return	rec;
	}

	/**
	 * ファイルに1行データを書き込む
	 *
	 * @param str	1行データ
	 * @return write()の戻り値
	 * @return -1:その他エラー
	 * @return -2:ファイルアクセスエラー
	 */
	public int writeLine(String str) {
        if (getFileStream() == null)	{
            return	STATUS_ERROR_DONTOPEN;
        }

        byte	data[]	= null;

        try {
			// The separator is added only in line mode; otherwise the string is written as is.
			if (getRWLineSeparator()) {
				str	= str + getLineSeparator();
			}

			data	= str.getBytes(getEncode());
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

        return	write(data);
	}

	/**
	 * ファイルから全体を読み込む
	 *
	 * @return 読み込み内容、失敗時の戻り値はブランク、ファイル未オープン時はnull
	 */
	public String readContents() {
		String	rec			= "";

        if (getFileStream() == null)	{
            return	null;
        }

        try {
			// The whole file is read in one call sized by getLength(); null or empty data leaves
			// the result as "".
			byte	data[]	= read((int)getLength());
			
			if (data != null && data.length > 0) {
				rec	= new String(data, getEncode());
			}
		}
		catch (Exception e) {
		}

		return	rec;
	}

	/**
	 * ファイルに全体を書き込む
	 *
	 * @param str	書き込むデータ
	 * @return write()の戻り値
	 * @return -1:その他エラー
	 * @return -2:ファイルアクセスエラー
	 */
	public int writeContents(String str) {
        if (getFileStream() == null)	{
            return	STATUS_ERROR_DONTOPEN;
        }

        byte	data[]	= null;

        try {
			// Unlike writeLine, this never appends a line separator.
			data	= str.getBytes(getEncode());
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

        return	write(data);
	}

	/**
	 * テキスト読み込み用ストリームのオープン
	 * readLineはbyte型のオクテットを読み込んでString型で返すが、
	 * こちらはbufferedReaderを使用（テキストファイルのサイズが大きくなるほど効果あり）
	 * @return -1:エラー
	 * @return -3:ストリームオープンエラー
	 * @return -4:既にオープンしている
	 * @return 0:正常終了
	 */
	public int openTextReader() {
		int rc			= STATUS_SUCCESS;

		// A second open returns STATUS_ERROR_DONTCLOSE, so the reader already open is not
		// replaced.
		if (getTextFileStreamReader() != null) {
			return	STATUS_ERROR_DONTCLOSE;
		}

		try {
			File file	= new File(getFilePath());

			// Decodes with mEncode; a missing file throws and the method returns
			// STATUS_ERROR_EXCEPT.
			mfsReader   = new BufferedReader(new InputStreamReader(new FileInputStream(file), getEncode()));
			if (getTextFileStreamReader() == null) {
				rc		= STATUS_ERROR_OPEN;
			}
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

		return	rc;
	}

	/**
	 * テキスト書き込み用ストリームのオープン
	 * こちらはprintWriterを使用（テキストファイルのサイズが大きくなるほど効果あり）
	 * @param  append	追記するか否か
	 * @return -1:エラー
	 * @return -3:ストリームオープンエラー
	 * @return -4:既にオープンしている
	 * @return 0:正常終了
	 */
	public int openTextWriter(boolean append) {
		int rc			= STATUS_SUCCESS;

		if (getTextFileStreamWriter() != null) {
			return	STATUS_ERROR_DONTCLOSE;
		}

		try {
		    File file   = new File(getFilePath());
		    // With append false the file is truncated. Output is buffered and reaches the file
		    // only on flush or closeTextWriter.
		    mfsWriter   = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, append), getEncode())));
			if (getTextFileStreamWriter() == null) {
				rc		= STATUS_ERROR_OPEN;
			}
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

		return	rc;
	}

	/**
	 * ファイル入力ストリームのクローズ
	 * @return -1:エラー
	 * @return -2:ストリームがオープンされていない
	 * @return 0:正常終了
	 */
	public int closeTextReader() {
		int rc		= STATUS_SUCCESS;

		if (getTextFileStreamReader() == null)	{
			return	STATUS_ERROR_DONTOPEN;
		}

		try {
			getTextFileStreamReader().close();
			// The field is cleared only after a successful close, so if close fails, a later
			// openTextReader returns STATUS_ERROR_DONTCLOSE.
			mfsReader = null;
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

		return	rc;
	}

	/**
	 * ファイル出力ストリームのクローズ
	 * @return -1:エラー
	 * @return -2:ストリームがオープンされていない
	 * @return 0:正常終了
	 */
	public int closeTextWriter() {
		int rc		= STATUS_SUCCESS;

		if (getTextFileStreamWriter() == null) {
			return	STATUS_ERROR_DONTOPEN;
		}

		try {
			getTextFileStreamWriter().close();
			mfsWriter = null;
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

		return	rc;
	}

	/**
	 * テキストファイルから1行読み込み（EOF＝nullを返す）
	 * @return Readした1行 or null(EOF)
	 */
	public String readTextLine() {
		String str		= "";

		if (getTextFileStreamReader() == null)	{
			return	null;
		}

		try {
			// BufferedReader returns null at end of file; an I/O error leaves str as "", so the
			// two cases stay apart.
			str      = getTextFileStreamReader().readLine();
		}
		catch (Exception e) {
		}

		return	str;
	}

	/**
	 * テキストファイルに書き込み（改行を自動付加）
	 *
	 * @param str	書き込む1行
	 * @return -1:エラー
	 * @return -2:ストリームがオープンされていない
	 * @return 0:正常終了
	 */
	public int writeTextLine(String str) {
		int rc		= STATUS_SUCCESS;

		if (getTextFileStreamWriter() == null) {
			return	STATUS_ERROR_DONTOPEN;
		}

		try {
			// println ends the line with the platform separator, not mLineSeparator.
			getTextFileStreamWriter().println(str);
		}
		catch (Exception e) {
			return	STATUS_ERROR_EXCEPT;
		}

		return	rc;
	}
}
