package jp.dalvolix.itbrains.lib.file;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * INIファイル（[セクション]とキー=値の行）クラス
 *
 */
public class IniFile extends ItbFile {
	static public final String FORMAT_NAME = "ini";
	static public final String FILEEXT = "." + FORMAT_NAME;
	/* 文字コード */
	public static final String	ENCODE			= "MS932";
	/* 改行コード */
	public static final String	LINE_SEPARATOR	= "\r\n";

	// 変数群
	protected Map<String, Map<String, String>>	mSections;

	/**
	 * コンストラクタ
	 */
	public IniFile() {
		super();						// 親のコンストラクタ呼び出し
		initVariables();
	}

	/**
	 * コンストラクタ
	 *
	 * @param filePath ファイルパス
	 */
	public IniFile(String filePath) {
		super(filePath);
		initVariables();
	}

	/**
	 * 変数の初期化
	 */
	private void initVariables() {
		mSections = new LinkedHashMap<String, Map<String, String>>();
	}

	/**
	 * ファイルから全セクションを読み込む
	 *
	 * @return true：正常終了、false：読み込めない
	 */
	public boolean load() {
		Map<String, String> section = null;

		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new FileInputStream(getFilePath()), ENCODE))) {
			mSections.clear();
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					// セクション行
					section = getSection(line.substring(1, line.length() - 1).trim(), true);
				} else if (null != section && 0 < line.indexOf('=')) {
					// キー=値の行
					int pos = line.indexOf('=');
					section.put(line.substring(0, pos).trim(), line.substring(pos + 1).trim());
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * 全セクションを読み込んだ順にファイルへ書き込む
	 *
	 * @return true：正常終了、false：書き込めない
	 */
	public boolean save() {
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(getFilePath()), ENCODE)) {
			for (Map.Entry<String, Map<String, String>> section : mSections.entrySet()) {
				writer.write("[" + section.getKey() + "]" + LINE_SEPARATOR);
				for (Map.Entry<String, String> key : section.getValue().entrySet()) {
					writer.write(key.getKey() + "=" + key.getValue() + LINE_SEPARATOR);
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * セクションの取得
	 *
	 * @param section セクション名
	 * @param create true：なければ追加する
	 * @return セクションのキーと値、なければnull
	 */
	protected Map<String, String> getSection(String section, boolean create) {
		Map<String, String> keys = mSections.get(section);
		if (null == keys && create) {
			keys = new LinkedHashMap<String, String>();
			mSections.put(section, keys);
		}
		return keys;
	}

	/**
	 * 値（文字列）の取得
	 *
	 * @param section セクション名
	 * @param key キー名
	 * @param def 既定値
	 * @return 値、セクションかキーがなければ既定値
	 */
	public String getValue(String section, String key, String def) {
		Map<String, String> keys = getSection(section, false);
		if (null == keys || !keys.containsKey(key)) {
			return def;
		}
		return keys.get(key);
	}

	/**
	 * 値（数値）の取得
	 *
	 * @param section セクション名
	 * @param key キー名
	 * @param def 既定値
	 * @return 値、セクションかキーがないか数値でなければ既定値
	 */
	public int getValue(String section, String key, int def) {
		try {
			return Integer.parseInt(getValue(section, key, String.valueOf(def)));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/**
	 * 値（文字列）の設定
	 *
	 * @param section セクション名
	 * @param key キー名
	 * @param value 値
	 * @return true：正常終了
	 */
	public boolean setValue(String section, String key, String value) {
		getSection(section, true).put(key, value);
		return true;
	}

	/**
	 * 値（数値）の設定
	 *
	 * @param section セクション名
	 * @param key キー名
	 * @param value 値
	 * @return true：正常終了
	 */
	public boolean setValue(String section, String key, int value) {
		return setValue(section, key, String.valueOf(value));
	}

	/**
	 * セクション内のキー一覧の取得
	 *
	 * @param section セクション名
	 * @return キー名の配列（ファイル中の順）、なければ空の配列
	 */
	public String[] getKeyList(String section) {
		Map<String, String> keys = getSection(section, false);
		if (null == keys) {
			return new String[0];
		}
		return keys.keySet().toArray(new String[0]);
	}
}
