/*
 * Checks the archive wrapper: compressing files to a zip and extracting identical bytes, and that
 * extraction with its guard on stops at an entry that would land outside the target folder.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipFileTest {
	@TempDir Path mDir;

	@Test
	void compressesFilesAndExtractsTheSameBytes() throws Exception {
		Path a = mDir.resolve("in/a.txt");
		Path b = mDir.resolve("in/sub/b.bin");
		Files.createDirectories(b.getParent());
		Files.write(a, "用語".getBytes("MS932"));
		byte[] data = new byte[5000];
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
		Files.write(b, data);
		ZipFile zip = new ZipFile(mDir.resolve("x.zip").toString());
		assertTrue(zip.compress(Arrays.asList(a.toString(), b.toString())));
		// A missing input makes compress return false.
		assertFalse(zip.compress(Arrays.asList(mDir.resolve("none").toString())));
		// Compressing again onto the existing archive still succeeds.
		assertTrue(zip.compress(Arrays.asList(a.toString(), b.toString())));
		Path out = mDir.resolve("out");
		assertTrue(zip.extract(out.toString(), true));
		// エントリ名は圧縮したファイルのパスのまま
		assertArrayEquals("用語".getBytes("MS932"), Files.readAllBytes(Path.of(out.toString(), a.toString())));
		assertArrayEquals(data, Files.readAllBytes(Path.of(out.toString(), b.toString())));
	}

	@Test
	void traversalGuardKeepsEntriesInsideTheTargetFolder() throws Exception {
		Path zipPath = mDir.resolve("evil.zip");
		// Built by hand with ZipOutputStream, since the entry ../evil.txt resolves to the parent
		// of the target folder.
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath.toFile()))) {
			zos.putNextEntry(new ZipEntry("ok.txt"));
			zos.write('1');
			zos.closeEntry();
			zos.putNextEntry(new ZipEntry("../evil.txt"));
			zos.write('2');
			zos.closeEntry();
		}
		ZipFile zip = new ZipFile(zipPath.toString());
		// 展開先の外を指すエントリで中断し、失敗を返す
		assertFalse(zip.extract(mDir.resolve("guarded").toString(), true));
		// Entries extracted before the bad one are kept.
		assertTrue(Files.exists(mDir.resolve("guarded/ok.txt")));
		assertFalse(Files.exists(mDir.resolve("evil.txt")));
		// With false the guard is off and the entry lands beside the target folder.
		assertTrue(zip.extract(mDir.resolve("open").toString(), false));
		assertTrue(Files.exists(mDir.resolve("evil.txt")));
	}
}
