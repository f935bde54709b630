package com.prilavia.stats;

/**
 * A gauge of boolean values: subclasses give the value by overriding getBooleanValue().
 */
public abstract class BooleanGauge extends AbstractGauge {
	/**
	 * Tags the gauge as Boolean so readers know to call getBooleanValue().
	 */
	public BooleanGauge(String name) {
		super(name, Type.Boolean);
	}

	@Override
	public abstract boolean getBooleanValue();
}
