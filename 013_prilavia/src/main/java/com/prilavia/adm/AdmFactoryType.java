package com.prilavia.adm;

/**
 * Base class for the types a factory creates (entities, messages and collections): a scoped type
 * with the factory it belongs to and its id within that factory.
 */
public abstract class AdmFactoryType extends AdmScopedType {
	private final AdmFactory factory;
	private final int id;

	/**
	 * The id is the type's number within the given factory; two types of different factories may
	 * share an id.
	 */
	protected AdmFactoryType(
		final AdmModel model,
		final String namespace,
		final String name,
		final AdmFactory factory,
		final int id ) throws EAdmException {
		super( model, namespace, name );
		this.factory = factory;
		this.id = id;
	}

	public final AdmFactory getFactory(  ) {
		return this.factory;
	}

	public final int getId(  ) {
		return this.id;
	}

	/**
	 * @return the name of the interface generated for the type (see AdmGenerator.interfaceName)
	 */
	public static String interfaceName( final AdmFactoryType type ) {
		return AdmGenerator.interfaceName( type );
	}

	/**
	 * Whether the generated class is final; it is by default.
	 */
	public boolean isFinal(  ) {
		// AdmJsonGenerator writes "final " before "public class" only while this returns true, so
		// subclasses override it to make the generated class extendable.
		return true;
	}
}
