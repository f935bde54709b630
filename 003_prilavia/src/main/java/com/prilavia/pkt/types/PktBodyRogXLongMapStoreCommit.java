/*
 * Builds a data packet body tagged with the XLong map store-commit type code; the no-argument
 * create passes null properties, and both use direct=false.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogXLongMapStoreCommit extends PktBodyData {

    private PktBodyRogXLongMapStoreCommit(Properties props, boolean direct) {
        super(PktBodyTypesData.ROG_XLONGMAP_STORE_COMMIT, props, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRogXLongMapStoreCommit(props, false);
    }

    public static PktBody create() {
        return create(null);
    }
}
