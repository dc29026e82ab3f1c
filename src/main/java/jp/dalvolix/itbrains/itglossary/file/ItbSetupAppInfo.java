package jp.dalvolix.itbrains.itglossary.file;

import jp.dalvolix.itbrains.lib.file.IniFile;

/**
 * <P>
 * ItbItGlossary Setupセットアップ情報ファイルクラス
 * </P>
 * 
 */
public class ItbSetupAppInfo extends IniFile {
    /** セットアップファイル名        */
    public static final String FILENAME = "ItbItGlossary.ini";
    
    /** 定義値:保存しない */
    public static final int VAL_SAVE_N      = 0;
    /** 定義値:保存する     */
    public static final int VAL_SAVE_Y      = 1;
    
    /** 定義値:表示しない */
    public static final int VAL_SHOW_N      = 0;
    /** 定義値:表示する     */
    public static final int VAL_SHOW_Y      = 1;
    
    /** 定義値:Normal   */
    public static final int FONTSTYLE_NORMAL = 0;
    /** 定義値:Bold         */
    public static final int FONTSTYLE_BOLD   = 1;
    /** 定義値:Italic       */
    public static final int FONTSTYLE_ITALIC = 2;

    
    /** セクション:アプリケーション  */
    protected static final String SECTION_APPLICATION = "Application";
    
    /** キー:アプリケーションバージョン   */
    protected static final String KEY_APP_VERSION       = "AppVersion";
    /** キー:アプリケーション作者           */
    protected static final String KEY_APP_AUTHOR        = "AppAuthor";
    /** キー:アプリケーションURL             */
    protected static final String KEY_APP_URL           = "AppUrl";
    
    /** 値:アプリケーションバージョン
     * (初期値) */
    public static final String DEF_APP_VERSION      = "3.0.2";
    /** 値:アプリケーション作者
     * (初期値) */
    public static final String DEF_APP_AUTHOR       = "(C) 2025 Example Co.,Ltd.";
    /** 値:アプリケーションURL
     * (初期値) */
    public static final String DEF_APP_URL          = "https://glossary.example/app/";

    
    /** セクション:データベース  */
    protected static final String SECTION_DATABASE = "Database";

    /** キー:データベースフォルダ    */
    protected static final String KEY_DATADIR          = "DataDir";
    /** キー:検索条件保持フラグ    */
    protected static final String KEY_SAVESEARCHCOND   = "SaveSearchCond";
    /** キー:検索条件セットアップファイル    */
    protected static final String KEY_SETUPSEARCH      = "SetupSearch";
    /** キー:受験情報ファイル    */
    protected static final String KEY_EXAMINFO         = "ExamInfo";
    /** キー:索引ファイル    */
    protected static final String KEY_IDXFILE          = "IdxFile";
    /** キー:データファイル    */
    protected static final String KEY_DATFILE          = "DatFile";
    /** キー:ブックマークファイル  */
    protected static final String KEY_BMKFILE          = "BmkFile";
    /** キー:ガイドブック    */
    protected static final String KEY_GUIDEBOOK        = "GuideBook";
    
    /** 値:データベースフォルダ
     * (初期値) */
    public static final String DEF_DATADIR          = "../dat";
    /** 値:検索条件保持フラグ
     * (初期値) */
    public static final int DEF_SAVESEARCHCOND      = 1;
    /** 値:検索条件セットアップファイル
     * (初期値) */
    public static final String DEF_SETUPSEARCH      = "ItbSrchCond.ini";
    /** 値:受験情報ファイル
     * (初期値) */
    public static final String DEF_EXAMINFO         = "ItbExamInfo.ini";
    /** 値:索引ファイル
     * (初期値) */
    public static final String DEF_IDXFILE          = "itb.idx";
    /** 値:データファイル
     * (初期値) */
    public static final String DEF_DATFILE          = "itb.dat";
    /** 値:ブックマークファイル
     * (初期値) */
    public static final String DEF_BMKFILE          = "itb.bmk";
    /** 値:ガイドブック
     * (初期値) */
    public static final String DEF_GUIDEBOOK        = "ItbItGlossaryHelp.chm";

    
    /** セクション:基本フォーム  */
    protected static final String SECTION_BASEFORM = "BaseForm";

    /** キー:サイズ/位置保持フラグ   */
    protected static final String KEY_SAVESIZEINFO  = "SaveSizeInfo";
    /** キー:基本フォーム幅                 */
    protected static final String KEY_BASEWIDTH     = "BaseWidth";
    /** キー:基本フォーム高さ         */
    protected static final String KEY_BASEHEIGHT    = "BaseHeight";
    /** キー:メニュー  フォント名   */
    protected static final String KEY_MENUFONTNAME  = "MenuFontName";
    /** キー:メニュー  フォントスタイル */
    protected static final String KEY_MENUFONTSTYLE = "MenuFontStyle";
    /** キー:メニュー  フォントサイズ */
    protected static final String KEY_MENUFONTSIZE  = "MenuFontSize";
    /** キー:ステータス フォント名 */
    protected static final String KEY_STATUSFONTNAME  = "StatusFontName";
    /** キー:ステータス フォントスタイル */
    protected static final String KEY_STATUSFONTSTYLE = "StatusFontStyle";
    /** キー:ステータス フォントサイズ */
    protected static final String KEY_STATUSFONTSIZE  = "StatusFontSize";
    /** キー:区切り線サイズ   */
    protected static final String KEY_DIVIDERSIZE     = "DividerSize";

    /** 値:サイズ/位置保持フラグ
     * (初期値) */
    public static final int DEF_SAVESIZEINFO        = VAL_SAVE_N;
    /** 値:基本フォーム幅
     * (初期値) */
    public static final int DEF_BASEWIDTH           = 800;
    /** 値:基本フォーム高さ
     * (初期値) */
    public static final int DEF_BASEHEIGHT          = 600;
    /** 値:メニューフォント名
     * (初期値) */
    public static final String DEF_MENUFONTNAME     = "ＭＳ ゴシック";
    /** 値:メニューフォントスタイル
     * (初期値) */
    public static final int DEF_MENUFONTSTYLE       = FONTSTYLE_NORMAL;
    /** 値:メニューフォントサイズ
     * (初期値) */
    public static final int DEF_MENUFONTSIZE        = 12;
    /** 値:ステータスフォント名
     * (初期値) */
    public static final String DEF_STATUSFONTNAME   = "ＭＳ ゴシック";
    /** 値:ステータスフォントスタイル
     * (初期値) */
    public static final int DEF_STATUSFONTSTYLE     = FONTSTYLE_NORMAL;
    /** 値:ステータスフォントサイズ
     * (初期値) */
    public static final int DEF_STATUSFONTSIZE      = 12;
    /** 値:区切り線サイズ
     * (初期値) */
    public static final int DEF_DIVIDERSIZE         = 5;

    
    /** セクション:ページコントロール  */
    protected static final String SECTION_PAGECONTROL = "PageControl";

    /** キー:コントロール幅    */
    protected static final String KEY_CTLWIDTH        = "CtlWidth";
    /** キー:コントロール高さ  */
    protected static final String KEY_CTLHEIGHT       = "CtlHeight";
    /** キー:コントロールフォント名           */
    protected static final String KEY_CTLFONTNAME     = "CtlFontName";
    /** キー:コントロールフォントスタイル  */
    protected static final String KEY_CTLFONTSTYLE    = "CtlFontStyle";
    /** キー:コントロールフォントサイズ     */
    protected static final String KEY_CTLFONTSIZE     = "CtlFontSize";
    /** キー:ツリーフォント名                 */
    protected static final String KEY_TREEFONTNAME    = "TreeFontName";
    /** キー:ツリーフォントスタイル         */
    protected static final String KEY_TREEFONTSTYLE   = "TreeFontStyle";
    /** キー:ツリーフォントサイズ          */
    protected static final String KEY_TREEFONTSIZE    = "TreeFontSize";
    /** キー:検索条件フォント名           */
    protected static final String KEY_SCHCONDFONTNAME  = "SearchCondFontName";
    /** キー:検索条件フォントスタイル   */
    protected static final String KEY_SCHCONDFONTSTYLE = "SearchCondFontStyle";
    /** キー:検索条件フォントサイズ    */
    protected static final String KEY_SCHCONDFONTSIZE  = "SearchCondFontSize";
    /** キー:検索フォント名                   */
    protected static final String KEY_SCHFONTNAME      = "SearchFontName";
    /** キー:検索フォントスタイル           */
    protected static final String KEY_SCHFONTSTYLE     = "SearchFontStyle";
    /** キー:検索フォントサイズ            */
    protected static final String KEY_SCHFONTSIZE      = "SearchFontSize";
    /** キー:出力条件フォント名           */
    protected static final String KEY_OUTCONDFONTNAME  = "OutputCondFontName";
    /** キー:出力条件フォントスタイル   */
    protected static final String KEY_OUTCONDFONTSTYLE = "OutputCondFontStyle";
    /** キー:出力条件フォントサイズ    */
    protected static final String KEY_OUTCONDFONTSIZE  = "OutputCondFontSize";
    /** キー:出力リスト幅                      */
    protected static final String KEY_OUTLISTWIDTH     = "OutputListWidth";
    /** キー:出力リスト高さ                     */
    protected static final String KEY_OUTLISTHEIGHT    = "OutputListHeight";
    /** キー:出力モード幅                       */
    protected static final String KEY_OUTPUTMODEWIDTH  = "OutputModeWidth";
    /** キー:出力項目幅                         */
    protected static final String KEY_OUTPUTITEMWIDTH  = "OutputItemWidth";
    /** キー:出力フォント名                    */
    protected static final String KEY_OUTFONTNAME      = "OutputFontName";
    /** キー:出力フォントスタイル            */
    protected static final String KEY_OUTFONTSTYLE     = "OutputFontStyle";
    /** キー:出力フォントサイズ             */
    protected static final String KEY_OUTFONTSIZE      = "OutputFontSize";
    /** キー:区切り幅                             */
    protected static final String KEY_SEPAWIDTH        = "SeparatorWidth";
    /** キー:区切り高さ                          */
    protected static final String KEY_SEPAHEIGHT       = "SeparatorHeight";
    /** キー:検索結果リスト幅                   */
    protected static final String KEY_SCHRESWIDTH      = "SearchResWidth";
    /** キー:検索結果リスト高さ                  */
    protected static final String KEY_SCHRESHEIGHT     = "SearchResHeight";
    /** キー:検索結果リストフォント名            */
    protected static final String KEY_SCHRESFONTNAME      = "SearchResFontName";
    /** キー:検索結果リストフォントスタイル     */
    protected static final String KEY_SCHRESFONTSTYLE     = "SearchResFontStyle";
    /** キー:検索結果リストフォントサイズ       */
    protected static final String KEY_SCHRESFONTSIZE      = "SearchResFontSize";
    /** キー:ノード列幅                          */
    protected static final String KEY_NODEWIDTH           = "NodeWidth";
    /** キー:No列幅                              */
    protected static final String KEY_NOWIDTH             = "NoWidth";
    /** キー:ブックマーク列幅                    */
    protected static final String KEY_BOOKMARKWIDTH       = "BookMarkWidth";
    /** キー:ノートページ列幅                    */
    protected static final String KEY_NOTEPAGEWIDTH       = "NotePageWidth";
    
