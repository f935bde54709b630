/*
 * Builds a data packet body tagged with the list store-commit type code; the no-argument create
 * passes null properties, and both use direct=false.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public class PktBodyRogListStoreCommit extends PktBodyData {

    private PktBodyRogListStoreCommit(Properties props, boolean direct) {
        super(PktBodyTypesData.ROG_LIST_STORE_COMMIT, props, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRogListStoreCommit(props, false);
    }

    public static PktBody create() {
        return create(null);
    }
}
