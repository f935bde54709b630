package com.prilavia.stats;

/**
 * A gauge of char values: subclasses give the value by overriding getCharValue().
 */
public abstract class CharGauge extends AbstractGauge {
	/**
	 * Tags the gauge as Char so readers know to call getCharValue().
	 */
	public CharGauge(String name) {
		super(name, Type.Char);
	}

	@Override
	public abstract char getCharValue();
}
