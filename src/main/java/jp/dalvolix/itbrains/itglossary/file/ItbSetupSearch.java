/*
 * Keeps a set of search conditions in the SearchCondition section of an INI-style settings file,
 * reading and writing each one through the getValue and setValue methods inherited from IniFile.
 * Each flag is stored as the integer 1 or 0 and turned back into a boolean by comparing it with 1,
 * so any other stored number reads as false. The search string and the exam year, season, time and
 * question selections are stored and returned as they are. Every read passes a DEF_ constant as
 * its fallback, and every setter returns the boolean result of setValue.
 */
package jp.dalvolix.itbrains.itglossary.file;

import jp.dalvolix.itbrains.lib.file.IniFile;

public class ItbSetupSearch extends IniFile {
	// コントロール状態
	protected static final int COND_ON = 1; // オン
	/**
	 * COND_ON (1) and COND_OFF (0) are the only numbers the boolean setters write; a hand-edited
	 * value such as 2 or -1 reads back as false.
	 */
	protected static final int COND_OFF = 0; // オフ
    // PrivateSection Key
    protected static final String SECTION_SEARCHCOND = "SearchCondition";		// 条件セクション
    // Key
    protected static final String KEY_SCH_RESERVE = "SearchReserve";			// 予約フラグ
    /**
     * Each KEY_ string is the literal key name in the file; if one is renamed, reads no longer
     * find values saved under the old name and fall back to the default.
     */
    protected static final String KEY_SCH_STRING = "SearchString";			// 条件文字列
    protected static final String KEY_SCH_ALLAGREE = "SearchStrAllAgree";		// 条件文字列完全一致フラグ
    protected static final String KEY_SCH_DISTINCTION = "SearchStrDistinction";// 大文字小文字区別フラグ
    protected static final String KEY_SCH_TITLEONLY = "SearchStrTitleOnly";	// 条件文字列タイトルのみフラグ
    protected static final String KEY_SCH_BOOKMARK_STILL = "BookMarkStill";	// ブックマーク用チェックボックスYes
    protected static final String KEY_SCH_BOOKMARK_BEDOING = "BookMarkBedoing";	// ブックマーク用チェックボックスNo
    protected static final String KEY_SCH_BOOKMARK_ALREADY = "BookMarkAlready";	// ブックマーク用チェックボックスAllTimes
    protected static final String KEY_SCH_BOOKMARK_OTHER = "BookMarkOther";	// ブックマーク用チェックボックスOther
    /**
     * The course T, M and S keys and Fomula are separate flags; nothing in this class makes any of
     * them exclusive of the others.
     */
    protected static final String KEY_SCH_COURSE_T01 = "CourseT01";			// カリキュラム用チェックボックス入門/他
    protected static final String KEY_SCH_COURSE_T02 = "CourseT02";			// カリキュラム用チェックボックス基礎
    protected static final String KEY_SCH_COURSE_T03 = "CourseT03";			// カリキュラム用チェックボックス専門
    protected static final String KEY_SCH_COURSE_T04 = "CourseT04";			// カリキュラム用チェックボックス新着用語

    protected static final String KEY_SCH_COURSE_M01 = "CourseM01";			// カリキュラム用チェックボックスMacros
    protected static final String KEY_SCH_COURSE_M02 = "CourseM02";			// カリキュラム用チェックボックス全部
    protected static final String KEY_SCH_COURSE_S01 = "CourseS01";			// カリキュラム用チェックボックス入門
    protected static final String KEY_SCH_COURSE_S02 = "CourseS02";			// カリキュラム用チェックボックス中級
    protected static final String KEY_SCH_COURSE_S03 = "CourseS03";			// カリキュラム用チェックボックス上級

