package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

/**
 * <tt>PktBodyCompressedText</tt> packets forms the body of the
 * {@link PktBodyTypesBase#COMPRESSED_TEXT} body type.
 * <P>
 * The <tt>COMPRESSED_TEXT</tt> body type is a simple variable length body type
 * that can the body text is internally compressed when being written and
 * stored.  External to this class the body text will appears uncompressed.
 */
public final class PktBodyCompressedText extends PktBodyText
{
    /**
     * The properties are accepted for factory symmetry but never read; type is fixed to
     * COMPRESSED_TEXT.
     */
    private PktBodyCompressedText(Properties props)
    {
        super(PktBodyTypesBase.COMPRESSED_TEXT, props);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyCompressedText} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyCompressedText(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyCompressedText} instances.
     */
    public static PktBody create() { return create(null); }

    @Override
    protected final int toBackingBuffer(byte[] text)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream compresser = new DeflaterOutputStream(baos);
        try {
            // Deflate the UTF-8 bytes; finish() must run before toByteArray() so the trailer is in
            // the output.
            compresser.write(text, 0, text.length);
            compresser.finish();
            compresser.flush();
            byte[] compressed = baos.toByteArray();
            // Only the compressed bytes go into the buffer, and their count is returned so the
            // caller stores the compressed length, not the text length.
            buffer.putFrom(TEXT_POS, compressed, 0, compressed.length);
            return compressed.length;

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
    protected final byte[] fromBackingBuffer(int textLen)
    {
        // textLen is the compressed length written by toBackingBuffer, not the decoded text
        // length.
        byte[] compressed = new byte[textLen];
        buffer.getTo(TEXT_POS, compressed, 0, textLen);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InflaterOutputStream decompresser = new InflaterOutputStream(baos);
        try {
            decompresser.write(compressed, 0, compressed.length);
            // finish() flushes all inflated bytes into baos before they are read back.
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
