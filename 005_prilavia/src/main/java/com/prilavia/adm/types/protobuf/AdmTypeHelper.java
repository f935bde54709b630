package com.prilavia.adm.types.protobuf;

import java.util.UUID;

/**
 * Converts between Java values and the ADM protobuf types of {@link AdmTypes} used by the
 * generated protobuf models (e.g. a UUID field is an AdmUUID message).
 */
public final class AdmTypeHelper {

    private AdmTypeHelper() {
    }

    /**
     * Converts a UUID to an AdmUUID message holding its two halves.
     */
    public static final AdmTypes.AdmUUID toAdmUUID(final UUID val) {
        // val must not be null. toUUID(toAdmUUID(u)) equals u, since both 64-bit halves are copied
        // unchanged.
        return AdmTypes.AdmUUID.newBuilder()
                .setMostSignificantBits(val.getMostSignificantBits())
                .setLeastSignificantBits(val.getLeastSignificantBits())
                .build();
    }

    /**
     * Converts an AdmUUID message back to the UUID it holds.
     */
    public static final UUID toUUID(final AdmTypes.AdmUUID val) {
        return new UUID(val.getMostSignificantBits(), val.getLeastSignificantBits());
    }
}
