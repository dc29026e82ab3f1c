package jp.dalvolix.itbrains.itglossary.form;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;

import jp.dalvolix.itbrains.itglossary.file.BmkFile;
import jp.dalvolix.itbrains.itglossary.file.DatFile;
import jp.dalvolix.itbrains.itglossary.file.IdxRecord;
import jp.dalvolix.itbrains.itglossary.file.ItbExamInfo;
import jp.dalvolix.itbrains.itglossary.file.ItbLicense;
import jp.dalvolix.itbrains.itglossary.file.ItbNoteOutput;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;
import jp.dalvolix.itbrains.itglossary.file.PageFile;
import jp.dalvolix.itbrains.lib.attr.ItbString;

public class ItbMainFrame extends JFrame implements WindowListener, ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener {

	private ItbLicense mLicense = new ItbLicense();
	private ItbSetupAppInfo mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");
	private ItbExamInfo mExamInfo = null;
    private DatFile mDatFile = null;

	private JTextField mTxtOutputFile = new JTextField(30);			// 出力ファイルパス
    private JRadioButton mRdoOutputExam = new JRadioButton("試験別");	// 試験別出力
	private JTable mTblOutputContents = null;													// 出力項目
	private ItbDefaultTableModel mTmOutputContents = null;			// 出力項目情報

    private JScrollPane mScrTitle = null;
    private JLabel mLblRoot = new JLabel("", SwingConstants.LEFT);
    private JLabel mLblTitle = new JLabel("", SwingConstants.LEFT);
    private JTextArea mTxtContents = new JTextArea();
    private ItbDefaultTableModel mTmExam = null;

