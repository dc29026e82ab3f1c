/*
 * Wraps one file path. setFilePath splits the path into directory, title and extension fields. A
 * RandomAccessFile held in mfs carries all stream work between open and close, and read, write,
 * seek and the length methods act on that one stream. When it is not open or a call fails, these
 * methods return a status code, 0 or null instead of throwing. Static helpers test, create,
 * delete, lock-probe and copy files by name without touching any instance state, and the finalizer
 * closes a stream still left open when the object is collected.
 */
package jp.dalvolix.itbrains.lib.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;

/**
 * ファイル情報クラス
 *
 */
public class ItbFile {

	// 定数群

	/* 禁止文字 */
	public static final String	BANNDED_FILENAME		= "[\\|/|:|\\*|?|\"|<|>|\\\\]";
	public static final String	DELIMITER_FILEEXT		= ".";
	/* アクセスモード */
	public static final String	ACCESSMODE_READONLY		= "r";
	/**
	 * Both modes are passed straight to RandomAccessFile, where "rw" creates the file when it does
	 * not exist and "r" fails on a missing file.
	 */
	public static final String	ACCESSMODE_READWRITE	= "rw";
	/* ファイルサイズチェック */
	public static final int		BUFFER_SIZE				= 1024;
	public static final int		EOF						= -1;
	/* 制御コード */
	public static final byte	CR						= (byte) 0x0D;
	public static final byte	LF						= (byte) 0x0A;
	public static final byte	SPACE					= (byte) 0x20;
	/* ステータス */
	public static final int		STATUS_SUCCESS			= 0;
	/**
	 * STATUS_WARNING_UNUSED shares 0 with STATUS_SUCCESS, and STATUS_WARNING_USED shares 1 with
	 * STATUS_WARNING_EXISTS, so a caller should compare against the constants named for the method
	 * it called.
	 */
	public static final int		STATUS_WARNING_UNUSED	= 0;
	public static final int		STATUS_WARNING_USED		= 1;
	public static final int		STATUS_WARNING_EXISTS	= 1;
	public static final int		STATUS_WARNING_NOTFOUND	= 2;
	public static final int		STATUS_ERROR_EXCEPT		= -1;
	public static final int		STATUS_ERROR_DONTOPEN	= -2;
	public static final int		STATUS_ERROR_OPEN		= -3;
	public static final int		STATUS_ERROR_DONTCLOSE	= -4;
	public static final int		STATUS_ERROR_CLOSE		= -5;
	public static final int		STATUS_ERROR_CANTREAD	= -6;
	public static final int		STATUS_ERROR_CANTWRITE	= -7;
	public static final int		STATUS_ERROR_PARAMETER	= -8;

	// 変数群
	protected RandomAccessFile	mfs;
	/**
	 * Full path as last passed to setFilePath; mFileDir, mFileTitle and mFileExt are derived from
	 * it and are refreshed only there.
	 */
	protected String			mFilePath;
	protected String			mFileDir;
	protected String			mFileTitle;
	protected String			mFileExt;

	/**
	 * コンストラクタ
	 */
	public ItbFile() {
		initVariables();
	}

	/**
	 * コンストラクタ
	 * @param from コピー元
	 */
	public ItbFile(ItbFile from) {
		initVariables();
		// ファイルストリームは共有しない（一方のクローズで他方が使えなくなるため、写しは未オープン）
		mFilePath	= from.getFilePath();
		mFileDir	= from.getFileDir();
		mFileTitle	= from.getFileTitle();
		mFileExt	= from.getFileExt();
	}

	/**
	 * コンストラクタ
	 *
	 * @param fileName ファイル名
	 */
	public ItbFile(String fileName) {
		initVariables();
		setFilePath(fileName);
	}

	/**
	 * ファイナライズ
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// Only a stream that is still open is closed here; nothing else is released.
		if (null != getFileStream()) {
			close();
		}
	}

	/**
	 * 変数の初期化
	 */
	private void initVariables() {
		mfs = null;
		mFilePath = "";
		mFileDir = "";
		mFileTitle = "";
		mFileExt = "";
	}

	/**
	 * ファイルストリームの取得
	 *
	 * @return ファイルストリーム
	 */
	public RandomAccessFile getFileStream() {
		return mfs;
	}

