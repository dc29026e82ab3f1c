/*
 * Builds a modal settings dialog that edits one shared settings object and writes it back when the
 * user confirms. The constructor stores the settings object, builds three tabs (font, exam-row
 * visibility, exit options) plus a button row and a status line, then copies the stored values
 * into the controls. Pressing a button routes through actionPerformed to execUpdate or execCancel.
 * A confirmed save copies each control's state back into the same object and calls its save
 * method. Each exit path records a code in mExitOption, drops the control references and hides the
 * dialog, so the caller can read the outcome after the dialog stops blocking.
 */
package jp.dalvolix.itbrains.itglossary.form;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;

/**
 * Modal settings editor that listens to its own window events and its two buttons; mExitOption
 * records how it was dismissed (0 saved, 1 closed without saving at the confirmation prompt, 2
 * cancelled or closed from the title bar).
 */
public class ItbSetupDialog extends JDialog implements WindowListener, ActionListener {
	private static final long serialVersionUID = 1L;
	
	// ウインドウ解像度情報
	private static final String WINDOW_TITLE                 = "設定";	// タイトル
	/**
	 * Fixed outer size in pixels; the dialog is made non-resizable, so every panel below has to
	 * fit inside 350 x 300 together with the button row and status line.
	 */
	private static final int    WINDOW_WIDTH                 = 350;		// 幅(ピクセル)
	private static final int    WINDOW_HEIGHT                = 300;		// 高さ(ピクセル)
	
	/**
	 * Tab captions: the first three label the outer tabs, and TREECONTENTS, SEARCH and OUTPUT
	 * label the inner tabs of the font page.
	 */
	private static final String TAB_FONT                     = "フォント";
	private static final String TAB_EXAMINFO                 = "試験出題情報";
	private static final String TAB_EXITOPTION               = "終了時オプション";
	private static final String TAB_TREECONTENTS             = "目次";
	private static final String TAB_SEARCH                   = "検索";
	private static final String TAB_OUTPUT                   = "出力";
	/**
	 * One font is used for every tab caption, check box and combo box, so changing these three
	 * constants restyles all the editing controls at once.
	 */
	private static final String TAB_FONT_NAME                = "ＭＳ ゴシック";
	private static final int    TAB_FONT_STYLE               = Font.PLAIN;
	private static final int    TAB_FONT_SIZE                = 12;
	
	/**
	 * Preferred sizes for the font page's panes; the two zero heights ask the split panes to give
	 * the search-result and exam panels no preferred height.
	 */
	private static final int    PAGECONTROL_WIDTH            = 150;
	private static final int    PAGECONTROL_HEIGHT_1         = 130;
	private static final int    PAGECONTROL_HEIGHT_2         = 0;
	private static final int    PAGECONTENTS_WIDTH           = 150;
	private static final int    PAGECONTENTS_HEIGHT_1        = 50;
	private static final int    PAGECONTENTS_HEIGHT_2        = 100;
	private static final int    PAGECONTENTS_HEIGHT_3        = 0;
	
	/**
	 * These labels are both what the combo boxes show and the exact strings saveSetupInfo compares
	 * the selection against, so a label change here stays consistent on both sides. The style
	 * labels are added in the order 0, 1, 2, which matches Font.PLAIN, Font.BOLD and Font.ITALIC.
	 */
	private static final String LIST_FONTSTYLE_PLAIN         = "標準";
	private static final String LIST_FONTSTYLE_BOLD          = "太字";
	private static final String LIST_FONTSTYLE_ITALIC        = "斜体";
	private static final String LIST_FONTSIZE_LARGE          = "大";
	private static final String LIST_FONTSIZE_MIDDLE         = "中";
	private static final String LIST_FONTSIZE_SMALL          = "小";
	
	/**
	 * Check box captions for the exam-row and exit-option tabs; each pairs with one show or save
	 * flag in the settings object.
	 */
	private static final String CHECK_SHOWEXAM_FE            = "FE行を表示する";
	private static final String CHECK_SHOWEXAM_AP            = "AP行を表示する";
	private static final String CHECK_SHOWEXAM_CM            = "高共行を表示する";
	private static final String CHECK_SHOWEXAM_NW            = "NW行を表示する";
	private static final String CHECK_SHOWEXAM_DB            = "DB行を表示する";
	private static final String CHECK_SHOWEXAM_ES            = "ES行を表示する";
	private static final String CHECK_SHOWEXAM_SC            = "SC行を表示する";
	private static final String CHECK_SAVESIZEINFO           = "画面サイズ情報を保存する";
	private static final String CHECK_SAVESEARCHCOND         = "抽出条件を保存する";
	
	/**
	 * Button captions double as action commands, because a JButton with no explicit command
	 * reports its text; actionPerformed matches these exact strings, including the full-width
	 * spaces in the save label.
	 */
	private static final String BUTTON_OK                    = "　保　存　";
	private static final String BUTTON_CANCEL                = "キャンセル";
	private static final String BUTTON_FONT_NAME             = "ＭＳ ゴシック";
	private static final int    BUTTON_FONT_STYLE            = Font.BOLD;
	private static final int    BUTTON_FONT_SIZE             = 12;
	
	private static final String STATUS_FONT_NAME             = "ＭＳ ゴシック";
	private static final int    STATUS_FONT_STYLE            = Font.PLAIN;
	private static final int    STATUS_FONT_SIZE             = 12;
	/**
	 * Shown at startup and restored at the start of every save attempt, replacing any earlier red
	 * failure message.
	 */
	private static final String STATUS_DEFMESSAGE            = "[保存]ボタン押下で確定します";
	
	// クラス変数
	private ItbSetupAppInfo   mAppInfo            = null;
	/**
	 * Starts at 2 so that a dialog closed from its title bar, which never reaches execUpdate or
	 * execCancel, reports the same code as Cancel.
	 */
	private int               mExitOption         = 2;
	
