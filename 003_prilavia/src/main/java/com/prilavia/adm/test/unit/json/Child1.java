/*
 * Holds one JSON-encoded node with enum, primitive, date, currency, string, array and Child2
 * fields, plus two child containers, and converts it to and from JSON text, UTF-8 bytes, byte
 * buffers and text packets. Each field keeps its value in a _usr member and its presence in one
 * bit of _fieldBitmask[0]. Setters check the read-only flag, record a change through the base
 * class, store the value and set or clear the bit; clear methods reset value and bit without
 * recording anything. The static RogField descriptors and setFieldValue give generic code access
 * to the same members by id. Each serialize method first runs sync, which writes the JSON into the
 * base message slot, and afterwards empties that slot in a finally block.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "xRogLongKey",
    "xRogShortKey",
    "xRogDoubleKey",
    "xRogFloatKey",
    "xRogIntKey",
    "xRogByteKey",
    "xRogCharKey",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
    "longMapField",
    "childQueueField",
    "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements com.prilavia.adm.test.unit.json.IChild1, com.prilavia.rog.IRogJsonizable {
    // Shared zero-length array; an empty array has no slots to change, so one instance can serve
    // every caller.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Plain storage for the value passed to setFid; inside this class it is only read back by
    // getFid.
    private long fid;

    // Per-field ids numbered from 4 to 46 in declaration order. They key the RogField descriptors,
    // the update records of the array setters, the branches of setFieldValue and the container
    // slots used by setChild/getChild. For every field with a presence bit, the bit index equals
    // the id minus 4: enumField is id 4 and bit 0, and xRogStrKey is id 46 and bit 42. These ids
    // differ from the larger numbers returned by the static getXxxFieldId methods.
    private static final int _fidEnumField = 4;
    private static final int _fidIntEnumField = 5;
    private static final int _fidCharEnumField = 6;
    private static final int _fidStringEnumField = 7;
    private static final int _fidBooleanField = 8;
    private static final int _fidByteField = 9;
    private static final int _fidCharField = 10;
    private static final int _fidShortField = 11;
    private static final int _fidIntField = 12;
    private static final int _fidLongField = 13;
    private static final int _fidFloatField = 14;
    private static final int _fidDoubleField = 15;
    private static final int _fidDateField = 16;
    private static final int _fidCurrencyField = 17;
    private static final int _fidXRogLongKey = 18;
    private static final int _fidXRogShortKey = 19;
    private static final int _fidXRogDoubleKey = 20;
    private static final int _fidXRogFloatKey = 21;
    private static final int _fidXRogIntKey = 22;
    private static final int _fidXRogByteKey = 23;
    private static final int _fidXRogCharKey = 24;
    private static final int _fidEnumArrayField = 25;
    private static final int _fidIntEnumArrayField = 26;
    private static final int _fidCharEnumArrayField = 27;
    private static final int _fidStringEnumArrayField = 28;
    private static final int _fidBooleanArrayField = 29;
    private static final int _fidByteArrayField = 30;
    private static final int _fidCharArrayField = 31;
    private static final int _fidShortArrayField = 32;
    private static final int _fidIntArrayField = 33;
    private static final int _fidLongArrayField = 34;
    private static final int _fidFloatArrayField = 35;
    private static final int _fidDoubleArrayField = 36;
    private static final int _fidStringField = 37;
    private static final int _fidStringArrayField = 38;
    private static final int _fidPooledStringField = 39;
    private static final int _fidDateArrayField = 40;
    private static final int _fidCurrencyArrayField = 41;
    private static final int _fidChildField = 42;
    private static final int _fidChildArrayField = 43;
    // Ids 44 and 45 name the child-container slots reached through getChild/setChild; they have no
    // _usr member and no presence bit, which is why bits 40 and 41 stay unused.
    private static final int _fidLongMapField = 44;
    private static final int _fidChildQueueField = 45;
    private static final int _fidXRogStrKey = 46;

    // Descriptor that gives generic code get and set access to enumField by id and name. A null
    // value is routed to clearEnumField instead of setEnumField, so that path skips both the
    // read-only check and the update record that setEnumField(null) would perform.
    private static final com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", com.prilavia.adm.test.unit.json.Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, com.prilavia.adm.test.unit.json.Enumeration value) {
            // Null means "unset" for the descriptor: clearing resets the member and bit 0
            // together.
            if(value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final com.prilavia.adm.test.unit.json.Enumeration getValue(Child1 node) {
            return node.getEnumField();
        }
    };

    // Descriptor for intEnumField under id 5. It follows the same null-clears rule as the
    // enumField descriptor, and getValue returns the raw member, which is null when unset.
    private static final com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.IntEnumeration> _idxIntEnumField = new com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", com.prilavia.adm.test.unit.json.IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, com.prilavia.adm.test.unit.json.IntEnumeration value) {
            if(value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }

        @Override
        public final com.prilavia.adm.test.unit.json.IntEnumeration getValue(Child1 node) {
            return node.getIntEnumField();
        }
    };

    // Descriptor for charEnumField under id 6. setValue(null) clears bit 2 directly; a non-null
    // value goes through setCharEnumField with its identity comparison and read-only check.
    private static final com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.CharEnumeration> _idxCharEnumField = new com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", com.prilavia.adm.test.unit.json.CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, com.prilavia.adm.test.unit.json.CharEnumeration value) {
            if(value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }

        @Override
        public final com.prilavia.adm.test.unit.json.CharEnumeration getValue(Child1 node) {
            return node.getCharEnumField();
        }
    };

    // Descriptor for stringEnumField under id 7. setValue(null) clears the field and bit 3 without
    // recording; any other value goes through setStringEnumField.
    private static final com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.StringEnumeration> _idxStringEnumField = new com.prilavia.rog.impl.RogField<Child1, com.prilavia.adm.test.unit.json.StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", com.prilavia.adm.test.unit.json.StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, com.prilavia.adm.test.unit.json.StringEnumeration value) {
            if(value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }

        @Override
        public final com.prilavia.adm.test.unit.json.StringEnumeration getValue(Child1 node) {
            return node.getStringEnumField();
        }
    };

    // Descriptor for booleanField under id 8. Because setBooleanField takes a primitive and always
    // marks the field present, null is the only way to clear through this descriptor. getValue
    // boxes the stored value, so an unset field reads as false rather than null.
    private static final com.prilavia.rog.impl.RogField<Child1, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Boolean value) {
            // Without this branch, unboxing a null Boolean for setBooleanField would throw
            // NullPointerException.
            if(value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(Child1 node) {
            return node.getBooleanField();
        }
    };

    // Descriptor for byteField under id 9. A null value clears to 0 with bit 5 off; getValue
    // returns a boxed 0 for an unset field, so callers must ask hasByteField to tell unset apart
    // from zero.
    private static final com.prilavia.rog.impl.RogField<Child1, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Byte value) {
            if(value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(Child1 node) {
            return node.getByteField();
        }
    };

    // Descriptor for charField under id 10. A null value clears to '\0' with bit 6 off; any
    // Character is unboxed and stored through setCharField.
    private static final com.prilavia.rog.impl.RogField<Child1, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Character value) {
            if(value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(Child1 node) {
            return node.getCharField();
        }
    };

    // Descriptor for shortField under id 11. The null branch avoids unboxing a null Short;
    // getValue boxes the member even when bit 7 is clear.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Short value) {
            if(value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(Child1 node) {
            return node.getShortField();
        }
    };

    // Descriptor for intField under id 12. setValue(null) clears to 0 and drops bit 8; setValue(0)
    // stores 0 and sets bit 8. The two therefore leave the same value but a different presence
    // state.
    private static final com.prilavia.rog.impl.RogField<Child1, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Integer value) {
            if(value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(Child1 node) {
            return node.getIntField();
        }
    };

    // Descriptor for longField under id 13; the same null-clears and boxing rules apply, with bit
    // 9.
    private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Long value) {
            if(value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(Child1 node) {
            return node.getLongField();
        }
    };

    // Descriptor for floatField under id 14. A non-null Float is unboxed and passed to
    // setFloatField, whose primitive comparison decides whether an update is recorded.
    private static final com.prilavia.rog.impl.RogField<Child1, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Float value) {
            if(value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(Child1 node) {
            return node.getFloatField();
        }
    };

    // Descriptor for doubleField under id 15. Null clears to 0.0 with bit 11 off; getValue returns
    // the boxed member.
    private static final com.prilavia.rog.impl.RogField<Child1, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Double value) {
            if(value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(Child1 node) {
            return node.getDoubleField();
        }
    };

    // Descriptor for dateField under id 16. setValue(null) clears the member and bit 12 without
    // the update that setDateField(null) would record when a date was set.
    private static final com.prilavia.rog.impl.RogField<Child1, java.util.Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child1, java.util.Date>(_fidDateField, "dateField", Child1.class, "dateField", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.util.Date value) {
            if(value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final java.util.Date getValue(Child1 node) {
            return node.getDateField();
        }
    };

    // Descriptor for currencyField under id 17. It returns the held Currency reference; null
    // clears bit 13.
    private static final com.prilavia.rog.impl.RogField<Child1, java.util.Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child1, java.util.Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.util.Currency value) {
            if(value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final java.util.Currency getValue(Child1 node) {
            return node.getCurrencyField();
        }
    };

    // Descriptor for xRogLongKey under id 18. The key fields have descriptors like the other
    // scalars, so generic code can set them by id as well as by name.
    private static final com.prilavia.rog.impl.RogField<Child1, Long> _idxXRogLongKey = new com.prilavia.rog.impl.RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Long value) {
            if(value == null) {
                node.clearXRogLongKey();
            } else {
                node.setXRogLongKey(value);
            }
        }

        @Override
        public final Long getValue(Child1 node) {
            return node.getXRogLongKey();
        }
    };

    // Descriptor for xRogShortKey under id 19. Null clears to 0 and drops bit 15.
    private static final com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogShortKey = new com.prilavia.rog.impl.RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Short value) {
            if(value == null) {
                node.clearXRogShortKey();
            } else {
                node.setXRogShortKey(value);
            }
        }

        @Override
        public final Short getValue(Child1 node) {
            return node.getXRogShortKey();
        }
    };

    // Descriptor for xRogDoubleKey under id 20. Null clears to 0.0 and drops bit 16.
    private static final com.prilavia.rog.impl.RogField<Child1, Double> _idxXRogDoubleKey = new com.prilavia.rog.impl.RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Double value) {
            if(value == null) {
                node.clearXRogDoubleKey();
            } else {
                node.setXRogDoubleKey(value);
            }
        }

        @Override
        public final Double getValue(Child1 node) {
            return node.getXRogDoubleKey();
        }
    };

    // Descriptor for xRogFloatKey under id 21. Null clears to 0f and drops bit 17.
    private static final com.prilavia.rog.impl.RogField<Child1, Float> _idxXRogFloatKey = new com.prilavia.rog.impl.RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Float value) {
            if(value == null) {
                node.clearXRogFloatKey();
            } else {
                node.setXRogFloatKey(value);
            }
        }

        @Override
        public final Float getValue(Child1 node) {
            return node.getXRogFloatKey();
        }
    };

    // Descriptor for xRogIntKey under id 22. Null clears to 0 and drops bit 18.
    private static final com.prilavia.rog.impl.RogField<Child1, Integer> _idxXRogIntKey = new com.prilavia.rog.impl.RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Integer value) {
            if(value == null) {
                node.clearXRogIntKey();
            } else {
                node.setXRogIntKey(value);
            }
        }

        @Override
        public final Integer getValue(Child1 node) {
            return node.getXRogIntKey();
        }
    };

    // Descriptor for xRogByteKey under id 23. Null clears to 0 and drops bit 19.
    private static final com.prilavia.rog.impl.RogField<Child1, Byte> _idxXRogByteKey = new com.prilavia.rog.impl.RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Byte value) {
            if(value == null) {
                node.clearXRogByteKey();
            } else {
                node.setXRogByteKey(value);
            }
        }

        @Override
        public final Byte getValue(Child1 node) {
            return node.getXRogByteKey();
        }
    };

    // Descriptor for xRogCharKey under id 24. Null clears to '\0' and drops bit 20.
    private static final com.prilavia.rog.impl.RogField<Child1, Character> _idxXRogCharKey = new com.prilavia.rog.impl.RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Character value) {
            if(value == null) {
                node.clearXRogCharKey();
            } else {
                node.setXRogCharKey(value);
            }
        }

        @Override
        public final Character getValue(Child1 node) {
            return node.getXRogCharKey();
        }
    };

    // Descriptor for stringField under id 37. The string setter it calls compares with equals, so
    // setting an equal String through the descriptor records no update.
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxStringField = new com.prilavia.rog.impl.RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, String value) {
            if(value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(Child1 node) {
            return node.getStringField();
        }
    };

    // Descriptor for pooledStringField under id 39. Clearing through null drops bit 35, which
    // makes isValid fail, because this field is required.
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxPooledStringField = new com.prilavia.rog.impl.RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, String value) {
            if(value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(Child1 node) {
            return node.getPooledStringField();
        }
    };

    // Descriptor for childField under id 42. getValue returns the held Child2 object itself, so
    // edits made through it change this node's child directly.
    private static final com.prilavia.rog.impl.RogField<Child1, Child2> _idxChildField = new com.prilavia.rog.impl.RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Child2 value) {
            if(value == null) {
                node.clearChildField();
            } else {
                node.setChildField(value);
            }
        }

        @Override
        public final Child2 getValue(Child1 node) {
            return node.getChildField();
        }
    };

    // Descriptor for xRogStrKey under id 46. Null clears bit 42; other values go through
    // setXRogStrKey.
    private static final com.prilavia.rog.impl.RogField<Child1, String> _idxXRogStrKey = new com.prilavia.rog.impl.RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, String value) {
            if(value == null) {
                node.clearXRogStrKey();
            } else {
                node.setXRogStrKey(value);
            }
        }

        @Override
        public final String getValue(Child1 node) {
            return node.getXRogStrKey();
        }
    };

    // Descriptors for the 25 single-valued fields, kept in declaration order. The array fields and
    // the two containers have no descriptor here. getFields hands out this list object itself.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields;
    static {
        // The initial capacity is the base-class field count plus 25. It only sizes the backing
        // array; the list holds just the 25 entries added below.
        fields = new java.util.ArrayList<>(RogNode.getFields().size() + 25);
        fields.add(_idxEnumField);
        fields.add(_idxIntEnumField);
        fields.add(_idxCharEnumField);
        fields.add(_idxStringEnumField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxCharField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCurrencyField);
        fields.add(_idxXRogLongKey);
        fields.add(_idxXRogShortKey);
        fields.add(_idxXRogDoubleKey);
        fields.add(_idxXRogFloatKey);
        fields.add(_idxXRogIntKey);
        fields.add(_idxXRogByteKey);
        fields.add(_idxXRogCharKey);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
    }

    // Presence bits, all stored in element 0. Bits 0 to 39 follow declaration order from enumField
    // to childArrayField, and xRogStrKey uses bit 42; bits 40 and 41 are never set by this class.
    // The mask is exposed to JSON as "_xFieldBitmask_", and the array object is final, so only its
    // contents change.
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];
    // Plain storage for setVpos/getVpos; nothing else in this class reads it.
    private int vpos;

    // Current field values. Object-typed members are null when unset, while primitive members keep
    // their type's default, so only the presence bit tells an unset int from one set to 0.
    private com.prilavia.adm.test.unit.json.Enumeration _usrEnumField;
    private com.prilavia.adm.test.unit.json.IntEnumeration _usrIntEnumField;
    private com.prilavia.adm.test.unit.json.CharEnumeration _usrCharEnumField;
    private com.prilavia.adm.test.unit.json.StringEnumeration _usrStringEnumField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private char _usrCharField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private java.util.Date _usrDateField;
    private java.util.Currency _usrCurrencyField;
    private long _usrXRogLongKey;
    private short _usrXRogShortKey;
    private double _usrXRogDoubleKey;
    private float _usrXRogFloatKey;
    private int _usrXRogIntKey;
    private byte _usrXRogByteKey;
    private char _usrXRogCharKey;
    private com.prilavia.adm.test.unit.json.Enumeration[] _usrEnumArrayField;
    private com.prilavia.adm.test.unit.json.IntEnumeration[] _usrIntEnumArrayField;
    private com.prilavia.adm.test.unit.json.CharEnumeration[] _usrCharEnumArrayField;
    private com.prilavia.adm.test.unit.json.StringEnumeration[] _usrStringEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String _usrStringField;
    private String[] _usrStringArrayField;
    private String _usrPooledStringField;
    private java.util.Date[] _usrDateArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;
    private Child2 _usrChildField;
    private Child2[] _usrChildArrayField;
    private String _usrXRogStrKey;
    // Type code written into the JSON under "xRogType". sync refreshes it from getType() before
    // every write; until the first sync it holds 0.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Builds an empty node with no id by delegating to the two-argument constructor, so both paths
    // share one base initialisation.
    Child1() throws Exception {
        this(null /*id*/, null /*json*/);
    }

    // Passes -1, -1 and type 2 to the base class, matching vfid, ofid and typeId on
    // @AdmFactoryInfo, together with the id and a true flag. When json is non-null it is parsed
    // into the new node at once, through the same clear-then-update path that
    // deserializeFromRawJson uses.
    Child1(final com.eaio.uuid.UUID id, final String json) throws Exception {
        super((short) -1, (short) -1, (short) 2, id, true);
        if (json != null) {
            this.deserializeFromJson(json);
        }
    }

    // Creation is delegated to Factory because the constructors are package-private; the id may be
    // null.
    public static Child1 create(/* @Nullable */ final com.eaio.uuid.UUID id) {
        return Factory.createChild1(id);
    }

    // Creates a node through Factory without a caller-supplied id.
    public static Child1 create() {
        return Factory.createChild1();
    }

    // Factory route for building a node straight from raw JSON text; on an existing node,
    // deserializeFromRawJson performs the parse itself.
    public static Child1 createFromRawJson(/* @Nullable */ final String json) {
        return Factory.createChild1FromRawJson(json);
    }

    // Delegates to the Factory JSON method. On an existing node, deserializeFromJson and
    // deserializeFromRawJson run the same code.
    public static Child1 createFromJson(/* @Nullable */ final String json) {
        return Factory.createChild1FromJson(json);
    }

    // Builds a node from a buffer of UTF-8 JSON through Factory; deserializeFromByteBuffer is the
    // matching instance method.
    public static Child1 createFromSerializedJson(/* @Nullable */ final ByteBuffer serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    public static Child1 createFromSerializedJson(final byte[] serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    // Alias for createFromSerializedJson(byte[]) under a shorter name.
    public static Child1 createFrom(/* @Nullable */ final byte[] serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    // Resets every field to unset, in declaration order. childField and each non-null
    // childArrayField element are emptied in place before their references are dropped, so a
    // Child2 object also held elsewhere ends up empty too. longMapField and childQueueField are
    // left as they are. None of the clear calls checks readOnly or records an update, so this also
    // works on a read-only node.
    public final void clearContent() {
        this.clearEnumField();
        this.clearIntEnumField();
        this.clearCharEnumField();
        this.clearStringEnumField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearCharField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCurrencyField();
        this.clearXRogLongKey();
        this.clearXRogShortKey();
        this.clearXRogDoubleKey();
        this.clearXRogFloatKey();
        this.clearXRogIntKey();
        this.clearXRogByteKey();
        this.clearXRogCharKey();
        this.clearEnumArrayField();
        this.clearIntEnumArrayField();
        this.clearCharEnumArrayField();
        this.clearStringEnumArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearCharArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearStringArrayField();
        this.clearPooledStringField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // The child must be emptied before clearChildField runs, because that call drops the only
        // reference this method has to reach it.
        if(this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
        // Null elements inside the array are skipped rather than dereferenced.
        if(this.getChildArrayField() != null) {
            for(final com.prilavia.adm.test.unit.json.Child2 v : this.getChildArrayField()) {
                if(v != null) {
                    v.clearContent();
                }
            }
        }
        this.clearChildArrayField();
        this.clearXRogStrKey();
    }

    // This JSON-encoded type has no protobuf form, so both protobuf conversion methods throw.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync writes the current fields as JSON into the message slot, which is read back and cast to
    // String. The finally block empties the slot on every path, including when sync throws, so no
    // stale text outlives the call.
    public final String serializeToRawJson() {
        try {
            this.sync();
            return (String) this.getMessage();
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // There is no separate cooked JSON form; this returns exactly what serializeToRawJson does.
    @Override
    public final String serializeToJson() {
        return this.serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears all fields first, so properties missing from the JSON end up unset instead of keeping
    // their old values; Factory.mapper then updates this instance in place. Any failure is
    // rethrown wrapped in RuntimeException, and by then the old contents are already gone.
    public final Child1 deserializeFromRawJson(final String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Leaves the message slot empty, the same state the serialize methods leave behind.
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Same as deserializeFromRawJson; no other JSON dialect is handled.
    @Override
    public final Child1 deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }

    // Marks this node read-only through the base class, then passes the mark on to childField and
    // to every non-null element of childArrayField; the two containers are not visited here.
    // Afterwards the setters of this class throw IllegalStateException, while the clear methods
    // and setFieldValue do not check the flag.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if(this.getChildField() != null) {
            this.getChildField().setAsReadOnly();
        }
        // Iterates over getChildArrayFieldIterator, which yields no elements when the array is
        // null, so no separate null check is needed.
        for(XIterator<com.prilavia.adm.test.unit.json.Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator(); _usrChildArrayFieldValues.hasNext();) {
            final com.prilavia.adm.test.unit.json.Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Rollback hooks from the base class; both do nothing for this node type.
    @Override
    protected final void onChildAddRollback(final com.prilavia.rog.impl.RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(final com.prilavia.rog.impl.RogNode node) {
    }

    // Attaches a container according to its type: a ChildEntityLongMap goes into slot 44 and a
    // ChildEntityQueue into slot 45, replacing whatever the slot held. Any other node, including
    // null since instanceof fails for null, causes IllegalArgumentException.
    @Override
    public final void addChild(final com.prilavia.rog.IRogNode node) {
        // The flag skips later type tests once one has matched, and decides whether the final
        // error is thrown.
        boolean processed = false;
        if(!processed && node instanceof com.prilavia.adm.test.unit.json.ChildEntityLongMap) {
            setChild(_fidLongMapField, (com.prilavia.adm.test.unit.json.ChildEntityLongMap) node);
            processed = true;
        }
        if(!processed && node instanceof com.prilavia.adm.test.unit.json.ChildEntityQueue) {
            setChild(_fidChildQueueField, (com.prilavia.adm.test.unit.json.ChildEntityQueue) node);
            processed = true;
        }
        if(!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Empties the slot that matches the node's type without checking that this node is the one
    // attached; passing any ChildEntityLongMap clears slot 44. Unknown types, including null,
    // throw IllegalArgumentException.
    @Override
    public final void removeChild(final com.prilavia.rog.IRogNode node) {
        boolean processed = false;
        if(!processed && node instanceof com.prilavia.adm.test.unit.json.ChildEntityLongMap) {
            setChild(_fidLongMapField, (com.prilavia.adm.test.unit.json.ChildEntityLongMap) null);
            processed = true;
        }
        if(!processed && node instanceof com.prilavia.adm.test.unit.json.ChildEntityQueue) {
            setChild(_fidChildQueueField, (com.prilavia.adm.test.unit.json.ChildEntityQueue) null);
            processed = true;
        }
        if(!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Stores the value as given with no validation; getFid returns it unchanged.
    @Override
    public final void setFid(final long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    // Legacy long-key setter mapped onto xRogLongKey, so it has the same read-only check, update
    // record and presence bit 14.
    @Override
    @Deprecated
    public final void setLongKey(final long key) {
        setXRogLongKey(key);
    }

    // Returns 0 when xRogLongKey was never set, because the primitive member defaults to 0;
    // hasXRogLongKey tells the two cases apart.
    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    // Position value stored for the base class's use; this class keeps no other state tied to it.
    @Override
    public final void setVpos(final int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    // Legacy string-key setter mapped onto setXRogStrKey; a null key clears bit 42 and records the
    // change when a key was set.
    @Override
    @Deprecated
    public final void setStringKey(/* @Nullable */ final String key) {
        setXRogStrKey(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }

    // Static ids such as this one are separate from the _fid constants (enumField is _fid 4). The
    // shown code only returns them and never reads them itself.
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    // Enum values are compared by identity. The update is recorded and the member stored only when
    // the value changes, while the presence bit 0x1 is set for non-null and cleared for null even
    // on a call that changes nothing. Example: setEnumField(null) on an unset node records nothing
    // and leaves bit 0 clear.
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final com.prilavia.adm.test.unit.json.Enumeration old = this.getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            _usrEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0 ] &= ~0x1L;
        }
    }

    // Chainable form of setEnumField. It is marked @JsonIgnore so Jackson does not treat this
    // one-argument method as a property accessor.
    @JsonIgnore
    public final Child1 enumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Returns the raw member; NON_NULL keeps an unset enumField out of the JSON.
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.Enumeration getEnumField() {
        return _usrEnumField;
    }

    /**
     * Returns the non-null value of field <code>enumField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumFieldOrThrow() {
        // The decision uses the presence bit, not the member. After setFieldValue, which writes
        // members without touching bits, the two can disagree.
        if (!hasEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getEnumField();
    }

    // Example: with bit 0 clear, getEnumField(X) returns X even if setFieldValue has left a
    // non-null member behind.
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumField(com.prilavia.adm.test.unit.json.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Resets value and bit 0 together, but skips the read-only check and update record that
    // setEnumField(null) performs.
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~0x1L;
    }

    // True exactly while bit 0x1 is set. enumField is one of the four fields isValid requires.
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }

    // Static id for intEnumField, distinct from its _fid of 5; not used inside this class.
    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    // Same identity rule as setEnumField, with presence bit 0x2. Example: setting value A twice
    // records one update, but the bit is rewritten on both calls.
    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final com.prilavia.adm.test.unit.json.IntEnumeration old = this.getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            _usrIntEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0 ] &= ~0x2L;
        }
    }

    // Chainable form of setIntEnumField, returning this node.
    @JsonIgnore
    public final Child1 intEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    // Omitted from the JSON while null because of NON_NULL.
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }

    /**
     * Returns the non-null value of field <code>intEnumField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.IntEnumeration getIntEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException while bit 0x2 is clear, whatever the member holds.
        if (!hasIntEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getIntEnumField();
    }

    // Returns the default whenever bit 0x2 is clear.
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.json.IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    // Resets the member to null and clears bit 0x2 without recording an update.
    @Override
    public final void clearIntEnumField() {
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~0x2L;
    }

    @Override
    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }

    // Static id for charEnumField, separate from _fid 6.
    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    // Identity comparison with presence bit 0x4. A null value clears the bit; if the old value was
    // non-null, the change to null is recorded first.
    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final com.prilavia.adm.test.unit.json.CharEnumeration old = this.getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            _usrCharEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0 ] &= ~0x4L;
        }
    }

    // Chainable form of setCharEnumField.
    @JsonIgnore
    public final Child1 charEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    // Returns the raw member; JSON omits it while it is null.
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    /**
     * Returns the non-null value of field <code>charEnumField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.CharEnumeration getCharEnumFieldOrThrow() {
        // Decides by bit 0x4, not by whether the member is null.
        if (!hasCharEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getCharEnumField();
    }

    // Returns defaultIfNotSet while bit 0x4 is clear.
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.json.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    // Clears value and bit 0x4 without the read-only check.
    @Override
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~0x4L;
    }

    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }

    // Static id for stringEnumField, separate from _fid 7.
    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    // Identity comparison with presence bit 0x8; assignment happens only inside the change branch,
    // while the bit is updated on every call.
    @JsonProperty("stringEnumField")
    @Override
    public final void setStringEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final com.prilavia.adm.test.unit.json.StringEnumeration old = this.getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            _usrStringEnumField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0 ] &= ~0x8L;
        }
    }

    // Chainable form of setStringEnumField.
    @JsonIgnore
    public final Child1 stringEnumField(/* @Nullable */ final com.prilavia.adm.test.unit.json.StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    // Returns the raw member; NON_NULL drops it from the JSON while it is null.
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }

    /**
     * Returns the non-null value of field <code>stringEnumField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.StringEnumeration getStringEnumFieldOrThrow() {
        // Decides by bit 0x8 and throws ERogFieldNotSetException while it is clear.
        if (!hasStringEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getStringEnumField();
    }

    // Returns defaultIfNotSet while bit 0x8 is clear.
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.json.StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    // Resets to null and clears bit 0x8 without recording.
    @Override
    public final void clearStringEnumField() {
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~0x8L;
    }

    @Override
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }

    // Static id for booleanField, separate from _fid 8.
    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    // Primitive setters always set their presence bit, here 0x10, even when the value equals the
    // default. Example: setBooleanField(false) on a fresh node records nothing, because false
    // equals the stored false, yet it makes hasBooleanField true. On a real change the old and new
    // values are recorded boxed.
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(final boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final boolean old = this.getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
        }
        _usrBooleanField = val;
        _fieldBitmask[0] |= 0x10L;
    }

    // Chainable form of setBooleanField.
    @JsonIgnore
    public final Child1 booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }

    // NON_NULL never excludes a boxed primitive, so booleanField is written to the JSON even while
    // unset, as false.
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    // Throws ERogFieldNotSetException while bit 0x10 is clear, instead of returning the stored
    // false.
    @JsonIgnore
    @Override
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getBooleanField();
    }

    // Returns defaultIfNotSet while bit 0x10 is clear, so an unset field can read as true if the
    // caller asks for that.
    @JsonIgnore
    @Override
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    // Resets to false and clears bit 0x10; afterwards booleanField counts as missing for isValid
    // and getValidationErrors.
    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x10L;
    }

    // True while bit 0x10 is set; required by isValid.
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }

    // Static id for byteField, separate from _fid 9.
    public static final int getByteFieldFieldId() {
        return 32727;
    }

    // Presence bit 0x20 is set on every call. byteField is required by isValid, so even a byte of
    // 0 must be set explicitly for the node to validate.
    @JsonProperty("byteField")
    @Override
    public final void setByteField(final byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final byte old = this.getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
        }
        _usrByteField = val;
        _fieldBitmask[0] |= 0x20L;
    }

    // Chainable form of setByteField.
    @JsonIgnore
    public final Child1 byteField(final byte val) {
        setByteField(val);
        return this;
    }

    // Always written to the JSON, as 0 while unset, since a primitive is never null.
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final byte getByteField() {
        return _usrByteField;
    }

    // Throws while bit 0x20 is clear, instead of returning the stored 0.
    @JsonIgnore
    @Override
    public final byte getByteFieldOrThrow() {
        if (!hasByteField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getByteField();
    }

    // Returns defaultIfNotSet while bit 0x20 is clear.
    @JsonIgnore
    @Override
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 0x20, which makes isValid fail.
    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~0x20L;
    }

    // True while bit 0x20 is set.
    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }

    // Static id for charField, separate from _fid 10.
    public static final int getCharFieldFieldId() {
        return 32725;
    }

    // Presence bit 0x40. Example: setCharField('\0') on a fresh node records nothing, because it
    // equals the default, but it still sets the bit.
    @JsonProperty("charField")
    @Override
    public final void setCharField(final char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final char old = this.getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
        }
        _usrCharField = val;
        _fieldBitmask[0] |= 0x40L;
    }

    // Chainable form of setCharField.
    @JsonIgnore
    public final Child1 charField(final char val) {
        setCharField(val);
        return this;
    }

    // Written to the JSON even while unset, holding '\0'.
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final char getCharField() {
        return _usrCharField;
    }

    @JsonIgnore
    @Override
    public final char getCharFieldOrThrow() {
        // Throws while bit 0x40 is clear.
        if (!hasCharField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getCharField();
    }

    // Returns defaultIfNotSet while bit 0x40 is clear.
    @JsonIgnore
    @Override
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    // Resets to '\0' and clears bit 0x40 without recording.
    @Override
    public final void clearCharField() {
        _usrCharField = '\0';
        _fieldBitmask[0] &= ~0x40L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }

    // Static id for shortField, separate from _fid 11.
    public static final int getShortFieldFieldId() {
        return 32723;
    }

    // Presence bit 0x80. Example: moving from 3 to 4 records Short 3 -> 4; setting 4 again records
    // nothing and still sets the bit.
    @JsonProperty("shortField")
    @Override
    public final void setShortField(final short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final short old = this.getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
        }
        _usrShortField = val;
        _fieldBitmask[0] |= 0x80L;
    }

    // Chainable form of setShortField.
    @JsonIgnore
    public final Child1 shortField(final short val) {
        setShortField(val);
        return this;
    }

    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final short getShortField() {
        return _usrShortField;
    }

    @JsonIgnore
    @Override
    public final short getShortFieldOrThrow() {
        // Throws while bit 0x80 is clear.
        if (!hasShortField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getShortField();
    }

    // Returns defaultIfNotSet while bit 0x80 is clear.
    @JsonIgnore
    @Override
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 0x80.
    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~0x80L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }

    // Static id for intField, separate from _fid 12.
    public static final int getIntFieldFieldId() {
        return 32721;
    }

    // Presence bit 0x100. Example: setIntField(7) on a fresh node compares 7 with 0, records
    // Integer 0 -> 7, stores 7 and sets the bit; a second setIntField(7) records nothing but
    // writes the same value and bit again.
    @JsonProperty("intField")
    @Override
    public final void setIntField(final int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final int old = this.getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
        }
        _usrIntField = val;
        _fieldBitmask[0] |= 0x100L;
    }

    // Chainable form of setIntField.
    @JsonIgnore
    public final Child1 intField(final int val) {
        setIntField(val);
        return this;
    }

    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final int getIntField() {
        return _usrIntField;
    }

    @JsonIgnore
    @Override
    public final int getIntFieldOrThrow() {
        // Throws while bit 0x100 is clear.
        if (!hasIntField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getIntField();
    }

    // Returns defaultIfNotSet while bit 0x100 is clear.
    @JsonIgnore
    @Override
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 0x100.
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x100L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }

    // Static id for longField, separate from _fid 13.
    public static final int getLongFieldFieldId() {
        return 32719;
    }

    // Presence bit 0x200; old and new values are recorded as boxed Longs only when they differ.
    @JsonProperty("longField")
    @Override
    public final void setLongField(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final long old = this.getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
        }
        _usrLongField = val;
        _fieldBitmask[0] |= 0x200L;
    }

    // Chainable form of setLongField.
    @JsonIgnore
    public final Child1 longField(final long val) {
        setLongField(val);
        return this;
    }

    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final long getLongField() {
        return _usrLongField;
    }

    @JsonIgnore
    @Override
    public final long getLongFieldOrThrow() {
        // Throws while bit 0x200 is clear.
        if (!hasLongField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getLongField();
    }

    // Returns defaultIfNotSet while bit 0x200 is clear.
    @JsonIgnore
    @Override
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 0x200.
    @Override
    public final void clearLongField() {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~0x200L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x200L) == 0x200L;
    }

    // Static id for floatField, separate from _fid 14.
    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    // Uses primitive !=. NaN is never equal to the stored NaN, so setting NaN twice records two
    // updates, while 0.0f and -0.0f compare equal, so switching between them records nothing but
    // still stores the new sign. Presence bit 0x400.
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(final float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final float old = this.getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= 0x400L;
    }

    // Chainable form of setFloatField.
    @JsonIgnore
    public final Child1 floatField(final float val) {
        setFloatField(val);
        return this;
    }

    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final float getFloatField() {
        return _usrFloatField;
    }

    @JsonIgnore
    @Override
    public final float getFloatFieldOrThrow() {
        // Throws while bit 0x400 is clear.
        if (!hasFloatField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getFloatField();
    }

    // Returns defaultIfNotSet while bit 0x400 is clear.
    @JsonIgnore
    @Override
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    // Resets to 0f and clears bit 0x400.
    @Override
    public final void clearFloatField() {
        _usrFloatField = 0f;
        _fieldBitmask[0] &= ~0x400L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x400L) == 0x400L;
    }

    // Static id for doubleField, separate from _fid 15.
    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    // Same primitive comparison rules as setFloatField, including the NaN and signed-zero cases,
    // with presence bit 0x800.
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(final double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final double old = this.getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x800L;
    }

    // Chainable form of setDoubleField.
    @JsonIgnore
    public final Child1 doubleField(final double val) {
        setDoubleField(val);
        return this;
    }

    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @JsonIgnore
    @Override
    public final double getDoubleFieldOrThrow() {
        // Throws while bit 0x800 is clear.
        if (!hasDoubleField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getDoubleField();
    }

    // Returns defaultIfNotSet while bit 0x800 is clear.
    @JsonIgnore
    @Override
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    // Resets to 0.0 and clears bit 0x800.
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0.0;
        _fieldBitmask[0] &= ~0x800L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x800L) == 0x800L;
    }

    // Static id for dateField, separate from _fid 16.
    public static final int getDateFieldFieldId() {
        return 32710;
    }

    // Dates are compared with equals, so a different Date object for the same instant records
    // nothing, although the new reference is stored anyway. The caller's Date object is kept as
    // passed, not copied by this method. Presence bit 0x1000 follows null or non-null.
    @JsonProperty("dateField")
    @Override
    public final void setDateField(/* @Nullable */ final java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final java.util.Date old = this.getDateField();
        // The first clause catches a change from a non-null value to null; the second catches any
        // non-null value unequal to the old one, including when the old value is null.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0 ] &= ~0x1000L;
        }
    }

    // Chainable form of setDateField.
    @JsonIgnore
    public final Child1 dateField(/* @Nullable */ final java.util.Date val) {
        setDateField(val);
        return this;
    }

    // Omitted from the JSON while null.
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ java.util.Date getDateField() {
        return _usrDateField;
    }

    // Takes epoch milliseconds, and any negative value means "no date", which clears bit 0x1000.
    // Changes are detected on timestamps, with an unset date reading as -1. Example: on an unset
    // field, -1 records nothing, while -5 differs from -1 and records an update whose old and new
    // sides are both null.
    @Override
    public final void setDateFieldAsTimestamp(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Timestamps of 0 and above become a new Date; the Date stored here is owned by this node.
        final java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        final long old = this.getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new java.util.Date(old) : null, valAsDate);
        }
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0 ] &= ~0x1000L;
        }
    }

    // Returns -1 when the member is null, otherwise Date.getTime().
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    /**
     * Returns the non-null value of field <code>dateField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final java.util.Date getDateFieldOrThrow() {
        // Decides by bit 0x1000 and throws ERogFieldNotSetException while it is clear.
        if (!hasDateField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getDateField();
    }

    /**
     * Returns the value of field <code>dateField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow() {
        // Same bit test as getDateFieldOrThrow, but returns the timestamp form.
        if (!hasDateField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getDateFieldAsTimestamp();
    }

    // Returns defaultIfNotSet while bit 0x1000 is clear.
    @JsonIgnore
    @Override
    public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    // Returns the timestamp, or defaultIfNotSet while bit 0x1000 is clear; an unset field never
    // yields -1 through this form.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    // Resets to null and clears bit 0x1000 without recording.
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~0x1000L;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x1000L) == 0x1000L;
    }

    // Static id for currencyField, separate from _fid 17.
    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    // Currencies are compared by identity. Currency.getInstance returns one instance per currency
    // code, so for such instances identity matches equality. Presence bit 0x2000 follows null or
    // non-null.
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(/* @Nullable */ final java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final java.util.Currency old = this.getCurrencyField();
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000L;
        } else {
            _fieldBitmask[0 ] &= ~0x2000L;
        }
    }

    // Chainable form of setCurrencyField.
    @JsonIgnore
    public final Child1 currencyField(/* @Nullable */ final java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    // Omitted from the JSON while null.
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ java.util.Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    /**
     * Returns the non-null value of field <code>currencyField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyFieldOrThrow() {
        // Throws while bit 0x2000 is clear.
        if (!hasCurrencyField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getCurrencyField();
    }

    // Returns defaultIfNotSet while bit 0x2000 is clear.
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    // Resets to null and clears bit 0x2000.
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x2000L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x2000L) == 0x2000L;
    }

    // Static id for xRogLongKey, separate from _fid 18; the key ids sit just below the enum ids in
    // the same number range.
    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    // The key fields follow the primitive-setter rules, here with bit 0x4000, but have no
    // chainable, default-value or OrThrow variants. setLongKey routes here.
    @JsonProperty("xRogLongKey")
    @Override
    public final void setXRogLongKey(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final long old = this.getXRogLongKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKey, Long.valueOf(old), Long.valueOf(val));
        }
        _usrXRogLongKey = val;
        _fieldBitmask[0] |= 0x4000L;
    }

    // Written to the JSON even while unset, as 0, because NON_NULL never excludes a boxed
    // primitive.
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final long getXRogLongKey() {
        return _usrXRogLongKey;
    }

    // Resets to 0 and clears bit 0x4000; getLongKey then returns 0.
    @Override
    public final void clearXRogLongKey() {
        _usrXRogLongKey = 0;
        _fieldBitmask[0] &= ~0x4000L;
    }

    @Override
    public final boolean hasXRogLongKey() {
        return (_fieldBitmask[0] & 0x4000L) == 0x4000L;
    }

    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }

    // Short key with presence bit 0x8000; an update is recorded only when the value differs from
    // the stored one.
    @JsonProperty("xRogShortKey")
    @Override
    public final void setXRogShortKey(final short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final short old = this.getXRogShortKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogShortKey, Short.valueOf(old), Short.valueOf(val));
        }
        _usrXRogShortKey = val;
        _fieldBitmask[0] |= 0x8000L;
    }

    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final short getXRogShortKey() {
        return _usrXRogShortKey;
    }

    // Resets to 0 and clears bit 0x8000.
    @Override
    public final void clearXRogShortKey() {
        _usrXRogShortKey = 0;
        _fieldBitmask[0] &= ~0x8000L;
    }

    @Override
    public final boolean hasXRogShortKey() {
        return (_fieldBitmask[0] & 0x8000L) == 0x8000L;
    }

    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }

    // Double key with presence bit 0x10000; it uses the same primitive != comparison as
    // setDoubleField, so the NaN and signed-zero cases behave the same way.
    @JsonProperty("xRogDoubleKey")
    @Override
    public final void setXRogDoubleKey(final double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final double old = this.getXRogDoubleKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogDoubleKey, Double.valueOf(old), Double.valueOf(val));
        }
        _usrXRogDoubleKey = val;
        _fieldBitmask[0] |= 0x10000L;
    }

    @JsonProperty("xRogDoubleKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final double getXRogDoubleKey() {
        return _usrXRogDoubleKey;
    }

    // Resets to 0.0 and clears bit 0x10000.
    @Override
    public final void clearXRogDoubleKey() {
        _usrXRogDoubleKey = 0.0;
        _fieldBitmask[0] &= ~0x10000L;
    }

    @Override
    public final boolean hasXRogDoubleKey() {
        return (_fieldBitmask[0] & 0x10000L) == 0x10000L;
    }

    public static final int getXRogFloatKeyFieldId() {
        return 32764;
    }

    // Float key with presence bit 0x20000, compared with primitive !=.
    @JsonProperty("xRogFloatKey")
    @Override
    public final void setXRogFloatKey(final float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final float old = this.getXRogFloatKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
        }
        _usrXRogFloatKey = val;
        _fieldBitmask[0] |= 0x20000L;
    }

    @JsonProperty("xRogFloatKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final float getXRogFloatKey() {
        return _usrXRogFloatKey;
    }

    // Resets to 0f and clears bit 0x20000.
    @Override
    public final void clearXRogFloatKey() {
        _usrXRogFloatKey = 0f;
        _fieldBitmask[0] &= ~0x20000L;
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return (_fieldBitmask[0] & 0x20000L) == 0x20000L;
    }

    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    // Int key with presence bit 0x40000. Example: setting 5 after 5 records nothing but still
    // marks the key present.
    @JsonProperty("xRogIntKey")
    @Override
    public final void setXRogIntKey(final int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final int old = this.getXRogIntKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
        }
        _usrXRogIntKey = val;
        _fieldBitmask[0] |= 0x40000L;
    }

    @JsonProperty("xRogIntKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final int getXRogIntKey() {
        return _usrXRogIntKey;
    }

    // Resets to 0 and clears bit 0x40000.
    @Override
    public final void clearXRogIntKey() {
        _usrXRogIntKey = 0;
        _fieldBitmask[0] &= ~0x40000L;
    }

    @Override
    public final boolean hasXRogIntKey() {
        return (_fieldBitmask[0] & 0x40000L) == 0x40000L;
    }

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    // Byte key with presence bit 0x80000.
    @JsonProperty("xRogByteKey")
    @Override
    public final void setXRogByteKey(final byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final byte old = this.getXRogByteKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
        }
        _usrXRogByteKey = val;
        _fieldBitmask[0] |= 0x80000L;
    }

    @JsonProperty("xRogByteKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final byte getXRogByteKey() {
        return _usrXRogByteKey;
    }

    // Resets to 0 and clears bit 0x80000.
    @Override
    public final void clearXRogByteKey() {
        _usrXRogByteKey = 0;
        _fieldBitmask[0] &= ~0x80000L;
    }

    @Override
    public final boolean hasXRogByteKey() {
        return (_fieldBitmask[0] & 0x80000L) == 0x80000L;
    }

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }

    // Char key with presence bit 0x100000, the last of the key bits before the arrays begin at
    // 0x200000.
    @JsonProperty("xRogCharKey")
    @Override
    public final void setXRogCharKey(final char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final char old = this.getXRogCharKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
        }
        _usrXRogCharKey = val;
        _fieldBitmask[0] |= 0x100000L;
    }

    @JsonProperty("xRogCharKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final char getXRogCharKey() {
        return _usrXRogCharKey;
    }

    // Resets to '\0' and clears bit 0x100000.
    @Override
    public final void clearXRogCharKey() {
        _usrXRogCharKey = '\0';
        _fieldBitmask[0] &= ~0x100000L;
    }

    @Override
    public final boolean hasXRogCharKey() {
        return (_fieldBitmask[0] & 0x100000L) == 0x100000L;
    }

    // Static id for enumArrayField, separate from _fid 25.
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // Arrays are compared by reference. The old array is recorded under id 25 only when a
    // different array object is passed, and the new one is stored as given, so later writes by the
    // caller show through this node. Editing the stored array in place and passing it back records
    // nothing. Any non-null array, even one of length 0, sets bit 0x200000.
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrEnumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
            _usrEnumArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x200000L;
        } else {
            _fieldBitmask[0] &= ~0x200000L;
        }
    }

    // Builds the array from an iterator. Null clears the field; an empty iterator stores a new
    // zero-length array with the bit set; an XArrayIterator shares its backing array when it
    // covers the whole array and otherwise copies its window; any other iterator is walked once to
    // count, rewound, copied, and rewound again.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.json.Enumeration[0]);
            return;
        }

        com.prilavia.adm.test.unit.json.Enumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<com.prilavia.adm.test.unit.json.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.json.Enumeration>) val;
            vArray = arrayIterator.array();
            // Example: an iterator over elements 2 to 4 of a 10-element array has length 3, so a
            // new 3-element array is filled from offset 2. When the length equals the backing
            // array's size, the backing array itself is stored, shared with the iterator's owner.
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new com.prilavia.adm.test.unit.json.Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            // Counting pass: it only learns the size. toFirst then rewinds so that the copy pass
            // reads the same elements from the start.
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new com.prilavia.adm.test.unit.json.Enumeration[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            // The final rewind hands the iterator back at its first element, so the caller can
            // reuse it.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Appends by allocating a new array one element longer and copying, so each add costs time
    // proportional to the length. Because the result is always a new reference, every add records
    // an update. Example: [A, B] plus C gives a new [A, B, C]; on an unset field the result is
    // [C]. A null value is appended as a null element.
    @JsonIgnore
    @Override
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.json.Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.adm.test.unit.json.Enumeration[] vArray;

        if (_usrEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.json.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Chainable form of setEnumArrayField.
    @JsonIgnore
    public final Child1 enumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    // Unlike the array setter, this always records an update, even for unchanged contents. It maps
    // both null and an empty list to null with bit 0x200000 cleared, and copies a non-empty list
    // element by element into a new array. The list is therefore never shared with the node.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(/* @Nullable */ final java.util.List<com.prilavia.adm.test.unit.json.Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if (val != null && !val.isEmpty()) {
           _usrEnumArrayField = new com.prilavia.adm.test.unit.json.Enumeration[val.size()];
            for(int i = 0; i < val.size(); ++i) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x200000L;
        } else {
            _fieldBitmask[0] &= ~0x200000L;
            _usrEnumArrayField = null;
        }
    }

    // NON_EMPTY leaves both null and zero-length arrays out of the JSON. An empty array set here
    // therefore comes back unset after a JSON round trip, because deserialization starts from
    // clearContent.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    // Returns the stored array itself, or the shared empty array while unset. Writes into a
    // returned non-empty array change the node without any update record.
    @Override
    public final com.prilavia.adm.test.unit.json.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.json.Enumeration[] val = getEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.Enumeration.EMPTY_ARRAY;
    }

    // Returns a new XIndexedList filled from the stored array on each call, and an empty list
    // rather than null while unset. Adding to or removing from the list does not change the node.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration> getEnumArrayFieldList() {
        final com.prilavia.adm.test.unit.json.Enumeration[] val = getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration> list = null;
        if(_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList(_usrEnumArrayField.length);
            for(int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList(0);
        }
        return list;
    }

    // Returns an iterator over the stored array, or over an empty one while unset; never null.
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator(getEnumArrayFieldEmptyIfNull());
    }

    // This class defines no has-method for array fields. Bit 0x200000 is still kept in step and
    // travels in the JSON with the rest of the mask.
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~0x200000L;
    }

    // Static id for intEnumArrayField, separate from _fid 26.
    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    // Reference comparison; the old array is recorded under id 26 when a different object arrives.
    // Presence bit 0x400000 follows null or non-null.
    @JsonProperty("intEnumArrayField")
    @Override
    public final void setIntEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.IntEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrIntEnumArrayField) {
            recordFieldUpdate(_fidIntEnumArrayField, _usrIntEnumArrayField);
            _usrIntEnumArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
        }
    }

    // Same iterator handling as setEnumArrayFieldFrom. An empty iterator yields a new
    // IntEnumeration[0] each time, so repeating the call records an update every time, because the
    // reference changes.
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.json.IntEnumeration[0]);
            return;
        }

        com.prilavia.adm.test.unit.json.IntEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<com.prilavia.adm.test.unit.json.IntEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.json.IntEnumeration>) val;
            vArray = arrayIterator.array();
            // The copy happens only when the iterator covers part of its backing array; otherwise
            // that array is shared.
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback for iterators that are not array-backed: count, rewind, fill, rewind.
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    // Copy-and-append into a new array, one longer than the old; a null field starts a one-element
    // array.
    @JsonIgnore
    @Override
    public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.json.IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.adm.test.unit.json.IntEnumeration[] vArray;

        if (_usrIntEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    // Chainable form of setIntEnumArrayField.
    @JsonIgnore
    public final Child1 intEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    // Records unconditionally; a null or empty list stores null and clears bit 0x400000, otherwise
    // the elements are copied into a new array.
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldList(/* @Nullable */ final java.util.List<com.prilavia.adm.test.unit.json.IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
        if (val != null && !val.isEmpty()) {
           _usrIntEnumArrayField = new com.prilavia.adm.test.unit.json.IntEnumeration[val.size()];
            for(int i = 0; i < val.size(); ++i) {
                _usrIntEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
            _usrIntEnumArrayField = null;
        }
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField;
    }

    // Returns the stored array, or the shared IntEnumeration.EMPTY_ARRAY while unset.
    @Override
    public final com.prilavia.adm.test.unit.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.json.IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.IntEnumeration.EMPTY_ARRAY;
    }

    // Builds a detached XIndexedList copy on every call.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.IntEnumeration> getIntEnumArrayFieldList() {
        final com.prilavia.adm.test.unit.json.IntEnumeration[] val = getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.IntEnumeration> list = null;
        if(_usrIntEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList(_usrIntEnumArrayField.length);
            for(int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator(getIntEnumArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x400000.
    @Override
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~0x400000L;
    }

    // Static id for charEnumArrayField, separate from _fid 27.
    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    // Reference comparison under id 27 with presence bit 0x800000; the array is held, not copied.
    @JsonProperty("charEnumArrayField")
    @Override
    public final void setCharEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.CharEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCharEnumArrayField) {
            recordFieldUpdate(_fidCharEnumArrayField, _usrCharEnumArrayField);
            _usrCharEnumArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x800000L;
        } else {
            _fieldBitmask[0] &= ~0x800000L;
        }
    }

    // Iterator-to-array conversion with the same four cases: null, empty, array-backed, and
    // walked.
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.json.CharEnumeration[0]);
            return;
        }

        com.prilavia.adm.test.unit.json.CharEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<com.prilavia.adm.test.unit.json.CharEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.json.CharEnumeration>) val;
            vArray = arrayIterator.array();
            // Example: an array-backed iterator of length 4 over a 4-element array stores that
            // very array; of length 2 at offset 1, it stores a new copy of elements 1 and 2.
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    // Appends into a new array one longer than the old, which causes one update record per call.
    @JsonIgnore
    @Override
    public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.json.CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.adm.test.unit.json.CharEnumeration[] vArray;

        if (_usrCharEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    // Chainable form of setCharEnumArrayField.
    @JsonIgnore
    public final Child1 charEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    // Always records; an empty list and null both clear the field and bit 0x800000.
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldList(/* @Nullable */ final java.util.List<com.prilavia.adm.test.unit.json.CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
        if (val != null && !val.isEmpty()) {
           _usrCharEnumArrayField = new com.prilavia.adm.test.unit.json.CharEnumeration[val.size()];
            for(int i = 0; i < val.size(); ++i) {
                _usrCharEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x800000L;
        } else {
            _fieldBitmask[0] &= ~0x800000L;
            _usrCharEnumArrayField = null;
        }
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.json.CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.CharEnumeration.EMPTY_ARRAY;
    }

    // A fresh list on every call, empty rather than null.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.CharEnumeration> getCharEnumArrayFieldList() {
        final com.prilavia.adm.test.unit.json.CharEnumeration[] val = getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.CharEnumeration> list = null;
        if(_usrCharEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList(_usrCharEnumArrayField.length);
            for(int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator(getCharEnumArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x800000.
    @Override
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~0x800000L;
    }

    // Static id for stringEnumArrayField, separate from _fid 28.
    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    // Reference comparison under id 28 with presence bit 0x1000000.
    @JsonProperty("stringEnumArrayField")
    @Override
    public final void setStringEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.StringEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrStringEnumArrayField) {
            recordFieldUpdate(_fidStringEnumArrayField, _usrStringEnumArrayField);
            _usrStringEnumArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000L;
        } else {
            _fieldBitmask[0] &= ~0x1000000L;
        }
    }

    // Same conversion as the other enum-array From methods; an empty iterator stores a new
    // StringEnumeration[0].
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.json.StringEnumeration[0]);
            return;
        }

        com.prilavia.adm.test.unit.json.StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<com.prilavia.adm.test.unit.json.StringEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.json.StringEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    // Copy-and-append; the previous array object is left unchanged and is what gets recorded as
    // the old value.
    @JsonIgnore
    @Override
    public final void addStringEnumArrayField(final com.prilavia.adm.test.unit.json.StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.adm.test.unit.json.StringEnumeration[] vArray;

        if (_usrStringEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    // Chainable form of setStringEnumArrayField.
    @JsonIgnore
    public final Child1 stringEnumArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    // Always records; a null or empty list leaves the field null with bit 0x1000000 clear.
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldList(/* @Nullable */ final java.util.List<com.prilavia.adm.test.unit.json.StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
        if (val != null && !val.isEmpty()) {
           _usrStringEnumArrayField = new com.prilavia.adm.test.unit.json.StringEnumeration[val.size()];
            for(int i = 0; i < val.size(); ++i) {
                _usrStringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x1000000L;
        } else {
            _fieldBitmask[0] &= ~0x1000000L;
            _usrStringEnumArrayField = null;
        }
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.json.StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.StringEnumeration.EMPTY_ARRAY;
    }

    // Detached list copy; empty while unset.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.StringEnumeration> getStringEnumArrayFieldList() {
        final com.prilavia.adm.test.unit.json.StringEnumeration[] val = getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.StringEnumeration> list = null;
        if(_usrStringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList(_usrStringEnumArrayField.length);
            for(int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator(getStringEnumArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x1000000.
    @Override
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~0x1000000L;
    }

    // Static id for booleanArrayField, separate from _fid 29.
    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    // Reference comparison under id 29 with presence bit 0x2000000; the caller's array is stored
    // as is.
    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(/* @Nullable */ final boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrBooleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
            _usrBooleanArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000L;
        } else {
            _fieldBitmask[0] &= ~0x2000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY. If the field already
    // holds that same object, the identity test in the setter records nothing. Only
    // XBooleanArrayIterator gets the share-or-copy shortcut.
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new boolean[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                // next() here returns primitive booleans, so no boxing happens during the copy.
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    // Example: [true] plus false gives a new [true, false]; the old one-element array is recorded
    // as the previous value.
    @JsonIgnore
    @Override
    public final void addBooleanArrayField(final boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        boolean[] vArray;

        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    // Chainable form of setBooleanArrayField.
    @JsonIgnore
    public final Child1 booleanArrayField(/* @Nullable */ final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    // Returns the stored array or the shared empty array; writing into a stored array changes the
    // node without recording.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    // Returns a primitive iterator over the stored array, or over the shared empty array.
    @JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x2000000.
    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~0x2000000L;
    }

    // Static id for byteArrayField, separate from _fid 30.
    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    // Reference comparison under id 30 with presence bit 0x4000000.
    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(/* @Nullable */ final byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrByteArrayField) {
            recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
            _usrByteArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000L;
        } else {
            _fieldBitmask[0] &= ~0x4000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_BYTE_ARRAY; an XByteArrayIterator
    // covering a whole array shares that array with its source.
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new byte[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    // Copy-and-append of one byte; repeated single adds copy the whole array each time.
    @JsonIgnore
    @Override
    public final void addByteArrayField(final byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        byte[] vArray;

        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    // Chainable form of setByteArrayField.
    @JsonIgnore
    public final Child1 byteArrayField(/* @Nullable */ final byte[] val) {
        setByteArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    // Returns the stored array, or AdmRuntime.EMPTY_BYTE_ARRAY while unset.
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x4000000.
    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~0x4000000L;
    }

    // Static id for charArrayField, separate from _fid 31.
    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    // Reference comparison under id 31 with presence bit 0x8000000.
    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(/* @Nullable */ final char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCharArrayField) {
            recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
            _usrCharArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x8000000L;
        } else {
            _fieldBitmask[0] &= ~0x8000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_CHAR_ARRAY; other iterators follow the
    // share, copy or walk cases.
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new char[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    // Copy-and-append of one char into a new array.
    @JsonIgnore
    @Override
    public final void addCharArrayField(final char val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        char[] vArray;

        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    // Chainable form of setCharArrayField.
    @JsonIgnore
    public final Child1 charArrayField(/* @Nullable */ final char[] val) {
        setCharArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x8000000.
    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~0x8000000L;
    }

    // Static id for shortArrayField, separate from _fid 32.
    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    // Reference comparison under id 32 with presence bit 0x10000000.
    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(/* @Nullable */ final short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrShortArrayField) {
            recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
            _usrShortArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x10000000L;
        } else {
            _fieldBitmask[0] &= ~0x10000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_SHORT_ARRAY.
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new short[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    // Copy-and-append of one short into a new array.
    @JsonIgnore
    @Override
    public final void addShortArrayField(final short val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        short[] vArray;

        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 shortArrayField(/* @Nullable */ final short[] val) {
        setShortArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x10000000.
    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~0x10000000L;
    }

    // Static id for intArrayField, separate from _fid 33.
    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    // Reference comparison under id 33 with presence bit 0x20000000. Example: passing a new {1, 2}
    // after {1, 2} records the old array, because the references differ even though the contents
    // match.
    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(/* @Nullable */ final int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrIntArrayField) {
            recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
            _usrIntArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x20000000L;
        } else {
            _fieldBitmask[0] &= ~0x20000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_INT_ARRAY.
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            vArray = arrayIterator.array();
            // Example: a window of length 3 at offset 5 in a 10-int array becomes a new int[3]
            // holding elements 5 to 7.
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new int[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    // Copy-and-append of one int into a new array.
    @JsonIgnore
    @Override
    public final void addIntArrayField(final int val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        int[] vArray;

        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 intArrayField(/* @Nullable */ final int[] val) {
        setIntArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x20000000.
    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~0x20000000L;
    }

    // Static id for longArrayField, separate from _fid 34.
    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    // Reference comparison under id 34 with presence bit 0x40000000.
    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(/* @Nullable */ final long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrLongArrayField) {
            recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
            _usrLongArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x40000000L;
        } else {
            _fieldBitmask[0] &= ~0x40000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_LONG_ARRAY.
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new long[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    // Copy-and-append of one long into a new array.
    @JsonIgnore
    @Override
    public final void addLongArrayField(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        long[] vArray;

        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 longArrayField(/* @Nullable */ final long[] val) {
        setLongArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x40000000.
    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~0x40000000L;
    }

    // Static id for floatArrayField, separate from _fid 35.
    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    // Reference comparison under id 35 with presence bit 0x80000000. The mask is written as a long
    // literal, so it does not sign-extend the way an int 0x80000000 would.
    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(/* @Nullable */ final float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrFloatArrayField) {
            recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
            _usrFloatArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x80000000L;
        } else {
            _fieldBitmask[0] &= ~0x80000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_FLOAT_ARRAY.
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new float[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    // Copy-and-append of one float into a new array.
    @JsonIgnore
    @Override
    public final void addFloatArrayField(final float val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        float[] vArray;

        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 floatArrayField(/* @Nullable */ final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x80000000.
    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~0x80000000L;
    }

    // Static id for doubleArrayField, separate from _fid 36.
    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    // Reference comparison under id 36 with presence bit 0x100000000, the first bit above the low
    // 32.
    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(/* @Nullable */ final double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrDoubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
            _usrDoubleArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x100000000L;
        } else {
            _fieldBitmask[0] &= ~0x100000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new double[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    // Copy-and-append of one double into a new array.
    @JsonIgnore
    @Override
    public final void addDoubleArrayField(final double val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        double[] vArray;

        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 doubleArrayField(/* @Nullable */ final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x100000000.
    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~0x100000000L;
    }

    // Static id for stringField, separate from _fid 37.
    public static final int getStringFieldFieldId() {
        return 32713;
    }

    // Strings are compared with equals, so an equal String records nothing while its reference is
    // still stored. Presence bit 0x200000000 follows null or non-null, so an empty string ""
    // counts as set.
    @JsonProperty("stringField")
    @Override
    public final void setStringField(/* @Nullable */ final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final String old = this.getStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }

        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200000000L;
        } else {
            _fieldBitmask[0 ] &= ~0x200000000L;
        }
    }

    // Chainable form taking a String.
    @JsonIgnore
    public final Child1 stringField(/* @Nullable */ final String val) {
        setStringField(val);
        return this;
    }

    // Chainable form taking an XString, routed through setStringFieldFrom, which copies the
    // current value out; a null XString leaves the field unset.
    @JsonIgnore
    public final Child1 stringField(/* @Nullable */ final com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    // Omitted from the JSON while null.
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ String getStringField() {
        return _usrStringField;
    }

    // Accepts only an immutable XString. A null, uninitialised or null-valued input clears through
    // setStringField(null), which still records a change if a value was present; a mutable one is
    // rejected with IllegalArgumentException before anything changes.
    @JsonIgnore
    @Override
    public final void lendStringField(/* @Nullable */ final com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()){
            setStringField((String) null);
            return;
        }

        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setStringField(val.getValue());
    }

    // Stores the decimal text of the number. Example: 42L becomes "42" and -7L becomes "-7".
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(final long val) {
        setStringField(String.valueOf(val));
    }

    // Wraps the stored String through factory.create(val, false). Null is returned when the member
    // is null; this test looks at the member, not the presence bit.
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> /* @Nullable */ T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final /* @Nullable */ String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    // Copies the XString's current value. Unlike lendStringField, it accepts mutable XStrings and
    // does not check initialisation.
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(/* @Nullable */ final com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the stored value, which may be null, into the caller's XString.
    @JsonIgnore
    @Override
    public final void getStringFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }

    // Creates a new XString from the stored String on every call through XString.create.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }

    /**
     * Returns the non-null value of field <code>stringField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final String getStringFieldOrThrow() {
        // Decides by bit 0x200000000, so a field set to "" passes, while an unset one throws.
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getStringField();
    }

    /**
     * Returns the non-null value of field <code>stringField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        // Throws while unset; otherwise the factory builds the result, as in getStringFieldTo.
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getStringFieldTo(factory);
    }

    /**
     * Copies the value of field <code>stringField</code> into the given string or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        // Throws while unset; otherwise copies the value into the caller's XString.
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else getStringFieldTo(val);
    }

    /**
     * Returns the non-null value of field <code>stringField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        // Throws while unset; otherwise returns a fresh XString.
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getStringFieldUnsafe();
    }

    // Returns defaultIfNotSet while bit 0x200000000 is clear.
    @JsonIgnore
    @Override
    public final /* @Nullable */ String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    // The same bit test in inverted form: the default when unset, otherwise the factory result.
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    // While the field is unset, the caller's XString receives the default's value through
    // setValue.
    @JsonIgnore
    @Override
    public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    // Returns defaultIfNotSet itself, not a copy, while the field is unset.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    // Resets to null and clears bit 0x200000000 without recording.
    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~0x200000000L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x200000000L) == 0x200000000L;
    }

    // Static id for stringArrayField, separate from _fid 38.
    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    // Reference comparison under id 38 with presence bit 0x400000000; element Strings are not
    // compared.
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(/* @Nullable */ final String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrStringArrayField) {
            recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
            _usrStringArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x400000000L;
        } else {
            _fieldBitmask[0] &= ~0x400000000L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY; an XStringArrayIterator
    // gets the share-or-copy shortcut.
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String[] vArray;
        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new String[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    // Copy-and-append of one String, which may be null, into a new array.
    @JsonIgnore
    @Override
    public final void addStringArrayField(final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        String[] vArray;

        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 stringArrayField(/* @Nullable */ final String[] val) {
        setStringArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    // Returns the stored array, or AdmRuntime.EMPTY_STRING_ARRAY while unset.
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x400000000.
    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~0x400000000L;
    }

    // Static id for pooledStringField, separate from _fid 39.
    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    // Same equals-based rules as setStringField, with presence bit 0x800000000. This field is
    // required by isValid, so clearing it or setting it to null makes the node invalid.
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(/* @Nullable */ final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final String old = this.getPooledStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxPooledStringField, old, val);
        }

        _usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800000000L;
        } else {
            _fieldBitmask[0 ] &= ~0x800000000L;
        }
    }

    @JsonIgnore
    public final Child1 pooledStringField(/* @Nullable */ final String val) {
        setPooledStringField(val);
        return this;
    }

    // Chainable form taking an XString; its value is copied out, and null leaves the field unset.
    @JsonIgnore
    public final Child1 pooledStringField(/* @Nullable */ final com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ String getPooledStringField() {
        return _usrPooledStringField;
    }

    // Immutable XStrings only. Null-like inputs clear the field, and a mutable one throws
    // IllegalArgumentException.
    @JsonIgnore
    @Override
    public final void lendPooledStringField(/* @Nullable */ final com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()){
            setPooledStringField((String) null);
            return;
        }

        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setPooledStringField(val.getValue());
    }

    // Example: 100L is stored as "100".
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(final long val) {
        setPooledStringField(String.valueOf(val));
    }

    // Returns null when the member is null; otherwise the factory wraps the String with a false
    // flag.
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> /* @Nullable */ T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final /* @Nullable */ String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    // Copies the current value of any XString, mutable or not.
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(/* @Nullable */ final com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    // Copies the stored value, possibly null, into the caller's XString.
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

    // A new XString on every call.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }

    /**
     * Returns the non-null value of field <code>pooledStringField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final String getPooledStringFieldOrThrow() {
        // Throws ERogFieldNotSetException while bit 0x800000000 is clear.
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getPooledStringField();
    }

    /**
     * Returns the non-null value of field <code>pooledStringField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getPooledStringFieldTo(factory);
    }

    /**
     * Copies the value of field <code>pooledStringField</code> into the given string or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public final void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else getPooledStringFieldTo(val);
    }

    /**
     * Returns the non-null value of field <code>pooledStringField</code> or throws if it is not set.
     *
     */
    @JsonIgnore
    @Override
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return getPooledStringFieldUnsafe();
    }

    // Returns defaultIfNotSet while bit 0x800000000 is clear.
    @JsonIgnore
    @Override
    public final /* @Nullable */ String getPooledStringField(final String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }

    // With the bit clear, the target takes the default's value.
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    // Resets to null and clears bit 0x800000000 without recording.
    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~0x800000000L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x800000000L) == 0x800000000L;
    }

    // Static id for dateArrayField, separate from _fid 40.
    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    // Reference comparison under id 40 with presence bit 0x1000000000; the Date elements are held
    // as given.
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(/* @Nullable */ final java.util.Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrDateArrayField) {
            recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
            _usrDateArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000000L;
        } else {
            _fieldBitmask[0] &= ~0x1000000000L;
        }
    }

    // Only XDateArrayIterator gets the share-or-copy shortcut; other XIterator<Date> types take
    // the count-and-copy path. An empty iterator stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        java.util.Date[] vArray;
        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new java.util.Date[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    // Copy-and-append of one Date reference into a new array.
    @JsonIgnore
    @Override
    public final void addDateArrayField(final java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        java.util.Date[] vArray;

        if (_usrDateArrayField == null) {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 dateArrayField(/* @Nullable */ final java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ java.util.Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    // Returns the stored array, or AdmRuntime.EMPTY_DATE_ARRAY while unset.
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x1000000000.
    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~0x1000000000L;
    }

    // Static id for currencyArrayField, separate from _fid 41.
    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    // Reference comparison under id 41 with presence bit 0x2000000000.
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(/* @Nullable */ final java.util.Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCurrencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
            _usrCurrencyArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000000L;
        } else {
            _fieldBitmask[0] &= ~0x2000000000L;
        }
    }

    // Uses the generic XArrayIterator for the shortcut; an empty iterator stores the shared
    // AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null){
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        java.util.Currency[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new java.util.Currency[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    // Copy-and-append of one Currency into a new array.
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(final java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        java.util.Currency[] vArray;

        if (_usrCurrencyArrayField == null) {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 currencyArrayField(/* @Nullable */ final java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    // Left out of the JSON while null or empty.
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ java.util.Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    // Wraps the stored array, or the shared empty one, in a generic XArrayIterator.
    @JsonIgnore
    @Override
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
    }

    // Resets to null and clears bit 0x2000000000.
    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~0x2000000000L;
    }

    // Static id for childField, separate from _fid 42.
    public static final int getChildFieldFieldId() {
        return 32706;
    }

    // Identity comparison; the update is recorded through the childField descriptor. The Child2
    // object is held by reference, so later edits to it show through this node without any record
    // here. Presence bit 0x4000000000 follows null or non-null.
    @JsonProperty("childField")
    @Override
    public final void setChildField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.json.Child2 old = this.getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _usrChildField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000000L;
        } else {
            _fieldBitmask[0] &= ~0x4000000000L;
        }
    }

    // Identical to setChildField: the object is stored by reference, with no copy made in this
    // method.
    @Override
    public final void lendChildField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2 val) {
        setChildField(val);
    }

    // Chainable form of setChildField.
    @JsonIgnore
    public final Child1 childField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2 val) {
        setChildField(val);
        return this;
    }

    // Omitted from the JSON while null; otherwise written as a nested object.
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.Child2 getChildField() {
        return _usrChildField;
    }

    // Fills a caller-owned Child2. When the field is set, the held child is copied into it with
    // copyInto; when unset, the target is emptied with clearContent, so it never keeps data from
    // before.
    @JsonIgnore
    @Override
    public final void getChildFieldTo(final com.prilavia.adm.test.unit.json.Child2 to) {
        if(this.hasChildField()) {
            this.getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the same reference as getChildField; nothing is detached or cleared, so the field
    // stays set.
    @Override
    public final com.prilavia.adm.test.unit.json.Child2 takeChildField() {
        return getChildField();
    }

    /**
     *  Returns the non-null value of field <code>childField</code> or throws if it is not set.
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.Child2 getChildFieldOrThrow() {
        // Throws ERogFieldNotSetException while bit 0x4000000000 is clear.
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return this.getChildField();
    }

    /**
     *  Copies the value of field <code>childField</code> into the given object or throws if it is not set.
     */
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(final com.prilavia.adm.test.unit.json.Child2 val) {
        // Throws while unset; otherwise copies into the caller's object as getChildFieldTo does.
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else this.getChildFieldTo(val);
    }

    /**
     *  Returns the non-null value of field <code>childField</code> or throws if it is not set.
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.json.Child2 takeChildFieldOrThrow() {
        // Throws while unset; otherwise returns the held reference, which stays attached.
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        else return this.takeChildField();
    }

    // Returns defaultIfNotSet while bit 0x4000000000 is clear.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.Child2 getChildField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    // Same as getChildField(default), because take does not detach.
    @JsonIgnore
    @Override
    public com.prilavia.adm.test.unit.json.Child2 takeChildField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2 defaultIfNotSet) {
        return hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    // Drops the reference and clears bit 0x4000000000 without emptying the child; clearContent
    // empties it first.
    @Override
    public final void clearChildField() {
        _usrChildField = null;
        _fieldBitmask[0] &= ~0x4000000000L;
    }

    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x4000000000L) == 0x4000000000L;
    }

    // Static id for childArrayField, separate from _fid 43.
    public static final int getChildArrayFieldFieldId() {
        return 32705;
    }

    // Reference comparison under id 43 with presence bit 0x8000000000, the highest bit used before
    // xRogStrKey.
    @JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrChildArrayField) {
            recordFieldUpdate(_fidChildArrayField, _usrChildArrayField);
            _usrChildArrayField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x8000000000L;
        } else {
            _fieldBitmask[0] &= ~0x8000000000L;
        }
    }

    // There is no read-only check at the top, but every path ends in setChildArrayField, which
    // performs it. An empty iterator stores a new Child2[0].
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.Child2> val) {
        if (val == null){
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setChildArrayField(new com.prilavia.adm.test.unit.json.Child2[0]);
            return;
        }

        com.prilavia.adm.test.unit.json.Child2[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<com.prilavia.adm.test.unit.json.Child2> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.json.Child2>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()){
                // create a copy with the correct size
                vArray = new com.prilavia.adm.test.unit.json.Child2[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
    
            while(val.hasNext()) {
                val.next();
                len++;
            }
    
            vArray = new com.prilavia.adm.test.unit.json.Child2[len];
    
            val.toFirst();
            for(int i=0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    // Copy-and-append; the read-only check happens inside setChildArrayField, after the new array
    // has been built.
    @JsonIgnore
    @Override
    public final void addChildArrayField(final com.prilavia.adm.test.unit.json.Child2 val) {
        com.prilavia.adm.test.unit.json.Child2[] vArray;

        if (_usrChildArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.Child2[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.json.Child2[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    // Same as setChildArrayFieldFrom; the elements are shared, not copied.
    @JsonIgnore
    @Override
    @SuppressWarnings("unchecked")
    public final void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.Child2> val) {
        setChildArrayFieldFrom(val);
    }

    // Appends a single Child2 through addChildArrayField; this method also carries the
    // childArrayField JSON name.
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final com.prilavia.adm.test.unit.json.Child2 val) {
        addChildArrayField(val);
    }

    // Same as setChildArrayField; the array is held as given.
    @Override
    public final void lendChildArrayField(final com.prilavia.adm.test.unit.json.Child2[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Child1 childArrayField(/* @Nullable */ final com.prilavia.adm.test.unit.json.Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final /* @Nullable */ com.prilavia.adm.test.unit.json.Child2[] getChildArrayField() {
        return _usrChildArrayField;
    }

    // Allocates a new empty Child2 array on each call while unset, unlike the shared empty arrays
    // the other fields return.
    @Override
    public final com.prilavia.adm.test.unit.json.Child2[] getChildArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.json.Child2[] val = getChildArrayField();
        return val != null ? val : new com.prilavia.adm.test.unit.json.Child2[0];
    }

    @JsonIgnore
    @Override
    public final XIterator<com.prilavia.adm.test.unit.json.Child2> getChildArrayFieldIterator() {
        return new XArrayIterator(getChildArrayFieldEmptyIfNull());
    }

    // Returns the held array; the field stays set.
    @Override
    public final com.prilavia.adm.test.unit.json.Child2[] takeChildArrayField() {
        return getChildArrayField();
    }

    // Drops the reference and clears bit 0x8000000000; the elements themselves are emptied only by
    // clearContent.
    @Override
    public final void clearChildArrayField() {
        _usrChildArrayField = null;
        _fieldBitmask[0] &= ~0x8000000000L;
    }

    // Static id for longMapField, separate from slot 44.
    public static final int getLongMapFieldFieldId() {
        return 32704;
    }

    // On first access creates a ChildEntityLongMap and attaches it to slot 44, so this getter
    // never returns null but can change the node. toString and visitFields call it, and therefore
    // create the map too.
    @Override
    public final com.prilavia.adm.test.unit.json.ChildEntityLongMap getLongMapField() {
        com.prilavia.adm.test.unit.json.ChildEntityLongMap val = (ChildEntityLongMap) getChild(_fidLongMapField);
        if(val == null) {
            setChild(_fidLongMapField, val = com.prilavia.adm.test.unit.json.ChildEntityLongMap.create());
        }
        return val;
    }

    // Static id for childQueueField, separate from slot 45.
    public static final int getChildQueueFieldFieldId() {
        return 32703;
    }

    // Creates and attaches a ChildEntityQueue in slot 45 on first access, like getLongMapField.
    @Override
    public final com.prilavia.adm.test.unit.json.ChildEntityQueue getChildQueueField() {
        com.prilavia.adm.test.unit.json.ChildEntityQueue val = (ChildEntityQueue) getChild(_fidChildQueueField);
        if(val == null) {
            setChild(_fidChildQueueField, val = com.prilavia.adm.test.unit.json.ChildEntityQueue.create());
        }
        return val;
    }

    // Static id for xRogStrKey, separate from _fid 46.
    public static final int getXRogStrKeyFieldId() {
        return 32760;
    }

    // Equals-based comparison like setStringField, with presence bit 0x40000000000 (bit 42).
    // setStringKey routes here.
    @JsonProperty("xRogStrKey")
    @Override
    public final void setXRogStrKey(/* @Nullable */ final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        final String old = this.getXRogStrKey();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }

        _usrXRogStrKey = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000000000L;
        } else {
            _fieldBitmask[0 ] &= ~0x40000000000L;
        }
    }

    // Omitted from the JSON while null.
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final /* @Nullable */ String getXRogStrKey() {
        return _usrXRogStrKey;
    }

    // Immutable XStrings only; null-like inputs clear the key, and mutable ones throw
    // IllegalArgumentException.
    @JsonIgnore
    @Override
    public final void lendXRogStrKey(/* @Nullable */ final com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() || val.isNull()){
            setXRogStrKey((String) null);
            return;
        }

        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        setXRogStrKey(val.getValue());
    }

    // Example: 9L is stored as the key "9".
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(final long val) {
        setXRogStrKey(String.valueOf(val));
    }

    // Returns null when the member is null; otherwise the factory wraps the key.
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> /* @Nullable */ T getXRogStrKeyTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final /* @Nullable */ String val = getXRogStrKey();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    // Copies the current value of any XString, or clears the key on null.
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(/* @Nullable */ final com.prilavia.lang.XString val) {
        setXRogStrKey(val != null ? val.getValue() : null);
    }

    // Copies the key, possibly null, into the caller's XString.
    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(final com.prilavia.lang.XString val) {
        val.setValue(getXRogStrKey());
    }

    // A new XString on every call.
    @JsonIgnore
    @Override
    public final /* @Nullable */ com.prilavia.lang.XString getXRogStrKeyUnsafe() {
        return com.prilavia.lang.XString.create(getXRogStrKey());
    }

    // Resets to null and clears bit 42 without recording.
    @Override
    public final void clearXRogStrKey() {
        _usrXRogStrKey = null;
        _fieldBitmask[0] &= ~0x40000000000L;
    }

    @Override
    public final boolean hasXRogStrKey() {
        return (_fieldBitmask[0] & 0x40000000000L) == 0x40000000000L;
    }

    // sync stores the JSON, which is then encoded as UTF-8. The IOException catch covers the
    // checked UnsupportedEncodingException declared by getBytes(String). The outer finally empties
    // the message slot on every path.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            this.sync();
            // encode the json data as a UTF-8 byte array
            try {
                return ((String) this.getMessage()).getBytes("UTF-8");
            } catch(final IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Wraps the byte array without copying, so the buffer starts at position 0 with its limit at
    // the byte count. The finally reset repeats the one already done inside serializeToByteArray.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Asks the packet factory for packet type 258 and puts the JSON into its body. The code relies
    // on that body being a PktBodyText; any other body fails the cast with ClassCastException.
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            this.sync();
            // create a text packet
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).setText((String) this.getMessage());
            return packet;
        } finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Decodes the bytes as UTF-8 through protobuf ByteString, then follows the same
    // clear-then-update path as deserializeFromRawJson. Failures are rethrown wrapped in
    // RuntimeException.
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array) {
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads from the position to the limit; mark and the reset in finally put the position back,
    // so the caller's buffer is left where it was, even on failure. Example: position 10 and limit
    // 50 decode 40 bytes and leave the position at 10. Any mark the caller had set is replaced.
    @Override
    public final Child1 deserializeFromByteBuffer(final ByteBuffer buffer) {
        buffer.mark();
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Parses the text body like deserializeFromRawJson; a body of another type fails the cast
    // inside the try and is rethrown wrapped in RuntimeException.
    @Override
    public final Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            String val = ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Refreshes _xRogType from getType so that the written JSON carries the current type, then
    // serializes this node with Factory.mapper into memory, decodes it as UTF-8 and stores it as
    // the JSON message. It leaves the message in place; the callers empty it. Unchecked exceptions
    // pass through unchanged, while checked ones are wrapped.
    @Override
    public final void sync() {
        this._xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            this.setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            throw new RuntimeException(e);
        }
    }

    // Reports JSON as the content encoding, matching the ENCODING_TYPE_JSON slot used by the
    // message methods.
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    // The default serialize form is the text packet.
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return this.serializeToPacket();
    }

    // The default deserialize form reads a text packet.
    @Override
    public final Child1 deserialize(final com.prilavia.pkt.PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    // Writes one member directly by id, with no read-only check, no update record and no change to
    // presence bits, so hasXxx may disagree with the value afterwards. A value of the wrong type
    // throws ClassCastException, and null for a primitive field throws NullPointerException when
    // it is unboxed. Ids not handled here, such as the container slots 44 and 45, go to the base
    // class.
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;

        // Each test runs only while no earlier branch has matched, so at most one member is
        // assigned per call.
        if(!processed && id == _fidEnumField) {
            _usrEnumField = (com.prilavia.adm.test.unit.json.Enumeration) val;
            processed = true;
        }
        if(!processed && id == _fidIntEnumField) {
            _usrIntEnumField = (com.prilavia.adm.test.unit.json.IntEnumeration) val;
            processed = true;
        }
        if(!processed && id == _fidCharEnumField) {
            _usrCharEnumField = (com.prilavia.adm.test.unit.json.CharEnumeration) val;
            processed = true;
        }
        if(!processed && id == _fidStringEnumField) {
            _usrStringEnumField = (com.prilavia.adm.test.unit.json.StringEnumeration) val;
            processed = true;
        }
        // Boxed values are unboxed on assignment; a Boolean here must not be null.
        if(!processed && id == _fidBooleanField) {
            _usrBooleanField = (Boolean) val;
            processed = true;
        }
        if(!processed && id == _fidByteField) {
            _usrByteField = (Byte) val;
            processed = true;
        }
        if(!processed && id == _fidCharField) {
            _usrCharField = (Character) val;
            processed = true;
        }
        if(!processed && id == _fidShortField) {
            _usrShortField = (Short) val;
            processed = true;
        }
        if(!processed && id == _fidIntField) {
            _usrIntField = (Integer) val;
            processed = true;
        }
        if(!processed && id == _fidLongField) {
            _usrLongField = (Long) val;
            processed = true;
        }
        if(!processed && id == _fidFloatField) {
            _usrFloatField = (Float) val;
            processed = true;
        }
        if(!processed && id == _fidDoubleField) {
            _usrDoubleField = (Double) val;
            processed = true;
        }
        if(!processed && id == _fidDateField) {
            _usrDateField = (java.util.Date) val;
            processed = true;
        }
        if(!processed && id == _fidCurrencyField) {
            _usrCurrencyField = (java.util.Currency) val;
            processed = true;
        }
        if(!processed && id == _fidXRogLongKey) {
            _usrXRogLongKey = (Long) val;
            processed = true;
        }
        if(!processed && id == _fidXRogShortKey) {
            _usrXRogShortKey = (Short) val;
            processed = true;
        }
        if(!processed && id == _fidXRogDoubleKey) {
            _usrXRogDoubleKey = (Double) val;
            processed = true;
        }
        if(!processed && id == _fidXRogFloatKey) {
            _usrXRogFloatKey = (Float) val;
            processed = true;
        }
        if(!processed && id == _fidXRogIntKey) {
            _usrXRogIntKey = (Integer) val;
            processed = true;
        }
        if(!processed && id == _fidXRogByteKey) {
            _usrXRogByteKey = (Byte) val;
            processed = true;
        }
        if(!processed && id == _fidXRogCharKey) {
            _usrXRogCharKey = (Character) val;
            processed = true;
        }
        if(!processed && id == _fidEnumArrayField) {
            _usrEnumArrayField = (com.prilavia.adm.test.unit.json.Enumeration[]) val;
            processed = true;
        }
        if(!processed && id == _fidIntEnumArrayField) {
            _usrIntEnumArrayField = (com.prilavia.adm.test.unit.json.IntEnumeration[]) val;
            processed = true;
        }
        if(!processed && id == _fidCharEnumArrayField) {
            _usrCharEnumArrayField = (com.prilavia.adm.test.unit.json.CharEnumeration[]) val;
            processed = true;
        }
        if(!processed && id == _fidStringEnumArrayField) {
            _usrStringEnumArrayField = (com.prilavia.adm.test.unit.json.StringEnumeration[]) val;
            processed = true;
        }
        if(!processed && id == _fidBooleanArrayField) {
            _usrBooleanArrayField = (boolean[]) val;
            processed = true;
        }
        if(!processed && id == _fidByteArrayField) {
            _usrByteArrayField = (byte[]) val;
            processed = true;
        }
        if(!processed && id == _fidCharArrayField) {
            _usrCharArrayField = (char[]) val;
            processed = true;
        }
        if(!processed && id == _fidShortArrayField) {
            _usrShortArrayField = (short[]) val;
            processed = true;
        }
        if(!processed && id == _fidIntArrayField) {
            _usrIntArrayField = (int[]) val;
            processed = true;
        }
        if(!processed && id == _fidLongArrayField) {
            _usrLongArrayField = (long[]) val;
            processed = true;
        }
        if(!processed && id == _fidFloatArrayField) {
            _usrFloatArrayField = (float[]) val;
            processed = true;
        }
        if(!processed && id == _fidDoubleArrayField) {
            _usrDoubleArrayField = (double[]) val;
            processed = true;
        }
        if(!processed && id == _fidStringField) {
            _usrStringField = (String) val;
            processed = true;
        }
        if(!processed && id == _fidStringArrayField) {
            _usrStringArrayField = (String[]) val;
            processed = true;
        }
        if(!processed && id == _fidPooledStringField) {
            _usrPooledStringField = (String) val;
            processed = true;
        }
        if(!processed && id == _fidDateArrayField) {
            _usrDateArrayField = (java.util.Date[]) val;
            processed = true;
        }
        if(!processed && id == _fidCurrencyArrayField) {
            _usrCurrencyArrayField = (java.util.Currency[]) val;
            processed = true;
        }
        if(!processed && id == _fidChildField) {
            _usrChildField = (com.prilavia.adm.test.unit.json.Child2) val;
            processed = true;
        }
        if(!processed && id == _fidChildArrayField) {
            _usrChildArrayField = (com.prilavia.adm.test.unit.json.Child2[]) val;
            processed = true;
        }
        if(!processed && id == _fidXRogStrKey) {
            _usrXRogStrKey = (String) val;
            processed = true;
        }
        // Falls through to the base class for ids unknown to this class, and returns this node in
        // every case.
        if(!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    // Builds a new ObjectMapper on each call, separate from Factory.mapper. It sees only annotated
    // members, tolerates empty beans, and indents according to the nv.indent.json runtime setting,
    // which defaults to false. It does not call sync, so _xRogType holds whatever the last sync
    // stored, or 0 before any sync.
    @Override
    public final String toJsonString(final boolean includeMetadata, /* @Nullable */ final String metadataObjectName, /* @Nullable */ String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as year, month and day, a dash, then the time down to milliseconds,
        // always in GMT whatever the local zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped as {"metadata":M, "data": P} when not
            // indented, using the given names when they are non-null. With indentation the spaces
            // become newlines and the closing brace goes on its own line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written after any metadata prefix into the same stream, and the
            // closing brace follows it.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw ((RuntimeException) e);
            else throw new RuntimeException(e);
        }
    }

    // Plain JSON of this node, with no metadata wrapper.
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    // Hands every field to the visitor in declaration order, with primitives boxed, unset fields
    // included at their current values. The container getters create the long map and the queue if
    // they are missing.
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        this.visitField(visitor, "enumField", this.getEnumField());
        this.visitField(visitor, "intEnumField", this.getIntEnumField());
        this.visitField(visitor, "charEnumField", this.getCharEnumField());
        this.visitField(visitor, "stringEnumField", this.getStringEnumField());
        this.visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        this.visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        this.visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        this.visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        this.visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        this.visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        this.visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        this.visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        this.visitField(visitor, "dateField", this.getDateField());
        this.visitField(visitor, "currencyField", this.getCurrencyField());
        this.visitField(visitor, "xRogLongKey", Long.valueOf(this.getXRogLongKey()));
        this.visitField(visitor, "xRogShortKey", Short.valueOf(this.getXRogShortKey()));
        this.visitField(visitor, "xRogDoubleKey", Double.valueOf(this.getXRogDoubleKey()));
        this.visitField(visitor, "xRogFloatKey", Float.valueOf(this.getXRogFloatKey()));
        this.visitField(visitor, "xRogIntKey", Integer.valueOf(this.getXRogIntKey()));
        this.visitField(visitor, "xRogByteKey", Byte.valueOf(this.getXRogByteKey()));
        this.visitField(visitor, "xRogCharKey", Character.valueOf(this.getXRogCharKey()));
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
        this.visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
        this.visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
        this.visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        this.visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        this.visitField(visitor, "byteArrayField", this.getByteArrayField());
        this.visitField(visitor, "charArrayField", this.getCharArrayField());
        this.visitField(visitor, "shortArrayField", this.getShortArrayField());
        this.visitField(visitor, "intArrayField", this.getIntArrayField());
        this.visitField(visitor, "longArrayField", this.getLongArrayField());
        this.visitField(visitor, "floatArrayField", this.getFloatArrayField());
        this.visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        this.visitField(visitor, "stringField", this.getStringField());
        this.visitField(visitor, "stringArrayField", this.getStringArrayField());
        this.visitField(visitor, "pooledStringField", this.getPooledStringField());
        this.visitField(visitor, "dateArrayField", this.getDateArrayField());
        this.visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        this.visitField(visitor, "childField", this.getChildField());
        this.visitField(visitor, "childArrayField", this.getChildArrayField());
        this.visitField(visitor, "longMapField", this.getLongMapField());
        this.visitField(visitor, "childQueueField", this.getChildQueueField());
        this.visitField(visitor, "xRogStrKey", this.getXRogStrKey());
    }

    // Returns the static descriptor list itself, shared by every caller.
    public static final List<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // Valid only when enumField, booleanField, byteField and pooledStringField are present and
    // childField, when present, is itself valid. childArrayField elements and the other fields are
    // not checked. Example: a fresh node is invalid until all four are set, and
    // setBooleanField(false) counts as set.
    @Override
    public final boolean isValid() {
        if(!this.hasEnumField()) {
            return false;
        }
        if(!this.hasBooleanField()) {
            return false;
        }
        if(!this.hasByteField()) {
            return false;
        }
        if(!this.hasPooledStringField()) {
            return false;
        }
        if(this.hasChildField() && !this.getChildField().isValid()) {
            return false;
        }
        return true;
    }

    // Appends one message per missing required field, in the same order isValid checks, then
    // passes an invalid childField its own errors with the prefix extended by "childField.".
    // Example: prefix "root." gives the child's messages the prefix "root.childField.". A null
    // results list throws IllegalStateException.
    @Override
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!this.hasEnumField()) {
            // Capacity 20 is the length of "enumField is not set" plus the prefix length. The
            // later sizes 23, 20 and 28 match their own messages the same way.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
        if (errorPrefix != null) error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if(!this.hasBooleanField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
        if (errorPrefix != null) error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if(!this.hasByteField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
        if (errorPrefix != null) error.append(errorPrefix);
            error.append("byteField is not set");
            results.add(error);
        }
        if(!this.hasPooledStringField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
        if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        // The child's own messages are gathered only when it is present and fails its own isValid.
        if(this.hasChildField() && !this.getChildField().isValid()) {
            this.getChildField().getValidationErrors(results, (errorPrefix == null) ? "childField." : errorPrefix + "childField.");
        }
    }

    // Lists present scalar and string fields, but always lists the array fields, as "null" when
    // unset, and the sizes of both containers, which are created at this point if missing. c
    // counts the entries written, so only the first one has no leading comma.
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(this.hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if(this.hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        }
        if(this.hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }
        if(this.hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        }
        if(this.hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if(this.hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if(this.hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if(this.hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if(this.hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if(this.hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if(this.hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if(this.hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if(this.hasDateField()) {
            // The member can be null while the bit is set only if setFieldValue wrote it; that
            // case prints "null" instead of failing in format.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        }
        if(this.hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        if(this.hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(this.getXRogLongKey());
        }
        if(this.hasXRogShortKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(this.getXRogShortKey());
        }
        if(this.hasXRogDoubleKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(this.getXRogDoubleKey());
        }
        if(this.hasXRogFloatKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(this.getXRogFloatKey());
        }
        if(this.hasXRogIntKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(this.getXRogIntKey());
        }
        if(this.hasXRogByteKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(this.getXRogByteKey());
        }
        if(this.hasXRogCharKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(this.getXRogCharKey());
        }
        // Arrays.toString returns "null" for a null array, so these entries appear whether or not
        // the field is set.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(this.getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(this.getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        if(this.hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        if(this.hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        if(this.hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(this.getChildArrayField()));
        // Calling the container getters here attaches an empty map and queue to a node that had
        // none.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(this.getChildQueueField().size());
        if(this.hasXRogStrKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(this.getXRogStrKey());
        }
        builder.append("}");
        return builder.toString();
    }
}
