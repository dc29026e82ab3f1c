/*
 * Tests the main frame's features end to end against the copied data files: reading pages and
 * chapters, word and condition searches, reading modes stored in itb.bmk, tree expansion, file
 * export, the settings and about dialogs, saving search conditions on close, and start-up
 * arguments. Most tests start the frame, drive it through commands and field changes on the EDT,
 * then assert on private components read by reflection or on files written to the working and data
 * directories. addPage extends the data files before start, and the last test runs the application
 * in a child process.
 */
package jp.dalvolix.itbrains.itglossary.form;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class ItbMainFrameJobsTest extends ItbFrameTestBase {
	/**
	 * The look and feel's own button labels, so dialogs are answered with whatever text
	 * JOptionPane shows in the current locale.
	 */
	static final String YES = UIManager.getString("OptionPane.yesButtonText");
	static final String OK = UIManager.getString("OptionPane.okButtonText");

	/** 目次の指定位置（ルートからの子番号）のパス */
	TreePath path(int... index) throws Exception {
		JTree tree = field("mTreeContents");
		TreeNode node = (TreeNode) tree.getModel().getRoot();
		TreePath path = new TreePath(node);
		for (int i : index) {
			node = node.getChildAt(i);
			path = path.pathByAddingChild(node);
		}
		return path;
	}

	void select(int... index) throws Exception {
		JTree tree = field("mTreeContents");
		TreePath p = path(index);
		// Set on the EDT and waited for, so selection listeners have run before the caller goes
		// on.
		onEdt(() -> tree.setSelectionPath(p));
	}

	String text(String name) throws Exception {
		Object c = field(name);
		return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
	}

	void check(String name, boolean on) throws Exception {
		JCheckBox c = field(name);
		onEdt(() -> c.setSelected(on));
	}

	void setText(String name, String value) throws Exception {
		JTextComponent c = field(name);
		onEdt(() -> c.setText(value));
	}

	/** 検索結果のページ名一覧 */
	String results() throws Exception {
		JTable t = field("mTblSearchRes");
		StringBuilder b = new StringBuilder();
		// Column 3 of the model holds the page name, giving for example TCP/IP,DNS; a table with
		// no rows gives an empty string.
		for (int r = 0; r < t.getRowCount(); r++) b.append(r > 0 ? "," : "").append(t.getModel().getValueAt(r, 3));
		return b.toString();
	}

	String search(String words) throws Exception {
		setText("mTxtSearchStr", words);
		command("抽出開始");
		return results();
	}

	int highlights(String painter) throws Exception {
		JTextComponent c = field("mTxtContents");
		Object p = field(painter);
		int n = 0;
		// Painters are compared by identity with the frame's own painter object, so only
		// highlights made with that painter are counted.
		for (Highlighter.Highlight h : c.getHighlighter().getHighlights()) if (h.getPainter() == p) n++;
		return n;
	}

	byte[] bmk() throws Exception {
		return Files.readAllBytes(DAT.resolve("itb.bmk"));
	}

	/** 表の行（検索結果は隠れたノード列を除く） */
	String row(JTable t, int r) {
		StringBuilder b = new StringBuilder();
		// A 4-column table is the search result table, whose column 0 is skipped: the result row
		// 1|  |DNS comes from columns 1 to 3, while all six columns of the exam table are joined.
		int from = t.getColumnCount() == 4 ? 1 : 0;
		for (int c = from; c < t.getColumnCount(); c++) b.append(c > from ? "|" : "").append(t.getModel().getValueAt(r, c));
		return b.toString();
	}

	/** 新着用語の下にページを1つ足す（データファイルと同じく各バイトを反転して追記する） */
	void addPage(String title, String page) throws Exception {
		byte[] data = page.getBytes("MS932");
		// The file size before appending is the byte offset where the new page starts; the index
		// line below records that offset and the page's byte length.
		long pos = Files.size(DAT.resolve("itb.dat"));
		append("itb.dat", data);
		append("itb.idx", ("2|F|" + title + "|13|" + pos + "|" + data.length + "|0\r\n").getBytes("MS932"));
		// One zero byte, appended without inversion, gives the new page its reading-mode entry.
		Files.write(DAT.resolve("itb.bmk"), new byte[1], java.nio.file.StandardOpenOption.APPEND);
	}

	void append(String file, byte[] data) throws Exception {
		byte[] b = data.clone();
		for (int i = 0; i < b.length; i++) b[i] = (byte) ~b[i];
		Files.write(DAT.resolve(file), b, java.nio.file.StandardOpenOption.APPEND);
	}

	@Test
	void readsAPageAChapterAndAnEmptyChapter() throws Exception {
		start();
		select(0, 0);
		assertEquals("ネットワーク>", text("mLblRoot"));
		assertEquals("●TCP/IP (Transmission Control Protocol/Internet Protocol)", text("mLblTitle"));
		assertTrue(text("mTxtContents").startsWith("[説明] \nインターネットで標準的に使われる通信プロトコル群。\n"));
		assertTrue(text("mTxtContents").contains("\n\n[特徴] \nOSI基本参照モデル"));
		// Section headings are marked with the section painter, and this page has two of them.
		assertEquals(2, highlights("mSecPainter"));
		JTable exam = field("mTblExam");
		assertEquals(3, exam.getRowCount());
		assertEquals("FE|基本情報技術者試験|平成31|春|午前|31", row(exam, 0));
		assertEquals("NW|ネットワークスペシャリスト試験|令和04|秋|午前Ⅱ|05", row(exam, 2));
		select(0, 1);
		assertEquals("高共|高度試験共通|令和04|秋|午前Ⅰ|05", row(exam, 1));
		select(0);
		assertEquals("ネットワーク", text("mLblTitle"));
		// A chapter shows its children's names, each prefixed with ＋, instead of page text.
		assertEquals("＋TCP/IP\n＋DNS\n＋セキュリティ\n", text("mTxtContents"));
		select(3);
		// Chapter 3 has no pages in the copied data, so the placeholder is shown and the exam
		// table is emptied.
		assertEquals("(表示できるページ情報がありません)", text("mTxtContents"));
		assertEquals(0, exam.getRowCount());
	}

	@Test
	void readsAndSearchesAPageWithLfLineEndsAndNoLastLineEnd() throws Exception {
		// Added before start so the index read at start-up already holds the page.
		addPage("新語", "●新語 (New Word)\n![説明]\n高度共通の試験で問われる用語。\n![試験]\nSV,2007,h,AM,10");
		start();
		select(3, 0);
		assertEquals("●新語 (New Word)", text("mLblTitle"));
		assertTrue(text("mTxtContents").startsWith("[説明] \n高度共通の試験で問われる用語。\n"), text("mTxtContents"));
		// The exam line SV,2007,h,AM,10 is shown with 2007 as 平成19, h as 春 and AM as 午前.
		assertEquals("SV|テクニカルエンジニア(システム管理)試験|平成19|春|午前|10", row(field("mTblExam"), 0));
		// 「高度共通」を CM と読み替えた後のページも元の語で探す
		assertEquals("DNS,稼働率,新語", search("高度共通"));
		// 2008年以前の SC は季節なしで SU と SV、春は SV
		check("mChkSchExamSC", true);
		JComboBox<String> year = field("mCboSchExamYear");
		onEdt(() -> year.setSelectedItem("2007"));
		assertEquals("新語", search(""));
		JComboBox<String> season = field("mCboSchExamSeason");
		onEdt(() -> season.setSelectedItem("春"));
		assertEquals("新語", search(""));
	}

	@Test
	void searchesWordsAndFiltersAsTheConditionsSay() throws Exception {
		start();
		assertEquals("DNS", search("DNS"));
		assertEquals("抽出：1頁", text("mStatusBar"));
		JTable res = field("mTblSearchRes");
		assertEquals("1|  |DNS", row(res, 0));
		// 選択した結果のページを検索語を強調して表示
		assertEquals("●DNS (Domain Name System)", text("mLblTitle"));
		assertEquals(1, highlights("mHltPainter"));
		// The full-width space also separates words, and by default a page matching any one word
		// is listed.
		assertEquals("TCP/IP,DNS", search("TCP　ドメイン"));
		check("mChkSchAllAgree", true);
		// With all-agree on, every word must match, and no page has both TCP and ドメイン.
		assertEquals("", search("TCP ドメイン"));
		assertEquals("DNS", search("DNS ドメイン"));
		check("mChkSchAllAgree", false);
		assertEquals("DNS", search("dns"));
		check("mChkSchDistinction", true);
		assertEquals("", search("dns"));
		check("mChkSchDistinction", false);
		assertEquals("TCP/IP,公開鍵暗号方式,ファイアウォール", search("通信"));
		check("mChkSchTitleOnly", true);
		// Title-only drops the pages where 通信 occurs only in the text, yet Normalization still
		// finds 正規化.
		assertEquals("", search("通信"));
		assertEquals("正規化", search("Normalization"));
		check("mChkSchTitleOnly", false);
		assertEquals("DNS,稼働率", search("高度共通"));
		assertEquals("DNS,稼働率", search("高共"));
		// 読取モード・公式・試験・未出題の条件（既定は AND）
		setText("mTxtSearchStr", "");
		check("mChkSchFormula", true);
		assertEquals("稼働率,MTBF", search(""));
		check("mChkSchExamFE", true);
		// Formula and FE together leave only 稼働率, the page found by both conditions.
		assertEquals("稼働率", search(""));
		check("mChkSchFormula", false);
		assertEquals("TCP/IP,DNS,正規化,稼働率", search(""));
		JComboBox<String> year = field("mCboSchExamYear");
		onEdt(() -> year.setSelectedItem("2019"));
		assertEquals("TCP/IP", search(""));
		JComboBox<String> season = field("mCboSchExamSeason");
		JComboBox<String> time = field("mCboSchExamTime");
		JComboBox<String> question = field("mCboSchExamQuestion");
		onEdt(() -> { season.setSelectedItem("春"); time.setSelectedItem("午前"); question.setSelectedItem("31"); });
		assertEquals("TCP/IP", search(""));
		onEdt(() -> question.setSelectedItem("30"));
		assertEquals("", search(""));
		command("抽出条件クリア");
		check("mChkSchExamCM", true);
		assertEquals("DNS,稼働率", search(""));
		check("mChkSchExamCM", false);
		check("mChkSchExamNone", true);
		assertEquals("ファイアウォール,MTBF", search(""));
		check("mChkSchExamNone", false);
		check("mChkSchBookMarkS", true);
		// Every page is still unread in the fresh itb.bmk, so the unread filter lists all 8.
		assertEquals(8, search("").split(",").length);
		check("mChkSchBookMarkS", false);
		// 条件なしは何も抽出しない
		assertEquals("", search(""));
		assertEquals("抽出：0頁", text("mStatusBar"));
	}

	@Test
	void combinesConditionsWithOrWhenCompCondAndIsOff() throws Exception {
		Files.write(DAT.resolve("ItbSrchCond.ini"), "[SearchCondition]\r\nSearchReserve=0\r\nCompCondAnd=0\r\n".getBytes("MS932"));
		start();
		check("mChkSchFormula", true);
		check("mChkSchExamDB", true);
		// With CompCondAnd=0 the two conditions are joined: 稼働率 and MTBF come from the formula
		// check and 正規化 and SQL from the DB exam check.
		assertEquals("正規化,SQL,稼働率,MTBF", search(""));
	}

	@Test
	void tooLongSearchStringIsAnInputError() throws Exception {
		start();
		// 4097 characters, one over the 4096 limit the message states.
		setText("mTxtSearchStr", "a".repeat(4097));
		assertEquals("入力エラー:検索文字は4096文字以下で指定してください。\n" + OK + "\n",
				answer(() -> commandOpeningDialog("抽出開始"), OK));
		assertEquals("", results());
	}

	@Test
	void clearsEveryCondition() throws Exception {
		start();
		setText("mTxtSearchStr", "DNS");
		for (String c : new String[] {"mChkSchAllAgree", "mChkSchDistinction", "mChkSchTitleOnly", "mChkSchBookMarkS",
				"mChkSchBookMarkB", "mChkSchBookMarkA", "mChkSchBookMarkO", "mChkSchFormula", "mChkSchExamFE",
				"mChkSchExamAP", "mChkSchExamCM", "mChkSchExamNW", "mChkSchExamDB", "mChkSchExamES", "mChkSchExamSC",
				"mChkSchExamNone"}) check(c, true);
		JComboBox<String> year = field("mCboSchExamYear");
		// Index 3 is chosen only so the clear can be seen returning the year box to index 0.
		onEdt(() -> year.setSelectedIndex(3));
		command("抽出条件クリア");
		assertEquals("", text("mTxtSearchStr"));
		for (String c : new String[] {"mChkSchAllAgree", "mChkSchTitleOnly", "mChkSchBookMarkO", "mChkSchFormula",
				"mChkSchExamSC", "mChkSchExamNone"}) assertFalse(((JCheckBox) field(c)).isSelected(), c);
		assertEquals(0, year.getSelectedIndex());
	}

	@Test
	void setsReadingModesOnPagesChaptersAndResults() throws Exception {
		start();
		select(0, 1);
		command("[❖]読中(B)");
		// DNS's mode byte sits at offset 2; 読中 stores 1 and adds the [❖] mark to the tree label.
		assertEquals(1, bmk()[2]);
		assertEquals("[❖]DNS", path(0, 1).getLastPathComponent().toString());
		// 章にはその配下のすべてのページ
		select(0);
		command("[✓]既読(A)");
		// Offsets 0 to 5 are the chapter, its pages and the セキュリティ sub-chapter with its pages, all
		// set to 2; offset 6, the next chapter, stays 0.
		assertArrayEquals(new byte[] {2, 2, 2, 2, 2, 2, 0}, java.util.Arrays.copyOf(bmk(), 7));
		assertEquals("[✓]ファイアウォール", path(0, 2, 1).getLastPathComponent().toString());
		// ページを下げると上位の章も下がる
		select(0, 2, 0);
		command("[  ]未読(S)");
		// Unreading 公開鍵暗号方式 (offset 4) also resets セキュリティ (3) and ネットワーク (0), whose labels lose
		// their mark.
		assertArrayEquals(new byte[] {0, 2, 2, 0, 0, 2}, java.util.Arrays.copyOf(bmk(), 6));
		assertEquals("ネットワーク", path(0).getLastPathComponent().toString());
		// 検索結果の行
		search("SQL");
		command("[◎]他(O)");
		// The search selects SQL, whose byte is at offset 8; 他 stores 3 and the result row shows
		// ◎.
		assertEquals(3, bmk()[8]);
		assertEquals("1|◎|SQL", row(field("mTblSearchRes"), 0));
		assertEquals("[◎]SQL", path(1, 1).getLastPathComponent().toString());
		// 外で変わったしおりファイルを読み直す
		try (RandomAccessFile f = new RandomAccessFile(DAT.resolve("itb.bmk").toFile(), "rw")) {
			// Offset 11 (MTBF) is set to 2 and offset 8 (SQL) back to 0 outside the frame, so only
			// the refresh command can bring them into the tree and the result table.
			f.seek(11);
			f.write(2);
			f.seek(8);
			f.write(0);
		}
		command("最新の情報に更新(R)");
		assertEquals("[✓]MTBF", path(2, 1).getLastPathComponent().toString());
		assertEquals("SQL", path(1, 1).getLastPathComponent().toString());
		assertEquals("1|  |SQL", row(field("mTblSearchRes"), 0));
	}

	@Test
	void expandsAndFoldsTheTreeUnderTheSelectedNode() throws Exception {
		start();
		JTree tree = field("mTreeContents");
		select(0);
		command("目次の展開(E)");
		// Expansion reaches nested chapters under the selection but leaves the other chapters
		// closed.
		assertTrue(tree.isExpanded(path(0, 2)));
		assertFalse(tree.isExpanded(path(1)));
		command("目次の折畳(C)");
		assertFalse(tree.isExpanded(path(0)));
		assertFalse(tree.isExpanded(path(0, 2)));
		assertTrue(tree.isExpanded(path()));
	}

	@Test
	void exportsAllPagesInTreeOrder() throws Exception {
		start();
		Path out = BIN.resolve("out.csv");
		setText("mTxtOutputFile", out.toString());
		command("出力開始");
		assertEquals("出力：8頁", text("mStatusBar"));
		// The -1 limit keeps the empty string after the final CRLF, giving 10 entries: the header,
		// 8 pages and that empty tail.
		String[] lines = read(out).split("\r\n", -1);
		assertEquals(10, lines.length);
		assertEquals("NO,ルート,タイトル,サブタイトル,読取モード,公式,説明,試験(FE),試験(AP),試験(高共),試験(NW),試験(DB),試験(ES),試験(SC)", lines[0]);
		// Chapters produce no rows; the route ends with >, and the description column holds the
		// trial-version notice.
		assertEquals("1,ネットワーク>,TCP/IP,Transmission Control Protocol/Internet Protocol,,,![説明]は、正式版でのみ出力されます。,○,○,,○,,,", lines[1]);
		assertEquals("4,ネットワーク>セキュリティ>,ファイアウォール,,,,![説明]は、正式版でのみ出力されます。,,,,,,,", lines[4]);
		assertEquals("7,システム構成>,稼働率,Availability,,○,![説明]は、正式版でのみ出力されます。,○,,○,,,,", lines[7]);
		assertEquals("", lines[9]);
	}

	@Test
	void exportsSearchResultsByExamWithTabsQuotesAndReorderedItems() throws Exception {
		start();
		search("SQL 正規化");
		JTable items = field("mTblOutputContents");
		onEdt(() -> {
			// Only rows 2, 11 and 12 of the output item list are ticked.
			for (int r = 0; r < items.getRowCount(); r++) items.setValueAt(r == 2 || r == 11 || r == 12, r, 0);
			items.changeSelection(2, 0, false, false);
		});
		// ↓ swaps the selected row with the next one and moves the selection with it; ↑ below
		// swaps it back.
		command("↓");
		assertEquals("サブタイトル", items.getValueAt(2, 1));
		assertEquals("タイトル", items.getValueAt(3, 1));
		assertEquals(3, items.getSelectedRow());
		command("↑");
		assertEquals("タイトル", items.getValueAt(2, 1));
		for (String r : new String[] {"mRdoOutputExam", "mRdoOutputSchRes", "mRdoOutputDelimTab", "mRdoOutputEncloseDouble"}) {
			JRadioButton b = field(r);
			onEdt(() -> b.setSelected(true));
		}
		// With the heading option off, the file starts directly with the first exam record.
		check("mChkOutputMidasi", false);
		Path out = BIN.resolve("out.txt");
		setText("mTxtOutputFile", out.toString());
		command("出力開始");
		assertEquals("出力：3頁", text("mStatusBar"));
		// Each line is one exam record of a matched page; the trailing empty element supplies the
		// final CRLF.
		assertEquals(String.join("\r\n",
				"1\t\"DB\"\t\"データベーススペシャリスト試験\"\t\"202010\"\t\"令和02\"\t\"秋\"\t\"午前Ⅱ\"\t\"10\"\t\"正規化\"",
				"1\t\"DB\"\t\"データベーススペシャリスト試験\"\t\"202110\"\t\"令和03\"\t\"秋\"\t\"午後Ⅰ\"\t\"02\"\t\"SQL\"",
				"2\t\"ES\"\t\"エンベデッドシステムスペシャリスト試験\"\t\"201904\"\t\"平成31\"\t\"春\"\t\"午前Ⅱ\"\t\"03\"\t\"SQL\"", ""),
				read(out));
	}

	@Test
	void choosesTheOutputFileAndReportsInputErrors() throws Exception {
		start();
		File chosen = BIN.resolve("chosen.csv").toFile();
		JDialog chooser = openDialog(() -> commandOpeningDialog("選択"));
		JFileChooser fc = find(chooser, JFileChooser.class, null);
		// approveSelection closes the chooser, and the extra round trip lets the frame copy the
		// chosen path into the text field.
		onEdt(() -> { fc.setSelectedFile(chosen); fc.approveSelection(); });
		onEdt(() -> {});
		assertEquals(chosen.getAbsolutePath(), text("mTxtOutputFile"));
		setText("mTxtOutputFile", "");
		assertEquals("入力エラー:出力ファイルパスが指定されていません。\n" + OK + "\n", answer(() -> commandOpeningDialog("出力開始"), OK));
		setText("mTxtOutputFile", chosen.getPath());
		JTable items = field("mTblOutputContents");
		onEdt(() -> {
			// Ticking only rows 0 to 2 leaves no exam item, which exam output requires.
			for (int r = 0; r < items.getRowCount(); r++) items.setValueAt(r < 3, r, 0);
		});
		JRadioButton byExam = field("mRdoOutputExam");
		onEdt(() -> byExam.setSelected(true));
		assertEquals("入力エラー:試験項目は最低1つ選択してください。\n" + OK + "\n", answer(() -> commandOpeningDialog("出力開始"), OK));
		onEdt(() -> {
			for (int r = 0; r < items.getRowCount(); r++) items.setValueAt(false, r, 0);
		});
		assertEquals("入力エラー:出力項目は最低1つ選択してください。\n" + OK + "\n", answer(() -> commandOpeningDialog("出力開始"), OK));
		assertFalse(chosen.exists());
	}

	@Test
	void savesSettingsOrLeavesThemOnCancel() throws Exception {
		// The pre-written style 1 must come back as the dialog's selected index.
		Files.write(BIN.resolve("ItbItGlossary.ini"), "[PageContents]\r\nContentsFontStyle=1\r\n".getBytes("MS932"));
		start();
		Path ini = BIN.resolve("ItbItGlossary.ini");
		String before = read(ini);
		JDialog dlg = openDialog(() -> commandOpeningDialog("設定(S)"));
		press(dlg, "キャンセル");
		assertEquals(before, read(ini));
		dlg = openDialog(() -> commandOpeningDialog("設定(S)"));
		// The setup dialog's combo boxes and check box are private, so they are reached by
		// reflection.
		java.lang.reflect.Field f = ItbSetupDialog.class.getDeclaredField("mCboTreeFontSize");
		f.setAccessible(true);
		JComboBox<?> size = (JComboBox<?>) f.get(dlg);
		f = ItbSetupDialog.class.getDeclaredField("mChkSaveSizeInfo");
		f.setAccessible(true);
		JCheckBox saveSize = (JCheckBox) f.get(dlg);
		f = ItbSetupDialog.class.getDeclaredField("mCboContsFontStyle");
		f.setAccessible(true);
		JComboBox<?> style = (JComboBox<?>) f.get(dlg);
		assertEquals(1, style.getSelectedIndex());
		onEdt(() -> { size.setSelectedItem("大"); saveSize.setSelected(true); style.setSelectedIndex(2); });
		JDialog setup = dlg;
		// Pressing 保存 opens a modal confirmation dialog, so the click is posted through openDialog
		// as well.
		JDialog confirm = openDialog(() -> find(setup, javax.swing.JButton.class, "　保　存　").doClick());
		press(confirm, YES);
		String after = read(ini);
		// 大 is saved as size 14, and the tree font takes the new size at once.
		assertTrue(after.contains("TreeFontSize=14\r\n"), after);
		assertTrue(after.contains("SaveSizeInfo=1\r\n"), after);
		assertTrue(after.contains("ContentsFontStyle=2\r\n"), after);
		assertEquals(14, ((JTree) field("mTreeContents")).getFont().getSize());
	}

	@Test
	void restoresTheInstallSettings() throws Exception {
		Files.write(BIN.resolve("ItbItGlossary.ini"), "[BaseForm]\r\nBaseWidth=1000\r\nSaveSizeInfo=1\r\n".getBytes("MS932"));
		start();
		JDialog confirm = openDialog(() -> commandOpeningDialog("導入時の設定に戻す(I)"));
		// Clicking Yes on the confirmation opens a second message dialog, whose text is what
		// answer returns.
		assertEquals("実行結果:画面サイズは次回起動時に有効となります。\n" + OK + "\n",
				answer(() -> find(confirm, javax.swing.JButton.class, YES).doClick(), OK));
		String ini = read(BIN.resolve("ItbItGlossary.ini"));
		// The width written before start, 1000, is replaced by 800, and SaveSizeInfo goes back to
		// 0.
		assertTrue(ini.contains("BaseWidth=800\r\n"), ini);
		assertTrue(ini.contains("SaveSizeInfo=0\r\n"), ini);
		assertTrue(ini.contains("TreeFontSize=12\r\n"), ini);
	}

	@Test
	void opensTheGuidebookInTheHelpViewer() throws Exception {
		start();
		command("目次(I)");
		Path log = BIN.resolve("hh.exe.log");
		// Waits up to 100 × 50 ms, about 5 seconds, for the log file to appear in the working
		// directory.
		for (int i = 0; i < 100 && !Files.exists(log); i++) Thread.sleep(50);
		assertEquals("opened ItbItGlossaryHelp.chm\n", new String(Files.readAllBytes(log)));
	}

	@Test
	void showsTheAboutDialog() throws Exception {
		start();
		JDialog dlg = openDialog(() -> commandOpeningDialog("アプリ情報(A)"));
		String shown = texts(dlg);
		press(dlg, "　閉じる　");
		assertEquals("IT用語集\nversion 3.0.2.2026-12\n(C) 2025 Example Co.,Ltd.\nhttps://glossary.example/app/\n試用版（残り 30日）\n　閉じる　\n", shown);
		assertFalse(dlg.isShowing());
	}

	@Test
	void savesTheSearchConditionOnCloseAndSearchesItAtTheNextStart() throws Exception {
		// SaveSizeInfo=1 makes the window width part of what is saved on close.
		Files.write(BIN.resolve("ItbItGlossary.ini"), "[BaseForm]\r\nSaveSizeInfo=1\r\n".getBytes("MS932"));
		start();
		onEdt(() -> mFrame.setSize(900, 650));
		setText("mTxtSearchStr", "DNS");
		check("mChkSchDistinction", true);
		check("mChkSchExamCM", true);
		// windowClosing is called directly on the EDT with a null event to run the close-time save
		// without a real window event.
		onEdt(() -> mFrame.windowClosing(null));
		String cond = read(DAT.resolve("ItbSrchCond.ini"));
		assertTrue(cond.contains("SearchReserve=1\r\nSearchString=DNS\r\n"), cond);
		assertTrue(cond.contains("SearchStrDistinction=1\r\n"), cond);
		assertTrue(cond.contains("ExamCM=1\r\n"), cond);
		assertTrue(read(BIN.resolve("ItbItGlossary.ini")).contains("BaseWidth=900\r\n"));
		closeFrame();
		start();
		assertEquals("DNS", text("mTxtSearchStr"));
		assertTrue(((JCheckBox) field("mChkSchExamCM")).isSelected());
		// The saved condition is searched again at start-up, so results appear without any
		// command.
		assertEquals("DNS", results());
		assertEquals(900, mFrame.getWidth());
	}

	@Test
	void startsWithSearchArgumentsOnTheOutputTabOnly() throws Exception {
		start("false", "false", "true", "ＳＱＬ", "DNS");
		JTabbedPane tabs = field("mTabControl");
		// With these arguments only the 出力 tab is added, and the search words are joined with a
		// space into the search text.
		assertEquals(1, tabs.getTabCount());
		assertEquals("出力", tabs.getTitleAt(0));
		assertEquals("DNS", results());
		assertEquals("ＳＱＬ DNS", ((JTextField) field("mTxtSearchStr")).getText());
	}

	@Test
	void startWithSearchArgumentsAndNoMatchSaysSoAndExits() throws Exception {
		String base = System.getProperty("itb.basedir");
		// The child JVM shares the test's preferences root and runs ItbAnswerDialogs, which prints
		// each message dialog and closes it with OK.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.util.prefs.userRoot=" + System.getProperty("java.util.prefs.userRoot"),
				"-cp", base + "/target/classes" + File.pathSeparator + base + "/target/test-classes",
				"jp.dalvolix.itbrains.itglossary.form.ItbAnswerDialogs", "true", "false", "false", "存在しない用語");
		pb.directory(BIN.toFile());
		pb.redirectErrorStream(true);
		Process p = pb.start();
		// readAllBytes returns only at end of stream, which comes when the child exits; stderr is
		// merged in, so any stack trace shows up in the assertion messages.
		String output = new String(p.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(0, p.waitFor(), output);
		assertTrue(output.contains("実行結果:該当ページがありません。"), output);
	}
}