	/**
	 * ファイルパスの取得
	 *
	 * @return ファイルパス
	 */
	public String getFilePath() {
		return mFilePath;
	}

	/**
	 * ファイルディレクトリパスの取得
	 *
	 * @return ディレクトリパス
	 */
	public String getFileDir() {
		return mFileDir;
	}

	/**
	 * ファイル名の取得
	 *
	 * @return ファイル名
	 */
	public String getFileName() {
		// Rebuilds the name without its directory, e.g. title "a.b" and extension ".txt" give
		// "a.b.txt".
		return mFileTitle.concat(mFileExt);
	}

	/**
	 * ファイル表題部の取得
	 *
	 * @return ファイル表題部
	 */
	public String getFileTitle() {
		return mFileTitle;
	}

	/**
	 * ファイル拡張子の取得
	 *
	 * @return ファイル拡張子
	 */
	public String getFileExt() {
		return mFileExt;
	}

	/**
	 * ファイルパスの設定
	 *
	 * @param value ファイルパス
	 */
	public void setFilePath(String value) {
		mFilePath = value;

		// Scans backward from the end, so i stops just after the nearest \, / or :, and idxExt
		// keeps the first dot met, which is the last dot of the name. A dot at index 0 of the
		// whole path, as in ".txt", leaves idxExt at 0, so the path counts as having no extension.
		int i = mFilePath.length();
		int idxExt = 0;
		for(; i > 0; i --) {
			char ch = mFilePath.charAt(i - 1);
			if ('.' == ch && idxExt <= 0) {
				idxExt = i - 1;
			} else if ('\\' == ch || '/' == ch || ':' == ch) {
				break;
			}
		}
		mFileDir = "";
		// A colon separator stays in the directory ("C:a.txt" gives "C:"), while any other
		// separator is dropped; with no separator i is 0 and the directory stays empty.
		if (i > 0) {
			if (':' == mFilePath.charAt(i - 1)) {
				mFileDir = mFilePath.substring(0, i);
			} else {
				mFileDir = mFilePath.substring(0, i - 1);
			}
		}

		// Worked example: for "C:\dir\a.b.txt" (length 14) the scan sets idxExt to 10 and stops at
		// the backslash at index 6 with i = 7. That gives directory "C:\dir", title substring(7,
		// 10) = "a.b" and extension ".txt", which keeps its dot.
		if (idxExt > 0) {
			mFileTitle = mFilePath.substring(i, idxExt);
			mFileExt = mFilePath.substring(idxExt);
		} else {
			mFileTitle = mFilePath.substring(i);
			mFileExt = "";
		}
	}

	/**
	 * ファイルが存在するか
	 *
	 * @return true：存在する、false：存在しない
	 */
	public boolean isFile() {
		File fPath;
		fPath = new File(getFilePath());
		// File.isFile is false for directories as well as for missing paths.
		return fPath.isFile();
	}

	/**
	 * ファイルが存在するか
	 *
	 * @param fileName ファイル名
	 * @return true：存在する、false：存在しない
	 */
	public static boolean isFile(String fileName) {
		File fPath;
		fPath = new File(fileName);
		return fPath.isFile();
	}

	/**
	 * ファイル名に使用できない文字を置換する
	 *
	 * @param fileName 変換元ファイル名
	 * @return 変換後のファイル名
	 */
	public static String replaceBanndedFileName(String fileName, String replaceStr) {
		// BANNDED_FILENAME is a regex character class, and the | signs inside it are literal, so
		// each of \ / : * ? " < > | is replaced on its own, e.g. "a:b?.txt" with "_" gives
		// "a_b_.txt". replaceStr is a replaceAll replacement, so $ and \ in it have special
		// meaning.
		return fileName.replaceAll(BANNDED_FILENAME, replaceStr);
	}