    /** 値:ツリーフォントサイズ(Large)  */
    public static final int VAL_TREEFONTSIZE_L        = 14;
    /** 値:ツリーフォントサイズ(Medium) */
    public static final int VAL_TREEFONTSIZE_M        = 12;
    /** 値:ツリーフォントサイズ(Small)  */
    public static final int VAL_TREEFONTSIZE_S        = 10;

    /** 値:検索条件フォントサイズ(Large)  */
    public static final int VAL_SCHCONDFONTSIZE_L        = 14;
    /** 値:検索条件フォントサイズ(Medium) */
    public static final int VAL_SCHCONDFONTSIZE_M        = 12;
    /** 値:検索条件フォントサイズ(Small) */
    public static final int VAL_SCHCONDFONTSIZE_S        = 10;

    /** 値:検索フォントサイズ(Large) */
    public static final int VAL_SCHFONTSIZE_L        = 14;
    /** 値:検索フォントサイズ(Medium) */
    public static final int VAL_SCHFONTSIZE_M        = 12;
    /** 値:検索フォントサイズ(Small) */
    public static final int VAL_SCHFONTSIZE_S        = 10;

    /** 値:出力条件フォントサイズ(Large)  */
    public static final int VAL_OUTCONDFONTSIZE_L        = 14;
    /** 値:出力条件フォントサイズ(Medium) */
    public static final int VAL_OUTCONDFONTSIZE_M        = 12;
    /** 値:出力条件フォントサイズ(Small) */
    public static final int VAL_OUTCONDFONTSIZE_S        = 10;

    /** 値:出力フォントサイズ(Large)  */
    public static final int VAL_OUTFONTSIZE_L        = 14;
    /** 値:出力フォントサイズ(Medium) */
    public static final int VAL_OUTFONTSIZE_M        = 12;
    /** 値:出力フォントサイズ(Small) */
    public static final int VAL_OUTFONTSIZE_S        = 10;

    /** 値:検索結果リストフォントサイズ(Large) */
    public static final int VAL_SCHRESFONTSIZE_L        = 14;
    /** 値:検索結果リストフォントサイズ(Medium) */
    public static final int VAL_SCHRESFONTSIZE_M        = 12;
    /** 値:検索結果リストフォントサイズ(Small) */
    public static final int VAL_SCHRESFONTSIZE_S        = 10;

    /** 値:コントロール幅
     * (初期値) */
    public static final int DEF_CTLWIDTH              = 260;
    /** 値:コントロール高さ
     * (初期値) */
    public static final int DEF_CTLHEIGHT             = 420;
    /** 値:コントロールフォント名
     * (初期値) */
    public static final String DEF_CTLFONTNAME        = "ＭＳ ゴシック";
     /** 値:コントロールフォントスタイル
     * (初期値) */
    public static final int DEF_CTLFONTSTYLE          = FONTSTYLE_BOLD;
    /** 値:コントロールフォントサイズ
     * (初期値) */
    public static final int DEF_CTLFONTSIZE           = 12;
    /** 値:ツリーフォント名
     * (初期値) */
    public static final String DEF_TREEFONTNAME       = "ＭＳ ゴシック";
    /** 値:ツリーフォントスタイル
     * (初期値) */
    public static final int DEF_TREEFONTSTYLE         = FONTSTYLE_ITALIC;
    /** 値:ツリーフォントサイズ
     * (初期値) */
    public static final int DEF_TREEFONTSIZE          = 12;
    /** 値:検索条件フォント名
     * (初期値) */
    public static final String DEF_SCHCONDFONTNAME    = "ＭＳ ゴシック";
    /** 値:検索条件フォントスタイル
     * (初期値) */
    public static final int DEF_SCHCONDFONTSTYLE      = FONTSTYLE_ITALIC;
    /** 値:検索条件フォントサイズ
     * (初期値) */
    public static final int DEF_SCHCONDFONTSIZE       = 12;
    /** 値:検索フォント名
     * (初期値) */
    public static final String DEF_SCHFONTNAME        = "ＭＳ ゴシック";
    /** 値:検索フォントスタイル
     * (初期値) */
    public static final int DEF_SCHFONTSTYLE          = FONTSTYLE_BOLD;
    /** 値:検索フォントサイズ
     * (初期値) */
    public static final int DEF_SCHFONTSIZE           = 12;
    /** 値:出力条件フォント名
     * (初期値) */
    public static final String DEF_OUTCONDFONTNAME    = "ＭＳ ゴシック";
    /** 値:出力条件フォントスタイル
     * (初期値) */
    public static final int DEF_OUTCONDFONTSTYLE      = FONTSTYLE_ITALIC;
    /** 値:出力条件フォントサイズ
     * (初期値) */
    public static final int DEF_OUTCONDFONTSIZE       = 12;
    /** 値:出力リスト幅
     * (初期値) */
    public static final int DEF_OUTLISTWIDTH          = 165;
    /** 値:出力リスト高さ
     * (初期値) */
    public static final int DEF_OUTLISTHEIGHT         = 100;
    /** 値:出力モード幅
     * (初期値) */
    public static final int DEF_OUTPUTMODEWIDTH       = 30;
    /** 値:出力項目幅
     * (初期値) */
    public static final int DEF_OUTPUTITEMWIDTH       = 135;
    /** 値:出力フォント名
     * (初期値) */
    public static final String DEF_OUTFONTNAME        = "ＭＳ ゴシック";
    /** 値:出力フォントスタイル
     * (初期値) */
    public static final int DEF_OUTFONTSTYLE          = FONTSTYLE_BOLD;
    /** 値:出力フォントサイズ
     * (初期値) */
    public static final int DEF_OUTFONTSIZE           = 12;
    /** 値:区切り幅
     * (初期値) */
    public static final int DEF_SEPAWIDTH             = 230;
    /** 値:区切り高さ
     * (初期値) */
    public static final int DEF_SEPAHEIGHT            = 5;
    /** 値:検索結果リスト幅
     * (初期値) */
    public static final int DEF_SCHRESWIDTH           = 260;
    /** 値:検索結果リスト高さ
     * (初期値) */
    public static final int DEF_SCHRESHEIGHT          = 70;
    /** 値:検索結果リストフォント名
     * (初期値) */
    public static final String DEF_SCHRESFONTNAME     = "ＭＳ ゴシック";
    /** 値:検索結果リストフォントスタイル
     * (初期値) */
    public static final int DEF_SCHRESFONTSTYLE       = FONTSTYLE_ITALIC;
    /** 値:検索結果リストフォントサイズ
     * (初期値) */
    public static final int DEF_SCHRESFONTSIZE        = 12;
    /** 値:ノード列幅
     * (初期値) */
    public static final int DEF_NODEWIDTH           = 0;
    /** 値:No列幅
     * (初期値) */
    public static final int DEF_NOWIDTH             = 40;
    /** 値:ブックマーク列幅
     * (初期値) */
    public static final int DEF_BOOKMARKWIDTH       = 30;
    /** 値:ノートページ列幅
     * (初期値) */
    public static final int DEF_NOTEPAGEWIDTH       = 170;
    
    
    /** セクション:ページコンテンツ  */
    protected static final String SECTION_PAGECONTENT = "PageContents";

