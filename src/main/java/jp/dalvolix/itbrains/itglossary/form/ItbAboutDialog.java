/*
 * Builds a modal, fixed-size dialog centred over its owner frame that shows the app name, version,
 * author, URL and a license status line, each as a centred label, with a close button below. The
 * constructor fills a one-column grid panel through addInfo, gets the license line from
 * getLicenseString, and registers the dialog itself as the button's listener. actionPerformed
 * hides the dialog when the close button fires.
 */
package jp.dalvolix.itbrains.itglossary.form;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.dalvolix.itbrains.itglossary.file.ItbLicense;

public class ItbAboutDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	// ウインドウ解像度情報
	private static final String WINDOW_TITLE                 = "アプリ情報";	// タイトル
	private static final int    WINDOW_WIDTH                 = 320;		// 幅(ピクセル)
	private static final int    WINDOW_HEIGHT                = 220;		// 高さ(ピクセル)

	private static final String APP_NAME                     = "IT用語集";
	/**
	 * %d takes the remaining trial days, and %s in LICENSE_LICENSEE takes the licensee name;
	 * getLicenseString fills in both.
	 */
	private static final String LICENSE_TRIAL                = "試用版（残り %d日）";
	private static final String LICENSE_INVALID              = "期限切れ";
	private static final String LICENSE_LICENSEE             = "使用許諾：%s";

	/**
	 * The full-width spaces widen the button. This text also acts as the button's action command,
	 * which actionPerformed compares against, so changing it here changes both.
	 */
	private static final String BUTTON_OK                    = "　閉じる　";
	private static final String FONT_NAME                    = "ＭＳ ゴシック";
	private static final int    FONT_SIZE                    = 12;

	// ウインドウコントロール
	private JPanel            mPnlInfo         = new JPanel(new GridLayout(0, 1));
	private JPanel            mPnlButton       = new JPanel();
	private JButton           mBtnOk           = new JButton(BUTTON_OK);

	////////////////////////////////////////////////////////////////////////////////
	// コンストラクタ
	// 引数： 親フレーム, バージョン, 作者, URL, ライセンス情報
	////////////////////////////////////////////////////////////////////////////////
	public ItbAboutDialog(JFrame owner, String version, String author, String url, ItbLicense license) {
		// ダイアログを作成
		super(owner);

		// ダイアログの基本情報(タイトル・サイズ・位置)を設定
		setModal(true);
		setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
		setResizable(false);
		setTitle(WINDOW_TITLE);
		Point p = owner.getLocation();
		// Centres the dialog over the owner. For example, an owner at x=100 that is 800 wide gives
		// 100+400-160=340. Math.max keeps the dialog from starting left of or above the screen
		// origin when the owner is small or near the edge.
		setLocation(Math.max(0, p.x + owner.getWidth()/2 - getWidth()/2),
					Math.max(0, p.y + owner.getHeight()/2 - getHeight()/2));

		// アプリ情報を表示
		addInfo(APP_NAME, Font.BOLD, FONT_SIZE + 4);
		// Rows appear top to bottom in call order, because the info panel's grid has one column
		// and any number of rows.
		addInfo(version, Font.PLAIN, FONT_SIZE);
		addInfo(author, Font.PLAIN, FONT_SIZE);
		addInfo(url, Font.PLAIN, FONT_SIZE);
		addInfo(getLicenseString(license), Font.BOLD, FONT_SIZE);
		mPnlInfo.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// 閉じるボタン
		mBtnOk.setFont(new Font(FONT_NAME, Font.BOLD, FONT_SIZE));
		mBtnOk.addActionListener(this);
		mPnlButton.add(mBtnOk);

		getContentPane().add(mPnlInfo, BorderLayout.CENTER);
		getContentPane().add(mPnlButton, BorderLayout.SOUTH);
	}

	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：ActionListener.actionPerformed
	// 解説   ：閉じるボタンが押下されたときに呼び出される
	// 引数   ：ActionEvent
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e) {
		// A JButton with no explicit action command reports its text, so this matches only the
		// close button. Hiding the dialog ends the modal wait but does not dispose it.
		if ( e.getActionCommand().compareTo(BUTTON_OK) == 0 ) {
			setVisible(false);
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：情報行の追加
	// 引数   ：表示文字列, フォントスタイル, フォントサイズ
	// 戻り値 ：なし
	////////////////////////////////////////////////////////////////////////////////
	private void addInfo(String text, int style, int size) {
		JLabel label = new JLabel(text, SwingConstants.CENTER);
		label.setFont(new Font(FONT_NAME, style, size));
		mPnlInfo.add(label);
	}

	////////////////////////////////////////////////////////////////////////////////
	// 機能   ：ライセンス状態の文字列
	// 引数   ：ライセンス情報
	// 戻り値 ：試用版(残り日数)・期限切れ・使用許諾者
	////////////////////////////////////////////////////////////////////////////////
	private String getLicenseString(ItbLicense license) {
		// The trial and invalid modes are checked first, and any other mode falls through to the
		// licensee line. For example, a trial with 12 days left gives "試用版（残り 12日）".
		if (ItbLicense.MODE_TRIAL == license.getMode()) {
			return String.format(LICENSE_TRIAL, license.getTrialDays());
		} else if (ItbLicense.MODE_INVALID == license.getMode()) {
			return LICENSE_INVALID;
		}
		return String.format(LICENSE_LICENSEE, license.getLicensee());
	}
}
