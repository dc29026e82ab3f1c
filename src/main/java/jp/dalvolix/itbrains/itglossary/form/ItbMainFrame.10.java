package jp.dalvolix.itbrains.itglossary.form;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import jp.dalvolix.itbrains.itglossary.file.DatFile;
import jp.dalvolix.itbrains.itglossary.file.ItbNoteOutput;
import jp.dalvolix.itbrains.itglossary.file.PageFile;
import jp.dalvolix.itbrains.lib.attr.ItbString;

public class ItbMainFrame extends JFrame implements WindowListener, ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener
{
	private DatFile mDatFile = null;
	private ItbDefaultMutableTreeNode mTreeNode = new ItbDefaultMutableTreeNode("");
	private JTextField mTxtSearchStr = new JTextField(30);
	private JCheckBox mChkSchAllAgree = new JCheckBox("空白をAND条件とする");
	private JCheckBox mChkSchDistinction = new JCheckBox("大／小文字を区別する");
	private JCheckBox mChkSchTitleOnly = new JCheckBox("タイトルのみ比較する");
	private JCheckBox mChkSchBookMarkS = new JCheckBox("未読");
	private JCheckBox mChkSchBookMarkB = new JCheckBox("読中");
	private JCheckBox mChkSchBookMarkA = new JCheckBox("既読");
	private JCheckBox mChkSchBookMarkO = new JCheckBox("他");
	private JCheckBox mChkSchFormula = new JCheckBox("公式記述ページ");
	private JCheckBox mChkSchExamFE = new JCheckBox("FE");
	private JCheckBox mChkSchExamAP = new JCheckBox("AP");
	private JCheckBox mChkSchExamCM = new JCheckBox("高共");
	private JCheckBox mChkSchExamNW = new JCheckBox("NW");
	private JCheckBox mChkSchExamDB = new JCheckBox("DB");
	private JCheckBox mChkSchExamES = new JCheckBox("ES");
	private JCheckBox mChkSchExamSC = new JCheckBox("SC");
	private JComboBox<String> mCboSchExamYear = new JComboBox<String>();
	private JComboBox<String> mCboSchExamSeason = new JComboBox<String>();
	private JComboBox<String> mCboSchExamTime = new JComboBox<String>();
	private JComboBox<String> mCboSchExamQuestion = new JComboBox<String>();
	private JCheckBox mChkSchExamNone = new JCheckBox("試験未出題ページ抽出");
	private JTable mTblSearchRes = null;
	private ItbDefaultTableModel mTmSearchRes = null;
	private JTextField mTxtOutputFile = new JTextField(30);
	private JFileChooser mFcOutputFile = new JFileChooser();
	private JRadioButton mRdoOutputTree = new JRadioButton("目次順", true);
	private JRadioButton mRdoOutputExam = new JRadioButton("試験別");
	private JRadioButton mRdoOutputAll = new JRadioButton("全ページ", true);
	private JRadioButton mRdoOutputDelimComma = new JRadioButton("カンマ", true);
	private JRadioButton mRdoOutputEncloseSingle = new JRadioButton("'");
	private JRadioButton mRdoOutputEncloseDouble = new JRadioButton("\"");
	private JCheckBox mChkOutputMidasi = new JCheckBox("見出しを出力する", true);
	private JTable mTblOutputContents = null;
	private ItbDefaultTableModel mTmOutputContents = null;
	private JButton mBtnOutput = new JButton("出力開始");
	private JTable mTblExam = null;
	private JLabel mStatusBar = new JLabel("Ready.");

