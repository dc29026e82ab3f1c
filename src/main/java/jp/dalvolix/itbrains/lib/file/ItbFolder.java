/*
 * Names one folder and acts on it through java.io.File. setFolderName stores the path without
 * trailing slashes, and create, delete, clear and both listing methods check exists before doing
 * anything. Deletion recurses depth-first through the protected delete(File, boolean), which clear
 * reuses for subfolders. The listing methods filter direct children by ListKind and by a substring
 * or a regular expression on the name.
 */
package jp.dalvolix.itbrains.lib.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * フォルダー情報クラス
 *
 */
public class ItbFolder {

	/* ステータス */
	public static final int STATUS_SUCCESS			= 0;
	public static final int STATUS_WARNING_EXISTS	= 1;
	public static final int STATUS_WARNING_NOTFOUND	= 2;
	public static final int STATUS_ERROR_EXCEPT		= -1;
	public static final int STATUS_ERROR_CREATE		= -2;
	public static final int STATUS_ERROR_DELETE		= -3;
	public static final int STATUS_ERROR_LIST		= -4;
	public static final int STATUS_ERROR_PARAMETER	= -5;

	// 変数群
	protected String mFolderName;

	/**
	 * ファイルリストの種別
	 *
	 */
	public static enum ListKind {
		/* ファイルリスト */
		FileList,
		/* フォルダーリスト */
		FolderList
	};

	/**
	 * コンストラクタ
	 */
	public ItbFolder() {
		initVariables();
	}

	/**
	 * コンストラクタ
	 *
	 * @param from コピー元
	 */
	public ItbFolder(ItbFolder from) {
		initVariables();
		setFolderName(from.getFolderName());
	}

	/**
	 * コンストラクタ
	 *
	 * @param folderName フォルダー名
	 */
	public ItbFolder(String folderName) {
		initVariables();
		setFolderName(folderName);
	}

	/**
	 * ファイナライズ
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// 処理なし
	}

	/**
	 * 変数の初期化
	 */
	private void initVariables() {
		mFolderName = "";
	}

	/**
	 * フォルダー名の取得
	 *
	 * @return フォルダー名
	 */
	public String getFolderName() {
		return mFolderName;
	}

	/**
	 * フォルダー名の設定
	 *
	 * @param value フォルダー名
	 */
	public void setFolderName(String value) {
		mFolderName = value;
		// Strips every trailing \ or / in a loop, e.g. "C:\data\/" becomes "C:\data"; a path made
		// only of separators, such as "/", becomes empty.
		while(!mFolderName.isEmpty() && (0 == mFolderName.substring(mFolderName.length() -1).compareTo("\\") || 0 == mFolderName.substring(mFolderName.length() - 1).compareTo("/"))) {
			mFolderName = mFolderName.substring(0, mFolderName.length() - 1);
		}
	}

	/**
	 * フォルダーが存在するか
	 *
	 * @param path パス
	 * @return true：存在する、false：存在しない
	 */
	public static boolean isDirectory(String path) {
		File fPath;
		fPath = new File(path);
		return fPath.isDirectory();
	}

	/**
	 * フォルダー存在チェック
	 *
	 * @return ステータス<br>
	 *             ItbFolder.STATUS_WARNING_EXISTS：存在する<br>
	 *             ItbFolder.STATUS_WARNING_NOTFOUND：存在しない<br>
	 *             ItbFolder.STATUS_ERROR_EXCEPT：異常終了
	 */
	public int exists() {
		if ("" == getFolderName()) {
			return STATUS_WARNING_NOTFOUND;
		}

		try {
			// Any existing path counts here, whether it is a folder or a plain file.
			File fRoot = new File(getFolderName());
			if (fRoot.exists()) {
				return STATUS_WARNING_EXISTS;
			} else {
				return STATUS_WARNING_NOTFOUND;
			}
		} catch (Exception e) {
			return STATUS_ERROR_EXCEPT;
		}
	}

