/*
 * Declares the accessor contract for a message with many typed fields, one group of methods per
 * field: four enumeration kinds, eight primitives, a date, a currency, arrays of each of these,
 * two strings, a string array, and single and array child fields. Most scalar groups share a set,
 * get, OrThrow get, fallback get, clear and has shape. Every array group has set, setFrom, add,
 * iterator, get, EmptyIfNull and clear methods. Methods marked @JsonIgnore are hidden from Jackson
 * data binding, so JSON mapping goes mainly through the plain setters and getters.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0",admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage>
{

					
	/**
	 * Each enumeration-typed field gets six methods: a setter, a plain getter, an OrThrow getter,
	 * an overload that takes a fallback of the field's own type, a clear and a has query; the
	 * IntEnumeration, CharEnumeration and StringEnumeration groups below repeat this shape
	 * exactly.
	 */
	void setEnumField(Enumeration value);
			Enumeration getEnumField();
	Enumeration getEnumFieldOrThrow();
			Enumeration getEnumField(Enumeration defaultValue);
										
	void clearEnumField();
	boolean hasEnumField();
										
	void setIntEnumField(IntEnumeration value);
			IntEnumeration getIntEnumField();
	IntEnumeration getIntEnumFieldOrThrow();
			IntEnumeration getIntEnumField(IntEnumeration defaultValue);
										
	void clearIntEnumField();
	boolean hasIntEnumField();
										
	void setCharEnumField(CharEnumeration value);
			CharEnumeration getCharEnumField();
	CharEnumeration getCharEnumFieldOrThrow();
			CharEnumeration getCharEnumField(CharEnumeration defaultValue);
										
	void clearCharEnumField();
	boolean hasCharEnumField();
										
	void setStringEnumField(StringEnumeration value);
			StringEnumeration getStringEnumField();
	StringEnumeration getStringEnumFieldOrThrow();
			StringEnumeration getStringEnumField(StringEnumeration defaultValue);
										
	void clearStringEnumField();
	boolean hasStringEnumField();
					
						
	/**
	 * The primitive groups keep the same six-method shape, but the plain getter returns a
	 * primitive and so cannot use null to signal an unset field; hasBooleanField and the fallback
	 * overload are the declared ways to tell an unset field apart from false.
	 */
	void setBooleanField(boolean value);
		boolean getBooleanField();
	boolean getBooleanFieldOrThrow();
		boolean getBooleanField(boolean defaultValue);
		
														
	void clearBooleanField();
	boolean hasBooleanField();
							
						
	void setByteField(byte value);
		byte getByteField();
	byte getByteFieldOrThrow();
		byte getByteField(byte defaultValue);
		
														
	void clearByteField();
	boolean hasByteField();
							
						
	void setCharField(char value);
		char getCharField();
	char getCharFieldOrThrow();
		char getCharField(char defaultValue);
		
														
	void clearCharField();
	boolean hasCharField();
							
						
	void setShortField(short value);
		short getShortField();
	short getShortFieldOrThrow();
		short getShortField(short defaultValue);
		
														
	void clearShortField();
	boolean hasShortField();
							
						
	void setIntField(int value);
		int getIntField();
	int getIntFieldOrThrow();
		int getIntField(int defaultValue);
		
														
	void clearIntField();
	boolean hasIntField();
							
						
	void setLongField(long value);
		long getLongField();
	long getLongFieldOrThrow();
		long getLongField(long defaultValue);
		
														
	void clearLongField();
	boolean hasLongField();
							
						
	void setFloatField(float value);
		float getFloatField();
	float getFloatFieldOrThrow();
		float getFloatField(float defaultValue);
		
														
	void clearFloatField();
	boolean hasFloatField();
							
						
	void setDoubleField(double value);
		double getDoubleField();
	double getDoubleFieldOrThrow();
		double getDoubleField(double defaultValue);
		
														
	void clearDoubleField();
	boolean hasDoubleField();
			
					
			
	void setDateField(java.util.Date value);
	java.util.Date getDateField();
	
	@JsonIgnore void setDateFieldAsTimestamp(long value);
	@JsonIgnore long getDateFieldAsTimestamp();
		
	java.util.Date getDateFieldOrThrow();
	@JsonIgnore long getDateFieldAsTimestampOrThrow();
		
	java.util.Date getDateField(java.util.Date defaultValue);
	long getDateFieldAsTimestamp(long defaultValue);
		
														
	void clearDateField();
	boolean hasDateField();
			
					
			
	void setCurrencyField(java.util.Currency value);
		java.util.Currency getCurrencyField();
	java.util.Currency getCurrencyFieldOrThrow();
		java.util.Currency getCurrencyField(java.util.Currency defaultValue);
												
	void clearCurrencyField();
	boolean hasCurrencyField();
							
						
			
	/**
	 * Array groups drop the has query and the OrThrow getter. Instead they offer whole-array set
	 * and get, replacement from an XIterator, single-element add, an iterator view and an
	 * EmptyIfNull getter.
	 */
	void setEnumArrayField(Enumeration[] values);
			@JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> value);
			
				@JsonIgnore void addEnumArrayField(Enumeration value);
		
				@JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();
							
		Enumeration[] getEnumArrayField();
		Enumeration[] getEnumArrayFieldEmptyIfNull();
	
								/**
								 * List-based set and XIndexedList get appear only in the four
								 * enumeration array groups; the primitive, string, date, currency
								 * and child arrays in this interface have none.
								 */
								@JsonIgnore void setEnumArrayFieldList(List<Enumeration> value);
						@JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();
		
	/**
	 * Clear is the only removal method declared for an array field; there is no per-element
	 * remove.
	 */
	void clearEnumArrayField();
															
	void setIntEnumArrayField(IntEnumeration[] values);
			@JsonIgnore void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> value);
			
				@JsonIgnore void addIntEnumArrayField(IntEnumeration value);
		
				@JsonIgnore XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
							
		IntEnumeration[] getIntEnumArrayField();
		IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	
								@JsonIgnore void setIntEnumArrayFieldList(List<IntEnumeration> value);
						@JsonIgnore XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
		
	void clearIntEnumArrayField();
															
	void setCharEnumArrayField(CharEnumeration[] values);
			@JsonIgnore void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> value);
			
				@JsonIgnore void addCharEnumArrayField(CharEnumeration value);
		
				@JsonIgnore XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
							
		CharEnumeration[] getCharEnumArrayField();
		CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	
								@JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> value);
						@JsonIgnore XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
		
	void clearCharEnumArrayField();
															
	void setStringEnumArrayField(StringEnumeration[] values);
			@JsonIgnore void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> value);
			
				@JsonIgnore void addStringEnumArrayField(StringEnumeration value);
		
				@JsonIgnore XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
							
		StringEnumeration[] getStringEnumArrayField();
		StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	
								@JsonIgnore void setStringEnumArrayFieldList(List<StringEnumeration> value);
						@JsonIgnore XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
		
	void clearStringEnumArrayField();
															
	/**
	 * Primitive arrays use a matching primitive iterator type (XBooleanIterator here,
	 * XByteIterator and so on below) for both setFrom and the iterator view, rather than the
	 * generic XIterator used by object arrays.
	 */
	void setBooleanArrayField( boolean[] values);
				@JsonIgnore void setBooleanArrayFieldFrom(XBooleanIterator value);
		@JsonIgnore void addBooleanArrayField(boolean value);
	
		@JsonIgnore XBooleanIterator getBooleanArrayFieldIterator();
					
					boolean[] getBooleanArrayField();
			boolean[] getBooleanArrayFieldEmptyIfNull();
								
	void clearBooleanArrayField();
															
	void setByteArrayField( byte[] values);
				@JsonIgnore void setByteArrayFieldFrom(XByteIterator value);
		@JsonIgnore void addByteArrayField(byte value);
	
		@JsonIgnore XByteIterator getByteArrayFieldIterator();
					
					byte[] getByteArrayField();
			byte[] getByteArrayFieldEmptyIfNull();
								
	void clearByteArrayField();
															
	void setCharArrayField( char[] values);
				@JsonIgnore void setCharArrayFieldFrom(XCharIterator value);
		@JsonIgnore void addCharArrayField(char value);
	
		@JsonIgnore XCharIterator getCharArrayFieldIterator();
					
					char[] getCharArrayField();
			char[] getCharArrayFieldEmptyIfNull();
								
	void clearCharArrayField();
															
	void setShortArrayField( short[] values);
				@JsonIgnore void setShortArrayFieldFrom(XShortIterator value);
		@JsonIgnore void addShortArrayField(short value);
	
		@JsonIgnore XShortIterator getShortArrayFieldIterator();
					
					short[] getShortArrayField();
			short[] getShortArrayFieldEmptyIfNull();
								
	void clearShortArrayField();
															
	void setIntArrayField( int[] values);
				@JsonIgnore void setIntArrayFieldFrom(XIntIterator value);
		@JsonIgnore void addIntArrayField(int value);
	
		@JsonIgnore XIntIterator getIntArrayFieldIterator();
					
					int[] getIntArrayField();
			int[] getIntArrayFieldEmptyIfNull();
								
	void clearIntArrayField();
															
	void setLongArrayField( long[] values);
				@JsonIgnore void setLongArrayFieldFrom(XLongIterator value);
		@JsonIgnore void addLongArrayField(long value);
	
		@JsonIgnore XLongIterator getLongArrayFieldIterator();
					
					long[] getLongArrayField();
			long[] getLongArrayFieldEmptyIfNull();
								
	void clearLongArrayField();
															
	void setFloatArrayField( float[] values);
				@JsonIgnore void setFloatArrayFieldFrom(XFloatIterator value);
		@JsonIgnore void addFloatArrayField(float value);
	
		@JsonIgnore XFloatIterator getFloatArrayFieldIterator();
					
					float[] getFloatArrayField();
			float[] getFloatArrayFieldEmptyIfNull();
								
	void clearFloatArrayField();
															
	void setDoubleArrayField( double[] values);
				@JsonIgnore void setDoubleArrayFieldFrom(XDoubleIterator value);
		@JsonIgnore void addDoubleArrayField(double value);
	
		@JsonIgnore XDoubleIterator getDoubleArrayFieldIterator();
					
					double[] getDoubleArrayField();
			double[] getDoubleArrayFieldEmptyIfNull();
								
	void clearDoubleArrayField();
															
	/**
	 * Beyond plain String, the string field offers three read styles. A factory form builds a
	 * result of the caller's chosen XString subtype T. A target form returns void and so must
	 * deliver into the XString passed in. An Unsafe form returns an XString directly.
	 */
	void setStringField(String value); 
	
	String getStringField();
			/**
			 * Writes can take a String, an XString through lendStringField or setStringFieldFrom,
			 * or a long through the other setStringFieldFrom overload.
			 */
			@JsonIgnore void lendStringField(XString value);
										@JsonIgnore void setStringFieldFrom(long value);
		@JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
			@JsonIgnore void setStringFieldFrom(XString value);
	@JsonIgnore void getStringFieldTo(XString target); 
	@JsonIgnore XString getStringFieldUnsafe(); 
	
	String getStringFieldOrThrow();
				@JsonIgnore<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
					@JsonIgnore void getStringFieldToOrThrow(XString target);
	@JsonIgnore XString getStringFieldUnsafeOrThrow();
	
	/**
	 * The fallback overloads mirror each read style: the factory form takes a default of its own
	 * type T, and the target form takes an XString default alongside the target.
	 */
	String getStringField(String defaultValue);
			@JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
			@JsonIgnore void getStringFieldTo(XString target, XString defaultValue);
	@JsonIgnore XString getStringFieldUnsafe(XString defaultValue);
														
	void clearStringField();
	boolean hasStringField();
										
						
			
	/**
	 * The string array mixes iterator types: setStringArrayFieldFrom accepts a generic
	 * XIterator<String>, while getStringArrayFieldIterator returns the specialized
	 * XStringIterator.
	 */
	void setStringArrayField(String[] values);
			@JsonIgnore void setStringArrayFieldFrom(XIterator<String> value);
			
				@JsonIgnore void addStringArrayField(String value);
		
				@JsonIgnore XStringIterator getStringArrayFieldIterator();
							
		String[] getStringArrayField();
		String[] getStringArrayFieldEmptyIfNull();
	
								
	void clearStringArrayField();
															
	/**
	 * pooledStringField declares the same method set as stringField, member for member, so a
	 * signature change in one group should be checked against the other.
	 */
	void setPooledStringField(String value);
	
		String getPooledStringField();
		@JsonIgnore void lendPooledStringField(XString value);
			@JsonIgnore void setPooledStringFieldFrom(long value); 	
	@JsonIgnore <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory); 
		@JsonIgnore void setPooledStringFieldFrom(XString value);
	@JsonIgnore void getPooledStringFieldTo(XString target);
	@JsonIgnore XString getPooledStringFieldUnsafe();
	
	String getPooledStringFieldOrThrow();
				@JsonIgnore<T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
					@JsonIgnore void getPooledStringFieldToOrThrow(XString target);
	@JsonIgnore XString getPooledStringFieldUnsafeOrThrow();
	
	String getPooledStringField(String defaultValue);
			@JsonIgnore <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
			@JsonIgnore void getPooledStringFieldTo(XString target, XString defaultValue);
	@JsonIgnore XString getPooledStringFieldUnsafe(XString defaultValue);
														
	void clearPooledStringField();
	boolean hasPooledStringField();
										
						
			
	/**
	 * Date arrays accept a generic XIterator<Date> in setDateArrayFieldFrom but return the
	 * specialized XDateIterator; unlike the scalar date field, they have no timestamp forms.
	 */
	void setDateArrayField(java.util.Date[] values);
			@JsonIgnore void setDateArrayFieldFrom(XIterator<Date> value);
			
				@JsonIgnore void addDateArrayField(java.util.Date value);
		
				@JsonIgnore XDateIterator getDateArrayFieldIterator();
							
		java.util.Date[] getDateArrayField();
		java.util.Date[] getDateArrayFieldEmptyIfNull();
	
								
	void clearDateArrayField();
															
	/**
	 * Currency arrays use the generic XIterator<Currency> in both directions, since no
	 * Currency-specific iterator is imported.
	 */
	void setCurrencyArrayField(java.util.Currency[] values);
			@JsonIgnore void setCurrencyArrayFieldFrom(XIterator<Currency> value);
			
				@JsonIgnore void addCurrencyArrayField(java.util.Currency value);
		
				@JsonIgnore XIterator<Currency> getCurrencyArrayFieldIterator();
							
		java.util.Currency[] getCurrencyArrayField();
		java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
	
								
	void clearCurrencyArrayField();
															
						
		/**
		 * The child field has set and lend writes and reads through get, getTo into a
		 * caller-supplied Child2, and take; each read kind also has an OrThrow variant. Get and
		 * take have fallback overloads, but getChildFieldTo has none.
		 */
		void setChildField(Child2 value);
			void lendChildField(Child2 value);
				Child2 getChildField();
			void getChildFieldTo(Child2 target);
						Child2 takeChildField();
				Child2 getChildFieldOrThrow();
			@JsonIgnore void getChildFieldToOrThrow(Child2 target);
		@JsonIgnore Child2 takeChildFieldOrThrow();
			Child2 getChildField(Child2 defaultValue);
					@JsonIgnore Child2 takeChildField(Child2 defaultValue);
	 		boolean hasChildField();
						
								
			void clearChildField();
							
		
			
		/**
		 * Child arrays add lend counterparts for whole-array, iterator and single-element writes,
		 * plus takeChildArrayField as a further read; as with the other arrays, there is no has
		 * query.
		 */
		void setChildArrayField(Child2[] values);
			@JsonIgnore void setChildArrayFieldFrom(XIterator<Child2> value);
			@JsonIgnore void lendChildArrayFieldFrom(XIterator<Child2> value);
			
				@JsonIgnore void addChildArrayField(Child2 value);
			@JsonIgnore void lendChildArrayField(Child2 value);
		
				@JsonIgnore XIterator<Child2> getChildArrayFieldIterator();
										void lendChildArrayField(Child2[] values);
									
		Child2[] getChildArrayField();
		Child2[] getChildArrayFieldEmptyIfNull();
				Child2[] takeChildArrayField();
	
											
	void clearChildArrayField();
															
						

	/**
	 * Copy this object .
	 * @return A copy of this object .
	 */
    Message copy();
	
	/**
	 * Copy this object into an existing  object .
	 * 
	 * @param target the target to copy into.
	 */
    void copyInto(Message target);
}
