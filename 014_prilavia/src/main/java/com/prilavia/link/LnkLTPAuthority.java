package com.prilavia.link;

import cern.colt.bitvector.BitVector;

import com.prilavia.config.Config;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * This is a singleton class, using the static method to obtain an instance. Is used to allocate and release LTP 
 * values, as well as to map configured static LTPs to their numbers. A valid LTP value lies between 1 - 255 decimal.
 * LTP value zero is reserved and never allocated.
 * </p>
 * <p>
 * All allocation/release methods are thread-safe.
 * </p>
 */
public final class LnkLTPAuthority extends LnkObject
{
    /**
     * Bit i set means LTP value i is in use; bit 0 is set at startup so it is never handed out.
     */
    private final BitVector ltpVector;
    /**
     * Marks only the values taken by static LTPs, so release() can refuse them; every bit set here
     * is also set in ltpVector.
     */
    private final BitVector ltpVectorStatic;

    // map of static LTP names to static LTP objects
    private final Map<String, StaticLTP> ltpTable = new HashMap<String, StaticLTP>();

    /**
     * Class associating a name (from configuration) with an LTP number
     */
    private final class StaticLTP
    {
        final String name;
        final short  val;

        StaticLTP(String name, short val)
        {
            this.name = name;
            this.val = val;
        }
    }

    // singleton instance
    private final static LnkLTPAuthority instance = new LnkLTPAuthority();

    // maximum valid LTP value
    public static final short MAX_LTP = (short)255;

    /**
     *  Default constructor for this singleton object
     */
    private LnkLTPAuthority()
    {
        super(null);
        
        Config.setTraceLevel(tracer, "nv.link.ltpauthority.trace");

        // Sized MAX_LTP + 1 = 256 bits so indexes 0..255 map directly to LTP values with no
        // offset.
        this.ltpVector = new BitVector(MAX_LTP + 1);
        this.ltpVectorStatic = new BitVector(MAX_LTP + 1);
        // Runs from the constructor, which is reached through the static instance initializer, so
        // the static set is fixed before any alloc() call.
        this.initStatic();
    }

    /**
     * Returns the singleton instance of LTPAuthority
     * 
     * @return the singleton instance of LTPAuthority
     */
    public static LnkLTPAuthority getInstance()
    {
        return LnkLTPAuthority.instance;
    }

    /**
     *  Loads the static LTP configuration and sets-aside the listed LTP values
     */
    private final void initStatic()
    {
        // LTP 0 is always reserved - number allocation starts at 1
        this.ltpVector.put(0, true);
        // Marking 0 as static as well makes release((short)0) fail its range check rather than
        // free the reserved value.
        this.ltpVectorStatic.put(0, true);

        IConfigRepository repo = Config.getRepository();

        // When no "/ltps" container exists, no value other than 0 is reserved and every value from
        // 1 to 255 is open to alloc().
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/ltps");

        if(container != null)
        {
            Iterator<IConfigSimpleEntity>  iterator = container.iterator();

            while(iterator.hasNext())
            {
                IConfigSimpleEntity entity = iterator.next();

                tracer.log("Loading config info for static LTP '" + entity.getName() + "'...", Tracer.Level.VERBOSE);
                String ltpStr = entity.getProperty("LTP", null);
                if(ltpStr != null)
                {
                    // A non-numeric LTP property throws NumberFormatException here, which escapes
                    // the constructor and fails class initialization.
                    short ltp = Short.parseShort(ltpStr);

                    // check if the value is valid
                    if(ltp > 0 && ltp <= LnkLTPAuthority.MAX_LTP)
                    {
                        // Duplicate values across entities: the first entity seen keeps the value
                        // and later ones are skipped with a warning.
                        if(!this.ltpVector.get(ltp))
                        {
                            this.ltpVector.put(ltp, true);
                            this.ltpVectorStatic.put(ltp, true);
                            // Keyed by entity name, so getStatic() only finds entries that passed
                            // both the range and duplicate checks.
                            this.ltpTable.put(entity.getName(), new StaticLTP(entity.getName(), ltp));
                            tracer.log("...success (ltp=" + ltp + ")", Tracer.Level.VERBOSE);
                        }
                        else
                        {
                            tracer.log("LTP value [ltp=" + ltp + "] configured for static LTP '"
                                       + entity.getName() + "' has already been taken. The static LTP will not be loaded." , 
                                       Tracer.Level.WARNING);
                        }
                    }
                    else
                    {
                        tracer.log("Invalid LTP value [ltp=" + ltp + "] configured for static LTP '"
                                   + entity.getName() + "'. The static LTP will not be loaded.", Tracer.Level.WARNING);
                    }
                }
                else
                {
                    tracer.log("The LTP configuration entity '" + entity + "' needs to specify the LTP number. " + 
                              "The static LTP represented by that entity will not be loaded.", Tracer.Level.WARNING);
                }
            }
        }
        else
        {
            tracer.log("No static LTPs configured.", Tracer.Level.VERBOSE);
        }
    }

    
    /**
     * Allocates an LTP value
     * @return the LTP
     * @throws ELnkNoMoreLTPException if there are no more LTPs available to allocate
     */
    public final short alloc() throws ELnkNoMoreLTPException
    {
        short ltp;

        // ltpVector is the lock shared by alloc() and release(); ltpTable is written only during
        // construction and read without locking.
        synchronized(this.ltpVector)
        {
            // Searches indexes 1 to 255 inclusive for the first clear bit; -1 means every value is
            // taken. With 1..3 in use, this returns 4.
            ltp = (short)this.ltpVector.indexOfFromTo(1, MAX_LTP, false);
            if(ltp == -1)
            {
                throw new ELnkNoMoreLTPException();
            }

            // The bit is set under the same lock as the search, so two threads can never receive
            // the same value.
            this.ltpVector.put(ltp, true);
        }

        return ltp;
    }

    /**
     * Gets an LTP value associated with a static LTP as given by its name from the configuration. 
     * @param name - the name of a static LTP object registered in configuration
     * @return the LTP
     * @throws ELnkInvalidStaticLTPException if the name given is not a valid static LTP object
     */
    public final short getStatic(String name) throws ELnkInvalidStaticLTPException
    {
        // No lock is taken; the table is filled once in the constructor and not changed
        // afterwards.
        StaticLTP ltp = this.ltpTable.get(name);
        if(ltp != null)
        {
            return ltp.val;
        }
        throw new ELnkInvalidStaticLTPException(name);
    }

    /**
     * Releases an LTP
     * @param ltp - the LTP
     * @throws IllegalArgumentException if <code>ltp</code> is not in the range 1 - 255, or you try to release a static LTP
     */
    public final void release(short ltp)
    {
        synchronized(this.ltpVector)
        {
            // The range check runs before the vector lookup, so an out-of-range value is never
            // used as an index.
            if(ltp < 1 || ltp > MAX_LTP)
            {
                throw new IllegalArgumentException("ltp must be between 1 and " + MAX_LTP + " inclusive");
            }

            if(this.ltpVectorStatic.get(ltp))
            {
                throw new IllegalArgumentException("cannot release static LTP [" + ltp + "]");
            }

            // Releasing a value that is already free only clears the bit again and raises no
            // error.
            this.ltpVector.put(ltp, false);
        }
    }
}
