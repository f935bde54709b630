package com.prilavia.adm.annotations;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final public class InjectorUtils {
    /**
     * Removes from the secondary map the keys that have no value in the primary map
     * and returns the primary keys that have no value in the secondary map.
     */
    public static <K, P, S> Set<K> sync(final Map<K, P> primary, final Map<K, S> secondary) {
        final Set<K> retval = new HashSet<K>();

        Iterator<K> iterator = secondary.keySet().iterator();
        while (iterator.hasNext()) {
            K key = iterator.next();
            // A key mapped to null in primary counts as absent and is removed from secondary too.
            if (primary.get(key) == null) {
                iterator.remove();
            }
        }

        // Runs after the pruning pass, so the result lists keys secondary lacks or maps to null.
        Iterator<K> piterator = primary.keySet().iterator();
        while (piterator.hasNext()) {
            K key = piterator.next();
            if (secondary.get(key) == null) {
                retval.add(key);
            }
        }

        return retval;
    }

}
