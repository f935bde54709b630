/*
 * Checks that UtlQueryRegex.like follows SQL LIKE rules: % matches any run, _ matches exactly one
 * character, [..] and [^..] match character classes, and case is ignored. The whole string must
 * match, which is why "x" fails against "asdf".
 */
package com.prilavia.query.impl.util.test.unit;

import com.prilavia.query.impl.util.UtlQueryRegex;

import org.junit.Assert;
import org.junit.Test;

public class UtlQueryRegexTest {

	@Test
	public void testLike() {
		Assert.assertTrue("exact match", UtlQueryRegex.like("asdf", "asdf"));
		Assert.assertTrue("exact match, case insensitive", UtlQueryRegex.like("asdf", "ASDF"));
		Assert.assertTrue("starts with a", UtlQueryRegex.like("asdf", "a%"));
		Assert.assertTrue("ends with f", UtlQueryRegex.like("asdf", "%f"));
		Assert.assertTrue("starts with a, ends with f", UtlQueryRegex.like("asdf", "a%f"));
		Assert.assertTrue("contains s", UtlQueryRegex.like("asdf", "%s%"));
		Assert.assertTrue("any four chars", UtlQueryRegex.like("asdf", "____"));
		Assert.assertTrue("exactly 2 middle chars", UtlQueryRegex.like("asdf", "a__f"));
		Assert.assertTrue("starts with a-c, ends with d-f", UtlQueryRegex.like("asdf", "[a-c]%[d-f]"));
		Assert.assertTrue("starts but does not end with a-c, case insensitive", UtlQueryRegex.like("asdf", "[A-C]%[^A-C]"));

		Assert.assertFalse("contains x", UtlQueryRegex.like("asdf", "x"));
		// Here _ allows exactly one character between a and f, but "asdf" has two ("s" and "d"),
		// so the match fails.
		Assert.assertFalse("one letter between a and f", UtlQueryRegex.like("asdf", "a_f"));
	}

	@Test
	public void testTokenization() {
		String sql = "select a,b, c from junk where one < two and three<four";
		String[] tokens = UtlQueryRegex.tokens(sql);

		Assert.assertEquals("First column is a", "a,", tokens[1]);
		Assert.assertEquals("Second column is b", "b,", tokens[2]);
		Assert.assertEquals("Third column is c", "c", tokens[3]);
	}
}
