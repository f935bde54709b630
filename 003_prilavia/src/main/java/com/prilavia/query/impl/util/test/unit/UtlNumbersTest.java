/*
 * Checks that UtlNumbers.pack stores two shorts in one int so that unpackLeft and unpackRight
 * return the originals. The cases cover the maximum value, small positives, zero and negatives on
 * either side.
 */
package com.prilavia.query.impl.util.test.unit;

import com.prilavia.query.impl.util.UtlNumbers;

import org.junit.Assert;
import org.junit.Test;

public class UtlNumbersTest {

	@Test
	public void shifty() {
		short s1 = -3;
		short s2 = -4;
		System.out.println("s1: " + Integer.toBinaryString(s1));
		System.out.println("s2: " + Integer.toBinaryString(s2));
		int n = s1 << 16;
		System.out.println("n:  " + Integer.toBinaryString(n));
	}

	@Test
	public void testShortPacking() {
		short s1 = Short.MAX_VALUE;
		short s2 = Short.MAX_VALUE;
		int n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));

		s1 = 61;
		s2 = 62;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));

		s1 = 0;
		s2 = 0;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));
		
		s1 = 0;
		s2 = 62;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));

		s1 = 61;
		s2 = 0;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));

		// If a negative short is widened to int, its sign bits fill the upper 16 bits. Here the
		// left half must still read back as 0 beside a negative right half.
		s1 = 0;
		s2 = -62;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));

		s1 = -61;
		s2 = -62;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));

		s1 = -61;
		s2 = 0;
		n = UtlNumbers.pack(s1, s2);
		Assert.assertEquals("max left", s1, UtlNumbers.unpackLeft(n));
		Assert.assertEquals("max right", s2, UtlNumbers.unpackRight(n));
	}
}
