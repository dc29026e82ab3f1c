package jp.dalvolix.itbrains.itglossary.form;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;

public class ItbMainFrame extends JFrame implements WindowListener, ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener {
  private int mAppStartMode = 1;
  private ItbSetupAppInfo mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");
  private JTree mTreeContents = new JTree(mTreeNode);
  private JScrollPane mScrSearchRes = null;
  private JTable mTblSearchRes = null;
  private ItbDefaultTableModel mTmSearchRes = null;
  private JScrollPane mScrOutput = null;
  private JPanel mPnlOutput = new JPanel();
  private JPanel mPnlOutputCond = new JPanel();
  private JPanel mPnlOutputButton = new JPanel();
  private JLabel mLblOutputFile = new JLabel("出力ファイルパス");
  private JTextField mTxtOutputFile = new JTextField(30);
  private JButton mBtnOutputFile = new JButton("選択");
  private JFileChooser mFcOutputFile = new JFileChooser();
  private JLabel mLblOutputSeq = new JLabel("出力順");
  private JRadioButton mRdoOutputTree = new JRadioButton("目次順", true);
  private JRadioButton mRdoOutputExam = new JRadioButton("試験別");
  private JLabel mLblOutputRange = new JLabel("出力範囲");
  private JRadioButton mRdoOutputAll = new JRadioButton("全ページ", true);
  private JRadioButton mRdoOutputSchRes = new JRadioButton("抽出結果");
  private JLabel mLblOutputContents = new JLabel("出力内容");
  private JLabel mLblOutputDelim = new JLabel(" 項目区切り文字");
  private JRadioButton mRdoOutputDelimComma = new JRadioButton("コンマ", true);
  private JRadioButton mRdoOutputDelimTab = new JRadioButton("タブ");
  private JLabel mLblOutputEnclose = new JLabel(" 項目囲み文字");
  private JRadioButton mRdoOutputEncloseNone = new JRadioButton("(なし)", true);
  private JRadioButton mRdoOutputEncloseSingle = new JRadioButton("'");
  private JRadioButton mRdoOutputEncloseDouble = new JRadioButton("\"");
  private JCheckBox mChkOutputMidasi = new JCheckBox("見出しを出力する", true);
  private JScrollPane mScrOutputContents = null;
  private JTable mTblOutputContents = null;
  private ItbDefaultTableModel mTmOutputContents = null;
  private JButton mBtnOutputListUp = new JButton("↑");
  private JButton mBtnOutputListDown = new JButton("↓");
  private JButton mBtnOutput = new JButton("出力開始");
  private JScrollPane mScrTitle = null;
  private JPanel mPnlTitle = new JPanel();
  private JLabel mLblRoot = new JLabel("", JLabel.LEFT);
  private JLabel mLblTitle = new JLabel("", JLabel.LEFT);

