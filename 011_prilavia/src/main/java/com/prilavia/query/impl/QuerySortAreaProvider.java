/*
 * Factory contract for obtaining a new sort area over REC records.
 */
package com.prilavia.query.impl;

public interface QuerySortAreaProvider<REC> {

    public QuerySortArea<REC> createSortArea();
}
