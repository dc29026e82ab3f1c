/*
 * Parses the text of a glossary page into a title, a subtitle and fourteen section lists, and
 * converts exam-item notation between symbols and Japanese names. Text comes in through the String
 * constructor, or through read(), which decodes the file as MS932. Either way setVariables walks
 * it line by line. Each body line goes into the list chosen by the latest "![name]" heading, and
 * the parse also records the widest line in bytes and the last duplicate and last unknown section
 * names. The getters hand out the same lists that setVariables fills, so callers and the parser
 * share that state. The static isXxxSectionTitleRow helpers test the "[name]" heading lines that
 * the parser stores at the head of each list, and getExamItem splits one exam-section line into
 * its fields.
 */
package jp.dalvolix.itbrains.itglossary.file;

import java.util.ArrayList;

/**
 * Parsed state is built up, not replaced: initVariables runs only in the constructors.
 * setVariables resets just the width and the duplicate and unknown names, so each further parse
 * appends to the lists that already exist.
 */
public class PageFile extends BaseFile {
    
    /** ファイル形式名 */
    public static final String FORMAT_NAME = "txt";
    /** ファイルの拡張子 */
    public static final String FILEEXT = "." + FORMAT_NAME;

    /** ページファイルの文字コード */
    public static final String CHARSET = "MS932";
    /** ページファイルの標準桁数 */
    public static final int DEFAULT_COLUMN = 80;
    
    /** ページファイルの用語名タイトルの記号 */
    public static final String TITLE_SYMBOL = "●";
    /** ページファイルの正式名の先頭マーク */
    public static final String SUBTITLE_PREFIX = " (";
    /** ページファイルの正式名の末尾マーク */
    public static final String SUBTITLE_SUFFIX = ")";

    /** ページファイルの節見出し行の先頭マーク */
    public static final String SECTION_PREFIX = "![";
    /** ページファイルの節見出し行の末尾マーク */
    public static final String SECTION_SUFFIX = "]";
    /** ページファイルの「説明」節の見出し文字列 */
    public static final String SECTION_SUMMARY = "説明";
    /** ページファイルの「手順」節の見出し文字列 */
    public static final String SECTION_ORDER = "手順";
    /** ページファイルの「特徴」節の見出し文字列 */
    public static final String SECTION_CHARACTERISTIC = "特徴";
    /** ページファイルの「補足」節の見出し文字列 */
    public static final String SECTION_SUPPLEMENT = "補足";
    /** ページファイルの「仕様」節の見出し文字列 */
    public static final String SECTION_MEANS = "仕様";
    /** ページファイルの「公式」節の見出し文字列 */
    public static final String SECTION_FORMULA = "公式";
    /** ページファイルの「書式」節の見出し文字列 */
    public static final String SECTION_FORMAT = "書式";
    /** ページファイルの「証明」節の見出し文字列 */
    public static final String SECTION_EVIDENCE = "証明";
    /** ページファイルの「参考」節の見出し文字列 */
    public static final String SECTION_REFERENCE = "参考";
    /** ページファイルの「表」節の見出し文字列 */
    public static final String SECTION_TABLE = "表";
    /** ページファイルの「図」節の見出し文字列 */
    public static final String SECTION_DIAGRAM = "図";
    /** ページファイルの「例題」節の見出し文字列 */
    public static final String SECTION_EXAMPLE = "例題";
    /** ページファイルの「別紙」節の見出し文字列 */
    public static final String SECTION_ANOTHERSHEET = "別紙";
    /** ページファイルの「試験」節の見出し文字列 */
    public static final String SECTION_EXAM = "試験";

    /** 試験節の項目区切り文字列 */
    public static final String EXAM_SEPARATOR = ",";

    /** 「試験」節の試験項目ID */
    public static final int EXAM_ID = 0;
    /** 「試験」節の試験項目年度 */
    public static final int EXAM_YEAR = 1;
    /** 「試験」節の試験項目季節 */
    public static final int EXAM_SEASON = 2;
    /** 「試験」節の試験項目時限 */
    public static final int EXAM_TIME = 3;
    /** 「試験」節の試験項目問題番号 */
    public static final int EXAM_QUESTION = 4;

