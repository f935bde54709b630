/*
 * Holds one message's 27 user fields (twelve scalars, two strings and thirteen arrays). Each field
 * has a value slot and one bit in a single shared long bitmask that records whether the field is
 * set. Setters write the slot and set or clear the bit, getters return the slot, and has and clear
 * methods read or reset the bit. sync() writes the node to JSON through Factory.mapper into the
 * inherited message store; the JSON serialize methods call it, take the stored text and then empty
 * the store. Deserializers clear all content and let the mapper fill this instance, and a static
 * descriptor map answers name-based reflection for the fourteen scalar and string fields.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.lang.XString;

/**
 * The factory info ids -3, -3 and 302 are the same three values the constructor passes to RogNode.
 * The property order makes the mapper write xRogType first, followed by the fields in the order
 * they are declared below.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.json.Factory.class, vfid=-3, ofid=-3, typeId=302)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ReceiverMessage2 extends com.prilavia.rog.impl.RogNode implements IReceiverMessage2, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // A zero-length array has no elements to change, so this one instance can be handed to every
    // caller that needs an empty result of this type.
    public final static ReceiverMessage2[] EMPTY_ARRAY = new ReceiverMessage2[0];
    
    // can be overridden at runtime via nv.rog.useFieldReflectors
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    /**
    * Field Descriptor for EnumField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Enumeration>(0L, "enumField", ReceiverMessage2.class, "enumField", Enumeration.class, null)
    {
        // Each descriptor below binds one field name to direct calls on the node's own accessors,
        // so reflection by name needs no Java reflection for these fourteen fields.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final Enumeration value)
        {
            // A null value maps to clearEnumField, which resets both slot and bit. Any other
            // constant goes through setEnumField, so only this branch meets the readOnly check;
            // clearing a read-only node through the descriptor does not throw.
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }

        @Override
        public final Enumeration getValue(final ReceiverMessage2 node)
        {
            // Returns the slot without looking at the bitmask; isFieldSet is the call that tells
            // an unset field from a set one.
            return node.getEnumField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // When bit 0x01 is clear nothing is appended and the caller gets false, so unset
            // fields leave target untouched.
            if (!node.hasEnumField() ) return false;
            final Enumeration value = node.getEnumField();
            // A null slot also reports false, so true always means that text was appended.
            if(value != null) 
            {
                // Appends the constant's name(), not its toString(), so a constant named X adds
                // exactly "X".
                target.append(value.name());
                return true;
            }
    
            return false;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Reads bit 0x01 through hasEnumField.
            return node.hasEnumField();
        }
    };
    /**
    * Field Descriptor for EnumWithZeroField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, EnumerationWithZero>(0L, "enumWithZeroField", ReceiverMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null)
    {
        // Mirrors the enumField descriptor for the EnumerationWithZero field held under bit 0x02.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final EnumerationWithZero value)
        {
            // Null clears slot and bit; a non-null constant goes through the setter with its
            // readOnly check.
            if (value == null)
                node.clearEnumWithZeroField();
            else
                node.setEnumWithZeroField(value);
        }

        @Override
        public final EnumerationWithZero getValue(final ReceiverMessage2 node)
        {
            // Returns null for an unset field, since the slot is an object reference.
            return node.getEnumWithZeroField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // The bit check comes first, so a cleared field returns false before the slot is read.
            if (!node.hasEnumWithZeroField() ) return false;
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if(value != null) 
            {
                // Appends name() of the constant and reports success.
                target.append(value.name());
                return true;
            }
    
            return false;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Delegates to hasEnumWithZeroField, which tests bit 0x02.
            return node.hasEnumWithZeroField();
        }
    };
    /**
    * Field Descriptor for BooleanField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Boolean>(0L, "booleanField", ReceiverMessage2.class, "booleanField", java.lang.Boolean.class, null)
    {
        // Descriptor for the primitive boolean slot under bit 0x04; values cross this interface
        // boxed as Boolean.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Boolean value)
        {
            // A null Boolean clears the field. Any other value is unboxed into setBooleanField,
            // which sets bit 0x04 for false as well as true.
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }

        @Override
        public final java.lang.Boolean getValue(final ReceiverMessage2 node)
        {
            // Boxes the primitive, so an unset field reads Boolean.FALSE here rather than null.
            return node.getBooleanField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // The set check stands in for a null check, which the primitive slot cannot need.
            if (!node.hasBooleanField() ) return false;
            // Appends the primitive form, "true" or "false", as XString renders it.
            target.append(node.getBooleanField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // True only after a setter call since the last clear, whatever the stored value.
            return node.hasBooleanField();
        }
    };
    /**
    * Field Descriptor for ByteField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Byte>(0L, "byteField", ReceiverMessage2.class, "byteField", java.lang.Byte.class, null)
    {
        // Descriptor for the byte slot under bit 0x08.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Byte value)
        {
            // Null clears; any Byte is unboxed into setByteField, which always sets the bit.
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }

        @Override
        public final java.lang.Byte getValue(final ReceiverMessage2 node)
        {
            // Boxes the slot; an unset field reads as 0.
            return node.getByteField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Returns false for an unset field, so a cleared 0 and a stored 0 differ here even
            // though getValue returns 0 for both.
            if (!node.hasByteField() ) return false;
            target.append(node.getByteField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x08.
            return node.hasByteField();
        }
    };
    /**
    * Field Descriptor for ShortField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Short>(0L, "shortField", ReceiverMessage2.class, "shortField", java.lang.Short.class, null)
    {
        // Descriptor for the short slot under bit 0x10.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Short value)
        {
            // Null clears; a Short is unboxed and stored with the bit set.
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }

        @Override
        public final java.lang.Short getValue(final ReceiverMessage2 node)
        {
            // Unset reads as 0 because the slot is primitive.
            return node.getShortField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Bit check first; with the bit set the primitive is appended and true returned.
            if (!node.hasShortField() ) return false;
            target.append(node.getShortField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x10.
            return node.hasShortField();
        }
    };
    /**
    * Field Descriptor for IntField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Integer>(0L, "intField", ReceiverMessage2.class, "intField", java.lang.Integer.class, null)
    {
        // Descriptor for the int slot under bit 0x20.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Integer value)
        {
            // Null clears the field. Example: setValue(node, 0) marks the field set holding 0,
            // while setValue(node, null) leaves it unset.
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }

        @Override
        public final java.lang.Integer getValue(final ReceiverMessage2 node)
        {
            // Boxes the slot, giving 0 for an unset field.
            return node.getIntField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Example: after setIntField(5) this appends "5" and returns true; after clearIntField
            // it appends nothing and returns false.
            if (!node.hasIntField() ) return false;
            target.append(node.getIntField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x20.
            return node.hasIntField();
        }
    };
    /**
    * Field Descriptor for LongField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Long>(0L, "longField", ReceiverMessage2.class, "longField", java.lang.Long.class, null)
    {
        // Descriptor for the long slot under bit 0x40.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Long value)
        {
            // Null clears; a Long is unboxed into setLongField.
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }

        @Override
        public final java.lang.Long getValue(final ReceiverMessage2 node)
        {
            // Unset reads as 0L.
            return node.getLongField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Bit check first, then the primitive long is appended.
            if (!node.hasLongField() ) return false;
            target.append(node.getLongField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x40.
            return node.hasLongField();
        }
    };
    /**
    * Field Descriptor for FloatField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Float>(0L, "floatField", ReceiverMessage2.class, "floatField", java.lang.Float.class, null)
    {
        // Descriptor for the float slot under bit 0x80.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Float value)
        {
            // Null clears; any Float, NaN included, is unboxed and marks the field set.
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }

        @Override
        public final java.lang.Float getValue(final ReceiverMessage2 node)
        {
            // Unset reads as 0.0F.
            return node.getFloatField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Only the set check is local. The text itself comes from the base class's
            // appendValueTo, which is reached only for set fields.
            if (!node.hasFloatField() ) return false;
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x80.
            return node.hasFloatField();
        }
    };
    /**
    * Field Descriptor for DoubleField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Double>(0L, "doubleField", ReceiverMessage2.class, "doubleField", java.lang.Double.class, null)
    {
        // Descriptor for the double slot under bit 0x100.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Double value)
        {
            // Null clears; any Double is unboxed into setDoubleField.
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }

        @Override
        public final java.lang.Double getValue(final ReceiverMessage2 node)
        {
            // Unset reads as 0.0.
            return node.getDoubleField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // As for floats, an unset field returns false here and formatting is left to the base
            // class.
            if (!node.hasDoubleField() ) return false;
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x100.
            return node.hasDoubleField();
        }
    };
    /**
    * Field Descriptor for DateField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.util.Date>(0L, "dateField", ReceiverMessage2.class, "dateField", java.util.Date.class, null)
    {
        // Descriptor for the Date slot under bit 0x200.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.util.Date value)
        {
            // Null clears; a Date reference is stored as given through setDateField.
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }

        @Override
        public final java.util.Date getValue(final ReceiverMessage2 node)
        {
            // Returns the stored Date reference, or null when unset.
            return node.getDateField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Set check first; the base class's appendValueTo produces the text.
            if (!node.hasDateField() ) return false;
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x200.
            return node.hasDateField();
        }
    };
    /**
    * Field Descriptor for CharField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.Character>(0L, "charField", ReceiverMessage2.class, "charField", java.lang.Character.class, null)
    {
        // Descriptor for the char slot under bit 0x400.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.Character value)
        {
            // Null clears; a Character is unboxed into setCharField.
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }

        @Override
        public final java.lang.Character getValue(final ReceiverMessage2 node)
        {
            // Unset reads as the char with code 0.
            return node.getCharField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Bit check first, then the single char is appended.
            if (!node.hasCharField() ) return false;
            target.append(node.getCharField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x400.
            return node.hasCharField();
        }
    };
    /**
    * Field Descriptor for CurrencyField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.util.Currency>(0L, "currencyField", ReceiverMessage2.class, "currencyField", java.util.Currency.class, null)
    {
        // Descriptor for the Currency slot under bit 0x800.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.util.Currency value)
        {
            // Null clears; a Currency reference is stored through setCurrencyField.
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }

        @Override
        public final java.util.Currency getValue(final ReceiverMessage2 node)
        {
            // Returns null when unset.
            return node.getCurrencyField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // Set check first; the base class renders the text.
            if (!node.hasCurrencyField() ) return false;
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x800.
            return node.hasCurrencyField();
        }
    };
    /**
    * Field Descriptor for StringField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.String>(0L, "stringField", ReceiverMessage2.class, "stringField", java.lang.String.class, null)
    {
        // Descriptor for the String slot under bit 0x200000.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.String value)
        {
            // Null clears; any other String, the empty one included, is stored and marks the field
            // set.
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }

        @Override
        public final java.lang.String getValue(final ReceiverMessage2 node)
        {
            // Returns null for an unset field.
            return node.getStringField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // An unset field appends nothing and returns false.
            if (!node.hasStringField() ) return false;
            final java.lang.String value = node.getStringField();
            // An empty string passes this check, appends nothing and still returns true, because
            // the field is set.
            if(value != null) 
            {
                // Appended as is, with no quoting or escaping.
                target.append(value);
                return true;
            }
    
            return false;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x200000.
            return node.hasStringField();
        }
    };
    /**
    * Field Descriptor for PooledStringField
    */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, java.lang.String>(0L, "pooledStringField", ReceiverMessage2.class, "pooledStringField", java.lang.String.class, null)
    {
        // Descriptor for the second String slot under bit 0x400000; it behaves exactly like the
        // stringField descriptor.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(final ReceiverMessage2 node, final java.lang.String value)
        {
            // Null clears; otherwise the String goes through setPooledStringField.
            if (value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }

        @Override
        public final java.lang.String getValue(final ReceiverMessage2 node)
        {
            // Returns null when unset.
            return node.getPooledStringField();
        }
        
        @Override
        public final boolean appendValueTo(final ReceiverMessage2 node, final com.prilavia.lang.XString target)
        {
            // False without appending when bit 0x400000 is clear.
            if (!node.hasPooledStringField() ) return false;
            final java.lang.String value = node.getPooledStringField();
            // A set empty string returns true having appended nothing.
            if(value != null) 
            {
                target.append(value);
                return true;
            }
    
            return false;
        }
        
        @Override
        public final boolean isFieldSet(final ReceiverMessage2 node)
        {
            // Tests bit 0x400000.
            return node.hasPooledStringField();
        }
    };
    /**
    * Map of reflectable fields
    */
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage2, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage2, ?>>(14);
    static {
        // Each descriptor is registered under both its capitalized and its lower-camel name, so
        // "IntField" and "intField" both resolve, but "INTFIELD" misses. Array fields have no
        // entry, so the single-component lookups of getFieldValueAsString,
        // getFieldValueAsRawString and appendFieldValueTo find nothing for them.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // tracks the set/clear bits of this message's fields
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1]; 
            
    // the user specified fields for this message
    private Enumeration _usrEnumField;
    private EnumerationWithZero _usrEnumWithZeroField;
    // Primitive slots from here through the char field hold 0, false or char 0 when cleared, so
    // only the bitmask tells a stored zero from an unset field.
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    // Object slots keep the reference a setter received; setDateField does not copy the Date.
    private java.util.Date _usrDateField;
    private char _usrCharField;
    private java.util.Currency _usrCurrencyField;
    // Array slots store the array handed to their setter without copying, so a caller that writes
    // into that array afterwards changes the message's content.
    private Enumeration[] _usrEnumArrayField;
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private java.lang.String _usrStringField;
    private java.lang.String _usrPooledStringField;
    private java.lang.String[] _usrStringArrayField;
    private java.util.Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;
            
    // the rog type, written into the json
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") private short _xRogType; 
            
//----------------------------------------------------------------------------------
// constructor / factory method 
//----------------------------------------------------------------------------------

    // construction is internal to the generated code
    ReceiverMessage2() throws Exception 
    {
        // Delegates with no id and no JSON, which leaves all fields at their defaults.
        this(null, null);
    }

    // Passes the factory ids and the given id to RogNode. A non-null json string is read into the
    // new node before the node registers itself, and a read failure escapes as the
    // RuntimeException thrown by deserializeFromRawJson.
    ReceiverMessage2(com.eaio.uuid.UUID id, String json) throws Exception
    {
        super((short)-3, (short)-3, (short)302, id, false);

        // deserialize json if specified
        if (json != null) deserializeFromJson(json);
        // This class implements MessageReflector, and the node is handed itself as that reflector,
        // so name lookups on it reach fieldExists and the getFieldValue methods below.
        setMessageReflector(this);
    }

    /**
    * Creates a new ReceiverMessage2
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 create()
    {
        // The constructors are package-private, so code in other packages obtains instances
        // through these static methods, each a one-line call into Factory.
        return Factory.createReceiverMessage2();
    }

    /**
    * Creates a new ReceiverMessage2 with the given id
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 create(com.eaio.uuid.UUID id)
    {
        // Same as create() but passes the id through to the new node.
        return Factory.createReceiverMessage2(id);
    }

    /**
    * Creates and deserializes a new ReceiverMessage2 using a raw json string
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 createFromRawJson(String json)
    {
        // Factory builds the node from unwrapped JSON text.
        return Factory.createReceiverMessage2FromRawJson(json);
    }

    /**
    * Creates and deserializes a new ReceiverMessage2 using a serialized json string
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 createFromJson(String json)
    {
        // Factory builds the node from JSON text in serialized form.
        return Factory.createReceiverMessage2FromJson(json);
    }

    /**
    * Creates and deserializes a new ReceiverMessage2 using a ByteBuffer
    * that has previously been serialized
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        // Factory reads the node from a buffer previously produced by serialization.
        return Factory.createReceiverMessage2FromSerializedJson(serializedJson);
    }

    /**
    * Creates and deserializes a new ReceiverMessage2 using a byte array
    * that has previously been serialized
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 createFromSerializedJson(byte[] serializedJson)
    {
        // Same as the buffer form, for a byte array.
        return Factory.createReceiverMessage2FromSerializedJson(serializedJson);
    }

    /**
    * Creates and deserializes a new ReceiverMessage2
    *
    * @return the created instance
    */
    public final static ReceiverMessage2 createFrom(byte[] serializedJson)
    {
        // Alias for createFromSerializedJson(byte[]).
        return createFromSerializedJson(serializedJson);
    }

//----------------------------------------------------------------------------------
// cleaning methods
//----------------------------------------------------------------------------------

    public final void clearContent()
    {
        // Clears all 27 fields through their clear methods, each nulling or zeroing its slot and
        // dropping its bit, so every bit this class uses ends at 0. None of the clear methods
        // checks readOnly, so this also empties a read-only node.
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }

//----------------------------------------------------------------------------------
// marshalling methods
//----------------------------------------------------------------------------------

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Every call throws, since this message type has only a JSON encoding.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson()
    {
        // The value to return is taken before the finally block runs, so the caller gets the JSON
        // string while the store is already emptied. If sync() throws, the finally block still
        // clears whatever was stored.
        try
        {
            // make sure to run the sync operation
            sync();

            // we store the json in the message
            return (String)getMessage();
        }
        finally
        {
            // always clear out the message
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    @Override
    public final String serializeToJson()
    {
        // No extra wrapping; both JSON forms give the same text here.
        return serializeToRawJson();
    }

    @Override
    public final ReceiverMessage2 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Every call throws; only the JSON deserializers are supported.
        throw new UnsupportedOperationException();
    }
    
    public final ReceiverMessage2 deserializeFromRawJson(String json)
    {
        // Content is cleared first so that fields missing from the JSON end up unset rather than
        // keeping earlier values. The mapper then updates this instance in place instead of
        // creating a new node.
        try
        {
            // clear out for deserializing into
            clearContent();

            // read the json into this node
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            
            // always clear the message
            setMessage(ENCODING_TYPE_JSON, null);
            
            // return this node as we deserialized into it
            return this;
        }
        catch (Exception e)
        {
            // Parse and mapping failures, checked or not, come back as RuntimeException with the
            // cause attached. By then clearContent has run, so the earlier values are not
            // restored.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final ReceiverMessage2 deserializeFromJson(String json)
    {
        // Same path as deserializeFromRawJson; returns this node.
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly()
    {
        // The setters below consult the inherited readOnly flag, while the clear methods do not.
        super.setAsReadOnly();
    }

    public final static int getEnumFieldFieldId()
    {
        // Field ids are fixed numbers unrelated to bit positions: enumField has id 2 but uses bit
        // 0x01.
        return 2;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    public final void setEnumField(final Enumeration val)
    {
        // The write is refused before the slot or bit changes, leaving the field as it was.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumField = val;
        // Null stores null and clears bit 0x01, so setEnumField(null) leaves the same state as
        // clearEnumField; any constant sets the bit.
        if (val != null)
            _fieldBitmask[0] |= 0x01L;
        else
            _fieldBitmask[0] &= ~0x01L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // Null when unset. Under the NON_NULL rule the mapper then leaves enumField out of the
        // JSON.
        return _usrEnumField;
    }
    
    @Override
    public final void clearEnumField()
    {
        _usrEnumField = null;
                // Leaves the other bits alone; only 0x01 is cleared.
                _fieldBitmask[0] &= ~0x01L;

    }

    @Override
    public final boolean hasEnumField()
    {
        // Masking leaves either 0 or the mask itself, so comparing with the mask's decimal value
        // tests one bit; each has method below compares with its own mask. Example: a bitmask of
        // 0x05 masks to 1 here, so true.
        return ((_fieldBitmask[0] & 0x01L) == 1);
    }
    
    public final static int getEnumWithZeroFieldFieldId()
    {
        // Id 4, bit 0x02.
        return 4;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(final EnumerationWithZero val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null clears bit 0x02 and a constant sets it, so the bit always follows whether the slot
        // is null.
        _usrEnumWithZeroField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x02L;
        else
            _fieldBitmask[0] &= ~0x02L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField()
    {
        // Null when unset, and then omitted from the JSON by the NON_NULL rule.
        return _usrEnumWithZeroField;
    }
    
    @Override
    public final void clearEnumWithZeroField()
    {
        _usrEnumWithZeroField = null;
                // Drops only bit 0x02.
                _fieldBitmask[0] &= ~0x02L;

    }

    @Override
    public final boolean hasEnumWithZeroField()
    {
        // 0x02 masks to 2 when set.
        return ((_fieldBitmask[0] & 0x02L) == 2);
    }
    
    public final static int getBooleanFieldFieldId()
    {
        // Id 6, bit 0x04.
        return 6;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    public final void setBooleanField(final boolean val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A primitive cannot be null, so every call sets bit 0x04, setBooleanField(false)
        // included. Afterwards hasBooleanField is true while the getter reads false, the same
        // value a cleared field shows.
        _usrBooleanField = val;
        _fieldBitmask[0] |= 0x04L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        // A boxed primitive is never null, so NON_NULL does not drop it: booleanField is written
        // even when unset, as false.
        return _usrBooleanField;
    }
    
    @Override
    public final void clearBooleanField()
    {
        // Resets to false and drops bit 0x04.
        _usrBooleanField = false;
                _fieldBitmask[0] &= ~0x04L;

    }

    @Override
    public final boolean hasBooleanField()
    {
        // 0x04 masks to 4 when set.
        return ((_fieldBitmask[0] & 0x04L) == 4);
    }
    
    public final static int getByteFieldFieldId()
    {
        // Id 8, bit 0x08.
        return 8;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    public final void setByteField(final byte val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Every call sets bit 0x08, whatever the value, so setByteField((byte)0) counts as set.
        _usrByteField = val;
        _fieldBitmask[0] |= 0x08L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        // Returns 0 both for a stored 0 and for an unset field; use hasByteField to tell them
        // apart.
        return _usrByteField;
    }
    
    @Override
    public final void clearByteField()
    {
        // Resets to 0 and drops bit 0x08.
        _usrByteField = 0;
                _fieldBitmask[0] &= ~0x08L;

    }

    @Override
    public final boolean hasByteField()
    {
        // 0x08 masks to 8.
        return ((_fieldBitmask[0] & 0x08L) == 8);
    }
    
    public final static int getShortFieldFieldId()
    {
        // Id 10, bit 0x10.
        return 10;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    public final void setShortField(final short val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the value and unconditionally sets bit 0x10.
        _usrShortField = val;
        _fieldBitmask[0] |= 0x10L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        // Written to JSON even when unset, because the primitive is boxed to a non-null value.
        return _usrShortField;
    }
    
    @Override
    public final void clearShortField()
    {
        // Resets to 0 and drops bit 0x10.
        _usrShortField = 0;
                _fieldBitmask[0] &= ~0x10L;

    }

    @Override
    public final boolean hasShortField()
    {
        // 0x10 masks to 16.
        return ((_fieldBitmask[0] & 0x10L) == 16);
    }
    
    public final static int getIntFieldFieldId()
    {
        // Id 12, bit 0x20.
        return 12;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    public final void setIntField(final int val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Example: setIntField(0) stores 0 and sets bit 0x20, so hasIntField becomes true while
        // getIntField still returns 0.
        _usrIntField = val;
        _fieldBitmask[0] |= 0x20L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        // Returns 0 when unset.
        return _usrIntField;
    }
    
    @Override
    public final void clearIntField()
    {
        // Resets to 0 and drops bit 0x20.
        _usrIntField = 0;
                _fieldBitmask[0] &= ~0x20L;

    }

    @Override
    public final boolean hasIntField()
    {
        // 0x20 masks to 32.
        return ((_fieldBitmask[0] & 0x20L) == 32);
    }
    
    public final static int getLongFieldFieldId()
    {
        // Id 14, bit 0x40.
        return 14;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    public final void setLongField(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Always sets bit 0x40 after storing.
        _usrLongField = val;
        _fieldBitmask[0] |= 0x40L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        // Returns 0 when unset.
        return _usrLongField;
    }
    
    @Override
    public final void clearLongField()
    {
        // Resets to 0 and drops bit 0x40.
        _usrLongField = 0;
                _fieldBitmask[0] &= ~0x40L;

    }

    @Override
    public final boolean hasLongField()
    {
        // 0x40 masks to 64.
        return ((_fieldBitmask[0] & 0x40L) == 64);
    }
    
    public final static int getFloatFieldFieldId()
    {
        // Id 16, bit 0x80.
        return 16;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    public final void setFloatField(final float val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Any float, NaN and negative zero included, is stored and marks the field set.
        _usrFloatField = val;
        _fieldBitmask[0] |= 0x80L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        // Returns 0.0F when unset.
        return _usrFloatField;
    }
    
    @Override
    public final void clearFloatField()
    {
        // Resets to 0.0F and drops bit 0x80.
        _usrFloatField = 0.0F;
                _fieldBitmask[0] &= ~0x80L;

    }

    @Override
    public final boolean hasFloatField()
    {
        // 0x80 masks to 128.
        return ((_fieldBitmask[0] & 0x80L) == 128);
    }
    
    public final static int getDoubleFieldFieldId()
    {
        // Id 18, bit 0x100.
        return 18;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the value and sets bit 0x100 unconditionally.
        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x100L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        // Returns 0.0 when unset.
        return _usrDoubleField;
    }
    
    @Override
    public final void clearDoubleField()
    {
        // Resets to 0.0 and drops bit 0x100.
        _usrDoubleField = 0.0;
                _fieldBitmask[0] &= ~0x100L;

    }

    @Override
    public final boolean hasDoubleField()
    {
        // 0x100 masks to 256.
        return ((_fieldBitmask[0] & 0x100L) == 256);
    }
    
    public final static int getDateFieldFieldId()
    {
        // Id 28, bit 0x200.
        return 28;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    public final void setDateField(final java.util.Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The Date reference is kept, not copied; null clears bit 0x200.
        _usrDateField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x200L;
        else
            _fieldBitmask[0] &= ~0x200L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        // Returns the stored Date reference itself, so changing it changes the message's value.
        return _usrDateField;
    }

    @Override
    public final void setDateFieldAsTimestamp(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Negative millisecond values map to null, which clears bit 0x200; 0 and above become a
        // new Date. Example: 0 sets the epoch instant, while -1 unsets the field. An instant
        // before the epoch therefore cannot be set through this method.
        java.util.Date valAsDate = (val >= 0 ? new java.util.Date(val) : null);

        _usrDateField = valAsDate;
        if (valAsDate != null)
            _fieldBitmask[0] |= 0x200L;
        else
            _fieldBitmask[0] &= ~0x200L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        // -1 stands for no date, matching what setDateFieldAsTimestamp treats as unset; a set Date
        // gives its getTime() milliseconds.
        return _usrDateField == null ? -1L : _usrDateField.getTime();
    }
    
    @Override
    public final void clearDateField()
    {
        _usrDateField = null;
                // Nulls the reference and drops bit 0x200.
                _fieldBitmask[0] &= ~0x200L;

    }

    @Override
    public final boolean hasDateField()
    {
        // 0x200 masks to 512.
        return ((_fieldBitmask[0] & 0x200L) == 512);
    }
    
    public final static int getCharFieldFieldId()
    {
        // Id 30, bit 0x400.
        return 30;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    public final void setCharField(final char val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Every char, code 0 included, marks the field set.
        _usrCharField = val;
        _fieldBitmask[0] |= 0x400L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        // Returns the char with code 0 when unset.
        return _usrCharField;
    }
    
    @Override
    public final void clearCharField()
    {
        // Resets to char 0 and drops bit 0x400.
        _usrCharField = (char)0;
                _fieldBitmask[0] &= ~0x400L;

    }

    @Override
    public final boolean hasCharField()
    {
        // 0x400 masks to 1024.
        return ((_fieldBitmask[0] & 0x400L) == 1024);
    }
    
    public final static int getCurrencyFieldFieldId()
    {
        // Id 32, bit 0x800.
        return 32;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    public final void setCurrencyField(final java.util.Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null clears bit 0x800; any Currency sets it.
        _usrCurrencyField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x800L;
        else
            _fieldBitmask[0] &= ~0x800L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        // Null when unset, and then left out of the JSON.
        return _usrCurrencyField;
    }
    
    @Override
    public final void clearCurrencyField()
    {
        // Nulls the slot and drops bit 0x800.
        _usrCurrencyField = null;
                _fieldBitmask[0] &= ~0x800L;

    }

    @Override
    public final boolean hasCurrencyField()
    {
        // 0x800 masks to 2048.
        return ((_fieldBitmask[0] & 0x800L) == 2048);
    }
    
    public final static int getEnumArrayFieldFieldId()
    {
        // Id 3, bit 0x1000.
        return 3;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Any non-null array, even a zero-length one, sets bit 0x1000; only null clears it. The
        // caller's array becomes the slot.
        _usrEnumArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x1000L;
        else
            _fieldBitmask[0] &= ~0x1000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val)
    {
        // The readOnly check comes before the iterator is moved, so a refused call leaves the
        // caller's iterator where it was.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator unsets the field, as setEnumArrayField(null) does.
        if (val == null)
        {
            setEnumArrayField(null);
            return;
        }

        // Rewinds first, so the result covers every element no matter where the caller left the
        // cursor.
        val.toFirst();
        
        // An exhausted iterator yields a new zero-length array, which marks the field set but
        // empty.
        if (!val.hasNext())
        {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;

        // For an array-backed iterator the elements are taken from its backing array instead of by
        // iteration.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>)
        {           
            @SuppressWarnings("unchecked")
            com.prilavia.lang.XArrayIterator<Enumeration> arrayIt = (com.prilavia.lang.XArrayIterator<Enumeration>) val;
            // When the backing array's length equals the iterator's length, that array is stored
            // with no copy made here. Otherwise the window of length() elements from offset() is
            // copied. Example: a backing array of 8 with offset 2 and length 3 copies elements 2
            // to 4 into a new array of 3.
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new Enumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Other iterators are walked twice, first to count and, after a rewind, to fill an
            // array of exactly that size.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            // Example: an iterator over A, B and C counts len 3, then fills vArray[0..2] with A, B
            // and C in order.
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            // Rewinds once more so the caller's iterator ends at its start.
            val.toFirst();
        }
        // Goes through the setter, so the readOnly rule and bit 0x1000 are handled in one place.
        setEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(final Enumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        Enumeration[] vArray;

        // Each add allocates an array one longer and copies the old elements, so n successive adds
        // cost O(n²) element copies.
        if (_usrEnumArrayField == null)
        {
            vArray = new Enumeration[1];
            // The value is stored even if null, giving an element slot that holds null.
            vArray[0] = val;
        }
        else
        {
            // Example: a field holding [A, B] plus C becomes a new array [A, B, C], and the
            // previous array object is left unchanged.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // The setter receives a fresh non-null array, so bit 0x1000 ends up set.
        setEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(final java.util.List<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null or empty list unsets the field (null slot, bit 0x1000 cleared). An empty iterator
        // or a zero-length array passed to setEnumArrayField instead leaves the field set.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~0x1000L;
        _usrEnumArrayField = null;

            return;
        }
        // Elements are copied into a fresh array of the list's size, so later changes to the list
        // do not reach the message.
        _usrEnumArrayField = new Enumeration[val.size()];
        for (int i = 0; i < val.size(); i++)
        {
            _usrEnumArrayField[i] = val.get(i);
        }
        // The bit is set here directly instead of through setEnumArrayField.
        _fieldBitmask[0] |= 0x1000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // NON_EMPTY drops both null and zero-length arrays from the JSON. A set but empty array is
        // therefore not written, and after a JSON round trip the field comes back unset, because
        // deserialization starts from clearContent.
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        // Never returns null; an unset field yields the shared empty constant.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        // Builds a new list on every call, sized to the array, with the elements in order; an
        // unset field gives an empty list, never null.
        if (_usrEnumArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++)
            {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else
        {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Built over the EmptyIfNull array, so callers get an iterator even when the field is
        // unset.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField()
    {
        // Nulls the slot and drops bit 0x1000.
        _usrEnumArrayField = null;
                _fieldBitmask[0] &= ~0x1000L;

    }

    public final static int getEnumWithZeroArrayFieldFieldId()
    {
        // Id 5, bit 0x2000.
        return 5;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Any non-null array sets bit 0x2000 and is stored as given; null clears it.
        _usrEnumWithZeroArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x2000L;
        else
            _fieldBitmask[0] &= ~0x2000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<EnumerationWithZero> val)
    {
        // Checked before the iterator is touched.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator unsets the field.
        if (val == null)
        {
            setEnumWithZeroArrayField(null);
            return;
        }

        // The rewind makes the result independent of where the caller left the cursor.
        val.toFirst();
        
        // An iterator with nothing to return gives a set, zero-length array.
        if (!val.hasNext())
        {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }

        EnumerationWithZero[] vArray;

        // Array-backed iterators hand over their backing array when its length matches, with no
        // copy made here; otherwise their offset window is copied.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>)
        {           
            @SuppressWarnings("unchecked")
            com.prilavia.lang.XArrayIterator<EnumerationWithZero> arrayIt = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>) val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new EnumerationWithZero[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Count, rewind, fill: two passes produce an exactly sized array.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound.
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumWithZeroArrayField(final EnumerationWithZero val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        EnumerationWithZero[] vArray;

        // An unset field starts a one-element array; otherwise the array grows by one through a
        // full copy.
        if (_usrEnumWithZeroArrayField == null)
        {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // The setter marks bit 0x2000 set for the new array.
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldList(final java.util.List<EnumerationWithZero> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null or empty list unsets the field; non-empty lists are copied element by element.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~0x2000L;
        _usrEnumWithZeroArrayField = null;

            return;
        }
        _usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
        for (int i = 0; i < val.size(); i++)
        {
            _usrEnumWithZeroArrayField[i] = val.get(i);
        }
        // Set directly, bypassing setEnumWithZeroArrayField.
        _fieldBitmask[0] |= 0x2000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        // NON_EMPTY: left out of the JSON when null or empty.
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        // Falls back to the shared empty constant when unset.
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
        // Returns a new list each call, empty when the field is unset.
        if (_usrEnumWithZeroArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++)
            {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        }
        else
        {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        // Never null; unset fields iterate over the empty constant.
        return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField()
    {
        // Nulls the slot and drops bit 0x2000.
        _usrEnumWithZeroArrayField = null;
                _fieldBitmask[0] &= ~0x2000L;

    }

    public final static int getBooleanArrayFieldFieldId()
    {
        // Id 7, bit 0x4000.
        return 7;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the caller's array and sets bit 0x4000 for any non-null array.
        _usrBooleanArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x4000L;
        else
            _fieldBitmask[0] &= ~0x4000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator: the field becomes unset.
        if (val == null)
        {
            setBooleanArrayField(null);
            return;
        }

        // Rewinds before reading, as the other array setters do.
        val.toFirst();
        
        if (!val.hasNext())
        {
            // An empty iterator stores the shared empty boolean constant rather than a new array;
            // the field counts as set.
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;

        // The boolean-specific array iterator type offers the same backing-array shortcut as the
        // generic one.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator)
        {           
            com.prilavia.lang.XBooleanArrayIterator arrayIt = (com.prilavia.lang.XBooleanArrayIterator)val;
            vArray = arrayIt.array();
            // A matching length stores the backing array as is; a shorter view is copied from
            // offset() onward.
            if (vArray.length != arrayIt.length())
            {
                vArray = new boolean[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Generic boolean iterators are counted, rewound and read a second time.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            // The caller's iterator is left at its start.
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(final boolean val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        boolean[] vArray;

        // Grow-by-one append: each call copies the whole existing array.
        if (_usrBooleanArrayField == null)
        {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        // NON_EMPTY keeps null and empty arrays out of the JSON.
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        // Reads the slot directly and substitutes the shared empty constant when it is null.
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        // Iterator over the stored array or the empty constant; never null.
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField()
    {
        // Nulls the slot and drops bit 0x4000.
        _usrBooleanArrayField = null;
                _fieldBitmask[0] &= ~0x4000L;

    }

    public final static int getByteArrayFieldFieldId()
    {
        // Id 9, bit 0x8000.
        return 9;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Any non-null byte array, even an empty one, sets bit 0x8000.
        _usrByteArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x8000L;
        else
            _fieldBitmask[0] &= ~0x8000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setByteArrayField(null);
            return;
        }

        // Rewound first so every element is read.
        val.toFirst();
        
        if (!val.hasNext())
        {
            // An empty iterator stores the shared empty byte constant.
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;

        // Array-backed byte iterators hand over their backing array when the lengths match;
        // otherwise the window starting at offset() is copied.
        if (val instanceof com.prilavia.lang.XByteArrayIterator)
        {           
            com.prilavia.lang.XByteArrayIterator arrayIt = (com.prilavia.lang.XByteArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new byte[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Example: a generic iterator over bytes 1, 2, 3 counts 3 on the first pass, then
            // fills {1, 2, 3} after a rewind.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            // Rewinds the caller's iterator at the end.
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(final byte val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        byte[] vArray;

        // The first add creates a one-element array; later adds copy into an array one longer.
        if (_usrByteArrayField == null)
        {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        // Omitted from the JSON when null or empty.
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        // Never null; the shared empty constant stands in for an unset field.
        return _usrByteArrayField != null ? _usrByteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        // Never returns null.
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField()
    {
        // Nulls the slot and drops bit 0x8000.
        _usrByteArrayField = null;
                _fieldBitmask[0] &= ~0x8000L;

    }

    public final static int getShortArrayFieldFieldId()
    {
        // Id 11, bit 0x10000.
        return 11;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Non-null arrays set bit 0x10000 and are stored without copying.
        _usrShortArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x10000L;
        else
            _fieldBitmask[0] &= ~0x10000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        
        // An empty iterator yields the shared empty short constant with the bit set.
        if (!val.hasNext())
        {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;

        // Short array iterators contribute their backing array directly when the lengths match,
        // otherwise a copy of their window.
        if (val instanceof com.prilavia.lang.XShortArrayIterator)
        {           
            com.prilavia.lang.XShortArrayIterator arrayIt = (com.prilavia.lang.XShortArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new short[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Generic iterators: count, rewind, fill, rewind.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(final short val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        short[] vArray;

        // Appends by copying into a new array one longer than the current one.
        if (_usrShortArrayField == null)
        {
            vArray = new short[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        // NON_EMPTY: absent from the JSON when null or empty.
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        // Falls back to the shared empty constant.
        return _usrShortArrayField != null ? _usrShortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        // Never null.
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField()
    {
        // Nulls the slot and drops bit 0x10000.
        _usrShortArrayField = null;
                _fieldBitmask[0] &= ~0x10000L;

    }

    public final static int getIntArrayFieldFieldId()
    {
        // Id 13, bit 0x20000.
        return 13;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Non-null arrays set bit 0x20000; setIntArrayField(new int[0]) marks the field set but
        // empty.
        _usrIntArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x20000L;
        else
            _fieldBitmask[0] &= ~0x20000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setIntArrayField(null);
            return;
        }

        // Rewound first so the full sequence is read.
        val.toFirst();
        
        if (!val.hasNext())
        {
            // Empty iterator: the shared empty int constant, field set.
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;

        // Example: an int array iterator over a backing array of 5 with offset 1 and length 2
        // copies elements 1 and 2; with length 5 the backing array itself is stored.
        if (val instanceof com.prilavia.lang.XIntArrayIterator)
        {           
            com.prilavia.lang.XIntArrayIterator arrayIt = (com.prilavia.lang.XIntArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new int[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Other int iterators are counted, rewound and read into an array of the counted size.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(final int val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        int[] vArray;

        // Example: an unset field plus 7 gives {7}; a later add of 9 gives {7, 9} in a new array.
        if (_usrIntArrayField == null)
        {
            vArray = new int[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        // NON_EMPTY: null and empty arrays are not written.
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrIntArrayField != null ? _usrIntArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        // Iterator over the stored array or the shared empty constant.
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField()
    {
        // Nulls the slot and drops bit 0x20000.
        _usrIntArrayField = null;
                _fieldBitmask[0] &= ~0x20000L;

    }

    public final static int getLongArrayFieldFieldId()
    {
        // Id 15, bit 0x40000.
        return 15;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Bit 0x40000 follows whether the array is null.
        _usrLongArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x40000L;
        else
            _fieldBitmask[0] &= ~0x40000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // Empty iterator: shared empty long constant, field set.
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;

        // Long array iterators hand over their backing array when its length matches; otherwise
        // their window is copied.
        if (val instanceof com.prilavia.lang.XLongArrayIterator)
        {           
            com.prilavia.lang.XLongArrayIterator arrayIt = (com.prilavia.lang.XLongArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new long[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Count, rewind, fill, rewind, as in the other array setters.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        long[] vArray;

        // The first add creates a one-element array; later adds copy the whole array into one a
        // slot longer.
        if (_usrLongArrayField == null)
        {
            vArray = new long[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        // Omitted from the JSON when null or empty.
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrLongArrayField != null ? _usrLongArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField()
    {
        // Nulls the slot and drops bit 0x40000.
        _usrLongArrayField = null;
                _fieldBitmask[0] &= ~0x40000L;

    }

    public final static int getFloatArrayFieldFieldId()
    {
        // Id 17, bit 0x80000.
        return 17;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The caller's float array becomes the slot; any non-null array sets bit 0x80000.
        _usrFloatArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x80000L;
        else
            _fieldBitmask[0] &= ~0x80000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // An empty iterator yields the shared empty float constant.
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;

        // Float array iterators hand over their backing array when its length matches; otherwise
        // the window from offset() is copied.
        if (val instanceof com.prilavia.lang.XFloatArrayIterator)
        {           
            com.prilavia.lang.XFloatArrayIterator arrayIt = (com.prilavia.lang.XFloatArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new float[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Generic float iterators take two passes.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(final float val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        float[] vArray;

        // Each add reallocates and copies the whole array.
        if (_usrFloatArrayField == null)
        {
            vArray = new float[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        // NON_EMPTY applies, as for the other arrays.
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrFloatArrayField != null ? _usrFloatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField()
    {
        // Nulls the slot and drops bit 0x80000.
        _usrFloatArrayField = null;
                _fieldBitmask[0] &= ~0x80000L;

    }

    public final static int getDoubleArrayFieldFieldId()
    {
        // Id 19, bit 0x100000.
        return 19;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Non-null arrays set bit 0x100000.
        _usrDoubleArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x100000L;
        else
            _fieldBitmask[0] &= ~0x100000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // Empty iterator: shared empty double constant, field set.
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;

        // Double array iterators hand over their backing array when its length matches, otherwise
        // a copy of their window.
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator)
        {           
            com.prilavia.lang.XDoubleArrayIterator arrayIt = (com.prilavia.lang.XDoubleArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new double[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Generic double iterators are counted, rewound and read a second time.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(final double val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        double[] vArray;

        // The first add creates a one-element array; later adds grow a copy by one.
        if (_usrDoubleArrayField == null)
        {
            vArray = new double[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        // Left out of the JSON when null or empty.
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField()
    {
        // Nulls the slot and drops bit 0x100000.
        _usrDoubleArrayField = null;
                _fieldBitmask[0] &= ~0x100000L;

    }

    public final static int getStringFieldFieldId()
    {
        // Id 20, bit 0x200000.
        return 20;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final java.lang.String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null clears bit 0x200000; any other string, the empty string included, sets it.
        _usrStringField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x200000L;
        else
            _fieldBitmask[0] &= ~0x200000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField()
    {
        // NON_NULL: an unset string is left out of the JSON, while an empty one is written.
        return _usrStringField;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val)
    {
        // Accepts an XString only when it is initialized and not null. A null, uninitialized or
        // null-valued XString unsets the field through setStringField(null).
        if (val != null && val.isInitialized() && !val.isNull())
        {
            // A mutable XString is rejected with IllegalArgumentException before anything is
            // stored.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
        else
        {
            setStringField((java.lang.String)null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final long val)
    {
        // String.valueOf gives the decimal text, so 42 stores "42" and -7 stores "-7". The
        // readOnly check happens inside setStringField.
        setStringField(String.valueOf(val));
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null for an unset field; otherwise the factory builds a new XString from the
        // value, passing false as its second argument.
        final java.lang.String val = getStringField();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.lang.XString val)
    {
        // A null XString unsets the field; otherwise its getValue() result is stored, and a null
        // result there unsets the field as well.
        setStringField(val != null ? val.getValue() : null);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val)
    {
        // Writes the current value, null when unset, into the caller's XString; a null argument
        // fails with NullPointerException.
        val.setValue(getStringField());
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        // Wraps the current string, possibly null, in an XString through XString.create.
        return com.prilavia.lang.XString.create(getStringField());
    }
    @Override
    public final void clearStringField()
    {
        // Nulls the slot and drops bit 0x200000.
        _usrStringField = null;
                _fieldBitmask[0] &= ~0x200000L;

    }

    @Override
    public final boolean hasStringField()
    {
        // 0x200000 masks to 2097152.
        return ((_fieldBitmask[0] & 0x200000L) == 2097152);
    }
    
    public final static int getPooledStringFieldFieldId()
    {
        // Id 32718, bit 0x400000.
        return 32718;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public final void setPooledStringField(final java.lang.String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null clears bit 0x400000 and any other string sets it, the same rule as stringField.
        _usrPooledStringField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x400000L;
        else
            _fieldBitmask[0] &= ~0x400000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        // Null when unset, and then absent from the JSON.
        return _usrPooledStringField;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(final com.prilavia.lang.XString val)
    {
        // Only an initialized, non-null XString is taken; anything else unsets the field.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            // A mutable XString throws IllegalArgumentException before anything is stored.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
        else
        {
            setPooledStringField((java.lang.String)null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final long val)
    {
        // Stores the decimal text of the long, such as "1000" for 1000.
        setPooledStringField(String.valueOf(val));
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Null for an unset field; otherwise a new XString from the factory.
        final java.lang.String val = getPooledStringField();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val)
    {
        // A null XString unsets the field.
        setPooledStringField(val != null ? val.getValue() : null);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val)
    {
        // Overwrites the caller's XString with the value or with null.
        val.setValue(getPooledStringField());
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        // Wraps the value in a new XString through XString.create.
        return com.prilavia.lang.XString.create(getPooledStringField());
    }
    @Override
    public final void clearPooledStringField()
    {
        // Nulls the slot and drops bit 0x400000.
        _usrPooledStringField = null;
                _fieldBitmask[0] &= ~0x400000L;

    }

    @Override
    public final boolean hasPooledStringField()
    {
        // 0x400000 masks to 4194304.
        return ((_fieldBitmask[0] & 0x400000L) == 4194304);
    }
    
    public final static int getStringArrayFieldFieldId()
    {
        // Id 21, bit 0x800000.
        return 21;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(final java.lang.String[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Non-null arrays set bit 0x800000; elements may themselves be null.
        _usrStringArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x800000L;
        else
            _fieldBitmask[0] &= ~0x800000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // An empty iterator yields the shared empty String constant, field set.
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        java.lang.String[] vArray;

        // Only the string array iterator type gets the backing-array shortcut here; other string
        // iterators take the two-pass path.
        if (val instanceof com.prilavia.lang.XStringArrayIterator)
        {           
            com.prilavia.lang.XStringArrayIterator arrayIt = (com.prilavia.lang.XStringArrayIterator)val;
            vArray = arrayIt.array();
            // Stored as is when the backing array's length matches; otherwise the window starting
            // at offset() is copied.
            if (vArray.length != arrayIt.length())
            {
                vArray = new java.lang.String[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Count, rewind, fill, rewind.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new java.lang.String[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(final java.lang.String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        java.lang.String[] vArray;

        // The first add creates a one-element array; later adds copy into a new array one longer,
        // and null elements are allowed.
        if (_usrStringArrayField == null)
        {
            vArray = new java.lang.String[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new java.lang.String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        // Left out of the JSON when null or empty.
        return _usrStringArrayField;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrStringArrayField != null ? _usrStringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        // The iterator type here is the string-specific one, while the matching setter accepts any
        // XIterator of String.
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField()
    {
        // Nulls the slot and drops bit 0x800000.
        _usrStringArrayField = null;
                _fieldBitmask[0] &= ~0x800000L;

    }

    public final static int getDateArrayFieldFieldId()
    {
        // Id 29, bit 0x1000000.
        return 29;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the array and its Date references as given; non-null sets bit 0x1000000.
        _usrDateArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x1000000L;
        else
            _fieldBitmask[0] &= ~0x1000000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // Empty iterator: the shared empty Date constant.
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        java.util.Date[] vArray;

        // Date array iterators hand over their backing array when its length matches; otherwise
        // the window from offset() is copied.
        if (val instanceof com.prilavia.lang.XDateArrayIterator)
        {           
            com.prilavia.lang.XDateArrayIterator arrayIt = (com.prilavia.lang.XDateArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new java.util.Date[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Generic Date iterators take two passes.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new java.util.Date[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(final java.util.Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        java.util.Date[] vArray;

        // Grows by one through a full copy; the appended Date reference is stored, not copied.
        if (_usrDateArrayField == null)
        {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new java.util.Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        // NON_EMPTY: absent from the JSON when null or empty.
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrDateArrayField != null ? _usrDateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField()
    {
        // Nulls the slot and drops bit 0x1000000.
        _usrDateArrayField = null;
                _fieldBitmask[0] &= ~0x1000000L;

    }

    public final static int getCharArrayFieldFieldId()
    {
        // Id 31, bit 0x2000000.
        return 31;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Non-null char arrays set bit 0x2000000.
        _usrCharArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x2000000L;
        else
            _fieldBitmask[0] &= ~0x2000000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // Empty iterator: the shared empty char constant.
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;

        // Char array iterators hand over their backing array when its length matches; otherwise
        // their window is copied.
        if (val instanceof com.prilavia.lang.XCharArrayIterator)
        {           
            com.prilavia.lang.XCharArrayIterator arrayIt = (com.prilavia.lang.XCharArrayIterator)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new char[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Other char iterators are counted, rewound and read again.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(final char val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        char[] vArray;

        // Appending reallocates the array each time.
        if (_usrCharArrayField == null)
        {
            vArray = new char[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        // Omitted from the JSON when null or empty.
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrCharArrayField != null ? _usrCharArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField()
    {
        // Nulls the slot and drops bit 0x2000000.
        _usrCharArrayField = null;
                _fieldBitmask[0] &= ~0x2000000L;

    }

    public final static int getCurrencyArrayFieldFieldId()
    {
        // Id 33, bit 0x4000000, the highest bit in use, so all 27 flags fit in the one long word.
        return 33;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Non-null arrays set bit 0x4000000.
        _usrCurrencyArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x4000000L;
        else
            _fieldBitmask[0] &= ~0x4000000L;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Null iterator unsets the field.
        if (val == null)
        {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        
        if (!val.hasNext())
        {
            // Empty iterator: the shared empty Currency constant.
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        java.util.Currency[] vArray;

        // The generic XArrayIterator is checked here, as for the enum arrays; a matching length
        // stores its backing array directly.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>)
        {           
            @SuppressWarnings("unchecked")
            com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIt = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length())
            {
                vArray = new java.util.Currency[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else
        {
            // Other iterators are counted, rewound and read again.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for(int i=0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(final java.util.Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        java.util.Currency[] vArray;

        // The first add creates a one-element array; later adds copy into one a slot longer.
        if (_usrCurrencyArrayField == null)
        {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        // Left out of the JSON when null or empty.
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        // Never null.
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        // A generic array iterator over the stored or empty array.
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField()
    {
        // Nulls the slot and drops bit 0x4000000.
        _usrCurrencyArrayField = null;
                _fieldBitmask[0] &= ~0x4000000L;

    }

//----------------------------------------------------------------------------------
// serialization specific implementation
//----------------------------------------------------------------------------------

    @Override
    public final byte[] serializeToByteArray()
    {
        // sync() leaves the JSON text in the message store, and the finally block empties it
        // whether encoding succeeds or not.
        try
        {
            // make sure to run the sync operation
            sync();
            try
            {
                // getBytes with a charset name declares UnsupportedEncodingException, a subtype of
                // IOException, which is why this inner catch exists.
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch (java.io.IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        finally
        {
            // always clear out the message
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        try
        {
            // ByteBuffer.wrap does not copy the new array; the buffer starts at position 0 with
            // its limit at the byte count.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
            // always clear out the message
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        // The JSON that sync() leaves in the store becomes the text of the new packet's body. The
        // finally block then empties the store, while the packet keeps its own reference to the
        // string.
        try
        {
            // make sure to run the sync operation
            sync();

            // create the packet and set the raw json into the packet
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((java.lang.String) getMessage());
            // The caller owns the returned packet.
            return packet;
        }
        finally
        {
            // always clear out the message
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    @Override
    public final ReceiverMessage2 deserializeFromByteArray(final byte[] array)
    {
        // Decodes the whole array as UTF-8 by way of a protobuf ByteString, then follows the
        // clear-then-update path of deserializeFromRawJson. A null array fails inside copyFrom and
        // comes back wrapped in RuntimeException.
        try
        {
            // create json string from byte array
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();

            // clear out for deserializing into
            clearContent();

            // read the json into this node
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            
            // always clear the message
            setMessage(ENCODING_TYPE_JSON, null);
            
            // return this node as we deserialized into it
            return this;

        }
        catch (Exception e)
        {
            // Checked and unchecked failures alike are wrapped; the node may already have been
            // cleared.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage2 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // mark() records the current position so the finally block can put it back.
        buffer.mark();
        // copyFrom with remaining() reads every byte from the position to the limit and advances
        // the position, which is why the reset below is needed.
        try
        {
            // create json string from byte buffer
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();

            // clear out for deserializing into
            clearContent();

            // read the json into this node
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            
            // always clear the message
            setMessage(ENCODING_TYPE_JSON, null);
            
            // return this node as we deserialized into it
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // Restores the position recorded by mark(), on success and on failure, so the caller's
            // buffer reads as before the call.
            buffer.reset();
        }
    }

    @Override
    public final ReceiverMessage2 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        // The JSON comes from the packet body's text, cast to PktBodyText; the rest follows the
        // other deserializers.
        try
        {
            // read the json text from the packet
            String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();

            // clear out for deserializing into
            clearContent();

            // read the json into this node
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            
            // always clear the message
            setMessage(ENCODING_TYPE_JSON, null);
            
            // return this node as we deserialized into it
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    // sync() refreshes _xRogType from getType() on every call, so the JSON always carries the
    // node's current type.
    @Override
    public final void sync()
    {
        // set the rog type so it is written into the json
        _xRogType = getType();

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // The node goes through the shared Factory.mapper, and the bytes are decoded as UTF-8
            // into the store that the serialize methods read from.
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e)
        {
            // Unchecked exceptions pass through unchanged; only checked ones, such as Jackson's
            // IOExceptions, are wrapped.
            if (e instanceof RuntimeException)
            {
                throw ((RuntimeException) e);
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean needsSync()
    {
        // Reports that nothing is pending; the serialize methods call sync() themselves on every
        // call.
        return false;
    }

//----------------------------------------------------------------------------------
// copy implementation
//----------------------------------------------------------------------------------

    @Override
    public final ReceiverMessage2 copy()
    {
        // The new node comes from create(), so the copy is built the same way any new instance is.
        final ReceiverMessage2 copy = create();
        copyInto(copy);
        return copy;
    }
    
    @Override
    public final void copyInto(final ReceiverMessage2 copy)
    {
        // Rejects a read-only target before any field changes, so such a copy leaves the target
        // untouched.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        // Each scalar follows the source's bit, not its value. Example: a source holding int 0
        // with its bit set gives a target set to 0, while an unset source clears the target even
        // if the target held a value.
        if (hasEnumField())
        {
            copy.setEnumField(getEnumField());
        }
        else
        {
            copy.clearEnumField();
        }
        if (hasEnumWithZeroField())
        {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        }
        else
        {
            copy.clearEnumWithZeroField();
        }
        if (hasBooleanField())
        {
            copy.setBooleanField(getBooleanField());
        }
        else
        {
            copy.clearBooleanField();
        }
        if (hasByteField())
        {
            copy.setByteField(getByteField());
        }
        else
        {
            copy.clearByteField();
        }
        if (hasShortField())
        {
            copy.setShortField(getShortField());
        }
        else
        {
            copy.clearShortField();
        }
        // A set 0 copies as set, which is why this branch tests hasIntField rather than the value.
        if (hasIntField())
        {
            copy.setIntField(getIntField());
        }
        else
        {
            copy.clearIntField();
        }
        if (hasLongField())
        {
            copy.setLongField(getLongField());
        }
        else
        {
            copy.clearLongField();
        }
        if (hasFloatField())
        {
            copy.setFloatField(getFloatField());
        }
        else
        {
            copy.clearFloatField();
        }
        if (hasDoubleField())
        {
            copy.setDoubleField(getDoubleField());
        }
        else
        {
            copy.clearDoubleField();
        }
        if (hasDateField())
        {
            // The Date reference is shared between source and copy, so mutating it through one
            // shows in the other.
            copy.setDateField(getDateField());
        }
        else
        {
            copy.clearDateField();
        }
        if (hasCharField())
        {
            copy.setCharField(getCharField());
        }
        else
        {
            copy.clearCharField();
        }
        if (hasCurrencyField())
        {
            // Currency references are passed to the copy as they are.
            copy.setCurrencyField(getCurrencyField());
        }
        else
        {
            copy.clearCurrencyField();
        }
        // Enum arrays are copied element by element into new arrays of the same length, so the two
        // messages do not share array storage.
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null)
        {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for(int i=0; i < copier_enumArrayField.length; i++)
                copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else
            copy.setEnumArrayField(null);
        final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null)
        {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for(int i=0; i < copier_enumWithZeroArrayField.length; i++)
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
            copy.setEnumWithZeroArrayField(null);
        // Primitive arrays are cloned, so later writes to either message's array stay local to it.
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null)
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        else
            copy.clearBooleanArrayField();
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null)
            copy.setByteArrayField(copier_byteArrayField.clone());
        else
            copy.clearByteArrayField();
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null)
            copy.setShortArrayField(copier_shortArrayField.clone());
        else
            copy.clearShortArrayField();
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null)
            copy.setIntArrayField(copier_intArrayField.clone());
        else
            copy.clearIntArrayField();
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null)
            copy.setLongArrayField(copier_longArrayField.clone());
        else
            copy.clearLongArrayField();
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null)
            copy.setFloatArrayField(copier_floatArrayField.clone());
        else
            copy.clearFloatArrayField();
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null)
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        else
            copy.clearDoubleArrayField();
        if (hasStringField())
        {
            // Strings are shared; copying the reference preserves the set state.
            copy.setStringField(getStringField());
        }
        else
        {
            copy.clearStringField();
        }
        if (hasPooledStringField())
        {
            copy.setPooledStringField(getPooledStringField());
        }
        else
        {
            copy.clearPooledStringField();
        }
        // clone() copies the array but not its elements; for Date arrays each Date object stays
        // shared between source and copy.
        final java.lang.String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null)
            copy.setStringArrayField(copier_stringArrayField.clone());
        else
            copy.clearStringArrayField();
        final java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null)
            copy.setDateArrayField(copier_dateArrayField.clone());
        else
            copy.clearDateArrayField();
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null)
            copy.setCharArrayField(copier_charArrayField.clone());
        else
            copy.clearCharArrayField();
        final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null)
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        else
            copy.clearCurrencyArrayField();
        // Runs after every user field has been copied into the target.
        copyCopyableFieldsToCopy(copy);
    }

//----------------------------------------------------------------------------------
// reflection methods
//----------------------------------------------------------------------------------

    public final boolean fieldExists(final Object message, final String name)
    {
        // A descriptor name answers without reflection. Any other name, such as a dotted path or
        // an array field, goes to UtlReflection.hasPath with the message argument.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final Object message, final String name)
    {
        // The descriptor map is checked first, so the fourteen scalar and string names return true
        // at once.
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        // check for direct path first
        if (reflectableFields.containsKey(name)) return true;

        // otherwise look at the type the path resolves to
        final Class<?> returnType = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // A path that cannot be resolved, or one ending at an array type, is not reflectable.
        if (returnType == null || returnType.isArray()) return false;
        // Enums and primitives count as reflectable once their return type is resolved.
        if (returnType.isEnum() || returnType.isPrimitive()) return true;

        // check for direct classes we recognize
        if (returnType == java.util.Date.class || returnType == java.util.Currency.class || returnType == String.class || com.prilavia.lang.XString.class.isAssignableFrom(returnType)) return true;

        // Any other resolved type, such as a nested message class, is not reflectable.
        return false;
    }

    public final String getFieldValueAsString(final Object message, final String name)
    {
        // split out into path and do it
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The regex "\\." splits on a literal dot, so "a.b" becomes ["a", "b"] and a name with no
        // dot becomes a single component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(final Object message, final String pathComponents[])
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Nested paths are read by UtlReflection from this node, starting at component 0; the
        // message argument is not used here.
        if (pathComponents.length != 1)
        {
            // nested path, so use reflection
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // String.valueOf turns the resolved object into text; a null object gives null.
            return object == null ? null : String.valueOf(object);
        }

        // see if we can find the field
        final com.prilavia.rog.impl.RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            // getValue reads the slot without a bit check, so an unset int yields "0" and an unset
            // boolean "false", while unset object fields give null.
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }

        // Names with no descriptor, array fields included, return null.
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name)
    {
        // split out into path and do it
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Same splitting as getFieldValueAsString; the result is wrapped in an XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String pathComponents[])
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Nested paths resolve from this node; a null result gives null.
        if (pathComponents.length != 1)
        {
            // nested path, so use reflection
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // A new XString wraps toString() of the resolved object.
            return object == null ? null : XString.create(object.toString());
        }

        // see if we can find the field
        final com.prilavia.rog.impl.RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            // Like getFieldValueAsString, unset primitives give their zero value as text.
            return val != null ? XString.create(val.toString()) : null;
        }

        // Unknown names return null.
        return null;
    }

    public final boolean appendFieldValueTo(final Object message, final String name,  final com.prilavia.lang.XString target)
    {
        // split out into path and do it
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The name is split on dots and handed to the array form.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(final Object node, final String pathComponents[], final com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // For nested paths, null means false; any other object has its toString() appended.
        if (pathComponents.length != 1)
        {
            // nested path, so use reflection
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

        // see if we can find the field
        final com.prilavia.rog.impl.RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
        // Single names use the descriptor's appendValueTo, which returns false for an unset field;
        // an unknown name also gives false.
        return accessor != null ? accessor.appendValueTo(this, target) : false;
    }

//----------------------------------------------------------------------------------
// XStore immutable implementation
//----------------------------------------------------------------------------------

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        // Content is always reported as JSON, in line with the JSON-only marshalling above.
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

//----------------------------------------------------------------------------------
// Serialization and Pool Methods
//----------------------------------------------------------------------------------

    public final com.prilavia.pkt.PktPacket serialize()
    {
        // Same result as serializeToPacket, JSON text in the packet body.
        return serializeToPacket();
    }

    @Override
    public final ReceiverMessage2 deserialize(com.prilavia.pkt.PktPacket packet)
    {
        // Same as deserializeFromPacket; returns this node.
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        // Every id falls to the default branch, which returns this without storing val.
        switch(id)
        {
            default: return this;
        }
    }
    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A fresh mapper is built on every call instead of Factory.mapper. With auto-detection
        // off, only members carrying Jackson annotations, such as the JsonProperty getters and
        // setters, take part.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the nv.indent.json runtime value, false unless set; the same flag
        // picks the separators below.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT as a yyyyMMdd day, a dash, then the time down to milliseconds;
        // the formatter is made per call.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            if (includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                // The metadata object's key defaults to "metadata" when no name is given.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                // The payload's key defaults to "data". Example: toJsonString(true, null, null)
                // without indentation produces {"metadata":M, "data": followed by this node's JSON
                // and a closing brace.
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened before the payload, on its own line when indenting.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            // The bytes were written as UTF-8, so they are decoded the same way.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw ((RuntimeException) e);
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        // Plain JSON of the node with no metadata wrapper.
        return toJsonString(false, null, null);
    }

//----------------------------------------------------------------------------------
// RogNode Visitation Methods
//----------------------------------------------------------------------------------

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Every field is visited in declaration order whether set or not; unset primitives go to
        // the visitor as 0 or false, and unset objects or arrays as null.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
    }
//----------------------------------------------------------------------------------
// ToString Methods
//----------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        // A new GMT formatter is built per call, giving the same date layout as toJsonString.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // The base class's text comes first, then the fields in braces.
        builder.append(super.toString()).append(" {");
        // c counts appended entries, so only the first one gets no leading comma.
        int c = 0;
        // Scalar and string fields appear only when their bit is set.
        if (hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasEnumWithZeroField())
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed, set or not, and Arrays.toString renders null as "null".
        // Example: with only IntField=5 set, the braces hold
        // IntField=5,EnumArrayField=null,EnumWithZeroArrayField=null and so on.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        if (hasPooledStringField())
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        // Closes the brace opened after the base class's text.
        builder.append("}");
        return builder.toString();
    }
}