	/**
	 * ファイルオープン
	 *
	 * @param accessMode アクセスモード
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_DONTCLOSE：すでにファイルが開いている<br>
	 *             ItbFile.STATUS_ERROR_OPEN：オープン不可（誰かに使われている？）<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：例外処理で異常終了
	 */
	public int open(String accessMode) {
		int status = STATUS_SUCCESS;

		// A second open is refused, so an open stream is never dropped without being closed.
		if (null != getFileStream()) {
			return STATUS_ERROR_DONTCLOSE;
		}

		try {
			// An invalid mode, or a missing file in "r" mode, makes the constructor throw, which
			// ends as STATUS_ERROR_EXCEPT.
			mfs = new RandomAccessFile(getFilePath(), accessMode);
			if (null == getFileStream()) {
				status = STATUS_ERROR_OPEN;
			} else {
				status = STATUS_SUCCESS;
			}
		} catch (Exception e) {
			status = STATUS_ERROR_EXCEPT;
		}

		return status;
	}

	/**
	 * ファイルクローズ
	 *
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_DONTOPEN：すでにファイルが閉じている<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：例外処理で異常終了
	 */
	public int close() {
		int status = STATUS_SUCCESS;

		if (null == getFileStream()) {
			return STATUS_ERROR_DONTOPEN;
		}

		try {
			getFileStream().close();
			// mfs is cleared only after a successful close; if close throws, the stream stays
			// referenced and close can be called again.
			mfs = null;
		} catch (Exception e) {
			status = STATUS_ERROR_EXCEPT;
		}

		return status;
	}

	/**
	 * ファイル読み込み
	 *
	 * @param readByte 読み込み長さ
	 * @return 読み込みデータ（ファイル末尾を越える場合は読み込めた分だけ）
	 */
	public byte[] read(int readByte) {
		byte[] btrec = new byte[readByte];

		if (null == getFileStream()) {
			return null;
		}

		try {
			// At end of file read returns -1, which Math.max turns into an empty array; a short
			// read is trimmed, e.g. asking 1024 with 300 bytes left yields a 300-byte array. A
			// null result therefore means the stream is not open or an I/O error occurred, never
			// end of file.
			int len = getFileStream().read(btrec);
			if (len < readByte) {
				btrec = Arrays.copyOf(btrec, Math.max(len, 0));
			}
		} catch (Exception e) {
			btrec = null;
		}

		return btrec;
	}

	/**
	 * ファイル読み込み
	 *
	 * @return 読み込んだ１バイトデータ（0～255、※ＥＯＦの場合は、-1）
	 */
	public int readByte() {
		int btrec = -1;
		if (null == getFileStream()) {
			return -1;
		}

		try {
			// readUnsignedByte throws EOFException at end of file, so -1 stands for end of file,
			// for a closed stream and for any read error alike.
			btrec = getFileStream().readUnsignedByte();
		} catch (Exception e) {
			btrec = -1;
		}

		return btrec;
	}

	/**
	 * ファイル書き込み
	 *
	 * @param btrec 書き込み文字列
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_DONTOPEN：ファイルが開いていない<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：例外処理で異常終了
	 */
	public int write(byte[] btrec) {
		int status = STATUS_SUCCESS;

		if (null == getFileStream()) {
			return STATUS_ERROR_DONTOPEN;
		}

		try {
			// Writes at the current position, overwriting existing bytes and extending the file
			// past its end; the pointer advances by btrec.length.
			getFileStream().write(btrec);
		} catch (Exception e) {
			status = STATUS_ERROR_EXCEPT;
		}

		return status;
	}

	/**
	 * ファイル書き込み
	 *
	 * @param btrec 書き込み文字
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_DONTOPEN：ファイルが開いていない<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：例外処理で異常終了
	 */
	public int writeByte(byte btrec) {
		int status = STATUS_SUCCESS;

		if (null == getFileStream()) {
			return STATUS_ERROR_DONTOPEN;
		}

		try {
			getFileStream().writeByte(btrec);
		} catch (Exception e) {
			status = STATUS_ERROR_EXCEPT;
		}

		return status;
	}

	/**
	 * ファイル位置の取得
	 *
	 * @return ファイルの現在位置（０～ファイルの長さ）
	 */
	public long getPosition() {
		long pos = 0;

		if (null == getFileStream()) {
			return 0;
		}

		try {
			// 0 is also returned when the stream is not open or on error, so it cannot be told
			// apart from a stream at its start.
			pos = getFileStream().getFilePointer();
		} catch (Exception e) {
			pos = 0;
		}

		return pos;
	}