    /** 試験項目IDの「基本」 */
    public static final String EXAM_ID_FE = "FE";
    /** 試験項目IDの「ソフトウェア開発」 */
    public static final String EXAM_ID_SW = "SW";
    /** 試験項目IDの「応用情報技術者」 */
    public static final String EXAM_ID_AP = "AP";
    /** 試験項目IDの「高度共通」 */
    public static final String EXAM_ID_CM = "CM";
    /** 試験項目IDの「ネットワーク」 */
    public static final String EXAM_ID_NW = "NW";
    /** 試験項目IDの「データベース」 */
    public static final String EXAM_ID_DB = "DB";
    /** 試験項目IDの「エンベデッドシステム」 */
    public static final String EXAM_ID_ES = "ES";
    /** 試験項目IDの「上級システムアドミニストレータ」 */
    public static final String EXAM_ID_SU = "SU";
    /** 試験項目ID「SV」 */
    public static final String EXAM_ID_SV = "SV";
    /** 試験項目ID「SC」 */
    public static final String EXAM_ID_SC = "SC";
    /** 試験項目IDの「高度共通」の名称 */
    public static final String EXAM_NAME_CM = "高度共通";
    /** 試験項目IDの「高度共通」の名称(短縮形) */
    public static final String EXAM_SHORTNAME_CM = "高共";

    /** 試験項目年度の最小値(西暦) */
    public static final int EXAM_YEAR_MIN = 2004;
    /** 試験項目年度の最大値(西暦) */
    public static final int EXAM_YEAR_MAX = 2087;

    /** 試験項目季節の春季節の記号表記 */
    public static final String EXAM_SEASON_H = "h";
    /** 試験項目季節の秋季節の記号表記 */
    public static final String EXAM_SEASON_A = "a";
    /** 試験項目の季節の無季節の記号表記 */
    public static final String EXAM_SEASON_NONE = "-";
    /** 試験項目季節の春季節の名称表記 */
    public static final String EXAM_SEASON_H_JP = "春";
    /** 試験項目季節の秋季節の名称表記 */
    public static final String EXAM_SEASON_A_JP = "秋";
    /** 試験項目の季節の無季節の名称表記 */
    public static final String EXAM_SEASON_NONE_JP = "―";

    /** 試験項目時限の午前の記号表記 */
    public static final String EXAM_TIME_AM = "AM";
    /** 試験項目時限の午前Ⅰの記号表記 */
    public static final String EXAM_TIME_AM_1 = "AM1";
    /** 試験項目時限の午前Ⅱの記号表記 */
    public static final String EXAM_TIME_AM_2 = "AM2";
    /** 試験項目時限の午後の記号表記 */
    public static final String EXAM_TIME_PM = "PM";
    /** 試験項目時限の午後Ⅰの記号表記 */
    public static final String EXAM_TIME_PM_1 = "PM1";
    /** 試験項目時限の午後Ⅱの記号表記 */
    public static final String EXAM_TIME_PM_2 = "PM2";
    /** 試験項目時限の午前の名称表記 */
    public static final String EXAM_TIME_AM_JP = "午前";
    /** 試験項目時限の午前Ⅰの名称表記 */
    public static final String EXAM_TIME_AM_1_JP = "午前Ⅰ";
    /** 試験項目時限の午前Ⅱの名称表記 */
    public static final String EXAM_TIME_AM_2_JP = "午前Ⅱ";
    /** 試験項目時限の午後の名称表記 */
    public static final String EXAM_TIME_PM_JP = "午後";
    /** 試験項目時限の午後Ⅰの名称表記 */
    public static final String EXAM_TIME_PM_1_JP = "午後Ⅰ";
    /** 試験項目時限の午後Ⅱの名称表記 */
    public static final String EXAM_TIME_PM_2_JP = "午後Ⅱ";

    /** 試験項目時限の科目Ａの記号表記 */
    public static final String EXAM_SUBJECT_A = "SJA";
    /** 試験項目時限の科目Ｂの記号表記 */
    public static final String EXAM_SUBJECT_B = "SJB";
    /** 試験項目時限の科目Ａの名称表記(全角形式) */
    public static final String EXAM_SUBJECT_A_JP = "科目Ａ";
    /** 試験項目時限の科目Ｂの名称表記(全角形式) */
    public static final String EXAM_SUBJECT_B_JP = "科目Ｂ";
    /** 試験項目時限の科目Ａの名称表記(半角形式) */
    public static final String EXAM_SUBJECT_SMALL_A_JP = "科目A";
    /** 試験項目時限の科目Ｂの名称表記(半角形式) */
    public static final String EXAM_SUBJECT_SMALL_B_JP = "科目B";

