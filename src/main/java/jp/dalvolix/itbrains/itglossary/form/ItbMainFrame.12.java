package jp.dalvolix.itbrains.itglossary.form;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import jp.dalvolix.itbrains.itglossary.file.ItbExamInfo;
import jp.dalvolix.itbrains.itglossary.file.ItbLicense;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;
import jp.dalvolix.itbrains.itglossary.file.PageFile;
import jp.dalvolix.itbrains.lib.attr.ItbDateTime;
import jp.dalvolix.itbrains.lib.attr.ItbString;

/**
 * ＩＴ用語集メイン画面のフレーム
 */
public class ItbMainFrame extends JFrame implements WindowListener, ActionListener, MouseListener
                                                  , TreeSelectionListener, ListSelectionListener {

	/** ライセンス情報 */
	private ItbLicense mLicense = new ItbLicense();

	/** セットアップ・アプリケーション情報 */
	private ItbSetupAppInfo mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");

	/** 試験情報 */
	private ItbExamInfo mExamInfo = null;

	/** データ版（YYMMの形式） */
	private String mDataVer = "";

	/** 大／小文字の区別チェックボックス */
	private JCheckBox
	mChkSchDistinction = new JCheckBox("大／小文字を区別する"); // 大／小文字を区別する

	/** [mTxtContents]コンポーネント */
	private JTextArea
	mTxtContents = new JTextArea();

	/** セクション行のハイライトペインタ */
	private Highlighter.HighlightPainter
	mSecPainter = null; // セクションハイライト用

	/** 検索語のハイライトペインタ */
	private Highlighter.HighlightPainter
		mHltPainter = null; // 検索ハイライト用

	/** [Table]->[mTblExam]コンポーネント */
	private JTable mTblExam = null; // ページファイルの「掲載されているIT試験」

	/** [Table]->[mTblExam]のテーブルモデル */
	private ItbDefaultTableModel mTmExam = null; // 同上

	/**
	 * ＜概要＞
	 *例）PageFile→ArrayListに格納されている情報を文字列に連結
	 * ＜引数＞
	 *  0:PageFile      ページファイルのオブジェクト
	 * ＜戻り値＞
	 *  String          文字列
	 */
	private String getContents(PageFile pageFile) {
		String result = "";

		if (pageFile.getSummary().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getSummary());
		}
		if (pageFile.getTable().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getTable());
		}
		if (pageFile.getDiagram().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getDiagram());
		}
		if (pageFile.getFormat().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getFormat());
		}
		if (pageFile.getFormula().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getFormula());
		}
		if (pageFile.getEvidence().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getEvidence());
		}
		if (pageFile.getCharacteristic().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getCharacteristic());
		}
		if (pageFile.getOrder().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getOrder());
		}
		if (pageFile.getMeans().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getMeans());
		}
		if (pageFile.getSupplement().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getSupplement());
		}
		if (pageFile.getReference().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getReference());
		}
		if (pageFile.getExample().size() > 0) {
			if (result.length() > 0)
				result += "\n\n";
			result += getSection(pageFile.getExample());
		}

		return result;
	}

	/**
	 * ＜概要＞
	 *例）セクションに格納されている文字列情報の連結
	 * ＜引数＞
	 *  0:ArrayList<String> セクションの行リスト
	 * ＜戻り値＞
	 *  String          セクションごとに連結した文字列（最終行に改行を入れる）
	 */
	private String getSection(ArrayList<String> secList) {
		String result = "";

		for (int i = 0; i < secList.size(); i++)
			result += secList.get(i) + "\n";
		return result;
	}

	/**
	 * ＜概要＞
	 *例）セクションの行に固定の色を付ける
	 * ＜引数＞
	 *  なし
	 * ＜戻り値＞
	 *  なし
	 */
	private void setSectionColor() {
		Highlighter secColor = null;
		Document doc = null;

		try {
			secColor = mTxtContents.getHighlighter();
			doc = mTxtContents.getDocument();
			String text = doc.getText(0, doc.getLength());

			String[] lines = text.split("\n");
			int pos = 0;
			boolean compare = false;
			for (int i = 0; i < lines.length; i++) {
				compare = false;
				if (!compare)
					compare = PageFile.isSummarySectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isOrderSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isCharacteristicSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isSupplementSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isMeansSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isFormulaSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isFormatSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isEvidenceSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isReferenceSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isTableSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isDiagramSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isExampleSectionTitleRow(lines[i]);
				if (!compare)
					compare = PageFile.isAnotherSheetSectionTitleRow(lines[i]);
				
				if (compare) {
					pos = text.indexOf(lines[i], pos);
					while (pos >= 0) {
						secColor.addHighlight(pos, pos + lines[i].length(), mSecPainter);
						pos += lines[i].length();
						pos = text.indexOf(lines[i], pos);
					}
				}
			}
			
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ＜概要＞
	 *例）ハイライト
	 * ＜引数＞
	 *  0:target          ハイライトする文字列
	 * ＜戻り値＞
	 *  なし
	 */
	private void setHighlight(String target) {
		Highlighter hilite = null;
	    Document doc = null;

		try {
			hilite = mTxtContents.getHighlighter();
			doc = mTxtContents.getDocument();
			String text = doc.getText(0, doc.getLength());
			
			boolean isUpperLower = mChkSchDistinction.isSelected();
			int pos = 0;
			
			if (isUpperLower)
				pos = text.indexOf(target, pos);
			else
				pos = text.toLowerCase().indexOf(target.toLowerCase(), pos);
			while (pos >= 0) {
				hilite.addHighlight(pos, pos + target.length(), mHltPainter);
				pos += target.length();
				if (isUpperLower)
					pos = text.indexOf(target, pos);
				else
					pos = text.toLowerCase().indexOf(target.toLowerCase(), pos);
			}
			
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ＜概要＞
	 *例）ハイライト表示を解除
	 * ＜引数＞
	 *  なし
	 * ＜戻り値＞
	 *  なし
	 */
	private void removeHighlights() {
		Highlighter hilite = null;
		Highlighter.Highlight[] hilites = null;

		hilite = mTxtContents.getHighlighter();
		hilites = hilite.getHighlights();
		for (int i = 0; i < hilites.length; i++) {
			if (hilites[i].getPainter() instanceof DefaultHighlighter.DefaultHighlightPainter) {
				hilite.removeHighlight(hilites[i]);
			}
		}
	}

	/**
	 * ＜概要＞
	 *例）ページファイルの「掲載されているIT試験」を取り出し、画面フィールドへ表示
	 * ＜引数＞
	 *  0:pageFile      ページファイルのオブジェクト
	 * ＜戻り値＞
	 *  なし
	 */
	private void setExams(PageFile pageFile) {
		String line = "";
		String[] exam = null;
		Object[] rowData = {"","","","","",""};
		boolean isAdd = false;

		// 「掲載されているIT試験」をフィールドにセット
		for (int i = 1; i < pageFile.getExam().size(); i++) {
			int col = 0, row = 0;

			line = pageFile.getExam().get(i).toString();
			rowData = new Object[] {"","","","","",""};
			if (line.length() > 0) {
				ArrayList<String> exList = pageFile.getExamItem(line, ",");
				exam = exList.toArray(new String[0]);
				exList = null;

				for (col = 0; col < exam.length; col++) {
					switch (col) {
						case 0: // 試験区分
							if (exam[col].compareTo("FE") == 0) {
								if (1 == mSetupAppInfo.getExamShowFE()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = exam[col];
							}
							if (exam[col].compareTo("AP") == 0 || exam[col].compareTo("SW") == 0) {
								if (1 == mSetupAppInfo.getExamShowAP()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = exam[col];
							}
							if (exam[col].compareTo("CM") == 0) {
								if (1 == mSetupAppInfo.getExamShowCM()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = "高共";
							}
							if (exam[col].compareTo("NW") == 0) {
								if (1 == mSetupAppInfo.getExamShowNW()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = exam[col];
							}
							if (exam[col].compareTo("DB") == 0) {
								if (1 == mSetupAppInfo.getExamShowDB()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = exam[col];
							}
							if (exam[col].compareTo("ES") == 0) {
								if (1 == mSetupAppInfo.getExamShowES()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = exam[col];
							}
							if (exam[col].compareTo("SC") == 0
									|| exam[col].compareTo("SU") == 0
											|| exam[col].compareTo("SV") == 0) {
								if (1 == mSetupAppInfo.getExamShowSC()) // 1:表示, 0:非表示
									isAdd = true;
								else
									isAdd = false;
								rowData[row] = exam[col];
							}

							row++;
							rowData[row] = mExamInfo.getName(exam[col], ItbString.toInt(exam[1]));
							break;
						case 1: // 実施年度
							rowData[row] = getExamYearStr(ItbString.toInt(exam[col]), exam[2]);
							break;
						case 2: // 実施時期
							rowData[row] = PageFile.getExamSeasonName(exam[col]);
							break;
						case 3: // 実施時間
							rowData[row] = PageFile.getExamTimeName(exam[col]);
							break;
						case 4:
							rowData[row] = PageFile.getExamTimeName(exam[col]);
							break;
					}
					row++;
				}

				if (rowData.length == exam.length+1)
					rowData[rowData.length-1] = exam[exam.length-1];
				exam = null;
			}
			if (isAdd)
				mTmExam.addRow(rowData);
			else
				rowData = null;
		}
		
		// 1行目を表示させる
		Rectangle cellRect = mTblExam.getCellRect(0, 0, false);
		if (cellRect != null)
			mTblExam.scrollRectToVisible(cellRect);
	}

	/**
	 *＜概要＞
	 *例）試験実施年度を和暦の文字列に変換
	 * ＜引数＞
	 *  0:year           年度
	 *  1:season         実施時期
	 * ＜戻り値＞
	 *  String          試験実施年度
	 */
	private String getExamYearStr(int year, String season) {
		ItbDateTime dt = null;
		String result = "";
		int month = 0;

		if (year <= 0)
			return result;
		try {
			// 実施時期が "h" なら4月、それ以外は10月、空なら4月
			if (season.length() > 0) {
				if (season.compareTo("h") == 0)
					month = 4;
				else
					month = 10;
			} else
				month = 4;

			if (year > 0) {
				dt = new ItbDateTime(year, month, 1, null);
				try {
					result += String.format("%s%02d", dt.getEra(), dt.getEraYear());
				} finally {
					dt = null;
				}
			}

		} catch (Exception e) {
			; // キャッチした例外情報は利用しないので何もしない
		}

		return result;
	}

	/**
	 *＜概要＞
	 * セットアップダイアログの表示
	 * ＜引数＞
	 *  なし
	 * ＜戻り値＞
	 *  なし
	 */
	private void showSetupDialog() {
		ItbSetupDialog dlg = new ItbSetupDialog(this, mSetupAppInfo);
	    try {
	    	dlg.show();
	        if (dlg.getExitOption() == 0)
	        	repaintFontInfo();
		} finally {
	        dlg.dispose();
	        dlg = null;
		}
	}

	/**
	 *＜概要＞
	 * 導入時の設定への復元の実行
	 * ＜引数＞
	 *  なし
	 * ＜戻り値＞
	 *  なし
	 */
	private void execInitSetupInfo() {
		int option = JOptionPane.showConfirmDialog(this,
				"導入時の設定に戻しますか？",  "実行確認",  JOptionPane.YES_NO_OPTION,  JOptionPane.QUESTION_MESSAGE);
		if (option == JOptionPane.YES_OPTION){
			boolean status = saveInitSetupInfo();
			if (!status)
				return;
			repaintFontInfo();
			
			JOptionPane.showConfirmDialog(this,
					"画面サイズは次回起動時に有効となります。",  "実行結果",  JOptionPane.DEFAULT_OPTION,  JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 *＜概要＞
	 * Aboutダイアログの表示
	 * ＜引数＞
	 *  なし
	 * ＜戻り値＞
	 *  なし
	 */
	private void showAbout() {
		ItbAboutDialog dlg = null;

		if (mDataVer.length() > 0) {
			dlg = new ItbAboutDialog(this,
										String.format("version %s.20%s-%s", mSetupAppInfo.getAppVersion(),
																				mDataVer.substring(0, 2),
																				mDataVer.substring(2)),
										mSetupAppInfo.getAppAuthor(), mSetupAppInfo.getAppUrl(),
										mLicense);
		} else {
			dlg = new ItbAboutDialog(this, String.format("version %s", mSetupAppInfo.getAppVersion()),
										mSetupAppInfo.getAppAuthor(), mSetupAppInfo.getAppUrl(),
										mLicense);
		}
		try {
			dlg.show();
		} finally {
			dlg.dispose();
			dlg = null;
		}
	}
}
