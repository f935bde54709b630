package com.prilavia.stats;

/**
 * A gauge of short values: subclasses give the value by overriding getShortValue().
 */
public abstract class ShortGauge extends AbstractGauge {
	public ShortGauge(String name) {
		// Tags the gauge as Short so readers know to call getShortValue().
		super(name, Type.Short);
	}

	@Override
	public abstract short getShortValue();
}
