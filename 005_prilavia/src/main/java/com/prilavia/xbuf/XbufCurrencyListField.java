package com.prilavia.xbuf;

import java.util.Currency;

/**
 * Class representing fields that contain a list of java.util.Currency values.
 * The encoding used for these fields is described by {@link XbufCurrencyField}
 */
public final class XbufCurrencyListField extends XbufListField<Currency> {

	private final boolean allowsNullValues;
	private final NullValueCheckPolicy nullValueCheckPolicy;
	
	private XbufCurrencyListField(short id, String name, boolean allowsNullValues, NullValueCheckPolicy nullValuePolicy) {
		// The element field is always built with nulls disallowed; null handling for the list is
		// governed only by allowsNullValues and nullValueCheckPolicy held here.
		super(Type.CURRENCY_LIST, id, name, XbufCurrencyField.create(id, name, false));
		this.allowsNullValues = allowsNullValues;
		this.nullValueCheckPolicy = nullValuePolicy;
	}

	/**
	 * Allows creation of a new list of currency values
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @return A newly created currency list field
	 */
	public static XbufCurrencyListField create(short id, String name) {
		// Defaults accept nulls and skip all checks, so a null element is stored as given.
		return new XbufCurrencyListField(id, name, true, NullValueCheckPolicy.Unchecked);
	}
	
	
	/**
	 * Allows creation of a new list of currency values
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @param allowNullValues Indicates whether the list may contain null values
	 * @param nullValuePolicy The policy applied when null values are added
	 * @return A newly created currency list field
	 */
	public static XbufCurrencyListField create(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullValuePolicy) {
		return new XbufCurrencyListField(id, name, allowNullValues, nullValuePolicy);
	}
	
	@Override
	protected final Currency[] createTypeArray(int size) {
		// Lets the generic base allocate a typed Currency array, which it cannot do from the type
		// parameter alone.
		return new Currency[size];
	}	

	@Override
	final boolean allowsNullValues() {
		return allowsNullValues;
	}
	
	@Override
	protected final NullValueCheckPolicy getNullValueCheckPolicy() {
		return nullValueCheckPolicy;
	}
}
