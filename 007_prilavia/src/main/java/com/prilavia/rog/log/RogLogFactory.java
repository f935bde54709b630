/*
 * Builds the log's query engine and field resolver by loading implementation classes by name, and
 * passes log creation through to RogLog.create.
 */
package com.prilavia.rog.log;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.ods.OdsException;
import com.prilavia.query.QueryException;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.rog.RogObject;

import java.lang.reflect.Method;
import java.util.Properties;

public class RogLogFactory extends RogObject {
    private static final IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
    private static Class<? extends RogLogQueryEngine> queryEngineImplClass;


    /**
     * The class name comes from the Class property of the /ods/providers/roglog config entity,
     * defaulting to the built-in implementation. The loaded class is cached in a static field, but
     * each call returns a new instance, and any failure is wrapped in a QueryException.
     */
    public static RogLogQueryEngine createQueryEngine() throws QueryException {
        try {
            if (queryEngineImplClass == null) {
                String clazz = "com.prilavia.rog.impl.log.RogLogQueryEngineImpl";
                IConfigSimpleEntity entity = repo.getSimpleEntity("/ods/providers/roglog");
                if (entity != null) {
                    clazz = entity.getProperty("Class", "com.prilavia.rog.impl.log.RogLogQueryEngineImpl");
                }
                queryEngineImplClass = (Class<? extends RogLogQueryEngine>)Class.forName(clazz);
            }
            return queryEngineImplClass.newInstance();
        } catch (Exception e) {
            throw new QueryException("Error creating query engine", e);
        }
    }

    public static RogLog createLog(String name) throws OdsException {
        // Null properties are passed on to RogLog.create.
        return createLog(name, null);
    }

    public static RogLog createLog(String name, Properties props) throws OdsException {
        return RogLog.create(name, props);
    }

    public static <REC> IdxFieldResolver<REC> createFieldResolver() {
        try {
            // The resolver comes from invoking the class's static no-argument get method
            // reflectively, with null as the target; any failure surfaces as a QueryException.
            Class<? extends IdxFieldResolver<REC>> clazz = (Class<? extends IdxFieldResolver<REC>>)Class.forName("com.prilavia.rog.impl.log.RogLogQueryFieldResolver");
            Method instanceGetter = clazz.getDeclaredMethod("get");
            return (IdxFieldResolver<REC>) instanceGetter.invoke(null);
        } catch (Exception e) {
            throw new QueryException("Could not create IdxFieldResolver", e);
        }
    }

}