	// ウインドウコントロール
	private JTabbedPane       mTabBase            = new JTabbedPane();
	/**
	 * Inner tab set on the font page, holding the tree, search and output panels; it also receives
	 * focus when the window opens.
	 */
	private JTabbedPane       mTabFont            = new JTabbedPane();
	/**
	 * Holds the outer tabs in its centre and the button row at the bottom; the status label sits
	 * below it in the content pane.
	 */
	private JPanel            mPnlBase            = new JPanel();
	private JPanel            mPnlExamInfo        = new JPanel();
	private JPanel            mPnlExitOption      = new JPanel();
	private JPanel            mPnlFontTree        = new JPanel();
	private JPanel            mPnlFontSearch      = new JPanel();
	private JPanel            mPnlFontSearchCond  = new JPanel();
	private JPanel            mPnlFontSearchButton= new JPanel();
	private JPanel            mPnlFontOutput        = new JPanel();
	private JPanel            mPnlFontOutputCond    = new JPanel();
	private JPanel            mPnlFontOutputButton  = new JPanel();
	private JPanel            mPnlFontSearchRes  = new JPanel();
	private JPanel            mPnlFontTitle      = new JPanel();
	private JPanel            mPnlFontContents   = new JPanel();
	private JPanel            mPnlFontExam       = new JPanel();
	private JPanel            mPnlButton         = new JPanel();
	/**
	 * Root of the font page: left side is mSlpLeft (inner tabs above the search-result panel),
	 * right side is mSlpRight (mSlpContents with title and body above the exam panel).
	 */
	private JSplitPane        mSlpBase           = new JSplitPane();
	private JSplitPane        mSlpLeft           = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private JSplitPane        mSlpRight          = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private JSplitPane        mSlpContents       = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	/**
	 * Check boxes are loaded from and written to the settings object one-to-one; a ticked box
	 * stores the Y constant, an unticked one the N constant.
	 */
	private JCheckBox         mChkSaveSizeInfo   = new JCheckBox(CHECK_SAVESIZEINFO);
	private JCheckBox         mChkSaveSearchCond = new JCheckBox(CHECK_SAVESEARCHCOND);
	private JCheckBox         mChkShowExamFE     = new JCheckBox(CHECK_SHOWEXAM_FE);
	private JCheckBox         mChkShowExamAP     = new JCheckBox(CHECK_SHOWEXAM_AP);
	private JCheckBox         mChkShowExamCM     = new JCheckBox(CHECK_SHOWEXAM_CM);
	private JCheckBox         mChkShowExamNW     = new JCheckBox(CHECK_SHOWEXAM_NW);
	private JCheckBox         mChkShowExamDB     = new JCheckBox(CHECK_SHOWEXAM_DB);
	private JCheckBox         mChkShowExamES     = new JCheckBox(CHECK_SHOWEXAM_ES);
	private JCheckBox         mChkShowExamSC     = new JCheckBox(CHECK_SHOWEXAM_SC);
	/**
	 * Each area of the font page has one style combo and one size combo; loadSetupInfo and
	 * saveSetupInfo handle the twenty combos pair by pair in the same order.
	 */
	private JComboBox<String> mCboTreeFontStyle  = new JComboBox<String>();
	private JComboBox<String> mCboTreeFontSize = new JComboBox<String>();
	private JComboBox<String> mCboSrchCondFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboSrchCondFontSize = new JComboBox<String>();
	private JComboBox<String> mCboSrchFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboSrchFontSize = new JComboBox<String>();
	private JComboBox<String> mCboOutCondFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboOutCondFontSize = new JComboBox<String>();
	private JComboBox<String> mCboOutFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboOutFontSize = new JComboBox<String>();
	private JComboBox<String> mCboSResFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboSResFontSize = new JComboBox<String>();
	private JComboBox<String> mCboRootFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboRootFontSize = new JComboBox<String>();
	private JComboBox<String> mCboTitleFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboTitleFontSize = new JComboBox<String>();
	private JComboBox<String> mCboContsFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboContsFontSize = new JComboBox<String>();
	private JComboBox<String> mCboExamFontStyle = new JComboBox<String>();
	private JComboBox<String> mCboExamFontSize = new JComboBox<String>();
	/**
	 * Both buttons send their events to this dialog's actionPerformed, registered in
	 * initializeButtonPanel.
	 */
	private JButton           mBtnOk           = new JButton(BUTTON_OK);
	private JButton           mBtnCancel       = new JButton(BUTTON_CANCEL);
	/**
	 * Single-line status area below the main panel; execUpdate turns it red with an error text
	 * when saving fails.
	 */
	private JLabel            mStatusBar       = new JLabel(STATUS_DEFMESSAGE);
	