	/**
	 * 検索条件チェック
	 * @return 検索条件の有無
	 */
	private boolean checkSearchCondition()
	{
		boolean isInput = false;
		boolean chkExam = false;
		
		if (mTxtSearchStr.getText().trim().length() > 0)
		{
			if (4096 < mTxtSearchStr.getText().trim().length())
			{
				JOptionPane.showConfirmDialog(this, "検索文字は4096文字以下で指定してください。", "入力エラー", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				mTxtSearchStr.requestFocusInWindow();
				return false;
			}
			
			isInput = true;
		}
		if (mChkSchBookMarkS.isSelected()) { isInput = true; }
		if (mChkSchBookMarkB.isSelected()) { isInput = true; }
		if (mChkSchBookMarkA.isSelected()) { isInput = true; }
		if (mChkSchBookMarkO.isSelected()) { isInput = true; }
		if (mChkSchFormula.isSelected()) { isInput = true; }
		if (mChkSchExamFE.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (mChkSchExamAP.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (mChkSchExamCM.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (mChkSchExamNW.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (mChkSchExamDB.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (mChkSchExamES.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (mChkSchExamSC.isSelected())
		{
			isInput = true;
			
			chkExam = true;
		}
		if (chkExam)
		{
			if (0 < mCboSchExamYear.getSelectedIndex()) { isInput = true; }
		}
		if ((0< mCboSchExamYear.getSelectedIndex()) && (0 < mCboSchExamSeason.getSelectedIndex())) { isInput = true; }
		if ((0< mCboSchExamSeason.getSelectedIndex()) && (0 < mCboSchExamTime.getSelectedIndex())) { isInput = true; }
		if ((0< mCboSchExamTime.getSelectedIndex()) && (0 < mCboSchExamQuestion.getSelectedIndex())) { isInput = true; }
		if (mChkSchExamNone.isSelected()) { isInput = true; }
		
		return isInput;
	}
	
	/**
	 * 検索条件クリア
	 */
	private void clearSearchCondition()
	{
		mTxtSearchStr.setText("");
		mChkSchAllAgree.setSelected(false);
		mChkSchDistinction.setSelected(false);
		mChkSchTitleOnly.setSelected(false);
		mChkSchBookMarkS.setSelected(false);
		mChkSchBookMarkB.setSelected(false);
		mChkSchBookMarkA.setSelected(false);
		mChkSchBookMarkO.setSelected(false);
		mChkSchFormula.setSelected(false);
		mChkSchExamFE.setSelected(false);
		mChkSchExamAP.setSelected(false);
		mChkSchExamCM.setSelected(false);
		mChkSchExamNW.setSelected(false);
		mChkSchExamDB.setSelected(false);
		mChkSchExamES.setSelected(false);
		mChkSchExamSC.setSelected(false);
		mCboSchExamYear.setSelectedIndex(0);
		mCboSchExamSeason.setSelectedIndex(0);
		mCboSchExamTime.setSelectedIndex(0);
		mCboSchExamQuestion.setSelectedIndex(0);
		mChkSchExamNone.setSelected(false);
		mTxtSearchStr.requestFocusInWindow();
	}
	
	/**
	 * 検索文字列取得
	 * @return 検索文字列のリスト
	 */
	private ArrayList<String> getSearchList()
	{
		ArrayList<String> result = new ArrayList<String>();
		String search = mTxtSearchStr.getText().trim();
		String parts = "";
		
		for (int index = 0; index < search.length(); index++)
		{
			if ((' ' == search.charAt(index)) || ('　' == search.charAt(index)))
			{
				if (0 < parts.length()) { result.add(parts); }
				
				parts = "";
			}
			else
			{
				parts += String.valueOf(search.charAt(index));
			}
		}
		if (0 < parts.length()) { result.add(parts); }
		
		return result;
	}
	
	/**
	 * 試験回リスト取得
	 * @return 試験区分ファイル情報のリスト
	 */
	private ArrayList<String> getExamList()
	{
		ArrayList<String> result = new ArrayList<String>();
		String examYear = (String)mCboSchExamYear.getSelectedItem();
		String examSeason = (String)mCboSchExamSeason.getSelectedItem();
		String examStr = "";
		int year = 0;
		
		if (0 < examYear.length()) { year = ItbString.toInt(examYear); }
		
		try {
			if (mChkSchExamFE.isSelected())
			{
				examStr = String.format("%s%s", "FE", ",");
				examStr += getExamStr("FE", year);
				
				result.add(examStr);
			}
			if (mChkSchExamAP.isSelected())
			{
				if (0 < year)
				{
					examStr = "";
					if (2008 < year)
					{
						examStr += String.format("%s%s", "AP", ",");
						examStr += getExamStr("AP", year);
					}
					else
					{
						examStr += String.format("%s%s", "SW", ",");
						examStr += getExamStr("SW", year);
					}
					
					result.add(examStr);
				}
				else
				{
					result.add(String.format("%s%s", "AP", ","));
					result.add(String.format("%s%s", "SW", ","));
				}
			}
			if (mChkSchExamCM.isSelected())
			{
				examStr = String.format("%s%s", "CM", ",");
				examStr += getExamStr("CM", year);
				
				result.add(examStr);
			}
			if (mChkSchExamNW.isSelected())
			{
				examStr = String.format("%s%s", "NW", ",");
				examStr += getExamStr("NW", year);
				
				result.add(examStr);
			}
			if (mChkSchExamDB.isSelected())
			{
				examStr = String.format("%s%s", "DB", ",");
				examStr += getExamStr("DB", year);
				
				result.add(examStr);
			}
			if (mChkSchExamES.isSelected())
			{
				examStr = String.format("%s%s", "ES", ",");
				examStr += getExamStr("ES", year);
				
				result.add(examStr);
			}
			if (mChkSchExamSC.isSelected())
			{
				if (0 < year)
				{
					examStr = "";
					if (2008 < year)
					{
						examStr += String.format("%s%s", "SC", ",");
						examStr += getExamStr("SC", year);
						
						result.add(examStr);
					}
					else
					{
						if (0 < examSeason.length())
						{
							examStr += String.format("%s%s", "SU", ",");
							examStr += getExamStr("SU", year);
							
							result.add(examStr);
							
							examStr = "";
							examStr += String.format("%s%s", "SV", ",");
							examStr += getExamStr("SV", year);
							
							result.add(examStr);
						}
						else
						{
							if (0 == examSeason.compareTo("h"))
							{
								examStr += String.format("%s%s", "SV", ",");
								examStr += getExamStr("SV", year);
							}
							else
							{
								examStr += String.format("%s%s", "SU", ",");
								examStr += getExamStr("SU", year);
							}
							
							result.add(examStr);
						}
					}
				}
				else
				{
					result.add(String.format("%s%s", "SU", ","));
					result.add(String.format("%s%s", "SV", ","));
					result.add(String.format("%s%s", "SC", ","));
				}
			}
		} catch (Exception ignore) {}
		
		return result;
	}
	
	/**
	 * 試験記号列取得
	 * @param codeAddress 試験記号（FE/SW/AP/CM/NW/DB/ES/SU/SV/SC）
	 * @param year 対象年度
	 * @return 試験記号列
	 */
	private String getExamStr(String codeAddress, int year)
	{
		if (0 >= year) { return ""; }
		
		String examSeason = (String)mCboSchExamSeason.getSelectedItem();
		String examTime = (String)mCboSchExamTime.getSelectedItem();
		String examQuestion = (String)mCboSchExamQuestion.getSelectedItem();
		String result = "";
		boolean addExamTime = false;
		
		try {
			result += String.format("%04d%s", year, ",");
			
			if (0 < examSeason.length())
			{
				result += String.format("%s%s", PageFile.getExamSeasonSymbol(examSeason), ",");
				
				if (0 < examTime.length())
				{
					if (0 == examTime.compareTo(PageFile.getExamTimeName("AM")))
					{
						if ((0 == codeAddress.compareTo("FE"))
						|| (0 == codeAddress.compareTo("SW"))
						|| (0 == codeAddress.compareTo("AP"))
						|| (0 == codeAddress.compareTo("SU"))
						|| (0 == codeAddress.compareTo("SV")))
						{
							result += String.format("%s%s", "AM", ",");
							addExamTime = true;
						}
						else if (0 == codeAddress.compareTo("CM"))
						{
							result += String.format("%s%s", "AM1", ",");
							addExamTime = true;
						}
						else if ((0 == codeAddress.compareTo("NW"))
						|| (0 == codeAddress.compareTo("DB"))
						|| (0 == codeAddress.compareTo("ES")))
						{
							if (2008 < year)
							{
								result += String.format("%s%s", "AM2", ",");
							}
							else
							{
								result += String.format("%s%s", "AM", ",");
							}
							
							addExamTime = true;
						}
						else if (0 == codeAddress.compareTo("SC"))
						{
							result += String.format("%s%s", "AM2", ",");
							addExamTime = true;
						}
					}
					else
					{
						result += String.format("%s%s", PageFile.getExamTimeSymbol(examTime), ",");
						addExamTime = true;
					}
					
					if ((addExamTime) && (0 < examQuestion.length())) { result = String.format("%s%s", result, examQuestion); }
				}
			}
		} catch (Exception ignore) {}
		
		return result;
	}
	
	/**
	 * ファイル選択ダイアログ表示
	 */
	private void showOutputFileSelectDialog()
	{
		File fOutput = new File(mTxtOutputFile.getText());
		
		try {
			mFcOutputFile.setSelectedFile(fOutput);
			int selected = mFcOutputFile.showSaveDialog(this);
			if (JFileChooser.APPROVE_OPTION == selected)
			{
				fOutput = mFcOutputFile.getSelectedFile();
				mTxtOutputFile.setText(fOutput.getAbsolutePath());
				
				if (mRdoOutputTree.isSelected())
				{
					mRdoOutputTree.requestFocusInWindow();
				}
				else
				{
					mRdoOutputExam.requestFocusInWindow();
				}
			}
		} finally {
			fOutput = null;
		}
	}
	
	/**
	 * 出力項目リスト順番入替
	 * @param moveRow リスト移動数
	 */
	private void changeOutputList(int moveRow)
	{
		final int rows = mTblOutputContents.getRowCount();
		int selectRow = mTblOutputContents.getSelectedRow();
		
		if (selectRow < 0) { return; }
		
		if ((selectRow <= 0) && (moveRow < 0)) { return; }
		else
		{
			if ((selectRow >= rows - 1) && (moveRow > 0)) { return; }
		}
		
		Boolean boMode = (Boolean)mTmOutputContents.getValueAt(selectRow + moveRow, 0);
		String strItem = (String)mTmOutputContents.getValueAt(selectRow + moveRow, 1);
		
		mTmOutputContents.setValueAt(mTmOutputContents.getValueAt(selectRow, 0), selectRow + moveRow, 0);
		mTmOutputContents.setValueAt(mTmOutputContents.getValueAt(selectRow, 1), selectRow + moveRow, 1);
		
		mTmOutputContents.setValueAt(boMode, selectRow, 0);
		mTmOutputContents.setValueAt(strItem, selectRow, 1);
		
		mTblOutputContents.changeSelection(selectRow + moveRow, 0, false, false);
	}
	
	/**
	 * 出力処理
	 */
	private void execOutput()
	{
		int count = 0;
		
		try {
			mBtnOutput.setEnabled(false);
			
			count = outputPageFile();
			
			mStatusBar.setText("出力：" + ItbString.getCommaString(count) + "頁");
			repaint();
		} finally {
			mBtnOutput.setEnabled(true);
		}
	}
	
	/**
	 * ノートファイル出力
	 * @return 出力レコード数
	 */
	private int outputPageFile()
	{
		int result = 0;
		int index = 0;
		boolean status = true;
		ItbNoteOutput noteOutput = new ItbNoteOutput(mTxtOutputFile.getText());
		
		try {
			if (!checkOutputCondition()) { return 0; }
			
			status = mDatFile.open(true);
			if (!status) { return 0; }
			
			status = noteOutput.open(false);
			if (!status) { return 0; }
			
			if (mRdoOutputDelimComma.isSelected())
			{
				noteOutput.setDelimiter(",");
			}
			else
			{
				noteOutput.setDelimiter("\t");
			}
			if (mRdoOutputEncloseSingle.isSelected())
			{
				noteOutput.setEnclose("'");
			}
			else if (mRdoOutputEncloseDouble.isSelected())
			{
				noteOutput.setEnclose("\"");
			}
			else
			{
				noteOutput.setEnclose("");
			}

			if (mChkOutputMidasi.isSelected()) { outputMidasi(noteOutput); }
			
			ArrayList<String> lstRecords = new ArrayList<String>();
			
			if (mRdoOutputAll.isSelected())
			{
				result = outputPageFileFromTree(noteOutput, lstRecords);
			}
			else
			{
				result = outputPageFileFromExam(noteOutput, lstRecords);
			}
			
			if (0 < lstRecords.size())
			{
				Collections.sort(lstRecords);
				
				result = 0;
				for (index = 0; index < lstRecords.size(); index++)
				{
					status = noteOutput.write(lstRecords.get(index));
					if (!status) { break; }
					
					result++;
				}
			}
		} finally {
			if ((null != mDatFile) && (null != mDatFile.getFileStream())) { mDatFile.close(); }
			if ((null != noteOutput) && (null != noteOutput.getFileStream())) { noteOutput.close(); }
			noteOutput = null;
		}
		
		return result;
	}
	
	/**
	 * ノートファイル出力（見出し）
	 * @param noteOutput 出力ファイル（ItbNoteOutputクラスのインスタンス）
	 * @return 行数
	 */
	private int outputMidasi(ItbNoteOutput noteOutput)
	{
		boolean isCheck = true;
		int index = 0;
		int itemNo = 1;
		Boolean outputMode = new Boolean(false);
		String outputItem = "";
		
		noteOutput.clearRecord();
		
		if (mRdoOutputExam.isSelected())
		{
			noteOutput.addRecord("試験NO", 1);
			
			DefaultTableColumnModel colmdlExam = (DefaultTableColumnModel)mTblExam.getColumnModel();
			for (index = 0; index < colmdlExam.getColumnCount(); index++)
			{
				if (2 == index)
				{
					noteOutput.addRecord(String.format("%s月", "出題年"), index + 2);
					itemNo++;
				}
				
				noteOutput.addRecord(colmdlExam.getColumn(index).getHeaderValue().toString(), index + 2);
				itemNo++;
			}
		}
		
		for (index = 0; index < mTblOutputContents.getRowCount(); index++)
		{
			outputMode = (Boolean)mTmOutputContents.getValueAt(index, 0);
			outputItem = (String)mTmOutputContents.getValueAt(index, 1);
			isCheck = outputMode.booleanValue();
			
			if (isCheck)
			{
				if ((0 == outputItem.compareTo("試験(FE)"))
				|| (0 == outputItem.compareTo("試験(AP)"))
				|| (0 == outputItem.compareTo("試験(高共)"))
				|| (0 == outputItem.compareTo("試験(NW)"))
				|| (0 == outputItem.compareTo("試験(DB)"))
				|| (0 == outputItem.compareTo("試験(ES)"))
				|| (0 == outputItem.compareTo("試験(SC)")))
				{
					if (!mRdoOutputExam.isSelected())
					{
						noteOutput.addRecord(outputItem, itemNo);
						itemNo++;
					}
				}
				else
				{
					noteOutput.addRecord(outputItem, itemNo);
					itemNo++;
				}
			}
		}
		
		isCheck = noteOutput.write();
		
		return (true == isCheck)? 1 : 0;
	}
	
	/**
	 * ノートファイル出力（目次順）
	 * @param noteOutput 出力ファイル（ItbNoteOutputクラスのインスタンス）
	 * @param records 対象レコード一時格納リスト
	 * @return 行数
	 */
	private int outputPageFileFromTree(ItbNoteOutput noteOutput, ArrayList<String> records)
	{
		int result = 0;
		
		ItbDefaultMutableTreeNode node = (ItbDefaultMutableTreeNode)mTreeNode.getFirstChild();
		
		while (null != node)
		{
			result = outputNoteData(noteOutput, node, result, records);
			
			node = (ItbDefaultMutableTreeNode)node.getNextNode();
		}
		
		return result;
	}
	
	/**
	 * ノートファイル出力（試験）
	 * @param noteOutput 出力ファイル（ItbNoteOutputクラスのインスタンス）
	 * @param records 対象レコード一時格納リスト
	 * @return 行数
	 */
	private int outputPageFileFromExam(ItbNoteOutput noteOutput, ArrayList<String> records)
	{
		int result = 0;
		int index = 0;
		ItbDefaultMutableTreeNode node = null;
		
		for (index = 0; index < mTblSearchRes.getRowCount(); index++)
		{
			node = (ItbDefaultMutableTreeNode)mTmSearchRes.getValueAt(index, 0);
			
			result = outputNoteData(noteOutput, node, result, records);
		}
		
		return result;
	}
}