    /** 試験項目問題番号の最小値 */
    public static final int EXAM_QUESTION_MIN = 1;
    /** 午前の問題番号の最大値 */
    public static final int EXAM_QUESTION_AM_MAX = 80;
    /** 午後の問題番号の最大値 */
    public static final int EXAM_QUESTION_PM_MAX = 11;
    /** 午後Ⅰの問題番号の最大値 */
    public static final int EXAM_QUESTION_PM_1_MAX = 3;
    /** 午後Ⅱの問題番号の最大値 */
    public static final int EXAM_QUESTION_PM_2_MAX = 3;
    /** 科目Ａの問題番号の最大値 */
    public static final int EXAM_QUESTION_SUBJECT_A_MAX = 20;
    /** 科目Ｂの問題番号の最大値 */
    public static final int EXAM_QUESTION_SUBJECT_B_MAX = 6;
    
    /** タイトル文字列 */
    protected String mTitle;
    /** サブタイトル文字列 */
    protected String mSubTitle;
    /** 説明本文の節 */
    protected ArrayList<String> mSummary = new ArrayList<String>();
    /** 手順説明の節 */
    protected ArrayList<String> mOrder = new ArrayList<String>();
    /** 特徴説明の節 */
    protected ArrayList<String> mCharacteristic = new ArrayList<String>();
    /** 補足事項の節 */
    protected ArrayList<String> mSupplement = new ArrayList<String>();
    /** 概要仕様の節 */
    protected ArrayList<String> mMeans = new ArrayList<String>();
    /** 計算公式の節 */
    protected ArrayList<String> mFormula = new ArrayList<String>();
    /** 詳細な書式の節 */
    protected ArrayList<String> mFormat = new ArrayList<String>();
    /** 証明説明の節 */
    protected ArrayList<String> mEvidence = new ArrayList<String>();
    /** 参考文献の節 */
    protected ArrayList<String> mReference = new ArrayList<String>();
    /** 一覧表の節 */
    protected ArrayList<String> mTable = new ArrayList<String>();
    /** 図解と図表の節 */
    protected ArrayList<String> mDiagram = new ArrayList<String>();
    /** 例題の節 */
    protected ArrayList<String> mExample = new ArrayList<String>();
    /** 別紙の節 */
    protected ArrayList<String> mAnotherSheet = new ArrayList<String>();
    /** 試験の節 */
    protected ArrayList<String> mExam = new ArrayList<String>();

    /** 1行の最大桁数 */
    protected int mMaxColumn;
    /** 重複して記載された節の名称(重複が無ければ空文字列) */
    protected String mDupSection;
    /** 不正な節の名称(不正なものが無ければ空文字列) */
    protected String mUnkSection;

    /** コンストラクタ */
    public PageFile() {
        // The field initializers have already created every list, so initVariables can clear them
        // without null checks. The page stays empty until read() is called.
        initVariables();
    }
    /** コンストラクタ */
    public PageFile(String contents) {
        initVariables();
        // Parses text already held in memory, with no file access. The string must already be
        // decoded, yet mMaxColumn is still measured by encoding each line as MS932.
        setVariables(contents);
    }

    /** ファイナライザ */
    protected void finalize() throws Throwable {
        // Runs the base finalizer first, then drops the section lists, after which every list
        // getter returns null. The title strings and counters are left as they are.
        super.finalize();
        mSummary = null;
        mOrder = null;
        mCharacteristic = null;
        mSupplement = null;
        mMeans = null;
        mFormula = null;
        mFormat = null;
        mEvidence = null;
        mReference = null;
        mTable = null;
        mDiagram = null;
        mExample = null;
        mAnotherSheet = null;
        mExam = null;
    }

    /**
     * 内部変数を初期化する
     */
    private void initVariables() {
        mTitle = "";
        mSubTitle = "";
        mSummary.clear();
        mOrder.clear();
        mCharacteristic.clear();
        mSupplement.clear();
        mMeans.clear();
        mFormula.clear();
        mFormat.clear();
        mEvidence.clear();
        mReference.clear();
        mTable.clear();
        mDiagram.clear();
        mExample.clear();
        mAnotherSheet.clear();
        mExam.clear();
        // Zero width and empty names mean that no line was seen, no section was duplicated and
        // none was unknown; getDupSection and getUnkSection report these values when nothing was
        // flagged.
        mMaxColumn = 0;
        mDupSection = "";
        mUnkSection = "";
    }