    /** キー:表題幅    */
    protected static final String KEY_TITLEWIDTH        = "TitleWidth";
    /** キー:表題高さ  */
    protected static final String KEY_TITLEHEIGHT       = "TitleHeight";
    /** キー:表題背景色  */
    protected static final String KEY_TITLEBACKCOLOR     = "TitleBackColor";
    /** キー:表題文字色  */
    protected static final String KEY_TITLEFORECOLOR     = "TitleForeColor";
    /** キー:表題フォント名           */
    protected static final String KEY_TITLEFONTNAME     = "TitleFontName";
    /** キー:表題フォントスタイル  */
    protected static final String KEY_TITLEFONTSTYLE    = "TitleFontStyle";
    /** キー:表題フォントサイズ     */
    protected static final String KEY_TITLEFONTSIZE     = "TitleFontSize";
    /** キー:ルートフォント名           */
    protected static final String KEY_ROOTFONTNAME     = "RootFontName";
    /** キー:ルートフォントスタイル  */
    protected static final String KEY_ROOTFONTSTYLE    = "RootFontStyle";
    /** キー:ルートフォントサイズ     */
    protected static final String KEY_ROOTFONTSIZE     = "RootFontSize";
    /** キー:コンテンツ幅    */
    protected static final String KEY_CONTSWIDTH        = "ContentsWidth";
    /** キー:コンテンツ高さ  */
    protected static final String KEY_CONTSHEIGHT       = "ContentsHeight";
    /** キー:コンテンツ背景色  */
    protected static final String KEY_CONTSBACKCOLOR     = "ContentsBackColor";
    /** キー:コンテンツ文字色  */
    protected static final String KEY_CONTSFORECOLOR     = "ContentsForeColor";
    /** キー:コンテンツデータ無背景色   */
    protected static final String KEY_CONTSNODATABCOLOR  = "ContentsNoDataBackColor";
    /** キー:コンテンツデータ無文字色   */
    protected static final String KEY_CONTSNODATAFCOLOR  = "ContentsNoDataForeColor";
    /** キー:コンテンツ選択背景色   */
    protected static final String KEY_CONTSSELBCOLOR  = "ContentsSelectBackColor";
    /** キー:コンテンツ選択文字色   */
    protected static final String KEY_CONTSSELFCOLOR  = "ContentsSelectForeColor";
    /** キー:コンテンツセクション色   */
    protected static final String KEY_CONTSSECTCOLOR  = "ContentsSectionColor";
    /** キー:コンテンツハイライト色   */
    protected static final String KEY_CONTSHLTECOLOR  = "ContentsHighlightColor";
    /** キー:コンテンツフォント名           */
    protected static final String KEY_CONTSFONTNAME  = "ContentsFontName";
    /** キー:コンテンツフォントスタイル  */
    protected static final String KEY_CONTSFONTSTYLE = "ContentsFontStyle";
    /** キー:コンテンツフォントサイズ     */
    protected static final String KEY_CONTSFONTSIZE  = "ContentsFontSize";
    /** キー:受験情報項目幅      */
    protected static final String KEY_EXAMWIDTH  = "ExamWidth";
    /** キー:受験情報項目高さ    */
    protected static final String KEY_EXAMHEIGHT  = "ExamHeight";
    /** キー:受験情報背景色    */
    protected static final String KEY_EXAMBACKCOLOR  = "ExamBackColor";
    /** キー:受験情報文字色    */
    protected static final String KEY_EXAMFORECOLOR  = "ExamForeColor";
    /** キー:受験情報フォント名  */
    protected static final String KEY_EXAMFONTNAME  = "ExamFontName";
    /** キー:受験情報フォントスタイル */
    protected static final String KEY_EXAMFONTSTYLE = "ExamFontStyle";
    /** キー:受験情報フォントサイズ   */
    protected static final String KEY_EXAMFONTSIZE  = "ExamFontSize";
    /** キー:受験情報ID列幅      */
    protected static final String KEY_EXAMIDWIDTH  = "ExamIdWidth";
    /** キー:受験情報名称列幅    */
    protected static final String KEY_EXAMNAMEWIDTH  = "ExamNameWidth";
    /** キー:受験情報年度列幅    */
    protected static final String KEY_EXAMYEARWIDTH  = "ExamYearWidth";
    /** キー:受験情報期別列幅    */
    protected static final String KEY_EXAMSEASONWIDTH  = "ExamSeasonWidth";
    /** キー:受験情報時間列幅    */
    protected static final String KEY_EXAMTIMEWIDTH  = "ExamTimeWidth";
    /** キー:受験情報問題数列幅    */
    protected static final String KEY_EXAMQUESWIDTH  = "ExamQuestionWidth";
    /** キー:基本情報を表示        */
    protected static final String KEY_EXAMSHOW_FE  = "ExamShowFE";
    /** キー:応用情報を表示        */
    protected static final String KEY_EXAMSHOW_AP  = "ExamShowAP";
    /** キー:共通問題を表示        */
    protected static final String KEY_EXAMSHOW_CM  = "ExamShowCM";
    /** キー:ネットワークを表示    */
    protected static final String KEY_EXAMSHOW_NW  = "ExamShowNW";
    /** キー:データベースを表示    */
    protected static final String KEY_EXAMSHOW_DB  = "ExamShowDB";
    /** キー:組込み開発を表示      */
    protected static final String KEY_EXAMSHOW_ES  = "ExamShowES";
    /** キー:情報セキュリティを表示*/
    protected static final String KEY_EXAMSHOW_SC  = "ExamShowSC";
    
    /** 値:表題フォントサイズ(Large)  */
    public static final int VAL_TITLEFONTSIZE_L       = 16;
    /** 値:表題フォントサイズ(Medium) */
    public static final int VAL_TITLEFONTSIZE_M       = 14;
    /** 値:表題フォントサイズ(Small)  */
    public static final int VAL_TITLEFONTSIZE_S       = 12;

    /** 値:ルートフォントサイズ(Large)  */
    public static final int VAL_ROOTFONTSIZE_L        = 14;
    /** 値:ルートフォントサイズ(Medium) */
    public static final int VAL_ROOTFONTSIZE_M        = 12;
    /** 値:ルートフォントサイズ(Small)  */
    public static final int VAL_ROOTFONTSIZE_S        = 10;

    /** 値:コンテンツフォントサイズ(Large) */
    public static final int VAL_CONTSFONTSIZE_L       = 14;
    /** 値:コンテンツフォントサイズ(Medium) */
    public static final int VAL_CONTSFONTSIZE_M       = 12;
    /** 値:コンテンツフォントサイズ(Small) */
    public static final int VAL_CONTSFONTSIZE_S       = 10;

    /** 値:受験情報フォントサイズ(Large) */
    public static final int VAL_EXAMFONTSIZE_L       = 14;
    /** 値:受験情報フォントサイズ(Medium) */
    public static final int VAL_EXAMFONTSIZE_M       = 12;
    /** 値:受験情報フォントサイズ(Small) */
    public static final int VAL_EXAMFONTSIZE_S       = 10;

    /** 値:表題幅
     * (初期値) */
    public static final int DEF_TITLEWIDTH            = 240;
    /** 値:表題高さ
     * (初期値) */
    public static final int DEF_TITLEHEIGHT           = 50;
    /** 値:表題背景色
     * (初期値) */
    public static final int DEF_TITLEBACKCOLOR        = 0xffffff;
    /** 値:表題文字色
     * (初期値) */
    public static final int DEF_TITLEFORECOLOR        = 0x000000;
    /** 値:表題フォント名
     * (初期値) */
    public static final String DEF_TITLEFONTNAME       = "ＭＳ 明朝";
    /** 値:表題フォントスタイル
     * (初期値) */
    public static final int DEF_TITLEFONTSTYLE         = FONTSTYLE_NORMAL;
    /** 値:表題フォントサイズ
     * (初期値) */
    public static final int DEF_TITLEFONTSIZE          = 14;
    /** 値:ルートフォント名
     * (初期値) */
    public static final String DEF_ROOTFONTNAME       = "ＭＳ ゴシック";
    /** 値:ルートフォントスタイル
     * (初期値) */
    public static final int DEF_ROOTFONTSTYLE         = FONTSTYLE_NORMAL;
    /** 値:ルートフォントサイズ
     * (初期値) */
    public static final int DEF_ROOTFONTSIZE          = 10;
    /** 値:コンテンツ幅
     * (初期値) */
    public static final int DEF_CONTSWIDTH            = 240;
    /** 値:コンテンツ高さ
     * (初期値) */
    public static final int DEF_CONTSHEIGHT           = 365;
    /** 値:コンテンツ背景色
     * (初期値) */
    public static final int DEF_CONTSBACKCOLOR        = 0x336633;
    /** 値:コンテンツ文字色
     * (初期値) */
    public static final int DEF_CONTSFORECOLOR        = 0xffffff;
    /** 値:コンテンツデータ無背景色/文字色
     * (初期値) */
    public static final int DEF_CONTSNODATABCOLOR     = 0x808080;
    /**
     * This constant shares the Javadoc above DEF_CONTSNODATABCOLOR. 0xffffff is 16777215, the
     * largest int that uses only the low 24 bits.
     */
    public static final int DEF_CONTSNODATAFCOLOR     = 0xffffff;
    /** 値:コンテンツ選択背景色/選択文字色/セクション色/ハイライト色
     * (初期値) */
    public static final int DEF_CONTSSELBCOLOR     = 0xffffff;
    /**
     * This has the same value as DEF_EXAMFORECOLOR, 0xff0000 (16711680). The two are separate
     * constants behind separate keys, so changing one leaves the other as it is.
     */
    public static final int DEF_CONTSSELFCOLOR     = 0xff0000;
    /**
     * Written as a 24-bit hex literal with the top byte zero. As an int this default is 16737095:
     * 0xff0000 is 16711680, plus 0x6347 (25415).
     */
    public static final int DEF_CONTSSECTCOLOR     = 0xff6347;
    /**
     * As an int, 0xffc800 is 16762880: 16711680 plus 0xc800 (51200). getContentsHighlightColor
     * passes this to getValue as its default.
     */
    public static final int DEF_CONTSHLTECOLOR     = 0xffc800;
    /** 値:コンテンツフォント名
     * (初期値) */
    public static final String DEF_CONTSFONTNAME       = "ＭＳ ゴシック";
     /** 値:コンテンツフォントスタイル
     * (初期値) */
    public static final int DEF_CONTSFONTSTYLE         = FONTSTYLE_NORMAL;
    /** 値:コンテンツフォントサイズ
     * (初期値) */
    public static final int DEF_CONTSFONTSIZE          = 12;
    /** 値:受験情報幅
     * (初期値) */
    public static final int DEF_EXAMWIDTH             = 240;
    /** 値:受験情報高さ
     * (初期値) */
    public static final int DEF_EXAMHEIGHT            = 85;
    /** 値:受験情報背景色
     * (初期値) */
    public static final int DEF_EXAMBACKCOLOR         = 0xffffff;
    /** 値:受験情報文字色
     * (初期値) */
    public static final int DEF_EXAMFORECOLOR         = 0xff0000;
    /** 値:受験情報フォント名
     * (初期値) */
    public static final String DEF_EXAMFONTNAME        = "ＭＳ ゴシック";
     /** 値:受験情報フォントスタイル
     * (初期値) */
    public static final int DEF_EXAMFONTSTYLE          = FONTSTYLE_NORMAL;
    /** 値:受験情報フォントサイズ
     * (初期値) */
    public static final int DEF_EXAMFONTSIZE           = 12;
    /** 値:受験情報ID列幅
     * (初期値) */
    public static final int DEF_EXAMIDWIDTH            = 40;
    /** 値:受験情報名称列幅
     * (初期値) */
    public static final int DEF_EXAMNAMEWIDTH          = 240;
    /** 値:受験情報年度列幅
     * (初期値) */
    public static final int DEF_EXAMYEARWIDTH          = 60;
    /** 値:受験情報期別列幅
     * (初期値) */
    public static final int DEF_EXAMSEASONWIDTH        = 50;
    /** 値:受験情報時間列幅
     * (初期値) */
    public static final int DEF_EXAMTIMEWIDTH          = 50;
    /** 値:受験情報問題数列幅
     * (初期値) */
    public static final int DEF_EXAMQUESWIDTH          = 50;
    /** 値:試験区分ごとの受験情報表示フラグ
     * (初期値) */
    public static final int DEF_EXAMSHOW_FE            = VAL_SHOW_Y;
    /**
     * Each exam flag has its own default constant, and all of them are VAL_SHOW_Y (1). Setting one
     * to VAL_SHOW_N (0) changes only that category's default.
     */
    public static final int DEF_EXAMSHOW_AP            = VAL_SHOW_Y;
    public static final int DEF_EXAMSHOW_CM            = VAL_SHOW_Y;
    public static final int DEF_EXAMSHOW_NW            = VAL_SHOW_Y;
    public static final int DEF_EXAMSHOW_DB            = VAL_SHOW_Y;
    public static final int DEF_EXAMSHOW_ES            = VAL_SHOW_Y;
    public static final int DEF_EXAMSHOW_SC            = VAL_SHOW_Y;
    
    
    /**
     * セットアップ情報ファイルインスタンス
     */
    public ItbSetupAppInfo() {
        // No path is given here. Which file this instance reads and writes depends on IniFile's
        // no-argument constructor, and FILENAME is not applied.
        super();
    }
    
