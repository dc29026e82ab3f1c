/*
 * Checks era lookup, nth-weekday and equinox helpers, age and formatting against fixed dates, so
 * no result depends on today.
 */
package jp.dalvolix.itbrains.lib.attr;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class ItbDateTimeTest {
	@Test
	void eraNameAndYearAcrossTheBoundary() {
		// April 30 and May 1, 2019 straddle the era change: era year 31 under one era, 1 under the
		// next.
		ItbDateTime heisei = new ItbDateTime(2019, 4, 30);
		assertEquals("平成", heisei.getEra());
		assertEquals(31, heisei.getEraYear());
		assertEquals("H", heisei.getEraSymbol());
		ItbDateTime reiwa = new ItbDateTime(2019, 5, 1);
		assertEquals("令和", reiwa.getEra());
		assertEquals(1, reiwa.getEraYear());
		assertEquals("昭和", new ItbDateTime(1989, 1, 7).getEra());
		assertEquals("", new ItbDateTime(1850, 1, 1).getEra());
		assertEquals(2019, ItbDateTime.getYear("令和", 1));
		assertEquals(1989, ItbDateTime.getYear("H", 1));
		// A name that is no Japanese era yields 0, while the one-letter symbol is accepted like
		// the full name.
		assertEquals(0, ItbDateTime.getYear("西暦", 1));
	}

	@Test
	void nthWeekdayAndEquinoxDays() {
		// 成人の日：1月の第2月曜日、海の日：7月の第3月曜日
		assertEquals(8, ItbDateTime.getDay(2024, 1, 2, Calendar.MONDAY));
		// January 1 and July 1, 2024 are both Mondays, so the second Monday is 1 + 7 = 8 and the
		// third is 1 + 14 = 15.
		assertEquals(15, ItbDateTime.getDay(2024, 7, 3, Calendar.MONDAY));
		// February 2024 has Mondays on the 5th, 12th, 19th and 26th only, so asking for a fifth
		// Monday gives 0.
		assertEquals(0, ItbDateTime.getDay(2024, 2, 5, Calendar.MONDAY));
		// 日曜始まりの月カレンダーでの週の行（2026/1/1 は木曜日）
		assertEquals(1, new ItbDateTime(2026, 1, 3).getDayOfWeekPosition());
		// Row 1 is Thursday the 1st to Saturday the 3rd; Sunday the 4th opens row 2 and Sunday the
		// 11th opens row 3.
		assertEquals(2, new ItbDateTime(2026, 1, 4).getDayOfWeekPosition());
		assertEquals(2, new ItbDateTime(2026, 1, 10).getDayOfWeekPosition());
		assertEquals(3, new ItbDateTime(2026, 1, 14).getDayOfWeekPosition());
		assertEquals(20, ItbDateTime.getVernalEquinoxDay(2024));
		assertEquals(22, ItbDateTime.getAutumnalEquinoxDay(2024));
		assertEquals(21, ItbDateTime.getVernalEquinoxDay(1979));
		assertEquals(0, ItbDateTime.getVernalEquinoxDay(2200));
	}

	@Test
	void ageTurnsOnTheBirthdayEvenInALeapBirthYear() {
		ItbDateTime born = new ItbDateTime(1990, 4, 10);
		assertEquals(34, born.getAge(new ItbDateTime(2025, 4, 9).getValue()));
		assertEquals(35, born.getAge(new ItbDateTime(2025, 4, 10).getValue()));
		assertEquals(35, born.getAge(new ItbDateTime(2025, 4, 11).getValue()));
		ItbDateTime leap = new ItbDateTime(2000, 6, 15);
		// 2000 is a leap year, so June 15 is day 167 there but day 166 in 2025; the age must still
		// turn exactly on June 15.
		assertEquals(24, leap.getAge(new ItbDateTime(2025, 6, 14).getValue()));
		assertEquals(25, leap.getAge(new ItbDateTime(2025, 6, 15).getValue()));
	}

	@Test
	void formatsWithAPattern() {
		ItbDateTime date = new ItbDateTime(2026, 12, 10, 9, 5, 0);
		assertEquals("2026/12/10 09:05", date.toString("yyyy/MM/dd HH:mm"));
		// 写しを変えても元は変わらない
		new ItbDateTime(date).getValue().add(Calendar.DATE, 1);
		assertEquals("2026/12/10 09:05", date.toString("yyyy/MM/dd HH:mm"));
		assertEquals(2026, new ItbDateTime("2026-12-10", "yyyy-MM-dd").getYear());
	}
}
