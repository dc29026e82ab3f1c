/*
 * Checks that the log file keeps only the levels its threshold allows, each line prefixed by a
 * millisecond timestamp and optionally the level letter, and that a failed open can be retried.
 */
package jp.dalvolix.itbrains.lib.log;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItbLogTest {
	@TempDir Path mDir;

	@Test
	void writesOnlyTheAllowedLevelsWithOrWithoutTheLevelLetter() throws Exception {
		Path path = mDir.resolve("itb.log");
		// Threshold WARNING, with level letters on.
		ItbLog log = new ItbLog(path.toString(), ItbLog.LEVEL_WARNING, true);
		assertTrue(log.open(false));
		log.write("title", ItbLog.LEVEL_TITLE);
		log.write("error", ItbLog.LEVEL_ERROR);
		log.write("warning", ItbLog.LEVEL_WARNING);
		log.write("summary", ItbLog.LEVEL_SUMMARY);
		log.write("none", ItbLog.LEVEL_NONE);
		// Of the five writes, summary and none are filtered out.
		log.close();
		assertFalse(log.isOpened());
		// 開いていなければ書き込みごとに追記する
		log.setWriteLevel(false);
		log.write("plain", ItbLog.LEVEL_ERROR);
		List<String> lines = Files.readAllLines(path);
		assertEquals(4, lines.size());
		// Format: time to milliseconds, two spaces, level letter, two spaces, message.
		assertTrue(lines.get(0).matches("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}  T  title"), lines.get(0));
		assertTrue(lines.get(1).endsWith("  E  error"));
		assertTrue(lines.get(2).endsWith("  W  warning"));
		assertTrue(lines.get(3).matches("\\d\\d:\\d\\d:\\d\\d\\.\\d{3}  plain"), lines.get(3));
		// 開けなかったログは閉じたままで、フォルダ作成後に開き直せる
		ItbLog later = new ItbLog(mDir.resolve("no/dir.log").toString(), ItbLog.LEVEL_DETAIL, true);
		// The folder is missing, so open fails.
		assertFalse(later.open(true));
		assertFalse(later.isOpened());
		Files.createDirectory(mDir.resolve("no"));
		assertTrue(later.open(true));
		later.write("after mkdir", ItbLog.LEVEL_TITLE);
		later.close();
		assertTrue(Files.readString(mDir.resolve("no/dir.log")).contains("  T  after mkdir"));
	}
}