    protected static final String KEY_SCH_FOMULA = "Fomula";					// カリキュラム用チェックボックス用語・解説・記事
    protected static final String KEY_SCH_EXAM_FE = "ExamFE";					// 試験記録用チェックボックスFE
    protected static final String KEY_SCH_EXAM_AP = "ExamAP";					// 試験記録用チェックボックスAP
    protected static final String KEY_SCH_EXAM_CM = "ExamCM";					// 試験記録用チェックボックスCM
    protected static final String KEY_SCH_EXAM_NW = "ExamNW";					// 試験記録用チェックボックスNW
    protected static final String KEY_SCH_EXAM_DB = "ExamDB";					// 試験記録用チェックボックスDB
    protected static final String KEY_SCH_EXAM_ES = "ExamES";					// 試験記録用チェックボックスES
    protected static final String KEY_SCH_EXAM_SC = "ExamSC";					// 試験記録用チェックボックスSC
    /**
     * These four keys hold combo-box positions as plain integers, so their accessors take and
     * return int rather than testing against COND_ON.
     */
    protected static final String KEY_SCH_EXAM_YEAR = "ExamYear";				// 試験記録用コンボボックス年
    protected static final String KEY_SCH_EXAM_SEASON = "ExamSeason";			// 試験記録用コンボボックス季節
    protected static final String KEY_SCH_EXAM_TIME = "ExamTime";				// 試験記録用コンボボックス回数
    protected static final String KEY_SCH_EXAM_QUESTION = "ExamQuestion";		// 試験記録用コンボボックス問題
    protected static final String KEY_SCH_EXAM_NONE = "ExamNone";				// 試験記録用チェックボックス試験を受けていない
    protected static final String KEY_SCH_COMPCOND_AND = "CompCondAnd";				// 複合条件コントロール(AND)
    // Default Value
    public static final int DEF_SCH_RESERVE = COND_OFF;			// 予約フラグ
    public static final String DEF_SCH_STRING = "";				// 条件文字列
    public static final int DEF_SCH_ALLAGREE = COND_OFF;		// 条件文字列完全一致
    public static final int DEF_SCH_DISTINCTION = COND_OFF;		// 大文字小文字区別
    public static final int DEF_SCH_TITLEONLY = COND_OFF;		// 条件文字列タイトルのみフラグ
    public static final int DEF_SCH_BOOKMARK_STILL = COND_OFF;	// ブックマーク用チェックボックスYes
    public static final int DEF_SCH_BOOKMARK_BEDOING = COND_OFF;// ブックマーク用チェックボックスNo
    public static final int DEF_SCH_BOOKMARK_ALREADY = COND_OFF;// ブックマーク用チェックボックスAllTimes
    public static final int DEF_SCH_BOOKMARK_OTHER = COND_OFF;	// ブックマーク用チェックボックスOther
    public static final int DEF_SCH_COURSE_T01 = COND_OFF;		// カリキュラム用チェックボックス入門/他
    public static final int DEF_SCH_COURSE_T02 = COND_OFF;		// カリキュラム用チェックボックス基礎
    public static final int DEF_SCH_COURSE_T03 = COND_OFF;		// カリキュラム用チェックボックス専門
    public static final int DEF_SCH_COURSE_T04 = COND_OFF;		// カリキュラム用チェックボックス新着用語

    public static final int DEF_SCH_COURSE_M01 = COND_OFF;		// カリキュラム用チェックボックスMacros
    public static final int DEF_SCH_COURSE_M02 = COND_OFF;		// カリキュラム用チェックボックス全部
    public static final int DEF_SCH_COURSE_S01 = COND_OFF;		// カリキュラム用チェックボックス入門
    public static final int DEF_SCH_COURSE_S02 = COND_OFF;		// カリキュラム用チェックボックス中級
    public static final int DEF_SCH_COURSE_S03 = COND_OFF;		// カリキュラム用チェックボックス上級

    public static final int DEF_SCH_FOMULA = COND_OFF;			// カリキュラム用チェックボックス用語・解説・記事
    public static final int DEF_SCH_EXAM_FE = COND_OFF;			// 試験記録用チェックボックスFE
    public static final int DEF_SCH_EXAM_AP = COND_OFF;			// 試験記録用チェックボックスAP
    public static final int DEF_SCH_EXAM_CM = COND_OFF;			// 試験記録用チェックボックスCM
    public static final int DEF_SCH_EXAM_NW = COND_OFF;			// 試験記録用チェックボックスNW
    public static final int DEF_SCH_EXAM_DB = COND_OFF;			// 試験記録用チェックボックスDB
    public static final int DEF_SCH_EXAM_ES = COND_OFF;			// 試験記録用チェックボックスES
    public static final int DEF_SCH_EXAM_SC = COND_OFF;			// 試験記録用チェックボックスSC
    /**
     * The combo-box defaults are 0, which the int getters return unchanged when getValue falls
     * back.
     */
    public static final int DEF_SCH_EXAM_YEAR = 0;				// 試験記録用コンボボックス年
    public static final int DEF_SCH_EXAM_SEASON = 0;			// 試験記録用コンボボックス季節
    public static final int DEF_SCH_EXAM_TIME = 0;				// 試験記録用コンボボックス回数
    public static final int DEF_SCH_EXAM_QUESTION = 0;			// 試験記録用コンボボックス問題
    public static final int DEF_SCH_EXAM_NONE = COND_OFF;		// 試験記録用チェックボックス試験を受けていない
    /**
     * Only this flag defaults to 1, so getSearchCompCondAnd reads true on a file that has no
     * CompCondAnd entry yet.
     */
    public static final int DEF_SCH_COMPCOND_AND = 1;			// 複合条件コントロール(AND)

