/*
 * Checks the static varint32 helpers in two ways: a value written at offset 10 of a 256-byte
 * buffer must read back unchanged, and the byte count returned by syncVarint32 must equal
 * protobuf's computeRawVarint32Size. The values 0, Integer.MAX_VALUE and -1 cover the one-byte
 * case, the largest positive int and a negative int, which protobuf's raw varint32 encodes in 5
 * bytes.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;

import org.junit.Assert;
import org.junit.Test;

public final class XbufFieldTest extends UnitTest 
{
	private final void testSyncDesyncVarint32(int val)
	{
		PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
		XbufField.syncVarint32(val, buffer, 10);
		// The read uses the same offset 10 as the write, and each read gets a new
		// VarintDesyncLength.
		Assert.assertEquals(val, XbufField.desyncVarint32(buffer, 10, new XbufField.VarintDesyncLength()));
	}
	
	private final void testSyncVarint32IsSameSizeAsProtoComputeRawVarint32Size(int val)
	{
		PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
		Assert.assertEquals(
				XbufField.syncVarint32(val, buffer, 10),
				CodedOutputStream.computeRawVarint32Size(val)
		);
	}
	
	@Test
	public final void testSyncDesyncVarint32()
	{
		testSyncDesyncVarint32(0);
		testSyncDesyncVarint32(Integer.MAX_VALUE);
		testSyncDesyncVarint32(-1);
	}
	
	@Test
	public final void testSyncVarint32IsSameSizeAsProtoComputeRawVarint32Size()
	{
		testSyncVarint32IsSameSizeAsProtoComputeRawVarint32Size(0);
		testSyncVarint32IsSameSizeAsProtoComputeRawVarint32Size(Integer.MAX_VALUE);
		testSyncVarint32IsSameSizeAsProtoComputeRawVarint32Size(-1);
	}
}
