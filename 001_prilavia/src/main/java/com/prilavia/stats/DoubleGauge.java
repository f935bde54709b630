package com.prilavia.stats;

/**
 * A gauge of double values: subclasses give the value by overriding getDoubleValue().
 */
public abstract class DoubleGauge extends AbstractGauge {
	/**
	 * Tags the gauge as Double so readers know to call getDoubleValue().
	 */
	public DoubleGauge(String name) {
		super(name, Type.Double);
	}

	@Override
	public abstract double getDoubleValue();
}
