package com.prilavia.query;

import com.prilavia.query.index.IdxField;

import java.io.PrintStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * A QueryResultSet represents a result set that is returned from executing a query.
 * 
 * @param <REC> The type of records in the result set.
 */
public interface QueryResultSet<REC> {
    
    /** 
     * Defines the ordering of queries against multiple index repositories
     */
    public enum Collation {
        // The data in each iterator is concatenated in the order of the pipelines
        CONCATENATE,
        
        // Interleave (alternate) the elements from each iterator
        INTERLEAVE,
        
        // Aggregate the elements from each iterator
        AGGREGATE,

        // Aggregate pre-sorted elements from each iterator
        ORDERED_AGGREGATE;
    }

    /**
     * An interface that represents a row in the result set.
     * 
     * @param <REC> The type of the record being returned.
     */
    public interface Row<REC> extends Serializable {

        /**
         * Gets the record
         * @return The record at this row
         */
        public REC getRecord();

        /**
         * Gets value of the field for this row.
         * @param field The field to get the value for.
         * @return The value of the field for this record.
         */
        public <V> V getValue(final IdxField<REC, V> field);

    }

    /**
     * Sets the collation to use for this result set.
     * @param collation
     */
    public void setCollation(final Collation collation);

    /**
     * Gets the list of fields that are actively selected in the query.
     * @return The ordered collection of fields that are selected by the query.
     */
    public List<IdxField<REC, ?>> getSelectedFields();

    /**
     * Gets the plan for the given repository component in the query.
     * @param repName The name of the repository.
     * @return the plan for the given repository component in the query.
     */
    public QueryPlan getPlan(final String repName);

    /**
     * Disposes of the any resources held for a row
     */
    public void close();

    /**
     * Moves to a specific row
     * @param row The row to move to.
     * @return true if the cursor moved, otherwise false.
     */
    public boolean absolute(int row);
    
    /**
     * Sets the cursor before the first row
     */
    public void beforeFirst();

    /**
     * Moves the cursor to the first record in the result set. 
     * @return True if there is a first row, otherwise false;
     */
    public boolean first();
    
    /**
     * Moves the cursor to the next record in the result set. 
     * @return True if there are more records, otherwise false;
     */
    public boolean next();

    /**
     * Gets the {@code QueryResult} that represents the underlying data record and fields at the current row.
     * @return A QueryResult 
     */
    public QueryResult<REC> getQueryResult();

    /**
     * Gets the record at this row.
     * @return An REC record 
     */
    public REC getRawResult();

    /**
     * Gets the size of the result set. This may trigger a full count from the underlying storage and may be expensive to call.
     * 
     * @return The number of elements in the result set.
     */
    public int getCount();
    
    /**
     * Gets the estimated count of the number of rows for the query
     * @return the estimated count of the number of rows for the query
     */
    public int getEstimatedCount();
    
    /**
     * Indicates whether the query fetches all records in a repository or turned into merge joins
     * @return true if the query fetches all records in a repository or turned into merge joins
     */
    public boolean isFullScan();
    
    /**
     * Gets the value of short type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of short type for specified field name for the current row.
     */
    public short getShort(final String fieldName);
    
    /**
     * Gets the value of byte type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of byte type for specified field name for the current row.
     */
    public byte getByte(final String fieldName);
    
    /**
     * Gets the value of integer type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of integer type for specified field name for the current row.
     */
    public int getInteger(final String fieldName);
        
    /**
     * Gets the value of long type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of long type for specified field name for the current row.
     */
    public long getLong(final String fieldName);
    
    /**
     * Gets the value of float type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of float type for specified field name for the current row.
     */
    public float getFloat(final String fieldName);
    
    /**
     * Gets the value of double type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of double type for specified field name for the current row.
     */
    public double getDouble(final String fieldName);
    
    /**
     * Gets the value of boolean type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of boolean type for specified field name for the current row.
     */
    public boolean getBoolean(final String fieldName);
    
    /**
     * Gets the value of char type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of char type for specified field name for the current row.
     */
    public char getChar(final String fieldName);
    
    /**
     * Gets the value of array type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of array type for specified field name for the current row.
     */
    public <S> S[] getArray(final String fieldName);
    
    /**
     * Gets the value of object type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of object type for specified field name for the current row.
     */
    public <S> S getObject(final String fieldName);
    
    /**
     * Gets the value of String type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of String type for specified field name for the current row.
     */
    public String getString(final String fieldName);
    
    /**
     * Gets the value of Date type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of Date type for specified field name for the current row.
     */
    public Date getDate(final String fieldName);
    
    /**
     * Gets the value of BigInteger type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of BigInteger type for specified field name for the current row.
     */
    public BigInteger getBigInteger(final String fieldName);
    
    /**
     * Gets the value of BigDecimal type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of BigDecimal type for specified field name for the current row.
     */
    public BigDecimal getBigDecimal(final String fieldName);
    
    /**
     * Gets the value of Currency type for specified field name for the current row. 
     * 
     * @param fieldName The field name
     * @return the value of Currency type for specified field name for the current row.
     */
    public Currency getCurrency(final String fieldName);

    // Indexed-accessor methods follow.

    /**
     * Gets the value of short type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of short type for field index for the current row.
     */
    public short getShort(final int fieldIndex);
    
    /**
     * Gets the value of byte type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of byte type for field index for the current row.
     */
    public byte getByte(final int fieldIndex);
    
    /**
     * Gets the value of integer type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of integer type for field index for the current row.
     */
    public int getInteger(final int fieldIndex);
        
    /**
     * Gets the value of long type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of long type for field index for the current row.
     */
    public long getLong(final int fieldIndex);
    
    /**
     * Gets the value of float type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of float type for field index for the current row.
     */
    public float getFloat(final int fieldIndex);
    
    /**
     * Gets the value of double type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of double type for field index for the current row.
     */
    public double getDouble(final int fieldIndex);
    
    /**
     * Gets the value of boolean type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of boolean type for field index for the current row.
     */
    public boolean getBoolean(final int fieldIndex);
    
    /**
     * Gets the value of char type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of char type for field index for the current row.
     */
    public char getChar(final int fieldIndex);
    
    /**
     * Gets the value of array type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of array type for field index for the current row.
     */
    public <S> S[] getArray(final int fieldIndex);
    
    /**
     * Gets the value of object type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of object type for field index for the current row.
     */
    public <S> S getObject(final int fieldIndex);
    
    /**
     * Gets the value of String type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of String type for field index for the current row.
     */
    public String getString(final int fieldIndex);
    
    /**
     * Gets the value of Date type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of Date type for field index for the current row.
     */
    public Date getDate(final int fieldIndex);
    
    /**
     * Gets the value of BigInteger type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of BigInteger type for field index for the current row.
     */
    public BigInteger getBigInteger(final int fieldIndex);
    
    /**
     * Gets the value of BigDecimal type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of BigDecimal type for field index for the current row.
     */
    public BigDecimal getBigDecimal(final int fieldIndex);
    
    /**
     * Gets the value of Currency type for field index for the current row. 
     * 
     * @param fieldIndex The field index
     * @return the value of Currency type for field index for the current row.
     */
    public Currency getCurrency(final int fieldIndex);
    
    /**
     * Describes the plan for a given repository
     * @param ps The PrintStream to which to output the plan.
     */
    public void describePlan(PrintStream ps);
}
