package jp.dalvolix.itbrains.itglossary.form;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

import jp.dalvolix.itbrains.itglossary.file.BmkFile;
import jp.dalvolix.itbrains.itglossary.file.IdxFile;
import jp.dalvolix.itbrains.itglossary.file.IdxRecord;
import jp.dalvolix.itbrains.itglossary.file.ItbLicense;
import jp.dalvolix.itbrains.itglossary.file.ItbSetupAppInfo;

public class ItbMainFrame extends JFrame implements WindowListener, ActionListener, MouseListener,
        TreeSelectionListener, ListSelectionListener {
    
    final private static String MENU_BOOKMARK_S = "[  ]未読(" + new Character('S') + ")";
    final private static String MENU_BOOKMARK_B = "[❖]読中(" + new Character('B') + ")";
    final private static String MENU_BOOKMARK_A = "[✓]既読(" + new Character('A') + ")";
    final private static String MENU_BOOKMARK_O = "[◎]他(" + new Character('O') + ")";
    final private static String MENU_TREEEXPAND = "目次の展開(" + new Character('E') + ")";
    final private static String MENU_TREECOLLAPSE = "目次の折畳(" + new Character('C') + ")";
    
    private ItbLicense mLicense = new ItbLicense();
    private int mAppStartMode = 1;
    private ItbSetupAppInfo mSetupAppInfo = new ItbSetupAppInfo("ItbItGlossary.ini");
    private String mDataVer = "";
    private IdxFile mIdxFile = null;
    private BmkFile mBmkFile = null;

    private JPopupMenu mPopupTreeContents = new JPopupMenu();
    private JPopupMenu mPopupSearchRes = new JPopupMenu();

    private JSplitPane mSlpBase = new JSplitPane();
    private JSplitPane mSlpLeft = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JSplitPane mSlpRight = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JSplitPane mSlpContents = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JTabbedPane mTabControl = new JTabbedPane();
    
    private JScrollPane mScrTree = null;
    private ItbDefaultMutableTreeNode mTreeNode = new ItbDefaultMutableTreeNode("");
    private JTree mTreeContents = new JTree(mTreeNode);
    private JScrollPane mScrSearch = null;
    private JScrollPane mScrSearchRes = null;
    private JScrollPane mScrOutput = null;
    private JScrollPane mScrTitle = null;
    private JScrollPane mScrContents = null;

    private JScrollPane mScrExam = null;
    
    private void initPopupMenuTreeContents() {

        JMenuItem menuBookMarkS;
        JMenuItem menuBookMarkB;
        JMenuItem menuBookMarkA;
        JMenuItem menuBookMarkO;
        JMenuItem menuTreeExpand;
        JMenuItem menuTreeCollapse;
        JMenuItem menuCancel;
        
        menuBookMarkS = new JMenuItem(MENU_BOOKMARK_S);
        menuBookMarkS.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkS.addActionListener(this);

        menuBookMarkB = new JMenuItem(MENU_BOOKMARK_B);
        menuBookMarkB.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkB.addActionListener(this);
        
        menuBookMarkA = new JMenuItem(MENU_BOOKMARK_A);
        menuBookMarkA.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkA.addActionListener(this);
        
        menuBookMarkO = new JMenuItem(MENU_BOOKMARK_O);
        menuBookMarkO.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkO.addActionListener(this);

        menuTreeExpand = new JMenuItem(MENU_TREEEXPAND);
        menuTreeExpand.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                        mSetupAppInfo.getMenuFontStyle(),
                                        mSetupAppInfo.getMenuFontSize()));
        menuTreeExpand.addActionListener(this);
        
        menuTreeCollapse = new JMenuItem(MENU_TREECOLLAPSE);
        menuTreeCollapse.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                          mSetupAppInfo.getMenuFontStyle(),
                                          mSetupAppInfo.getMenuFontSize()));
        menuTreeCollapse.addActionListener(this);
        
        menuCancel = new JMenuItem("キャンセル");
        menuCancel.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                    mSetupAppInfo.getMenuFontStyle(),
                                    mSetupAppInfo.getMenuFontSize()));
        menuCancel.addActionListener(this);

        mPopupTreeContents.add(menuBookMarkS);
        mPopupTreeContents.add(menuBookMarkB);
        mPopupTreeContents.add(menuBookMarkA);
        mPopupTreeContents.add(menuBookMarkO);
        mPopupTreeContents.addSeparator();
        mPopupTreeContents.add(menuTreeExpand);
        mPopupTreeContents.add(menuTreeCollapse);
        mPopupTreeContents.addSeparator();
        mPopupTreeContents.add(menuCancel);
    }

    private void initPopupMenuSearchRes() {

        JMenuItem menuBookMarkS;
        JMenuItem menuBookMarkB;
        JMenuItem menuBookMarkA;
        JMenuItem menuBookMarkO;
        JMenuItem menuCancel;
        
        menuBookMarkS = new JMenuItem(MENU_BOOKMARK_S);
        menuBookMarkS.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkS.addActionListener(this);

        menuBookMarkB = new JMenuItem(MENU_BOOKMARK_B);
        menuBookMarkB.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkB.addActionListener(this);
        
        menuBookMarkA = new JMenuItem(MENU_BOOKMARK_A);
        menuBookMarkA.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkA.addActionListener(this);
        
        menuBookMarkO = new JMenuItem(MENU_BOOKMARK_O);
        menuBookMarkO.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                       mSetupAppInfo.getMenuFontStyle(),
                                       mSetupAppInfo.getMenuFontSize()));
        menuBookMarkO.addActionListener(this);
        
        menuCancel = new JMenuItem("キャンセル");
        menuCancel.setFont(new Font(mSetupAppInfo.getMenuFontName(),
                                    mSetupAppInfo.getMenuFontStyle(),
                                    mSetupAppInfo.getMenuFontSize()));
        menuCancel.addActionListener(this);
        
        mPopupSearchRes.add(menuBookMarkS);
        mPopupSearchRes.add(menuBookMarkB);
        mPopupSearchRes.add(menuBookMarkA);
        mPopupSearchRes.add(menuBookMarkO);
        mPopupSearchRes.addSeparator();
        mPopupSearchRes.add(menuCancel);
    }

    /**
     * コントロール領域を初期化する
     */
    private void initControlArea() {

        initTreeContents();
        initSearch();
        initOutput();
        initSearchResList();
        initTabControl();
        initPageTitle();
        initPageContents();
        initPageExamList();
        initSplitPane();
    }
    
    private void initSplitPane() {
        
        mSlpLeft.setDividerSize(mSetupAppInfo.getDividerSize());
        mSlpLeft.setTopComponent(mTabControl);
        mSlpLeft.setBottomComponent(mScrSearchRes);

        mSlpContents.setDividerSize(mSetupAppInfo.getDividerSize());
        mSlpContents.setTopComponent(mScrTitle);
        mSlpContents.setBottomComponent(mScrContents);
        
        mSlpRight.setDividerSize(mSetupAppInfo.getDividerSize());
        mSlpRight.setTopComponent(mSlpContents);
        mSlpRight.setBottomComponent(mScrExam);

        mSlpBase.setDividerSize(mSetupAppInfo.getDividerSize());
        mSlpBase.setLeftComponent(mSlpLeft);
        mSlpBase.setRightComponent(mSlpRight);
        getContentPane().add(mSlpBase, BorderLayout.CENTER);
    }
    
    private void initTabControl() {

        mTabControl.setPreferredSize(new Dimension(mSetupAppInfo.getCtlWidth(),
                                                   mSetupAppInfo.getCtlHeight()));
        mTabControl.setFont(new Font(mSetupAppInfo.getCtlFontName(),
                                     mSetupAppInfo.getCtlFontStyle(),
                                     mSetupAppInfo.getCtlFontSize()));
        if (1 == mAppStartMode) {
            mTabControl.add("目次", mScrTree);
            mTabControl.add("検索", mScrSearch);
        }
        mTabControl.add("出力", mScrOutput);
    }

    private void initTreeContents() {

        mTreeContents.setRootVisible(true);
        mTreeContents.setFont(new Font(mSetupAppInfo.getTreeFontName(),
                                        mSetupAppInfo.getTreeFontStyle(),
                                        mSetupAppInfo.getTreeFontSize()));
        mTreeContents.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        mTreeContents.addTreeSelectionListener(this);
        mTreeContents.addMouseListener(this);
        if (4 != mLicense.getMode()) {
            createTreeContents();
            mTreeContents.expandRow(0);
        }
        mScrTree = new JScrollPane(mTreeContents);
    }

    /*
     * 目次ファイルとしおりファイルからツリーを構築する
     */
    private void createTreeContents() {
        
        ItbDefaultMutableTreeNode nodeRoot;
        ItbDefaultMutableTreeNode node;
        ItbDefaultMutableTreeNode nodeRootFile;
        IdxRecord rec = new IdxRecord();
        IdxRecord recFile;
        String title = "";
        byte    readMode = 0;
        int level = 0;
        int count = 0;
        boolean status = true;

        nodeRoot = mTreeNode;
        try {
            status = mIdxFile.open(true);
            if (status == false) {
                return;
            }
            status = mBmkFile.open(true);
            if (status == false) {
                return;
            }
            /*
             * ルート要素配置
             */
            IdxRecord recRoot = new IdxRecord(rec);
            recRoot.setKind("R");
            nodeRoot.setDbRecord(recRoot);
            //
            // データバージョン取得
            mDataVer = mIdxFile.read();
            //
            // ルート以外の要素配置
            while( -1 != mIdxFile.read(rec) ) {
                readMode = mBmkFile.readByte(rec.getReadPos());
                if (0 == readMode) {
                    title = rec.getTitle();
                } else {
                    title = "[" + BmkFile.getMark(readMode) + "]" + rec.getTitle();
                }
                node = new ItbDefaultMutableTreeNode(title);
                recFile = new IdxRecord(rec);
                recFile.setReadMode(readMode);
                //
                // 読み込み方法設定
                node.setDbRecord(recFile);
                if ( 0 == rec.getKind().compareTo("D")) {
                    if (level >= rec.getLevel()) {
                        for (count = 0; count < (level - rec.getLevel()) + 1; count++ ) {
                            nodeRoot = (ItbDefaultMutableTreeNode)nodeRoot.getParent();
                        }
                        nodeRoot.add(node);
                    } else {
                        nodeRoot.add(node);
                    }
                    nodeRoot = node;
                    level = rec.getLevel();
                } else {
                    nodeRootFile = nodeRoot;
                    if (level >= rec.getLevel()) {
                        for (count = 0; count < (level - rec.getLevel()) + 1; count++ ) {
                            nodeRootFile = (ItbDefaultMutableTreeNode)nodeRootFile.getParent();
                        }
                    }
                    nodeRootFile.add(node);
                }
            }
        } finally {
            if (mBmkFile != null && mBmkFile.getFileStream() != null) {
                mBmkFile.close();
            }
            if (mIdxFile != null && mIdxFile.getFileStream() != null) {
                mIdxFile.close();
            }
        }
    }
    
    private void addComponentToPanel(JPanel panel, GridBagLayout gbl, Component obj,
            int x, int y, int width, int height) {

        GridBagConstraints gbc;

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbl.setConstraints(obj, gbc);
        panel.add(obj);
    }
}
