/*
 * Lays out one variable-length subheader over the inherited buffer and reads and writes its fields
 * in place by fixed offsets. The layout is version, opcode, semantic, triggers, a 4-byte timeout,
 * 4-byte flags, a 2-byte key length, and then the key bytes. initialize must run before any
 * accessor, because it sets the offsets. The key is also cached as bytes plus a length. After
 * deserialization only the length is read, and the bytes are decoded on the first getKey. Equality
 * and hashing use the key, ignoring case.
 */
package com.prilavia.pkt;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * @exclude 
 * A subheader for HSPACE use
 */
public final class PktSubheaderHSpace extends PktSubheaderVariable
{
    private final static byte V1 = 1;
    
    /**
     * Current version
     */
    private final static byte VERSION = V1;

    // field positions
    private int VERSION_POS;
    /**
     * These offsets are zero until updateFieldOffsets runs, so an accessor used before initialize
     * would read or write at byte 0.
     */
    private int OPCODE_POS;
    private int SEMANTIC_POS;
    private int TRIGGERS_POS;
    private int TIMEOUT_POS;
    private int FLAGS_POS;
    private int KEYLEN_POS;
    private int KEY_POS;

    /**
     * keyLen is the cached byte count behind doGetSerializedLength; key holds the UTF-8 bytes and
     * stays null until setKey or a full load from the buffer.
     */
    private short keyLen;
    private byte[] key;

    /**
     * Codes 0 to 7 are the only values setOpCode accepts.
     */
    public static final byte OPCODE_NONE = 0;
    public static final byte OPCODE_PUT = 1;
    public static final byte OPCODE_GET = 2;
    public static final byte OPCODE_GETCANCEL = 3;    
    public static final byte OPCODE_POST = 4;
    public static final byte OPCODE_POSTCANCEL = 5;
    public static final byte OPCODE_REMOVE = 6;    
    public static final byte OPCODE_NOTIFY = 7;
    
    /**
     * Codes 0 to 4 are the only values setSemantic accepts.
     */
    public static final byte SEMANTIC_NONE = 0;
    public static final byte SEMANTIC_SYNC = 1;
    public static final byte SEMANTIC_PIPELINED = 2;
    public static final byte SEMANTIC_ASYNC = 3;
    public static final byte SEMANTIC_NOREPLY = 4;
    
    /**
     * Each trigger is one bit of the triggers byte, so several can be set at once; for example,
     * add plus remove gives 0x5.
     */
    public static final byte TRIGGER_NONE = 0;
    public static final byte TRIGGER_ADD = 0x1;
    public static final byte TRIGGER_UPDATE = 0x2;    
    public static final byte TRIGGER_REMOVE = 0x4;

    /**
     * Each flag is one bit of the 4-byte flags field.
     */
    public static final int FLAG_REMOVE = 0x1;
    public static final int FLAG_NO_INITIAL_IMAGE = 0x2;
    public static final int FLAG_KEYONLY = 0x4;
    
    /**
     * Constructor
     */
    private PktSubheaderHSpace(
        Properties meta
        )
    {
        super(4, false);
    }

    public static PktBody create(
        Properties meta
        )
    {
        PktSubheaderHSpace body = new PktSubheaderHSpace(meta);
        return body;
    }

    public static PktBody create()
    {
        return create(null);
    }    
    
    // update the field offsets
    private final void updateFieldOffsets(
        )
    {
        // Offsets start at 1 and are fixed. The sizes give KEYLEN_POS 13 and KEY_POS 15, which
        // matches the 13 + 2 + keyLen length.
        VERSION_POS = 1;
        OPCODE_POS = VERSION_POS + 1;
        SEMANTIC_POS = OPCODE_POS + 1;
        TRIGGERS_POS = SEMANTIC_POS  + 1;
        TIMEOUT_POS = TRIGGERS_POS + 1;
        FLAGS_POS = TIMEOUT_POS + 4;
        KEYLEN_POS = FLAGS_POS + 4;
        KEY_POS = KEYLEN_POS + 2;
    }

    /**
     * Runs only while no key is cached. With onlyOffset it stops after reading the length, so
     * deserializing does not decode the key.
     */
    private final void initKeyFromBuffer(
        boolean onlyOffset
        )
    {
        if (key==null) {
            keyLen = buffer.getShort(KEYLEN_POS);
            if (!onlyOffset) {
                // A stored length of 0 leaves key null, so getKey returns null for an empty key.
                if (keyLen==0) {
                    key = null;
                } else {
                    key = new byte[keyLen];
                    buffer.getTo(KEY_POS, key, 0, keyLen);
                }
            }
        }
    }    
    
