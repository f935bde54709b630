package com.prilavia.adm.test.unit.evo.v2.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EvolutionTestModel {

	private EvolutionTestModel() {
	}

	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
	}
	public enum StringEnumeration
	        implements ProtocolMessageEnum
	    {
	      StringEnumeration_Value2(0, 110182),
	      StringEnumeration_NewValue(1, 115276),
	      StringEnumeration_Value1(2, 3735208),
	      ;
	      
	      public static final int StringEnumeration_Value2_VALUE = 110182;
	      public static final int StringEnumeration_NewValue_VALUE = 115276;
	      public static final int StringEnumeration_Value1_VALUE = 3735208;
	      
	      
	      public final int getNumber() { return value; }
	      
	      public static StringEnumeration valueOf(int value) {
	        switch (value) {
	          case 110182: return StringEnumeration_Value2;
	          case 115276: return StringEnumeration_NewValue;
	          case 3735208: return StringEnumeration_Value1;
	          default: return null;
	        }
	      }
	      
	      public static Internal.EnumLiteMap<StringEnumeration>
	          internalGetValueMap() {
	        return internalValueMap;
	      }
	      private static Internal.EnumLiteMap<StringEnumeration>
	          internalValueMap =
	            new Internal.EnumLiteMap<StringEnumeration>() {
	              public StringEnumeration findValueByNumber(int number) {
	                return StringEnumeration.valueOf(number);
	              }
	            };
	      
	      public final Descriptors.EnumValueDescriptor
	          getValueDescriptor() {
	        return getDescriptor().getValues().get(index);
	      }
	      public final Descriptors.EnumDescriptor
	          getDescriptorForType() {
	        return getDescriptor();
	      }
	      public static final Descriptors.EnumDescriptor
	          getDescriptor() {
	        return EvolutionTestModel.getDescriptor().getEnumTypes().get(3);
	      }
	      
	      private static final StringEnumeration[] VALUES = {
	        StringEnumeration_Value2, StringEnumeration_NewValue, StringEnumeration_Value1, 
	      };
	      
	      public static StringEnumeration valueOf(
	          Descriptors.EnumValueDescriptor desc) {
	        if (desc.getType() != getDescriptor()) {
	          throw new IllegalArgumentException(
	            "EnumValueDescriptor is not for this type.");
	        }
	        return VALUES[desc.getIndex()];
	      }
	      
	      private final int index;
	      private final int value;
	      
	      private StringEnumeration(int index, int value) {
	        this.index = index;
	        this.value = value;
	      }
	      
	      // @@protoc_insertion_point(enum_scope:com.prilavia.adm.test.unit.evo.v2.proto.StringEnumeration)
	    }
	  
	  public enum CharEnumeration
	      implements ProtocolMessageEnum {
	    CharEnumeration_Value1(0, 65),
	    CharEnumeration_Value2(1, 66),
	    CharEnumeration_NewValue(2, 67),
	    ;
	    
	    public static final int CharEnumeration_Value1_VALUE = 65;
	    public static final int CharEnumeration_Value2_VALUE = 66;
	    public static final int CharEnumeration_NewValue_VALUE = 67;
	    
	    
	    public final int getNumber() { return value; }
	    
	    public static CharEnumeration valueOf(int value) {
	      switch (value) {
	        case 65: return CharEnumeration_Value1;
	        case 66: return CharEnumeration_Value2;
	        case 67: return CharEnumeration_NewValue;
	        default: return null;
	      }
	    }
	    
	    public static Internal.EnumLiteMap<CharEnumeration>
	        internalGetValueMap() {
	      return internalValueMap;
	    }
	    private static Internal.EnumLiteMap<CharEnumeration>
	        internalValueMap =
	          new Internal.EnumLiteMap<CharEnumeration>() {
	            public CharEnumeration findValueByNumber(int number) {
	              return CharEnumeration.valueOf(number);
	            }
	          };
	    
	    public final Descriptors.EnumValueDescriptor
	        getValueDescriptor() {
	      return getDescriptor().getValues().get(index);
	    }
	    public final Descriptors.EnumDescriptor
	        getDescriptorForType() {
	      return getDescriptor();
	    }
	    public static final Descriptors.EnumDescriptor
	        getDescriptor() {
	      return EvolutionTestModel.getDescriptor().getEnumTypes().get(0);
	    }
	    
	    private static final CharEnumeration[] VALUES = {
	      CharEnumeration_Value1, CharEnumeration_Value2, CharEnumeration_NewValue, 
	    };
	    
	    public static CharEnumeration valueOf(
	        Descriptors.EnumValueDescriptor desc) {
	      if (desc.getType() != getDescriptor()) {
	        throw new IllegalArgumentException(
	          "EnumValueDescriptor is not for this type.");
	      }
	      return VALUES[desc.getIndex()];
	    }
	    
	    private final int index;
	    private final int value;
	    
	    private CharEnumeration(int index, int value) {
	      this.index = index;
	      this.value = value;
	    }
	    
	    // @@protoc_insertion_point(enum_scope:com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration)
	  }
	  
	  public enum IntEnumeration
	      implements ProtocolMessageEnum {
	    IntEnumeration_Value1(0, 1),
	    IntEnumeration_Value2(1, 2),
	    IntEnumeration_NewValue(2, 3),
	    ;
	    
	    public static final int IntEnumeration_Value1_VALUE = 1;
	    public static final int IntEnumeration_Value2_VALUE = 2;
	    public static final int IntEnumeration_NewValue_VALUE = 3;
	    
	    
	    public final int getNumber() { return value; }
	    
	    public static IntEnumeration valueOf(int value) {
	      switch (value) {
	        case 1: return IntEnumeration_Value1;
	        case 2: return IntEnumeration_Value2;
	        case 3: return IntEnumeration_NewValue;
	        default: return null;
	      }
	    }
	    
	    public static Internal.EnumLiteMap<IntEnumeration>
	        internalGetValueMap() {
	      return internalValueMap;
	    }
	    private static Internal.EnumLiteMap<IntEnumeration>
	        internalValueMap =
	          new Internal.EnumLiteMap<IntEnumeration>() {
	            public IntEnumeration findValueByNumber(int number) {
	              return IntEnumeration.valueOf(number);
	            }
	          };
	    
	    public final Descriptors.EnumValueDescriptor
	        getValueDescriptor() {
	      return getDescriptor().getValues().get(index);
	    }
	    public final Descriptors.EnumDescriptor
	        getDescriptorForType() {
	      return getDescriptor();
	    }
	    public static final Descriptors.EnumDescriptor
	        getDescriptor() {
	      return EvolutionTestModel.getDescriptor().getEnumTypes().get(1);
	    }
	    
	    private static final IntEnumeration[] VALUES = {
	      IntEnumeration_Value1, IntEnumeration_Value2, IntEnumeration_NewValue, 
	    };
	    
	    public static IntEnumeration valueOf(
	        Descriptors.EnumValueDescriptor desc) {
	      if (desc.getType() != getDescriptor()) {
	        throw new IllegalArgumentException(
	          "EnumValueDescriptor is not for this type.");
	      }
	      return VALUES[desc.getIndex()];
	    }
	    
	    private final int index;
	    private final int value;
	    
	    private IntEnumeration(int index, int value) {
	      this.index = index;
	      this.value = value;
	    }
	    
	    // @@protoc_insertion_point(enum_scope:com.prilavia.adm.test.unit.evo.v2.proto.IntEnumeration)
	  }
	  
	  public enum Enumeration
	      implements ProtocolMessageEnum {
	    Enumeration_Value1(0, 1),
	    Enumeration_Value2(1, 2),
	    ;
	    
	    public static final int Enumeration_Value1_VALUE = 1;
	    public static final int Enumeration_Value2_VALUE = 2;
	    
	    
	    public final int getNumber() { return value; }
	    
	    public static Enumeration valueOf(int value) {
	      switch (value) {
	        case 1: return Enumeration_Value1;
	        case 2: return Enumeration_Value2;
	        default: return null;
	      }
	    }
	    
	    public static Internal.EnumLiteMap<Enumeration>
	        internalGetValueMap() {
	      return internalValueMap;
	    }
	    private static Internal.EnumLiteMap<Enumeration>
	        internalValueMap =
	          new Internal.EnumLiteMap<Enumeration>() {
	            public Enumeration findValueByNumber(int number) {
	              return Enumeration.valueOf(number);
	            }
	          };
	    
	    public final Descriptors.EnumValueDescriptor
	        getValueDescriptor() {
	      return getDescriptor().getValues().get(index);
	    }
	    public final Descriptors.EnumDescriptor
	        getDescriptorForType() {
	      return getDescriptor();
	    }
	    public static final Descriptors.EnumDescriptor
	        getDescriptor() {
	      return EvolutionTestModel.getDescriptor().getEnumTypes().get(2);
	    }
	    
	    private static final Enumeration[] VALUES = {
	      Enumeration_Value1, Enumeration_Value2, 
	    };
	    
	    public static Enumeration valueOf(
	        Descriptors.EnumValueDescriptor desc) {
	      if (desc.getType() != getDescriptor()) {
	        throw new IllegalArgumentException(
	          "EnumValueDescriptor is not for this type.");
	      }
	      return VALUES[desc.getIndex()];
	    }
	    
	    private final int index;
	    private final int value;
	    
	    private Enumeration(int index, int value) {
	      this.index = index;
	      this.value = value;
	    }
	    
	    // @@protoc_insertion_point(enum_scope:com.prilavia.adm.test.unit.evo.v2.proto.Enumeration)
	  }

	  // Interfaces for the protos
	  public interface EvoMessageOrBuilder extends MessageOrBuilder {
	    
	    /**
	     * <code>optional int32 xRogType = 1;</code>
	     */
	    boolean hasXRogType();
	    /**
	     * <code>optional int32 xRogType = 1;</code>
	     */
	    int getXRogType();
	    
	    // optional int32 IntField = 16;
	    /**
	     * <code>optional int32 IntField = 16;</code>
	     */
	    boolean hasIntField();
	    /**
	     * <code>optional int32 IntField = 16;</code>
	     */
	    int getIntField();
	    
	    // optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	     */
	    boolean hasCharEnumField();
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	     */
	    CharEnumeration getCharEnumField();
	    
	    /**
	     * <code>optional int32 NewIntField = 20;</code>
	     */
	    boolean hasNewIntField();
	    /**
	     * <code>optional int32 NewIntField = 20;</code>
	     */
	    int getNewIntField();
	    
	    
	    // repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    List<CharEnumeration> getCharEnumArrayFieldList();
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    int getCharEnumArrayFieldCount();
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    CharEnumeration getCharEnumArrayField(int index);
	    
	    // optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	     */
	    boolean hasChildField();
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	     */
	    EvoEntity getChildField();
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	     */
	    EvoEntityOrBuilder getChildFieldOrBuilder();
	    
	  }
	  public interface EvoEntityOrBuilder extends MessageOrBuilder {
		    
		    /**
		     * <code>optional int32 IntField = 16;</code>
		     */
		    boolean hasIntField();
		    /**
		     * <code>optional int32 IntField = 16;</code>
		     */
		    int getIntField();
		    
		    // optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;
		    /**
		     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
		     */
		    boolean hasCharEnumField();
		    /**
		     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
		     */
		    CharEnumeration getCharEnumField();
		    
		    /**
		     * <code>optional int32 NewIntField = 19;</code>
		     */
		    boolean hasNewIntField();
		    /**
		     * <code>optional int32 NewIntField = 19;</code>
		     */
		    int getNewIntField();	    
		    
		    // repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;
		    /**
		     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
		     */
		    List<CharEnumeration> getCharEnumArrayFieldList();
		    /**
		     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
		     */
		    int getCharEnumArrayFieldCount();
		    /**
		     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
		     */
		    CharEnumeration getCharEnumArrayField(int index);
		    
		    /**
		     * <code>repeated int32 fieldA = 20;</code>
		     */
		    List<Integer> getFieldAList();
		    /**
		     * <code>repeated int32 fieldA = 20;</code>
		     */
		    int getFieldACount();
		    /**
		     * <code>repeated int32 fieldA = 20;</code>
		     */
		    int getFieldA(int index);
		    // optional string fieldB = 21;
		    /**
		     * <code>optional string fieldB = 21;</code>
		     */
		    boolean hasFieldB();
		    /**
		     * <code>optional string fieldB = 21;</code>
		     */
		    String getFieldB();
		    
		    // optional string fieldC = 22;
		    /**
		     * <code>optional string fieldC = 22;</code>
		     */
		    boolean hasFieldC();
		    /**
		     * <code>optional string fieldC = 22;</code>
		     */
		    String getFieldC();
		  }
	  
	  public static final class EvoMessage extends
	      GeneratedMessage implements EvoMessageOrBuilder {
	    // Use EvoMessage.newBuilder() to construct.
	    private EvoMessage(Builder builder) {
	      super(builder);
	    }
	    private EvoMessage(boolean noInit) {}
	    
	    private static final EvoMessage defaultInstance;
	    public static EvoMessage getDefaultInstance() {
	      return defaultInstance;
	    }
	    
	    public EvoMessage getDefaultInstanceForType() {
	      return defaultInstance;
	    }
	    
	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_descriptor;
	    }
	    
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_fieldAccessorTable;
	    }
	    
	    private int bitField0_;
	    // optional int32 xRogType = 1
	    public static final int XROGTYPE_FIELD_NUMBER = 1;
	    private int xRogType_;
	    /**
	     * <code>optional int32 xRogType = 1;</code>
	     */
	    public boolean hasXRogType() {
	      return ((bitField0_ & 0x00000001) == 0x00000001);
	    }
	    /**
	     * <code>optional int32 xRogType = 1;</code>
	     */
	    public int getXRogType() {
	      return xRogType_;
	    }
	    
	    // optional int32 IntField = 16;
	    public static final int INTFIELD_FIELD_NUMBER = 16;
	    private int intField_;
	    /**
	     * <code>optional int32 IntField = 16;</code>
	     */
	    public boolean hasIntField() {
	      return ((bitField0_ & 0x00000002) == 0x00000002);
	    }
	    /**
	     * <code>optional int32 IntField = 16;</code>
	     */
	    public int getIntField() {
	      return intField_;
	    }
	    
	    // optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;
	    public static final int CHARENUMFIELD_FIELD_NUMBER = 17;
	    private CharEnumeration charEnumField_;
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	     */
	    public boolean hasCharEnumField() {
	      return ((bitField0_ & 0x00000004) == 0x00000004);
	    }
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	     */
	    public CharEnumeration getCharEnumField() {
	      return charEnumField_;
	    }
	    
	    // optional int32 NewIntField = 20;
	    public static final int NEWINTFIELD_FIELD_NUMBER = 20;
	    private int newIntField_;
	    /**
	     * <code>optional int32 NewIntField = 20;</code>
	     */
	    public boolean hasNewIntField() {
	      return ((bitField0_ & 0x00000008) == 0x00000008);
	    }
	    /**
	     * <code>optional int32 NewIntField = 20;</code>
	     */
	    public int getNewIntField() {
	      return newIntField_;
	    }
	    
	    // repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;
	    public static final int CHARENUMARRAYFIELD_FIELD_NUMBER = 18;
	    private List<CharEnumeration> charEnumArrayField_;
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    public List<CharEnumeration> getCharEnumArrayFieldList() {
	      return charEnumArrayField_;
	    }
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    public int getCharEnumArrayFieldCount() {
	      return charEnumArrayField_.size();
	    }
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    public CharEnumeration getCharEnumArrayField(int index) {
	      return charEnumArrayField_.get(index);
	    }
	    
	    // optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;
	    public static final int CHILDFIELD_FIELD_NUMBER = 19;
	    private EvoEntity childField_;
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	     */
	    public boolean hasChildField() {
	      return ((bitField0_ & 0x00000010) == 0x00000010);
	    }
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	     */
	    public EvoEntity getChildField() {
	      return childField_;
	    }
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	     */
	    public EvoEntityOrBuilder getChildFieldOrBuilder() {
	      return childField_;
	    }	    
	    
	    private void initFields() {
	      xRogType_ = 0;
	      intField_ = 0;
	      charEnumField_ = CharEnumeration.CharEnumeration_Value1;
	      newIntField_ = 0;
	      charEnumArrayField_ = Collections.emptyList();
	      childField_ = EvoEntity.getDefaultInstance();
	    }
	    private byte memoizedIsInitialized = -1;
	    public final boolean isInitialized() {
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized != -1) return isInitialized == 1;
	      
	      memoizedIsInitialized = 1;
	      return true;
	    }
	    
	    public void writeTo(CodedOutputStream output)
	                        throws IOException {
	      getSerializedSize();
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        output.writeInt32(1, xRogType_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        output.writeInt32(16, intField_);
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        output.writeEnum(17, charEnumField_.getNumber());
	      }
	      for (int i = 0; i < charEnumArrayField_.size(); i++) {
	        output.writeEnum(18, charEnumArrayField_.get(i).getNumber());
	      }
	      if (((bitField0_ & 0x00000010) == 0x00000010)) {
	        output.writeMessage(19, childField_);
	      }
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	    	  output.writeInt32(20, newIntField_);
	      }
	      getUnknownFields().writeTo(output);
	    }
	    
	    private int memoizedSerializedSize = -1;
	    public int getSerializedSize() {
	      int size = memoizedSerializedSize;
	      if (size != -1) return size;
	    
	      size = 0;
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        size += CodedOutputStream
	          .computeInt32Size(1, xRogType_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        size += CodedOutputStream
	          .computeInt32Size(16, intField_);
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        size += CodedOutputStream
	          .computeEnumSize(17, charEnumField_.getNumber());
	      }
	      {
	        int dataSize = 0;
	        for (int i = 0; i < charEnumArrayField_.size(); i++) {
	          dataSize += CodedOutputStream
	            .computeEnumSizeNoTag(charEnumArrayField_.get(i).getNumber());
	        }
	        size += dataSize;
	        size += 2 * charEnumArrayField_.size();
	      }
	      if (((bitField0_ & 0x00000010) == 0x00000010)) {
	        size += CodedOutputStream
	          .computeMessageSize(19, childField_);
	      }
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	        size += CodedOutputStream
	          .computeInt32Size(20, newIntField_);
	      }
	      size += getUnknownFields().getSerializedSize();
	      memoizedSerializedSize = size;
	      return size;
	    }
	    
	    @Override
	    protected Object writeReplace() throws ObjectStreamException {
	      return super.writeReplace();
	    }
	    
	    private static final long serialVersionUID = 0L;
	    
	    public static EvoMessage parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return newBuilder().mergeFrom(data).buildParsed();
	    }
	    public static EvoMessage parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return newBuilder().mergeFrom(data, extensionRegistry)
	               .buildParsed();
	    }
	    public static EvoMessage parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return newBuilder().mergeFrom(data).buildParsed();
	    }
	    public static EvoMessage parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return newBuilder().mergeFrom(data, extensionRegistry)
	               .buildParsed();
	    }
	    public static EvoMessage parseFrom(InputStream input)
	        throws IOException {
	      return newBuilder().mergeFrom(input).buildParsed();
	    }
	    public static EvoMessage parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return newBuilder().mergeFrom(input, extensionRegistry)
	               .buildParsed();
	    }
	    public static EvoMessage parseDelimitedFrom(InputStream input)
	        throws IOException {
	      Builder builder = newBuilder();
	      if (builder.mergeDelimitedFrom(input)) {
	        return builder.buildParsed();
	      } else {
	        return null;
	      }
	    }
	    public static EvoMessage parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      Builder builder = newBuilder();
	      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
	        return builder.buildParsed();
	      } else {
	        return null;
	      }
	    }
	    public static EvoMessage parseFrom(CodedInputStream input)
	        throws IOException {
	      return newBuilder().mergeFrom(input).buildParsed();
	    }
	    public static EvoMessage parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return newBuilder().mergeFrom(input, extensionRegistry)
	               .buildParsed();
	    }
	    
	    public static Builder newBuilder() { return Builder.create(); }
	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder(EvoMessage prototype) {
	      return newBuilder().mergeFrom(prototype);
	    }
	    public Builder toBuilder() { return newBuilder(this); }
	    
	    @Override
	    protected Builder newBuilderForType(
	        BuilderParent parent) {
	      return new Builder(parent);
	    }
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder>
	       implements EvoMessageOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_descriptor;
	      }
	      
	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_fieldAccessorTable;
	      }
	      
	      // Construct using EvolutionTestModel.EvoMessage.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }
	      
	      private Builder(BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage.alwaysUseFieldBuilders) {
	          getChildFieldFieldBuilder();
	        }
	      }
	      private static Builder create() {
	        return new Builder();
	      }
	      
	      public Builder clear() {
	        super.clear();
	        xRogType_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000001);
	        intField_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000002);
	        charEnumField_ = CharEnumeration.CharEnumeration_Value1;
	        bitField0_ = (bitField0_ & ~0x00000004);
	        newIntField_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000008);
	        charEnumArrayField_ = Collections.emptyList();
	        bitField0_ = (bitField0_ & ~0x00000010);
	        if (childFieldBuilder_ == null) {
	          childField_ = EvoEntity.getDefaultInstance();
	        } else {
	          childFieldBuilder_.clear();
	        }
	        bitField0_ = (bitField0_ & ~0x00000020);
	        return this;
	      }
	      
	      public Builder clone() {
	        return create().mergeFrom(buildPartial());
	      }
	      
	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return EvoMessage.getDescriptor();
	      }
	      
	      public EvoMessage getDefaultInstanceForType() {
	        return EvoMessage.getDefaultInstance();
	      }
	      
	      public EvoMessage build() {
	        EvoMessage result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }
	      
	      private EvoMessage buildParsed()
	          throws InvalidProtocolBufferException {
	        EvoMessage result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(
	            result).asInvalidProtocolBufferException();
	        }
	        return result;
	      }
	      
	      public EvoMessage buildPartial() {
	        EvoMessage result = new EvoMessage(this);
	        int from_bitField0_ = bitField0_;
	        int to_bitField0_ = 0;
	        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
	          to_bitField0_ |= 0x00000001;
	        }
	        result.xRogType_ = xRogType_;
	        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
	          to_bitField0_ |= 0x00000002;
	        }
	        result.intField_ = intField_;
	        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
	          to_bitField0_ |= 0x00000004;
	        }
	        result.charEnumField_ = charEnumField_;
	        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
	        	to_bitField0_ |= 0x00000008;
	        }
	        result.newIntField_ = newIntField_;
	        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	          charEnumArrayField_ = Collections.unmodifiableList(charEnumArrayField_);
	          bitField0_ = (bitField0_ & ~0x00000010);
	        }
	        result.charEnumArrayField_ = charEnumArrayField_;
	        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
	          to_bitField0_ |= 0x00000010;
	        }
	        if (childFieldBuilder_ == null) {
	          result.childField_ = childField_;
	        } else {
	          result.childField_ = childFieldBuilder_.build();
	        }
	        result.bitField0_ = to_bitField0_;
	        onBuilt();
	        return result;
	      }
	      
	      public Builder mergeFrom(Message other) {
	        if (other instanceof EvoMessage) {
	          return mergeFrom((EvoMessage)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }
	      
	      public Builder mergeFrom(EvoMessage other) {
	        if (other == EvoMessage.getDefaultInstance()) return this;
	        if (other.hasXRogType()) {
	          setXRogType(other.getXRogType());
	        }
	        if (other.hasIntField()) {
	          setIntField(other.getIntField());
	        }
	        if (other.hasCharEnumField()) {
	          setCharEnumField(other.getCharEnumField());
	        }
	        if (other.hasNewIntField()) {
	        	setNewIntField(other.getNewIntField());
	        }
	        if (!other.charEnumArrayField_.isEmpty()) {
	          if (charEnumArrayField_.isEmpty()) {
	            charEnumArrayField_ = other.charEnumArrayField_;
	            bitField0_ = (bitField0_ & ~0x00000010);
	          } else {
	            ensureCharEnumArrayFieldIsMutable();
	            charEnumArrayField_.addAll(other.charEnumArrayField_);
	          }
	          onChanged();
	        }
	        if (other.hasChildField()) {
	          mergeChildField(other.getChildField());
	        }
	        this.mergeUnknownFields(other.getUnknownFields());
	        return this;
	      }
	      
	      public final boolean isInitialized() {
	        return true;
	      }
	      
	      public Builder mergeFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws IOException {
	        UnknownFieldSet.Builder unknownFields =
	          UnknownFieldSet.newBuilder(this.getUnknownFields());
	        while (true) {
	          int tag = input.readTag();
	          switch (tag) {
	            case 0:
	              this.setUnknownFields(unknownFields.build());
	              onChanged();
	              return this;
	            default: {
	              if (!parseUnknownField(input, unknownFields,
	                                     extensionRegistry, tag)) {
	                this.setUnknownFields(unknownFields.build());
	                onChanged();
	                return this;
	              }
	              break;
	            }
	            case 8: {
	              bitField0_ |= 0x00000001;
	              xRogType_ = input.readInt32();
	              break;
	            }
	            case 128: {
	              bitField0_ |= 0x00000002;
	              intField_ = input.readInt32();
	              break;
	            }
	            case 136: {
	              int rawValue = input.readEnum();
	              CharEnumeration value = CharEnumeration.valueOf(rawValue);
	              if (value == null) {
	                unknownFields.mergeVarintField(17, rawValue);
	              } else {
	                bitField0_ |= 0x00000004;
	                charEnumField_ = value;
	              }
	              break;
	            }
	            case 144: {
	              int rawValue = input.readEnum();
	              CharEnumeration value = CharEnumeration.valueOf(rawValue);
	              if (value == null) {
	                unknownFields.mergeVarintField(18, rawValue);
	              } else {
	                addCharEnumArrayField(value);
	              }
	              break;
	            }
	            case 146: {
	              int length = input.readRawVarint32();
	              int oldLimit = input.pushLimit(length);
	              while(input.getBytesUntilLimit() > 0) {
	                int rawValue = input.readEnum();
	                CharEnumeration value = CharEnumeration.valueOf(rawValue);
	                if (value == null) {
	                  unknownFields.mergeVarintField(18, rawValue);
	                } else {
	                  addCharEnumArrayField(value);
	                }
	              }
	              input.popLimit(oldLimit);
	              break;
	            }
	            case 154: {
	              EvoEntity.Builder subBuilder = EvoEntity.newBuilder();
	              if (hasChildField()) {
	                subBuilder.mergeFrom(getChildField());
	              }
	              input.readMessage(subBuilder, extensionRegistry);
	              setChildField(subBuilder.buildPartial());
	              break;
	            }
	            case 160: {
	              bitField0_ |= 0x00000008;
	              newIntField_ = input.readInt32();
	              break;
	            }	            
	          }
	        }
	      }
	      
	      
	      private int bitField0_;
	      
	      // optional int32 xRogType = 1;
	      private int xRogType_ ;
	      /**
	       * <code>optional int32 xRogType = 1;</code>
	       */
	      public boolean hasXRogType() {
	        return ((bitField0_ & 0x00000001) == 0x00000001);
	      }
	      /**
	       * <code>optional int32 xRogType = 1;</code>
	       */
	      public int getXRogType() {
	        return xRogType_;
	      }
	      /**
	       * <code>optional int32 xRogType = 1;</code>
	       */
	      public Builder setXRogType(int value) {
	        bitField0_ |= 0x00000001;
	        xRogType_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional int32 xRogType = 1;</code>
	       */
	      public Builder clearXRogType() {
	        bitField0_ = (bitField0_ & ~0x00000001);
	        xRogType_ = 0;
	        onChanged();
	        return this;
	      }
	      
	      // optional int32 IntField = 16;
	      private int intField_ ;
	      /**
	       * <code>optional int32 IntField = 16;</code>
	       */
	      public boolean hasIntField() {
	        return ((bitField0_ & 0x00000002) == 0x00000002);
	      }
	      /**
	       * <code>optional int32 IntField = 16;</code>
	       */
	      public int getIntField() {
	        return intField_;
	      }
	      /**
	       * <code>optional int32 IntField = 16;</code>
	       */
	      public Builder setIntField(int value) {
	        bitField0_ |= 0x00000002;
	        intField_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional int32 IntField = 16;</code>
	       */
	      public Builder clearIntField() {
	        bitField0_ = (bitField0_ & ~0x00000002);
	        intField_ = 0;
	        onChanged();
	        return this;
	      }
	      
	      // optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;
	      private CharEnumeration charEnumField_ = CharEnumeration.CharEnumeration_Value1;
	      private int newIntField_;
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	       */
	      public boolean hasCharEnumField() {
	        return ((bitField0_ & 0x00000004) == 0x00000004);
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	       */
	      public CharEnumeration getCharEnumField() {
	        return charEnumField_;
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	       */
	      public Builder setCharEnumField(CharEnumeration value) {
	        if (value == null) {
	          throw new NullPointerException();
	        }
	        bitField0_ |= 0x00000004;
	        charEnumField_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	       */
	      public Builder clearCharEnumField() {
	        bitField0_ = (bitField0_ & ~0x00000004);
	        charEnumField_ = CharEnumeration.CharEnumeration_Value1;
	        onChanged();
	        return this;
	      }

	      public boolean hasNewIntField() {
	    	  return ((bitField0_ & 0x00000008) == 0x00000008);
	      }
	      /**
	       * <code>optional int32 NewIntField = 20;</code>
	       */
	      public int getNewIntField() {
	    	  return newIntField_;
	      }
	      /**
	       * <code>optional int32 NewIntField = 20;</code>
	       */
	      public Builder setNewIntField(int value) {
	        bitField0_ |= 0x00000008;
	        newIntField_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional int32 NewIntField = 20;</code>
	       */
	      public Builder clearNewIntField() {
	        bitField0_ = (bitField0_ & ~0x00000008);
	        newIntField_ = 0;
	        onChanged();
	        return this;
	      }	      
	      
	      // repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;
	      private List<CharEnumeration> charEnumArrayField_ = Collections.emptyList();
	      private void ensureCharEnumArrayFieldIsMutable() {
	        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
	          charEnumArrayField_ = new ArrayList<CharEnumeration>(charEnumArrayField_);
	          bitField0_ |= 0x00000010;
	         }
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public List<CharEnumeration> getCharEnumArrayFieldList() {
	        return Collections.unmodifiableList(charEnumArrayField_);
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public int getCharEnumArrayFieldCount() {
	        return charEnumArrayField_.size();
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public CharEnumeration getCharEnumArrayField(int index) {
	        return charEnumArrayField_.get(index);
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public Builder setCharEnumArrayField(
	          int index, CharEnumeration value) {
	        if (value == null) {
	          throw new NullPointerException();
	        }
	        ensureCharEnumArrayFieldIsMutable();
	        charEnumArrayField_.set(index, value);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public Builder addCharEnumArrayField(CharEnumeration value) {
	        if (value == null) {
	          throw new NullPointerException();
	        }
	        ensureCharEnumArrayFieldIsMutable();
	        charEnumArrayField_.add(value);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public Builder addAllCharEnumArrayField(
	          Iterable<? extends CharEnumeration> values) {
	        ensureCharEnumArrayFieldIsMutable();
	        super.addAll(values, charEnumArrayField_);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	       */
	      public Builder clearCharEnumArrayField() {
	        charEnumArrayField_ = Collections.emptyList();
	        bitField0_ = (bitField0_ & ~0x00000010);
	        onChanged();
	        return this;
	      }
	      
	      // optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;
	      private EvoEntity childField_ = EvoEntity.getDefaultInstance();
	      private SingleFieldBuilder<EvoEntity, EvoEntity.Builder, EvoEntityOrBuilder> childFieldBuilder_;
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public boolean hasChildField() {
	        return ((bitField0_ & 0x00000020) == 0x00000020);
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public EvoEntity getChildField() {
	        if (childFieldBuilder_ == null) {
	          return childField_;
	        } else {
	          return childFieldBuilder_.getMessage();
	        }
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public Builder setChildField(EvoEntity value) {
	        if (childFieldBuilder_ == null) {
	          if (value == null) {
	            throw new NullPointerException();
	          }
	          childField_ = value;
	          onChanged();
	        } else {
	        	childFieldBuilder_.setMessage(value);
	        }
	        bitField0_ |= 0x00000020;
	        return this;
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public Builder setChildField(
	          EvoEntity.Builder builderForValue) {
	        if (childFieldBuilder_ == null) {
	          childField_ = builderForValue.build();
	          onChanged();
	        } else {
	        	childFieldBuilder_.setMessage(builderForValue.build());
	        }
	        bitField0_ |= 0x00000020;
	        return this;
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public Builder mergeChildField(EvoEntity value) {
	        if (childFieldBuilder_ == null) {
	          if (((bitField0_ & 0x00000020) == 0x00000020) &&
	              childField_ != EvoEntity.getDefaultInstance()) {
	            childField_ =
	              EvoEntity.newBuilder(childField_).mergeFrom(value).buildPartial();
	          } else {
	            childField_ = value;
	          }
	          onChanged();
	        } else {
	          childFieldBuilder_.mergeFrom(value);
	        }
	        bitField0_ |= 0x00000020;
	        return this;
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public Builder clearChildField() {
	        if (childFieldBuilder_ == null) {
	          childField_ = EvoEntity.getDefaultInstance();
	          onChanged();
	        } else {
	        	childFieldBuilder_.clear();
	        }
	        bitField0_ = (bitField0_ & ~0x00000020);
	        return this;
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public EvoEntity.Builder getChildFieldBuilder() {
	        bitField0_ |= 0x00000020;
	        onChanged();
	        return getChildFieldFieldBuilder().getBuilder();
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      public EvoEntityOrBuilder getChildFieldOrBuilder() {
	        if (childFieldBuilder_ != null) {
	          return childFieldBuilder_.getMessageOrBuilder();
	        } else {
	          return childField_;
	        }
	      }
	      /**
	       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity ChildField = 19;</code>
	       */
	      private SingleFieldBuilder<
	        EvoEntity, EvoEntity.Builder, EvoEntityOrBuilder>
	        getChildFieldFieldBuilder() {
	        if (childFieldBuilder_ == null) {
	          childFieldBuilder_ = new SingleFieldBuilder<
	            EvoEntity, EvoEntity.Builder, EvoEntityOrBuilder>(
	                  childField_,
	                  getParentForChildren(),
	                  isClean());
	          childField_ = null;
	        }
	        return childFieldBuilder_;
	      }	      
	      
	      // @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.evo.v2.proto.EvoMessage)
	    }
	    
	    static {
	      defaultInstance = new EvoMessage(true);
	      defaultInstance.initFields();
	    }
	    
	    // @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.evo.v2.proto.EvoMessage)
	  }
	  
	  /*
	   * EvoEntity - child of EvoMessage
	   */
	  public static final class EvoEntity extends
	      GeneratedMessage implements EvoEntityOrBuilder {
	    // Use EvoEntity.newBuilder() to construct.
	    private EvoEntity(Builder builder) {
	      super(builder);
	    }
	    private EvoEntity(boolean noInit) {}
	    
	    private static final EvoEntity defaultInstance;
	    public static EvoEntity getDefaultInstance() {
	      return defaultInstance;
	    }
	    
	    public EvoEntity getDefaultInstanceForType() {
	      return defaultInstance;
	    }
	    
	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_descriptor;
	    }
	    
	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_fieldAccessorTable;
	    }
	    
	    private int bitField0_;
	    // optional int32 IntField = 16;
	    public static final int INTFIELD_FIELD_NUMBER = 16;
	    private int intField_;
	    /**
	     * <code>optional int32 IntField = 16;</code>
	     */
	    public boolean hasIntField() {
	      return ((bitField0_ & 0x00000001) == 0x00000001);
	    }
	    /**
	     * <code>optional int32 IntField = 16;</code>
	     */
	    public int getIntField() {
	      return intField_;
	    }
	    
	    // optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;
	    public static final int CHARENUMFIELD_FIELD_NUMBER = 17;
	    private CharEnumeration charEnumField_;
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	     */
	    public boolean hasCharEnumField() {
	      return ((bitField0_ & 0x00000002) == 0x00000002);
	    }
	    /**
	     * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
	     */
	    public CharEnumeration getCharEnumField() {
	      return charEnumField_;
	    }
	    
	    // optional int32 NewIntField = 19;
	    public static final int NEWINTFIELD_FIELD_NUMBER = 19;
	    private int newIntField_;
	    /**
	     * <code>optional int32 NewIntField = 19;</code>
	     */
	    public boolean hasNewIntField() {
	      return ((bitField0_ & 0x00000004) == 0x00000004);
	    }
	    /**
	     * <code>optional int32 NewIntField = 19;</code>
	     */	    
	    public int getNewIntField() {
	      return newIntField_;
	    }
	    // repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;
	    public static final int CHARENUMARRAYFIELD_FIELD_NUMBER = 18;
	    private List<CharEnumeration> charEnumArrayField_;
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    public List<CharEnumeration> getCharEnumArrayFieldList() {
	      return charEnumArrayField_;
	    }
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    public int getCharEnumArrayFieldCount() {
	      return charEnumArrayField_.size();
	    }
	    /**
	     * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
	     */
	    public CharEnumeration getCharEnumArrayField(int index) {
	      return charEnumArrayField_.get(index);
	    }
	    
	    // repeated int32 fieldA = 20;
	    public static final int FIELDA_FIELD_NUMBER = 20;
	    private List<Integer> fieldA_;
	    /**
	     * <code>repeated int32 fieldA = 20;</code>
	     */
	    public List<Integer> getFieldAList() {
	      return fieldA_;
	    }
	    /**
	     * <code>repeated int32 fieldA = 20;</code>
	     */
	    public int getFieldACount() {
	      return fieldA_.size();
	    }
	    /**
	     * <code>repeated int32 fieldA = 20;</code>
	     */
	    public int getFieldA(int index) {
	      return fieldA_.get(index);
	    }
	    
	    // optional string fieldB = 21;
	    public static final int FIELDB_FIELD_NUMBER = 21;
	    private Object fieldB_;	    
	    /**
	     * <code>optional string fieldB = 21;</code>
	     */
	    public boolean hasFieldB() {
	      return ((bitField0_ & 0x00000008) == 0x00000008);
	    }
	    /**
	     * <code>optional string fieldB = 21;</code>
	     */
	    public String getFieldB() {
	      Object ref = fieldB_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (Internal.isValidUtf8(bs)) {
	        	fieldB_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string fieldB = 21;</code>
	     */
	    private ByteString getFieldBBytes() {
	      Object ref = fieldB_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8((String) ref);
	        fieldB_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }
	    
	    // optional string fieldC = 22;
	    public static final int FIELDC_FIELD_NUMBER = 22;
	    private Object fieldC_;	    
	    /**
	     * <code>optional string fieldC = 22;</code>
	     */
	    public boolean hasFieldC() {
	      return ((bitField0_ & 0x00000010) == 0x00000010);
	    }
	    /**
	     * <code>optional string fieldC = 22;</code>
	     */
	    public String getFieldC() {
	      Object ref = fieldC_;
	      if (ref instanceof String) {
	        return (String) ref;
	      } else {
	        ByteString bs = (ByteString) ref;
	        String s = bs.toStringUtf8();
	        if (Internal.isValidUtf8(bs)) {
	        	fieldC_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string fieldC = 22;</code>
	     */
	    private ByteString getFieldCBytes() {
	      Object ref = fieldC_;
	      if (ref instanceof String) {
	        ByteString b = 
	            ByteString.copyFromUtf8((String) ref);
	        fieldC_ = b;
	        return b;
	      } else {
	        return (ByteString) ref;
	      }
	    }	    
	    private void initFields() {
	      intField_ = 0;
	      charEnumField_ = CharEnumeration.CharEnumeration_Value1;
	      newIntField_ = 0;
	      charEnumArrayField_ = Collections.emptyList();
	      fieldA_ = Collections.emptyList();
	      fieldB_ = "";
	      fieldC_ = "";
	    }
	    private byte memoizedIsInitialized = -1;
	    public final boolean isInitialized() {
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized != -1) return isInitialized == 1;
	      
	      memoizedIsInitialized = 1;
	      return true;
	    }
	    
	    public void writeTo(CodedOutputStream output)
	                        throws IOException {
	      getSerializedSize();
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        output.writeInt32(16, intField_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        output.writeEnum(17, charEnumField_.getNumber());
	      }
	      for (int i = 0; i < charEnumArrayField_.size(); i++) {
	        output.writeEnum(18, charEnumArrayField_.get(i).getNumber());
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	    	  output.writeInt32(19, newIntField_);
	      }
	      for (int i = 0; i < fieldA_.size(); i++) {
	        output.writeInt32(20, fieldA_.get(i));
	      }
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	        output.writeBytes(21, getFieldBBytes());
	      }
	      if (((bitField0_ & 0x00000010) == 0x00000010)) {
	        output.writeBytes(22, getFieldCBytes());
	      }
	      getUnknownFields().writeTo(output);
	    }
	    
	    private int memoizedSerializedSize = -1;
	    public int getSerializedSize() {
	      int size = memoizedSerializedSize;
	      if (size != -1) return size;
	    
	      size = 0;
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        size += CodedOutputStream
	          .computeInt32Size(16, intField_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        size += CodedOutputStream
	          .computeEnumSize(17, charEnumField_.getNumber());
	      }
	      {
	        int dataSize = 0;
	        for (int i = 0; i < charEnumArrayField_.size(); i++) {
	          dataSize += CodedOutputStream
	            .computeEnumSizeNoTag(charEnumArrayField_.get(i).getNumber());
	        }
	        size += dataSize;
	        size += 2 * charEnumArrayField_.size();
	      }
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        size += CodedOutputStream
	          .computeInt32Size(19, newIntField_);
	      }
	      {	    	
	      	  int dataSize = 0;
	      	  for (int i = 0; i < fieldA_.size(); i++) {
	            dataSize += CodedOutputStream
	              .computeInt32SizeNoTag(fieldA_.get(i));
	          }
	          size += dataSize;
	          size += 2 * getFieldAList().size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(21, getFieldBBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(22, getFieldCBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }
    
    private static final long serialVersionUID = 0L;
    
    public static EvoEntity parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static EvoEntity parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static EvoEntity parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static EvoEntity parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static EvoEntity parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static EvoEntity parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static EvoEntity parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static EvoEntity parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static EvoEntity parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static EvoEntity parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(EvoEntity prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      return new Builder(parent);
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements EvoEntityOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_fieldAccessorTable;
      }
      
      // Construct using EvolutionTestModel.EvoEntity.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        intField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        charEnumField_ = CharEnumeration.CharEnumeration_Value1;
        bitField0_ = (bitField0_ & ~0x00000002);
        newIntField_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        charEnumArrayField_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        fieldA_ = Collections.emptyList();
	    bitField0_ = (bitField0_ & ~0x00000010);
	    fieldB_ = "";
	    bitField0_ = (bitField0_ & ~0x00000020);
	    fieldC_ = "";
	    bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return EvoEntity.getDescriptor();
      }
      
      public EvoEntity getDefaultInstanceForType() {
        return EvoEntity.getDefaultInstance();
      }
      
      public EvoEntity build() {
        EvoEntity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private EvoEntity buildParsed()
          throws InvalidProtocolBufferException {
        EvoEntity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public EvoEntity buildPartial() {
        EvoEntity result = new EvoEntity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.intField_ = intField_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.charEnumField_ = charEnumField_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        	to_bitField0_ |= 0x00000004;
        }
        result.newIntField_ = newIntField_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          charEnumArrayField_ = Collections.unmodifiableList(charEnumArrayField_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.charEnumArrayField_ = charEnumArrayField_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
	  	  fieldA_ = Collections.unmodifiableList(fieldA_);
		  bitField0_ = (bitField0_ & ~0x00000010);
		}
		result.fieldA_ = fieldA_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.fieldB_ = fieldB_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.fieldC_ = fieldC_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof EvoEntity) {
          return mergeFrom((EvoEntity)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(EvoEntity other) {
        if (other == EvoEntity.getDefaultInstance()) return this;
        if (other.hasIntField()) {
          setIntField(other.getIntField());
        }
        if (other.hasCharEnumField()) {
          setCharEnumField(other.getCharEnumField());
        }
        if (other.hasNewIntField()) {
        	setNewIntField(other.getNewIntField());
        }
        if (!other.charEnumArrayField_.isEmpty()) {
          if (charEnumArrayField_.isEmpty()) {
            charEnumArrayField_ = other.charEnumArrayField_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureCharEnumArrayFieldIsMutable();
            charEnumArrayField_.addAll(other.charEnumArrayField_);
          }
          onChanged();
        }
        if (!other.fieldA_.isEmpty()) {
          if (fieldA_.isEmpty()) {
            fieldA_ = other.fieldA_;
            bitField0_= (bitField0_ & ~0x00000010);
          } else {
            ensureFieldAIsMutable();
            fieldA_.addAll(other.fieldA_);
          }
          onChanged();
        }
        if (other.hasFieldB()) {
          setFieldB(other.getFieldB());
        }
        if (other.hasFieldC()) {
          setFieldC(other.getFieldC());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 128: {
              bitField0_ |= 0x00000001;
              intField_ = input.readInt32();
              break;
            }
            case 136: {
              int rawValue = input.readEnum();
              CharEnumeration value = CharEnumeration.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(17, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                charEnumField_ = value;
              }
              break;
            }
            case 144: {
              int rawValue = input.readEnum();
              CharEnumeration value = CharEnumeration.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(18, rawValue);
              } else {
                addCharEnumArrayField(value);
              }
              break;
            }
            case 146: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                CharEnumeration value = CharEnumeration.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(18, rawValue);
                } else {
                  addCharEnumArrayField(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            case 152: {
              bitField0_ |= 0x00000004;
              newIntField_ = input.readInt32();
              break;
            }
            case 160: {
            	ensureFieldAIsMutable();
                fieldA_.add(input.readInt32());
                break;
              }
              case 162: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                while (input.getBytesUntilLimit() > 0) {
                  addFieldA(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 170: {
                bitField0_ |= 0x00000020;
                fieldB_ = input.readBytes();
                break;
              }
              case 178: {
                bitField0_ |= 0x00000040;
                fieldC_ = input.readBytes();
                break;
              }            
          }
        }
      }
      
      
      private int bitField0_;
      
      // optional int32 IntField = 16;
      private int intField_ ;
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public boolean hasIntField() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public int getIntField() {
        return intField_;
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public Builder setIntField(int value) {
        bitField0_ |= 0x00000001;
        intField_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 IntField = 16;</code>
       */
      public Builder clearIntField() {
        bitField0_ = (bitField0_ & ~0x00000001);
        intField_ = 0;
        onChanged();
        return this;
      }
      
      // optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;
      private CharEnumeration charEnumField_ = CharEnumeration.CharEnumeration_Value1;
      private int newIntField_;
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public boolean hasCharEnumField() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public CharEnumeration getCharEnumField() {
        return charEnumField_;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public Builder setCharEnumField(CharEnumeration value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        charEnumField_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumField = 17;</code>
       */
      public Builder clearCharEnumField() {
        bitField0_ = (bitField0_ & ~0x00000002);
        charEnumField_ = CharEnumeration.CharEnumeration_Value1;
        onChanged();
        return this;
      }
      
      public boolean hasNewIntField() {
  	    return ((bitField0_ & 0x00000004) == 0x00000004);
  	    }
      /**
  	   * <code>optional int32 NewIntField = 19;</code>
  	   */
      public int getNewIntField() {
  		return newIntField_;
  		}
      /**
  	   * <code>optional int32 NewIntField = 19;</code>
  	   */
      public Builder setNewIntField(int value) {
  	    bitField0_ |= 0x00000004;
  		newIntField_ = value;
  		onChanged();
  		return this;
  		}
      /**
  	   * <code>optional int32 NewIntField = 19;</code>
  	   */      
      public Builder clearNewIntField() {
  	    bitField0_ = (bitField0_ & ~0x00000004);
  		newIntField_ = 0;
  		onChanged();
  		return this;
  		}
      // repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;
      private List<CharEnumeration> charEnumArrayField_ = Collections.emptyList();
      private void ensureCharEnumArrayFieldIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          charEnumArrayField_ = new ArrayList<CharEnumeration>(charEnumArrayField_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public List<CharEnumeration> getCharEnumArrayFieldList() {
        return Collections.unmodifiableList(charEnumArrayField_);
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public int getCharEnumArrayFieldCount() {
        return charEnumArrayField_.size();
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public CharEnumeration getCharEnumArrayField(int index) {
        return charEnumArrayField_.get(index);
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder setCharEnumArrayField(
          int index, CharEnumeration value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCharEnumArrayFieldIsMutable();
        charEnumArrayField_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder addCharEnumArrayField(CharEnumeration value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCharEnumArrayFieldIsMutable();
        charEnumArrayField_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder addAllCharEnumArrayField(
          Iterable<? extends CharEnumeration> values) {
        ensureCharEnumArrayFieldIsMutable();
        super.addAll(values, charEnumArrayField_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated .com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration CharEnumArrayField = 18;</code>
       */
      public Builder clearCharEnumArrayField() {
        charEnumArrayField_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      
      // repeated int32 fieldA = 20;
      private List<Integer> fieldA_ = Collections.emptyList();
      private void ensureFieldAIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          fieldA_ = new ArrayList<Integer>(fieldA_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public List<Integer> getFieldAList() {
        return Collections.unmodifiableList(fieldA_);
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public int getFieldACount() {
        return fieldA_.size();
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public int getFieldA(int index) {
        return fieldA_.get(index);
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder setFieldA(
          int index, int value) {
        ensureFieldAIsMutable();
        fieldA_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder addFieldA(int value) {
        ensureFieldAIsMutable();
        fieldA_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder addAllFieldA(
          Iterable<? extends Integer> values) {
        ensureFieldAIsMutable();
        super.addAll(values, fieldA_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 fieldA = 20;</code>
       */
      public Builder clearFieldA() {
        fieldA_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      
      private Object fieldB_ = "";
      /**
       * <code>optional string fieldB = 21;</code>
       */
      public boolean hasFieldB() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string fieldB = 21;</code>
       */
      public String getFieldB() {
        Object ref = fieldB_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          fieldB_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string fieldB = 21;</code>
       */
      public Builder setFieldB(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        fieldB_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string fieldB = 21;</code>
       */
      public Builder clearFieldB() {
        bitField0_ = (bitField0_ & ~0x00000020);
        fieldB_ = getDefaultInstance().getFieldB();
        onChanged();
        return this;
      }
      /**
       * <code>optional string fieldB = 21;</code>
       */
      void setFieldB(ByteString value) {
        bitField0_ |= 0x00000020;
        fieldB_ = value;
        onChanged();
      }
      
      private Object fieldC_ = "";
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public boolean hasFieldC() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public String getFieldC() {
        Object ref = fieldC_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          fieldC_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public Builder setFieldC(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        fieldC_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      public Builder clearFieldC() {
        bitField0_ = (bitField0_ & ~0x00000040);
        fieldC_ = getDefaultInstance().getFieldC();
        onChanged();
        return this;
      }
      /**
       * <code>optional string fieldC = 22;</code>
       */
      void setFieldC(ByteString value) {
        bitField0_ |= 0x00000040;
        fieldC_ = value;
        onChanged();
      }      
      
      // @@protoc_insertion_point(builder_scope:com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity)
    }
    
    static {
      defaultInstance = new EvoEntity(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity)
  }

	private static Descriptors.Descriptor internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
			"\n=com/prilavia/adm/test/unit/evo/v2/proto/EvolutionTestModel.proto\u0012$com.prilavia.adm.test.unit.evo.v2.proto\u001a+com/prilavia/adm/types/protobuf/AdmTypes.proto\"\u00ab\u0002\n\nEvoMessage\u0012\u0010\n\bxRogType\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bIntField\u0018\u0010 \u0001(\u0005\u0012L\n\rCharEnumField\u0018\u0011 \u0001(\u000e25.com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration\u0012\u0013\n\u000bNewIntField\u0018\u0014 \u0001(\u0005\u0012Q\n\u0012CharEnumArrayField\u0018\u0012 \u0003(\u000e25.com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration\u0012C\n\nChildField\u0018\u0013 \u0001(\u000b2",
			"/.com.neeve.adm.test.unit.evo.v2.proto.EvoEntity\"\u0083\u0002\n\tEvoEntity\u0012\u0010\n\bIntField\u0018\u0010 \u0001(\u0005\u0012L\n\rCharEnumField\u0018\u0011 \u0001(\u000e25.com.neeve.adm.test.unit.evo.v2.proto.CharEnumeration\u0012\u0013\n\u000bNewIntField\u0018\u0013 \u0001(\u0005\u0012Q\n\u0012CharEnumArrayField\u0018\u0012 \u0003(\u000e25.com.neeve.adm.test.unit.evo.v2.proto.CharEnumeration\u0012\u000e\n\u0006fieldA\u0018\u0014 \u0003(\u0005\u0012\u000e\n\u0006fieldB\u0018\u0015 \u0001(\t\u0012\u000e\n\u0006fieldC\u0018\u0016 \u0001(\t*\u0086\u0001\n\u000fCharEnumeration\u0012!\n\u0016CharEnumeration_Value1\u0010A\u001a\u0005\u0082\u00b5\u0018\u0001A\u0012!\n\u0016CharEnumeration_Value2\u0010B\u001a\u0005\u0082\u00b5\u0018\u0001B",
			"\u0012#\n\u0018CharEnumeration_NewValue\u0010C\u001a\u0005\u0082\u00b5\u0018\u0001C\u001a\b\u008a\u00b5\u0018\u0004char*l\n\u000eIntEnumeration\u0012\u0019\n\u0015IntEnumeration_Value1\u0010\u0001\u0012\u0019\n\u0015IntEnumeration_Value2\u0010\u0002\u0012\u001b\n\u0017IntEnumeration_NewValue\u0010\u0003\u001a\u0007\u008a\u00b5\u0018\u0003int*F\n\u000bEnumeration\u0012\u0016\n\u0012Enumeration_Value1\u0010\u0001\u0012\u0016\n\u0012Enumeration_Value2\u0010\u0002\u001a\u0007\u008a\u00b5\u0018\u0003int*\u009e\u0001\n\u0011StringEnumeration\u0012'\n\u0018StringEnumeration_Value2\u0010\u00e6\u00dc\u0006\u001a\u0007\u0082\u00b5\u0018\u0003one\u0012)\n\u001aStringEnumeration_NewValue\u0010\u00cc\u0084\u0007\u001a\u0007\u0082\u00b5\u0018\u0003two\u0012)\n\u0018StringEnumeration_Value1\u0010\u00a8\u00fd\u00e3\u0001\u001a\b\u0082\u00b5\u0018\u0004zero\u001a\n\u008a\u00b5\u0018\u0006string"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoMessage_descriptor,
						new String[] { "XRogType", "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField","ChildField" },
						EvoMessage.class,
						EvoMessage.Builder.class);
				internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_com_prilavia_adm_test_unit_evo_v2_proto_EvoEntity_descriptor,
						new String[] { "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField", "FieldA", "FieldB", "FieldC" }, 
						EvoEntity.class,
						EvoEntity.Builder.class);
				ExtensionRegistry registry = ExtensionRegistry.newInstance();
				EvolutionTestModel.registerAllExtensions(registry);
				com.prilavia.adm.types.protobuf.AdmTypes
						.registerAllExtensions(registry);
				return registry;
			}
		};
		
			com.google.protobuf.Descriptors.FileDescriptor
		      .internalBuildGeneratedFileFrom(descriptorData,
		        new com.google.protobuf.Descriptors.FileDescriptor[] {
		          com.prilavia.adm.types.protobuf.AdmTypes.getDescriptor()
		        }, 
		        assigner);		
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
}