    /**
     * タイトル文字列を返す。
     * @return タイトル文字列
     */
    public String getTitle() {
        // Empty until a line starting with "●" has been parsed.
        return mTitle;
    }
    /**
     * サブタイトル文字列を返す。
     * @return サブタイトル文字列
     */
    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * 「説明本文」の節の内容を返す。
     * @return 「説明本文」の節の内容
     */
    public ArrayList<String> getSummary() {
        // Returns the internal list itself, not a copy. setVariables appends to it through this
        // getter, and any change a caller makes alters the page's state.
        return mSummary;
    }
    /**
     * 「手順説明」の節の内容を返す。
     * @return 「手順説明」の節の内容
     */
    public ArrayList<String> getOrder() {
        return mOrder;
    }
    /**
     * 「特徴説明」の節の内容を返す。
     * @return 「特徴説明」の節の内容
     */
    public ArrayList<String> getCharacteristic() {
        return mCharacteristic;
    }
    /**
     * 「補足事項」の節の内容を返す。
     * @return 「補足事項」の節の内容
     */
    public ArrayList<String> getSupplement() {
        return mSupplement;
    }
    /**
     * 「概要仕様」の節の内容を返す。
     * @return 「概要仕様」の節の内容
     */
    public ArrayList<String> getMeans() {
        return mMeans;
    }
    /**
     * 「計算公式」の節の内容を返す。
     * @return 「計算公式」の節の内容
     */
    public ArrayList<String> getFormula() {
        return mFormula;
    }
    /**
     * 「詳細な書式」の節の内容を返す。
     * @return 「詳細な書式」の節の内容
     */
    public ArrayList<String> getFormat() {
        return mFormat;
    }
    /**
     * 「証明説明」の節の内容を返す。
     * @return 「証明説明」の節の内容
     */
    public ArrayList<String> getEvidence() {
        return mEvidence;
    }
    /**
     * 「参考文献」の節の内容を返す。
     * @return 「参考文献」の節の内容
     */
    public ArrayList<String> getReference() {
        return mReference;
    }
    /**
     * 「一覧表」の節の内容を返す。
     * @return 「一覧表」の節の内容
     */
    public ArrayList<String> getTable() {
        return mTable;
    }
    /**
     * 「図解と図表」の節の内容を返す。
     * @return 「図解と図表」の節の内容
     */
    public ArrayList<String> getDiagram() {
        return mDiagram;
    }
    /**
     * 「例題」の節の内容を返す。
     * @return 「例題」の節の内容
     */
    public ArrayList<String> getExample() {
        return mExample;
    }
    /**
     * 「別紙」の節の内容を返す。
     * @return 「別紙」の節の内容
     */
    public ArrayList<String> getAnotherSheet() {
        return mAnotherSheet;
    }
    /**
     * 「試験」の節の内容を返す。<br>
     * 各項目へは getExamItem() 関数を使ってアクセスしてください。<br>
     * @return 「試験」の節の内容
     */
    public ArrayList<String> getExam() {
        // Each entry is a whole line, with the "[試験] ..." heading first. Pass each data line to
        // getExamItem with EXAM_SEPARATOR to get its fields.
        return mExam;
    }
    /**
     * 項目ごとにバラした「試験」の節の内容を返す。
     * @param recExam レコード
     * @param delm 項目ごとを区切る区切り文字列
     * @return 項目ごとにバラした「試験」の節の内容
     */
    public ArrayList<String> getExamItem(String recExam, String delm) {
        ArrayList<String> result = new ArrayList<String>();
        int pos;
        int target, nextpos;
        String field;
        
        // 変数初期化
        result.clear();

        // 試験節の内容を取り出す
        pos = 0;
        // Each pass takes the text from pos up to the next delimiter, or to the end when none
        // remains, and trims it. For example, "AP, 2009, h, AM1, 12" split on "," gives AP, 2009,
        // h, AM1 and 12. An empty record gives an empty list. A trailing delimiter adds no empty
        // last field, but a leading or doubled delimiter yields "" fields.
        while(pos < recExam.length()) {
        	target = recExam.indexOf(delm, pos);
        	nextpos = target;
        	if (nextpos < 0) {
        		nextpos = recExam.length();
        	}
            field = recExam.substring(pos, nextpos).trim();
            result.add(field);
            // Steps only one character past the match. With a delimiter longer than one character,
            // the rest of it starts the next field and survives unless trim removes it.
            pos = nextpos + 1;
        }

        return result;
    }

