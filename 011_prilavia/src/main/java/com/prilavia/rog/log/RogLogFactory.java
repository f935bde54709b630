package com.prilavia.rog.log;

import com.prilavia.config.Config;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.ods.OdsException;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.rog.RogObject;

import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Factory for creating RogLog objects
 */
public class RogLogFactory extends RogObject {

    private static final IConfigRepository repo = Config.getRepository();
    /**
     * Resolved lazily on the first call and never reset. A later change to the configured class is
     * not picked up.
     */
    private static Class<? extends RogLogQueryEngine> queryEngineImplClass = null;
    /**
     * Creates a roglog query engine using the configured implementation
     *
     * @return the roglog query engine
     */
    @SuppressWarnings("unchecked")
    public static RogLogQueryEngine createQueryEngine() throws QueryException {
        try {
            if (queryEngineImplClass == null) {
                // Built-in implementation. It is used unless the /ods/providers/roglog config
                // entity supplies a "Class" property.
                String clazz = "com.prilavia.rog.impl.log.RogLogQueryEngineImpl";
                IConfigSimpleEntity entity = repo.getSimpleEntity("/ods/providers/roglog");
                if(entity != null) {
                    clazz = entity.getProperty("Class", clazz);
                }
                queryEngineImplClass = (Class<? extends RogLogQueryEngine>) Class.forName(clazz);
            }
            // Returns a new engine on every call, so the class needs an accessible no-arg
            // constructor. Any failure is rethrown as QueryException, including an unknown class,
            // a wrong type or a failing constructor.
            return queryEngineImplClass.newInstance();
        } catch (Exception e) {
            throw new QueryException("Error creating query engine", e);
        }
    }

    /**
     * Creates a new RogLog object.
     *
     * @param name the name of the log.
     * @return the log
     * @throws OdsException Thrown if a problem occurs
     */
    public static RogLog createLog(String name) throws OdsException {
        // A null props means the log is created with default properties.
        return createLog(name, null);
    }

    /**
     * Creates a new RogLog object.
     *
     * @param name the name of the log
     * @param props configuration properties, null for default properties
     * @return the log
     * @throws OdsException Thrown if a problem occurs
     */
    public static RogLog createLog(String name, Properties props) throws OdsException {
        return RogLog.create(name, props);
    }

    /**
     * Obtains the resolver through a static no-arg "get" method found by reflection; invoke(null)
     * works because the method is static. Reflection failures are wrapped in QueryException, which
     * callers need not declare.
     */
    @SuppressWarnings("unchecked")
    public static <REC> IdxFieldResolver<REC> createFieldResolver() {
        try {
            Class<? extends IdxFieldResolver<REC>> clazz = (Class<? extends IdxFieldResolver<REC>>) Class
                    .forName("com.prilavia.rog.impl.log.RogLogQueryFieldResolver");
            Method instanceGetter = clazz.getDeclaredMethod("get");
            return (IdxFieldResolver<REC>) instanceGetter.invoke(null);
        } catch (Exception e) {
            throw new QueryException("Could not create IdxFieldResolver", e);
        }
    }

}
