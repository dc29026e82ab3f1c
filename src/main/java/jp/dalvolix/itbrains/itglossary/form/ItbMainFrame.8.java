package jp.dalvolix.itbrains.itglossary.form;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import jp.dalvolix.itbrains.itglossary.file.BmkFile;
import jp.dalvolix.itbrains.itglossary.file.IdxRecord;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;

public class ItbMainFrame extends JFrame
    implements WindowListener, ActionListener, MouseListener, TreeSelectionListener, ListSelectionListener  {

	private ItbSetupAppInfo		mSetupAppInfo 		= new ItbSetupAppInfo("ItbItGlossary.ini");
	private JTree							mTreeContents			= new JTree(mTreeNode);
	private JLabel						mLblSearchStr			= new JLabel("\u4ee5\u4e0b\u306e\u6587\u5b57\u5217\u3092\u542b\u3080\u30da\u30fc\u30b8\u62bd\u51fa");
	private JTextField				mTxtSearchStr			= new JTextField(30);
	private JCheckBox					mChkSchAllAgree		= new JCheckBox("\u7a7a\u767d\u3092AND\u6761\u4ef6\u3068\u3059\u308b");
	private JCheckBox					mChkSchDistinction	= new JCheckBox("\u5927\uff0f\u5c0f\u6587\u5b57\u3092\u533a\u5225\u3059\u308b");
	private JCheckBox					mChkSchTitleOnly		= new JCheckBox("\u30bf\u30a4\u30c8\u30eb\u306e\u307f\u6bd4\u8f03\u3059\u308b");
	private JLabel						mLblSchBookMark		= new JLabel("\u8aad\u53d6\u30e2\u30fc\u30c9\u306e\u30da\u30fc\u30b8\u62bd\u51fa");
	private JCheckBox					mChkSchBookMarkS		= new JCheckBox("\u672a\u8aad");
	private JCheckBox					mChkSchBookMarkB		= new JCheckBox("\u8aad\u4e2d");
	private JCheckBox					mChkSchBookMarkA		= new JCheckBox("\u65e2\u8aad");
	private JCheckBox					mChkSchBookMarkO		= new JCheckBox("\u4ed6");
	private JLabel						mLblSchFormula			= new JLabel("\u516c\u5f0f\u3092\u8a18\u8ff0\u3057\u305f\u30da\u30fc\u30b8\u62bd\u51fa");
	private JCheckBox					mChkSchFormula			= new JCheckBox("\u516c\u5f0f\u8a18\u8ff0\u30da\u30fc\u30b8");
	private JLabel						mLblSchExam				= new JLabel("\u8a66\u9a13\u306b\u51fa\u984c\u3055\u308c\u305f\u30da\u30fc\u30b8\u62bd\u51fa");
	private JCheckBox					mChkSchExamFE			= new JCheckBox("FE");
	private JCheckBox					mChkSchExamAP			= new JCheckBox("AP");
	private JCheckBox					mChkSchExamCM			= new JCheckBox("\u9ad8\u5171");
	private JCheckBox					mChkSchExamNW			= new JCheckBox("NW");
	private JCheckBox					mChkSchExamDB			= new JCheckBox("DB");
	private JCheckBox					mChkSchExamES			= new JCheckBox("ES");
	private JCheckBox					mChkSchExamSC			= new JCheckBox("SC");
	private JComboBox<String>	mCboSchExamYear		= new JComboBox<>();
	private JComboBox<String>	mCboSchExamSeason	= new JComboBox<>();
	private JComboBox<String>	mCboSchExamTime		= new JComboBox<>();
	private JComboBox<String>	mCboSchExamQuestion	= new JComboBox<>();
	private JCheckBox					mChkSchExamNone		= new JCheckBox("\u8a66\u9a13\u672a\u51fa\u984c\u30da\u30fc\u30b8\u62bd\u51fa");
	private JButton						mBtnSearchClear		= new JButton("\u62bd\u51fa\u6761\u4ef6\u30af\u30ea\u30a2");
	private JButton						mBtnSearch				= new JButton("\u62bd\u51fa\u958b\u59cb");
	private JTable						mTblSearchRes			= null;
	private JLabel						mLblOutputFile			= new JLabel("\u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u30d1\u30b9");
	private JTextField				mTxtOutputFile			= new JTextField(30);
	private JButton						mBtnOutputFile			= new JButton("\u9078\u629e");
	private JLabel						mLblOutputSeq			= new JLabel("\u51fa\u529b\u9806");
	private JRadioButton			mRdoOutputTree			= new JRadioButton("\u76ee\u6b21\u9806", true);
	private JRadioButton			mRdoOutputExam			= new JRadioButton("\u8a66\u9a13\u5225");
	private JLabel						mLblOutputRange		= new JLabel("\u51fa\u529b\u7bc4\u56f2");
	private JRadioButton			mRdoOutputAll			= new JRadioButton("\u5168\u30da\u30fc\u30b8", true);
	private JRadioButton			mRdoOutputSchRes		= new JRadioButton("\u62bd\u51fa\u7d50\u679c");
	private JLabel						mLblOutputContents	= new JLabel("\u51fa\u529b\u5185\u5bb9");
	private JLabel						mLblOutputDelim		= new JLabel(" \u9805\u76ee\u533a\u5207\u308a\u6587\u5b57");
	private JRadioButton			mRdoOutputDelimComma	= new JRadioButton("\u30ab\u30f3\u30de", true);
	private JRadioButton			mRdoOutputDelimTab		= new JRadioButton("\u30bf\u30d6");
	private JRadioButton			mRdoOutputEncloseSingle	= new JRadioButton("'");

	/** フォント設定を各部品に反映する */
	private void repaintFontInfo() {

		mTreeContents		.setFont(new Font(mSetupAppInfo.getTreeFontName						(), mSetupAppInfo.getTreeFontStyle			() , mSetupAppInfo.getTreeFontSize			()));
		mLblSearchStr		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), 1                               , mSetupAppInfo.getSearchCondFontSize		()));
		mTxtSearchStr		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchAllAgree			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize	   ()));
		mChkSchDistinction	.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchTitleOnly		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mLblSchBookMark			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), 1                               , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchBookMarkS		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchBookMarkB		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchBookMarkA		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchBookMarkO		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mLblSchFormula			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), 1                               , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchFormula			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mLblSchExam				.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), 1                               , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamFE			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamAP			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamCM			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamNW			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamDB			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamES			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mChkSchExamSC			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mCboSchExamYear			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mCboSchExamSeason		.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize	   ()));
		mCboSchExamTime			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mCboSchExamQuestion	.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize	   ()));
		mChkSchExamNone			.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mBtnSearchClear	.setFont(new Font(mSetupAppInfo.getSearchCondFontName			(), mSetupAppInfo.getSearchCondFontStyle() , mSetupAppInfo.getSearchCondFontSize		()));
		mBtnSearch			.setFont(new Font(mSetupAppInfo.getSearchFontName					(), mSetupAppInfo.getSearchFontStyle			() , mSetupAppInfo.getSearchFontSize		    ()));
		mTblSearchRes				.setFont(new Font(mSetupAppInfo.getSearchResFontName			(), mSetupAppInfo.getSearchResFontStyle		() , mSetupAppInfo.getSearchResFontSize		   ()));
		mLblOutputFile		.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), 1                                , mSetupAppInfo.getOutputCondFontSize		    ()));
		mTxtOutputFile		.setFont(new Font(mSetupAppInfo.getOutputCondFontName		    (), mSetupAppInfo.getOutputCondFontStyle	() , mSetupAppInfo.getOutputCondFontSize		()));
		mBtnOutputFile				.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle()	, 10));
		mLblOutputSeq		    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), 1                         	    , mSetupAppInfo.getOutputCondFontSize		    ()));
		mRdoOutputTree		    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle  (), mSetupAppInfo.getOutputCondFontSize		   ()));
		mRdoOutputExam			.setFont(new Font(mSetupAppInfo.getOutputCondFontName       (), mSetupAppInfo.getOutputCondFontStyle  (), mSetupAppInfo.getOutputCondFontSize    ()));
		mLblOutputRange			.setFont(new Font(mSetupAppInfo.getOutputCondFontName				(), 1                                , mSetupAppInfo.getOutputCondFontSize			 ()));
		mRdoOutputAll	            .setFont(new Font(mSetupAppInfo.getOutputCondFontName	    (), mSetupAppInfo.getOutputCondFontStyle  	() , mSetupAppInfo.getOutputCondFontSize			()));
		mRdoOutputSchRes			.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle    () , mSetupAppInfo.getOutputCondFontSize			 ()));
		mLblOutputContents	    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), 1					        	, mSetupAppInfo.getOutputCondFontSize			    ()));
		mLblOutputDelim			.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle	() , mSetupAppInfo.getOutputCondFontSize			()));
		mRdoOutputDelimComma			.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle		(), mSetupAppInfo.getOutputCondFontSize			 ()));
		mRdoOutputDelimTab	    .setFont(new Font(mSetupAppInfo.getOutputCondFontName				(), mSetupAppInfo.getOutputCondFontStyle		(), mSetupAppInfo.getOutputCondFontSize				()));
		mLblOutputEnclose				.setFont(new Font(mSetupAppInfo.getOutputCondFontName				(), mSetupAppInfo.getOutputCondFontStyle		(), mSetupAppInfo.getOutputCondFontSize			 ()));
		mRdoOutputEncloseNone		  .setFont(new Font(mSetupAppInfo.getOutputCondFontName		(), mSetupAppInfo.getOutputCondFontStyle(), mSetupAppInfo.getOutputCondFontSize  ()));
		mRdoOutputEncloseSingle    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle	() , mSetupAppInfo.getOutputCondFontSize			()));
		mRdoOutputEncloseDouble    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle	() , mSetupAppInfo.getOutputCondFontSize				()));
		mChkOutputMidasi			    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle		(), mSetupAppInfo.getOutputCondFontSize			 ()));
		mTblOutputContents		    .setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle	() , mSetupAppInfo.getOutputCondFontSize			()));
		mBtnOutputListUp				.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle			() , 10));
		mBtnOutputListDown				.setFont(new Font(mSetupAppInfo.getOutputCondFontName			(), mSetupAppInfo.getOutputCondFontStyle			() , 10));
		mBtnOutput								.setFont(new Font(mSetupAppInfo.getOutputFontName					(), mSetupAppInfo.getOutputFontStyle					() , mSetupAppInfo.getOutputFontSize		    ()));
		mLblRoot									.setFont(new Font(mSetupAppInfo.getRootFontName						(), mSetupAppInfo.getRootFontStyle						() , mSetupAppInfo.getRootFontSize					  ()));
		mLblTitle									.setFont(new Font(mSetupAppInfo.getTitleFontName					(), mSetupAppInfo.getTitleFontStyle					() , mSetupAppInfo.getTitleFontSize					  ()));
		mTxtContents							.setFont(new Font(mSetupAppInfo.getContentsFontName				(), mSetupAppInfo.getContentsFontStyle				() , mSetupAppInfo.getContentsFontSize				())); 
		mTblExam									.setFont(new Font(mSetupAppInfo.getExamFontName						(), mSetupAppInfo.getExamFontStyle						() ,	mSetupAppInfo.getExamFontSize				  ()));
	}
	/** 読取モードの設定処理 */
	private void setBookMark(byte bmkModeId) {
		ItbDefaultMutableTreeNode node 		= null;
		TreePath								parentPath 	= null;
		int											searchResRow= -1;
		boolean											status     = true;
		
		if ((mTblSearchRes.getRowCount() > 0) && (mTblSearchRes.getSelectedRow() >= 0)) {
			searchResRow = mTblSearchRes.getSelectedRow();
			node          = (ItbDefaultMutableTreeNode)mTmSearchRes.getValueAt(searchResRow, 0);
			DefaultTreeModel model = (DefaultTreeModel)mTreeContents.getModel();
			parentPath = new TreePath(model.getPathToRoot(node));
		} else parentPath = mTreeContents.getSelectionPath();
		if (parentPath == null) return;
		status = mBmkFile.open(false);
		if (status) {
			setChildTreeBookMark(parentPath, bmkModeId);
			setParentTreeBookMark(parentPath, bmkModeId);
			mBmkFile.close();
		}
		updateSearchResultBookMark(searchResRow);
	}

	/** 下位ツリーの読取モードを設定する(再帰呼出し) */
	private void setChildTreeBookMark(TreePath parentPath, byte bmkModeId) {
		ItbDefaultMutableTreeNode node 		= (ItbDefaultMutableTreeNode)parentPath.getLastPathComponent();
		ItbDefaultMutableTreeNode n         = null;
		IdxRecord									rec 		= null;


		// リーフでない場合
		if ((node.isLeaf() == false) && (node.getChildCount() >= 0)) {
			// 子ノードの処理を行う
			for (Enumeration<?> e=node.children(); e.hasMoreElements();) {
				n = (ItbDefaultMutableTreeNode)e.nextElement();
				TreePath path = parentPath.pathByAddingChild(n);
				setChildTreeBookMark(path, bmkModeId);
			}
		}
		rec = (IdxRecord)node.getDbRecord();
		if (rec == null) return;
		if (rec.getKind().compareTo("R") == 0) return;
		mBmkFile.write(rec.getReadPos(), bmkModeId);
		rec.setReadMode(bmkModeId);
		if (bmkModeId == 0) node.setUserObject(rec.getTitle());
		else
			node.setUserObject("[" + BmkFile.getMark(bmkModeId) + "]" + rec.getTitle());
		DefaultTreeModel model = (DefaultTreeModel)mTreeContents.getModel();
		model.reload(node);
		return;
	}

	/** 上位ツリーの読取モードを設定する */
	private void setParentTreeBookMark(TreePath parentPath, byte bmkModeId) {
		ItbDefaultMutableTreeNode node 		= (ItbDefaultMutableTreeNode)parentPath.getLastPathComponent();
		DefaultTreeModel 				model 	= null;
		IdxRecord									rec 		= null;

		node = (ItbDefaultMutableTreeNode)node.getParent();
		while (node != null) {
			rec = (IdxRecord)node.getDbRecord();
			if (rec == null) {
				node = (ItbDefaultMutableTreeNode)node.getParent();
				continue;
			}
			// 種別Rのレコードは対象外
			if (rec.getKind().compareTo("R") == 0)
				return;
			// 読取モードが下がらない場合は対象外
			if (bmkModeId >= rec.getReadMode()) break;
			mBmkFile.write(rec.getReadPos(), bmkModeId);
			rec.setReadMode(bmkModeId);
			if (bmkModeId == 0) node.setUserObject(rec.getTitle());
			else
				node.setUserObject("[" + BmkFile.getMark(bmkModeId) + "]"	+ rec.getTitle());
			model = (DefaultTreeModel)mTreeContents.getModel();
			model.reload(node);
			node = (ItbDefaultMutableTreeNode)node.getParent();
		}
		return;



	}

	/** 読取モード反映後に指定行を更新する
	 * @param row 更新行(ALLの場合は-1)
	 */
	private void updateSearchResultBookMark(int row) {
		IdxRecord							rec 		= null;
		ItbDefaultMutableTreeNode			node 		= null;

		if (row < 0) {
			for (int index=0; index<mTblSearchRes.getRowCount(); index++) {
				node = (ItbDefaultMutableTreeNode)mTmSearchRes.getValueAt(index, 0);
				rec = (IdxRecord)node.getDbRecord();
				if (rec != null)
					mTmSearchRes.setValueAt(BmkFile.getMark(rec.getReadMode()), index, 2);
			}
			return;
		}
		node = (ItbDefaultMutableTreeNode)mTmSearchRes.getValueAt(row, 0);
		rec = (IdxRecord)node.getDbRecord();
		if (rec != null) mTmSearchRes.setValueAt(BmkFile.getMark(rec.getReadMode()), row, 2);
		return;
	}

	/** 読取モードをファイルからツリーへ反映する */
	private void updateBookMark() {
		TreePath 								parentPath = mTreeContents.getPathForRow(0);
		boolean											status     = true;

		status = mBmkFile.open(true);
		if (status) {
			updateTreeBookMark(parentPath);
			mBmkFile.close();
		}
		updateSearchResultBookMark(-1);
	}
}