    @Override
    public final void initialize(
        )
    {
        this.updateFieldOffsets();
    }
    
    @Override
    public final int doGetSerializedLength(
        ) 
    {
        // The 13 fixed bytes, 2 length bytes and the key; for a 5-byte key, 13 + 2 + 5 = 20.
        return (13 + (2+keyLen) );
    }
    
    @Override
    public final int getSerializedLength(
        ByteBuffer b, 
        int offset) 
    {
        // The length is read at the buffer's current position plus KEYLEN_POS; the offset argument
        // takes no part.
        return (13 + (2+b.getShort(b.position() + KEYLEN_POS)) );
    }    

    @Override
    protected final void postDeserialize(
        int len
        )
    {
        // Only keyLen is loaded here, so the serialized length is right before anyone asks for the
        // key.
        this.initKeyFromBuffer(true);
    }
    
    protected final boolean isResettable()
    {
        return true;
    }    
    
    protected final void doReset()
    {
        // Clearing the cache makes the next getKey reread from the buffer instead of returning a
        // stale key.
        this.keyLen = 0;
        this.key = null;        
        super.doReset();
    }    
    
    public final static short getLatestSubheaderVersion()
    {
        return VERSION;
    }
    
    private final void setSubheaderVersion(
        short version
        )
    {
        buffer.put(VERSION_POS, (byte)version);
    }
    
    
    public final short getSubheaderVersion(
        )
    {
        // The mask reads the version byte as unsigned, 0 to 255.
        return (short) (0xFF & buffer.get(VERSION_POS));
    }
    
    public final void setOpCode(
        byte opcode
        )
    {
        // Out-of-range codes are rejected before the buffer is touched.
        if (opcode < 0 || opcode > OPCODE_NOTIFY) throw new IllegalArgumentException("invalid opcode");
        buffer.put(OPCODE_POS, opcode);
    }
    
    public final byte getOpCode(
        )
    {
        return buffer.get(OPCODE_POS);
    }    
    
    public final void setSemantic(
        byte semantic
        )
    {
        if (semantic < 0 || semantic > SEMANTIC_NOREPLY) throw new IllegalArgumentException("invalid semantic");
        buffer.put(SEMANTIC_POS, semantic);
    }
    
    public final byte getSemantic(
        )
    {
        return buffer.get(SEMANTIC_POS);
    }
    
    public final void setAddTrigger(
        boolean val
        )
    {
        // Read-modify-write on the triggers byte keeps the other trigger bits; each trigger setter
        // follows this pattern.
        byte triggers = buffer.get(TRIGGERS_POS);
        if (val) {
            triggers |= TRIGGER_ADD;
        } else {
            triggers &= ~TRIGGER_ADD;
        }
        buffer.put(TRIGGERS_POS, triggers);
    }
    
    public final void setUpdateTrigger(
        boolean val
        )
    {
        byte triggers = buffer.get(TRIGGERS_POS);
        if (val) {
            triggers |= TRIGGER_UPDATE;
        } else {
            triggers &= ~TRIGGER_UPDATE;
        }
        buffer.put(TRIGGERS_POS, triggers);
    }   
    
    public final void setRemoveTrigger(
        boolean val
        )
    {
        byte triggers = buffer.get(TRIGGERS_POS);
        if (val) {
            triggers |= TRIGGER_REMOVE;
        } else {
            triggers &= ~TRIGGER_REMOVE;
        }
        buffer.put(TRIGGERS_POS, triggers);
    }    
    
    public final void setTriggers(
        byte triggers
        )
    {
       // The whole byte is written as given, with no check on unused bits.
       buffer.put(TRIGGERS_POS, triggers);
    }
    
    public final byte getTriggers(
        )
    {
        return buffer.get(TRIGGERS_POS);
    }
    
    public final void setTimeout(
        int timeout
        )
    {
        buffer.putInt(TIMEOUT_POS, timeout);
    }
    
    public final int getTimeout(
        )
    {
        return buffer.getInt(TIMEOUT_POS);
    }      
    