	////////////////////////////////////////////////////////////////////////////////
	// コンストラクタ 
	// 引数： 親フレーム, アプリケーション設定情報クラス
	////////////////////////////////////////////////////////////////////////////////
	public ItbSetupDialog(JFrame owner, ItbSetupAppInfo appInfo) {
		// ダイアログを作成
		super(owner);
		
		// アプリ設定情報をセット
		setSetupAppInfo(appInfo);
		
		// レイアウトを設定
		initializeDialog();
		// Order matters: the settings object is stored first because building the font page reads
		// divider size and background colours from it, and loadSetupInfo runs last because
		// selecting items needs the combo boxes already filled.
		initializeBasePanel();
			
		// 設定情報を表示 
		loadSetupInfo();
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// GETメソッド：アプリ設定情報
	////////////////////////////////////////////////////////////////////////////////
	public ItbSetupAppInfo getSetupAppInfo() {
		// Returns the same object handed to the constructor; saveSetupInfo changes that object in
		// place, so the caller's reference sees edits made before save was called.
		return mAppInfo;
	}
	////////////////////////////////////////////////////////////////////////////////
	// GETメソッド：終了時指定オプション
	////////////////////////////////////////////////////////////////////////////////
	public int getExitOption() {
		// Meaningful once the dialog has been hidden: 0 after a successful save, 1 after answering
		// No to the prompt, 2 after Cancel or a title-bar close. Because the dialog is modal,
		// showing it blocks until it is hidden.
		return mExitOption;
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// SETメソッド：アプリ設定情報
	////////////////////////////////////////////////////////////////////////////////
	public void setSetupAppInfo(ItbSetupAppInfo value) {
		// Stores the reference as is; no copy is made, so later edits act directly on the caller's
		// settings object.
		mAppInfo = value;
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowOpened
	// 解説   ：ウインドウオープン後に一度だけ呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowOpened(WindowEvent e) {
		// フォントタブにフォーカスをセット
		mTabFont.requestFocusInWindow();
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowClosing
	// 解説   ：ウインドウクローズ直前に呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowClosing(WindowEvent e) {
		// コントロールを後片付け
		mTabBase = null;
		// Releases every control reference. execUpdate and execCancel call this method directly
		// with a null event before hiding, so it must not read its argument; after it runs, the
		// control fields are null and the dialog cannot be loaded or saved again.
		mTabFont = null;
		mPnlBase = null;
		mPnlExamInfo = null;
		mPnlExitOption = null;
		mPnlFontTree = null;
		mPnlFontSearch = null;
		mPnlFontSearchCond = null;
		mPnlFontSearchButton = null;
		mPnlFontOutput = null;
		mPnlFontOutputCond = null;
		mPnlFontOutputButton = null;
		mPnlFontSearchRes = null;
		mPnlFontTitle = null;
		mPnlFontContents = null;
		mPnlFontExam = null;
		mPnlButton = null;
		mSlpBase = null;
		mSlpLeft = null;
		mSlpRight = null;
		mSlpContents = null;
		mChkSaveSizeInfo = null;
		mChkSaveSearchCond = null;
		mChkShowExamFE = null;
		mChkShowExamAP = null;
		mChkShowExamCM = null;
		mChkShowExamNW = null;
		mChkShowExamDB = null;
		mChkShowExamES = null;
		mChkShowExamSC = null;
		mCboTreeFontStyle = null;
		mCboTreeFontSize = null;
		mCboSrchCondFontStyle = null;
		mCboSrchCondFontSize = null;
		mCboSrchFontStyle = null;
		mCboSrchFontSize = null;
		mCboOutCondFontStyle = null;
		mCboOutCondFontSize = null;
		mCboOutFontStyle = null;
		mCboOutFontSize = null;
		mCboSResFontStyle = null;
		mCboSResFontSize = null;
		mCboRootFontStyle = null;
		mCboRootFontSize = null;
		mCboTitleFontStyle = null;
		mCboTitleFontSize = null;
		mCboContsFontStyle = null;
		mCboContsFontSize = null;
		mCboExamFontStyle = null;
		mCboExamFontSize = null;
		mBtnOk = null;
		mBtnCancel = null;
		mStatusBar = null;
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowClosed
	// 解説   ：ウインドウクローズ後に呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowClosed(WindowEvent e) {
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowIconified
	// 解説   ：アイコン表示後に呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowIconified(WindowEvent e) {
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowDeiconified
	// 解説   ：ウインドウ展開後に呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowDeiconified(WindowEvent e) {
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowActivated
	// 解説   ：アクティブ時に呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowActivated(WindowEvent e) {
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：WindowListener.windowDeactivated
	// 解説   ：非アクティブ時に呼び出される
	// 引数   ：WindowEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void windowDeactivated(WindowEvent e) {
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：ActionListener.actionPerformed
	// 解説   ：ボタンが押下されたときに呼び出される
	// 引数   ：ActionEvent
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e) {
		// compareTo returning 0 means the command string equals the button label exactly; any
		// other command is ignored.
		if ( e.getActionCommand().compareTo(BUTTON_OK) == 0 ) {
			execUpdate();
		} else if ( e.getActionCommand().compareTo(BUTTON_CANCEL) == 0 ) {
			// Cancel closes straight away, with no confirmation prompt and no change to the
			// settings object.
			execCancel();
		}
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：ダイアログ作成 
	// 解説   ：ダイアログの基本情報を設定し、親ウインドウの中央に配置する
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeDialog() {
		// ダイアログの基本情報(タイトル・サイズ・位置)を設定
		setModal(true);
		// Size is set before centring because the centring maths reads getWidth and getHeight.
		setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
		setResizable(false);
		setTitle(WINDOW_TITLE);
		
		// Centres the dialog over its owner. Example: owner at (100, 50) sized 800 x 600 gives x =
		// 100 + 400 - 175 = 325 and y = 50 + 300 - 150 = 200.
		Point p = getOwner().getLocation();
		int x = p.x + getOwner().getWidth()/2 - getWidth()/2;
		// Negative coordinates are clamped to 0 so the dialog's top-left corner stays on screen;
		// for example, an owner at x = -50 with width 200 gives -50 + 100 - 175 = -125, which
		// becomes 0.
		if ( x < 0 ) {
			x = 0;
		}
		int y = p.y + getOwner().getHeight()/2 - getHeight()/2;
		if ( y < 0 ) {
			y = 0;
		}
		// The window listener is registered after positioning, so windowOpened later moves focus
		// to the inner font tabs.
		setLocation(x, y);
		
		// ウインドウイベントを受け取る
		addWindowListener(this);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：タブ・ステータスバー等の下準備
	// 解説   ：基本的なレイアウトを作成し下準備
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeBasePanel() {
		// タブを初期化
		initializeBaseTab();
		
		// ボタンパネルの初期化
		initializeButtonPanel();
		
		// 基本パネルを初期化
		mPnlBase.setLayout(new BorderLayout());
		// Tabs fill the centre and the button row takes only its preferred height at the bottom,
		// so the tabs absorb whatever space the fixed window size leaves.
		mPnlBase.add(mTabBase, BorderLayout.CENTER);
		mPnlBase.add(mPnlButton, BorderLayout.SOUTH);
		getContentPane().add(mPnlBase, BorderLayout.CENTER);
		
		// ステータスバー
		mStatusBar.setFont(new Font(STATUS_FONT_NAME,STATUS_FONT_STYLE,STATUS_FONT_SIZE));
		// The content pane uses BorderLayout by default, so the status label takes the bottom
		// strip beneath mPnlBase.
		getContentPane().add(mStatusBar, BorderLayout.SOUTH);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：タブの初期化 
	// 解説   ：フォント・試験出題情報・終了時オプションタブを初期化
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeBaseTab() {
		// 終了時オプションパネルの初期化
		initializeTabExitOption();
		
		// 試験出題情報パネルの初期化
		initializeTabExamInfo();
		
		// フォントパネルの初期化
		initializeTabFont();
		
		// タブの初期化
		mTabBase.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		// The font tab shows the split-pane tree rooted at mSlpBase rather than a plain panel; tab
		// order here is the order the user sees.
		mTabBase.add(TAB_FONT, mSlpBase);
		mTabBase.add(TAB_EXAMINFO, mPnlExamInfo);
		mTabBase.add(TAB_EXITOPTION, mPnlExitOption);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：パネルにコントロールを追加 
	// 解説   ：パネルにコントロールを追加
	// 引数   ：パネル, レイアウト, コントロール, x座標,y座標,x方向セル数,y方向セル数 
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	private void addComponentToPanel( JPanel panel ,         // パネル
									  GridBagLayout gbl,     // レイアウト
		                              Component obj,         // コントロール
		                              int x,                 // グリッド座標x
		                              int y,                 // グリッド座標y
		                              int width,             // x方向セル数
		                              int height ) {         // y方向セル数
		// Builds a new constraints object per call so no settings leak between components;
		// GridBagLayout copies the constraints when they are set.
		GridBagConstraints gbc;    // 設定内容
		
		gbc = new GridBagConstraints();
		// Fill BOTH stretches each control across its cell; the weights stay 0, so the cells keep
		// their preferred sizes and the grid as a whole sits centred in the panel.
		gbc.fill        = GridBagConstraints.BOTH;
		gbc.gridx       = x;
		gbc.gridy       = y;
		gbc.gridwidth   = width;
		gbc.gridheight  = height;
		// The constraints go to the given layout object, which must be the one installed on the
		// panel, or the component is laid out with defaults.
		gbl.setConstraints(obj, gbc);
		panel.add(obj);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：終了時オプションタブの初期化 
	// 解説   ：終了時オプションタブを初期化
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeTabExitOption() {
		// Each tab-building method makes its own GridBagLayout for its panel.
		GridBagLayout gbl = new GridBagLayout(); // レイアウト
		
		mPnlExitOption.setLayout(gbl);
		
		// 画面サイズを保存するかどうか
		mChkSaveSizeInfo.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		// Column 1 is used with column 0 left empty; an empty GridBagLayout column takes no width,
		// so the check boxes still line up at the grid's left edge, one per row.
		addComponentToPanel(mPnlExitOption,
							gbl,
							mChkSaveSizeInfo,
							1,
							0,
							1,
							1);
		
		// 最後に抽出した条件を保存するかどうか
		mChkSaveSearchCond.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExitOption,
							gbl,
							mChkSaveSearchCond,
							1,
							1,
							1,
							1);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：試験出題情報タブの初期化 
	// 解説   ：試験出題情報タブを初期化
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeTabExamInfo() {
		// Seven check boxes stacked in rows 0 to 6 of a single column, in the same order
		// loadSetupInfo and saveSetupInfo handle them.
		GridBagLayout gbl = new GridBagLayout(); // レイアウト
		
		mPnlExamInfo.setLayout(gbl);
		
		// FE行を表示するかどうか
		mChkShowExamFE.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		// Each check box gets the tab font before being added; the order of these calls sets the
		// row positions top to bottom.
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamFE,
							1,
							0,
							1,
							1);
		
		// AP行を表示するかどうか
		mChkShowExamAP.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamAP,
							1,
							1,
							1,
							1);
		
		// 高度共通について表示するかどうか
		mChkShowExamCM.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamCM,
							1,
							2,
							1,
							1);
		
		// NW行を表示するかどうか
		mChkShowExamNW.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamNW,
							1,
							3,
							1,
							1);
		
		// DB行を表示するかどうか
		mChkShowExamDB.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamDB,
							1,
							4,
							1,
							1);
		
		// ES行を表示するかどうか
		mChkShowExamES.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamES,
							1,
							5,
							1,
							1);
		
		// SC行を表示するかどうか
		mChkShowExamSC.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		addComponentToPanel(mPnlExamInfo,
							gbl,
							mChkShowExamSC,
							1,
							6,
							1,
							1);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：スプリットペインの初期化 
	// 解説   ：スプリットペインの初期化
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeSplitPane() {
		// 左側スプリットペイン
		mSlpLeft.setDividerSize(getSetupAppInfo().getDividerSize());
		// Every split pane takes its divider width from the settings object, so getSetupAppInfo
		// must be non-null before initializeTabFont runs.
		mSlpLeft.setTopComponent(mTabFont);
		mSlpLeft.setBottomComponent(mPnlFontSearchRes);
		
		// 見出しと本文を構成するスプリットペイン
		mSlpContents.setDividerSize(getSetupAppInfo().getDividerSize());
		mSlpContents.setTopComponent(mPnlFontTitle);
		mSlpContents.setBottomComponent(mPnlFontContents);
		
		// 右側スプリットペイン
		mSlpRight.setDividerSize(getSetupAppInfo().getDividerSize());
		mSlpRight.setTopComponent(mSlpContents);
		mSlpRight.setBottomComponent(mPnlFontExam);
		
		// 基本スプリットペイン
		mSlpBase.setDividerSize(getSetupAppInfo().getDividerSize());
		// mSlpBase is horizontal by default, so the two vertical splits sit side by side to form a
		// two-by-two arrangement of panes.
		mSlpBase.setLeftComponent(mSlpLeft);
		mSlpBase.setRightComponent(mSlpRight);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：フォントタブの初期化 
	// 解説   ：フォントタブを初期化
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeTabFont() {
		// This single layout object is installed on every grid panel of the font page, and each
		// addComponentToPanel call registers constraints on it for the component being added.
		GridBagLayout gbl = new GridBagLayout(); // レイアウト
		
		// スプリットペインの初期化
		initializeSplitPane();
		
		// The inner tab set takes its three pages here; their contents are filled below, since
		// adding a panel first and populating it later still shows the final contents.
		mTabFont.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mTabFont.add(TAB_TREECONTENTS, mPnlFontTree); 
		mTabFont.add(TAB_SEARCH, mPnlFontSearch);
		mTabFont.add(TAB_OUTPUT, mPnlFontOutput);
		
		// 目次
		mPnlFontTree.setPreferredSize(new Dimension(PAGECONTROL_WIDTH,PAGECONTROL_HEIGHT_1));
		mPnlFontTree.setBackground(Color.WHITE);
		mPnlFontTree.setLayout(gbl);
		
		mCboTreeFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		// Items are added in PLAIN, BOLD, ITALIC order so the index read and written by
		// loadSetupInfo and saveSetupInfo lines up with the Font style constants 0, 1 and 2.
		mCboTreeFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboTreeFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboTreeFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontTree,
							gbl,
							mCboTreeFontStyle,
							1,
							0,
							1,
							1);
		
		mCboTreeFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboTreeFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboTreeFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboTreeFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontTree,
							gbl,
							mCboTreeFontSize,
							2,
							0,
							1,
							1);
		
		// 検索
		mPnlFontSearch.setPreferredSize(new Dimension(PAGECONTROL_WIDTH,PAGECONTROL_HEIGHT_1));
		// The search page splits into a condition area at the top and a button area at the bottom,
		// each with its own style and size pair.
		mPnlFontSearch.setLayout(new BorderLayout());
		mPnlFontSearch.add(mPnlFontSearchCond, BorderLayout.NORTH);
		mPnlFontSearch.add(mPnlFontSearchButton, BorderLayout.SOUTH);
		
		// Same layout object as the other grid panels; row 0 holds style in column 1 and size in
		// column 2.
		mPnlFontSearchCond.setLayout(gbl);
		
		mCboSrchCondFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboSrchCondFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboSrchCondFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboSrchCondFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontSearchCond,
							gbl,
							mCboSrchCondFontStyle,
							1,
							0,
							1,
							1);
		
		mCboSrchCondFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboSrchCondFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboSrchCondFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboSrchCondFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontSearchCond,
							gbl,
							mCboSrchCondFontSize,
							2,
							0,
							1,
							1);
		