	private int outputNoteData(ItbNoteOutput objNtlOut, ItbDefaultMutableTreeNode node, int cnt, ArrayList<String> data) {		// ノート形式出力
		boolean isCheck = false;					// 出力モード
		boolean isExamFE = false;// 試験(FE)有無
		boolean isExamAP = false;// 試験(AP)有無
		boolean isExamCM = false;// 試験(高共)有無
		boolean isExamNW = false;// 試験(NW)有無
		boolean isExamDB = false;// 試験(DB)有無
		boolean isExamES = false;// 試験(ES)有無
		boolean isExamSC = false;// 試験(SC)有無
		int intNoFE = 0;				// 試験(FE)出題回数
		int intNoAP = 0;				// 試験(AP)出題回数
		int intNoCM = 0;				// 試験(高共)出題回数
		int intNoNW = 0;				// 試験(NW)出題回数
		int intNoDB = 0;				// 試験(DB)出題回数
		int intNoES = 0;				// 試験(ES)出題回数
		int intNoSC = 0;				// 試験(SC)出題回数
		int cnt1 = 0;						// 項目カウント
		int cnt2 = 0;						// 項目カウント
		int cnt3 = 0;						// 出力カウント
		int cnt4 = 0;						// 説明行カウント
		Boolean isOutput = new Boolean(false);			// 出力項目有無
		String strItem = "";						// 項目名/項目説明
		String strData = "";						// 項目データ
		String[] arDat = null;					// 試験区分

		// ノード情報取得
		IdxRecord rec = null;
		rec = (IdxRecord)node.getDbRecord();
		// データ取得チェック
		if (rec == null)	return cnt;
		// 種別チェック
		if (rec.getKind().compareTo("F") != 0)	return cnt;	// 項目以外
		strData = mDatFile.read(rec.getDataPos(), rec.getDataSize());

		// 出力データクラス生成
		PageFile objPgFl = new PageFile(strData);
		try {

			// 出力データクラス初期化
			objNtlOut.clearRecord();

			// 試験別でない場合
			if (!this.mRdoOutputExam.isSelected()) {
				// 試験有無チェック
				for (cnt1 = 0; cnt1 < objPgFl.getExam().size(); cnt1++) {
					// 試験(FE)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("FE") >= 0)		isExamFE = true;
					// 試験(AP)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("SW") >= 0
					 || ((String)objPgFl.getExam().get(cnt1)).indexOf("AP") >= 0)		isExamAP = true;
					// 試験(高共)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("CM") >= 0)		isExamCM = true;
					// 試験(NW)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("NW") >= 0)		isExamNW = true;
					// 試験(DB)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("DB") >= 0)		isExamDB = true;
					// 試験(ES)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("ES") >= 0)		isExamES = true;
					// 試験(SC)
					if (((String)objPgFl.getExam().get(cnt1)).indexOf("SU") >= 0
					 || ((String)objPgFl.getExam().get(cnt1)).indexOf("SV") >= 0
					 || ((String)objPgFl.getExam().get(cnt1)).indexOf("SC") >= 0)	isExamSC = true;
				}
			}

			// 出力項目設定
			isCheck = false;
			cnt2 = 0;
			cnt1 = 1;
			cnt3 = 0;
			while (cnt2 < this.mTblOutputContents.getRowCount()) {
				// 出力モード取得
				isOutput = (Boolean)this.mTmOutputContents.getValueAt(cnt2, 0);
				strItem = (String)this.mTmOutputContents.getValueAt(cnt2, 1);
				isCheck = isOutput;
				if (isCheck) {
					// 連番
					if (strItem.compareTo("NO") == 0) {
						objNtlOut.addRecord(String.valueOf((cnt + 1)), cnt1);	cnt1++;
					// ルート
					} else if (strItem.compareTo("ルート") == 0) {
						objNtlOut.addRecord(getParentList(node), cnt1);	cnt1++;
					// タイトル
					} else if (strItem.compareTo("タイトル") == 0) {
						objNtlOut.addRecord(objPgFl.getTitle(), cnt1);	cnt1++;
					// サブタイトル
					} else if (strItem.compareTo("サブタイトル") == 0) {
						objNtlOut.addRecord(objPgFl.getSubTitle(), cnt1);	cnt1++;
					// 読取モード
					} else if (strItem.compareTo("読取モード") == 0) {
						objNtlOut.addRecord(BmkFile.getMark(rec.getReadMode()).trim(), cnt1);	cnt1++;
					// 公式
					} else if (strItem.compareTo("公式") == 0) {
						if (objPgFl.getFormula().size() > 0)	objNtlOut.addRecord("○", cnt1);
						else																	objNtlOut.addRecord("", cnt1);
						cnt1++;
					// 説明
					} else if (strItem.compareTo("説明") == 0) {
						if (this.mLicense.getMode() == 0 || 1 == this.mLicense.getMode()) {
							strData = "";
							cnt4 = 0;
							while (cnt4 < objPgFl.getSummary().size()) {
								if (cnt4 == 0)	strData += ((String)objPgFl.getSummary().get(cnt4)).toString().trim().substring("![".substring(1).length() + "説明".length() + "]".length());
								else						strData += ((String)objPgFl.getSummary().get(cnt4)).toString().trim();
								cnt4++;
							}
						} else {
							strData = "![説明]は、正式版でのみ出力されます。";
						}
						objNtlOut.addRecord(strData, cnt1);	cnt1++;
					// 試験(FE)
					} else if (strItem.compareTo("試験(FE)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoFE = cnt3;
						} else {
							if (isExamFE)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					// 試験(AP)
					} else if (strItem.compareTo("試験(AP)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoAP = cnt3;
						} else {
							if (isExamAP)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					// 試験(高共)
					} else if (strItem.compareTo("試験(高共)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoCM = cnt3;
						} else {
							if (isExamCM)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					// 試験(NW)
					} else if (strItem.compareTo("試験(NW)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoNW = cnt3;
						} else {
							if (isExamNW)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					// 試験(DB)
					} else if (strItem.compareTo("試験(DB)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoDB = cnt3;
						} else {
							if (isExamDB)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					// 試験(ES)
					} else if (strItem.compareTo("試験(ES)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoES = cnt3;
						} else {
							if (isExamES)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					// 試験(SC)
					} else if (strItem.compareTo("試験(SC)") == 0) {
						if (this.mRdoOutputExam.isSelected()) {
							cnt3++;
							intNoSC = cnt3;
						} else {
							if (isExamSC)	objNtlOut.addRecord("○", cnt1);
							else					objNtlOut.addRecord("", cnt1);
							cnt1++;
						}
					}
				}
				cnt2++;
			}

			// 試験別
			if (this.mRdoOutputExam.isSelected()) {
				isCheck = false;
				// 試験チェック
				cnt2 = 0;	cnt1 = 0;	cnt3 = 0;
				while (cnt2 < objPgFl.getExam().size()) {
					strData = "";
					// 試験(FE)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("FE") >= 0) {
						if (intNoFE > 0)    strData = String.valueOf(intNoFE);
					}
					// 試験(AP)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("SW") >= 0
					 || ((String)objPgFl.getExam().get(cnt2)).indexOf("AP") >= 0) {
						if (intNoAP > 0)    strData = String.valueOf(intNoAP);
					}
					// 試験(高共)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("CM") >= 0) {
						if (intNoCM > 0)    strData = String.valueOf(intNoCM);
					}
					// 試験(NW)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("NW") >= 0) {
						if (intNoNW > 0)    strData = String.valueOf(intNoNW);
					}
					// 試験(DB)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("DB") >= 0) {
						if (intNoDB > 0)    strData = String.valueOf(intNoDB);
					}
					// 試験(ES)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("ES") >= 0) {
						if (intNoES > 0)    strData = String.valueOf(intNoES);
					}
					// 試験(SC)
					if (((String)objPgFl.getExam().get(cnt2)).indexOf("SU") >= 0
					 || ((String)objPgFl.getExam().get(cnt2)).indexOf("SV") >= 0
					 || ((String)objPgFl.getExam().get(cnt2)).indexOf("SC") >= 0) {
						if (intNoSC > 0)		strData = String.valueOf(intNoSC);
					}

					// 試験区分が設定されている場合
					if (strData.length() > 0) {
						// データ分解(,区切り)
						arDat = objPgFl.getExamItem(((String)objPgFl.getExam().get(cnt2)).toString(), ",").toArray(new String[0]);
						cnt1 = 0;
						while (cnt1 < arDat.length) {
							switch (cnt1) {
							case 0:
								if (arDat[cnt1].compareTo("CM") == 0) {
									strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + "高共" + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								} else {
									strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + arDat[cnt1] + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								}
								// 試験区分名称
								strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + this.mExamInfo.getName(arDat[cnt1], ItbString.toInt(arDat[1])) + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								break;
							case 1:
								// 試験年度
								strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + arDat[cnt1] + (arDat[2].equals("a") ? "10" : "04") + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								// 試験年度名称
								strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + getExamYearStr(ItbString.toInt(arDat[cnt1]), arDat[2]) + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								break;
							case 2:
								// 試験期
								strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + PageFile.getExamSeasonName(arDat[cnt1]) + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								break;
							case 3:
								// 試験時間
								strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + PageFile.getExamTimeName(arDat[cnt1]) + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								break;
							default:
								strData += objNtlOut.getDelimiter() + objNtlOut.getEnclose() + arDat[cnt1] + (objNtlOut.getEnclose().compareTo("'") != 0 ? objNtlOut.getEnclose() : "");
								break;
							}
							cnt1++;
						}
						data.add(strData + objNtlOut.getDelimiter() + objNtlOut.getRecord());
						isCheck = true;
						arDat = null;
					}
					cnt2++;
				}
			}
			else {
				isCheck = objNtlOut.write();
			}

		} finally {
			objPgFl = null;
		}

