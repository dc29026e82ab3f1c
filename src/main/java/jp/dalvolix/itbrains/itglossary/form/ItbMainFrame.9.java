package jp.dalvolix.itbrains.itglossary.form;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import jp.dalvolix.itbrains.itglossary.file.BmkFile;
import jp.dalvolix.itbrains.itglossary.file.DatFile;
import jp.dalvolix.itbrains.itglossary.file.IdxRecord;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupSearch;
import jp.dalvolix.itbrains.itglossary.file.PageFile;
import jp.dalvolix.itbrains.lib.attr.ItbString;

public class ItbMainFrame extends JFrame implements WindowListener, ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener {
	private ItbSetupAppInfo mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");
	private ItbSetupSearch mSetupSearch = null;
	private DatFile mDatFile = null;
	private BmkFile mBmkFile = null;
	private ItbDefaultMutableTreeNode mTreeNode = new ItbDefaultMutableTreeNode("");
	private JTree mTreeContents = new JTree(mTreeNode);
	private JTextField mTxtSearchStr = new JTextField(30);
	private JCheckBox mChkSchAllAgree = new JCheckBox("\u7a7a\u767d\u3092AND\u6761\u4ef6\u3068\u3059\u308b");
	private JCheckBox mChkSchDistinction = new JCheckBox("\u5927\uff0f\u5c0f\u6587\u5b57\u3092\u533a\u5225\u3059\u308b");
	private JCheckBox mChkSchTitleOnly = new JCheckBox("\u30bf\u30a4\u30c8\u30eb\u306e\u307f\u6bd4\u8f03\u3059\u308b");
	private JCheckBox mChkSchBookMarkS = new JCheckBox("\u672a\u8aad");
	private JCheckBox mChkSchBookMarkB = new JCheckBox("\u8aad\u4e2d");
	private JCheckBox mChkSchBookMarkA = new JCheckBox("\u65e2\u8aad");
	private JCheckBox mChkSchBookMarkO = new JCheckBox("\u4ed6");
	private JCheckBox mChkSchFormula = new JCheckBox("\u516c\u5f0f\u8a18\u8ff0\u30da\u30fc\u30b8");
	private JCheckBox mChkSchExamFE = new JCheckBox("FE");
	private JCheckBox mChkSchExamAP = new JCheckBox("AP");
	private JCheckBox mChkSchExamCM = new JCheckBox("\u9ad8\u5171");
	private JCheckBox mChkSchExamNW = new JCheckBox("NW");
	private JCheckBox mChkSchExamDB = new JCheckBox("DB");
	private JCheckBox mChkSchExamES = new JCheckBox("ES");
	private JCheckBox mChkSchExamSC = new JCheckBox("SC");
	private JComboBox<String> mCboSchExamYear = new JComboBox<String>();
	private JComboBox<String> mCboSchExamSeason = new JComboBox<String>();
	private JComboBox<String> mCboSchExamTime = new JComboBox<String>();
	private JComboBox<String> mCboSchExamQuestion = new JComboBox<String>();
	private JCheckBox mChkSchExamNone = new JCheckBox("\u8a66\u9a13\u672a\u51fa\u984c\u30da\u30fc\u30b8\u62bd\u51fa");
	private JButton mBtnSearch = new JButton("\u62bd\u51fa\u958b\u59cb");
	private JTable mTblSearchRes = null;
	private ItbDefaultTableModel mTmSearchRes = null;
	private JLabel mLblRoot = new JLabel("", JLabel.LEFT);
	private JLabel mLblTitle = new JLabel("", JLabel.LEFT);
	private JTextArea mTxtContents = new JTextArea();
	private ItbDefaultTableModel mTmExam =null;
	private JLabel mStatusBar = new JLabel("Ready.");
	
	
	
	/*
	 ***************************************
	 * 各種制御処理
	 ***************************************
	 * */

