package com.prilavia.stats;

import com.prilavia.lang.XString;

/**
 * A gauge of string values: subclasses give the value by overriding getStringValue().
 */
public abstract class StringGauge extends AbstractGauge {
	public StringGauge(String name) {
		super(name, Type.String);
	}

	@Override
	public abstract XString getStringValue();
}
