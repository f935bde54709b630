/*
 * Numeric serialization and deserialization policy codes, each set with a table that converts
 * between the number and a short name.
 */
package com.prilavia.pkt;

public final class PktConstants {
	public static final int SERIALIZE_POLICY_DEFAULT = 0;
	public static final int SERIALIZE_POLICY_HEADER_COPY_BODY_COPY = 1;
	public static final int SERIALIZE_POLICY_HEADER_COPY_BODY_ATTACH = 2;
	public static final int SERIALIZE_POLICY_HEADER_ATTACH_BODY_ATTACH = 3;
	/**
	 * Entry order must match the constant values, since the policy number indexes this array
	 * directly.
	 */
	private static final String[] serializationPolicyStrs = { "default", "hdrbodycopy", "hdrcopybodyattch",
			"hdrbodyattch" };

	/**
	 * The policy is used as the array index, so 2 gives hdrcopybodyattch; a negative or too-large
	 * value becomes IllegalArgumentException.
	 */
	public static String serializationPolicyToStr(int policy) {
		try {
			return serializationPolicyStrs[policy];
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new IllegalArgumentException("specified serialization policy is invalid");
		}
	}

	/**
	 * Linear search that ignores case and returns the matching index, so HDRBODYCOPY gives 1; no
	 * match throws.
	 */
	public static int serializationPolicyFromStr(String policyStr) {
		for (int i = 0; i < serializationPolicyStrs.length; ++i) {
			if (serializationPolicyStrs[i].compareToIgnoreCase(policyStr) == 0) {
				return i;
			}
		}
		throw new IllegalArgumentException("specified serialization policy str is invalid");
	}

	public static final int DESERIALIZE_POLICY_DEFAULT = 0;
	public static final int DESERIALIZE_POLICY_HEADER_COPY_BODY_COPY = 1;
	public static final int DESERIALIZE_POLICY_HEADER_COPY_BODY_SLICE = 2;
	public static final int DESERIALIZE_POLICY_HEADER_SLICE_BODY_SLICE = 3;
	/**
	 * As with serialization, the position of each name equals its policy constant.
	 */
	private static final String[] deserializationPolicyStrs = { "default", "hdrbodycopy", "hdrcopybodyslice",
			"hdrbodyslice" };

	/**
	 * Index lookup, so 3 gives hdrbodyslice; out-of-range values throw IllegalArgumentException.
	 */
	public static String deserializationPolicyToStr(int policy) {
		try {
			return deserializationPolicyStrs[policy];
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new IllegalArgumentException("specified deserialization policy is invalid");
		}
	}

	/**
	 * Case-insensitive search over the names, so hdrCopyBodySlice gives 2; an unknown name throws.
	 */
	public static int deserializationPolicyFromStr(String policyStr) {
		for (int i = 0; i < deserializationPolicyStrs.length; ++i) {
			if (deserializationPolicyStrs[i].compareToIgnoreCase(policyStr) == 0) {
				return i;
			}
		}
		throw new IllegalArgumentException("specified deserialization policy str is invalid");
	}
}