  private void initOutput() {
      mPnlOutput.setLayout(new BorderLayout());
      GridBagLayout gbl = new GridBagLayout();
      mPnlOutputCond.setLayout(gbl);
      mPnlOutputButton.setLayout(new BorderLayout());
      mLblOutputFile.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), Font.BOLD, mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mLblOutputFile, 0, 1, 4, 1);
      mTxtOutputFile.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mTxtOutputFile, 0, 2, 3, 1);
      mBtnOutputFile.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), 10));
      mBtnOutputFile.addActionListener(this);
      addComponentToPanel(mPnlOutputCond, gbl, mBtnOutputFile, 3, 2, 1, 1);
      FileNameExtensionFilter filter1 = new FileNameExtensionFilter("TXTファイル(*.txt)", ".txt".substring(1), "text");
      FileNameExtensionFilter filter2 = new FileNameExtensionFilter("CSVファイル(*.csv)", ".csv".substring(1), "csv");
      mFcOutputFile.addChoosableFileFilter(filter1);
      mFcOutputFile.addChoosableFileFilter(filter2);
      mLblOutputSeq.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), Font.BOLD, mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mLblOutputSeq, 0, 3, 4, 1);
      ButtonGroup bgOutputList = new ButtonGroup();
      bgOutputList.add(mRdoOutputTree);
      bgOutputList.add(mRdoOutputExam);
      mRdoOutputTree.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputTree, 0, 4, 1, 1);
      mRdoOutputExam.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputExam, 1, 4, 1, 1);
      JSeparator separator1 = new JSeparator(JSeparator.HORIZONTAL);
      separator1.setPreferredSize(new Dimension(mSetupAppInfo.getSeparatorWidth(), mSetupAppInfo.getSeparatorHeight()));
      addComponentToPanel(mPnlOutputCond, gbl, separator1, 0, 5, 4, 1);
      mLblOutputRange.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), Font.BOLD, mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mLblOutputRange, 0, 6, 4, 1);
      ButtonGroup bgOutputRange = new ButtonGroup();
      bgOutputRange.add(mRdoOutputAll);
      bgOutputRange.add(mRdoOutputSchRes);
      mRdoOutputAll.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputAll, 0, 7, 1, 1);
      mRdoOutputSchRes.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputSchRes, 1, 7, 1, 1);
      if (2 == mAppStartMode) {
          mRdoOutputAll.setEnabled(false);
          mRdoOutputSchRes.setSelected(true);
      }
      JSeparator separator2 = new JSeparator(JSeparator.HORIZONTAL);
      separator2.setPreferredSize(new Dimension(mSetupAppInfo.getSeparatorWidth(), mSetupAppInfo.getSeparatorHeight()));
      addComponentToPanel(mPnlOutputCond, gbl, separator2, 0, 8, 4, 1);
      mLblOutputContents.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), Font.BOLD, mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mLblOutputContents, 0, 9, 4, 1);
      mLblOutputDelim.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mLblOutputDelim, 0, 10, 4, 1);
      ButtonGroup bgOutputDelim = new ButtonGroup();
      bgOutputDelim.add(mRdoOutputDelimComma);
      bgOutputDelim.add(mRdoOutputDelimTab);
      mRdoOutputDelimComma.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputDelimComma, 0, 11, 1, 1);
      mRdoOutputDelimTab.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputDelimTab, 1, 11, 1, 1);
      mLblOutputEnclose.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mLblOutputEnclose, 0, 12, 4, 1);
      ButtonGroup bgOutputEnclose = new ButtonGroup();
      bgOutputEnclose.add(mRdoOutputEncloseNone);
      bgOutputEnclose.add(mRdoOutputEncloseSingle);
      bgOutputEnclose.add(mRdoOutputEncloseDouble);
      mRdoOutputEncloseNone.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputEncloseNone, 0, 13, 1, 1);
      mRdoOutputEncloseSingle.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputEncloseSingle, 1, 13, 1, 1);
      mRdoOutputEncloseDouble.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mRdoOutputEncloseDouble, 2, 13, 1, 1);
      mChkOutputMidasi.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      addComponentToPanel(mPnlOutputCond, gbl, mChkOutputMidasi, 0, 14, 4, 1);
      initOutputList();
      addComponentToPanel(mPnlOutputCond, gbl, mScrOutputContents, 0, 15, 3, 1);
      mBtnOutputListUp.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), 10));
      mBtnOutputListUp.addActionListener(this);
      addComponentToPanel(mPnlOutputCond, gbl, mBtnOutputListUp, 0, 16, 1, 1);
      mBtnOutputListDown.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), 10));
      mBtnOutputListDown.addActionListener(this);
      addComponentToPanel(mPnlOutputCond, gbl, mBtnOutputListDown, 1, 16, 1, 1);
      mBtnOutput.setFont(new Font(mSetupAppInfo.getOutputFontName(), mSetupAppInfo.getOutputFontStyle(), mSetupAppInfo.getOutputFontSize()));
      if (1 < mTreeContents.getRowCount()) {
          mBtnOutput.setEnabled(true);
      } else {
          mBtnOutput.setEnabled(false);
      }
      mBtnOutput.addActionListener(this);
      mPnlOutputButton.add(mBtnOutput, BorderLayout.CENTER);
      mPnlOutput.add(mPnlOutputCond, BorderLayout.NORTH);
      mPnlOutput.add(mPnlOutputButton, BorderLayout.SOUTH);
      mScrOutput = new JScrollPane(mPnlOutput);
  }

  private void initOutputList() {
      String[] colContens = {"出", "出力項目"};
      Object[][] rowData = {
              {new Boolean(true), "NO"},
              {new Boolean(true), "ルート"},
              {new Boolean(true), "タイトル"},
              {new Boolean(true), "サブタイトル"},
              {new Boolean(true), "読取モード"},
              {new Boolean(true), "公式"},
              {new Boolean(true), "説明"},
              {new Boolean(true), "試験(FE)"},
              {new Boolean(true), "試験(AP)"},
              {new Boolean(true), "試験(高共)"},
              {new Boolean(true), "試験(NW)"},
              {new Boolean(true), "試験(DB)"},
              {new Boolean(true), "試験(ES)"},
              {new Boolean(true), "試験(SC)"},};
      mTmOutputContents = new ItbDefaultTableModel(rowData, colContens);
      mTmOutputContents.setEditableCell(0);
      mTblOutputContents = new JTable(mTmOutputContents);
      mTblOutputContents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mTblOutputContents.setFont(new Font(mSetupAppInfo.getOutputCondFontName(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize()));
      mTblOutputContents.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      mTblOutputContents.getTableHeader().setReorderingAllowed(false);
      DefaultTableCellRenderer rendSearchResL = new DefaultTableCellRenderer();
      rendSearchResL.setHorizontalAlignment(JLabel.LEFT);
      ItbDefaultTableCellRenderer rendSearchResC = new ItbDefaultTableCellRenderer(0);
      rendSearchResC.setHorizontalAlignment(JLabel.CENTER);
      DefaultTableColumnModel colmdlOutputContens = (DefaultTableColumnModel) mTblOutputContents.getColumnModel();
      JCheckBox cbxSel = new JCheckBox("", true);
      colmdlOutputContens.getColumn(0).setCellEditor(new DefaultCellEditor(cbxSel));
      colmdlOutputContens.getColumn(0).setPreferredWidth(mSetupAppInfo.getOutputModeWidth());
      colmdlOutputContens.getColumn(0).setMinWidth(mSetupAppInfo.getOutputModeWidth());
      colmdlOutputContens.getColumn(0).setMaxWidth(mSetupAppInfo.getOutputModeWidth());
      colmdlOutputContens.getColumn(0).setCellRenderer(rendSearchResC);
      colmdlOutputContens.getColumn(1).setPreferredWidth(mSetupAppInfo.getOutputItemWidth());
      colmdlOutputContens.getColumn(1).setMinWidth(mSetupAppInfo.getOutputItemWidth());
      colmdlOutputContens.getColumn(1).setMaxWidth(mSetupAppInfo.getOutputItemWidth());
      colmdlOutputContens.getColumn(1).setCellRenderer(rendSearchResL);
      mScrOutputContents = new JScrollPane(mTblOutputContents);
      mScrOutputContents.setPreferredSize(new Dimension(mSetupAppInfo.getOutputListWidth(), mSetupAppInfo.getOutputListHeight()));
  }

  private void initSearchResList() {
        String[] colSearchRes = {"", "NO", "読", "ページ名"};
        mTmSearchRes = new ItbDefaultTableModel(colSearchRes, 0);
        mTblSearchRes = new JTable(mTmSearchRes);
        mTblSearchRes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mTblSearchRes.setFont(new Font(mSetupAppInfo.getSearchResFontName(), mSetupAppInfo.getSearchResFontStyle(), mSetupAppInfo.getSearchResFontSize()));
        mTblSearchRes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mTblSearchRes.getSelectionModel().addListSelectionListener(this);
        mTblSearchRes.getTableHeader().setReorderingAllowed(false);
        mTblSearchRes.addMouseListener(this);
        DefaultTableCellRenderer rendSearchResL = new DefaultTableCellRenderer();
        rendSearchResL.setHorizontalAlignment(JLabel.LEFT);
        DefaultTableCellRenderer rendSearchResC = new DefaultTableCellRenderer();
        rendSearchResC.setHorizontalAlignment(JLabel.CENTER);
        DefaultTableCellRenderer rendSearchResR = new DefaultTableCellRenderer();
        rendSearchResR.setHorizontalAlignment(JLabel.RIGHT);
        DefaultTableColumnModel colmdlSearchRes = (DefaultTableColumnModel) mTblSearchRes.getColumnModel();
        colmdlSearchRes.getColumn(0).setPreferredWidth(mSetupAppInfo.getNodeWidth());
        colmdlSearchRes.getColumn(0).setMinWidth(mSetupAppInfo.getNodeWidth());
        colmdlSearchRes.getColumn(0).setMaxWidth(mSetupAppInfo.getNodeWidth());
        colmdlSearchRes.getColumn(1).setPreferredWidth(mSetupAppInfo.getNoWidth());
        colmdlSearchRes.getColumn(1).setCellRenderer(rendSearchResR);
        colmdlSearchRes.getColumn(2).setPreferredWidth(mSetupAppInfo.getBookMarkWidth());
        colmdlSearchRes.getColumn(2).setCellRenderer(rendSearchResC);
        colmdlSearchRes.getColumn(3).setPreferredWidth(mSetupAppInfo.getNotePageWidth());
        colmdlSearchRes.getColumn(3).setCellRenderer(rendSearchResL);
        mScrSearchRes = new JScrollPane(mTblSearchRes);
        mScrSearchRes.setPreferredSize(new Dimension(mSetupAppInfo.getSearchResWidth(), mSetupAppInfo.getSearchResHeight()));
  }

  private void initPageTitle() {
    mLblRoot.setFont(new Font(mSetupAppInfo.getRootFontName(), mSetupAppInfo.getRootFontStyle(), mSetupAppInfo.getRootFontSize()));
    mLblRoot.setForeground(Color.getColor("", mSetupAppInfo.getTitleForeColor()));
    mLblRoot.addMouseListener(this);
    mLblTitle.setFont(new Font(mSetupAppInfo.getTitleFontName(), mSetupAppInfo.getTitleFontStyle(), mSetupAppInfo.getTitleFontSize()));
    mLblTitle.setForeground(Color.getColor("", mSetupAppInfo.getTitleForeColor()));
    mLblTitle.addMouseListener(this);
    mPnlTitle.setLayout(new BorderLayout());
    mPnlTitle.setBackground(Color.getColor("", mSetupAppInfo.getTitleBackColor()));
    mPnlTitle.add(mLblRoot, BorderLayout.NORTH);
    mPnlTitle.add(mLblTitle, BorderLayout.CENTER);
    mScrTitle = new JScrollPane(mPnlTitle);
    mScrTitle.setPreferredSize(new Dimension(mSetupAppInfo.getTitleWidth(), mSetupAppInfo.getTitleHeight()));
  }
}