	/**
	 * ファイル位置の設定
	 *
	 * @return ファイルの現在位置（０～ファイルの長さ）
	 */
	public long seek(long pos) {
		if (null == getFileStream()) {
			return 0;
		}

		try {
			// RandomAccessFile.seek accepts positions past the end without changing the length and
			// throws for a negative one. Either way the position actually in effect is returned,
			// so a failed seek returns the unchanged position.
			getFileStream().seek(pos);
		} catch (Exception e) {
			return getPosition();
		}

		return getPosition();
	}

	/**
	 * ファイル長の取得
	 *
	 * @return ファイル長
	 */
	public long getLength() {
		long len = 0;

		if (null == getFileStream()) {
			return 0;
		}

		try {
			len = getFileStream().length();
		} catch (Exception e) {
			len = 0;
		}

		return len;
	}

	/**
	 * ファイル長の設定
	 *
	 * @param len ファイル長
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_DONTOPEN：ファイルが開いていない<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：例外処理で異常終了
	 */
	public int setLength(long len) {
		if (null == getFileStream()) {
			return STATUS_ERROR_DONTOPEN;
		}

		try {
			// Truncates or extends the file; when truncating below the current position,
			// RandomAccessFile moves the pointer to the new end.
			getFileStream().setLength(len);
		} catch (Exception e) {
			return STATUS_ERROR_EXCEPT;
		}
		return STATUS_SUCCESS;
	}

	/**
	 * ファイル存在チェック
	 *
	 * @return ステータス<br>
	 *             ItbFile.STATUS_WARNING_EXISTS：存在する<br>
	 *             ItbFile.STATUS_WARNING_NOTFOUND：存在しない<br>
	 */
	public int exists() {
		int status = STATUS_WARNING_NOTFOUND;
		File fs = new File(getFilePath());

		try {
			// Unlike isFile, this is true for directories too; a SecurityException from exists is
			// reported as not found.
			status = fs.exists() ? STATUS_WARNING_EXISTS : STATUS_WARNING_NOTFOUND;
		} catch (Exception e) {
			status = STATUS_WARNING_NOTFOUND;
		} finally {
			fs = null;
		}

		return status;
	}

	/**
	 * ファイル存在チェック
	 *
	 * @param fileName ファイル名
	 * @return ステータス<br>
	 *             ItbFile.STATUS_WARNING_EXISTS：存在する<br>
	 *             ItbFile.STATUS_WARNING_NOTFOUND：存在しない<br>
	 */
	public static int exists(String fileName) {
		int status = STATUS_WARNING_NOTFOUND;
		File fs = new File(fileName);

		try {
			status = fs.exists() ? STATUS_WARNING_EXISTS : STATUS_WARNING_NOTFOUND;
		} catch (Exception e) {
			status = STATUS_WARNING_NOTFOUND;
		} finally {
			fs = null;
		}

		return status;
	}

	/**
	 * ファイル使用チェック
	 *
	 * @param fileName ファイル名
	 * @return ステータス<br>
	 *             ItbFile.STATUS_WARNING_UNUSED：使われていない<br>
	 *             ItbFile.STATUS_WARNING_USED：使われている<br>
	 */
	public static int isUsed(String fileName) {
		int status = STATUS_WARNING_USED;
		// A missing file counts as unused and returns STATUS_WARNING_UNUSED, which is 0.
		if (STATUS_WARNING_NOTFOUND == exists(fileName)) {
			return STATUS_WARNING_UNUSED;
		}

		try {
            FileOutputStream fos = null;
            FileChannel fc       = null;
            FileLock fl          = null;

            try {
                // 追記モードで開き、ファイルの内容を消さない
                fos = new FileOutputStream(fileName, true);
                // tryLock returns null when another process holds a lock on the file. An
                // overlapping lock already held in this JVM throws instead, and that, like a
                // failure to open the file, lands in the outer catch as STATUS_WARNING_USED.
                fc = fos.getChannel();
                fl = fc.tryLock();
                status = (fl == null) ? STATUS_WARNING_USED : STATUS_WARNING_UNUSED;
            } finally {
                // The probe lock is released before the channel and stream are closed, so the
                // check leaves no lock behind.
                if (fl != null) {
                    fl.release();
                    fl = null;
                }
                fc.close();
                fc = null;
                fos.close();
                fos = null;
            }
        } catch (Exception e) {
            status = STATUS_WARNING_USED;
        }

		return status;
	}

