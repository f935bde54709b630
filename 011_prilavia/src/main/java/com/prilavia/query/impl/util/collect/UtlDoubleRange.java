/*
 * Iterates Double values by adding the increment, 1.0 by default, so 0.5 to 2.0 yields 0.5, 1.5.
 */
package com.prilavia.query.impl.util.collect;

public class UtlDoubleRange extends UtlNumberRange<Double> {

	public UtlDoubleRange(Double start, Double end) {
		super(start, end);
		this.setIncrement(1.0);
	}

	@Override
	public Double addIncrement(Double value) {
		return value + increment;
	}

}
