/*
 * Checks the string helpers' integer parsing fallback and thousands grouping.
 */
package jp.dalvolix.itbrains.lib.attr;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ItbStringTest {
	@Test
	void toIntGivesZeroForEmptyOrText() {
		assertEquals(2019, ItbString.toInt("2019"));
		assertEquals(0, ItbString.toInt(""));
		// Non-numeric text gives 0, the same as empty input.
		assertEquals(0, ItbString.toInt("平成"));
	}

	@Test
	void commaStringGroupsThousands() {
		assertEquals("1,234", ItbString.getCommaString(1234));
		// Under four digits no comma is added.
		assertEquals("999", ItbString.getCommaString(999));
		assertEquals("1,000,000", ItbString.getCommaString(1000000));
	}
}
