/*
 * Runs ItbMain's main method by reflection while a background thread polls every 100 ms on the EDT
 * for showing dialogs that hold a JOptionPane; a dialog seen on two polls is printed to standard
 * output as title:message and closed with OK, so a parent process can read from the output what
 * the run reported.
 */
package jp.dalvolix.itbrains.itglossary.form;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 子プロセスで ItbMain を起動し、開いたメッセージダイアログの内容を標準出力へ書いて既定のボタンで閉じる。
 */
public class ItbAnswerDialogs {
	public static void main(String[] args) throws Exception {
		// 表示直後に閉じると、main スレッドが入る前のモーダルループを抜けられないので、前回も表示中だったものに答える
		java.util.Set<Window> shown = new java.util.HashSet<>();
		Thread answer = new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(100);
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows()) {
							JOptionPane pane = w instanceof JDialog && w.isShowing()
									? ItbFrameTestBase.find((JDialog) w, JOptionPane.class, null) : null;
							if (pane != null && !shown.add(w)) {
								System.out.println(((JDialog) w).getTitle() + ":" + pane.getMessage());
								System.out.flush();
								pane.setValue(JOptionPane.OK_OPTION);
							}
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// As a daemon thread it does not keep the JVM alive once the application's own threads
		// end.
		answer.setDaemon(true);
		answer.start();
		Class.forName("ItbMain").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
