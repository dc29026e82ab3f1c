/*
 * Renders Boolean cells of one model column as a checkbox and leaves all other cells to the
 * default label renderer. A single JCheckBox is reused for every matching cell, so each call
 * resets its checked state, alignment and selection colours before returning it.
 */
package jp.dalvolix.itbrains.itglossary.form;

import java.awt.Component;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 指定した列のBoolean値をチェックボックスで表示するセルレンダラ
 */
public class ItbDefaultTableCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	/** チェックボックスで表示する列 */
	private int mColumn;
	/** チェックボックス */
	private JCheckBox mChkCell = new JCheckBox();

	/**
	 * コンストラクタ
	 * @param	column	チェックボックスで表示する列インデックス
	 */
	public ItbDefaultTableCellRenderer(int column) {
		super();
		mColumn = column;
	}

	/**
	 * セル表示コンポーネントの取得
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Comparing the model index keeps the right column even after columns are reordered in the
		// view. A null or non-Boolean value in that column still gets the text rendering.
		if (table.convertColumnIndexToModel(column) != mColumn || !(value instanceof Boolean)) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		mChkCell.setSelected(((Boolean) value).booleanValue());
		mChkCell.setHorizontalAlignment(getHorizontalAlignment());
		mChkCell.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		mChkCell.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return mChkCell;
	}
}
