/*
 * Each test starts from a fresh copy of the project's bin and dat with the stored preferences node
 * removed, and ends with every window disposed. Commands reach the frame as ActionEvents on the
 * EDT, and private frame fields are read by reflection. An action that opens a modal dialog is
 * posted with invokeLater, so the test thread stays free to find and answer the dialog;
 * invokeAndWait would not return until the dialog closed.
 */
package jp.dalvolix.itbrains.itglossary.form;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.prefs.Preferences;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * 画面テストの共通処理：作業ディレクトリ（bin/ の複製）と dat/ の複製を作り直し、
 * ItbMain と同じように ItbMainFrame を起動して、モーダルダイアログに応答する。
 */
abstract class ItbFrameTestBase {
	/** 作業ディレクトリ（surefire が bin/ の複製として設定する） */
	static final Path BIN = Paths.get("").toAbsolutePath();
	/** データディレクトリ（../dat） */
	static final Path DAT = BIN.resolveSibling("dat");

	ItbMainFrame mFrame;

	@BeforeEach
	void freshCopy() throws Exception {
		// itb.basedir must name the project root; with the property missing, Paths.get gets null
		// and throws NullPointerException.
		Path base = Paths.get(System.getProperty("itb.basedir"));
		clear(BIN);
		clear(DAT);
		copy(base.resolve("bin"), BIN);
		copy(base.resolve("dat"), DAT);
		// node() creates the node if it is absent, so removeNode always has a node to remove, and
		// the frame starts with no saved preferences under that path.
		Preferences.userRoot().node("/it-brains/itglossary").removeNode();
	}

	@AfterEach
	void closeFrame() throws Exception {
		onEdt(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/** ItbMain と同じように起動し、開いた画面のイベントを待つ */
	ItbMainFrame start(String... args) throws Exception {
		mFrame = new ItbMainFrame(args);
		// Two empty EDT round trips: the first runs the events the constructor queued, the second
		// runs the events those handlers queued in turn.
		onEdt(() -> {});
		onEdt(() -> {});
		return mFrame;
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	@SuppressWarnings("unchecked")
	<T> T field(String name) throws Exception {
		Field f = ItbMainFrame.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(mFrame);
	}

	/** 画面のコマンド（メニュー・ボタンのラベル）を実行する */
	void command(String label) throws Exception {
		onEdt(() -> mFrame.actionPerformed(new java.awt.event.ActionEvent(mFrame, 0, label)));
	}

	/** EDT 上で直接コマンドを実行する（モーダルダイアログを開く操作用） */
	void commandOpeningDialog(String label) {
		// No EDT wrapper here: openDialog posts this with invokeLater, and the modal dialog's own
		// event loop then runs inside this call.
		mFrame.actionPerformed(new java.awt.event.ActionEvent(mFrame, 0, label));
	}

	/** モーダルダイアログを開く操作を行い、開いたダイアログを返す（ボタンはまだ押さない） */
	JDialog openDialog(Runnable action) throws Exception {
		java.util.List<Window> before = new java.util.ArrayList<>();
		for (Window w : Window.getWindows()) if (w.isShowing()) before.add(w);
		SwingUtilities.invokeLater(action);
		// Polls up to 200 times at 50 ms, about 10 seconds, for a showing modal JDialog that was
		// not already showing before the action.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal() && !before.contains(w)) return (JDialog) w;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("dialog did not open");
	}

	/** ダイアログのボタンを押し、閉じた後の処理を待つ */
	static void press(JDialog dlg, String text) throws Exception {
		AbstractButton button = find(dlg, AbstractButton.class, text);
		if (button == null) throw new AssertionError("no button " + text);
		onEdt(button::doClick);
		// The second round trip lets events queued after the dialog closes finish before the
		// caller checks the results.
		onEdt(() -> {});
	}

	/** モーダルダイアログを開く操作を行い、ボタンで答え、ダイアログのメッセージを返す */
	String answer(Runnable action, String text) throws Exception {
		JDialog dlg = openDialog(action);
		String message = dlg.getTitle() + ":" + texts(dlg);
		press(dlg, text);
		return message;
	}

	/**
	 * Depth-first in component order, returning the first match; a null text matches any component
	 * of the type, and null comes back when nothing matches.
	 */
	static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(textOf(c)))) return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	static String texts(Container root) {
		StringBuilder b = new StringBuilder();
		for (Component c : root.getComponents()) {
			String t = textOf(c);
			if (t != null) b.append(t).append('\n');
			if (c instanceof Container) b.append(texts((Container) c));
		}
		return b.toString();
	}

	/**
	 * Only buttons, labels and text components have text here; any other component yields null, so
	 * texts skips it and find never matches it by text.
	 */
	private static String textOf(Component c) {
		if (c instanceof AbstractButton) return ((AbstractButton) c).getText();
		if (c instanceof javax.swing.JLabel) return ((javax.swing.JLabel) c).getText();
		if (c instanceof javax.swing.text.JTextComponent) return ((javax.swing.text.JTextComponent) c).getText();
		return null;
	}

	static String read(Path path) throws IOException {
		return new String(Files.readAllBytes(path), "MS932");
	}

	private static void clear(Path dir) throws IOException {
		Files.createDirectories(dir);
		try (Stream<Path> s = Files.walk(dir)) {
			// Reverse order deletes children before the directories holding them; the root itself
			// is kept.
			s.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(dir)).map(Path::toFile).forEach(File::delete);
		}
	}

	private static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> s = Files.list(from)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Files.copy(p, to.resolve(p.getFileName()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