    /**
     * 最大桁数を返す。
     * @return 最大桁数
     */
    public int getMaxColumn() {
        // Counts MS932 bytes of the widest line in the last parse, not characters, so every
        // full-width character adds two.
        return mMaxColumn;
    }
    
    /**
     * 重複して記載された節の名称を返す。
     * @return 重複して記載された節の名称(重複が無ければ空文字列)
     */
    public String getDupSection() {
        // Holds only the most recent duplicate, because each new one overwrites the previous name.
        return mDupSection;
    }
    
    /**
     * 不正な節の名称を返す。
     * @return 不正な名称(不正なものが無ければ空文字列)
     */
    public String getUnkSection() {
        // Holds only the most recently met unknown heading name.
        return mUnkSection;
    }

    /**
     * 節見出し行か否かを判定する。
     * @param section セクション名称
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    protected static boolean isSectionTitleRow(String section, String title) {
        boolean result = false;
        
        // A candidate shorter than the expected text can't match and stays false. Otherwise only
        // its leading characters are compared, so "説明" matches "説明2" and any text after the name
        // is ignored.
        if (title.length() >= section.length()) {
            // 節見出しが正しい場合はtrueを返す
            result = (title.substring(0, section.length()).compareTo(section) == 0);
        }

        return result;
    }
    
    /**
     * 内部変数を設定する
     * @param contents 文字列
     */
    protected void setVariables(String contents) {
        int i;
        String line;
        ArrayList<String> lstTarget = null;
        String section = "";
        String stitle = "";
        String crlf = null;
        int index = 0;
        int eol = 0;
        int countCrlf = 0;
        int maxColumn = 0;
        byte[] btCRLF = new byte[2];

        // Builds the two-character CR LF string. substring(1) gives LF, used to find line ends,
        // and substring(0, 1) gives CR, which is stripped from line ends.
        btCRLF[0] = CR;
        btCRLF[1] = LF;
        crlf = new String(btCRLF);
        
        // Only these three results are reset. The title and lists keep what they hold, and parsed
        // lines are appended to them.
        mMaxColumn = 0;
        mDupSection = "";
        mUnkSection = "";
        // Any exception, such as a heading with no "]" or a subtitle with no ")", is swallowed by
        // the empty catch. Parsing stops at that line and the results from earlier lines remain.
        try {
            while(index < contents.length()) {
                // 行末はLFで探し(無ければ末尾まで)、直前のCRは行に含めない
                eol = contents.indexOf(crlf.substring(1), index);
                // With no LF left, the last line runs to the end of the text, and index then
                // passes the length, which ends the loop. For example, "a\r\nb" gives "a", with
                // its CR removed, and then "b".
                if (eol < 0) {
                    eol = contents.length();
                }
                line = contents.substring(index, eol);
                index = eol + 1;
                if (line.endsWith(crlf.substring(0, 1))) {
                    line = line.substring(0, line.length() - 1);
                }
                // 最大桁数を更新
                maxColumn = line.getBytes(CHARSET).length;
                if(maxColumn > getMaxColumn()) {
                    mMaxColumn = maxColumn;
                }

                // Blank lines are counted rather than stored. They are written out only if a body
                // line follows in the same section, so blank lines right before a heading or at
                // the end of the text are dropped.
                if (line.length() <= 0) {
                    countCrlf++;
                    continue;
                }
                // The line is non-empty here and the symbol is one character, so the prefix
                // substring stays in range. A title line leaves the pending blank-line count
                // untouched.
                if (line.substring(0, TITLE_SYMBOL.length()).compareTo(TITLE_SYMBOL) == 0) {
                    // ページファイルのタイトル行ならば、タイトルとサブタイトルを取り出す
                    if (line.indexOf(SUBTITLE_PREFIX) >= 0) {
                        // The title runs from after the symbol to the first " (", and the subtitle
                        // from after " (" to the last ")". For example, "●CPU (Central Processing
                        // Unit)" gives "CPU" and "Central Processing Unit".
                        mTitle = line.substring(line.indexOf(TITLE_SYMBOL) + 1, line.indexOf(SUBTITLE_PREFIX));
                        mSubTitle = line.substring(line.indexOf(SUBTITLE_PREFIX) + SUBTITLE_PREFIX.length(), line.lastIndexOf(SUBTITLE_SUFFIX));
                    }
                    else {
                        // Without " (", the rest of the line is the title and any earlier subtitle
                        // is cleared.
                        mTitle = line.substring(line.indexOf(TITLE_SYMBOL) + 1, line.length());
                        mSubTitle = "";
                    }
                }
                else if (line.startsWith(SECTION_PREFIX)) {
                    // ページファイルの説明部分の見出し行ならば、改行数をリセットし
                    // それに応じた節のフィールドにそのまま処理を継続
                    section = line.substring(SECTION_PREFIX.length(), line.indexOf(SECTION_SUFFIX, SECTION_PREFIX.length() + 1));
                    // The name runs from after "![" to the first "]" at or after index 3. The
                    // heading text is whatever follows the first "]", trimmed. For example, "![説明]
                    // 概要" gives the name "説明" and the text "概要", and a line that ends at "]" gives
                    // empty text.
                    if (line.indexOf(SECTION_SUFFIX) == line.length() - 1) {
                        stitle = "";
                    }
                    else {
                        stitle = line.substring(line.indexOf(SECTION_SUFFIX) + 1, line.length()).trim();
                    }
                    // 該当する節の内容を保存するテーブルを取り出す
                    if (isSectionTitleRow(SECTION_SUMMARY, section)) {
                        // Names match by prefix, so a heading "説明2" also selects the summary list.
                        // The first matching branch wins, which matters only if a new name begins
                        // with an existing one.
                        lstTarget = getSummary();
                    }
                    else if (isSectionTitleRow(SECTION_ORDER, section)) {
                        lstTarget = getOrder();
                    }
                    else if (isSectionTitleRow(SECTION_CHARACTERISTIC, section)) {
                        lstTarget = getCharacteristic();
                    }
                    else if (isSectionTitleRow(SECTION_SUPPLEMENT, section)) {
                        lstTarget = getSupplement();
                    }
                    else if (isSectionTitleRow(SECTION_MEANS, section)) {
                        lstTarget = getMeans();
                    }
                    else if (isSectionTitleRow(SECTION_FORMULA, section)) {
                        lstTarget = getFormula();
                    }
                    else if (isSectionTitleRow(SECTION_FORMAT, section)) {
                        lstTarget = getFormat();
                    }
                    else if (isSectionTitleRow(SECTION_EVIDENCE, section)) {
                        lstTarget = getEvidence();
                    }
                    else if (isSectionTitleRow(SECTION_REFERENCE, section)) {
                        lstTarget = getReference();
                    }
                    else if (isSectionTitleRow(SECTION_TABLE, section)) {
                        lstTarget = getTable();
                    }
                    else if (isSectionTitleRow(SECTION_DIAGRAM, section)) {
                        lstTarget = getDiagram();
                    }
                    else if (isSectionTitleRow(SECTION_EXAMPLE, section)) {
                        lstTarget = getExample();
                    }
                    else if (isSectionTitleRow(SECTION_ANOTHERSHEET, section)) {
                        lstTarget = getAnotherSheet();
                    }
                    else if (isSectionTitleRow(SECTION_EXAM, section)) {
                        lstTarget = getExam();
                    }
                    else {
                        // An unknown name selects no list, so the body lines under it are
                        // discarded until the next known heading.
                        lstTarget = null;
                    }
                    // 節内容の追加先選択
                    if (lstTarget == null) {
                        // Only the latest unknown name is kept; earlier ones are overwritten.
                        mUnkSection = section;
                    }
                    else {
                        // 既に内容がある節ならば重複として記録し、空行を挿入する。
        	            if (lstTarget.size() > 0) {
            	            // A second heading for a section that already holds lines is merged
            	            // into the same list after two empty entries, and its name is recorded
            	            // as the duplicate.
            	            mDupSection = section;
        	                lstTarget.add("");
        	                lstTarget.add("");
        	            }
        	            // The stored heading drops the leading "!" and becomes "[name] text", e.g.
        	            // "[説明] 概要", or "[説明] " with a trailing space when the heading had no
        	            // text. This is the form the isXxxSectionTitleRow helpers test.
        	            stitle = SECTION_PREFIX.substring(1) + section + SECTION_SUFFIX + " " + stitle;
        	            lstTarget.add(stitle);
    	            }
    	            // Blank lines just before a heading are discarded, whether the section is
    	            // known or unknown.
    	            countCrlf = 0;
                }
                else {
                    // 何もなければ、直前の空行数分だけ空行を挿入する。
                    if(lstTarget != null) {
                        // Pending blank lines are replayed before the body line, so spacing inside
                        // a section is kept: two blank lines between body lines become two ""
                        // entries.
                        for(i = 0; i < countCrlf; i++) {
                            lstTarget.add("");
                        }
                    }
                    countCrlf = 0;
                    // Lines before the first heading, such as text right after the title line, and
                    // lines under an unknown heading are dropped.
                    if(lstTarget != null) {
                        lstTarget.add(line);
                    }
                }
            }
        }
        catch(Exception e) {}
    }
    
