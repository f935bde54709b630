package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
@SuppressWarnings("all")
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
	private CharEnumeration[] _usrCharEnumArrayField;

	/**
	 * charEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		// The iterator wraps the live array returned by the getter, not a copy.
		return new XArrayIterator(this.getCharEnumArrayFieldEmptyIfNull());
	}

	/**
	 * charEnumArrayField
	 */
	@Override
	public final void clearCharEnumArrayField() {
		this.builder().clearCharEnumArrayField();
		// The builder is cleared before the cache is dropped, so a later read finds no elements
		// and yields the shared empty array.
		this._usrCharEnumArrayField = null;
	}
	public static final int getStringEnumArrayFieldFieldId() { return 32730; }

	/**
	 * stringEnumArrayField
	 */
	@Override
	@SuppressWarnings("unchecked")
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Identity check against the current array (which may be the lazily built cache or the
		// shared empty array). Passing back the same array instance is a no-op and records no
		// update, so edits made in place to that array are not pushed to the builder.
		if (val != this.getStringEnumArrayField()) {
			// The previous value is captured before the cache and builder change, so the recorded
			// update holds the old contents.
			recordFieldUpdate(28L, this.getStringEnumArrayField());
			this._usrStringEnumArrayField = val;
			// The builder is cleared and refilled so it always mirrors the new array; null
			// elements are skipped in the builder but remain in the cached array, so the two can
			// differ in length until the cache is dropped.
			this.builder().clearStringEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.length; ++i) {
					if (val[i] != null) this.builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));				}
			}
		}
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		StringEnumeration[] vArray;
		if (val == null) {
			this.setStringEnumArrayField(null);
		} else {
			// The iterator is rewound before reading so a partly consumed iterator still
			// contributes all its elements.
			val.toFirst();
			if (!val.hasNext()) {
				this.setStringEnumArrayField(new StringEnumeration[0]); // empty set
			} else {
				// An array iterator may be a window onto a larger array; its backing array is used
				// directly only when the window covers the whole array, otherwise the window is
				// copied. For example, offset 2 and length 3 over an array of 10 copies elements
				// 2..4 into a new array of 3.
				if (val instanceof XArrayIterator) {
					XArrayIterator a = (XArrayIterator)val;
					vArray = (StringEnumeration[])a.array();
					if (vArray.length != a.length()) {
						vArray = new StringEnumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					// Two passes over a general iterator: the first counts the elements to size
					// the array, the second fills it. The final rewind leaves the iterator at its
					// start for the caller.
					int i = 0;
					for ( ; val.hasNext(); ++i) { val.next(); }
					vArray = new StringEnumeration[i];
					val.toFirst();
					for (i = 0; i < vArray.length; ++i) { vArray[i] = val.next(); }
					val.toFirst();
				}
				this.setStringEnumArrayField(vArray);
			}
		}
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Null elements are ignored rather than stored.
		if (val == null) {
			return;
		}
		StringEnumeration[] vArray;
		// A new array one longer than the current one is built on every add, so n adds cost O(n
		// squared) copying; the new instance always passes the identity check in the setter.
		if (this._usrStringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[this._usrStringEnumArrayField.length + 1];
			System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setStringEnumArrayField(vArray);
	}

	/**
	 * stringEnumArrayField
	 */
	@JsonIgnore
	public final Child1 stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		recordFieldUpdate(28L, this.getStringEnumArrayField());
		// The cache is dropped instead of being built from the list; the next read rebuilds it
		// from the builder, so null list entries never appear there.
		this._usrStringEnumArrayField = null;
		this.builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				StringEnumeration v = val.get(i);
				if (v != null) this.builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		return this.getStringEnumArrayFieldEmptyIfNull();
	}

	private StringEnumeration[] _usrStringEnumArrayField;
	// Lazily decoded view of the builder's repeated field. It stays null until first read; any
	// mutation that goes straight to the builder must null it so the next read rebuilds it from
	// the builder.
	private final StringEnumeration[] getStringEnumArrayFieldCore() {
		// Rebuild only when the cache is empty and the builder holds at least one element; with
		// zero elements this returns null and callers substitute the shared empty array.
		if (_usrStringEnumArrayField == null && this.messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_usrStringEnumArrayField = new StringEnumeration[this.messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for (Model.StringEnumeration val : this.messageOrBuilder().getStringEnumArrayFieldList()) {
				_usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrStringEnumArrayField;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		StringEnumeration[] val = this.getStringEnumArrayFieldCore();
		// The shared empty array is never stored in the cache, so a field with no elements still
		// reads as empty while its cache stays null.
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		// Called for its side effect of filling the cache from the builder; the returned list is a
		// fresh copy, so changing it does not change this node.
		this.getStringEnumArrayField(); // force load
		XIndexedList<StringEnumeration> list = null;
		if (_usrStringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for (int i = 0; i < _usrStringEnumArrayField.length; ++i) list.add(_usrStringEnumArrayField[i]);
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator(this.getStringEnumArrayFieldEmptyIfNull());
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	public final void clearStringEnumArrayField() {
		this.builder().clearStringEnumArrayField();
		this._usrStringEnumArrayField = null;
	}
	public static final int getBooleanArrayFieldFieldId() { return 32728; }

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Same identity rule as the other array setters: passing back the array returned by the
		// getter is ignored.
		if (val != this.getBooleanArrayField()) {
			recordFieldUpdate(29L, this.getBooleanArrayField());
			this._usrBooleanArrayField = val;
			this.builder().clearBooleanArrayField();
			if (val != null) {
				for (boolean v : val) {
					this.builder().addBooleanArrayField(Boolean.valueOf(v));
				}
			}
		}
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		boolean[] vArray;
		if (val == null) {
			this.setBooleanArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				// An empty iterator stores the shared empty array; it differs by identity from any
				// other empty array, so the setter may treat it as no change.
				this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); // empty set
			} else {
				// As for the enum field, an array iterator's backing array is used directly only
				// when it is not a window; it is rewound afterwards for the caller.
				if (val instanceof XBooleanArrayIterator) {
					XBooleanArrayIterator a = (XBooleanArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new boolean[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setBooleanArrayField(vArray);
					val.toFirst();
				} else {
					this.recordFieldUpdate(29L, this.getBooleanArrayField());
					this._usrBooleanArrayField = null;
					this.builder().clearBooleanArrayField();
					while (val.hasNext()) {
						boolean v = val.next();
						this.builder().addBooleanArrayField(Boolean.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// The old value is recorded first; then the cache is dropped rather than grown, and the
		// element is appended only to the builder.
		this.recordFieldUpdate(29L, this.getBooleanArrayField());
		this._usrBooleanArrayField = null;
		this.builder().addBooleanArrayField(Boolean.valueOf(v));
	}

	/**
	 * booleanArrayField
	 */
	@JsonIgnore
	public final Child1 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return this.getBooleanArrayFieldEmptyIfNull();
	}

	private  boolean[] _usrBooleanArrayField;
	private final boolean[] getBooleanArrayFieldCore() {
		// Rebuilt from the builder only when the cache is null and the builder has elements.
		if (_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
				_usrBooleanArrayField[i++] = val;
			}
		}
		return _usrBooleanArrayField;
	}

	/**
	 * booleanArrayField
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = this.getBooleanArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 * booleanArrayField
	 */
	@Override
	public final void clearBooleanArrayField() {
		this.builder().clearBooleanArrayField();
		this._usrBooleanArrayField = null;
	}
	public static final int getByteArrayFieldFieldId() { return 32726; }

	/**
	 * byteArrayField
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if (val != this.getByteArrayField()) {
			recordFieldUpdate(30L, this.getByteArrayField());
			this._usrByteArrayField = val;
			this.builder().clearByteArrayField();
			if (val != null) {
				for (byte v : val) {
					// Bytes are stored in the builder as sign-extended ints, so byte -1 is stored
					// as int -1 and the cast back to byte in the core getter restores it exactly.
					this.builder().addByteArrayField(Integer.valueOf(v));
				}
			}
		}
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		byte[] vArray;
		if (val == null) {
			this.setByteArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); // empty set
			} else {
				if (val instanceof XByteArrayIterator) {
					XByteArrayIterator a = (XByteArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new byte[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setByteArrayField(vArray);
					val.toFirst();
				} else {
					this.recordFieldUpdate(30L, this.getByteArrayField());
					this._usrByteArrayField = null;
					this.builder().clearByteArrayField();
					while (val.hasNext()) {
						byte v = val.next();
						this.builder().addByteArrayField(Integer.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(30L, this.getByteArrayField());
		this._usrByteArrayField = null;
		this.builder().addByteArrayField(Integer.valueOf(v));
	}

	/**
	 * byteArrayField
	 */
	@JsonIgnore
	public final Child1 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return this.getByteArrayFieldEmptyIfNull();
	}

	private  byte[] _usrByteArrayField;
	private final byte[] getByteArrayFieldCore() {
		if (_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
			_usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for (int val : this.messageOrBuilder().getByteArrayFieldList()) {
				// Narrowing back to byte keeps the low 8 bits; every value written by this class
				// fits in a byte, so the round trip is exact.
				_usrByteArrayField[i++] = (byte)val;
			}
		}
		return _usrByteArrayField;
	}

	/**
	 * byteArrayField
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = this.getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
	}

	/**
	 * byteArrayField
	 */
	@Override
	public final void clearByteArrayField() {
		this.builder().clearByteArrayField();
		this._usrByteArrayField = null;
	}
	public static final int getCharArrayFieldFieldId() { return 32724; }

	/**
	 * charArrayField
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if (val != this.getCharArrayField()) {
			recordFieldUpdate(31L, this.getCharArrayField());
			this._usrCharArrayField = val;
			this.builder().clearCharArrayField();
			if (val != null) {
				for (char v : val) {
					// Chars are stored as their unsigned code value; 'A' becomes 65, and the cast
					// to char on read restores it.
					this.builder().addCharArrayField(Integer.valueOf(v));
				}
			}
		}
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		char[] vArray;
		if (val == null) {
			this.setCharArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); // empty set
			} else {
				if (val instanceof XCharArrayIterator) {
					XCharArrayIterator a = (XCharArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new char[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setCharArrayField(vArray);
					val.toFirst();
				} else {
					this.recordFieldUpdate(31L, this.getCharArrayField());
					this._usrCharArrayField = null;
					this.builder().clearCharArrayField();
					while (val.hasNext()) {
						char v = val.next();
						this.builder().addCharArrayField(Integer.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(31L, this.getCharArrayField());
		this._usrCharArrayField = null;
		this.builder().addCharArrayField(Integer.valueOf(v));
	}

	/**
	 * charArrayField
	 */
	@JsonIgnore
	public final Child1 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return this.getCharArrayFieldEmptyIfNull();
	}

	private  char[] _usrCharArrayField;
	private final char[] getCharArrayFieldCore() {
		if (_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
			_usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (int val : this.messageOrBuilder().getCharArrayFieldList()) {
				// The cast keeps the low 16 bits, which is exact for values that were written from
				// a char.
				_usrCharArrayField[i++] = (char)val;
			}
		}
		return _usrCharArrayField;
	}

	/**
	 * charArrayField
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = this.getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
	}

	/**
	 * charArrayField
	 */
	@Override
	public final void clearCharArrayField() {
		this.builder().clearCharArrayField();
		this._usrCharArrayField = null;
	}
	public static final int getShortArrayFieldFieldId() { return 32722; }

	/**
	 * shortArrayField
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if (val != this.getShortArrayField()) {
			recordFieldUpdate(32L, this.getShortArrayField());
			this._usrShortArrayField = val;
			this.builder().clearShortArrayField();
			if (val != null) {
				for (short v : val) {
					// Shorts are widened with their sign, so -2 stays -2 and the cast back to
					// short on read is exact.
					this.builder().addShortArrayField(Integer.valueOf(v));
				}
			}
		}
	}

	/**
	 * shortArrayField
	 */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		short[] vArray;
		if (val == null) {
			this.setShortArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); // empty set
			} else {
				if (val instanceof XShortArrayIterator) {
					XShortArrayIterator a = (XShortArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new short[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setShortArrayField(vArray);
					val.toFirst();
				} else {
					// A general iterator bypasses the setter's identity check and always records
					// an update, even if the contents are unchanged.
					this.recordFieldUpdate(32L, this.getShortArrayField());
					this._usrShortArrayField = null;
					this.builder().clearShortArrayField();
					while (val.hasNext()) {
						short v = val.next();
						this.builder().addShortArrayField(Integer.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * shortArrayField
	 */
	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(32L, this.getShortArrayField());
		this._usrShortArrayField = null;
		this.builder().addShortArrayField(Integer.valueOf(v));
	}

	/**
	 * shortArrayField
	 */
	@JsonIgnore
	public final Child1 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	/**
	 * shortArrayField
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return this.getShortArrayFieldEmptyIfNull();
	}

	private  short[] _usrShortArrayField;
	private final short[] getShortArrayFieldCore() {
		if (_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
			_usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (int val : this.messageOrBuilder().getShortArrayFieldList()) {
				_usrShortArrayField[i++] = (short)val;
			}
		}
		return _usrShortArrayField;
	}
}