		return (isCheck ? cnt + 1 : cnt);
	}

	private boolean checkOutputCondition() {		// 出力条件チェック

		boolean isCheck = false;
		boolean isExam = false;
		int cnt = 0;						// 項目カウント
		Boolean isOutput = new Boolean(false);	// 出力項目有無
		String strItem = "";						// 項目名/項目説明

		// 出力ファイル
		if (mTxtOutputFile.getText().trim().length() <= 0) {
			JOptionPane.showConfirmDialog(this, "出力ファイルパスが指定されていません。", "入力エラー", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			mTxtOutputFile.requestFocusInWindow();
			return false;
		}
		// 出力項目
		isCheck = false;
		isExam = false;
		cnt = 0;
		while (cnt < mTblOutputContents.getRowCount()) {
			// 出力モード取得
			isOutput = (Boolean)mTmOutputContents.getValueAt(cnt, 0);
			strItem = (String)mTmOutputContents.getValueAt(cnt, 1);
			if (!isCheck)	isCheck = isOutput;
			// 試験項目
			if (strItem.compareTo("試験(FE)") == 0
			 || strItem.compareTo("試験(AP)") == 0
			 || strItem.compareTo("試験(高共)") == 0
			 || strItem.compareTo("試験(NW)") == 0
			 || strItem.compareTo("試験(DB)") == 0
			 || strItem.compareTo("試験(ES)") == 0
			 || strItem.compareTo("試験(SC)") == 0) {
				isExam = isOutput;
				if (isExam)	break;	// ブレーク
			}
			cnt++;
		}
		// 出力項目有無
		if (!isCheck) {
			JOptionPane.showConfirmDialog(this, "出力項目は最低1つ選択してください。", "入力エラー", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			mTblOutputContents.requestFocusInWindow();
			return false;
		}
		// 試験出力項目チェック
		if (!isExam && mRdoOutputExam.isSelected()) {
			JOptionPane.showConfirmDialog(this, "試験項目は最低1つ選択してください。", "入力エラー", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			mTblOutputContents.requestFocusInWindow();
			return false;
		}

		return true;
	}


	private String getParentList(ItbDefaultMutableTreeNode node) {
		String parent = "";
		IdxRecord rec = null;
		ItbDefaultMutableTreeNode node1 = (ItbDefaultMutableTreeNode)node.getParent();
		while (node1 != null) {
			// ノード情報取得
			rec = (IdxRecord)node1.getDbRecord();
			// データ取得チェック
			if (rec == null) {
				node1 = (ItbDefaultMutableTreeNode)node1.getParent();
				continue;
			}
			// タイトルを先頭に追加(空のタイトルを除く)
			if (rec.getTitle().length() > 0)    parent = rec.getTitle() + ">" + parent;
			// 親ノード取得
			node1 = (ItbDefaultMutableTreeNode)node1.getParent();
		}
		return parent;
	}

	private String getChildList(ItbDefaultMutableTreeNode parent) {
		String child = "";
		ItbDefaultMutableTreeNode node1 = null;
		IdxRecord rec = null;
		int cnt = 0;
		while (cnt < parent.getChildCount()) {
			node1 = (ItbDefaultMutableTreeNode)parent.getChildAt(cnt);
			// ノード情報取得
			rec = (IdxRecord)node1.getDbRecord();
			// データ取得チェック
			if (rec != null) {
				child += "＋" + rec.getTitle() + "\n";
			}
			cnt++;
		}
		return child;
	}
    private void setContents(ItbDefaultMutableTreeNode node) {
		if (node == null)	return;

		PageFile pageFile;
		boolean isOpen = true;

		try {
			// 横スクロールバークリア
			mScrTitle.getHorizontalScrollBar().setValue(0);
			// 縦スクロールバークリア
			mScrTitle.getVerticalScrollBar().setValue(0);
			// ルート表示
			mLblRoot.setText(this.getParentList(node));
			// タイトル表示
			mLblTitle.setText("");
			// テキスト表示設定
			mTxtContents.setBackground(Color.getColor("", this.mSetupAppInfo.getContentsBackColor()));
			mTxtContents.setForeground(Color.getColor("", this.mSetupAppInfo.getContentsForeColor()));
			mTxtContents.setText("");
			// 試験区分表示クリア
			this.mTmExam.setRowCount(0);

			// ノード情報取得
			IdxRecord rec = (IdxRecord)node.getDbRecord();
			// データーファイルサイズ
			if (rec.getDataSize() > 0) {
				// ＤＢ情報オープン
				isOpen = this.mDatFile.open(true);
				if (!isOpen) {
					mTxtContents.setBackground(Color.getColor("", this.mSetupAppInfo.getContentsNoDataBackColor()));
					mTxtContents.setForeground(Color.getColor("", this.mSetupAppInfo.getContentsNoDataForeColor()));
					mTxtContents.setText("(表示できるページ情報がありません)");
					return;
				}
				try {
					// タイトル
					String title = "";
					// ページファイルオブジェクト生成
					pageFile = new PageFile(mDatFile.read(rec.getDataPos(), rec.getDataSize()));
					try {
						// タイトル表示
						title = "●" + pageFile.getTitle();
						if (pageFile.getSubTitle().length() > 0)			title += " (" + pageFile.getSubTitle() + ")";
						mLblTitle.setText(title);
						// 内容表示
						mTxtContents.setText(getContents(pageFile));
						// 区切りに色付け
						this.setSectionColor();
						// 試験区分表示
						this.setExams(pageFile);
					} finally {
						pageFile = null;
					}
		        } finally {
					// ＤＢ情報クローズ
		            this.mDatFile.close();
				}
			} else {
				// タイトル表示
				mLblTitle.setText(rec.getTitle());
				// 子を取得
				String chld = getChildList(node);
				if (chld.length() <= 0) {
					mTxtContents.setBackground(Color.getColor("", this.mSetupAppInfo.getContentsNoDataBackColor()));
					mTxtContents.setForeground(Color.getColor("", this.mSetupAppInfo.getContentsNoDataForeColor()));
					mTxtContents.setText("(表示できるページ情報がありません)");
				}
				else	mTxtContents.setText(chld);
			}
			// テキスト表示先頭部分設定
			mTxtContents.select(0, 0);
	        // 再描画
		    this.repaint();
		} catch (Exception e) {
		    // 無視する
		}
    }

}
