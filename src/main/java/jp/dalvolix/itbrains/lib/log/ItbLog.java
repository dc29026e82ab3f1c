package jp.dalvolix.itbrains.lib.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ItbLog
{
	//----------------------------------------------------------
	// Constant
	//----------------------------------------------------------
	/** ファイルフォーマット */
	public static final String FORMAT_NAME	= "log";
	/** ファイル拡張子 */
	public static final String FILEEXT		= ".log";

	/** ログ情報のレベル */
	public static final byte LEVEL_NONE		= +0;	// No Log
	/**
	 * A smaller value is more severe; write keeps a line only when its level is not above the max,
	 * so a max of LEVEL_WARNING (3) keeps T, E and W but drops SUMMARY (4) and DETAIL (5).
	 */
	public static final byte LEVEL_TITLE	= +1;	// Title Line
	public static final byte LEVEL_ERROR	= +2;	// Error
	public static final byte LEVEL_WARNING	= +3;	// Warning
	public static final byte LEVEL_SUMMARY	= +4;	// Executing Information
	public static final byte LEVEL_DETAIL	= +5;	// Detail Information
	/**
	 * Nothing here checks values against this bound; setMaxLevel stores any byte.
	 */
	public static final byte LEVEL_MAX		= +6;	// Upper Bound

	/** ログ情報のレベル 文字列表現 */
	protected static final String LEVELSTR_TITLE	= "T";
	protected static final String LEVELSTR_ERROR	= "E";
	protected static final String LEVELSTR_WARNING	= "W";
	/**
	 * SUMMARY and DETAIL both print as this letter, so the file does not tell them apart.
	 */
	protected static final String LEVELSTR_INFO		= "I";

	//----------------------------------------------------------
	// Variable
	//----------------------------------------------------------

	/** ログオブジェクト */
	protected File mFileLog;
	/** ライターオブジェクト */
	protected FileWriter mFileWriter;

	/** ログファイルパス */
	protected String mFilePath;
	/** 出力ログレベル */
	protected byte mMaxLevel;
	/** レベルの書き込み */
	protected boolean mWriteLevel;

	//----------------------------------------------------------
	// Constructor / Destructor
	//----------------------------------------------------------
	/**
	 * デフォルトコンストラクタ。
	 */
	public ItbLog() {
		// The max level starts at LEVEL_NONE, so write records nothing until setMaxLevel is
		// called.
		initVariables();
	}

	/**
	 * コピーコンストラクタ。
	 *
	 * @param src
	 *            コピー元クラス
	 */
	public ItbLog(ItbLog src) {
		//	Initialize
		initVariables();
		//	Copy
		setFilePath(src.getFilePath());
		// Only settings are copied; the new object starts closed even when src is open.
		setMaxLevel(src.getMaxLevel());
		setWriteLevel(src.getWriteLevel());
	}

	/**
	 * コンストラクタ。
	 *
	 * @param filePath
	 *            ログファイルパス
	 * @param maxLevel
	 *            出力ログレベル
	 * @param writeLevel
	 *            レベルの書き込み
	 */
	public ItbLog(String filePath, byte maxLevel, boolean writeLevel) {
		initVariables();
		setFilePath(filePath);
		setMaxLevel(maxLevel);
		setWriteLevel(writeLevel);
	}

	/**
	 * デストラクタ。
	 */
	@Override
	protected void finalize() throws Throwable {
		// Closing flushes text the FileWriter still buffers.
		close();
	}

	/**
	 * 変数初期化。
	 */
	private void initVariables() {
		mFileLog = null;
		mFileWriter = null;
		mFilePath = "";
		mMaxLevel = LEVEL_NONE;
		mWriteLevel = true;
	}

	//----------------------------------------------------------
	// Property
	//----------------------------------------------------------
	/**
	 * オープン状態。
	 *
	 * @return オープン状態(true / false)
	 */
	public boolean isOpened() {
		return (mFileLog != null);
	}

	/**
	 * ログファイルパス。
	 *
	 * @return ログファイルパス
	 */
	public String getFilePath() {
		return mFilePath;
	}

	/**
	 * 出力ログレベル。
	 *
	 * @return 出力ログレベル
	 */
	public byte getMaxLevel() {
		return mMaxLevel;
	}

	/**
	 * レベルの書き込み。
	 *
	 * @return レベルの書き込み
	 */
	public boolean getWriteLevel() {
		return mWriteLevel;
	}

	/**
	 * ログファイルパス。
	 *
	 * @param value
	 *            ログファイルパス
	 */
	public void setFilePath(String value)
	{
		mFilePath = value;
	}

	/**
	 * 出力ログレベル。
	 *
	 * @param value
	 *            出力ログレベル
	 */
	public void setMaxLevel(byte value) {
		mMaxLevel = value;
	}

	/**
	 * レベルの書き込み。
	 *
	 * @param value
	 *            レベルの書き込み
	 */
	public void setWriteLevel(boolean value) {
		mWriteLevel = value;
	}

	//----------------------------------------------------------
	// Method
	//----------------------------------------------------------
	/**
	 * ログファイルを作成する。<br>
	 * 保存先ディレクトリが存在しない場合、ファイルの作成に失敗する。
	 *
	 * @param isAppend
	 *            追加モード(true / false)
	 * @return 動作結果(true / false)
	 */
	public synchronized boolean open(boolean isAppend) {
		//	オープン済みの場合、即終了
		if (mFileLog != null) {
			// An open file is kept as is; the isAppend argument is then ignored.
			return true;
		}
		//	ファイルオープン
		try
		{
			//	ログファイルの作成
			mFileLog = new File(getFilePath());
			if (mFileLog == null) {
				return false;
			}
			//	ログライターの作成
			mFileWriter = new FileWriter(mFileLog, isAppend);
		}
		//	ファイル例外
		catch(IOException ex) {
			// A missing directory ends here, and the object stays closed.
			mFileLog = null;
			return false;
		}
		//	終了
		return (mFileWriter != null);
	}

	/**
	 * ログファイルをクローズする。
	 */
	public synchronized void close()
	{
		//	クローズ済みの場合、即終了
		if (mFileLog == null) {
			return;
		}
		//	ファイルクローズ
		try {
			//	ライターのクローズ
			if (mFileWriter != null) {
				mFileWriter.close();
				mFileWriter = null;
			}
			//	ログオブジェクトクローズ
			mFileLog = null;
		}
		//	ファイル例外
		catch(IOException ex) {
			// none.
		}
		//	終了
	}

	/**
	 * ログ情報を記録する。
	 *
	 * @param logData
	 *			ログデータ
	 * @param logLevel
	 *			ログのレベル
	 */
	public synchronized void write(String logData, byte logLevel) {
		//	Variable
		String level = " ";
		Date tmToday = null;
		SimpleDateFormat fmt = null;

		//	Open条件
		boolean isOpened = isOpened();

		// Any of these checks that matches writes nothing and leaves the open state unchanged.
		try
		{
			//	未設定の場合、即終了
			if (getFilePath().length() <= 0) {
				return;
			}
			//	ログレベルが まずい(^^;) 場合、即終了
			if (logLevel == LEVEL_NONE) {
				return;
			}
			//	ログレベルが 無し設定の場合、即終了
			if (getMaxLevel() == LEVEL_NONE) {
				return;
			}
			//	ログレベルが 記録未満の場合、即終了
			if (logLevel > getMaxLevel()) {
				return;
			}

			//
			//	レベル文字列の設定
			//
			switch(logLevel) {
				//	TITLE
				case LEVEL_TITLE:
					// A level above DETAIL that is still within the max keeps the blank level
					// string.
					level = LEVELSTR_TITLE;
					break;
				//	ERROR
				case LEVEL_ERROR:
					level = LEVELSTR_ERROR;
					break;
				//	WARNING
				case LEVEL_WARNING:
					level = LEVELSTR_WARNING;
					break;
				//	SUMMARY
				case LEVEL_SUMMARY:
					level = LEVELSTR_INFO;
					break;
				//	DETAIL
				case LEVEL_DETAIL:
					level = LEVELSTR_INFO;
					break;
			}

			//
			//	ログの処理時刻の取得
			//
			tmToday = new Date();
			// Only the time is written, no date, as in "09:05:03.042  E  text", or "09:05:03.042
			// text" when writeLevel is false.
			fmt = new SimpleDateFormat("HH:mm:ss.SSS");

			//
			//	ログファイルの書き込み
			//
			try {
				//	ファイル未作成の場合、ログ作成
				if (isOpened == false) {
					// The file is opened only for this line, in append mode, so earlier lines are
					// kept and each such call reopens it.
					open(true);
				}
				//	ログの書き込み
				if (mFileWriter != null) {
					//	ログ情報の文字列生成
					String lineData = fmt.format(tmToday) + "  " + (getWriteLevel()? (level + "  "): "") + logData + System.getProperty("line.separator");
					//	ファイル書き込み
					mFileWriter.write(lineData);
					//	ファイルを閉じる
					if (isOpened == false) {
						// Only a file this call opened is closed; one opened by the caller stays
						// open and buffers text until close.
						close();
					}
				}
			}
			//	ファイル例外
			catch(IOException ex) {
				// This also closes a file the caller opened, so later writes go back to opening
				// per line.
				close();
			}
		}
		//	終了処理
		finally
		{
			tmToday	= null;
			fmt		= null;
		}

		return;
	}
}
