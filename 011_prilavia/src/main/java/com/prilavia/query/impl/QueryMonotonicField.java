/*
 * Wraps a base field, delegating apply to it, and adds a sort direction plus first and last values
 * with the IDs of the records holding them; these stay null until callers set them. compare
 * applies the direction: with ascending false, compare(3, 5) negates a negative compareTo result,
 * so 3 orders after 5. toString appends ":ASC" or ":DESC" to the base field's text.
 */
package com.prilavia.query.impl;

import com.prilavia.query.index.IdxField;

public class QueryMonotonicField<REC, T extends Comparable<T>, ID> extends QueryAbstractField<REC, T>
{
 	private static final long serialVersionUID = 1L;
	private IdxField<REC, T> baseField;
	private boolean ascending;
	private T firstValue = null;
	private T lastValue = null;
	private ID firstValueRecordId;
 	private ID lastValueRecordId;

 	public QueryMonotonicField(final IdxField<REC, T> baseField, boolean ascending)
 	{
 		this.baseField = baseField;
 		this.ascending = ascending;
 	}

 	public QueryMonotonicField(final IdxField<REC, T> baseField, boolean ascending, T lowValue, T highValue)
 	{
 		this.baseField = baseField;
 		this.ascending = ascending;
 	}

 	@Override
	public T apply(REC input)
	{
		return baseField.apply(input);
	}

 	public int compare(T first, T second)
	{
		return (ascending ? first.compareTo(second) : -first.compareTo(second));
	}

	public boolean isAscending()
	{
		return ascending;
	}

	public T getFirstValue()
	{
		return firstValue;
	}

	public ID getFirstValueRecordId()
	{
		return firstValueRecordId;
	}

	/**
	 * Value and record ID are set together, so the stored ID always belongs to the stored value.
	 */
	public void setFirstValue(ID recordId, T firstValue)
	{
		this.firstValueRecordId = recordId;
		this.firstValue = firstValue;
	}

	public T getLastValue()
	{
		return lastValue;
	}

	public ID getLastValueRecordId()
	{
		return lastValueRecordId;
	}

	public void setLastValue(ID recordId, T lastValue)
	{
		this.lastValueRecordId = recordId;
		this.lastValue = lastValue;
	}

	@Override
	public String toString()
	{
		return baseField.toString() + (ascending ? ":ASC" : ":DESC");
	}
}