    /**
     * セットアップ情報ファイルインスタンス
     * @param filePath  ファイルパス
     */
    public ItbSetupAppInfo(String filePath) {
        // filePath is handed to IniFile unchanged. This class never joins it with FILENAME, so any
        // use of FILENAME is left to the caller.
        super(filePath);
    }

    /**
     * アプリケーションバージョン値取得
     * @return アプリケーションバージョン
     */
    public String getAppVersion() {
        // The default is a String, so Java picks the String overload of getValue at compile time.
        // Changing a DEF_ constant's type would silently switch the overload that getters like
        // this one call.
        return getValue(SECTION_APPLICATION, KEY_APP_VERSION, DEF_APP_VERSION);
    }

    /**
     * アプリケーション作者値取得
     * @return アプリケーション作者
     */
    public String getAppAuthor() {
        return getValue(SECTION_APPLICATION, KEY_APP_AUTHOR, DEF_APP_AUTHOR);
    }

    /**
     * アプリケーションURL値取得
     * @return アプリケーションURL
     */
    public String getAppUrl() {
        return getValue(SECTION_APPLICATION, KEY_APP_URL, DEF_APP_URL);
    }

    /**
     * データフォルダ値取得
     * @return データフォルダ
     */
    public String getDataDir() {
        // DEF_DATADIR is the relative path "../dat". Where it points depends on how the caller
        // resolves relative paths, because this class does not resolve it.
        return getValue(SECTION_DATABASE, KEY_DATADIR, DEF_DATADIR);
    }

    /**
     * 検索条件保持フラグ値取得
     * @return 検索条件保持フラグ
     */
    public int getSaveSearchCond() {
        // The default is the literal 1 rather than VAL_SAVE_Y. Both equal 1, so comparing the
        // result with VAL_SAVE_Y or VAL_SAVE_N gives the same answer either way.
        return getValue(SECTION_DATABASE, KEY_SAVESEARCHCOND, DEF_SAVESEARCHCOND);
    }
    
    /**
     * 検索条件ファイル値取得
     * @return 検索条件ファイル
     */
    public String getSetupSearch() {
        return getValue(SECTION_DATABASE, KEY_SETUPSEARCH, DEF_SETUPSEARCH);
    }

    /**
     * 受験情報ファイル値取得
     * @return 受験情報ファイル
     */
    public String getExamInfo() {
        return getValue(SECTION_DATABASE, KEY_EXAMINFO, DEF_EXAMINFO);
    }
    
    /**
     *索引ファイル値取得
     * @return 索引ファイル
     */
    public String getIdxFile() {
        // Only the bare file name is stored under this key, e.g. "itb.idx". This class never
        // combines it with getDataDir; any caller that needs a full path must do that itself.
        return getValue(SECTION_DATABASE, KEY_IDXFILE, DEF_IDXFILE);
    }
    
    /**
     *データファイル値取得
     * @return データファイル
     */
    public String getDatFile() {
        return getValue(SECTION_DATABASE, KEY_DATFILE, DEF_DATFILE);
    }

    /**
     *ブックマークファイル値取得
     * @return ブックマークファイル
     */
    public String getBmkFile() {
        return getValue(SECTION_DATABASE, KEY_BMKFILE, DEF_BMKFILE);
    }
    
    /**
     *ガイドブック値取得
     * @return ガイドブック
     */
    public String getGuideBook() {
        return getValue(SECTION_DATABASE, KEY_GUIDEBOOK, DEF_GUIDEBOOK);
    }
    
    /**
     * サイズ/位置保持フラグ値取得
     * @return サイズ/位置保持フラグ
     */
    public int getSaveSizeInfo() {
        // The default is VAL_SAVE_N (0). The search-condition flag in the Database section
        // defaults to 1, so these two flags start out opposite.
        return getValue(SECTION_BASEFORM, KEY_SAVESIZEINFO, DEF_SAVESIZEINFO);
    }
    
    /**
     * 基本フォーム幅値取得
     * @return 基本フォーム幅
     */
    public int getBaseWidth() {
         return getValue(SECTION_BASEFORM, KEY_BASEWIDTH, DEF_BASEWIDTH);
    }
    
    /**
     * 基本フォーム高さ値取得
     * @return 基本フォーム高さ
     */
    public int getBaseHeight() {
        return getValue(SECTION_BASEFORM, KEY_BASEHEIGHT, DEF_BASEHEIGHT);
    }
    
    /**
     * メニューフォント名値取得
     * @return メニューフォント名
     */
    public String getMenuFontName() {
        return getValue(SECTION_BASEFORM, KEY_MENUFONTNAME, DEF_MENUFONTNAME);
    }
    
    /**
     * メニューフォントスタイル値取得
     * @return メニューフォントスタイル
     */
    public int getMenuFontStyle() {
        // The style is an int code: FONTSTYLE_NORMAL 0, FONTSTYLE_BOLD 1, FONTSTYLE_ITALIC 2. This
        // class defines no code for bold and italic together.
        return getValue(SECTION_BASEFORM, KEY_MENUFONTSTYLE, DEF_MENUFONTSTYLE);
    }
    
    /**
     * メニューフォントサイズ値取得
     * @return メニューフォントサイズ
     */
    public int getMenuFontSize() {
        // Menu and status fonts in BaseForm have no Large/Medium/Small preset constants. Only the
        // PageControl and PageContents fonts define them.
        return getValue(SECTION_BASEFORM, KEY_MENUFONTSIZE, DEF_MENUFONTSIZE);
    }
    
    /**
     * ステータスフォント名値取得
     * @return ステータスフォント名
     */
    public String getStatusFontName() {
        return getValue(SECTION_BASEFORM, KEY_STATUSFONTNAME, DEF_STATUSFONTNAME);
    }
    
    /**
     * ステータスフォントスタイル値取得
     * @return ステータスフォントスタイル
     */
    public int getStatusFontStyle() {
        return getValue(SECTION_BASEFORM, KEY_STATUSFONTSTYLE, DEF_STATUSFONTSTYLE);
    }
    
    /**
     * ステータスフォントサイズ値取得
     * @return ステータスフォントサイズ
     */
    public int getStatusFontSize() {
        return getValue(SECTION_BASEFORM, KEY_STATUSFONTSIZE, DEF_STATUSFONTSIZE);
    }
    
    /**
     * 区切り線サイズ値取得
     * @return 区切り線サイズ
     */
    public int getDividerSize() {
        // DividerSize in BaseForm (default 5) and SeparatorHeight in PageControl (also 5) are two
        // different keys. Changing one leaves the other unchanged.
        return getValue(SECTION_BASEFORM, KEY_DIVIDERSIZE, DEF_DIVIDERSIZE);
    }
    
    /**
      * コントロール幅値取得
     * @return コントロール幅
     */
    public int getCtlWidth() {
        // Every getter and its matching setter must name the same section and the same key. If
        // they differ, a value written by the setter is not the one the getter reads.
        return getValue(SECTION_PAGECONTROL, KEY_CTLWIDTH, DEF_CTLWIDTH);
    }
    
    /**
     * コントロール高さ値取得
     * @return コントロール高さ
     */
    public int getCtlHeight() {
        return getValue(SECTION_PAGECONTROL, KEY_CTLHEIGHT, DEF_CTLHEIGHT);
    }
    
