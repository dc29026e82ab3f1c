/*
 * Checks the folder wrapper: creating nested folders, listing files or subfolders by substring or
 * whole-name regex, clearing contents and deleting with or without recursion, each step reporting
 * a status code.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItbFolderTest {
	@TempDir Path mDir;

	/**
	 * Sorts the names because listing order is not guaranteed, then joins them for one string
	 * comparison.
	 */
	static String names(File[] files) {
		String[] n = new String[files.length];
		for (int i = 0; i < files.length; i++) n[i] = files[i].getName();
		Arrays.sort(n);
		return String.join(",", n);
	}

	@Test
	void createsListsClearsAndDeletesFolders() throws Exception {
		// Neither root nor sub exists yet, so create must build the missing parent as well.
		ItbFolder folder = new ItbFolder(mDir.resolve("root/sub").toString() + "/");
		assertEquals(ItbFolder.STATUS_WARNING_NOTFOUND, folder.exists());
		assertEquals(ItbFolder.STATUS_SUCCESS, folder.create());
		assertEquals(ItbFolder.STATUS_WARNING_EXISTS, folder.create());
		Path sub = mDir.resolve("root/sub");
		Files.write(sub.resolve("itb.idx"), new byte[1]);
		Files.write(sub.resolve("itb.dat"), new byte[1]);
		Files.write(sub.resolve("note.txt"), new byte[1]);
		Files.createDirectories(sub.resolve("itb.d/deep"));
		Files.write(sub.resolve("itb.d/deep/x"), new byte[1]);
		// Listing is one level deep and split by kind: the folder itb.d and the nested file x do
		// not show up among files.
		assertEquals("itb.dat,itb.idx", names(folder.getPatternContainsList(ItbFolder.ListKind.FileList, "itb")));
		assertEquals("itb.d", names(folder.getPatternContainsList(ItbFolder.ListKind.FolderList, "itb")));
		assertEquals("itb.dat,itb.idx,note.txt", names(folder.getPatternContainsList(ItbFolder.ListKind.FileList, "")));
		// The pattern must match the whole name, so itb\.i.* picks itb.idx alone.
		assertEquals("itb.idx", names(folder.getPatternMatchesList(ItbFolder.ListKind.FileList, "itb\\.i.*")));
		// itb\.. allows exactly one character after the dot, which fits only itb.d.
		assertEquals("itb.d", names(folder.getPatternMatchesList(ItbFolder.ListKind.FolderList, "itb\\..")));
		// A missing folder lists as null, not as an empty array.
		assertNull(new ItbFolder(mDir.resolve("none").toString()).getPatternMatchesList(ItbFolder.ListKind.FileList, ""));
		// フォルダーでない名前は一覧が取れない
		ItbFolder file = new ItbFolder(sub.resolve("note.txt").toString());
		assertNull(file.getPatternContainsList(ItbFolder.ListKind.FileList, ""));
		assertNull(file.getPatternMatchesList(ItbFolder.ListKind.FileList, ""));
		assertEquals(ItbFolder.STATUS_ERROR_LIST, file.clear());
		// 空でないフォルダは再帰なしでは消せない
		ItbFolder root = new ItbFolder(mDir.resolve("root").toString());
		assertEquals(ItbFolder.STATUS_ERROR_DELETE, root.delete(false));
		// clear removes the files and the whole itb.d tree but keeps sub itself.
		assertEquals(ItbFolder.STATUS_SUCCESS, folder.clear());
		assertEquals(0, sub.toFile().list().length);
		assertEquals(ItbFolder.STATUS_SUCCESS, folder.delete(false));
		Files.createDirectories(mDir.resolve("root/a/b"));
		assertEquals(ItbFolder.STATUS_SUCCESS, root.delete(true));
		assertEquals(ItbFolder.STATUS_WARNING_NOTFOUND, root.exists());
		// Deleting an already removed folder only warns.
		assertEquals(ItbFolder.STATUS_WARNING_NOTFOUND, root.delete(true));
	}
}
