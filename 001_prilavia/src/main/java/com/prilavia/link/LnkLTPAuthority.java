package com.prilavia.link;

import cern.colt.bitvector.BitVector;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The LTP authority from which link usable LTPs can be obtained on this machine. The
 * following 2 types of LTPs are supported:
 * 
 * <ul><li><b>Allocated LTPs</b> These LTPs are obtained with {@link #alloc()} and
 * returned with {@link #release(short)}.
 * </li><li><b>Static LTPs</b> These LTPs are loaded by name from the local configuration
 * repository during startup of the <tt>LnkLTPAuthority</tt> singleton and cannot be released.
 * </li></ul>
 */
public final class LnkLTPAuthority extends LnkObject { 

	/**
	 * This pairs a configured name with its LTP value. Entries are created only from the local
	 * configuration at startup.
	 */
	private final class StaticLTP {		
		final String name;
		final short val;
		
		StaticLTP(String name, short val) {
			this.name = name;
			this.val = val;
		}
	}
	
	private final BitVector ltpVector;
	private final BitVector ltpVectorStatic;
	private final Map<String,StaticLTP> ltpTable = new HashMap<String,StaticLTP>();
	private static final LnkLTPAuthority instance = new LnkLTPAuthority();
	private LnkLTPAuthority() {
		super(null);		
		tracer.setLevel(XRuntime.getProps(), "nv.link.ltpauthority.trace");
		// There are 256 bits, one per LTP value from 0 to MAX_LTP. ltpVector marks every taken
		// LTP, and ltpVectorStatic marks those that can never be released.
		ltpVector = new BitVector(256);
		ltpVectorStatic = new BitVector(256);
		initStatic();
	}
	
	/**
	 * Get the singleton instance of the LTP authority.
	 * @return The singleton instance.
	 */
	public static LnkLTPAuthority getInstance() {
		return instance;
	}
	
	private final void initStatic() {
		// reserved 0 LTP
		ltpVector.put(0, true);
		// LTP 0 is marked both taken and static, so alloc never returns it and release rejects it.
		ltpVectorStatic.put(0, true);

		// get LTPS
		IConfigSimpleEntityContainer container;		
		final IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
		if ((container = repo.getSimpleEntityContainer("/ltps")) != null) {
			final Iterator<IConfigSimpleEntity> it = container.iterator();
			while(it.hasNext()) {
				final IConfigSimpleEntity entity = it.next();
				tracer.log("Loading config info for static LTP '" + entity.getName() + "'...", Tracer.Level.VERBOSE);
				
				String ltpStr;
				short ltp;
				if ((ltpStr = entity.getProperty("LTP", null)) != null) {
					// A value that is not a number makes parseShort throw, which aborts
					// construction of the singleton.
					ltp = Short.parseShort(ltpStr);
					if (ltp > 0 && ltp <= MAX_LTP) {
						// When two entries configure the same value, the first one loaded wins and
						// later ones are skipped with a warning.
						if (!ltpVector.get(ltp)) {
							ltpVector.put(ltp, true);
							ltpVectorStatic.put(ltp, true);
							ltpTable.put(entity.getName(), new StaticLTP(entity.getName(), ltp));
							tracer.log("...success (ltp=" + ltp + ")", Tracer.Level.VERBOSE);
						} else {
							tracer.log(
								"LTP value [ltp=" + ltp + "] configured for static LTP '" + entity.getName() + "' has already been taken. The static LTP will not be loaded." , 
								Tracer.Level.WARNING
							);
						}					
					} else {
						tracer.log(
							"Invalid LTP value [ltp=" + ltp + "] configured for static LTP '" + entity.getName() + "'. The static LTP will not be loaded." , 
							Tracer.Level.WARNING
						);							
					}
				} else {
					tracer.log(
						"The LTP configuration entity '" + entity + "' needs to specify the LTP number. The static LTP represented by that entity will not be loaded." , 
						Tracer.Level.WARNING
					);					
				}
			}
		} else {
			tracer.log("No static LTPs configured.", Tracer.Level.VERBOSE);
		}
	}

	/**
	 * Maximum allowable LTP.
	 */
	public static final short MAX_LTP = 255;
	
	/**
	 * Get the next available LINK usable LTP.
	 * @return The next available LINK usable LTP
	 * @throws ELnkNoMoreLTPException Thrown if no more LTPs are available.
	 */
	public final short alloc() throws ELnkNoMoreLTPException {
		short ltp;
		synchronized(ltpVector) {
			// This takes the lowest free LTP from 1 to 255, for example 3 when 0, 1 and 2 are
			// taken. -1 means every bit is set.
			if ((ltp = (short)ltpVector.indexOfFromTo(1, MAX_LTP, false)) == -1) {
				throw new ELnkNoMoreLTPException();
			}
			ltpVector.put(ltp, true);
		}
		return ltp;
	}
	
	/**
	 * Get the static LTP val for the LTP with the given name.
	 * 
	 * @param name The name of the static message for which the LTP name is required.
	 * @return the static LTP value for the static message with the given name.
	 * @throws ELnkInvalidStaticLTPException Thrown if no LTP is mapped to the given name. 
	 */
	public final short getStatic(String name) throws ELnkInvalidStaticLTPException {
		// Static names are read without a lock, because ltpTable is filled only in the
		// constructor.
		final StaticLTP ltp = ltpTable.get(name);
		if (ltp != null) {
			return ltp.val;
		} else {
			throw new ELnkInvalidStaticLTPException(name);
		}
	}
		
	/**
	 * Release the given LTP so that is can be reused. Static allocated
	 * LTPs cannot be release (attempt to do so results in a runtime exception).
	 * 
	 * @param ltp The LTP to release
	 */
	public final void release(short ltp) {
		synchronized(ltpVector) {
			// The range check runs before the bit lookup, so out-of-range values are rejected with
			// an exception instead of being looked up in the bit vectors.
			if (ltp < 1 || ltp > 255) {
				throw new IllegalArgumentException("ltp must be between 1 and 255 inclusive");
			}				
			if (ltpVectorStatic.get(ltp)) {
				throw new IllegalArgumentException("cannot release static LTP [" + ltp + "]"); 
			}				
			// Releasing an LTP that is not allocated just clears an already clear bit.
			ltpVector.put(ltp, false);
		}
	}	
}
