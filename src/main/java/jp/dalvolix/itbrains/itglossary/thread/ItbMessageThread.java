/*
 * Shows a small message dialog over an owner frame without blocking the caller. run only queues
 * the build on the Swing event dispatch thread. That task makes the JDialog, fills its panel with
 * a bold red centred label and centres it on the owner. dispose queues the teardown the same way.
 * Because both tasks run on that one thread in queue order, dispose removes the dialog only if its
 * creation task was queued first. Set the owner, title and message before start(). With no owner,
 * run shows nothing.
 */
package jp.dalvolix.itbrains.itglossary.thread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class ItbMessageThread extends Thread 
{
    //------------------------------------------------------------
    //  定数
    //------------------------------------------------------------
    protected static final String WINDOW_TITLE = "メッセージ";
    protected static final int WINDOW_WIDTH = 200;
    protected static final int WINDOW_HEIGHT = 80;
    protected static final Color WINDOW_BACKCOLOR = Color.WHITE;

    protected static final String MSG_FONT_NAME = "ＭＳ ゴシック";
    protected static final int MSG_FONT_STYLE = Font.BOLD;
    protected static final int MSG_FONT_SIZE = 16;
    
    protected static final Color MSG_FORECOLOR = Color.RED;
    
    //------------------------------------------------------------
    //  変数
    //------------------------------------------------------------
    protected JFrame mOwner = null;

    protected JDialog mMessageDlg = null;
    
    protected JPanel mPnlBase = new JPanel();
    /**
     * The label exists from construction, so setMessage and getMessage work before the dialog has
     * been built. A change made later shows up in the visible dialog.
     */
    protected JLabel mLblMessage = new JLabel("", SwingConstants.CENTER);
    
    /**
     * An empty title means initializeDialog uses WINDOW_TITLE instead.
     */
    protected String mTitle = "";
        
    //------------------------------------------------------------
    //  プロパティ
    //------------------------------------------------------------
    public JFrame getOwner() { return mOwner; }
    public String getTitle() { return mTitle; }
    public String getMessage() { return mLblMessage.getText(); }
    
    public void setOwner(JFrame value) { mOwner = value; }
    public void setTitle(String value) { mTitle = value; }
    public void setMessage(String value) { mLblMessage.setText(value); }
    
    //------------------------------------------------------------------------------
    //  名称         :  initializeDialog
    //  機能説明     :  ダイアログボックス初期化処理
    //------------------------------------------------------------------------------
    protected void initializeDialog()
    {
        //  サイズ設定
        mMessageDlg.setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
        //  タイトル設定
        if (getTitle().length() <= 0)
            mMessageDlg.setTitle(WINDOW_TITLE);
        else
            mMessageDlg.setTitle(getTitle());
        //  常に前面に表示
        mMessageDlg.setAlwaysOnTop(true);
        //  サイズ変更不可
        mMessageDlg.setResizable(false);
        //  表示位置設定
        Point p = getOwner().getLocation();
        // Centres the dialog on the owner. For an 800x600 owner at (100,50) and the 200x80 dialog,
        // x = 100+400-100 = 400 and y = 50+300-40 = 310.
        int x = (p.x + getOwner().getWidth()/2) - mMessageDlg.getWidth()/2;
        // A negative result would put the dialog partly off screen, so it is clamped to 0. This
        // happens with an owner near the top-left corner whose half size is smaller than the
        // dialog's.
        if (x < 0) x = 0;
        int y = (p.y + getOwner().getHeight()/2) - mMessageDlg.getHeight()/2;
        if (y < 0) y = 0;
        // setVisible comes last, after run has already added the panel, so the dialog appears with
        // its content in place.
        mMessageDlg.setLocation(x, y);
        //  表示
        mMessageDlg.setVisible(true);
    }
    
    //------------------------------------------------------------------------------
    //  名称         :   initializeBasePanel
    //  機能説明     :   パネル成分初期化処理
    //------------------------------------------------------------------------------
    protected void initializeBasePanel()
    {
        //  ラベル設定
        mLblMessage.setFont(new Font(MSG_FONT_NAME, MSG_FONT_STYLE, MSG_FONT_SIZE));
        // Style is applied here rather than in the field initializer, so it takes effect each time
        // a dialog is built.
        mLblMessage.setForeground(MSG_FORECOLOR);
        
        //  パネル設定
        mPnlBase.setBackground(WINDOW_BACKCOLOR);
        mPnlBase.setLayout(new BorderLayout());
        mPnlBase.add(mLblMessage, BorderLayout.CENTER);
        
        // The content pane of a JDialog uses BorderLayout by default, so the panel fills the whole
        // dialog.
        mMessageDlg.getContentPane().add(mPnlBase, BorderLayout.CENTER);
    }
    
    //----------------------------------------------------------------------------------
    //  名称         :   run
    //  機能説明     :   処理開始
    //----------------------------------------------------------------------------------
    @Override
    public void run() 
    {
        // Without an owner there is nothing to attach to or centre on. The dialog stays null, and
        // a later dispose does nothing.
        if (getOwner() == null)
            return;

        //  イベントディスパッチスレッドで生成・表示する
        SwingUtilities.invokeLater(() -> {
            //  ダイアログボックス生成
            mMessageDlg = new JDialog(getOwner());
            //  パネル初期化
            initializeBasePanel();
            //  ダイアログボックス初期化
            initializeDialog();
        });
    }
    
    //----------------------------------------------------------------------------------
    //  名称         :   dispose
    //  機能説明     :   ダイアログ破棄処理
    //----------------------------------------------------------------------------------
    public void dispose() 
    {
        //  生成と同じくイベントディスパッチスレッドで破棄する
        SwingUtilities.invokeLater(() -> {
            // Covers a dispose whose task runs before the creation task, a thread that returned
            // early with no owner, and a second dispose call.
            if (mMessageDlg == null)
                return;        

            mMessageDlg.dispose();
            // Clearing the reference makes a repeated dispose a no-op.
            mMessageDlg = null;
        });
    }
}