    public final void setFlagRemove(
        boolean val
        )
    {
        // Read-modify-write keeps the other flags; for example, setting remove and then key-only
        // leaves 0x5. The other flag setters follow the same steps.
        int flags = buffer.getInt(FLAGS_POS);
        if (val) {
            flags |= FLAG_REMOVE;
        } else {
            flags &= ~FLAG_REMOVE;
        }
        buffer.putInt(FLAGS_POS, flags);
    }
    
    public final void setFlagNoInitialImage(
            boolean val
            )
    {
        int flags = buffer.getInt(FLAGS_POS);
        if (val) {
            flags |= FLAG_NO_INITIAL_IMAGE;
        } else {
            flags &= ~FLAG_NO_INITIAL_IMAGE;
        }
        buffer.putInt(FLAGS_POS, flags);
    }    
    
    public final void setFlagKeyOnly(
        boolean val
        )
    {
    	int flags = buffer.getInt(FLAGS_POS);
    	if (val) {
    	    flags |= FLAG_KEYONLY;
    	} else {
    	    flags &= ~FLAG_KEYONLY;
    	}
    	buffer.putInt(FLAGS_POS, flags);
    }
    
    public final void setFlags(
        int flags
        )
    {
        buffer.putInt(FLAGS_POS, flags);
    }        
    
    public final boolean getFlagRemove(
        )
    {
        return (buffer.getInt(FLAGS_POS) & FLAG_REMOVE)==FLAG_REMOVE;
    }
    
    public final boolean getFlagNoInitialImage(
            )
    {
        return (buffer.getInt(FLAGS_POS) & FLAG_NO_INITIAL_IMAGE)==FLAG_NO_INITIAL_IMAGE;
    }   
    
    public final boolean getFlagKeyOnly(
        )
    {
        return (buffer.getInt(FLAGS_POS) & FLAG_KEYONLY) == FLAG_KEYONLY;
    }
    
    public final int getFlags(
        )
    {
        return buffer.getInt(FLAGS_POS);
    }
    
    public final void setKey(
        String key
        )
    {
        // A null key stores length 0 and writes no key bytes.
        if (key==null) {
            this.key = null;
            this.keyLen = 0;
        } else {
            try {
                this.key = key.getBytes("UTF-8");
                // The byte length is cast to 16 bits, so a key longer than 32767 bytes does not
                // keep its true length.
                this.keyLen = (short) this.key.length;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        
        // update positions        
        updateFieldOffsets();
        
        // put values
        buffer.putShort(KEYLEN_POS, this.keyLen);
        // Only the length field is rewritten when the key is null; bytes beyond it stay as they
        // were.
        if (this.key!=null) {
            buffer.putFrom(KEY_POS, this.key, 0, this.keyLen);
        }
    }
    
    public final String getKey(
        )
    {
        // Decodes lazily. After deserialization only keyLen is cached, so the bytes are loaded
        // here on first use.
        if (key==null) {
            this.initKeyFromBuffer(false);
        }
        
        if (key==null) {
            return null;
        } else {        
            try {           
                return new String(key,"UTF-8"); 
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }    
    
    @Override
    public final void initializeBuffer(
        )
    {
        // During deserialization the version read from the input is kept; otherwise the current
        // version is stamped.
        if (!inDeserialize) {
            this.setSubheaderVersion(VERSION);
        }
    }  
    
    @Override
    public final String toString(
        )
    {
        return "HSPACE{"
            + this.getSubheaderVersion() + " "
            + this.getOpCode() + " "
            + this.getSemantic() + " "
            + this.getTriggers() + " "
            + this.getTimeout() + " "            
            + this.getFlags() + " "            
            + this.getKey() + "}";
    }
    
    public final boolean equals(
        Object obj
        )
    {
        // The argument is cast without a type check. Two null keys are equal, one null key is not
        // equal to a non-null key, and other keys compare ignoring case.
        String k = getKey();
        String other = ((PktSubheaderHSpace)obj).getKey();
        if (k==null || other==null) {
            return k==other;
        }
        return (k.compareToIgnoreCase(other)==0);
    }
    
    public final int hashCode(
        )
    {
        // The hash is taken from the key string with case folded, matching equals.
        String k = getKey();
        // A null key hashes to 0, matching the null rule in equals.
        if (k==null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < k.length(); i++) {
            // Folding each char up and then down matches compareToIgnoreCase, so "Ab" and "aB"
            // both give 31*97 + 98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(k.charAt(i)));
        }
        return h;
    }
}
