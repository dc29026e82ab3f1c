package jp.dalvolix.itbrains.itglossary.form;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;

import jp.dalvolix.itbrains.itglossary.file.BmkFile;
import jp.dalvolix.itbrains.itglossary.file.DatFile;
import jp.dalvolix.itbrains.itglossary.file.IdxFile;
import jp.dalvolix.itbrains.itglossary.file.ItbExamInfo;
import jp.dalvolix.itbrains.itglossary.file.ItbLicense;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupSearch;
import jp.dalvolix.itbrains.lib.log.ItbLog;

public class ItbMainFrame extends JFrame
    implements WindowListener, ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener
{
	// ログ
    private ItbLog  		mLog = new ItbLog("./log/itb.log", (byte) 5, false);

	// ライセンス情報
	private ItbLicense    mLicense = new ItbLicense();

	// アプリケーション初期化情報
    private ItbSetupAppInfo	mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");
    
    // 検索初期化情報
    private ItbSetupSearch	mSetupSearch = null;
    
    // 対策試験
    private ItbExamInfo		mExamInfo = null;
    
    // インデックスファイル
  	private IdxFile			mIdxFile = null;

    // データファイル
    private DatFile			mDatFile = null;
    
    // しおりファイル
    private BmkFile			mBmkFile = null;
	
    // メニューバー
    private JMenuBar		mMenuBar = new JMenuBar();
    private JMenu			mMenuFile = new JMenu(MENU_FILE);
    private JMenu			mMenuShow = new JMenu(MENU_SHOW);
    private JMenu    		mMenuTool = new JMenu(MENU_TOOL);
    private JMenu    		mMenuBookMark = new JMenu(MENU_BOOKMARK);
    private JMenu			mMenuHelp = new JMenu(MENU_HELP);

    // ポップアップメニューバー
    private JPopupMenu  	mPopupTreeContents = new JPopupMenu();
    private JPopupMenu  	mPopupSearchRes = new JPopupMenu();

	// 分割画面
    private JSplitPane		mSlpBase = new JSplitPane();
    private JSplitPane		mSlpLeft = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JSplitPane		mSlpRight = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JSplitPane		mSlpContents = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

    // タブコントロール
    private JTabbedPane		mTabControl = new JTabbedPane();
    	    
    // 目次ツリー
 	private JScrollPane   mScrTree = null;
 	private ItbDefaultMutableTreeNode mTreeNode = new ItbDefaultMutableTreeNode("");
 	private JTree         mTreeContents = new JTree(mTreeNode);
 	
 	// 条件指定
	private JScrollPane	  mScrSearch = null;
	private JPanel        mPnlSearch = new JPanel();
	private JPanel        mPnlSearchCond = new JPanel();
	private JPanel        mPnlSearchButton = new JPanel();
	
    // 検索条件
	// 検索文字列
	private JLabel        mLblSearchStr = new JLabel("以下の文字列を含むページ抽出");
	private JTextField    mTxtSearchStr = new JTextField(30);	
	private JCheckBox	  mChkSchAllAgree = new JCheckBox("空白をAND条件とする");
	private JCheckBox	  mChkSchDistinction = new JCheckBox("大／小文字を区別する");
	private JCheckBox     mChkSchTitleOnly = new JCheckBox("タイトルのみ比較する");
	
	// 書き込み状態指定
	private JLabel        mLblSchBookMark = new JLabel("読取モードのページ抽出");
	private JCheckBox     mChkSchBookMarkS = new JCheckBox("未読");
	private JCheckBox     mChkSchBookMarkB = new JCheckBox("読中");
	private JCheckBox     mChkSchBookMarkA = new JCheckBox("既読");
	private JCheckBox     mChkSchBookMarkO = new JCheckBox("他");

	// 公式を記述したページ抽出
	private JLabel        mLblSchFormula = new JLabel("公式を記述したページ抽出");
	private JCheckBox     mChkSchFormula = new JCheckBox("公式記述ページ");
	
	// 試験出題されたページ抽出
	private JLabel        mLblSchExam = new JLabel("試験に出題されたページ抽出");
	private JCheckBox     mChkSchExamFE = new JCheckBox("FE");
	private JCheckBox     mChkSchExamAP = new JCheckBox("AP");
	private JCheckBox     mChkSchExamCM = new JCheckBox("高共");
	private JCheckBox     mChkSchExamNW = new JCheckBox("NW");
	private JCheckBox     mChkSchExamDB = new JCheckBox("DB");
	private JCheckBox     mChkSchExamES = new JCheckBox("ES");
	private JCheckBox     mChkSchExamSC = new JCheckBox("SC");
	// 出題年
	private JLabel        mLblSchExamYear = new JLabel("出題年");
	private JComboBox<String> mCboSchExamYear = new JComboBox<String>();
	// 季節
	private JLabel        mLblSchExamSeason = new JLabel("季節");
	private JComboBox<String> mCboSchExamSeason = new JComboBox<String>();
	// 時間帯
	private JLabel        mLblSchExamTime = new JLabel("時間帯");
	private JComboBox<String> mCboSchExamTime = new JComboBox<String>();
	private JTable		  mTblExam = null;
	
	// 共通処理
	
	/*
	 * ----------------------------------------------------
	 * プログラム終了時の処理
	 * ----------------------------------------------------
	 */
	private void destroyObject()
	{
		removeHighlights();
		
		mLog = null;
		mLicense = null;
		mSetupAppInfo = null;
		mSetupSearch = null;
    	mExamInfo = null;
    	mIdxFile = null;
    	mDatFile = null;
    	mBmkFile = null;
    	
    	mMenuBar = null;
    	mMenuFile = null;
        mMenuShow = null;
        mMenuTool = null;
        mMenuBookMark = null;
        mMenuHelp = null;
        
	    mPopupTreeContents = null;
	    mPopupSearchRes = null;
	    
	    mSlpBase = null;
	    mSlpLeft = null;
	    mSlpRight = null;
	    mSlpContents = null;
	    
	    mTabControl = null;
	    
    	mScrTree = null;
    	mTreeNode = null;
    	mTreeContents = null;
    	
    	mScrSearch = null;
		mPnlSearch = null;
		mPnlSearchCond = null;
		mPnlSearchButton = null;
		mLblSearchStr = null;
		mTxtSearchStr = null;
		mChkSchAllAgree = null;
		mChkSchDistinction = null;
		mChkSchTitleOnly = null;
    	mLblSchBookMark = null;
    	mChkSchBookMarkS = null;
    	mChkSchBookMarkB = null;
    	mChkSchBookMarkA = null;
    	mChkSchBookMarkO = null;
    	mLblSchFormula = null;
    	mChkSchFormula = null;
    	mLblSchExam = null;
    	mChkSchExamFE = null;
    	mChkSchExamAP = null;
    	mChkSchExamCM = null;
    	mChkSchExamNW = null;
    	mChkSchExamDB = null;
    	mChkSchExamES = null;
    	mChkSchExamSC = null;
    	mLblSchExamYear = null;
    	mCboSchExamYear = null;
    	mLblSchExamSeason = null;
    	mCboSchExamSeason = null;
    	mLblSchExamTime = null;
    	mCboSchExamTime = null;
    	mLblSchExamQuestion = null;
    	mCboSchExamQuestion = null;
    	mChkSchExamNone = null;
    	
	    mBtnSearchClear = null;
	    mBtnSearch = null;
	    
    	mScrSearchRes = null;
    	mTblSearchRes = null;
    	mTmSearchRes = null;
    	
    	mScrOutput = null;

    	mPnlOutput = null;

    	mPnlOutputCond = null;
    	mPnlOutputButton = null;

    	mLblOutputFile = null;
    	mTxtOutputFile = null;
    	mBtnOutputFile = null;
    	mFcOutputFile = null;

    	mLblOutputSeq = null;
    	mRdoOutputTree = null;
    	mRdoOutputExam = null;
    	
    	mLblOutputRange = null;
    	mRdoOutputAll = null;
    	mRdoOutputSchRes = null;
    	
    	mLblOutputContents = null;
    	
    	mLblOutputDelim = null;
    	mRdoOutputDelimComma = null;
    	mRdoOutputDelimTab = null;

    	mLblOutputEnclose = null;
    	mRdoOutputEncloseNone = null;
    	mRdoOutputEncloseSingle = null;
    	mRdoOutputEncloseDouble = null;
    	
    	mChkOutputMidasi = null;

    	mScrOutputContents = null;
    	mTblOutputContents = null;
    	mTmOutputContents = null;

    	mBtnOutputListUp = null;
    	mBtnOutputListDown = null;
    	mBtnOutput = null;
    	
    	mScrTitle = null;
    	mPnlTitle = null;
    	mLblRoot = null;
    	mLblTitle = null;
    	
    	mScrContents = null;
    	mTxtContents = null;
    	mSecPainter = null;
    	mHltPainter = null;
    	
    	mScrExam = null;
    	mTblExam = null;
    	mTmExam = null;
    	
    	mStatusBar = null;
    	
    	mHelp = null;
	}
	
	/*
	 * ----------------------------------------------------
	 * データベースディクショナリ作成処理
	 * @param  なし
	 * @return true  - 正常終了
	 *         false - 異常終了
	 * ----------------------------------------------------
	 */
	private boolean initDatabase()
	{
		boolean status = true;
		String entryDir;
		String dataDir;
		
		// 動作環境のディレクトリ取得
		entryDir = System.getProperty("user.dir");
		if (0 < entryDir.length())
		{
			if (0 != mLicense.getEntryDir().compareTo(entryDir))
			{
				// ライセンス情報更新
				mLicense.setEntryDir(entryDir);
			}
		}
		
		// アプリケーション初期化設定ファイル読込み
		status = mSetupAppInfo.load();
		if (!status) return false;
		
	    // データーディレクトリの末尾に区切り文字がなければ付加する
		dataDir = mSetupAppInfo.getDataDir();
		if ((0 < dataDir.length())
		&&  ((0  != dataDir.substring(dataDir.length() - 1).compareTo("/"))
		&&   (0  != dataDir.substring(dataDir.length() - 1).compareTo("\\"))))
		{
			dataDir += "/";
		}
		
		// 検索設定ファイル読込
		mSetupSearch = new ItbSetupSearch(dataDir + mSetupAppInfo.getSetupSearch());
		status = mSetupSearch.load();
		if (!status) return false;
		
		// 対策試験一覧読込
		mExamInfo = new ItbExamInfo(dataDir + mSetupAppInfo.getExamInfo());
		status = mExamInfo.load();
		if (!status) return false;
		
		// インデックスファイル
		mIdxFile = new IdxFile(dataDir + mSetupAppInfo.getIdxFile());
		
		// データーファイル
		mDatFile = new DatFile(dataDir + mSetupAppInfo.getDatFile());
		
		// しおりファイル
		mBmkFile = new BmkFile(dataDir + mSetupAppInfo.getBmkFile());
	    
	    return status;
	}

	/*
	 * ----------------------------------------------------
	 * ライセンス情報確認処理
	 * @param  なし
	 * @return true  - 正常終了
	 *         false - 異常終了
	 * ----------------------------------------------------
	 */
	private boolean checkLicense()
	{
		boolean status = true;
		
		// データーベースのＩＤ情報を読み込む
		status = mIdxFile.open(true);
		if (!status) return false;
		
		try {
			// インデックスファイルに記述されている有効期限情報
			mLicense.setDataVersion(mIdxFile.read());
		} finally {
			mIdxFile.close();
		}
		
		// ライセンスチェック
		mLicense.check();
		if (3 == mLicense.getMode())
		{
			// 初回起動時の処理
			mLicense.setEntryDate(new Date());
			
			// ライセンスチェック
			mLicense.check();
		}
		
		return true;
	}
	
    /*
     * ----------------------------------------------------
     * ライセンス情報再確認処理
     * @param  なし
     * @return なし
     * ----------------------------------------------------
     */
    private void recheckLicense()
    {
    	if ((0 != mLicense.getMode())
    	&&  (1 != mLicense.getMode()))
        {
    		// ライセンスチェック
        	mLicense.check();
    		
    		if (4 == mLicense.getMode())
    		{
    			JOptionPane.showConfirmDialog(
    				this,
    				"本ソフトウェアを継続して使用頂くためには、\n" +
    				"ライセンスの登録が必要となります。",
    				"導入確認",
    				JOptionPane.DEFAULT_OPTION,
    				JOptionPane.WARNING_MESSAGE);
    		}
        }
    }

	/*
	 * ----------------------------------------------------
	 * メイン画面初期化処理
	 * @param  なし
	 * @return なし
	 * ----------------------------------------------------
	 */
	private void initMainFrame()
	{
		// ステータスバー
		mStatusBar.setFont(new Font(
			mSetupAppInfo.getStatusFontName(),
			mSetupAppInfo.getStatusFontStyle(),
			mSetupAppInfo.getStatusFontSize()));
		getContentPane().add(mStatusBar, BorderLayout.SOUTH);
		
		// 画面サイズ
		setSize(
			mSetupAppInfo.getBaseWidth(),
			mSetupAppInfo.getBaseHeight());

		// 閉じる際にプログラム終了
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// ＜試用版＞＜期限切れ＞
		if (2 == mLicense.getMode())
		{
			setTitle("IT用語集 [試用版]");
		} else if (4 == mLicense.getMode()) {
			setTitle("IT用語集 [期限切れ]");
		} else {
			setTitle("IT用語集");
		}
		// アイコンのイメージを設定する（クラスパスになければ実行ディレクトリから読む）
		URL	 imgUrl = this.getClass().getClassLoader().getResource("ItbItGlossary.png");
		Image icon = (null == imgUrl) ? (new ImageIcon("ItbItGlossary.png").getImage()) : (new ImageIcon(imgUrl).getImage());
		setIconImage(icon);

		// フォームリスナの追加
		addWindowListener(this);
		
		setVisible(true);
	}
	
	/*
     * ----------------------------------------------------
     * メニューバー初期化処理
     * @param	なし
     * @return	なし
     * ----------------------------------------------------
     */	
    private void initMenuBar()
    {
    	// ＜ファイル＞
        mMenuFile.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
    	mMenuFile.setMnemonic('F');
    	
    	// ＜表示＞
    	mMenuShow.setFont(new Font(
               	mSetupAppInfo.getMenuFontName(),
               	mSetupAppInfo.getMenuFontStyle(),
               	mSetupAppInfo.getMenuFontSize()));
        mMenuShow.setMnemonic('V');
    	
    	// ＜ツール＞
        mMenuTool.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
        mMenuTool.setMnemonic('T');
        
        // ＜読み取りモード＞
        mMenuBookMark.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
        mMenuBookMark.setMnemonic('M');
        
        // ＜ヘルプ＞
        mMenuHelp.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
        mMenuHelp.setMnemonic('H');
        
        JMenuItem	menuExit = new JMenuItem(MENU_EXIT);
    	menuExit.setFont(new Font(
            	mSetupAppInfo.getMenuFontName(),
            	mSetupAppInfo.getMenuFontStyle(),
           		mSetupAppInfo.getMenuFontSize()));
        menuExit.setMnemonic('C');
        menuExit.addActionListener(this);
        
        JMenuItem	menuBookMarkS = new JMenuItem(MENU_BOOKMARK_S);
    	menuBookMarkS.setFont(new Font(
            	mSetupAppInfo.getMenuFontName(),
            	mSetupAppInfo.getMenuFontStyle(),
           		mSetupAppInfo.getMenuFontSize()));
    	menuBookMarkS.setMnemonic('S');
    	menuBookMarkS.addActionListener(this);

        JMenuItem	menuBookMarkB = new JMenuItem(MENU_BOOKMARK_B);
    	menuBookMarkB.setFont(new Font(
            	mSetupAppInfo.getMenuFontName(),
            	mSetupAppInfo.getMenuFontStyle(),
           		mSetupAppInfo.getMenuFontSize()));
    	menuBookMarkB.setMnemonic('B');
    	menuBookMarkB.addActionListener(this);

        JMenuItem	menuBookMarkA = new JMenuItem(MENU_BOOKMARK_A);
    	menuBookMarkA.setFont(new Font(
            	mSetupAppInfo.getMenuFontName(),
            	mSetupAppInfo.getMenuFontStyle(),
           		mSetupAppInfo.getMenuFontSize()));
    	menuBookMarkA.setMnemonic('A');
    	menuBookMarkA.addActionListener(this);

        JMenuItem	menuBookMarkO = new JMenuItem(MENU_BOOKMARK_O);
        menuBookMarkO.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
        menuBookMarkO.setMnemonic('O');
        menuBookMarkO.addActionListener(this);

    	JMenuItem	menuTreeExpand = new JMenuItem(MENU_TREEEXPAND);
    	menuTreeExpand.setFont(new Font(
            	mSetupAppInfo.getMenuFontName(),
            	mSetupAppInfo.getMenuFontStyle(),
           		mSetupAppInfo.getMenuFontSize()));
        menuTreeExpand.setMnemonic('E');
        menuTreeExpand.addActionListener(this);

    	JMenuItem	menuTreeCollapse = new JMenuItem(MENU_TREECOLLAPSE);
    	menuTreeCollapse.setFont(new Font(
            	mSetupAppInfo.getMenuFontName(),
            	mSetupAppInfo.getMenuFontStyle(),
           		mSetupAppInfo.getMenuFontSize()));
        menuTreeCollapse.setMnemonic('C');
        menuTreeCollapse.addActionListener(this);

        JMenuItem	menuUpdate = new JMenuItem(MENU_UPDATE);
        menuUpdate.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
       	menuUpdate.setMnemonic('R');
       	menuUpdate.addActionListener(this);
       	
        JMenuItem	menuSetup = new JMenuItem(MENU_SETUP);
        menuSetup.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
       	menuSetup.setMnemonic('S');
       	menuSetup.addActionListener(this);

        JMenuItem	menuInit = new JMenuItem(MENU_INITIALIZE);
    	menuInit.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
    	menuInit.setMnemonic('I');
    	menuInit.addActionListener(this);

        JMenuItem	menuDocument = new JMenuItem(MENU_DOCUMENT);
    	menuDocument.setFont(new Font(
           	mSetupAppInfo.getMenuFontName(),
           	mSetupAppInfo.getMenuFontStyle(),
           	mSetupAppInfo.getMenuFontSize()));
    	menuDocument.setMnemonic('I');
    	menuDocument.addActionListener(this);

    	JMenuItem	menuAbout = new JMenuItem(MENU_ABOUT);
    	menuAbout.setFont(new Font(
        	mSetupAppInfo.getMenuFontName(),
        	mSetupAppInfo.getMenuFontStyle(),
        	mSetupAppInfo.getMenuFontSize()));
    	menuAbout.setMnemonic('A');
    	menuAbout.addActionListener(this);

		mMenuBar.add(mMenuFile);
		if (1 == mAppStartMode)
		{
			// 読み取りモードメニューを有効に（参照モードの場合は選択させない）
			mMenuFile.add(mMenuBookMark);
			mMenuFile.addSeparator();
		}
       	mMenuFile.add(menuExit);
       	
       	if (1 == mAppStartMode)
       	{
       		// 読み取りモードメニューを有効に（参照モードの場合は選択させない）
       		mMenuBookMark.add(menuBookMarkS);
       		mMenuBookMark.add(menuBookMarkB);
       		mMenuBookMark.add(menuBookMarkA);
       		mMenuBookMark.add(menuBookMarkO);
       	}
       	
		mMenuBar.add(mMenuShow);
		if (1 == mAppStartMode)
		{
			// 目次ツリーの全開・全閉（参照モードの場合は選択させない）
			mMenuShow.add(menuTreeExpand);
			mMenuShow.add(menuTreeCollapse);
			mMenuShow.addSeparator();
		}
		mMenuShow.add(menuUpdate);
		
		mMenuBar.add(mMenuTool);
		mMenuTool.add(menuSetup);
		mMenuTool.addSeparator();
		mMenuTool.add(menuInit);
		
		mMenuBar.add(mMenuHelp);
       	mMenuHelp.add(menuDocument);
       	mMenuHelp.addSeparator();
       	mMenuHelp.add(menuAbout);
       	
       	this.getRootPane().setJMenuBar(mMenuBar);
    }
    

}
