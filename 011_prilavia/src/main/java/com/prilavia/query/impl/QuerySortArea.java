package com.prilavia.query.impl;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;

/**
 * Named scratch collections a query uses to sort, group and aggregate its results.
 */
public interface QuerySortArea<REC> {

    /**
     * Creates a name for a new collection, unique within this sort area.
     */
    public String createCollectionId();

    /**
     * Collections are reached by name. Names come from createCollectionId, so separate collections
     * don't collide.
     */
    public <T> List<T> getList(String name);

    public <T> Set<T> getHashSet(String name);

    public <T> NavigableSet<T> getNavigableSet(String name);

    /**
     * The comparator orders the set in place of the elements' natural order.
     */
    public <T> NavigableSet<T> getNavigableSet(String name, Comparator<T> comparator);

    public <K, V> Map<K, V> getHashMap(String name);

    /**
     * Takes the name of a collection obtained through one of the getters.
     */
    public void dropCollection(String name);
}
