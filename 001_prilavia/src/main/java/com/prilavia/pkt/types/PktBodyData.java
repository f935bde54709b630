/*
 * A raw byte body of type code 257 whose serialized length is held in len. len starts at zero and
 * is taken from the deserialized length by postDeserialize. setBufferLength also sets it and
 * resizes the backing buffer. Callers work on the bytes through the ByteBuffer views for reading
 * and writing.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.nio.ByteBuffer;
import java.util.Properties;

public class PktBodyData extends PktBodyVariable
{
	private int len;
	
	protected PktBodyData(int type, Properties props, boolean isNative)
	{
		super(type, isNative);
		len = 0;
	}

	private PktBodyData(Properties props, boolean isNative) {
		this(257, props, isNative);
	}
	
	public static PktBody create(Properties props) { return new PktBodyData(props, true); }
	public static PktBody create() { return PktBodyData.create(null); }

	@Override
	public int doGetSerializedLength() { return len; }
	
	@Override
	protected void postDeserialize(int len) { this.len = len; }

	@Override
	protected boolean isResettable() { return true; }

	/**
	 * Assigning len inside the call keeps the field and the buffer length equal, so
	 * doGetSerializedLength reports what was set.
	 */
	public final void setBufferLength(int len) { this.buffer.setLength(this.len = len); }
	public final int getBufferLength() { return len; }
	public final ByteBuffer getBufferForRead() { return buffer.getBufferForRead();	}
	public final ByteBuffer getBufferForWrite() { return buffer.getBufferForWrite(); }
	
    public final String toString() {
    	return "<len=" + getBufferLength() + ">";
    }	
}