	public ItbSetupSearch() {
		super();
	}

	/**
	 * filePath goes straight to IniFile, and the getters and setters below then read and write
	 * that file.
	 */
	public ItbSetupSearch(String filePath) {
		super(filePath);
	}

	/**
	 * Reads the flag as an int with an off default and yields true only for an exact 1; a stored
	 * 0, a stored 2 or a missing key all give false.
	 */
	public boolean getSearchReserve() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_RESERVE, DEF_SCH_RESERVE));
	}

	/**
	 * Returns the stored condition text, or the empty-string default when getValue finds none.
	 */
	public String getSearchString() {
		return getValue(SECTION_SEARCHCOND, KEY_SCH_STRING, DEF_SCH_STRING);
	}

	/**
	 * The AllAgree, Distinction and TitleOnly flags are read separately; this class only stores
	 * them and does not combine them.
	 */
	public boolean getSearchStrAllAgree() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_ALLAGREE, DEF_SCH_ALLAGREE));
	}

	public boolean getSearchStrDistinction() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_DISTINCTION, DEF_SCH_DISTINCTION));
	}

	public boolean getSearchStrTitleOnly() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_TITLEONLY, DEF_SCH_TITLEONLY));
	}

	/**
	 * The four bookmark flags use separate keys, so several of them can be true at once.
	 */
	public boolean getSearchBookMarkStill() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_STILL, DEF_SCH_BOOKMARK_STILL));
	}

	public boolean getSearchBookMarkBedoing() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_BEDOING, DEF_SCH_BOOKMARK_BEDOING));
	}

	public boolean getSearchBookMarkAlready() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_ALREADY, DEF_SCH_BOOKMARK_ALREADY));
	}

	public boolean getSearchBookMarkOther() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_OTHER, DEF_SCH_BOOKMARK_OTHER));
	}

	/**
	 * Each course getter reads one key of its own, so a file with none of these keys yields false
	 * for every course.
	 */
	public boolean getSearchCourseT01() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T01, DEF_SCH_COURSE_T01));
	}

	public boolean getSearchCourseT02() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T02, DEF_SCH_COURSE_T02));
	}

	public boolean getSearchCourseT03() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T03, DEF_SCH_COURSE_T03));
	}

	public boolean getSearchCourseT04() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T04, DEF_SCH_COURSE_T04));
	}

	public boolean getSearchCourseM01() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_M01, DEF_SCH_COURSE_M01));
	}

	public boolean getSearchCourseM02() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_M02, DEF_SCH_COURSE_M02));
	}

	public boolean getSearchCourseS01() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_S01, DEF_SCH_COURSE_S01));
	}

	public boolean getSearchCourseS02() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_S02, DEF_SCH_COURSE_S02));
	}

	public boolean getSearchCourseS03() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_S03, DEF_SCH_COURSE_S03));
	}

	/**
	 * Off unless the file holds exactly 1 under the Fomula key.
	 */
	public boolean getSearchFomula() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_FOMULA, DEF_SCH_FOMULA));
	}

	/**
	 * The exam flags FE to SC are independent of ExamNone; nothing here clears one when the other
	 * is set.
	 */
	public boolean getSearchExamFE() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_FE, DEF_SCH_EXAM_FE));
	}

	public boolean getSearchExamAP() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_AP, DEF_SCH_EXAM_AP));
	}

	public boolean getSearchExamCM() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_CM, DEF_SCH_EXAM_CM));
	}

	public boolean getSearchExamNW() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_NW, DEF_SCH_EXAM_NW));
	}

	public boolean getSearchExamDB() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_DB, DEF_SCH_EXAM_DB));
	}

	public boolean getSearchExamES() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_ES, DEF_SCH_EXAM_ES));
	}

	public boolean getSearchExamSC() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_SC, DEF_SCH_EXAM_SC));
	}

	/**
	 * Returns the raw stored int with no range check, and 0 when getValue falls back to the
	 * default.
	 */
	public int getSearchExamYear() {
		return getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_YEAR, DEF_SCH_EXAM_YEAR);
	}

	public int getSearchExamSeason() {
		return getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_SEASON, DEF_SCH_EXAM_SEASON);
	}

	public int getSearchExamTime() {
		return getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_TIME, DEF_SCH_EXAM_TIME);
	}

	public int getSearchExamQuestion() {
		return getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_QUESTION, DEF_SCH_EXAM_QUESTION);
	}

	/**
	 * ExamNone is read from its own key, so a caller that wants it to exclude the exam flags must
	 * enforce that itself.
	 */
	public boolean getSearchExamNone() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_NONE, DEF_SCH_EXAM_NONE));
	}

	/**
	 * Unlike every other flag getter, this one falls back to 1, so it returns true until false has
	 * been saved.
	 */
	public boolean getSearchCompCondAnd() {
		return (COND_ON == getValue(SECTION_SEARCHCOND, KEY_SCH_COMPCOND_AND, DEF_SCH_COMPCOND_AND));
	}

	/**
	 * Boolean setters store true as 1 and false as 0, the exact values the getters test for.
	 */
	public boolean setSearchReserve(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_RESERVE, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Stores the text as given; unlike the flags it is not converted, so the getter hands back the
	 * same string.
	 */
	public boolean setSearchString(String value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_STRING, value);
	}

	/**
	 * Writing false stores an explicit 0 rather than removing the key.
	 */
	public boolean setSearchStrAllAgree(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_ALLAGREE, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchStrDistinction(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_DISTINCTION, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchStrTitleOnly(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_TITLEONLY, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Each bookmark setter writes only its own key; setting one to true leaves the other three as
	 * they were.
	 */
	public boolean setSearchBookMarkStill(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_STILL, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchBookMarkBedoing(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_BEDOING, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchBookMarkAlready(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_ALREADY, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchBookMarkOther(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_BOOKMARK_OTHER, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Course setters likewise touch one key each, so clearing every course filter takes one call
	 * per key.
	 */
	public boolean setSearchCourseT01(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T01, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseT02(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T02, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseT03(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T03, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseT04(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_T04, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseM01(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_M01, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseM02(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_M02, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseS01(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_S01, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseS02(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_S02, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchCourseS03(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COURSE_S03, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Stored as 1 or 0 under the Fomula key that getSearchFomula reads.
	 */
	public boolean setSearchFomula(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_FOMULA, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Exam setters write their own key alone; setting ExamNone does not change them.
	 */
	public boolean setSearchExamFE(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_FE, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchExamAP(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_AP, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchExamCM(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_CM, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchExamNW(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_NW, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchExamDB(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_DB, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchExamES(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_ES, (value==true?COND_ON:COND_OFF));
	}

	public boolean setSearchExamSC(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_SC, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Int setters write the value unchecked, so a negative or out-of-range combo index is stored
	 * as it is and returned as it is by the getter.
	 */
	public boolean setSearchExamYear(int value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_YEAR, value);
	}

	public boolean setSearchExamSeason(int value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_SEASON, value);
	}

	public boolean setSearchExamTime(int value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_TIME, value);
	}

	public boolean setSearchExamQuestion(int value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_QUESTION, value);
	}

	/**
	 * Writing true here leaves any exam flags that are already true in place.
	 */
	public boolean setSearchExamNone(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_EXAM_NONE, (value==true?COND_ON:COND_OFF));
	}

	/**
	 * Saving false writes 0, which then takes the place of the default of 1 that
	 * getSearchCompCondAnd otherwise falls back to.
	 */
	public boolean setSearchCompCondAnd(boolean value) {
		return setValue(SECTION_SEARCHCOND, KEY_SCH_COMPCOND_AND, (value==true?COND_ON:COND_OFF));
	}
}