    /* (非 Javadoc)
     * @see jp.dalvolix.itbrains.itglossary.file.BaseFile#read()
     */
    public String read() {
        String result = "";
        try {
            // Reads the file from offset 0 for its full length, narrowed to int, decodes it as
            // MS932, and then parses the text into the fields.
            result = super.read(CHARSET, 0, (int)mfs.length(), false);
            setVariables(result);
        }
        catch (Exception e) {
            // An exception from reading yields an empty string. setVariables catches its own
            // exceptions, so a parse that stops early still returns the full text.
            return "";
        }

        // Returns the raw decoded text; the parsed form is available through the getters.
        return result;
    }
    
    /* (非 Javadoc)
     * @see jp.dalvolix.itbrains.itglossary.file.BaseFile#write(java.lang.String)
     */
    public boolean write(String contents) {
        // Writes the text as given, in MS932; the parsed fields are not rebuilt from it here.
        return super.write(contents, CHARSET, false);
    }

    /**
     * 説明節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isSummarySectionTitleRow(String title) {
        // Tests for the stored heading form "[説明]", not the raw "![説明]" file line, so pass entries
        // taken from the section lists; "[説明] 概要" gives true.
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_SUMMARY + SECTION_SUFFIX, title);
    }

    /**
     * 手順節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isOrderSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_ORDER + SECTION_SUFFIX, title);
    }

    /**
     * 特徴節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isCharacteristicSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_CHARACTERISTIC + SECTION_SUFFIX, title);
    }

    /**
     * 補足節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isSupplementSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_SUPPLEMENT + SECTION_SUFFIX, title);
    }

    /**
     * 仕様節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isMeansSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_MEANS + SECTION_SUFFIX, title);
    }

    /**
     * 公式節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isFormulaSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_FORMULA + SECTION_SUFFIX, title);
    }

    /**
     * 書式節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isFormatSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_FORMAT + SECTION_SUFFIX, title);
    }

    /**
     * 証明節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isEvidenceSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_EVIDENCE + SECTION_SUFFIX, title);
    }

    /**
     * 参考節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isReferenceSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_REFERENCE + SECTION_SUFFIX, title);
    }

    /**
     * 表節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isTableSectionTitleRow(String title) {
        // The expected text here is "[表]", so an entry such as "[表] 一覧" matches.
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_TABLE + SECTION_SUFFIX, title);
    }

    /**
     * 図節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isDiagramSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_DIAGRAM + SECTION_SUFFIX, title);
    }

    /**
     * 例題節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isExampleSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_EXAMPLE + SECTION_SUFFIX, title);
    }

    /**
     * 別紙節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isAnotherSheetSectionTitleRow(String title) {
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_ANOTHERSHEET + SECTION_SUFFIX, title);
    }

    /**
     * 試験節の節見出し行かを判定する。
     * @param title 節見出し文字列
     * @return 偏判定結果(true or false)
     */
    public static boolean isExamSectionTitleRow(String title) {
        // After a parse, the first entry of getExam() passes this test and the data lines that
        // follow do not, unless one of them happens to begin with "[試験]".
        return isSectionTitleRow(SECTION_PREFIX.substring(1) + SECTION_EXAM + SECTION_SUFFIX, title);
    }

