/*
 * Checks the text file wrapper in two modes: line reads and writes on the random-access file in a
 * given encoding and separator, and separate reader and writer streams; calls return 0 on success
 * and negative codes otherwise.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TxtFileTest {
	@TempDir Path mDir;

	@Test
	void writesAndReadsLinesAndContentsInItsEncoding() throws Exception {
		Path path = mDir.resolve("a.txt");
		TxtFile f = new TxtFile(path.toString(), "MS932", "\r\n", true);
		f.create();
		assertEquals(0, f.open(ItbFile.ACCESSMODE_READWRITE));
		assertEquals(0, f.writeLine("用語集 IT"));
		assertEquals(0, f.writeLine("second"));
		// writeLine appends the CRLF separator, and the bytes are MS932.
		assertArrayEquals("用語集 IT\r\nsecond\r\n".getBytes("MS932"), Files.readAllBytes(path));
		f.seek(0);
		assertEquals("用語集 IT", f.readLine(256));
		assertEquals("second", f.readLine(256));
		// At end of file readLine gives an empty string while the file is open, and null once it
		// is closed.
		assertEquals("", f.readLine(256));
		f.seek(0);
		assertEquals("用語集 IT\r\nsecond\r\n", f.readContents());
		// 上限を超える行も改行まで読む
		f.seek(0);
		assertEquals("用語集 IT", f.readLine(3));
		f.setLength(0);
		// writeContents adds no separator.
		assertEquals(0, f.writeContents("全体"));
		f.close();
		assertArrayEquals("全体".getBytes("MS932"), Files.readAllBytes(path));
		assertNull(f.readLine(10));
		assertEquals(-2, f.writeLine("x"));
	}

	@Test
	void readsAndWritesThroughTextStreams() throws Exception {
		Path path = mDir.resolve("b.txt");
		TxtFile f = new TxtFile(path.toString(), "UTF-8");
		assertEquals(0, f.openTextWriter(false));
		assertEquals(-4, f.openTextWriter(false));
		assertEquals(0, f.writeTextLine("一行目"));
		assertEquals(0, f.writeTextLine("two"));
		assertEquals(0, f.closeTextWriter());
		assertEquals(-2, f.writeTextLine("closed"));
		// Opening with true appends after the two lines already written.
		assertEquals(0, f.openTextWriter(true));
		f.writeTextLine("three");
		f.closeTextWriter();
		assertEquals(0, f.openTextReader());
		assertEquals("一行目", f.readTextLine());
		assertEquals("two", f.readTextLine());
		assertEquals("three", f.readTextLine());
		// The stream reader signals the end with null.
		assertNull(f.readTextLine());
		assertEquals(0, f.closeTextReader());
		assertEquals(-2, f.closeTextReader());
		assertEquals(-1, new TxtFile(mDir.resolve("none.txt").toString()).openTextReader());
	}
}
