/*
 * Builds a data packet body tagged with the quark string map store-commit type code; the
 * no-argument create passes null properties to the two-argument superclass constructor.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogQuarkStringMapStoreCommit extends PktBodyData {

    private PktBodyRogQuarkStringMapStoreCommit(Properties props) {
        super(PktBodyTypesData.ROG_QUARKSTRINGMAP_STORE_COMMIT, props);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRogQuarkStringMapStoreCommit(props);
    }

    public static PktBody create() {
        return create(null);
    }
}
