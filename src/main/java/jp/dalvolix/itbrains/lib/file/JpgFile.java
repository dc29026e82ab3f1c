/*
 * Adds a JPEG check to ItbFile: isJpegImage tests a byte array for the FF D8 start marker at its
 * front and the FF D9 end marker at its back, without reading any segments in between.
 */
package jp.dalvolix.itbrains.lib.file;

import java.util.Arrays;

/**
 * ＪＰＥＧファイル情報クラス
 *
 */
public class JpgFile extends ItbFile {

	/* フォーマット */
	public static final String	FORMAT_NAME		= "jpg";
	public static final String	FILEEXT			= ".jpg";
	
	/* ＪＰＥＧはヘッダ部が無いため、画像の始まりをバイト配列で判断 */ 
										/* FF     */
	protected static final byte	MARKER			= (byte) 0xFF;
										/* D8        */
	protected static final byte	MARKER_SOI		= (byte) 0xD8;
										/*         D9 */
	protected static final byte MARKER_EOI		= (byte) 0xD9;
	/**
	 * Both markers are two bytes long, so this is the size of each comparison window.
	 */
	protected static final int	MARKER_LENGTH	= 2; 
	
	
	/**
	 * コンストラクタ
	 */
	public JpgFile() {
		// This private initVariables is JpgFile's own, separate from ItbFile's, and does nothing.
		initVariables();
	}

	/**
	 * コンストラクタ
	 * @param from コピー元
	 */
	public JpgFile(JpgFile from) {
		super(from);

		initVariables();
	}

	/**
	 * コンストラクタ
	 *
	 * @param fileName ファイル名
	 */
	public JpgFile(String fileName) {
		super(fileName);

		initVariables();
	}

	/**
	 * ファイナライズ
	 * @see jp.dalvolix.itbrains.lib.file.ItbFile#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * 変数の初期化
	 */
	private void initVariables() {
	}

	/**
	 * jpgファイルであるかの判断を行うスマートな方法が見つかるまで、下記にて判断を行う
	 * @param btrec 判定するデータ
	 * @return true：ＪＰＥＧ、false：ＪＰＥＧ以外
	 */
	public static boolean isJpegImage(byte[] btrec) {
		// データ長チェック
		if(MARKER_LENGTH > btrec.length)
			return false;
		
		// Arrays shorter than two bytes are rejected above, but at least four are needed to pass,
		// e.g. FF D8 FF D9 returns true while FF D8 alone fails the end check.
		byte[] buf = new byte[MARKER_LENGTH];
		
		// ファイルのはじめがFFD8か
		byte[] compare = new byte[MARKER_LENGTH];		compare[0] = MARKER;	compare[1] = MARKER_SOI;
	    System.arraycopy(btrec , 0, buf, 0, buf.length);
		if (!Arrays.equals(compare, buf)) {
			return false;
		}
		
		// ファイルの末尾がFFD9か
		compare = new byte[MARKER_LENGTH];				compare[0] = MARKER;	compare[1] = MARKER_EOI;
	    // The last two bytes must be exactly FF D9, so any bytes after the end marker make the
	    // check fail.
	    System.arraycopy(btrec , btrec.length - MARKER_LENGTH, buf, 0, buf.length);
		if (!Arrays.equals(compare, buf)) {
			return false;
		}
		
		/** 
		 * データの多くは、FFD8FF〜の後に、FFC0 , FFC2 , FFC4 , FFDB , FFDD , FFE0 , FFE1 , FFFEのいずれかで始まるマーカ（=JPEGセグメント）があります。
		 * ここでは、先頭のFFD8と末尾のFFD9の判断のみ（JPEGセグメントの判断まではしない）で作成
		 */
		return true;
	}

}