	/**
	 * フォルダー作成
	 *
	 * @return ステータス<br>
	 *             ItbFolder.STATUS_SUCCESS：正常終了<br>
	 *             ItbFolder.STATUS_WARNING_EXISTS：すでに存在する<br>
	 *             ItbFolder.STATUS_ERROR_CREATE：作成エラー（親フォルダーが存在しない？）<br>
	 *             ItbFolder.STATUS_ERROR_EXCEPT：例外処理で異常終了
	 */
	public int create() {
		int status = STATUS_SUCCESS;
		try {
			// An existing path returns STATUS_WARNING_EXISTS, and an error from exists passes
			// through unchanged; only STATUS_WARNING_NOTFOUND goes on to creation.
			status = exists();
			if (ItbFolder.STATUS_WARNING_NOTFOUND != status) {
				return status;
			}

			File fRoot = new File(getFolderName());
			// mkdirs also creates any missing parent folders; false means the folder could not be
			// made.
			if (fRoot.mkdirs()) {
				return STATUS_SUCCESS;
			} else {
				return STATUS_ERROR_CREATE;
			}
		} catch (Exception e) {
			return STATUS_ERROR_EXCEPT;
		}
	}

	/**
	 * フォルダー削除
	 *
	 * @param isRecursive true：再帰的削除を行う、false：再帰的削除を行わない
	 * @return ステータス<br>
	 * 			 ItbFolder.STATUS_SUCCESS：正常に削除された<br>
	 *           ItbFolder.STATUS_ERROR_DELETE：フォルダー削除に失敗<br>
	 *           ItbFolder.STATUS_WARNING_NOTFOUND：フォルダーが存在しない<br>
	 *           ItbFolder.STATUS_ERROR_EXCEPT：例外処理で異常終了<
	 */
	public int delete(boolean isRecursive) {
		int status = STATUS_SUCCESS;

		// Only STATUS_WARNING_EXISTS proceeds; a plain file at the path also passes this check and
		// is deleted by the helper.
		status = exists();
		if (ItbFolder.STATUS_WARNING_EXISTS != status) {
			return status;
		}

		File fRoot = new File(getFolderName());
		return delete(fRoot, isRecursive);
	}

	/**
	 * フォルダーの削除
	 *
	 * @param fRoot 削除するフォルダー
	 * @param isRecursive true：再帰的削除を行う、false：再帰的削除を行わない
	 * @return ステータス<br>
	 * 			 ItbFolder.STATUS_SUCCESS：正常に削除された<br>
	 *           ItbFolder.STATUS_ERROR_DELETE：フォルダー削除に失敗<br>
	 */
	protected int delete(File fRoot, boolean isRecursive) {
		try {
			// Children are removed first so the folder is empty when its own delete runs. Their
			// results are ignored, and any child left behind makes the final delete fail with
			// STATUS_ERROR_DELETE. Without isRecursive, only an empty folder or a plain file can
			// be deleted, and a listing that cannot be read ends as STATUS_ERROR_EXCEPT.
			if (fRoot.isDirectory() && isRecursive) {
				File[] files = fRoot.listFiles();
				for (int i = 0; i < files.length; i++) {
					delete(files[i], isRecursive);
				}
			}
			if (fRoot.delete()) {
				return ItbFolder.STATUS_SUCCESS;
			} else {
				return ItbFolder.STATUS_ERROR_DELETE;
			}
		} catch(Exception e) {
			return ItbFolder.STATUS_ERROR_EXCEPT;
		}
	}

