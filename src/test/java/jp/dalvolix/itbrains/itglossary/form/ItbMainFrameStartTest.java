/*
 * Checks start-up in the trial state: the title shows the license state, and the tree holds the
 * index's chapters and pages, or nothing once the trial has expired.
 */
package jp.dalvolix.itbrains.itglossary.form;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.Test;

import jp.dalvolix.itbrains.itglossary.file.ItbLicense;

class ItbMainFrameStartTest extends ItbFrameTestBase {

	static String children(TreeNode node) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < node.getChildCount(); i++) {
			// The children's toString values, joined with commas in tree order.
			b.append(i > 0 ? "," : "").append(node.getChildAt(i));
		}
		return b.toString();
	}

	@Test
	void startsInTrialWithTheChaptersAndPagesOfTheIndex() throws Exception {
		start();
		assertEquals("IT用語集 [試用版]", mFrame.getTitle());
		JTree tree = field("mTreeContents");
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		assertEquals("ネットワーク,データベース,システム構成,新着用語", children(root));
		assertEquals("TCP/IP,DNS,セキュリティ", children(root.getChildAt(0)));
		assertEquals("公開鍵暗号方式,ファイアウォール", children(root.getChildAt(0).getChildAt(2)));
		assertEquals("正規化,SQL", children(root.getChildAt(1)));
		assertEquals("稼働率,MTBF", children(root.getChildAt(2)));
	}

	@Test
	void expiredTrialShowsAnEmptyTree() throws Exception {
		// Backdates the entry date by 31 days, one more than the 30 the about dialog shows at a
		// fresh start; the L keeps the product in long, since 31 days in milliseconds,
		// 2,678,400,000, exceeds the int range.
		new ItbLicense().setEntryDate(new Date(System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000));
		start();
		assertEquals("IT用語集 [期限切れ]", mFrame.getTitle());
		JTree tree = field("mTreeContents");
		assertEquals(0, ((TreeNode) tree.getModel().getRoot()).getChildCount());
	}
}
