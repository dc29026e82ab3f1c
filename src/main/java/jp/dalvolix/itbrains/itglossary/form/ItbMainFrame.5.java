package jp.dalvolix.itbrains.itglossary.form;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;
import jp.dalvolix.itbrains.lib.attr.ItbDateTime;

public class ItbMainFrame extends JFrame implements
		WindowListener,
		ActionListener,
		MouseListener,
		TreeSelectionListener,
		ListSelectionListener {

	/*
	 * 設定ファイルインスタンス
	 */
	private ItbSetupAppInfo mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");
	
	/*
	 * 辞書ツリーインスタンス
	 */
	private JTree mTreeContents = new JTree(mTreeNode);
	private JScrollPane mScrSearch = null;
	
	/*
	 * 検索条件部品インスタンス
	 */
	// 検索パネル
	private JPanel mPnlSearch		= new JPanel();
	// 上パネル(検索条件)
	private JPanel mPnlSearchCond	= new JPanel();
	// 下パネル(抽出開始ボタン)
	private JPanel mPnlSearchButton	= new JPanel();
	
	// 検索対象文字列
	private JLabel mLblSearchStr 	= new JLabel("以下の文字列を含むページ抽出");	
	private JTextField mTxtSearchStr	= new JTextField(30);
	private JCheckBox mChkSchAllAgree    = new JCheckBox("空白をAND条件とする");
	private JCheckBox mChkSchDistinction = new JCheckBox("大／小文字を区別する");
	private JCheckBox mChkSchTitleOnly = new JCheckBox("タイトルのみ比較する");
	
	// 読取ブックマーク
	private JLabel mLblSchBookMark = new JLabel("読取モードのページ抽出");
	private JCheckBox mChkSchBookMarkS= new JCheckBox("未読");
	private JCheckBox mChkSchBookMarkB= new JCheckBox("読中");
	private JCheckBox mChkSchBookMarkA= new JCheckBox("既読");
	private JCheckBox mChkSchBookMarkO= new JCheckBox("他");
	
	// 公式記述ページ
	private JLabel mLblSchFormula = new JLabel("公式を記述したページ抽出");
	private JCheckBox mChkSchFormula= new JCheckBox("公式記述ページ");
	
	// 試験
	private JLabel mLblSchExam = new JLabel("試験に出題されたページ抽出");
	private JCheckBox mChkSchExamFE= new JCheckBox("FE");
	private JCheckBox mChkSchExamAP= new JCheckBox("AP");
	private JCheckBox mChkSchExamCM= new JCheckBox("高共");
	private JCheckBox mChkSchExamNW= new JCheckBox("NW");
	private JCheckBox mChkSchExamDB= new JCheckBox("DB");
	private JCheckBox mChkSchExamES= new JCheckBox("ES");
	private JCheckBox mChkSchExamSC= new JCheckBox("SC");
	
	private JLabel mLblSchExamYear		= new JLabel("出題年");
	private JLabel mLblSchExamSeason	= new JLabel("季節");
	private JLabel mLblSchExamTime		= new JLabel("時間帯");
	private JLabel mLblSchExamQuestion	= new JLabel("問番号");
	
	private JComboBox<String> mCboSchExamYear	 = new JComboBox<String>();
	private JComboBox<String> mCboSchExamSeason   = new JComboBox<String>();
	private JComboBox<String> mCboSchExamTime  	 = new JComboBox<String>();
	private JComboBox<String> mCboSchExamQuestion= new JComboBox<String>();
	
	private JCheckBox mChkSchExamNone	= new JCheckBox("試験未出題ページ抽出");
	
	// 抽出クリア／開始
	private JButton mBtnSearchClear	= new JButton("抽出条件クリア");
	private JButton mBtnSearch 	= new JButton("抽出開始");


	/************************************
	 *   検索条件作成					*
	 ************************************/
	private void initSearch(){
		mPnlSearch.setLayout(new BorderLayout());
		GridBagLayout gbl = new GridBagLayout();		// GridBag
		mPnlSearchCond.setLayout(gbl);
		int ix = 1;	// 行位置(初回は1)
		
		// 抽出クリアボタン作成
		mBtnSearchClear.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										 mSetupAppInfo.getSearchCondFontStyle(),
										 mSetupAppInfo.getSearchCondFontSize()));
		mBtnSearchClear.addActionListener(this);
		addComponentToPanel(mPnlSearchCond, gbl, mBtnSearchClear, 0, ix++, 5, 1);
		
		// 検索文字列
		mLblSearchStr.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 Font.BOLD,
				 mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSearchStr, 0, ix++, 5, 1);
		mTxtSearchStr.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 mSetupAppInfo.getSearchCondFontStyle(),
				 mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mTxtSearchStr, 0, ix++, 5, 1);
		
		mChkSchAllAgree.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 						 mSetupAppInfo.getSearchCondFontStyle(),
				 						 mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchAllAgree, 1, ix++, 5, 1);
		mChkSchDistinction.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 					mSetupAppInfo.getSearchCondFontStyle(),
				 					mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchDistinction, 1, ix++, 5, 1);		
		mChkSchTitleOnly.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
	 					mSetupAppInfo.getSearchCondFontStyle(),
	 					mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchTitleOnly, 1, ix++, 5, 1);		
		
		// 区切線
		JSeparator separator1 = new JSeparator(JSeparator.HORIZONTAL);
		separator1.setPreferredSize(new Dimension(mSetupAppInfo.getSeparatorWidth(), mSetupAppInfo.getSeparatorHeight()));
		addComponentToPanel(mPnlSearchCond, gbl, separator1, 0, ix++, 5, 1);
		
		// 読み取りブックマーク
		mLblSchBookMark.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							Font.BOLD,
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchBookMark, 0, ix++, 5, 1);
		mChkSchBookMarkS.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							mSetupAppInfo.getSearchCondFontStyle(),
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchBookMarkS, 1, ix, 1, 1);
		mChkSchBookMarkB.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							mSetupAppInfo.getSearchCondFontStyle(),
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchBookMarkB, 2, ix, 1, 1);
		mChkSchBookMarkA.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							mSetupAppInfo.getSearchCondFontStyle(),
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchBookMarkA, 3, ix, 1, 1);
		mChkSchBookMarkO.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							mSetupAppInfo.getSearchCondFontStyle(),
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchBookMarkO, 4, ix++, 1, 1);
		
		// 区切線
		JSeparator separator2 = new JSeparator(JSeparator.HORIZONTAL);
		separator2.setPreferredSize(new Dimension(mSetupAppInfo.getSeparatorWidth(), mSetupAppInfo.getSeparatorHeight()));
		addComponentToPanel(mPnlSearchCond, gbl, separator2, 0, ix++, 5, 1);
		
		// 公式記述ページ
		mLblSchFormula.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							Font.BOLD,
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchFormula, 0, ix++, 5, 1);
		mChkSchFormula.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				 							mSetupAppInfo.getSearchCondFontStyle(),
				 							mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchFormula, 1, ix++, 4, 1);
		
		// 区切線
		JSeparator separator3 = new JSeparator(JSeparator.HORIZONTAL);
		separator3.setPreferredSize(new Dimension(mSetupAppInfo.getSeparatorWidth(), mSetupAppInfo.getSeparatorHeight()));
		addComponentToPanel(mPnlSearchCond, gbl, separator3, 0, ix++, 5, 1);
		
		// 試験出題ページ
		mLblSchExam.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										Font.BOLD,
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchExam, 0, ix++, 5, 1);
		mChkSchExamFE.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamFE, 1, ix, 1, 1);
		mChkSchExamAP.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamAP, 2, ix, 1, 1);
		mChkSchExamCM.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamCM, 3, ix++, 2, 1);
		mChkSchExamNW.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamNW, 1, ix, 1, 1);
		mChkSchExamDB.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamDB, 2, ix, 1, 1);
		mChkSchExamES.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamES, 3, ix, 1, 1);
		mChkSchExamSC.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamSC, 4, ix++, 1, 1);
		mLblSchExamYear.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchExamYear, 1, ix, 1, 1);
		mLblSchExamSeason.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchExamSeason, 2, ix, 1, 1);
		mLblSchExamTime.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchExamTime, 3, ix, 1, 1);
		mLblSchExamQuestion.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mLblSchExamQuestion, 4, ix++, 1, 1);
		
		mCboSchExamYear.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		mCboSchExamYear.addItem("");
		ItbDateTime now = new ItbDateTime();
		try{
			// 西暦2004年から今までをaddする。
			for (int i=2004;now.getYear()>=i;i++){
				mCboSchExamYear.addItem(String.valueOf(i));
			}
		}finally{
			now = null;
		}
		addComponentToPanel(mPnlSearchCond, gbl, mCboSchExamYear, 1, ix, 1, 1);
		
		mCboSchExamSeason.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				mSetupAppInfo.getSearchCondFontStyle(),
				mSetupAppInfo.getSearchCondFontSize()));
		mCboSchExamSeason.addItem("");
		mCboSchExamSeason.addItem("春");
		mCboSchExamSeason.addItem("秋");
		mCboSchExamSeason.addItem("―");
		addComponentToPanel(mPnlSearchCond, gbl, mCboSchExamSeason, 2, ix, 1, 1);

		mCboSchExamTime.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				mSetupAppInfo.getSearchCondFontStyle(),
				mSetupAppInfo.getSearchCondFontSize()));
		mCboSchExamTime.addItem("");
		mCboSchExamTime.addItem("午前");
		mCboSchExamTime.addItem("午後");
		mCboSchExamTime.addItem("午後Ⅰ");
		mCboSchExamTime.addItem("午後Ⅱ");
		mCboSchExamTime.addItem("科目Ａ");
		mCboSchExamTime.addItem("科目Ｂ");
		addComponentToPanel(mPnlSearchCond, gbl, mCboSchExamTime, 3, ix, 1, 1);

		mCboSchExamQuestion.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
				mSetupAppInfo.getSearchCondFontStyle(),
				mSetupAppInfo.getSearchCondFontSize()));
		mCboSchExamQuestion.addItem("");
		
		for (int i=1;80>=i;i++){
			mCboSchExamQuestion.addItem(String.format("%02d", i));
		}
		addComponentToPanel(mPnlSearchCond, gbl, mCboSchExamQuestion, 4, ix++, 1, 1);
		
		mChkSchExamNone.setFont(new Font(mSetupAppInfo.getSearchCondFontName(),
										mSetupAppInfo.getSearchCondFontStyle(),
										mSetupAppInfo.getSearchCondFontSize()));
		addComponentToPanel(mPnlSearchCond, gbl, mChkSchExamNone, 1, ix++, 4, 1);
		
		// 区切線
		JSeparator separator4 = new JSeparator(JSeparator.HORIZONTAL);
		separator4.setPreferredSize(new Dimension(mSetupAppInfo.getSeparatorWidth(), mSetupAppInfo.getSeparatorHeight()));
		addComponentToPanel(mPnlSearchCond, gbl, separator4, 0, ix++, 5, 1);
		
		////////////////////////////////////////////////
		// 開始ボタン
		mPnlSearchButton.setLayout(new BorderLayout());
		mBtnSearch.setFont(new Font(mSetupAppInfo.getSearchFontName(),
									mSetupAppInfo.getSearchFontStyle(),
									mSetupAppInfo.getSearchFontSize()));
		// 0行目はROOT
		if (1<mTreeContents.getRowCount()){
			mBtnSearch.setEnabled(true);
		}else{
			mBtnSearch.setEnabled(false);
		}
		mBtnSearch.addActionListener(this);
		mPnlSearchButton.add(mBtnSearch, BorderLayout.CENTER);

		// パネル統合
		mPnlSearch.add(mPnlSearchCond, BorderLayout.NORTH);
		mPnlSearch.add(mPnlSearchButton, BorderLayout.SOUTH);
		
		// スクロール可能設定
		mScrSearch = new JScrollPane(mPnlSearch);
	}
}
