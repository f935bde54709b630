/*
 * Iterates Integer values by adding the increment, 1 by default, so 3 to 5 yields 3, 4, 5.
 */
package com.prilavia.query.impl.util.collect;

public class UtlIntegerRange extends UtlNumberRange<Integer> {

	public UtlIntegerRange(Integer start, Integer end) {
		super(start, end);
		this.setIncrement(1);
	}

	@Override
	public Integer addIncrement(Integer value) {
		return value + increment;
	}

}