	/**
	 * ファイル作成
	 *
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：異常終了
	 */
	public int create() {
		int status = ItbFile.STATUS_ERROR_EXCEPT;
		File fs = new File(getFilePath());

		try {
			// createNewFile returns false when the file already exists and throws when the parent
			// directory is missing. Both cases give STATUS_ERROR_EXCEPT, and an existing file is
			// left untouched.
			status = fs.createNewFile() ? STATUS_SUCCESS : STATUS_ERROR_EXCEPT;
		} catch (Exception e) {
			status = ItbFile.STATUS_ERROR_EXCEPT;
		} finally {
			fs = null;
		}

		return status;
	}

	/**
	 * ファイル作成
	 *
	 * @param fileName ファイル名
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：異常終了
	 */
	public static int create(String fileName) {
		int status = ItbFile.STATUS_ERROR_EXCEPT;
		File fs = new File(fileName);

		try {
			status = fs.createNewFile() ? STATUS_SUCCESS : STATUS_ERROR_EXCEPT;
		} catch (Exception e) {
			status = ItbFile.STATUS_ERROR_EXCEPT;
		} finally {
			fs = null;
		}

		return status;
	}

	/**
	 * ファイル削除
	 *
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：異常終了
	 */
	public int delete() {
		int status = STATUS_ERROR_EXCEPT;
		File fs = new File(getFilePath());

		try {
			// File.delete fails for a missing path or a non-empty directory, and both are reported
			// as STATUS_ERROR_EXCEPT.
			status = fs.delete() ? STATUS_SUCCESS : STATUS_ERROR_EXCEPT;
		} catch (Exception e) {
			status = STATUS_ERROR_EXCEPT;
		} finally {
			fs = null;
		}

		return status;
	}

	/**
	 * ファイル削除
	 *
	 * @param fileName ファイル名
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：異常終了
	 */
	public static int delete(String fileName) {
		int status = ItbFile.STATUS_ERROR_EXCEPT;
		File fs = new File(fileName);

		try {
			status = fs.delete() ? STATUS_SUCCESS : STATUS_ERROR_EXCEPT;
		} catch (Exception e) {
			status = ItbFile.STATUS_ERROR_EXCEPT;
		} finally {
			fs = null;
		}

		return status;
	}

	/**
	 * ファイルコピー
	 *
	 * @param srcFile コピー元ファイル名
	 * @param destFile コピー先ファイル名
	 * @return ステータス<br>
	 *             ItbFile.STATUS_SUCCESS：正常終了<br>
	 *             ItbFile.STATUS_ERROR_EXCEPT：異常終了
	 */
	public static int copyFile(String srcFile, String destFile) {
		int status = ItbFile.STATUS_ERROR_EXCEPT;

	    try {
	    	// The source is opened first, so a missing source fails before the destination is
	    	// created or truncated.
	    	InputStream is = new FileInputStream(srcFile);
	    	OutputStream os = null;
	    	try {
	    		// Without append mode, an existing destination is truncated and overwritten.
	    		os = new FileOutputStream(destFile);
	    		byte[] buffer = new byte[ItbFile.BUFFER_SIZE];
	    		int size = -1;
	    		// Copies in BUFFER_SIZE chunks, e.g. a 2500-byte file takes reads of 1024, 1024
	    		// and 452 bytes before -1 ends the loop.
	    		while((size = is.read(buffer)) > 0) {
	    			os.write(buffer, 0, size);
	    		}
	    		status = ItbFile.STATUS_SUCCESS;
	    	} finally {
	    		// Both streams are closed whether the copy succeeds or throws; a failure part way
	    		// through leaves a partial destination file and returns STATUS_ERROR_EXCEPT.
	    		is.close();
	    		is = null;
	    		if (os != null) {
	    			os.close();
	    		}
	    		os = null;
	    	}
	    } catch(Exception e) {
	    	status = ItbFile.STATUS_ERROR_EXCEPT;
	    }

	    return status;
	}

}
