package com.prilavia.stats;

/**
 * A gauge of long values: subclasses give the value by overriding getLongValue().
 */
public abstract class LongGauge extends AbstractGauge {
	public LongGauge(String name) {
		// Tags the gauge as Long so readers know to call getLongValue().
		super(name, Type.Long);
	}

	@Override
	public abstract long getLongValue();
}
