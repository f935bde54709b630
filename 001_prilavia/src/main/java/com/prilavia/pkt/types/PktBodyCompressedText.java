/*
 * Stores a text body in deflate-compressed form inside the backing buffer, under type code 263. It
 * overrides the superclass hooks: toBackingBuffer compresses the text bytes in memory, writes them
 * at TEXT_POS and returns the compressed size. fromBackingBuffer reads that many bytes back from
 * TEXT_POS and inflates them. Any IOException is rethrown unchecked.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

public final class PktBodyCompressedText extends PktBodyText
{
	private PktBodyCompressedText(Properties props, boolean direct) {
		super(263, props, direct);		
	}
	
	public static PktBody create(Properties props) { return new PktBodyCompressedText(props, false); }
	public static PktBody create() { return PktBodyCompressedText.create(null); }

	@Override
	protected final int toBackingBuffer(byte[] text)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();		
		DeflaterOutputStream compresser = new DeflaterOutputStream(baos);		
		try {
			compresser.write(text, 0, text.length);			
			// finish writes the remaining deflate data and the stream trailer into baos; without
			// it the copied bytes would be an incomplete stream.
			compresser.finish();
			compresser.flush();
			byte compressedBytes[] = baos.toByteArray();
			buffer.putFrom(TEXT_POS, compressedBytes, 0, compressedBytes.length);                
			// The compressed size is returned rather than text.length, and this count is what
			// fromBackingBuffer needs as textLen.
			return compressedBytes.length;			
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				compresser.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected final byte[] fromBackingBuffer(int textLen) {
		byte compressed[] = new byte[textLen];
		buffer.getTo(TEXT_POS, compressed, 0, textLen);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();		
		InflaterOutputStream decompresser = new InflaterOutputStream(baos);
		try {
			decompresser.write(compressed, 0, compressed.length);			
			// finish pushes all pending inflated output into baos before toByteArray reads it.
			decompresser.finish();
			decompresser.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				decompresser.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}		
	}
}
