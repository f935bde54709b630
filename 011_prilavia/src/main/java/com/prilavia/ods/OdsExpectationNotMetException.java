/*
 * Checked store exception that records which expectation failed: the expectation kind, its
 * expected value and an arbitrary data object, all fixed at construction and returned by final
 * getters.
 */
package com.prilavia.ods;

public class OdsExpectationNotMetException extends OdsException {
	
	private static final long serialVersionUID = 1L;
	
	private final Enum<?> expectationType;
	private final Enum<?> expectationValue;
	private final Object expectationData;

	/**
	 * The message goes to the parent; the three expectation values are stored exactly as passed,
	 * with no null checks.
	 */
	public OdsExpectationNotMetException(Enum<?> expectationType, Enum<?> expectationValue, Object expectationData, String message) {
		super(message);
		this.expectationType = expectationType;
		this.expectationValue = expectationValue;
		this.expectationData = expectationData;
	}

	public final Enum<?> getUnmetExpectationType() {
		return expectationType;
	}

	public final Enum<?> getUnmetExpectationValue() {
		return expectationValue;
	}

	public final Object getUnmetExpectationData() {
		return expectationData;
	}

}
