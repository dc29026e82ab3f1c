package jp.dalvolix.itbrains.itglossary.form;

import javax.swing.table.DefaultTableModel;

/**
 * 一覧表のテーブルモデル（指定した列だけを編集可能とする）
 */
public class ItbDefaultTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 1L;

	/** 編集可能な列（-1：なし） */
	private int mEditableColumn = -1;

	/**
	 * コンストラクタ
	 * @param	columnNames	列名
	 * @param	rowCount	行数
	 */
	public ItbDefaultTableModel(Object[] columnNames, int rowCount) {
		super(columnNames, rowCount);
	}

	/**
	 * コンストラクタ
	 * @param	data		行データ
	 * @param	columnNames	列名
	 */
	public ItbDefaultTableModel(Object[][] data, Object[] columnNames) {
		super(data, columnNames);
	}

	/**
	 * 編集可能な列の設定
	 * @param	column	列インデックス
	 */
	public void setEditableCell(int column) {
		mEditableColumn = column;
	}

	/**
	 * セルが編集可能か
	 * @param	row		行インデックス
	 * @param	column	列インデックス
	 * @return	true：編集可能、false：編集不可
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		return (column == mEditableColumn);
	}
}
