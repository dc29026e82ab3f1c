package jp.dalvolix.itbrains.itglossary.form;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;

public class ItbMainFrame extends JFrame implements WindowListener,
		ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener {

  private ItbSetupAppInfo mSetupAppInfo = 
  		new ItbSetupAppInfo("ItbItGlossary.ini");

	// control
  private JTabbedPane mTabControl = new JTabbedPane();
  
  // search box control
  private JScrollPane mScrSearchRes = null;
  private JTable mTblSearchRes = null;
  
  // output list control
  private JScrollPane mScrOutputContents = null;
  private JTable mTblOutputContents = null;
  
  // text box control
  private JScrollPane mScrTitle = null;
  private JScrollPane mScrContents = null;
  private JTextArea mTxtContents = new JTextArea();
  private Highlighter.HighlightPainter mSecPainter = null;
  private Highlighter.HighlightPainter mHltPainter = null;
  
  // exam list control
  private JScrollPane mScrExam = null;
  private JTable mTblExam = null;	
  private ItbDefaultTableModel mTmExam = null;

  /**
   * initiallizes contents text area.
   */
  private void initPageContents() {

    // set text control
    mTxtContents.setFont(new Font(mSetupAppInfo.getContentsFontName(), 
    							mSetupAppInfo.getContentsFontStyle(),  
    							mSetupAppInfo.getContentsFontSize()));
    mTxtContents.setEditable(false);
    mTxtContents.setLineWrap(false);
    mTxtContents.setBackground(Color.getColor("", 
    							mSetupAppInfo.getContentsBackColor()));
    mTxtContents.setForeground(Color.getColor("", 
    							mSetupAppInfo.getContentsForeColor()));
    mTxtContents.setSelectedTextColor(Color.getColor("", 
    							mSetupAppInfo.getContentsSelectForeColor()));
    mTxtContents.setSelectionColor(Color.getColor("", 
    							mSetupAppInfo.getContentsSelectBackColor()));
    mTxtContents.addMouseListener(this);

    // set highlighter
    mSecPainter = new DefaultHighlighter.DefaultHighlightPainter(
						Color.getColor("", 
		    							mSetupAppInfo.getContentsSectionColor()));
    mHltPainter = new DefaultHighlighter.DefaultHighlightPainter(
						Color.getColor("", 
		    							mSetupAppInfo.getContentsHighlightColor()));

    // stop cut&paste keyevent
    Action beep = new DefaultEditorKit.BeepAction();
    ActionMap am = mTxtContents.getActionMap(); 
    am.put("cut-to-clipboard", beep); 
    am.put("copy-to-clipboard", beep); 
    am.put("paste-from-clipboard", beep);
    
    // set scroll pane
    mScrContents = new JScrollPane(mTxtContents);
    mScrContents.setPreferredSize(new Dimension(mSetupAppInfo.getContentsWidth(), 
    									mSetupAppInfo.getContentsHeight()));
  }

  /**
	 * initiallizes exam list table.
	 */
	private void initPageExamList() {

		// initialize table model
		String[] colExam = { "略号", "試験名", "出題年", "季節", "時間帯", "問番号" };
		mTmExam = new ItbDefaultTableModel(colExam, 0);

		// set table
		mTblExam = new JTable(mTmExam);
		mTblExam.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		mTblExam.setFont(new Font(mSetupAppInfo.getExamFontName(), 
  										mSetupAppInfo.getExamFontStyle(),  
    								mSetupAppInfo.getExamFontSize()));
		mTblExam.setBackground(Color.getColor("", 
				mSetupAppInfo.getExamBackColor()));
		mTblExam.setForeground(Color.getColor("", 
				mSetupAppInfo.getExamForeColor()));
		mTblExam.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		mTblExam.getTableHeader().setReorderingAllowed(false);
		mTblExam.addMouseListener(this);

		DefaultTableCellRenderer rendExamL = new DefaultTableCellRenderer();
    rendExamL.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);	
  	DefaultTableCellRenderer rendExamC = new DefaultTableCellRenderer();
  	rendExamC.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);	
		DefaultTableColumnModel colmdlExam = (DefaultTableColumnModel) mTblExam.getColumnModel();
		colmdlExam.getColumn(0).setPreferredWidth(mSetupAppInfo.getExamIdWidth());
    colmdlExam.getColumn(0).setCellRenderer(rendExamC);
		colmdlExam.getColumn(1).setPreferredWidth(mSetupAppInfo.getExamNameWidth()); 
		colmdlExam.getColumn(1).setCellRenderer(rendExamL);
		colmdlExam.getColumn(2).setPreferredWidth(mSetupAppInfo.getExamYearWidth()); 
		colmdlExam.getColumn(2).setCellRenderer(rendExamC);
		colmdlExam.getColumn(3).setPreferredWidth(mSetupAppInfo.getExamSeasonWidth()); 
		colmdlExam.getColumn(3).setCellRenderer(rendExamC);
		colmdlExam.getColumn(4).setPreferredWidth(mSetupAppInfo.getExamTimeWidth()); 
		colmdlExam.getColumn(4).setCellRenderer(rendExamC);
		colmdlExam.getColumn(5).setPreferredWidth(mSetupAppInfo.getExamQuestionWidth()); 
		colmdlExam.getColumn(5).setCellRenderer(rendExamC);

		// set scroll pane
		mScrExam = new JScrollPane(mTblExam);
    mScrExam.setPreferredSize(new Dimension(mSetupAppInfo.getExamWidth(), 
    									mSetupAppInfo.getExamHeight()));
    mScrExam.addMouseListener(this);
	}
	
  /**
   * saves initial setup information.
   * @return true:Success / false:Failure
   */
  private boolean saveInitSetupInfo() {
  	
  	// set window size
  	mSetupAppInfo.setBaseWidth(800);
  	mSetupAppInfo.setBaseHeight(600);
  	mSetupAppInfo.setCtlWidth(260);
  	mSetupAppInfo.setCtlHeight(420);
  	mSetupAppInfo.setSearchResWidth(260);
  	mSetupAppInfo.setSearchResHeight(70);
  	mSetupAppInfo.setNoWidth(40);
  	mSetupAppInfo.setBookMarkWidth(30);
  	mSetupAppInfo.setNotePageWidth(170);
  	mSetupAppInfo.setOutputListWidth(165);
  	mSetupAppInfo.setOutputListHeight(100);
  	mSetupAppInfo.setOutputModeWidth(30);
  	mSetupAppInfo.setOutputItemWidth(135);
  	mSetupAppInfo.setTitleWidth(240);
  	mSetupAppInfo.setTitleHeight(50);
  	mSetupAppInfo.setContentsWidth(240);
  	mSetupAppInfo.setContentsHeight(365);
  	mSetupAppInfo.setExamWidth(240);
  	mSetupAppInfo.setExamHeight(85);
  	mSetupAppInfo.setExamIdWidth(40);
  	mSetupAppInfo.setExamNameWidth(240);
  	mSetupAppInfo.setExamYearWidth(60);
  	mSetupAppInfo.setExamSeasonWidth(50);
  	mSetupAppInfo.setExamTimeWidth(50);
  	mSetupAppInfo.setExamQuestionWidth(50);
  	
  	// set show examination
  	mSetupAppInfo.setExamShowFE(1);
  	mSetupAppInfo.setExamShowAP(1);
  	mSetupAppInfo.setExamShowCM(1);
  	mSetupAppInfo.setExamShowNW(1);
  	mSetupAppInfo.setExamShowDB(1);
  	mSetupAppInfo.setExamShowES(1);
  	mSetupAppInfo.setExamShowSC(1);

  	// set application options
  	mSetupAppInfo.setSaveSizeInfo(0);
  	mSetupAppInfo.setSaveSearchCond(1);
  	
  	// set font
  	// tree
  	mSetupAppInfo.setTreeFontStyle(Font.ITALIC);
  	mSetupAppInfo.setTreeFontSize(12);
  	// search condition
  	mSetupAppInfo.setSearchCondFontStyle(Font.ITALIC);
  	mSetupAppInfo.setSearchCondFontSize(12);
  	// search button
  	mSetupAppInfo.setSearchFontStyle(Font.BOLD);
  	mSetupAppInfo.setSearchFontSize(12);
  	// output condition
  	mSetupAppInfo.setOutputCondFontStyle(Font.ITALIC);
  	mSetupAppInfo.setOutputCondFontSize(12);
  	// output button
  	mSetupAppInfo.setOutputFontStyle(Font.BOLD);
  	mSetupAppInfo.setOutputFontSize(12);
  	// search result
  	mSetupAppInfo.setSearchResFontStyle(Font.ITALIC);
  	mSetupAppInfo.setSearchResFontSize(12);
  	// root title
  	mSetupAppInfo.setRootFontStyle(Font.PLAIN);
  	mSetupAppInfo.setRootFontSize(10);
  	// term title
  	mSetupAppInfo.setTitleFontStyle(Font.PLAIN);
  	mSetupAppInfo.setTitleFontSize(14);
  	// term description
  	mSetupAppInfo.setContentsFontStyle(Font.PLAIN);
  	mSetupAppInfo.setContentsFontSize(12);
  	// exam list
  	mSetupAppInfo.setExamFontStyle(Font.PLAIN);
  	mSetupAppInfo.setExamFontSize(12);
  	
  	return mSetupAppInfo.save();
  }

  /**
   * save size information.
   * @return true:Success / false:Failure
   */
  private boolean saveSizeInfo() {

  	// if save flag is off, not save 
  	if(mSetupAppInfo.getSaveSizeInfo() == 0)
  		return true;

  	// MainFrame
  	mSetupAppInfo.setBaseWidth(getWidth());
  	mSetupAppInfo.setBaseHeight(getHeight());
  	
  	// Control
  	mSetupAppInfo.setCtlWidth(mTabControl.getWidth());

  	mSetupAppInfo.setCtlHeight(mTabControl.getHeight());
  	
  	// OutputContents
  	DefaultTableColumnModel colmdlOutputContens 
  		= (DefaultTableColumnModel) mTblOutputContents.getColumnModel();
  	mSetupAppInfo.setOutputModeWidth(colmdlOutputContens.getColumn(0).
  																	getPreferredWidth());
  	mSetupAppInfo.setOutputItemWidth(colmdlOutputContens.getColumn(1).
  																	getPreferredWidth());
  	mSetupAppInfo.setOutputListWidth(mScrOutputContents.getWidth());
  	mSetupAppInfo.setOutputListHeight(mScrOutputContents.getHeight());
  	
  	// SearchRes
  	mSetupAppInfo.setSearchResWidth(mScrSearchRes.getWidth());
  	mSetupAppInfo.setSearchResHeight(mScrSearchRes.getHeight());
  	DefaultTableColumnModel colmdlSearchRes 
  		= (DefaultTableColumnModel) mTblSearchRes.getColumnModel();
  	mSetupAppInfo.setNoWidth(colmdlSearchRes.getColumn(1).
  																	getPreferredWidth());
  	mSetupAppInfo.setBookMarkWidth(colmdlSearchRes.getColumn(2).
  																	getPreferredWidth());
  	mSetupAppInfo.setNotePageWidth(colmdlSearchRes.getColumn(3).
  																	getPreferredWidth());
  	
  	// Title
  	mSetupAppInfo.setTitleWidth(mScrTitle.getWidth());
  	mSetupAppInfo.setTitleHeight(mScrTitle.getHeight());
  	
  	// Contents
  	mSetupAppInfo.setContentsWidth(mScrContents.getWidth());
  	mSetupAppInfo.setContentsHeight(mScrContents.getHeight());
  	
  	// Exam List
  	mSetupAppInfo.setExamWidth(mScrExam.getWidth());
  	mSetupAppInfo.setExamHeight(mScrExam.getHeight());
  	DefaultTableColumnModel colmdlExam 
  		= (DefaultTableColumnModel) mTblExam.getColumnModel();
  	mSetupAppInfo.setExamIdWidth(colmdlExam.getColumn(0).
  																	getPreferredWidth());
  	mSetupAppInfo.setExamNameWidth(colmdlExam.getColumn(1).
  																	getPreferredWidth());
  	mSetupAppInfo.setExamYearWidth(colmdlExam.getColumn(2).
  																	getPreferredWidth());
  	mSetupAppInfo.setExamSeasonWidth(colmdlExam.getColumn(3).
  																	getPreferredWidth());
  	mSetupAppInfo.setExamTimeWidth(colmdlExam.getColumn(4).
  																	getPreferredWidth());
  	mSetupAppInfo.setExamQuestionWidth(colmdlExam.getColumn(5).
  																	getPreferredWidth());

  	// save
  	return mSetupAppInfo.save();
  }

}
