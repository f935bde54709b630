/*
 * Builds a data packet body tagged with the XString map store-commit type code; the no-argument
 * create passes null properties, and both use direct=false too.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogXStringMapStoreCommit extends PktBodyData {

    private PktBodyRogXStringMapStoreCommit(Properties props, boolean direct) {
        super(PktBodyTypesData.ROG_XSTRINGMAP_STORE_COMMIT, props, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRogXStringMapStoreCommit(props, false);
    }

    public static PktBody create() {
        return create(null);
    }
}
