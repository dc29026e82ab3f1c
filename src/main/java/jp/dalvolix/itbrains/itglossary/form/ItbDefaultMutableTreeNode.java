package jp.dalvolix.itbrains.itglossary.form;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 目次ツリーのノード（ノードのIDXレコードを保持する）
 */
public class ItbDefaultMutableTreeNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;

	/** ノードのデータベースレコード */
	private Object mDbRecord = null;

	/**
	 * コンストラクタ
	 * @param	userObject	ノードの表示内容
	 */
	public ItbDefaultMutableTreeNode(Object userObject) {
		super(userObject);
	}

	/**
	 * データベースレコードの取得
	 * @return	レコード
	 */
	public Object getDbRecord() {
		return mDbRecord;
	}

	/**
	 * データベースレコードの設定
	 * @param	value	レコード
	 */
	public void setDbRecord(Object value) {
		mDbRecord = value;
	}
}
