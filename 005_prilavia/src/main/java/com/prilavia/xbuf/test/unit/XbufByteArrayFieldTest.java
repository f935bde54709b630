package com.prilavia.xbuf.test.unit;

import java.util.Random;

import org.junit.Assert;

/**
 * Byte array helpers for the xbuf tests (random arrays, array comparison), in the shape of the
 * other Xbuf*ArrayFieldTest helpers.
 */
public final class XbufByteArrayFieldTest {
	/**
	 * Seeded from the clock, so each run draws different bytes.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	public static final byte[] randomArray(int len) {
		byte[] array = new byte[len];
		random.nextBytes(array);
		return array;
	}

	/**
	 * When same is true only identity is checked. expectedEmptyIsActualNull lets a caller accept
	 * null where an empty array was expected.
	 */
	public static final void assertEqual(byte[] expected, byte[] actual, boolean same, boolean expectedEmptyIsActualNull) {
		// With same set, only identity is checked and the contents are not compared.
		if(same) {
			Assert.assertSame(expected, actual);
		} else if(expected == null) {
			Assert.assertNull(actual);
		} else if(expected.length == 0) {
			// An empty expected array accepts exactly one of null or empty, chosen by the flag,
			// never both.
			if(expectedEmptyIsActualNull) {
				Assert.assertNull(actual);
			} else {
				Assert.assertNotNull(actual);
				Assert.assertTrue(actual.length == 0);
			}
		} else {
			Assert.assertNotNull(actual);
			Assert.assertArrayEquals(expected, actual);
		}
	}
}