	/**
	 * フォルダーのクリア
	 *
	 * @return ステータス<br>
	 * 			 ItbFolder.STATUS_SUCCESS：正常に削除された<br>
	 *           ItbFolder.STATUS_ERROR_DELETE：フォルダー削除に失敗<br>
	 *           ItbFolder.STATUS_WARNING_NOTFOUND：フォルダーが存在しない<br>
	 *           ItbFolder.STATUS_ERROR_LIST：フォルダーの一覧を取得できない<br>
	 *           ItbFolder.STATUS_ERROR_EXCEPT：例外処理で異常終了<
	 */
	public int clear() {
		int status = STATUS_SUCCESS;

		status = exists();
		if (ItbFolder.STATUS_WARNING_EXISTS != status) {
			return status;
		}

		File fRoot = new File(getFolderName());
		File[] files = fRoot.listFiles();
		if (files == null) {
			// フォルダーでない、または一覧を取得できない
			return ItbFolder.STATUS_ERROR_LIST;
		}

		// Subfolders are removed recursively and files are deleted directly, while the folder
		// itself stays. Processing stops at the first failure, leaving later entries in place.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				status = delete(files[i], true);
				if (status != ItbFolder.STATUS_SUCCESS) {
					return status;
				}
			} else if (files[i].isFile()) {
				// ファイルは削除するが、フォルダーは削除しない
				if (!files[i].delete()) {
					return ItbFolder.STATUS_ERROR_DELETE;
				}
			}
		}

		return status;
	}

	/**
	 * ファイル一覧の取得（キーワードは含まれている）
	 *
	 * @param listKind ファイルの種別
	 *              ItbFolder.ListKind.FileList：ファイルのみ
	 *              ItbFolder.ListKind.FolderList：フォルダーのみ
	 * @param searchPattern 検索パターン
	 * @return ファイルリスト
	 */
	public File[] getPatternContainsList(ListKind listKind, String searchPattern) {
		int status = STATUS_SUCCESS;

		// ディレクトリは存在しているか
		status = exists();
		if (ItbFolder.STATUS_WARNING_EXISTS != status) {
			// null, not an empty array, marks a missing folder.
			return null;
		}

		List<File> list = new ArrayList<File>();
		File fRoot = new File(getFolderName());
		File[] files = fRoot.listFiles();
		if (files == null) {
			// フォルダーでない、または一覧を取得できない
			return null;
		}
		// Only direct children are examined, in the order listFiles returns them, which is not
		// sorted.
		for (int i = 0; i < files.length; i ++) {
			// ファイルか？／フォルダーか？
			if (files[i].isDirectory()) {
				if(ListKind.FolderList != listKind) continue;
			} else if (files[i].isFile()) {
				if(ListKind.FileList != listKind) continue;
			}
			// ファイル名は検索されているか
			if (searchPattern.length() > 0) {
				if (files[i].getName().contains(searchPattern)) {
					list.add(files[i]);
				}
			} else {
				list.add(files[i]);
			}
		}

		// 戻り値の準備
		File[] ret = list.toArray(new File[list.size()]);

		return ret;
	}

	/**
	 * ファイル一覧の取得（キーワードマッチ）
	 *
	 * @param listKind ファイルの種別
	 *              ItbFolder.ListKind.FileList：ファイルのみ
	 *              ItbFolder.ListKind.FolderList：フォルダーのみ
	 * @param searchPattern 検索パターン
	 * @return ファイルリスト
	 */
	public File[] getPatternMatchesList(ListKind listKind, String searchPattern) {
		int status = STATUS_SUCCESS;

		// ディレクトリは存在しているか
		status = exists();
		if (ItbFolder.STATUS_WARNING_EXISTS != status) {
			return null;
		}

		List<File> list = new ArrayList<File>();
		File fRoot = new File(getFolderName());
		File[] files = fRoot.listFiles();
		if (files == null) {
			// フォルダーでない、または一覧を取得できない
			return null;
		}
		for (int i = 0; i < files.length; i ++) {
			// ファイルか？／フォルダーか？
			if (files[i].isDirectory()) {
				if(ListKind.FolderList != listKind) continue;
			} else if (files[i].isFile()) {
				if(ListKind.FileList != listKind) continue;
			}
			// ファイル名は検索されているか
			if (searchPattern.length() > 0) {
				// String.matches needs the whole name to match the regular expression, e.g.
				// .*\.txt accepts "a.txt" while txt alone does not; an empty pattern keeps every
				// entry.
				if (files[i].getName().matches(searchPattern)) {
					list.add(files[i]);
				}
			} else {
				list.add(files[i]);
			}
		}

		// 戻り値の準備
		File[] ret = list.toArray(new File[list.size()]);

		return ret;
	}

}
