/*
 * Builds a data packet body tagged with the long map store-commit type code; the no-argument
 * create passes null properties, and both use direct=false.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogLongMapStoreCommit extends PktBodyData {

    private PktBodyRogLongMapStoreCommit(Properties props, boolean direct) {
        super(PktBodyTypesData.ROG_LONGMAP_STORE_COMMIT, props, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRogLongMapStoreCommit(props, false);
    }

    public static PktBody create() {
        return create(null);
    }
}
