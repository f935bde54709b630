/*
 * Checks that UtlText.uniformMetric places words on a scale from 0 to 1 that rises with
 * alphabetical order: "a" maps to 0.0, "n" to 0.5 and "zzzz" to about 0.99.
 */
package com.prilavia.query.impl.util.test.unit;

import com.prilavia.util.UtlText;

import org.junit.Assert;
import org.junit.Test;

public class TextTest {

	@Test
	public void testUniformMetric() {
		// The single letters "a" and "n" are compared with zero tolerance, so they must land
		// exactly on 0.0 and 0.5; longer words may be off by up to 0.01.
		double m = UtlText.uniformMetric("a");
		Assert.assertEquals(0.0, m, 0.0);
		
		m = UtlText.uniformMetric("apple");
		Assert.assertEquals(0.02, m, 0.01);

		m = UtlText.uniformMetric("johnson");
		Assert.assertEquals(0.36, m, 0.01);
		
		m = UtlText.uniformMetric("jones");
		Assert.assertEquals(0.37, m, 0.01);
		
		m = UtlText.uniformMetric("n");		
		Assert.assertEquals(0.5, m, 0.0);

		m = UtlText.uniformMetric("zebra");
		Assert.assertEquals(0.97, m, 0.01);

		m = UtlText.uniformMetric("zzzz");		
		Assert.assertEquals(0.99, m, 0.01);
	}
}