    /**
     * 試験項目の季節の名称表記を記号表記に変換する。
     * @param name 試験項目の季節の名称表記
     * @return 試験項目の季節の記号表記
     */
    public static String getExamSeasonSymbol(String name) {
        // Returns "" for any name outside the three known ones, and a null name throws
        // NullPointerException at the first equals call.
        String result = "";

        if (name.equals(PageFile.EXAM_SEASON_H_JP)) {
            result = PageFile.EXAM_SEASON_H;
        }
        else if (name.equals(PageFile.EXAM_SEASON_A_JP)) {
            result = PageFile.EXAM_SEASON_A;
        }
        else if (name.equals(PageFile.EXAM_SEASON_NONE_JP)) {
            result = PageFile.EXAM_SEASON_NONE;
        }

        return result;
    }

    /**
     * 試験項目の季節の記号表記を名称表記に変換する。
     * @param symbol 試験項目の季節の記号表記
     * @return 試験項目の季節の名称表記
     */
    public static String getExamSeasonName(String symbol) {
        // The reverse of getExamSeasonSymbol, for example "h" gives "春". Unknown symbols give "".
        String result = "";

        if (symbol.equals(PageFile.EXAM_SEASON_H)) {
            result = PageFile.EXAM_SEASON_H_JP;
        }
        else if (symbol.equals(PageFile.EXAM_SEASON_A)) {
            result = PageFile.EXAM_SEASON_A_JP;
        }
        else if (symbol.equals(PageFile.EXAM_SEASON_NONE)) {
            result = PageFile.EXAM_SEASON_NONE_JP;
        }

        return result;
    }

