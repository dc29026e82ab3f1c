package jp.dalvolix.itbrains.lib.attr;

import java.text.DecimalFormat;

/**
 * 文字列操作クラス
 *
 */
public class ItbString {

	/**
	 * 文字列を数値に変換する
	 *
	 * @param value 変換元文字列
	 * @return 数値（空文字列や数値でない場合は0）
	 */
	public static int toInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 数値を3桁カンマ区切りの文字列に変換する
	 *
	 * @param value 変換元数値
	 * @return カンマ区切り文字列（例：1,234）
	 */
	public static String getCommaString(int value) {
		return new DecimalFormat("#,##0").format(value);
	}
}