		// Second pair on the search page, stored under the plain search font rather than the
		// search-condition font.
		mPnlFontSearchButton.setLayout(gbl);
		
		mCboSrchFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboSrchFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboSrchFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboSrchFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontSearchButton,
							gbl,
							mCboSrchFontStyle,
							1,
							0,
							1,
							1);
		
		mCboSrchFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboSrchFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboSrchFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboSrchFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontSearchButton,
							gbl,
							mCboSrchFontSize,
							2,
							0,
							1,
							1);
		
		// 出力
		mPnlFontOutput.setPreferredSize(new Dimension(PAGECONTROL_WIDTH,PAGECONTROL_HEIGHT_1));
		mPnlFontOutput.setLayout(new BorderLayout());
		mPnlFontOutput.add(mPnlFontOutputCond, BorderLayout.NORTH);
		mPnlFontOutput.add(mPnlFontOutputButton, BorderLayout.SOUTH);
		
		mPnlFontOutputCond.setLayout(gbl);
		
		mCboOutCondFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboOutCondFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboOutCondFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboOutCondFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontOutputCond,
							gbl,
							mCboOutCondFontStyle,
							1,
							0,
							1,
							1);
		
		mCboOutCondFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboOutCondFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboOutCondFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboOutCondFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontOutputCond,
							gbl,
							mCboOutCondFontSize,
							2,
							0,
							1,
							1);
		
		mPnlFontOutputButton.setLayout(gbl);
		
		mCboOutFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboOutFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboOutFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboOutFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontOutputButton,
							gbl,
							mCboOutFontStyle,
							1,
							0,
							1,
							1);
		
		mCboOutFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboOutFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboOutFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboOutFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontOutputButton,
							gbl,
							mCboOutFontSize,
							2,
							0,
							1,
							1);
		
		// 検索結果
		mPnlFontSearchRes.setPreferredSize(new Dimension(PAGECONTROL_WIDTH,PAGECONTROL_HEIGHT_2));
		// Search-result panel below the inner tabs, with one style and size pair on row 0.
		mPnlFontSearchRes.setLayout(gbl);
		
		mCboSResFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboSResFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboSResFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboSResFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontSearchRes,
							gbl,
							mCboSResFontStyle,
							1,
							0,
							1,
							1);
		
		mCboSResFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboSResFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboSResFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboSResFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontSearchRes,
							gbl,
							mCboSResFontSize,
							2,
							0,
							1,
							1);
		
		// 項目・見出し
		mPnlFontTitle.setPreferredSize(new Dimension(PAGECONTENTS_WIDTH,PAGECONTENTS_HEIGHT_1));
		mPnlFontTitle.setBackground(Color.getColor("",getSetupAppInfo().getTitleBackColor()));
		mPnlFontTitle.setLayout(gbl);
		
		mCboRootFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboRootFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboRootFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboRootFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontTitle,
							gbl,
							mCboRootFontStyle,
							1,
							0,
							1,
							1);
		
		mCboRootFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboRootFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboRootFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboRootFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontTitle,
							gbl,
							mCboRootFontSize,
							2,
							0,
							1,
							1);
		
		mCboTitleFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboTitleFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboTitleFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboTitleFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontTitle,
							gbl,
							mCboTitleFontStyle,
							1,
							1,
							1,
							1);
		
		mCboTitleFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboTitleFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboTitleFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboTitleFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontTitle,
							gbl,
							mCboTitleFontSize,
							2,
							1,
							1,
							1);
		
		// 本文
		mPnlFontContents.setPreferredSize(new Dimension(PAGECONTENTS_WIDTH,PAGECONTENTS_HEIGHT_2));
		mPnlFontContents.setBackground(Color.getColor("",getSetupAppInfo().getContentsBackColor()));
		mPnlFontContents.setLayout(gbl);
		
		mCboContsFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboContsFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboContsFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboContsFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontContents,
							gbl,
							mCboContsFontStyle,
							1,
							0,
							1,
							1);
		
		mCboContsFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboContsFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboContsFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboContsFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontContents,
							gbl,
							mCboContsFontSize,
							2,
							0,
							1,
							1);
		
		// 試験出題情報
		mPnlFontExam.setPreferredSize(new Dimension(PAGECONTENTS_WIDTH,PAGECONTENTS_HEIGHT_3));
		// Exam panel at the bottom right, with one style and size pair; its combos are the last
		// two mapped in loadSetupInfo and saveSetupInfo.
		mPnlFontExam.setLayout(gbl);
		
		mCboExamFontStyle.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboExamFontStyle.addItem(LIST_FONTSTYLE_PLAIN);
		mCboExamFontStyle.addItem(LIST_FONTSTYLE_BOLD);
		mCboExamFontStyle.addItem(LIST_FONTSTYLE_ITALIC);
		addComponentToPanel(mPnlFontExam,
							gbl,
							mCboExamFontStyle,
							1,
							0,
							1,
							1);
		
		mCboExamFontSize.setFont(new Font(TAB_FONT_NAME,TAB_FONT_STYLE,TAB_FONT_SIZE));
		mCboExamFontSize.addItem(LIST_FONTSIZE_LARGE);
		mCboExamFontSize.addItem(LIST_FONTSIZE_MIDDLE);
		mCboExamFontSize.addItem(LIST_FONTSIZE_SMALL);
		addComponentToPanel(mPnlFontExam,
							gbl,
							mCboExamFontSize,
							2,
							0,
							1,
							1);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：ボタンパネルの初期化 
	// 解説   ：ボタンパネルを初期化
	// 引数   ：なし
	// 戻り値 ：なし 
	////////////////////////////////////////////////////////////////////////////////
	private void initializeButtonPanel() {
		// Cancel goes to the west edge and save to the east edge, so the two buttons sit at
		// opposite ends of the row.
		mPnlButton.setLayout(new BorderLayout());
		
		mBtnCancel.setFont(new Font(BUTTON_FONT_NAME,BUTTON_FONT_STYLE,BUTTON_FONT_SIZE));
		mBtnCancel.addActionListener(this);
		// Registering the listener is what lets the label check in actionPerformed see this
		// button.
		mPnlButton.add(mBtnCancel, BorderLayout.WEST);
		
		mBtnOk.setFont(new Font(BUTTON_FONT_NAME,BUTTON_FONT_STYLE,BUTTON_FONT_SIZE));
		mBtnOk.addActionListener(this);
		// Listener added after the font so the button is fully set up before it can fire.
		mPnlButton.add(mBtnOk, BorderLayout.EAST);
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：設定情報を保存
	// 解説   ：確認後に設定情報を保存して閉じる
	// 引数   ：なし
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	private void execUpdate() {
		// Holds the result of the input check, then the result of the save call.
		boolean status = true;
		
		// ステータスを初期化
		mStatusBar.setForeground(Color.BLACK);
		// Resets the status line on every press so an earlier failure message does not remain
		// after a retry.
		mStatusBar.setText(STATUS_DEFMESSAGE);
		
		// 登録確認 
		status = checkInputData();
		// When the check fails nothing is written and the dialog stays open; checkInputData
		// decides whether the prompt is ever shown.
		if ( status == false ) {
			return;
		}
		// Three-way prompt: Yes saves and closes, No closes without writing, Cancel returns to the
		// dialog.
		int iOption = JOptionPane.showConfirmDialog(this,
													"保存しますか？",
													"登録確認",
													JOptionPane.YES_NO_CANCEL_OPTION,
													JOptionPane.QUESTION_MESSAGE);
		// Dismissing the prompt from its own title bar returns CLOSED_OPTION, which matches none
		// of the branches, so the dialog stays open and mExitOption keeps its current value. The
		// Cancel branch sets 2 but also leaves the dialog open.
		if ( JOptionPane.YES_OPTION == iOption ) {
			// Yes(保存) 
			status = saveSetupInfo();
			if ( status == true ) {
				// Code 0 is set only after save reports success; on failure the dialog stays open
				// with a red message so the user can retry or cancel.
				mExitOption = 0;
				// Releases the controls and then hides; hiding a modal dialog ends the blocked
				// call that showed it.
				windowClosing(null);
				hide();
			} else {
				// The settings object may already hold the edited values at this point, because
				// saveSetupInfo copies them in before calling save.
				mStatusBar.setForeground(Color.RED);
				mStatusBar.setText("保存に失敗しました");
			}
		} else if ( JOptionPane.NO_OPTION == iOption ) {
			// No(非保存) 
			mExitOption = 1;
			// No skips saveSetupInfo entirely, so the settings object keeps the values it had when
			// the dialog opened.
			windowClosing(null);
			hide();
		} else if ( JOptionPane.CANCEL_OPTION == iOption ) {
			// Cancel 
			mExitOption = 2;
		}
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：編集せずに閉じる
	// 解説   ：編集せずに閉じる
	// 引数   ：なし
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	private void execCancel() {
		// Cancel and a title-bar close share code 2; only the save paths use 0 and 1.
		mExitOption = 2;
		windowClosing(null);
		hide();
	}


	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：設定情報を表示
	// 解説   ：設定情報を表示
	// 引数   ：なし
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	private void loadSetupInfo() {
		// フォント情報
		mCboTreeFontStyle.setSelectedIndex(getSetupAppInfo().getTreeFontStyle());
		// Case labels must be compile-time constants, so the VAL_ size constants are fixed values
		// in the settings class; each one maps to a display label rather than an index.
		switch ( getSetupAppInfo().getTreeFontSize() ) {
			case ItbSetupAppInfo.VAL_TREEFONTSIZE_S:
				mCboTreeFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_TREEFONTSIZE_M:
				mCboTreeFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_TREEFONTSIZE_L:
				mCboTreeFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			// Any stored size not matching S, M or L shows as middle, and a later save then writes
			// M back, quietly turning an unknown value into M.
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboTreeFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		// Style values go straight to setSelectedIndex with no fallback, so they must be 0 to 2
		// (or -1 for no selection); JComboBox throws IllegalArgumentException for any other index.
		mCboSrchCondFontStyle.setSelectedIndex(getSetupAppInfo().getSearchCondFontStyle());
		switch ( getSetupAppInfo().getSearchCondFontSize() ) {
			case ItbSetupAppInfo.VAL_SCHCONDFONTSIZE_S:
				mCboSrchCondFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_SCHCONDFONTSIZE_M:
				mCboSrchCondFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_SCHCONDFONTSIZE_L:
				mCboSrchCondFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboSrchCondFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboSrchFontStyle.setSelectedIndex(getSetupAppInfo().getSearchFontStyle());
		switch ( getSetupAppInfo().getSearchFontSize() ) {
			case ItbSetupAppInfo.VAL_SCHFONTSIZE_S:
				mCboSrchFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_SCHFONTSIZE_M:
				mCboSrchFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_SCHFONTSIZE_L:
				mCboSrchFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboSrchFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboOutCondFontStyle.setSelectedIndex(getSetupAppInfo().getOutputCondFontStyle());
		switch ( getSetupAppInfo().getOutputCondFontSize() ) {
			case ItbSetupAppInfo.VAL_OUTCONDFONTSIZE_S:
				mCboOutCondFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_OUTCONDFONTSIZE_M:
				mCboOutCondFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_OUTCONDFONTSIZE_L:
				mCboOutCondFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboOutCondFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboOutFontStyle.setSelectedIndex(getSetupAppInfo().getOutputFontStyle());
		switch ( getSetupAppInfo().getOutputFontSize() ) {
			case ItbSetupAppInfo.VAL_OUTFONTSIZE_S:
				mCboOutFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_OUTFONTSIZE_M:
				mCboOutFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_OUTFONTSIZE_L:
				mCboOutFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboOutFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboSResFontStyle.setSelectedIndex(getSetupAppInfo().getSearchResFontStyle());
		switch ( getSetupAppInfo().getSearchResFontSize() ) {
			case ItbSetupAppInfo.VAL_SCHRESFONTSIZE_S:
				mCboSResFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_SCHRESFONTSIZE_M:
				mCboSResFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_SCHRESFONTSIZE_L:
				mCboSResFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboSResFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboRootFontStyle.setSelectedIndex(getSetupAppInfo().getRootFontStyle());
		switch ( getSetupAppInfo().getRootFontSize() ) {
			case ItbSetupAppInfo.VAL_ROOTFONTSIZE_S:
				mCboRootFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_ROOTFONTSIZE_M:
				mCboRootFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_ROOTFONTSIZE_L:
				mCboRootFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboRootFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboTitleFontStyle.setSelectedIndex(getSetupAppInfo().getTitleFontStyle());
		switch ( getSetupAppInfo().getTitleFontSize() ) {
			case ItbSetupAppInfo.VAL_TITLEFONTSIZE_S:
				mCboTitleFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_TITLEFONTSIZE_M:
				mCboTitleFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_TITLEFONTSIZE_L:
				mCboTitleFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboTitleFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboContsFontStyle.setSelectedIndex(getSetupAppInfo().getContentsFontStyle());
		switch ( getSetupAppInfo().getContentsFontSize() ) {
			case ItbSetupAppInfo.VAL_CONTSFONTSIZE_S:
				mCboContsFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_CONTSFONTSIZE_M:
				mCboContsFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_CONTSFONTSIZE_L:
				mCboContsFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboContsFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		mCboExamFontStyle.setSelectedIndex(getSetupAppInfo().getExamFontStyle());
		switch ( getSetupAppInfo().getExamFontSize() ) {
			case ItbSetupAppInfo.VAL_EXAMFONTSIZE_S:
				mCboExamFontSize.setSelectedItem(LIST_FONTSIZE_SMALL);
				break;
			case ItbSetupAppInfo.VAL_EXAMFONTSIZE_M:
				mCboExamFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
			case ItbSetupAppInfo.VAL_EXAMFONTSIZE_L:
				mCboExamFontSize.setSelectedItem(LIST_FONTSIZE_LARGE);
				break;
			default:
				// 不正な値ならデフォルト値「中」を設定 
				mCboExamFontSize.setSelectedItem(LIST_FONTSIZE_MIDDLE);
				break;
		}
		
		// FE行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowFE() ) {
			// Only the exact Y constant ticks the box; any other stored value shows unticked and
			// is saved back as N.
			mChkShowExamFE.setSelected(true);
		} else {
			mChkShowExamFE.setSelected(false);
		}
		
		// AP行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowAP() ) {
			mChkShowExamAP.setSelected(true);
		} else {
			mChkShowExamAP.setSelected(false);
		}
		
		// 高共行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowCM() ) {
			mChkShowExamCM.setSelected(true);
		} else {
			mChkShowExamCM.setSelected(false);
		}
		
		// NW行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowNW() ) {
			mChkShowExamNW.setSelected(true);
		} else {
			mChkShowExamNW.setSelected(false);
		}
		
		// DB行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowDB() ) {
			mChkShowExamDB.setSelected(true);
		} else {
			mChkShowExamDB.setSelected(false);
		}
		
		// ES行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowES() ) {
			mChkShowExamES.setSelected(true);
		} else {
			mChkShowExamES.setSelected(false);
		}
		
		// SC行を表示するか 
		if ( ItbSetupAppInfo.VAL_SHOW_Y == getSetupAppInfo().getExamShowSC() ) {
			mChkShowExamSC.setSelected(true);
		} else {
			mChkShowExamSC.setSelected(false);
		}
		
		// 画面サイズを保存するかどうか
		if ( ItbSetupAppInfo.VAL_SAVE_Y == getSetupAppInfo().getSaveSizeInfo() ) {
			// Exit options use the separate SAVE_Y and SAVE_N constants rather than the SHOW ones.
			mChkSaveSizeInfo.setSelected(true);
		} else {
			mChkSaveSizeInfo.setSelected(false);
		}
		
		// 最後に抽出した条件を保存するかどうか
		if ( ItbSetupAppInfo.VAL_SAVE_Y == getSetupAppInfo().getSaveSearchCond() ) {
			mChkSaveSearchCond.setSelected(true);
		} else {
			mChkSaveSearchCond.setSelected(false);
		}
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：設定情報を保存
	// 解説   ：設定情報を保存
	// 引数   ：なし
	// 戻り値 ：true/false
	////////////////////////////////////////////////////////////////////////////////
	private boolean saveSetupInfo() {
		// フォント情報
		getSetupAppInfo().setTreeFontStyle(mCboTreeFontStyle.getSelectedIndex());
		// The selected label is compared with each size label in turn; a selection matching none
		// of them leaves the stored size untouched. loadSetupInfo always selects one of the three,
		// so normally one branch fires.
		if ( ((String)mCboTreeFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setTreeFontSize(ItbSetupAppInfo.VAL_TREEFONTSIZE_L);
		} else if ( ((String)mCboTreeFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setTreeFontSize(ItbSetupAppInfo.VAL_TREEFONTSIZE_M);
		} else if ( ((String)mCboTreeFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setTreeFontSize(ItbSetupAppInfo.VAL_TREEFONTSIZE_S);
		}
		
		// Style is written as the raw selected index, 0 to 2 for plain, bold and italic, the
		// reverse of setSelectedIndex in loadSetupInfo.
		getSetupAppInfo().setSearchCondFontStyle(mCboSrchCondFontStyle.getSelectedIndex());
		if ( ((String)mCboSrchCondFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setSearchCondFontSize(ItbSetupAppInfo.VAL_SCHCONDFONTSIZE_L);
		} else if ( ((String)mCboSrchCondFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setSearchCondFontSize(ItbSetupAppInfo.VAL_SCHCONDFONTSIZE_M);
		} else if ( ((String)mCboSrchCondFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setSearchCondFontSize(ItbSetupAppInfo.VAL_SCHCONDFONTSIZE_S);
		}
		
		getSetupAppInfo().setSearchFontStyle(mCboSrchFontStyle.getSelectedIndex());
		if ( ((String)mCboSrchFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setSearchFontSize(ItbSetupAppInfo.VAL_SCHFONTSIZE_L);
		} else if ( ((String)mCboSrchFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setSearchFontSize(ItbSetupAppInfo.VAL_SCHFONTSIZE_M);
		} else if ( ((String)mCboSrchFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setSearchFontSize(ItbSetupAppInfo.VAL_SCHFONTSIZE_S);
		}
		
		getSetupAppInfo().setOutputCondFontStyle(mCboOutCondFontStyle.getSelectedIndex());
		if ( ((String)mCboOutCondFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setOutputCondFontSize(ItbSetupAppInfo.VAL_OUTCONDFONTSIZE_L);
		} else if ( ((String)mCboOutCondFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setOutputCondFontSize(ItbSetupAppInfo.VAL_OUTCONDFONTSIZE_M);
		} else if ( ((String)mCboOutCondFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setOutputCondFontSize(ItbSetupAppInfo.VAL_OUTCONDFONTSIZE_S);
		}
		
		getSetupAppInfo().setOutputFontStyle(mCboOutFontStyle.getSelectedIndex());
		if ( ((String)mCboOutFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setOutputFontSize(ItbSetupAppInfo.VAL_OUTFONTSIZE_L);
		} else if ( ((String)mCboOutFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setOutputFontSize(ItbSetupAppInfo.VAL_OUTFONTSIZE_M);
		} else if ( ((String)mCboOutFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setOutputFontSize(ItbSetupAppInfo.VAL_OUTFONTSIZE_S);
		}
		
		getSetupAppInfo().setSearchResFontStyle(mCboSResFontStyle.getSelectedIndex());
		if ( ((String)mCboSResFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setSearchResFontSize(ItbSetupAppInfo.VAL_SCHRESFONTSIZE_L);
		} else if ( ((String)mCboSResFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setSearchResFontSize(ItbSetupAppInfo.VAL_SCHRESFONTSIZE_M);
		} else if ( ((String)mCboSResFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setSearchResFontSize(ItbSetupAppInfo.VAL_SCHRESFONTSIZE_S);
		}
		
		getSetupAppInfo().setRootFontStyle(mCboRootFontStyle.getSelectedIndex());
		if ( ((String)mCboRootFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setRootFontSize(ItbSetupAppInfo.VAL_ROOTFONTSIZE_L);
		} else if ( ((String)mCboRootFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setRootFontSize(ItbSetupAppInfo.VAL_ROOTFONTSIZE_M);
		} else if ( ((String)mCboRootFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setRootFontSize(ItbSetupAppInfo.VAL_ROOTFONTSIZE_S);
		}
		
		getSetupAppInfo().setTitleFontStyle(mCboTitleFontStyle.getSelectedIndex());
		if ( ((String)mCboTitleFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setTitleFontSize(ItbSetupAppInfo.VAL_TITLEFONTSIZE_L);
		} else if ( ((String)mCboTitleFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setTitleFontSize(ItbSetupAppInfo.VAL_TITLEFONTSIZE_M);
		} else if ( ((String)mCboTitleFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setTitleFontSize(ItbSetupAppInfo.VAL_TITLEFONTSIZE_S);
		}
		
		getSetupAppInfo().setContentsFontStyle(mCboContsFontStyle.getSelectedIndex());
		if ( ((String)mCboContsFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setContentsFontSize(ItbSetupAppInfo.VAL_CONTSFONTSIZE_L);
		} else if ( ((String)mCboContsFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setContentsFontSize(ItbSetupAppInfo.VAL_CONTSFONTSIZE_M);
		} else if ( ((String)mCboContsFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setContentsFontSize(ItbSetupAppInfo.VAL_CONTSFONTSIZE_S);
		}
		
		getSetupAppInfo().setExamFontStyle(mCboExamFontStyle.getSelectedIndex());
		if ( ((String)mCboExamFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_LARGE) == 0 ) {
			getSetupAppInfo().setExamFontSize(ItbSetupAppInfo.VAL_EXAMFONTSIZE_L);
		} else if ( ((String)mCboExamFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_MIDDLE) == 0 ) {
			getSetupAppInfo().setExamFontSize(ItbSetupAppInfo.VAL_EXAMFONTSIZE_M);
		} else if ( ((String)mCboExamFontSize.getSelectedItem()).compareTo(LIST_FONTSIZE_SMALL) == 0 ) {
			getSetupAppInfo().setExamFontSize(ItbSetupAppInfo.VAL_EXAMFONTSIZE_S);
		}
		
		// FE行を表示するか 
		if ( mChkShowExamFE.isSelected() ) {
			// Check box state is always written as either the Y or the N constant, never left
			// unchanged.
			getSetupAppInfo().setExamShowFE(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowFE(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// AP行を表示するか 
		if ( mChkShowExamAP.isSelected() ) {
			getSetupAppInfo().setExamShowAP(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowAP(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// 高共行を表示するか 
		if ( mChkShowExamCM.isSelected() ) {
			getSetupAppInfo().setExamShowCM(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowCM(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// NW行を表示するか 
		if ( mChkShowExamNW.isSelected() ) {
			getSetupAppInfo().setExamShowNW(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowNW(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// DB行を表示するか 
		if ( mChkShowExamDB.isSelected() ) {
			getSetupAppInfo().setExamShowDB(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowDB(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// ES行を表示するか 
		if ( mChkShowExamES.isSelected() ) {
			getSetupAppInfo().setExamShowES(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowES(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// SC行を表示するか 
		if ( mChkShowExamSC.isSelected() ) {
			getSetupAppInfo().setExamShowSC(ItbSetupAppInfo.VAL_SHOW_Y);
		} else {
			getSetupAppInfo().setExamShowSC(ItbSetupAppInfo.VAL_SHOW_N);
		}
		
		// 画面サイズを保存するかどうか
		if ( mChkSaveSizeInfo.isSelected() ) {
			// Each exit option is written the same way, using the SAVE constants.
			getSetupAppInfo().setSaveSizeInfo(ItbSetupAppInfo.VAL_SAVE_Y);
		} else {
			getSetupAppInfo().setSaveSizeInfo(ItbSetupAppInfo.VAL_SAVE_N);
		}
		
		// 最後に抽出した条件を保存するかどうか
		if ( mChkSaveSearchCond.isSelected() ) {
			getSetupAppInfo().setSaveSearchCond(ItbSetupAppInfo.VAL_SAVE_Y);
		} else {
			getSetupAppInfo().setSaveSearchCond(ItbSetupAppInfo.VAL_SAVE_N);
		}
		
		// All values have been copied into the settings object before this call, so a false result
		// leaves the object changed but not stored; execUpdate turns that false into the red
		// status message.
		return getSetupAppInfo().save();
	}
	
	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：入力データのチェック
	// 解説   ：入力データのチェック
	// 引数   ：なし
	// 戻り値 ：true/false
	////////////////////////////////////////////////////////////////////////////////
	private boolean checkInputData() {
		// Always true, so execUpdate always goes on to the confirmation prompt.
		return true;
	}
}
