package com.prilavia.stats;

/**
 * A gauge of byte values: subclasses give the value by overriding getByteValue().
 */
public abstract class ByteGauge extends AbstractGauge {
	/**
	 * Tags the gauge as Byte so readers know to call getByteValue().
	 */
	public ByteGauge(String name) {
		super(name, Type.Byte);
	}

	@Override
	public abstract byte getByteValue();
}
