/*
 * Starts the application by constructing the main window class with the command-line arguments;
 * all further work happens inside that constructor.
 */
import jp.dalvolix.itbrains.itglossary.form.ItbMainFrame;

//################################################################################
public class ItbMain {
    //==========================================================================
    //  アプリケーションメイン
    //==========================================================================
    public static void main(String[] args) {
        new ItbMainFrame(args);
    }
}
