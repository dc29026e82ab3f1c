/*
 * Reads and writes bit-inverted MS932 text in a data file and searches a record for keywords. A
 * record is located by an offset and size supplied by the caller, and read decodes that span.
 * searchString either reads that span or takes an already decoded string, then applies an
 * all-terms or any-term match. write puts the text at the current file pointer with no delimiter,
 * so each record's offset and length must be tracked outside this class.
 */
package jp.dalvolix.itbrains.itglossary.file;

//############################################################################################################
public class DatFile extends BaseFile {
    //========================================================================================
    //  定数定義
    //========================================================================================
    protected static final String CHARSET  = "MS932";  //  文字セット

    //========================================================================================
    //  コンストラクタ
    //========================================================================================
	public DatFile() {
		super();
	}
	public DatFile(String filePath) {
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
    public String read(int pos, int size) {
        //  復号しながら読み込み
        return (super.read(CHARSET, pos, size, true));
    }
    //----------------------------------------------------------------------------------------
    public boolean write(String rec) {
        //  暗号化しながら書き込み
        return (super.write(rec, CHARSET, true));
    }
    //----------------------------------------------------------------------------------------
    public boolean searchString(int dataPos, int dataSize,
                                String[] searchStr, boolean allAgree, boolean distinct) {
        //  データ読み込み
        String  dataRec = read(CHARSET, dataPos, dataSize, true);
        // An empty decoded record, from size 0 or a failed read, counts as no match even in
        // all-terms mode.
        if (dataRec.length() <= 0)  return (false);

        //  文字列検索
        return (searchString(dataRec, searchStr, allAgree, distinct));
    }
    //----------------------------------------------------------------------------------------
    public boolean searchString(String dataRec,
                                String[] searchStr, boolean allAgree, boolean distinct) {
        // Starting from allAgree means a list with no non-empty terms gives true in all-terms mode
        // and false in any-term mode.
        boolean result = allAgree;
        int     count  = 0;
        int     index  = 0;
        //  文字列検索
        for (count = 0;  count < searchStr.length;  count++) {
            // Empty terms are skipped rather than matched, so {"", "cpu"} behaves like {"cpu"}.
            if (searchStr[count].length() > 0) {
                // distinct selects case-sensitive search; otherwise both sides are lower-cased, so
                // "CPU" then matches "cpu cache".
                if (distinct)   index = dataRec.indexOf(searchStr[count]);
                else            index = dataRec.toLowerCase().indexOf(searchStr[count].toLowerCase());
                if (allAgree) {
                    //  全て一致か判定
                    if (-1 == index) {
                        // In all-terms mode the first missing term decides, e.g. {"cpu","gpu"} on
                        // "cpu only" stops at "gpu" with false.
                        result = false;
                        break;
                    }
                } else {
                    //  いずれか一致判定
                    if (-1 != index) {
                        // In any-term mode the first term found decides, and later terms are not
                        // examined.
                        result = true;
                        break;
                    }
                }
            }
        }
        return (result);
    }
}
