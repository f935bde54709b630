package com.prilavia.ddl;

/**
 * Constants of the DDL configuration.
 */
public final class DdlConfigConstants {

    /**
     * The profiles activated when nv.ddl.profiles is not set: none.
     */
    public static final String DDL_PROFILES_DEFAULT = null;

    /**
     * Not instantiable; the class only holds constants.
     */
    private DdlConfigConstants() {}
}
