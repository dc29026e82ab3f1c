/*
 * Checks that a list saved as XML loads back equal, including a slash, Japanese text and XML
 * special characters, and that a missing file or folder fails.
 */
package jp.dalvolix.itbrains.lib.file;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlFileTest {
	@TempDir Path mDir;

	@Test
	void savesAnObjectAndLoadsItBackEqual() {
		ArrayList<String> terms = new ArrayList<String>(Arrays.asList("TCP/IP", "稼働率", "<&>"));
		XmlFile xml = new XmlFile(mDir.resolve("terms.xml").toString());
		assertTrue(xml.save(terms));
		// equals compares the lists element by element.
		assertEquals(terms, xml.load());
		assertNull(new XmlFile(mDir.resolve("none.xml").toString()).load());
		assertFalse(new XmlFile(mDir.resolve("no/dir.xml").toString()).save(terms));
	}
}
