/*
 * Exercises the random-access file wrapper, whose methods report int status codes instead of
 * throwing, through one open-write-seek-read-truncate-close cycle and through its static copy,
 * delete, create and lock-probe helpers.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItbFileTest {
	@TempDir Path mDir;

	@Test
	void opensReadsWritesSeeksAndTruncates() {
		ItbFile f = new ItbFile(mDir.resolve("data.bin").toString());
		assertEquals(ItbFile.STATUS_WARNING_NOTFOUND, f.exists());
		assertEquals(ItbFile.STATUS_SUCCESS, f.create());
		assertEquals(ItbFile.STATUS_WARNING_EXISTS, f.exists());
		assertEquals(ItbFile.STATUS_SUCCESS, f.open(ItbFile.ACCESSMODE_READWRITE));
		// A second open without a close is refused.
		assertEquals(ItbFile.STATUS_ERROR_DONTCLOSE, f.open(ItbFile.ACCESSMODE_READWRITE));
		assertEquals(ItbFile.STATUS_SUCCESS, f.write(new byte[] {1, 2, 3, 4, 5}));
		assertEquals(ItbFile.STATUS_SUCCESS, f.writeByte((byte) 6));
		assertEquals(6, f.getLength());
		assertEquals(2, f.seek(2));
		assertArrayEquals(new byte[] {3, 4}, f.read(2));
		// After reading indexes 2 and 3 the position is 4, so the next byte is 5.
		assertEquals(5, f.readByte());
		// ファイル末尾を越える読み込みは読めた分だけ、0xFF は -1（EOF）と区別する
		assertArrayEquals(new byte[] {6}, f.read(4));
		f.write(new byte[] {(byte) 0xFF});
		f.seek(6);
		assertEquals(0xFF, f.readByte());
		// The position was 7 after the last read; truncating to 3 leaves it at 3, the end of the
		// file.
		f.setLength(3);
		assertEquals(3, f.getLength());
		assertEquals(3, f.getPosition());
		assertEquals(-1, f.readByte());
		// 写しを閉じても元のファイルは開いたまま
		new ItbFile(f).close();
		assertEquals(3, f.getLength());
		assertEquals(ItbFile.STATUS_SUCCESS, f.close());
		assertEquals(ItbFile.STATUS_ERROR_DONTOPEN, f.close());
		// Once closed, read returns null while write returns a status.
		assertNull(f.read(1));
		assertEquals(ItbFile.STATUS_ERROR_DONTOPEN, f.write(new byte[] {1}));
		// A path inside a missing folder cannot be opened.
		assertEquals(ItbFile.STATUS_ERROR_EXCEPT, new ItbFile(mDir.resolve("no/such.bin").toString()).open("r"));
	}

	@Test
	void copiesDeletesAndTellsWhetherAFileIsInUse() throws Exception {
		Path src = mDir.resolve("src.txt");
		Path dst = mDir.resolve("dst.txt");
		byte[] data = new byte[3000];
		for (int i = 0; i < data.length; i++) data[i] = (byte) i;
		Files.write(src, data);
		assertEquals(ItbFile.STATUS_SUCCESS, ItbFile.copyFile(src.toString(), dst.toString()));
		assertArrayEquals(data, Files.readAllBytes(dst));
		assertEquals(ItbFile.STATUS_ERROR_EXCEPT, ItbFile.copyFile(mDir.resolve("none").toString(), dst.toString()));
		assertEquals(ItbFile.STATUS_WARNING_UNUSED, ItbFile.isUsed(src.toString()));
		// While this process holds a channel lock on the file, isUsed reports it as used; the lock
		// is released before the next checks.
		try (RandomAccessFile raf = new RandomAccessFile(src.toFile(), "rw"); FileLock lock = raf.getChannel().lock()) {
			assertEquals(ItbFile.STATUS_WARNING_USED, ItbFile.isUsed(src.toString()));
		}
		// A missing file counts as unused rather than as an error.
		assertEquals(ItbFile.STATUS_WARNING_UNUSED, ItbFile.isUsed(mDir.resolve("none").toString()));
		assertEquals(ItbFile.STATUS_SUCCESS, ItbFile.delete(dst.toString()));
		assertEquals(ItbFile.STATUS_WARNING_NOTFOUND, ItbFile.exists(dst.toString()));
		// Deleting an absent file through an instance is an error, while the static exists only
		// warns.
		assertEquals(ItbFile.STATUS_ERROR_EXCEPT, new ItbFile(dst.toString()).delete());
		// create refuses a file that already exists.
		assertEquals(ItbFile.STATUS_ERROR_EXCEPT, ItbFile.create(src.toString()));
	}
}
