/*
 * Exposes an object's state as a string-keyed map of values.
 */
package com.prilavia.adm.plugin;

import java.util.Map;

public interface AdmMappable {
    Map<String, Object> toMap();
}
