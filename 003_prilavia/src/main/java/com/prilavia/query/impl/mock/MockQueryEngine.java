/*
 * Binds the query engine to MockRecord and supplies a field resolver for it. Lookups on MockRecord
 * itself go through the default resolver. Lookups on any other record type become reflection
 * fields on MockRecord whose column path is prefixed with "object", so a payload type's properties
 * are read through the record's object field. The shared FIELD_RESOLVER is what MockRecord's
 * static fields and the tests use to build their fields.
 */
package com.prilavia.query.impl.mock;

import com.google.common.base.Strings;
import com.prilavia.query.impl.QueryDefaultFieldResolver;
import com.prilavia.query.impl.QueryEngineImpl;
import com.prilavia.query.impl.QueryFieldResolver;
import com.prilavia.query.impl.QueryReflectionField;
import com.prilavia.query.index.IdxField;

/**
 * Test QueryEngineImpl
 *
 */
public class MockQueryEngine extends QueryEngineImpl<Integer, MockRecord> {

    public static final QueryFieldResolver<MockRecord> FIELD_RESOLVER = new MockQueryTypeResolver();

    public MockQueryEngine() {
        super(MockRecord.class);
    }
    
    @Override
    protected final QueryFieldResolver<MockRecord> getQueryFieldResolver(Class<MockRecord> concreteBaseType) {
        return new MockQueryTypeResolver();
    }


    private static final class MockQueryTypeResolver extends QueryDefaultFieldResolver<MockRecord> {
        public MockQueryTypeResolver() {
            super(MockRecord.class);
        }

        @Override
        public <T> IdxField<MockRecord, T> getField(Class<?> recordType, String columnName, Class<T> fieldType, Class<?>... pathTypes) {
            if (MockRecord.class.equals(recordType)) {
                return super.getField(recordType, columnName, fieldType, pathTypes);
            } else {
                // A null or empty column name selects the whole payload: for example, Customer
                // with "name" gives "object.name", and Customer with "" gives "object".
                String qualifiedColumnName = Strings.isNullOrEmpty(columnName) ? "object" : "object." + columnName;
                return new QueryReflectionField<MockRecord,T>(MockRecord.class, fieldType, qualifiedColumnName, recordType);
            }
        }
    }
}
