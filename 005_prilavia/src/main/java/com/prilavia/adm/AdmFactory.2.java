package com.prilavia.adm;
import java.util.Iterator;

public final class AdmFactory extends AdmDocumentedType
{
	final int getDeprecatedTypeCount(boolean onlyMessages)
	{
		int deprecatedTypes = 0;
		for(final Iterator<AdmFactoryType> iter = typeIterator(); iter.hasNext();) {
			final AdmFactoryType type = iter.next();
			if (type.isDeprecated()) {
				if ((!onlyMessages || type instanceof AdmMessage)) {
					deprecatedTypes++;
				}
			}
		}
		return deprecatedTypes;
	}

	final int getMessageCount()
	{
		int numMessages = 0;
		for(final Iterator<AdmFactoryType> iter = typeIterator(); iter.hasNext();) {
			final AdmFactoryType type = iter.next();
			if (type instanceof AdmMessage) {
				numMessages++;
			}
		}
		return numMessages;
	}

	
	private final void writeObjectFactoryMethodsXbuf2(
		AdmFactoryType type,
		AdmSourceCodeBuilder jcb
	) {
		if (type instanceof AdmEntity) {
			AdmEntity entity = (AdmEntity)type;
			jcb.last().appendln("    final private static ThreadLocal<" + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument> _" + AdmGenerator.toFirstLetterLowercase(entity.getName()) + "PoolGetArgument = new ThreadLocal<" + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument>() {");
			jcb.last().appendln("        @Override");
			jcb.last().appendln("        final protected " + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument initialValue() {");
			jcb.last().appendln("            return new " + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument();");
			jcb.last().appendln("        }");
			jcb.last().appendln("    };");
		}

		if (type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(int, id)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id) {");
			jcb.last().appendln("        final " + type.getJavaTypeName() + "." + type.getName() + "PoolFactoryItemCreateArgument arg = _" + AdmGenerator.toFirstLetterLowercase(type.getName()) + "PoolGetArgument.get();");
			jcb.last().appendln("        final " + type.getJavaTypeName() + " val = " + type.getName() + "._entityPool.get(arg.init(id));");
			jcb.last().appendln("        if (!arg.wasCreated) val.undispose(id);");
			jcb.last().appendln("        if (grid >= 0) {");
			jcb.last().appendln("            val.setGraphId(grid);");
			jcb.last().appendln("        }");
			jcb.last().appendln("        return val;");
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(int)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final int grid) {");
			if (type instanceof AdmMessage) {
				jcb.last().appendln("        return create" + type.getName() + "(grid, null);");
			}
			else {
				jcb.last().appendln("        final " + type.getJavaTypeName() + " val = create" + type.getName() + "(grid, null);");
				jcb.last().appendln("        val.ensureId();");
				jcb.last().appendln("        return val;");
			}
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			// serialization
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromJson(int, String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromJson(final int grid, final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "(grid).deserializeFromJson(json);");
			jcb.last().appendln("    }");
			jcb.last().appendln("");
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromRawJson(int, String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromRawJson(final int grid, final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "(grid).deserializeFromRawJson(json);");
			jcb.last().appendln("    }");
		}
		else if (type instanceof AdmCollection) {
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			jcb.last().appendln("        return new " + type.getName() + "(id);");
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create()'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "() {");
			jcb.last().appendln("        return create" + type.getName() + "(new %{com.eaio.uuid.UUID}());");
			jcb.last().appendln("    }");

			// no deserialization factory methods are written for collections
		}
		else {
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			jcb.last().appendln("        final " + type.getJavaTypeName() + "." + type.getName() + "PoolFactoryItemCreateArgument arg = _" + AdmGenerator.toFirstLetterLowercase(type.getName()) + "PoolGetArgument.get();");
			jcb.last().appendln("        final " + type.getJavaTypeName() + " val = " + type.getName() + "._entityPool.get(arg.init(id));");
			jcb.last().appendln("        if (!arg.wasCreated) val.undispose(id);");
			jcb.last().appendln("        return val;");
			jcb.last().appendln("    }");
			jcb.last().appendln("");


			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create()'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "() {");
			if (type instanceof AdmMessage) {
				jcb.last().appendln("        return create" + type.getName() + "(null);");
			}
			else {
				jcb.last().appendln("        final " + type.getJavaTypeName() + " val = create" + type.getName() + "(null);");
				jcb.last().appendln("        val.ensureId();");
				jcb.last().appendln("        return val;");
			}
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			// serialization
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromJson(String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromJson(final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "().deserializeFromJson(json);");
			jcb.last().appendln("    }");
			jcb.last().appendln("");
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromRawJson(String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromRawJson(final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "().deserializeFromRawJson(json);");
			jcb.last().appendln("    }");
		}
	}
}
