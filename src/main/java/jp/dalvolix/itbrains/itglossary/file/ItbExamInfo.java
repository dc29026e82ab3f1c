/*
 * Looks up exam abbreviations in the ExamInfo section of an INI file read through IniFile. Each
 * key's value is a comma list of ID, start year, end year and abbreviation, which getItemList
 * splits. Both getName overloads scan the keys in order and return the abbreviation of the first
 * entry whose ID matches. The second overload also requires the given year to lie in the entry's
 * range. Entries with fewer than four items are skipped, and a miss returns "".
 */
package jp.dalvolix.itbrains.itglossary.file;

import java.util.ArrayList;

import jp.dalvolix.itbrains.lib.attr.ItbString;
import jp.dalvolix.itbrains.lib.file.IniFile;

//############################################################################################################
public class ItbExamInfo extends IniFile {
    //========================================================================================
    //  定数定義
    //========================================================================================
    //====================================================================
    //     [ExamInfo]
    //      キー = ＩＤ,開始年,終了年,略称
    //         ＩＤ    … 試験を識別するコード
    //         開始年  … 試験開始年
    //         終了年  … 試験終了年
    //         略称    … 試験略称
    //====================================================================
    protected static final String  SECTION_EXAM = "ExamInfo";  //  セクション名:試験区分Info

    /**
     * The IDX_ constants are positions in the split list, e.g. "X1,2001,2008,Name" has the ID at
     * 0, the years at 1 and 2 and the name at 3.
     */
    protected static final String   SEPARATOR    = ",";
    protected static final int      IDX_ID        = 0;         //  コード位置
    protected static final int      IDX_STARTYEAR = 1;         //  試験開始年位置
    protected static final int      IDX_ENDYEAR   = 2;         //  試験終了年位置
    protected static final int      IDX_NAME      = 3;         //  試験略称位置

    //========================================================================================
    //  コンストラクタ
    //========================================================================================
	public ItbExamInfo() {
		super();
	}

	public ItbExamInfo(String filePath) {
		super(filePath);
	}

    //========================================================================================
    //  メソッド定義
    //========================================================================================
    //----------------------------------------------------------------------------------------
    //  項目リストを返す
    //----------------------------------------------------------------------------------------
    protected ArrayList<String> getItemList(String value) {
        // An empty value gives an empty list, since the loop body never runs.
        ArrayList<String>  items   = new ArrayList<String>();
        String             item    = "";
        int                pos     = 0;
        int                separator    = 0;

        items.clear();
        //  試験情報を項目分割
        for (pos = 0; pos < value.length();) {
            //  区切り文字（','）を検索
            separator = value.indexOf(SEPARATOR, pos);
            // With no further comma the rest of the string becomes the last item.
            if (separator < 0) {
                //  区切り文字(',')が存在しない場合は文字長とする
                separator = value.length();
            }
            // Empty inner items are kept, e.g. "A,,2009,N" gives four items with "" second; a
            // trailing comma adds nothing, since pos then equals the length, so "A,1," gives
            // ["A","1"].
            item = value.substring(pos, separator);
            items.add(item);
            pos = separator + 1;
        }
        return (items);
    }
    //----------------------------------------------------------------------------------------
    //  試験略称を返す
    //----------------------------------------------------------------------------------------
    public String getName(String examId) {
        String result = "";
        //  セクション内の項目リストを取得
        String[]    keyList  = getKeyList(SECTION_EXAM);
        String[]    itemList = null;
        String      value;
        int         index;

        for (index = 0;  index < keyList.length;  index++) {
            //  項目値をコード,開始年,終了年,略称の形式に分割
            value    = getValue(SECTION_EXAM, keyList[index], "");
            itemList = getItemList(value).toArray(new String[0]);
            try {
                // Entries with fewer than four items are skipped, so the IDX_NAME index is within
                // range.
                if (itemList.length > IDX_NAME) {
                    //  指定コードが存在するか判断
                    if (examId.compareTo(itemList[IDX_ID]) == 0) {
                        //  試験略称を取得
                        result = itemList[IDX_NAME];
                        // The first matching ID wins; later keys with the same ID are not
                        // examined, and year ranges are ignored.
                        break;
                    }
                }
            } finally {
                itemList = null;
            }
        }
        return (result);
    }
    //----------------------------------------------------------------------------------------
    //  試験略称を返す
    //----------------------------------------------------------------------------------------
    public String getName(String examId, int examYear) {
        // If no entry's range covers examYear, "" is returned even when the ID exists.
        String result = "";
        //  セクション内の項目リストを取得
        String[]    keyList  = getKeyList(SECTION_EXAM);
        String[]    itemList = null;
        String      value;
        int         index;

        for (index = 0;  index < keyList.length;  index++) {
            //  項目値をコード,開始年,終了年,略称の形式に分割
            value    = getValue(SECTION_EXAM, keyList[index], "");
            itemList = getItemList(value).toArray(new String[0]);
            try {
                if (itemList.length > IDX_NAME) {
                    //  指定コードが存在するか判断
                    if (examId.compareTo(itemList[IDX_ID]) == 0) {
                        //  開始年・終了年をチェック
                        if ((examYear >= ItbString.toInt(itemList[IDX_STARTYEAR]))
                            &&  (examYear <= ItbString.toInt(itemList[IDX_ENDYEAR]))) {
                            //  試験略称を取得
                            result = itemList[IDX_NAME];
                            // Both bounds are inclusive, e.g. with "A,2001,2008,N" years 2001 and
                            // 2008 match but 2009 does not, and the scan moves on to later keys
                            // with the same ID.
                            break;
                        }
                    }
                }
            } finally {
                itemList = null;
            }
        }
        return (result);
    }
}
