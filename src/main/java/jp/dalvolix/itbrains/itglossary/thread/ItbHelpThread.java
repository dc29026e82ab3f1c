/*
 * Opens a help file in a separate hh.exe process on this thread and waits until that process
 * exits. The volatile mRunning flag lets other threads poll isRunning() while the wait goes on.
 * Call setFileName before start(), because run reads the name only once.
 */
package jp.dalvolix.itbrains.itglossary.thread;

public class ItbHelpThread extends Thread 
{
    //------------------------------------------------------------
    //  定数
    //------------------------------------------------------------
    protected static final String WINDOW_HELP = "hh.exe";
    
    //------------------------------------------------------------
    //  変数
    //------------------------------------------------------------
    protected volatile boolean mRunning = false;
    /**
     * Read once when run builds the command, so a change after start() has no effect on the
     * process that is already running.
     */
    protected String mFileName = "";

    //------------------------------------------------------------
    //  プロパティ
    //------------------------------------------------------------
    public String getFileName() { return mFileName; }
    public void setFileName(String value) { mFileName = value; }
    
    public boolean isRunning() { return mRunning; }
    
    //----------------------------------------------------------------------------------
    //  名称         :   run
    //  機能説明     :   処理開始
    //----------------------------------------------------------------------------------
    @Override
    public void run() 
    {
        ProcessBuilder pb = new ProcessBuilder(WINDOW_HELP, getFileName());
        
        Process procHelp;
        
        try
        {
            // Raised before the process starts, so isRunning() is already true while pb.start() is
            // still launching hh.exe.
            mRunning = true;
            
            procHelp = pb.start();
            
            try
            {
                // Blocks only this thread, not the one that called start(). An interrupt here
                // throws InterruptedException, which goes through the finally block first and then
                // to the outer catch.
                procHelp.waitFor();
            }
            finally
            {
                if (procHelp != null)
                {
                    // The three pipe streams are closed and the process handle is destroyed after
                    // hh.exe exits, so nothing stays open.
                    procHelp.getErrorStream().close();
                    procHelp.getInputStream().close();
                    procHelp.getOutputStream().close();
                    procHelp.destroy();
                    procHelp = null;
                }
                if (pb != null)
                {
                    pb = null;
                }
                
                // Clearing the flag in finally means isRunning() goes false both on a normal exit
                // and when waitFor is interrupted.
                mRunning = false;
            }
        }
        catch (Exception ex)
        {
            //     例外は無視（起動できなかった場合も実行中を解除する）
            mRunning = false;
        }
    }
}
