/*
 * Process-wide static map from key class to comparator, shared by every caller and backed by a
 * concurrent map for use across threads.
 */
package com.prilavia.query.impl.index;

import com.google.common.collect.Maps;

import java.util.Comparator;
import java.util.Map;

public class IdxComparatorRegistry {
    
    private static Map<Class<?>, Comparator<?>> keyComparators = Maps.newConcurrentMap();

    public static <T> Comparator<T> registerKeyComparator(Class<T> type, Comparator<T> comparator) {
        // Replaces any earlier comparator for the class and returns it, or null if none was
        // registered.
        return (Comparator<T>) keyComparators.put(type, comparator);
    }
    
    public static boolean hasKeyComparator(Class<?> type) {
        return keyComparators.containsKey(type);
    }   
    
    public static <T> Comparator<T> lookup(Class<T> type) {
        return (Comparator<T>)keyComparators.get(type);
    }
}
