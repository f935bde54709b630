/*
 * A JSON-encoded entity with no data fields, whose JSON form carries only an empty field-bitmask
 * array. Every serialize and deserialize path goes through the shared EntityFactory.mapper: byte
 * arrays and buffers are decoded as UTF-8 text and then parsed into an existing instance, and
 * native memory is staged through an IOBuffer in both directions. The read-only flag is checked
 * only when the instance is the target of copyInto. Reference counting is stubbed out, so acquire
 * and dispose do nothing.
 */
package com.prilavia.adm.test.unit.dumbentitynames.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=EntityFactory.class, vfid=-2, ofid=-2, typeId=3)
@JsonPropertyOrder({ })
public final class Currency implements ICurrency
{
	public final static Currency[] EMPTY_ARRAY = new Currency[0];

	// Zero-length and final, so it always serializes as an empty array under "_xFieldBitmask_".
	@JsonProperty(value = "_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];
	// Has no JSON annotation and the mapper's field auto-detection is off, so the flag is never
	// serialized and is lost in copies and clones.
	private boolean readOnly;

	public Currency()
	{
	}

	// A null json leaves a blank instance; otherwise the mapper fills this object in place instead
	// of building a new one.
	Currency(String json) throws Exception
	{
		if (json != null)
		{
			EntityFactory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
	}

	// The mapper has creator auto-detection turned off, so this annotated factory is how it
	// instantiates the class.
	@JsonCreator
	public static Currency create()
	{
		return new Currency();
	}

	public static Currency createFromJson(String json)
	{
		try
		{
			return new Currency(json);
		}
		catch (Exception ex)
		{
			// Runtime exceptions pass through unchanged and checked ones are wrapped, so callers
			// see only unchecked exceptions.
			throw ex instanceof RuntimeException
			    ? (RuntimeException)ex
				: new RuntimeException(ex);
		}
	}

	public static Currency createFromSerializedJson(ByteBuffer serializedJson)
	{
		try
		{
			// Reads all remaining bytes of the buffer, so the caller's buffer position moves to
			// its limit.
			return new Currency(ByteString.copyFrom(serializedJson).toStringUtf8());
		}
		catch (Exception ex)
		{
			throw ex instanceof RuntimeException
			    ? (RuntimeException)ex
				: new RuntimeException(ex);
		}
	}

	public static Currency createFromSerializedJson(byte[] serializedJson)
	{
		try
		{
			return new Currency(ByteString.copyFrom(serializedJson).toStringUtf8());
		}
		catch (Exception ex)
		{
			throw ex instanceof RuntimeException
			    ? (RuntimeException)ex
				: new RuntimeException(ex);
		}
	}

	public static Currency createFrom(byte[] serializedJson)
	{
		return createFromSerializedJson(serializedJson);
	}

	// No fields to reset; the deserialize methods still call it before parsing.
	public final void clearContent()
	{
	}

	public final void setAsReadOnly()
	{
		this.readOnly = true;
	}

	public final boolean getIsReadOnly()
	{
		return this.readOnly;
	}

	public final byte[] serializeToByteArray()
	{
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try
		{
			EntityFactory.mapper.writeValue(baos, this);
			return baos.toByteArray();
		}
		catch (Exception ex)
		{
			throw ex instanceof RuntimeException
			    ? (RuntimeException)ex
				: new RuntimeException(ex);
		}
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final boolean isBufferBacked()
	{
		return false;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		return serializeToByteArray().length;
	}

	// The memory at address plus addressOffset must hold at least the returned number of bytes.
	// The bytes are staged in an IOBuffer and copied from there into native memory.
	public final int serializeToNative(long address, int addressOffset)
	{
		byte[] bytes = serializeToByteArray();
		com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	public final Currency deserializeFromByteArray(byte[] array)
	{
		try
		{
			String val = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			EntityFactory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		}
		catch (Exception ex)
		{
			// Unlike the create methods, this wraps runtime exceptions too, so a parse failure
			// always arrives as a RuntimeException with the cause inside.
			throw new RuntimeException(ex);
		}
	}

	public final Currency deserializeFromByteBuffer(ByteBuffer buffer)
	{
		// copyFrom consumes the remaining bytes, and reset in the finally block restores the
		// position even when parsing fails, so the caller's buffer is left where it was.
		buffer.mark();
		try
		{
			String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			EntityFactory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
		finally
		{
			buffer.reset();
		}
	}

	public final Currency deserializeFromNative(long address, int addressOffset, int length)
	{
		com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		// Parses exactly length bytes copied from native memory.
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}

	// Not reference counted: acquire hands back the same instance, the owner count reports
	// Integer.MAX_VALUE, and dispose does nothing.
	public final boolean isReferenceCounted()
	{
		return false;
	}

	public final Currency acquire()
	{
		return this;
	}

	public final int getOwnerCount()
	{
		return Integer.MAX_VALUE;
	}

	public final void dispose()
	{
	}

	// With no fields, a fresh instance is a full copy, but the read-only flag is not carried over.
	public final Object clone()
	{
		Currency clonee = create();
		return clonee;
	}

	public final Currency copy()
	{
		Currency copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(Currency copy)
	{
		// The only check: copying into a read-only target throws IllegalStateException, and
		// nothing else is copied.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
	}

	// With no fields there is nothing to validate, so the instance always reports valid and adds
	// no errors.
	public final boolean isValid()
	{
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix)
	{
	}

	// With no fields the result is always "{}".
	public final String toString()
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("}");
		return builder.toString();
	}
}