	private void updateTreeBookMark(TreePath parentPath ) {
		ItbDefaultMutableTreeNode node = (ItbDefaultMutableTreeNode)parentPath.getLastPathComponent();
		//子ノードを訪問する
		if( !node.isLeaf() && (0 <= node.getChildCount()) ) {
			Enumeration<?> e = node.children();
			while( e.hasMoreElements() ) {
				ItbDefaultMutableTreeNode n = (ItbDefaultMutableTreeNode)e.nextElement();
				TreePath path = parentPath.pathByAddingChild(n);
				updateTreeBookMark( path );
			}
		}

		//レコードがない項目、種別が「R」の項目の場合は処理終了
		IdxRecord rec = (IdxRecord)node.getDbRecord();
		if (rec == null) { return; }
		if (rec.getKind().compareTo("R") == 0) { return; }
		//ファイルから読み取りモードを取得し、読み取りモードに応じてノードのユーザー情報を編集する
		byte id = mBmkFile.readByte(rec.getReadPos());
		rec.setReadMode(id);
		if (id == 0x00) {
			node.setUserObject(rec.getTitle());
		} else {
			node.setUserObject("[" + BmkFile.getMark(id) + "]" + rec.getTitle());
		}
		//ツリーの表示内容を変更する
		DefaultTreeModel model = (DefaultTreeModel) mTreeContents.getModel();
		model.reload(node);
	}

	
	//ツリーのデータ訪問メソッド（指定したパスのノード配下を展開／折りたたみする）
	private void visitTree(TreePath parentPath, boolean expandMode) {
		if( parentPath == null) {
			return;
		}
		ItbDefaultMutableTreeNode node = (ItbDefaultMutableTreeNode)parentPath.getLastPathComponent();
		//処理項目が末端でない場合は子項目を処理する
		if( !node.isLeaf() && (0 <= node.getChildCount()) ) {
			Enumeration<?> e = node.children();
			while( e.hasMoreElements() ) {
				ItbDefaultMutableTreeNode n = (ItbDefaultMutableTreeNode)e.nextElement();
				TreePath path = parentPath.pathByAddingChild(n);
				visitTree(path, expandMode);
			}
		}
		//処理項目の展開／折りたたみ処理を行う
		if (expandMode) {
			mTreeContents.expandPath(parentPath);
		} else {
			mTreeContents.collapsePath(parentPath);
		}
	}

	
	//検索条件の自動検索を行う
	private boolean execAutoSearch(String[] searchCond) {
		boolean status = true;
		String searchStr = "";
		//検索条件を画面に反映
		mChkSchAllAgree.setSelected(Boolean.parseBoolean(searchCond[0]));
		mChkSchDistinction.setSelected(Boolean.parseBoolean(searchCond[1]));
		mChkSchTitleOnly.setSelected(Boolean.parseBoolean(searchCond[2]));
		for (int index = 3; index < searchCond.length; index++) {
			if (3 < index) { searchStr += " "; }
			searchStr += searchCond[index];
		}
		if (mChkSchTitleOnly.isSelected()) {
			//タイトルのみ検索対象とする場合は全角「＞」を半角に変換する
			searchStr = searchStr.replace("\uff1e", ">");
		}
		//編集したテキストを画面に反映
		mTxtSearchStr.setText(searchStr);
		//検索実行
		try {
			execSearch();
		} catch(Exception e) {
			return false;
		}
		return status;
	}
	
	
	//検索条件の読み込みを行う
	private boolean loadSearchCondition() {
		//ｉｎｉファイル内で保存フラグが「保存しない」となっている場合は処理を行わない
		if (mSetupAppInfo.getSaveSearchCond() == 0) { return true; }
		//初期条件保持がない場合は処理を行わない
		if (mSetupSearch.getSearchReserve() == false) { return true; }
		//ini内から情報を取得
		mTxtSearchStr.setText(mSetupSearch.getSearchString());
		mChkSchAllAgree.setSelected(mSetupSearch.getSearchStrAllAgree());
		mChkSchDistinction.setSelected(mSetupSearch.getSearchStrDistinction());
		mChkSchTitleOnly.setSelected(mSetupSearch.getSearchStrTitleOnly());
		mChkSchBookMarkS.setSelected(mSetupSearch.getSearchBookMarkStill());
		mChkSchBookMarkB.setSelected(mSetupSearch.getSearchBookMarkBedoing());
		mChkSchBookMarkA.setSelected(mSetupSearch.getSearchBookMarkAlready());
		mChkSchBookMarkO.setSelected(mSetupSearch.getSearchBookMarkOther());
		mChkSchFormula.setSelected(mSetupSearch.getSearchFomula());
		mChkSchExamFE.setSelected(mSetupSearch.getSearchExamFE());
		mChkSchExamAP.setSelected(mSetupSearch.getSearchExamAP());
		mChkSchExamCM.setSelected(mSetupSearch.getSearchExamCM());
		mChkSchExamNW.setSelected(mSetupSearch.getSearchExamNW());
		mChkSchExamDB.setSelected(mSetupSearch.getSearchExamDB());
		mChkSchExamES.setSelected(mSetupSearch.getSearchExamES());
		mChkSchExamSC.setSelected(mSetupSearch.getSearchExamSC());
		mCboSchExamYear.setSelectedIndex(mSetupSearch.getSearchExamYear());
		mCboSchExamSeason.setSelectedIndex(mSetupSearch.getSearchExamSeason());
		mCboSchExamTime.setSelectedIndex(mSetupSearch.getSearchExamTime());
		mCboSchExamQuestion.setSelectedIndex(mSetupSearch.getSearchExamQuestion());
		mChkSchExamNone.setSelected(mSetupSearch.getSearchExamNone());
		//ツリーに項目が存在しない場合は処理を行わない
		if (1 >= mTreeContents.getRowCount()) { return false; }
		//自動検索の実行
		try {
			execSearch();
		} catch(Exception e) {
			return false;
		}
		return true;
	}
	
	
	//検索条件の保存を行う
	private boolean saveSearchCondition() {
		boolean chkExam = false;
		//ｉｎｉファイル内で保存フラグが「保存しない」となっている場合は処理を行わない
		if (mSetupAppInfo.getSaveSearchCond() == 0) { return true; }
		//独自クラスで保持履歴をリセットする
		mSetupSearch.setSearchReserve(false);
		mSetupSearch.setSearchString("");
		mSetupSearch.setSearchStrAllAgree(false);
		mSetupSearch.setSearchStrDistinction(false);
		mSetupSearch.setSearchStrTitleOnly(false);
		mSetupSearch.setSearchBookMarkStill(false);
		mSetupSearch.setSearchBookMarkBedoing(false);
		mSetupSearch.setSearchBookMarkAlready(false);
		mSetupSearch.setSearchBookMarkOther(false);
		mSetupSearch.setSearchFomula(false);
		mSetupSearch.setSearchExamFE(false);
		mSetupSearch.setSearchExamAP(false);
		mSetupSearch.setSearchExamCM(false);
		mSetupSearch.setSearchExamNW(false);
		mSetupSearch.setSearchExamDB(false);
		mSetupSearch.setSearchExamES(false);
		mSetupSearch.setSearchExamSC(false);
		mSetupSearch.setSearchExamYear(0);
		mSetupSearch.setSearchExamSeason(0);
		mSetupSearch.setSearchExamTime(0);
		mSetupSearch.setSearchExamQuestion(0);
		mSetupSearch.setSearchExamNone(false);
		//無効な検索文字列は保存しない
		if( 0 < mTxtSearchStr.getText().trim().length() ) {
			if (4096 >= mTxtSearchStr.getText().trim().length()) {
				//検索対象文字列及び検索条件を独自クラスで保持する
				mSetupSearch.setSearchReserve(true);
				mSetupSearch.setSearchString(mTxtSearchStr.getText().trim());
				if (mChkSchAllAgree.isSelected()) { mSetupSearch.setSearchStrAllAgree(true); }
				if (mChkSchDistinction.isSelected()) { mSetupSearch.setSearchStrDistinction(true); }
				if (mChkSchTitleOnly.isSelected()) { mSetupSearch.setSearchStrTitleOnly(true); }
			}
		}
		//しおり情報
		if (mChkSchBookMarkS.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchBookMarkStill(true);
		}
		if (mChkSchBookMarkB.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchBookMarkBedoing(true);
		}
		if (mChkSchBookMarkA.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchBookMarkAlready(true);
		}
		if (mChkSchBookMarkO.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchBookMarkOther(true);
		}
		//公式フラグ
		if (mChkSchFormula.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchFomula(true);
		}
		//試験情報
		if (mChkSchExamFE.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamFE(true);
			chkExam = true;
		}
		if (mChkSchExamAP.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamAP(true);
			chkExam = true;
		}
		if (mChkSchExamCM.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamCM(true);
			chkExam = true;
		}
		if (mChkSchExamNW.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamNW(true);
			chkExam = true;
		}
		if (mChkSchExamDB.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamDB(true);
			chkExam = true;
		}
		if (mChkSchExamES.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamES(true);
			chkExam = true;
		}
		if (mChkSchExamSC.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamSC(true);
			chkExam = true;
		}
		//試験コンボボックスの条件は試験種別にチェックが入っている場合のみ対象とする
		if( chkExam ) {
			if (0 < mCboSchExamYear.getSelectedIndex()) {
				mSetupSearch.setSearchReserve(true);
				mSetupSearch.setSearchExamYear(mCboSchExamYear.getSelectedIndex());
			}
		}
		//年が選択されている場合は回コンボボックスの条件まで対象とする
		if ((0 < mCboSchExamYear.getSelectedIndex()) && (0 < mCboSchExamSeason.getSelectedIndex())) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamSeason(mCboSchExamSeason.getSelectedIndex());
		}
		//回が選択されている場合は時間コンボボックスの条件まで対象とする
		if ((0 < mCboSchExamSeason.getSelectedIndex()) && (0 < mCboSchExamTime.getSelectedIndex())) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamTime(mCboSchExamTime.getSelectedIndex());
		}
		//時間が選択されている場合は問題番号コンボボックスの条件まで対象とする
		if ((0 < mCboSchExamTime.getSelectedIndex()) && (0 < mCboSchExamQuestion.getSelectedIndex())) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamQuestion(mCboSchExamQuestion.getSelectedIndex());
		}
		//未出題フラグ
		if (mChkSchExamNone.isSelected()) {
			mSetupSearch.setSearchReserve(true);
			mSetupSearch.setSearchExamNone(true);
		}
		//独自クラスで保持する情報をファイルに保存
		return mSetupSearch.save();
	}
	
	
	//抽出処理を実行
	private void execSearch() {
		int count = 0;
		try {
			mBtnSearch.setEnabled(false);
			count = searchPageFile();
			mStatusBar.setText("\u62bd\u51fa\uff1a" + ItbString.getCommaString(count) + "\u9801");
			this.repaint();
		} finally {
			mBtnSearch.setEnabled(true);	
			if (0 < mTblSearchRes.getRowCount()) {
				mTblSearchRes.changeSelection(0, 0, false, false);
				mTblSearchRes.requestFocusInWindow();
			}
		}
	}
	
	
	//ページデータに対して条件に従って検索をかける
	private int searchPageFile() {
		int result = 0;
		int index = 0;
		String pageData = "";
		String[] parts = null;
		boolean allAgree = mChkSchAllAgree.isSelected();
		boolean upperLower = mChkSchDistinction.isSelected();
		boolean titleOnly = mChkSchTitleOnly.isSelected();
		boolean status = true;
		boolean isInsert = false;
		boolean existsCM = false;
		boolean condPartsStr = false;
		boolean existsPartsStr = false;
		boolean condBookMark = false;
		boolean existsBookMark = false;
		boolean condFormula = false;
		boolean existsFormula = false;
		boolean condExam = false;
		boolean existsExam = false;
		boolean condExamNone = false;
		boolean existsExamNone = false;
		//ツリーの最上部ノードを取得する
		ItbDefaultMutableTreeNode node = (ItbDefaultMutableTreeNode) mTreeNode.getFirstChild();
		IdxRecord rec = null;
		
		//抽出結果のテーブルで行が選択されている場合は表示内容をクリアする
		if (0 < mTblSearchRes.getRowCount()) {
			if (0 <= mTblSearchRes.getSelectedRow()) {
				mLblRoot.setText("");
				mLblTitle.setText("");
				mTxtContents.setText("");
				mTmExam.setRowCount(0);
			}
		}
		//抽出結果のレコードをすべて削除する
		mTmSearchRes.setRowCount(0);
		//検索を実行できない場合は処理を終了する
		if (!checkSearchCondition()) { return 0; }
		//データファイルを開く
		status = mDatFile.open(true);
		if (!status) { return 0; }
		//検索対象となる文字列の文字列配列を取得する
		parts = getSearchList().toArray(new String[0]);
		try {
			while (node != null) {
				//ノードに検索元ファイル情報が設定されていない場合は次へ進む
				rec = (IdxRecord) node.getDbRecord();
				if (rec == null) { node = (ItbDefaultMutableTreeNode) node.getNextNode(); continue; }
				if (rec.getKind().compareTo("F") != 0) { node = (ItbDefaultMutableTreeNode) node.getNextNode(); continue; }
				//対象のページ情報を取得し、ページを実装したクラスを取得する
				pageData = mDatFile.read(rec.getDataPos(), rec.getDataSize());
				PageFile pageFile = new PageFile(pageData);
				try {
					//検索対象文字列について検索対象タイトルまたはページ全体を対象に文字列検索を行う
					//＜※大文字・小文字の区別、条件のＡＮＤ（両方一致：true）／ＯＲ（いずれか一致：false）＞
					//非該当の場合は検索対象文字列の配列中に「高度共通」が含まれているかチェックする
					//含まれている場合は「ＣＭ」と読み替え、ＣＭのページに対する検索をかける
					condPartsStr = false;
					existsPartsStr = false;
					if (0 < parts.length) {
						condPartsStr = true;
						status = mDatFile.searchString(rec.getTitle(), parts, allAgree, upperLower);
						if (status == true) {
							//タイトルが該当すれば抽出処理を継続する
							existsPartsStr = true;
						} else {
							if (titleOnly == true) {
								//タイトルのみが検索対象の場合はページタイトルでの検索を行い、該当するかチェックする
								status = mDatFile.searchString(pageFile.getSubTitle(), parts, allAgree, upperLower);
								//該当しない場合はページタイトルに親の名称を付加して比較する
								if (status == false) {
									for (index = 0; index < parts.length; index++) {
										String compName = getParentList(node);//親をリストしたものを取得する
										compName += rec.getTitle();
										if ((parts[index].compareTo(compName)) == 0) {
											existsPartsStr = true;
											break;
										}
									}
								} else {
									existsPartsStr = true;
								}
							} else {
								//ページ全体を検索対象とした場合、ページデータ全体に対して検索する
								status = mDatFile.searchString(pageData, parts, allAgree, upperLower);
								if (status == false) {
									//「高度共通」「高共」という文字列がある場合は「ＣＭ」検索を条件に設ける
									existsCM = false;
									for (index = 0; index < parts.length; index++) {
										if (-1 < parts[index].indexOf("高度共通")) {
											parts[index] = parts[index].replaceAll("高度共通", "CM");
											existsCM = true;
										}
										if (-1 < parts[index].indexOf("高共")) {
											parts[index] = parts[index].replaceAll("高共", "CM");
											existsCM = true;
										}
									}
									//ＣＭ指定の場合はＣＭでの検索をかける
									if (existsCM) {
										status = mDatFile.searchString(pageData, parts, allAgree, upperLower);
										if (status) { existsPartsStr = true; }
									}
								} else {
									existsPartsStr = true;
								}
							}
						}
					}
					//「しおり」による検索（未読、読中、既読、他）
					condBookMark = false;
					existsBookMark = false;
					if (mChkSchBookMarkS.isSelected() || mChkSchBookMarkB.isSelected() || mChkSchBookMarkA.isSelected() || mChkSchBookMarkO.isSelected()) {
						condBookMark = true;
						if (mChkSchBookMarkS.isSelected() && (rec.getReadMode() == 0)) { existsBookMark = true; }
						if (mChkSchBookMarkB.isSelected() && (1 == rec.getReadMode())) { existsBookMark = true; }
						if (mChkSchBookMarkA.isSelected() && (2 == rec.getReadMode())) { existsBookMark = true; }
						if (mChkSchBookMarkO.isSelected() && (3 == rec.getReadMode())) { existsBookMark = true; }
					}
					//「公式」による検索
					condFormula = false;
					existsFormula = false;
					if (mChkSchFormula.isSelected()) {
						condFormula = true;
						if (0 < pageFile.getFormula().size()) { existsFormula = true; }
					}
					//試験による検索
					condExam = false;
					existsExam = false;
					if (mChkSchExamFE.isSelected() || mChkSchExamAP.isSelected() || mChkSchExamCM.isSelected()
							|| mChkSchExamNW.isSelected() || mChkSchExamDB.isSelected() || mChkSchExamES.isSelected()
							|| mChkSchExamSC.isSelected()) {
						condExam = true;
						//検索する試験種別の文字列配列を取得する
						String[] exams = getExamList().toArray(new String[0]);
						try {
							//対象ページに対して試験種別の検索（ＯＲ）を行う
							for (index = 0; index < pageFile.getExam().size(); index++) {
								for (int examsIndex = 0; examsIndex < exams.length; examsIndex++) {
									existsExam = false;
									if (0 <= ((String) pageFile.getExam().get(index)).indexOf(exams[examsIndex])) { existsExam = true; }
									if (existsExam) { break; }
								}
								if (existsExam) { break; }
							}
						} finally {
							exams = null;
						}
					}
					//試験未出題による検索
					condExamNone = false;
					existsExamNone = false;
					if (mChkSchExamNone.isSelected()) {
						condExamNone = true;
						if (pageFile.getExam().size() <= 0) { existsExamNone = true; }
					}
				} finally {
					pageFile = null;
				}
				//設定された検索条件での検索結果から当該ページをテーブルに表示させる
				//ＡＮＤ指定の場合は条件がひとつでも該当しなければ除外、ＯＲ指定の場合はひとつでも該当すれば抽出
				if (mSetupSearch.getSearchCompCondAnd()) {
					isInsert = true;
					if (condPartsStr && !existsPartsStr) { isInsert = false; }
					if (condBookMark && !existsBookMark) { isInsert = false; }
					if (condFormula && !existsFormula) { isInsert = false; }
					if (condExam && !existsExam) { isInsert = false; }
					if (condExamNone && !existsExamNone) { isInsert = false; }
				} else {
					isInsert = false;
					if (condPartsStr && existsPartsStr) { isInsert = true; }
					if (condBookMark && existsBookMark) { isInsert = true; }
					if (condFormula && existsFormula) { isInsert = true; }
					if (condExam && existsExam) { isInsert = true; }
					if (condExamNone && existsExamNone) { isInsert = true; }
				}
				if (isInsert == true) {
					result++;
					Object[] rowData = { node, String.valueOf(result), BmkFile.getMark(rec.getReadMode()), rec.getTitle() };
					mTmSearchRes.addRow(rowData);
				}
				node = (ItbDefaultMutableTreeNode) node.getNextNode();
			}
		} finally {
			if (mDatFile != null && mDatFile.getFileStream() != null) { mDatFile.close(); }
			//	検索結果一覧の１行目を表示状態とする
			Rectangle cellRect = mTblSearchRes.getCellRect(0,0,false);
			if (cellRect != null) { mTblSearchRes.scrollRectToVisible(cellRect); }
			parts = null;
		}
		return result;
	}
}
