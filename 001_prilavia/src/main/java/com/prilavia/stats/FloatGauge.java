package com.prilavia.stats;

/**
 * A gauge of float values: subclasses give the value by overriding getFloatValue().
 */
public abstract class FloatGauge extends AbstractGauge {
	/**
	 * Tags the gauge as Float so readers know to call getFloatValue().
	 */
	public FloatGauge(String name) {
		super(name, Type.Float);
	}

	@Override
	public abstract float getFloatValue();
}
