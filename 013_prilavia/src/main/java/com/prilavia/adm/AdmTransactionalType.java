package com.prilavia.adm;

/**
 * <p>
 * Base class for transactional types within a assembly. For transactional types, transaction semantics can be requested in their model file definition.
 * 
 * 
 */
public abstract class AdmTransactionalType extends AdmFactoryType {
	/**
	 * Transaction semantics.
	 */
	private final boolean transactional;

	/**
	 * Protected constructor initializes common composite type properties.
	 * 
	 * @param name          the assembly name
	 * @param namespace     the namespace within a java path syntax
	 * @param factory       the factory type
	 * @param id            id
	 * @param transactional transaction semantics
	 */
	protected AdmTransactionalType(
		final AdmModel model,
		final String namespace,
		final String name,
		final AdmFactory factory,
		final int id,
		final boolean transactional ) throws EAdmException {
		// Validation of the factory and id is done by AdmFactoryType and may throw EAdmException.
		super( model, namespace, name, factory, id );
		// This is fixed at construction and cannot change afterwards.
		this.transactional = transactional;
	}

	/**
	 * Returns true if transaction semantics are requested.
	 * 
	 * @return true if transaction semantics are requested
	 */
	public final boolean isTransactional(  ) {
		return this.transactional;
	}

	/**
	 * Returns true if this is a message type; types that deal with messages override this.
	 * 
	 * @return false
	 */
	public boolean isMessage(  ) {
		return false;
	}
}