    /**
     * コントロールフォント名値取得
     * @return コントロールフォント名
     */
    public String getCtlFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_CTLFONTNAME, DEF_CTLFONTNAME);
    }
    
    /**
     * コントロールフォントスタイル値取得
     * @return コントロールフォントスタイル
     */
    public int getCtlFontStyle() {
        return getValue(SECTION_PAGECONTROL, KEY_CTLFONTSTYLE, DEF_CTLFONTSTYLE);
    }
    
    /**
     * コントロールフォントサイズ値取得
     * @return コントロールフォントサイズ
     */
    public int getCtlFontSize() {
        return getValue(SECTION_PAGECONTROL, KEY_CTLFONTSIZE, DEF_CTLFONTSIZE);
    }
    
    /**
     * ツリーフォント名値取得
     * @return ツリーフォント名
     */
    public String getTreeFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_TREEFONTNAME, DEF_TREEFONTNAME);
    }
    
    /**
     * ツリーフォントスタイル値取得
     * @return ツリーフォントスタイル
     */
    public int getTreeFontStyle() {
        // The tree style defaults to FONTSTYLE_ITALIC (2), while the control font defaults to
        // FONTSTYLE_BOLD (1). Each area's style is read on its own.
        return getValue(SECTION_PAGECONTROL, KEY_TREEFONTSTYLE, DEF_TREEFONTSTYLE);
    }
    
    /**
     * ツリーフォントサイズ値取得
     * @return ツリーフォントサイズ
     */
    public int getTreeFontSize() {
        // The default 12 equals VAL_TREEFONTSIZE_M. The presets are 14, 12 and 10, but the stored
        // value can be any int.
        return getValue(SECTION_PAGECONTROL, KEY_TREEFONTSIZE, DEF_TREEFONTSIZE);
    }
    
    /**
     * 検索条件フォント名値取得
     * @return 検索条件フォント名
     */
    public String getSearchCondFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHCONDFONTNAME, DEF_SCHCONDFONTNAME);
    }
    
    /**
     * 検索条件フォントスタイル値取得
     * @return 検索条件フォントスタイル
     */
    public int getSearchCondFontStyle() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHCONDFONTSTYLE, DEF_SCHCONDFONTSTYLE);
    }
    
    /**
     * 検索条件フォントサイズ値取得
     * @return 検索条件フォントサイズ
     */
    public int getSearchCondFontSize() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHCONDFONTSIZE, DEF_SCHCONDFONTSIZE);
    }
    
    /**
     * 検索フォント名値取得
     * @return 検索フォント名
     */
    public String getSearchFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHFONTNAME, DEF_SCHFONTNAME);
    }
    
    /**
     * 検索フォントスタイル値取得
     * @return 検索フォントスタイル
     */
    public int getSearchFontStyle() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHFONTSTYLE, DEF_SCHFONTSTYLE);
    }
    
    /**
     * 検索フォントサイズ値取得
     * @return 検索フォントサイズ
     */
    public int getSearchFontSize() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHFONTSIZE, DEF_SCHFONTSIZE);
    }
    
    /**
     * 出力条件フォント名値取得
     * @return 出力条件フォント名
     */
    public String getOutputCondFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTCONDFONTNAME, DEF_OUTCONDFONTNAME);
    }
    
    /**
     * 出力条件フォントスタイル値取得
     * @return 出力条件フォントスタイル
     */
    public int getOutputCondFontStyle() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTCONDFONTSTYLE, DEF_OUTCONDFONTSTYLE);
    }
    
    /**
     * 出力条件フォントサイズ値取得
     * @return 出力条件フォントサイズ
     */
    public int getOutputCondFontSize() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTCONDFONTSIZE, DEF_OUTCONDFONTSIZE);
    }
    
    /**
     * 出力リスト幅値取得
     * @return 出力リスト幅
     */
    public int getOutputListWidth() {
        // The output-list defaults add up: DEF_OUTPUTMODEWIDTH 30 + DEF_OUTPUTITEMWIDTH 135 = 165,
        // which equals DEF_OUTLISTWIDTH. No code here keeps the three in step when one of them is
        // set.
        return getValue(SECTION_PAGECONTROL, KEY_OUTLISTWIDTH, DEF_OUTLISTWIDTH);
    }

    /**
     * 出力リスト高さ値取得
     * @return 出力リスト高さ
     */
    public int getOutputListHeight() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTLISTHEIGHT, DEF_OUTLISTHEIGHT);
    }
    
    /**
     * 出力モード幅値取得
     * @return 出力モード幅
     */
    public int getOutputModeWidth() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTPUTMODEWIDTH, DEF_OUTPUTMODEWIDTH);
    }

    /**
     * 出力項目幅値取得
     * @return 出力項目幅
     */
    public int getOutputItemWidth() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTPUTITEMWIDTH, DEF_OUTPUTITEMWIDTH);
    }
    
    /**
     * 出力フォント名値取得
     * @return 出力フォント名
     */
    public String getOutputFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTFONTNAME, DEF_OUTFONTNAME);
    }
    
    /**
     * 出力フォントスタイル値取得
     * @return 出力フォントスタイル
     */
    public int getOutputFontStyle() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTFONTSTYLE, DEF_OUTFONTSTYLE);
    }
    
    /**
     * 出力フォントサイズ値取得
     * @return 出力フォントサイズ
     */
    public int getOutputFontSize() {
        return getValue(SECTION_PAGECONTROL, KEY_OUTFONTSIZE, DEF_OUTFONTSIZE);
    }
    
    /**
     * 区切り幅値取得
     * @return 区切り幅
     */
    public int getSeparatorWidth() {
        return getValue(SECTION_PAGECONTROL, KEY_SEPAWIDTH, DEF_SEPAWIDTH);
    }
    
    /**
     * 区切り高さ値取得
     * @return 区切り高さ
     */
    public int getSeparatorHeight() {
        return getValue(SECTION_PAGECONTROL, KEY_SEPAHEIGHT, DEF_SEPAHEIGHT);
    }
    
    /**
     * 検索結果リスト幅値取得
     * @return 検索結果リスト幅
     */
    public int getSearchResWidth() {
        // The default 260 equals DEF_CTLWIDTH. The two are still separate keys read on their own.
        return getValue(SECTION_PAGECONTROL, KEY_SCHRESWIDTH, DEF_SCHRESWIDTH);
    }

    /**
     * 検索結果リスト高さ値取得
     * @return 検索結果リスト高さ
     */
    public int getSearchResHeight() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHRESHEIGHT, DEF_SCHRESHEIGHT);
    }

    /**
     * 検索結果リストフォント名値取得
     * @return 検索結果リストフォント名
     */
    public String getSearchResFontName() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHRESFONTNAME, DEF_SCHRESFONTNAME);
    }
    
    /**
     * 検索結果リストフォントスタイル値取得
     * @return 検索結果リストフォントスタイル
     */
    public int getSearchResFontStyle() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHRESFONTSTYLE, DEF_SCHRESFONTSTYLE);
    }
    
    /**
     * 検索結果リストフォントサイズ値取得
     * @return 検索結果リストフォントサイズ
     */
    public int getSearchResFontSize() {
        return getValue(SECTION_PAGECONTROL, KEY_SCHRESFONTSIZE, DEF_SCHRESFONTSIZE);
    }
    
    /**
     * ノード列幅値取得
     * @return ノード列幅
     */
    public int getNodeWidth() {
        // The default node width is 0, the only zero among the PageControl column defaults. The
        // width defaults sum as 0 + 40 + 30 + 170 = 240.
        return getValue(SECTION_PAGECONTROL, KEY_NODEWIDTH, DEF_NODEWIDTH);
    }

    /**
     * No列幅値取得
     * @return No列幅
     */
    public int getNoWidth() {
        return getValue(SECTION_PAGECONTROL, KEY_NOWIDTH, DEF_NOWIDTH);
    }

    /**
     * ブックマーク列幅値取得
     * @return ブックマーク列幅
     */
    public int getBookMarkWidth() {
        return getValue(SECTION_PAGECONTROL, KEY_BOOKMARKWIDTH, DEF_BOOKMARKWIDTH);
    }

    /**
     * ノートページ列幅値取得
     * @return ノートページ列幅
     */
    public int getNotePageWidth() {
        return getValue(SECTION_PAGECONTROL, KEY_NOTEPAGEWIDTH, DEF_NOTEPAGEWIDTH);
    }

    /**
     * 表題幅値取得
     * @return 表題幅
     */
    public int getTitleWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_TITLEWIDTH, DEF_TITLEWIDTH);
    }

    /**
     * 表題高さ値取得
     * @return 表題高さ
     */
    public int getTitleHeight() {
        return getValue(SECTION_PAGECONTENT, KEY_TITLEHEIGHT, DEF_TITLEHEIGHT);
    }
    
    /**
     * 表題背景色値取得
     * @return 表題背景色
     */
    public int getTitleBackColor() {
        // Colors are plain ints, so the int overload of getValue is used. The default 0xffffff is
        // 16777215 as an int.
        return getValue(SECTION_PAGECONTENT, KEY_TITLEBACKCOLOR, DEF_TITLEBACKCOLOR);
    }
    
    /**
     * 表題文字色値取得
     * @return 表題文字色
     */
    public int getTitleForeColor() {
        // The default 0x000000 is plain 0. When this returns 0, the return value alone cannot show
        // whether 0 was stored or the default was passed back.
        return getValue(SECTION_PAGECONTENT, KEY_TITLEFORECOLOR, DEF_TITLEFORECOLOR);
    }
    
    /**
     * 表題フォント名値取得
     * @return 表題フォント名
     */
    public String getTitleFontName() {
        return getValue(SECTION_PAGECONTENT, KEY_TITLEFONTNAME, DEF_TITLEFONTNAME);
    }
    
    /**
     * 表題フォントスタイル値取得
     * @return 表題フォントスタイル
     */
    public int getTitleFontStyle() {
        return getValue(SECTION_PAGECONTENT, KEY_TITLEFONTSTYLE, DEF_TITLEFONTSTYLE);
    }
    
    /**
     * 表題フォントサイズ値取得
     * @return 表題フォントサイズ
     */
    public int getTitleFontSize() {
        // The default 14 equals VAL_TITLEFONTSIZE_M. The title presets run 16, 14 and 12, two
        // points above the other font presets.
        return getValue(SECTION_PAGECONTENT, KEY_TITLEFONTSIZE, DEF_TITLEFONTSIZE);
    }
    
    /**
     * ルートフォント名値取得
     * @return ルートフォント名
     */
    public String getRootFontName() {
        return getValue(SECTION_PAGECONTENT, KEY_ROOTFONTNAME, DEF_ROOTFONTNAME);
    }
    
    /**
     * ルートフォントスタイル値取得
     * @return ルートフォントスタイル
     */
    public int getRootFontStyle() {
        return getValue(SECTION_PAGECONTENT, KEY_ROOTFONTSTYLE, DEF_ROOTFONTSTYLE);
    }
    
    /**
     * ルートフォントサイズ値取得
     * @return ルートフォントサイズ
     */
    public int getRootFontSize() {
        // The default 10 equals VAL_ROOTFONTSIZE_S, not the Medium preset that most other font
        // defaults match.
        return getValue(SECTION_PAGECONTENT, KEY_ROOTFONTSIZE, DEF_ROOTFONTSIZE);
    }

    /**
     * 表示項目幅値取得
     * @return 表示項目幅
     */
    public int getContentsWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSWIDTH, DEF_CONTSWIDTH);
    }

    /**
     * 表示項目高さ値取得
     * @return 表示項目高さ
     */
    public int getContentsHeight() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSHEIGHT, DEF_CONTSHEIGHT);
    }
    
    /**
     * 表示項目背景色値取得
     * @return 表示項目背景色
     */
    public int getContentsBackColor() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSBACKCOLOR, DEF_CONTSBACKCOLOR);
    }
    
    /**
     * 表示項目文字色値取得
     * @return 表示項目文字色
     */
    public int getContentsForeColor() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSFORECOLOR, DEF_CONTSFORECOLOR);
    }
    
    /**
     * コンテンツデータ無背景色値取得
     * @return コンテンツデータ無背景色
     */
    public int getContentsNoDataBackColor() {
        // The default no-data background is 0x808080, which is 8421504 as an int. Its matching
        // foreground default is 0xffffff.
        return getValue(SECTION_PAGECONTENT, KEY_CONTSNODATABCOLOR, DEF_CONTSNODATABCOLOR);
    }
    
    /**
     * コンテンツデータ無文字色値取得
     * @return コンテンツデータ無文字色
     */
    public int getContentsNoDataForeColor() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSNODATAFCOLOR, DEF_CONTSNODATAFCOLOR);
    }
    
    /**
     * コンテンツ選択背景色値取得
     * @return コンテンツ選択背景色
     */
    public int getContentsSelectBackColor() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSSELBCOLOR, DEF_CONTSSELBCOLOR);
    }
    
    /**
     * コンテンツ選択文字色値取得
     * @return コンテンツ選択文字色
     */
    public int getContentsSelectForeColor() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSSELFCOLOR, DEF_CONTSSELFCOLOR);
    }
    
    /**
     * コンテンツセクション色値取得
     * @return コンテンツセクション色
     */
    public int getContentsSectionColor() {
        // The default section color is 0xff6347, which is 16737095 as an int.
        return getValue(SECTION_PAGECONTENT, KEY_CONTSSECTCOLOR, DEF_CONTSSECTCOLOR);
    }

    /**
     * コンテンツハイライト色値取得
     * @return コンテンツハイライト色
     */
    public int getContentsHighlightColor() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSHLTECOLOR, DEF_CONTSHLTECOLOR);
    }

    
    /**
     * コンテンツフォント名値取得
     * @return コンテンツフォント名
     */
    public String getContentsFontName() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSFONTNAME, DEF_CONTSFONTNAME);
    }
    
    /**
     * コンテンツフォントスタイル値取得
     * @return コンテンツフォントスタイル
     */
    public int getContentsFontStyle() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSFONTSTYLE, DEF_CONTSFONTSTYLE);
    }
    
    /**
     * コンテンツフォントサイズ値取得
     * @return コンテンツフォントサイズ
     */
    public int getContentsFontSize() {
        return getValue(SECTION_PAGECONTENT, KEY_CONTSFONTSIZE, DEF_CONTSFONTSIZE);
    }
    
    /**
     * 受験情報幅値取得
     * @return 受験情報幅
     */
    public int getExamWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMWIDTH, DEF_EXAMWIDTH);
    }

    /**
     * 受験情報高さ値取得
     * @return 受験情報高さ
     */
    public int getExamHeight() {
        // The default heights stack to 500: DEF_TITLEHEIGHT 50 + DEF_CONTSHEIGHT 365 +
        // DEF_EXAMHEIGHT 85. The three widths default to 240 each. Nothing here keeps these sums
        // when one value is set.
        return getValue(SECTION_PAGECONTENT, KEY_EXAMHEIGHT, DEF_EXAMHEIGHT);
    }
    
    /**
     * 受験情報背景色値取得
     * @return 受験情報背景色
     */
    public int getExamBackColor() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMBACKCOLOR, DEF_EXAMBACKCOLOR);
    }
    
    /**
     * 受験情報文字色値取得
     * @return 受験情報文字色
     */
    public int getExamForeColor() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMFORECOLOR, DEF_EXAMFORECOLOR);
    }
    
    /**
     * 受験情報フォント名値取得
     * @return 受験情報フォント名
     */
    public String getExamFontName() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMFONTNAME, DEF_EXAMFONTNAME);
    }
    
    /**
     * 受験情報フォントスタイル値取得
     * @return 受験情報フォントスタイル
     */
    public int getExamFontStyle() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMFONTSTYLE, DEF_EXAMFONTSTYLE);
    }
    
    /**
     * 受験情報フォントサイズ値取得
     * @return 受験情報フォントサイズ
     */
    public int getExamFontSize() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMFONTSIZE, DEF_EXAMFONTSIZE);
    }
    
    /**
     * 受験情報ID列幅値取得
     * @return 受験情報ID列幅
     */
    public int getExamIdWidth() {
        // The exam column defaults are 40 + 240 + 60 + 50 + 50 + 50 = 490, which is wider than
        // DEF_EXAMWIDTH (240). This class does not relate the columns to the area width.
        return getValue(SECTION_PAGECONTENT, KEY_EXAMIDWIDTH, DEF_EXAMIDWIDTH);
    }

    /**
     * 受験情報名称列幅値取得
     * @return 受験情報名称列幅
     */
    public int getExamNameWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMNAMEWIDTH, DEF_EXAMNAMEWIDTH);
    }

    /**
     * 受験情報年度列幅値取得
     * @return 受験情報年度列幅
     */
    public int getExamYearWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMYEARWIDTH, DEF_EXAMYEARWIDTH);
    }

    /**
     * 受験情報期別列幅値取得
     * @return 受験情報期別列幅
     */
    public int getExamSeasonWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSEASONWIDTH, DEF_EXAMSEASONWIDTH);
    }

    /**
     * 受験情報時間列幅値取得
     * @return 受験情報時間列幅
     */
    public int getExamTimeWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMTIMEWIDTH, DEF_EXAMTIMEWIDTH);
    }

    /**
     * 受験情報問題数列幅値取得
     * @return 受験情報問題数列幅
     */
    public int getExamQuestionWidth() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMQUESWIDTH, DEF_EXAMQUESWIDTH);
    }

    /**
     * 基本情報を表示値取得
     * @return 基本情報の受験情報表示フラグ
     */
    public int getExamShowFE() {
        // The flag is an int, not a boolean. The setter stores any int, so comparing with
        // VAL_SHOW_Y and comparing with "nonzero" can give different answers for a value such as
        // 2.
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_FE, DEF_EXAMSHOW_FE);
    }
    
    /**
     * 応用情報を表示値取得
     * @return 応用情報の受験情報表示フラグ
     */
    public int getExamShowAP() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_AP, DEF_EXAMSHOW_AP);
    }
    
    /**
     * 共通問題を表示値取得
     * @return 共通問題の受験情報表示フラグ
     */
    public int getExamShowCM() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_CM, DEF_EXAMSHOW_CM);
    }
    
    /**
     * ネットワークを表示値取得
     * @return ネットワークの受験情報表示フラグ
     */
    public int getExamShowNW() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_NW, DEF_EXAMSHOW_NW);
    }
    
    /**
     * データベースを表示値取得
     * @return データベースの受験情報表示フラグ
     */
    public int getExamShowDB() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_DB, DEF_EXAMSHOW_DB);
    }

    /**
     * 組込み開発を表示値取得
     * @return 組込み開発の受験情報表示フラグ
     */
    public int getExamShowES() {
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_ES, DEF_EXAMSHOW_ES);
    }

    /**
     * 情報セキュリティを表示値取得
     * @return 情報セキュリティの受験情報表示フラグ
     */
    public int getExamShowSC() {
        // There are seven flags, FE through SC, all in PageContents. A new category needs its own
        // KEY_, DEF_, getter and setter, using the same section in both methods.
        return getValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_SC, DEF_EXAMSHOW_SC);
    }

    
    /**
     * アプリケーションバージョン値設定
     * @param version アプリケーションバージョン
     * @return 正常に設定された？
     */
    public boolean setAppVersion(String version) {
        // This writes whatever String it is given. It does not check the value against
        // DEF_APP_VERSION or any format. The boolean comes straight from setValue.
        return setValue(SECTION_APPLICATION, KEY_APP_VERSION, version);
    }
    
    /**
     * アプリケーション作者値設定
     * @param author アプリケーション作者
     * @return 正常に設定された？
     */
    public boolean setAppAuthor(String author) {
        return setValue(SECTION_APPLICATION, KEY_APP_AUTHOR, author);
    }
    
    /**
     * アプリケーションURL値設定
     * @param url アプリケーションURL
     * @return 正常に設定された？
     */
    public boolean setAppUrl(String url) {
        return setValue(SECTION_APPLICATION, KEY_APP_URL, url);
    }
    
    /**
     * データフォルダ値設定
     * @param dir データフォルダ
     * @return 正常に設定された？
     */
    public boolean setDataDir(String dir) {
        // The folder is stored as given. Whether it is relative or absolute is not checked, and
        // the file-name keys are left unchanged.
        return  setValue(SECTION_DATABASE, KEY_DATADIR, dir);
    }

    /**
     * 検索条件保持フラグ値設定
     * @param flag 検索条件保持フラグ
     * @return 正常に設定された？
     */
    public boolean setSaveSearchCond(int flag) {
        // Any int is accepted. Nothing here limits it to VAL_SAVE_N or VAL_SAVE_Y.
        return  setValue(SECTION_DATABASE, KEY_SAVESEARCHCOND, flag);
    }

    /**
     * 検索条件ファイル値設定
     * @param file 検索条件ファイル
     * @return 正常に設定された？
     */
    public boolean setSetupSearch(String file) {
        return  setValue(SECTION_DATABASE, KEY_SETUPSEARCH, file);
    }

    /**
     * 受験情報ファイル値設定
     * @param file 受験情報ファイル
     * @return 正常に設定された？
     */
    public boolean setExamInfo(String file) {
        return  setValue(SECTION_DATABASE, KEY_EXAMINFO, file);
    }

    /**
     * 索引ファイル値設定
     * @param file 索引ファイル
     * @return 正常に設定された？
     */
    public boolean setIdxFile(String file) {
        // This sets only the index file name. DataDir is a separate key with its own setter, so
        // moving the folder does not change this entry.
        return  setValue(SECTION_DATABASE, KEY_IDXFILE, file);
    }
    
    /**
     * データファイル値設定
     * @param file データファイル
     * @return 正常に設定された？
     */
    public boolean setDatFile(String file) {
        return  setValue(SECTION_DATABASE, KEY_DATFILE, file);
    }
    
    /**
     * ブックマークファイル値設定
     * @param file ブックマークファイル
     * @return 正常に設定された？
     */
    public boolean setBmkFile(String file) {
        return  setValue(SECTION_DATABASE, KEY_BMKFILE, file);
    }
    
    /**
     * ガイドブック値設定
     * @param guide ガイドブック
     * @return 正常に設定された？
     */
    public boolean setGuideBook(String guide) {
        return  setValue(SECTION_DATABASE, KEY_GUIDEBOOK, guide);
    }

    /**
     * サイズ/位置保持フラグ値設定
     * @param flag サイズ/位置保持フラグ
     * @return 正常に設定された？
     */
    public boolean setSaveSizeInfo(int flag) {
        // Like the search-condition flag, this accepts any int. The getter compares nothing, so
        // callers should compare the result with VAL_SAVE_Y or VAL_SAVE_N themselves.
        return  setValue(SECTION_BASEFORM, KEY_SAVESIZEINFO, flag);
    }
    
    /**
     * 基本フォーム幅値設定
     * @param width 基本フォーム幅
     * @return 正常に設定された？
     */
    public boolean setBaseWidth(int width) {
        return  setValue(SECTION_BASEFORM, KEY_BASEWIDTH, width);
    }
    
    /**
     * 基本フォーム高さ値設定
     * @param height 基本フォーム高さ
     * @return 正常に設定された？
     */
    public boolean setBaseHeight(int height) {
        return  setValue(SECTION_BASEFORM, KEY_BASEHEIGHT, height);
    }
    
    /**
     * メニューフォント名値設定
     * @param name メニューフォント名
     * @return 正常に設定された？
     */
    public boolean setMenuFontName(String name) {
        return  setValue(SECTION_BASEFORM, KEY_MENUFONTNAME, name);
    }
    
    /**
     * メニューフォントスタイル値設定
     * @param style メニューフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setMenuFontStyle(int style) {
        // The style is not checked here. A value outside 0 to 2 goes to setValue as it is, and the
        // matching getter returns it as it is.
        return  setValue(SECTION_BASEFORM, KEY_MENUFONTSTYLE, style);
    }
    
    /**
     * メニューフォントサイズ値設定
     * @param size メニューフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setMenuFontSize(int size) {
        // The size is not checked against any preset, and not even for being positive. Whatever
        // int the caller passes goes to setValue.
        return  setValue(SECTION_BASEFORM, KEY_MENUFONTSIZE, size);
    }
    
    /**
     * ステータスフォント名値設定
     * @param name ステータスフォント名
     * @return 正常に設定された？
     */
    public boolean setStatusFontName(String name) {
        return  setValue(SECTION_BASEFORM, KEY_STATUSFONTNAME, name);
    }
    
    /**
     * ステータスフォントスタイル値設定
     * @param style ステータスフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setStatusFontStyle(int style) {
        return  setValue(SECTION_BASEFORM, KEY_STATUSFONTSTYLE, style);
    }
    
    /**
     * ステータスフォントサイズ値設定
     * @param size ステータスフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setStatusFontSize(int size) {
        return  setValue(SECTION_BASEFORM, KEY_STATUSFONTSIZE, size);
    }
    
    /**
     * 区切り線サイズ値設定
     * @param size 区切り線サイズ
     * @return 正常に設定された？
     */
    public boolean setDividerSize(int size) {
        return  setValue(SECTION_BASEFORM, KEY_DIVIDERSIZE, size);
    }
    
    /**
     * コントロール幅値設定
     * @param width コントロール幅
     * @return 正常に設定された？
     */
    public boolean setCtlWidth(int width) {
        // The section here must be SECTION_PAGECONTROL, the same as in getCtlWidth. If it
        // differed, the value written would not be read back.
        return  setValue(SECTION_PAGECONTROL, KEY_CTLWIDTH, width);
    }
    
    /**
     * コントロール高さ値設定
     * @param height コントロール高さ
     * @return 正常に設定された？
     */
    public boolean setCtlHeight(int height) {
        return  setValue(SECTION_PAGECONTROL, KEY_CTLHEIGHT, height);
    }
    
    /**
     * コントロールフォント名値設定
     * @param name コントロールフォント名
     * @return 正常に設定された？
     */
    public boolean setCtlFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_CTLFONTNAME, name);
    }
    
    /**
     * コントロールフォントスタイル値設定
     * @param style コントロールフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setCtlFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_CTLFONTSTYLE, style);
    }
    
    /**
     * コントロールフォントサイズ値設定
     * @param size コントロールフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setCtlFontSize(int size) {
        return  setValue(SECTION_PAGECONTROL, KEY_CTLFONTSIZE, size);
    }
    
    /**
     * ツリーフォント名値設定
     * @param name ツリーフォント名
     * @return 正常に設定された？
     */
    public boolean setTreeFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_TREEFONTNAME, name);
    }
    
    /**
     * ツリーフォントスタイル値設定
     * @param style ツリーフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setTreeFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_TREEFONTSTYLE, style);
    }
    
    /**
     * ツリーフォントサイズ値設定
     * @param size ツリーフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setTreeFontSize(int size) {
        // VAL_TREEFONTSIZE_L/M/S name the values offered. Nothing here enforces them; any int is
        // passed on.
        return  setValue(SECTION_PAGECONTROL, KEY_TREEFONTSIZE, size);
    }
    
    /**
     * 検索条件フォント名値設定
     * @param name 検索条件フォント名
     * @return 正常に設定された？
     */
    public boolean setSearchCondFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHCONDFONTNAME, name);
    }
    
    /**
     * 検索条件フォントスタイル値設定
     * @param style 検索条件フォントスタイル
     * @return 正常に設定された？
     */
    public boolean setSearchCondFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHCONDFONTSTYLE, style);
    }
    
    /**
     * 検索条件フォントサイズ値設定
     * @param size 検索条件フォントサイズ
     * @return 正常に設定された？
     */
    public boolean setSearchCondFontSize(int size) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHCONDFONTSIZE, size);
    }
    
    /**
     * 検索フォント名値設定
     * @param name 検索フォント名
     * @return 正常に設定された？
     */
    public boolean setSearchFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHFONTNAME, name);
    }
    
    /**
     * 検索フォントスタイル値設定
     * @param style 検索フォントスタイル
     * @return 正常に設定された？
     */
    public boolean setSearchFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHFONTSTYLE, style);
    }
    
    /**
     * 検索フォントサイズ値設定
     * @param size 検索フォントサイズ
     * @return 正常に設定された？
     */
    public boolean setSearchFontSize(int size) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHFONTSIZE, size);
    }
    
    /**
     * 出力条件フォント名値設定
     * @param name 出力条件フォント名
     * @return 正常に設定された？
     */
    public boolean setOutputCondFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTCONDFONTNAME, name);
    }
    
    /**
     * 出力条件フォントスタイル値設定
     * @param style 出力条件フォントスタイル
     * @return 正常に設定された？
     */
    public boolean setOutputCondFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTCONDFONTSTYLE, style);
    }
    
    /**
     * 出力条件フォントサイズ値設定
     * @param size 出力条件フォントサイズ
     * @return 正常に設定された？
     */
    public boolean setOutputCondFontSize(int size) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTCONDFONTSIZE, size);
    }
    
    /**
     * 出力リスト幅値設定
     * @param width 出力リスト幅
     * @return 正常に設定された？
     */
    public boolean setOutputListWidth(int width) {
        // This sets only the list width. The mode and item widths are separate keys and are not
        // adjusted to match.
        return  setValue(SECTION_PAGECONTROL, KEY_OUTLISTWIDTH, width);
    }

    /**
     * 出力リスト高さ値設定
     * @param height 出力リスト高さ
     * @return 正常に設定された？
     */
    public boolean setOutputListHeight(int height) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTLISTHEIGHT, height);
    }

    /**
     * 出力モード幅値設定
     * @param width 出力モード幅
     * @return 正常に設定された？
     */
    public boolean setOutputModeWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTPUTMODEWIDTH, width);
    }
    
    /**
     * 出力項目幅値設定
     * @param width 出力項目幅
     * @return 正常に設定された？
     */
    public boolean setOutputItemWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTPUTITEMWIDTH, width);
    }
    
    /**
     * 出力フォント名値設定
     * @param name 出力フォント名
     * @return 正常に設定された？
     */
    public boolean setOutputFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTFONTNAME, name);
    }
    
    /**
     * 出力フォントスタイル値設定
     * @param style 出力フォントスタイル
     * @return 正常に設定された？
     */
    public boolean setOutputFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTFONTSTYLE, style);
    }
    
    /**
     * 出力フォントサイズ値設定
     * @param size 出力フォントサイズ
     * @return 正常に設定された？
     */
    public boolean setOutputFontSize(int size) {
        return  setValue(SECTION_PAGECONTROL, KEY_OUTFONTSIZE, size);
    }

    /**
     * 区切り幅値設定
     * @param width 区切り幅
     * @return 正常に設定された？
     */
    public boolean setSeparatorWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_SEPAWIDTH, width);
    }
    
    /**
     * 区切り高さ値設定
     * @param height 区切り高さ
     * @return 正常に設定された？
     */
    public boolean setSeparatorHeight(int height) {
        return  setValue(SECTION_PAGECONTROL, KEY_SEPAHEIGHT, height);
    }
    
    /**
     * 検索結果リスト幅値設定
     * @param width 検索結果リスト幅
     * @return 正常に設定された？
     */
    public boolean setSearchResWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHRESWIDTH, width);
    }

    /**
     * 検索結果リスト高さ値設定
     * @param height 検索結果リスト高さ
     * @return 正常に設定された？
     */
    public boolean setSearchResHeight(int height) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHRESHEIGHT, height);
    }
    
    /**
     * 検索結果リストフォント名値設定
     * @param name 検索結果リストフォント名
     * @return 正常に設定された？
     */
    public boolean setSearchResFontName(String name) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHRESFONTNAME, name);
    }
    
    /**
     * 検索結果リストフォントスタイル値設定
     * @param style 検索結果リストフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setSearchResFontStyle(int style) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHRESFONTSTYLE, style);
    }
    
    /**
     * 検索結果リストフォントサイズ値設定
     * @param size 検索結果リストフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setSearchResFontSize(int size) {
        return  setValue(SECTION_PAGECONTROL, KEY_SCHRESFONTSIZE, size);
    }

    /**
     * ノード列幅値設定
     * @param width ノード列幅
     * @return 正常に設定された？
     */
    public boolean setNodeWidth(int width) {
        // 0 may be stored here like any other int, and it equals the default.
        return  setValue(SECTION_PAGECONTROL, KEY_NODEWIDTH, width);
    }

    /**
     * No列幅値設定
     * @param width No列幅
     * @return 正常に設定された？
     */
    public boolean setNoWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_NOWIDTH, width);
    }
    
    /**
     * ブックマーク列幅値設定
     * @param width ブックマーク列幅
     * @return 正常に設定された？
     */
    public boolean setBookMarkWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_BOOKMARKWIDTH, width);
    }

    /**
     * ノートページ列幅値設定
     * @param width ノートページ列幅
     * @return 正常に設定された？
     */
    public boolean setNotePageWidth(int width) {
        return  setValue(SECTION_PAGECONTROL, KEY_NOTEPAGEWIDTH, width);
    }

    /**
     * 表題幅値設定
     * @param width 表題幅
     * @return 正常に設定された？
     */
    public boolean setTitleWidth(int width) {
        // The width moves to PageContents from here on. Getters and setters for title, root,
        // contents and exam keys must all use SECTION_PAGECONTENT.
        return  setValue(SECTION_PAGECONTENT, KEY_TITLEWIDTH, width);
    }

    /**
     * 表題高さ値設定
     * @param height 表題高さ
     * @return 正常に設定された？
     */
    public boolean setTitleHeight(int height) {
        return  setValue(SECTION_PAGECONTENT, KEY_TITLEHEIGHT, height);
    }

    /**
     * 表題背景色値設定
     * @param color 表題背景色
     * @return 正常に設定された？
     */
    public boolean setTitleBackColor(int color) {
        // The color goes to setValue as a plain int; for example, 0xffffff is passed as 16777215.
        // Bits above the low 24 are not masked here.
        return  setValue(SECTION_PAGECONTENT,KEY_TITLEBACKCOLOR, color);
    }
    
    /**
     * 表題文字色値設定
     * @param color 表題文字色
     * @return 正常に設定された？
     */
    public boolean setTitleForeColor(int color) {
        return  setValue(SECTION_PAGECONTENT,KEY_TITLEFORECOLOR, color);
    }

    /**
     * 表題フォント名値設定
     * @param name 表題フォント名
     * @return 正常に設定された？
     */
    public boolean setTitleFontName(String name) {
        return  setValue(SECTION_PAGECONTENT, KEY_TITLEFONTNAME, name);
    }
    
    /**
     * 表題フォントスタイル値設定
     * @param style 表題フォントスタイル
     * @return 正常に設定された？
     */
    public boolean setTitleFontStyle(int style) {
        return  setValue(SECTION_PAGECONTENT, KEY_TITLEFONTSTYLE, style);
    }
    /**
     * 表題フォントサイズ値設定
     * @param size 表題フォントサイズ
     * @return 正常に設定された？
     */
    public boolean setTitleFontSize(int size) {
        return  setValue(SECTION_PAGECONTENT, KEY_TITLEFONTSIZE, size);
    }

    /**
     * ルートフォント名値設定
     * @param name ルートフォント名
     * @return 正常に設定された？
     */
    public boolean setRootFontName(String name) {
        return  setValue(SECTION_PAGECONTENT, KEY_ROOTFONTNAME, name);
    }
    
    /**
     * ルートフォントスタイル値設定
     * @param style ルートフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setRootFontStyle(int style) {
        return  setValue(SECTION_PAGECONTENT, KEY_ROOTFONTSTYLE, style);
    }
    /**
     * ルートフォントサイズ値設定
     * @param size ルートフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setRootFontSize(int size) {
        return  setValue(SECTION_PAGECONTENT, KEY_ROOTFONTSIZE, size);
    }
    
    /**
     * コンテンツ幅値設定
     * @param width コンテンツ幅
     * @return 正常に設定された？
     */
    public boolean setContentsWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSWIDTH, width);
    }

    /**
     * コンテンツ高さ値設定
     * @param height コンテンツ高さ
     * @return 正常に設定された？
     */
    public boolean setContentsHeight(int height) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSHEIGHT, height);
    }
    
    /**
     * コンテンツ背景色値設定
     * @param color コンテンツ背景色
     * @return 正常に設定された？
     */
    public boolean setContentsBackColor(int color) {
        // The default background is 0x336633 and the default foreground is 0xffffff. These are
        // separate keys, so setting one color leaves the other unchanged.
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSBACKCOLOR, color);
    }
    
    /**
     * コンテンツ文字色値設定
     * @param color コンテンツ文字色
     * @return 正常に設定された？
     */
    public boolean setContentsForeColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSFORECOLOR, color);
    }

    /**
     * コンテンツデータ無背景色値設定
     * @param color コンテンツデータ無背景色
     * @return 正常に設定された？
     */
    public boolean setContentsNoDataBackColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSNODATABCOLOR, color);
    }
    
    /**
     * コンテンツデータ無文字色値設定
     * @param color コンテンツデータ無文字色
     * @return 正常に設定された？
     */
    public boolean setContentsNoDataForeColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSNODATAFCOLOR, color);
    }
    
    /**
     * コンテンツ選択背景色値設定
     * @param color コンテンツ選択背景色
     * @return 正常に設定された？
     */
    public boolean setContentsSelectBackColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSSELBCOLOR, color);
    }
    
    /**
     * コンテンツ選択文字色値設定
     * @param color コンテンツ選択文字色
     * @return 正常に設定された？
     */
    public boolean setContentsSelectForeColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSSELFCOLOR, color);
    }
    
    /**
     * コンテンツセクション色値設定
     * @param color コンテンツセクション色
     * @return 正常に設定された？
     */
    public boolean setContentsSectionColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSSECTCOLOR, color);
    }

    /**
     * コンテンツハイライト色値設定
     * @param color コンテンツハイライト色
     * @return 正常に設定された？
     */
    public boolean setContentsHighlightColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSHLTECOLOR, color);
    }

    /**
     * コンテンツフォント名値設定
     * @param name コンテンツフォント名
     * @return 正常に設定された？
     */
    public boolean setContentsFontName(String name) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSFONTNAME, name);
    }
    
    /**
     * コンテンツフォントスタイル値設定
     * @param style コンテンツフォントスタイル
     * @return 正常に設定された？
     */
    public boolean setContentsFontStyle(int style) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSFONTSTYLE, style);
    }
    
    /**
     * コンテンツフォントサイズ値設定
     * @param size コンテンツフォントサイズ
     * @return 正常に設定された？
     */
    public boolean setContentsFontSize(int size) {
        return  setValue(SECTION_PAGECONTENT, KEY_CONTSFONTSIZE, size);
    }

    /**
     * 受験情報幅値設定
     * @param width 受験情報幅
     * @return 正常に設定された？
     */
    public boolean setExamWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMWIDTH, width);
    }

    /**
     * 受験情報高さ値設定
     * @param height 受験情報高さ
     * @return 正常に設定された？
     */
    public boolean setExamHeight(int height) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMHEIGHT, height);
    }
    
    /**
     * 受験情報背景色値設定
     * @param color 受験情報背景色
     * @return 正常に設定された？
     */
    public boolean setExamBackColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMBACKCOLOR, color);
    }
    
    /**
     * 受験情報文字色値設定
     * @param color 受験情報文字色
     * @return 正常に設定された？
     */
    public boolean setExamForeColor(int color) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMFORECOLOR, color);
    }

    /**
     * 受験情報フォント名値設定
     * @param name 受験情報フォント名
     * @return 正常に設定された？
     */
    public boolean setExamFontName(String name) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMFONTNAME, name);
    }
    
    /**
     * 受験情報フォントスタイル値設定
     * @param style 受験情報フォントスタイル
     * @return 正常に設定された？
     */
    public boolean setExamFontStyle(int style) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMFONTSTYLE, style);
    }
    
    /**
     * 受験情報フォントサイズ値設定
     * @param size 受験情報フォントサイズ
     * @return 正常に設定された？
     */
    public boolean setExamFontSize(int size) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMFONTSIZE, size);
    }

    /**
     * 受験情報ID列幅値設定
     * @param width　受験情報ID列幅
     * @return 正常に設定された？
     */
    public boolean setExamIdWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMIDWIDTH, width);
    }
    
    /**
     * 受験情報名称列幅値設定
     * @param width 受験情報名称列幅
     * @return 正常に設定された？
     */
    public boolean setExamNameWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMNAMEWIDTH, width);
    }
    
    /**
     * 受験情報年度列幅値設定
     * @param width 受験情報年度列幅
     * @return 正常に設定された？
     */
    public boolean setExamYearWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMYEARWIDTH, width);
    }
    
    /**
     * 受験情報期別列幅値設定
     * @param width 受験情報期別列幅
     * @return 正常に設定された？
     */
    public boolean setExamSeasonWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSEASONWIDTH, width);
    }

    /**
     * 受験情報時間列幅値設定
     * @param width 受験情報時間列幅
     * @return 正常に設定された？
     */
    public boolean setExamTimeWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMTIMEWIDTH, width);
    }

    /**
     * 受験情報問題数列幅値設定
     * @param width 受験情報問題数列幅
     * @return 正常に設定された？
     */
    public boolean setExamQuestionWidth(int width) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMQUESWIDTH, width);
    }
    
    /**
     * 基本情報の受験情報表示フラグ値設定
     * @param flag 基本情報の受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowFE(int flag) {
        // Use VAL_SHOW_Y or VAL_SHOW_N here. Any other int is stored as given.
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_FE, flag);
    }

    /**
     * 応用情報の受験情報表示フラグ値設定
     * @param flag 応用情報の受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowAP(int flag) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_AP, flag);
    }
    
    /**
     * 共通問題の受験情報表示フラグ値設定
     * @param flag 共通問題の受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowCM(int flag) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_CM, flag);
    }
    
    /**
     * ネットワークの受験情報表示フラグ値設定
     * @param flag ネットワークの受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowNW(int flag) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_NW, flag);
    }
    
    /**
     * データベースの受験情報表示フラグ値設定
     * @param flag データベースの受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowDB(int flag) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_DB, flag);
    }
    
    /**
     * 組込み開発の受験情報表示フラグ値設定
     * @param flag 組込み開発の受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowES(int flag) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_ES, flag);
    }
    
    /**
     * 情報セキュリティの受験情報表示フラグ値設定
     * @param flag 情報セキュリティの受験情報表示フラグ
     * @return 正常に設定された？
     */
    public boolean setExamShowSC(int flag) {
        return  setValue(SECTION_PAGECONTENT, KEY_EXAMSHOW_SC, flag);
    }

}
