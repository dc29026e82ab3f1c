/*
 * Checks the INI reader and writer on MS932 files with CRLF lines: typed lookups with defaults,
 * key order per section, and a set-save-load round trip.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IniFileTest {
	@TempDir Path mDir;

	@Test
	void readsValuesDefaultsAndKeyOrder() throws Exception {
		Path path = mDir.resolve("a.ini");
		Files.write(path, "[Db]\r\nDataDir=../dat\r\nSize=12\r\nBad=abc\r\n[Exam]\r\nZ=1\r\nA=試験\r\n".getBytes("MS932"));
		IniFile ini = new IniFile(path.toString());
		assertTrue(ini.load());
		assertEquals("../dat", ini.getValue("Db", "DataDir", "x"));
		assertEquals(12, ini.getValue("Db", "Size", 0));
		// A value that is not a number falls back to the default, just like a missing key.
		assertEquals(7, ini.getValue("Db", "Bad", 7));
		assertEquals(5, ini.getValue("Db", "None", 5));
		assertEquals("def", ini.getValue("NoSection", "DataDir", "def"));
		// Keys come back in file order, Z before A, not sorted.
		assertArrayEquals(new String[] {"Z", "A"}, ini.getKeyList("Exam"));
		assertEquals("試験", ini.getValue("Exam", "A", ""));
		// A missing section yields an empty array, not null.
		assertEquals(0, ini.getKeyList("NoSection").length);
	}

	@Test
	void setValueAddsSectionAndKeyThenSavesAndLoadsAgain() throws Exception {
		Path path = mDir.resolve("b.ini");
		Files.write(path, "[One]\r\nK=v\r\n".getBytes("MS932"));
		IniFile ini = new IniFile(path.toString());
		assertTrue(ini.load());
		assertTrue(ini.setValue("One", "K", "w"));
		assertTrue(ini.setValue("Two", "N", 3));
		assertTrue(ini.save());
		// The changed key is rewritten in place, the new section is appended after the existing
		// one, and the int is stored as text.
		assertEquals("[One]\r\nK=w\r\n[Two]\r\nN=3\r\n", new String(Files.readAllBytes(path), Charset.forName("MS932")));
		IniFile again = new IniFile(path.toString());
		assertTrue(again.load());
		assertEquals(3, again.getValue("Two", "N", 0));
	}

	@Test
	void missingFileCannotBeLoadedOrSaved() {
		assertFalse(new IniFile(mDir.resolve("none.ini").toString()).load());
		assertFalse(new IniFile(mDir.resolve("no/dir.ini").toString()).save());
	}
}
