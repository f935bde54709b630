package com.prilavia.aep;

/**
 * Thrown when the engine starts and one of its startup expectations (e.g. the store role or the
 * log's emptiness) is not met.
 */
public class EAepExpectationNotMetException extends EAepException {
	private static final long serialVersionUID = 1L;
	private final Enum<?> expectationType;
	private final Enum<?> expectationValue;
	/**
	 * Free-form detail about the unmet expectation. The getter documents that it may be null.
	 */
	private final Object expectationData;

	/**
	 * Any argument may be null; nothing here checks them, and each getter returns exactly what was
	 * passed in.
	 */
	public EAepExpectationNotMetException(Enum<?> expectationType, Enum<?> expectationValue, Object expectationData, String message) {
		super(message);
		this.expectationType = expectationType;
		this.expectationValue = expectationValue;
		this.expectationData = expectationData;
	}

	/**
	 * @return The expectation that was not met (e.g. AepEngine.StartupExpectation.Role)
	 */
	public final Enum<?> getUnmetExpectationType() {
		return expectationType;
	}

	/**
	 * @return The expected value that was not met
	 */
	public final Enum<?> getUnmetExpectationValue() {
		return expectationValue;
	}

	/**
	 * @return Extra data about the unmet expectation, or null
	 */
	public final Object getUnmetExpectationData() {
		return expectationData;
	}
}
