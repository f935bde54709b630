/*
 * Holds a test record, an int id paired with an arbitrary payload, together with the static index
 * fields the query tests read from it. The fields come in two kinds. Some are built by the shared
 * FIELD_RESOLVER from a dotted path and the payload types along it; the others are
 * QueryStaticField subclasses that cast the payload and call its getters directly. keyMapper lets
 * the in-memory repository take both the record key and the commit sequence number from the id.
 * Payload-specific fields expect the payload to be the matching type, Customer or SalesOrder.
 */
package com.prilavia.query.impl.mock;

import com.prilavia.query.impl.QueryStaticField;
import com.prilavia.query.impl.mem.MemQuerySetRepository;
import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.impl.mock.domain.SalesOrder;
import com.prilavia.query.index.IdxField;

import java.util.Currency;

/**
 * Test Object.
 *
 */
public class MockRecord {

    private static final class MockRecordMapper implements MemQuerySetRepository.RecordMapper<Integer, MockRecord> {
        @Override
        public Integer getKey(MockRecord record) {
            return record.id;
        }

        @Override
        public long getCommitSequenceNumber(MockRecord value) {
            // The sequence number is the id widened to long, so record 7 gets key 7 and sequence
            // 7, and records sharing an id also share a sequence number.
            return value.getId();
        }
    }

    public static final MemQuerySetRepository.RecordMapper<Integer, MockRecord> keyMapper = new MockRecordMapper();

    /**
     * Resolver-built fields pass MockRecord as the record type, so they take the default resolver
     * path. The trailing classes name the payload types along the path; zipcode, for example,
     * passes Customer for "object" and Address for "address".
     */
    public static final IdxField<MockRecord, Integer> recordId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "id", Integer.class);
    public static final IdxField<MockRecord, Object> payload = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", Object.class);
    /**
     * Customer and order use the same column "object" and differ only in the declared field type
     * and path type.
     */
    public static final IdxField<MockRecord, Customer> customer = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", Customer.class, Customer.class);
    public static final IdxField<MockRecord, Long> customerId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.id", Long.class, Customer.class);
    public static final IdxField<MockRecord, String> customerName = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.name", String.class, Customer.class);
    public static final IdxField<MockRecord, String> customerZipcode = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.address.zipcode", String.class, Customer.class, Address.class);
    public static final IdxField<MockRecord, SalesOrder> order = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object", SalesOrder.class, SalesOrder.class);
    public static final IdxField<MockRecord, Long> orderId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.id", Long.class, SalesOrder.class);
    public static final IdxField<MockRecord, Currency> orderCurrency = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.currency", Currency.class, SalesOrder.class);
    public static final IdxField<MockRecord, Customer> orderCustomer = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.customer", Customer.class, SalesOrder.class);
    public static final IdxField<MockRecord, Long> orderCustomerId = MockQueryEngine.FIELD_RESOLVER.getField(MockRecord.class, "object.customer.id", Long.class, SalesOrder.class, Customer.class);

    /**
     * Uses an empty column name and a getter that returns the whole payload, whatever its type.
     */
    public static final IdxField<MockRecord, Object> selectAll = new QueryStaticField<MockRecord, Object>(MockRecord.class, "", Object.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public Object applyUnchecked(MockRecord rec) {
            return rec.getObject();
        }
    };
    
    public static final IdxField<MockRecord, Integer> staticRecordId = new QueryStaticField<MockRecord,Integer>(MockRecord.class, "id", Integer.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public Integer applyUnchecked(MockRecord rec) {
            return rec.getId();
        }
    };

    /**
     * Casts the payload to Customer, so applying this field to a record holding a SalesOrder
     * throws ClassCastException, and a null payload gives a NullPointerException.
     */
    public static final IdxField<MockRecord, Long> staticCustomerId = new QueryStaticField<MockRecord,Long>(MockRecord.class, "object.id", Long.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public Long applyUnchecked(MockRecord rec) {
            Customer cust = (Customer)rec.getObject();
            return cust.getId();
        }
    };
    
    public static final IdxField<MockRecord, String> staticCustomerName = new QueryStaticField<MockRecord,String>(MockRecord.class, "object.name", String.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public String applyUnchecked(MockRecord rec) {
            Customer cust = (Customer)rec.getObject();
            return cust.getName();
        }
    };
    
    /**
     * Needs a non-null address on the customer as well as a Customer payload.
     */
    public static final IdxField<MockRecord, String> staticCustomerZipcode = new QueryStaticField<MockRecord,String>(MockRecord.class, "object.address.zipcode", String.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public String applyUnchecked(MockRecord rec) {
            Customer cust = (Customer)rec.getObject();
            return cust.getAddress().getZipcode();
        }
    };
    
    /**
     * Carries the same column name "object.id" as staticCustomerId; only the cast to SalesOrder
     * tells the two apart.
     */
    public static final IdxField<MockRecord, Long> staticOrderId = new QueryStaticField<MockRecord,Long>(MockRecord.class, "object.id", Long.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public Long applyUnchecked(MockRecord rec) {
            SalesOrder ord = (SalesOrder)rec.getObject();
            return ord.getId();
        }
    };
    
    /**
     * Reads the id through the order's customer, so it needs both a SalesOrder payload and a
     * non-null customer.
     */
    public static final IdxField<MockRecord, Long> staticOrderCustomerId = new QueryStaticField<MockRecord,Long>(MockRecord.class, "object.id", Long.class) {
        private static final long serialVersionUID = 1L;

        @Override
        public Long applyUnchecked(MockRecord rec) {
            SalesOrder ord = (SalesOrder)rec.getObject();
            return ord.getCustomer().getId();
        }
    };

    private int id;
    /**
     * The payload is untyped; each query field decides by cast or reflection which type it holds.
     */
    private Object object;

    public MockRecord(int id, Object payload) {
        this.setId(id);
        this.object = payload;
    }

    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        // For example, id 3 with a null payload prints "[3,null]".
        return "[" + id + "," + object + "]";
    }
}