    /**
     * 試験項目の時限の名称表記を記号表記に変換する。
     * @param name 試験項目の時限の名称表記
     * @return 試験項目の時限の記号表記
     */
    public static String getExamTimeSymbol(String name) {
        String result = "";

        // Both the full-width "科目Ａ" and the half-width "科目A" map to "SJA", and likewise for B. Any
        // name not listed gives "".
        if (name.equals(PageFile.EXAM_TIME_AM_JP)) {
            result = PageFile.EXAM_TIME_AM;
        }
        else if (name.equals(PageFile.EXAM_TIME_AM_1_JP)) {
            result = PageFile.EXAM_TIME_AM_1;
        }
        else if (name.equals(PageFile.EXAM_TIME_AM_2_JP)) {
            result = PageFile.EXAM_TIME_AM_2;
        }
        else if (name.equals(PageFile.EXAM_TIME_PM_JP)) {
            result = PageFile.EXAM_TIME_PM;
        }
        else if (name.equals(PageFile.EXAM_TIME_PM_1_JP)) {
            result = PageFile.EXAM_TIME_PM_1;
        }
        else if (name.equals(PageFile.EXAM_TIME_PM_2_JP)) {
            result = PageFile.EXAM_TIME_PM_2;
        }
        else if (name.equals(PageFile.EXAM_SUBJECT_A_JP)) {
            result = PageFile.EXAM_SUBJECT_A;
        }
        else if (name.equals(PageFile.EXAM_SUBJECT_B_JP)) {
            result = PageFile.EXAM_SUBJECT_B;
        }
        else if (name.equals(PageFile.EXAM_SUBJECT_SMALL_A_JP)) {
            result = PageFile.EXAM_SUBJECT_A;
        }
        else if (name.equals(PageFile.EXAM_SUBJECT_SMALL_B_JP)) {
            result = PageFile.EXAM_SUBJECT_B;
        }

        return result;
    }

    /**
     * 試験項目の時限の記号表記を名称表記に変換する。
     * @param symbol 試験項目の時限の記号表記
     * @return 試験項目の時限の名称表記
     */
    public static String getExamTimeName(String symbol) {
        // Subject symbols map back only to the full-width names, so "科目A" becomes "SJA" and then
        // "科目Ａ", and the half-width form is not restored.
        String result = "";

        if (symbol.equals(PageFile.EXAM_TIME_AM)) {
            result = PageFile.EXAM_TIME_AM_JP;
        }
        else if (symbol.equals(PageFile.EXAM_TIME_AM_1)) {
            result = PageFile.EXAM_TIME_AM_1_JP;
        }
        else if (symbol.equals(PageFile.EXAM_TIME_AM_2)) {
            result = PageFile.EXAM_TIME_AM_2_JP;
        }
        else if (symbol.equals(PageFile.EXAM_TIME_PM)) {
            result = PageFile.EXAM_TIME_PM_JP;
        }
        else if (symbol.equals(PageFile.EXAM_TIME_PM_1)) {
            result = PageFile.EXAM_TIME_PM_1_JP;
        }
        else if (symbol.equals(PageFile.EXAM_TIME_PM_2)) {
            result = PageFile.EXAM_TIME_PM_2_JP;
        }
        else if (symbol.equals(PageFile.EXAM_SUBJECT_A)) {
            // "SJA" and "SJB" are the only subject symbols recognised; anything else leaves the
            // result empty.
            result = PageFile.EXAM_SUBJECT_A_JP;
        }
        else if (symbol.equals(PageFile.EXAM_SUBJECT_B)) {
            result = PageFile.EXAM_SUBJECT_B_JP;
        }

        return result;
    }

}
