package com.prilavia.stats;

/**
 * A gauge of int values: subclasses give the value by overriding getIntValue().
 */
public abstract class IntGauge extends AbstractGauge {
	public IntGauge(String name) {
		// Tags the gauge as Int so readers know to call getIntValue().
		super(name, Type.Int);
	}

	@Override
	public abstract int getIntValue();
}
