/*
 * Fills an object's Configured fields and single-argument void setters from runtime properties,
 * looked up by each annotation's property key and falling back to the annotation's default value.
 * populate handles fields first and then methods, across everything UtlReflection collects for the
 * object's class. Final or static fields, non-void setters and setters without exactly one
 * parameter are rejected, as is a required property with neither a runtime value nor a default.
 * Failures other than CliException are wrapped in one.
 */
package com.prilavia.cli;

import com.prilavia.ci.XRuntime;
import com.prilavia.cli.annotations.Configured;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlReflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;

public class ConfigInjector {

    private final Object configuredObj;

    private ConfigInjector(Object obj) throws CliException
    {
        this.configuredObj = obj;
    }

    /**
     * Only wraps the target; nothing is read until populate runs.
     */
    public static ConfigInjector createInjector(Object targetObject) throws CliException
    {
        return new ConfigInjector(targetObject);
    }

    public final void populate() throws CliException {
        try {
            Class<?> clazz = configuredObj.getClass();
            Collection<Field> fieldList = UtlReflection.collectAllFields(clazz);
            for (Field field : fieldList) {
                Configured cfgAnn = field.getAnnotation(Configured.class);
                if (cfgAnn == null) continue;
                else {
                    // final fields are never set
                    if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL)
                        throwException("Configured field must not be final", cfgAnn, clazz, field.getName());

                    // static fields are never set
                    if ((field.getModifiers() & Modifier.STATIC) == Modifier.STATIC)
                        throwException("Configured field must not be static", cfgAnn, clazz, field.getName());

                    // Values go through FieldValueApplier, the same path the command line uses for
                    // fields, and the field's accessible flag is restored afterwards.
                    Object cfgVal = getCfgValue(cfgAnn, clazz, field, null);
                    boolean wasAccessible = field.isAccessible();
                    field.setAccessible(true);
                    new FieldValueApplier(configuredObj, field).applyParsedValue(cfgVal);
                    field.setAccessible(wasAccessible);

                }
            }
            Collection<Method> methodList = UtlReflection.collectAllMethods(clazz);
            for (Method method : methodList) {
                Configured cfgAnn = method.getAnnotation(Configured.class);
                if (cfgAnn != null) {
                    if (method.getReturnType() != Void.TYPE)
                        throwException("Configured setter must return void", cfgAnn, clazz, method.getName());
                    if (method.getParameterTypes().length != 1) {
                        throwException("Configured setter must have exactly one argument", cfgAnn, clazz, method.getName());
                    }
                    Object cfgVal = getCfgValue(cfgAnn, clazz, null, method);
                    // Setter values are converted by UtlDataTypes to the type of the single
                    // parameter before the call.
                    cfgVal = UtlDataTypes.convert(method.getParameterTypes()[0], cfgVal);
                    boolean wasAccessible = method.isAccessible();
                    method.setAccessible(true);
                    method.invoke(configuredObj, cfgVal);
                    method.setAccessible(wasAccessible);
                }
            }
        } catch (CliException e) {
            throw e;
        } catch (Throwable t) {
            // Wraps reflection and conversion failures, while CliExceptions raised above pass
            // through unchanged.
            throw new CliException(t);
        }
    }

    /**
     * A null runtime value falls back to the default. When the property is required and the
     * default is the unset marker "<null>", it fails, naming the field or, if one is given, the
     * method.
     */
    private Object getCfgValue(Configured cfgAnn, Class<?> clazz, Field field, Method method) throws CliException {
        Object cfgVal = XRuntime.getValue(cfgAnn.property());
        if (cfgVal == null) {
            cfgVal = cfgAnn.defaultValue();
            if (cfgAnn.required() && "<null>".equals(cfgVal)) {
                String pName = null;
                if (field != null) pName = field.getName();
                if (method != null) pName = method.getName();
                throwException("Configured property required but no value found", cfgAnn, clazz, pName);
            }
        }
        return cfgVal;
    }

    /**
     * Always throws; the message joins the property key with Class.member for the failing element.
     */
    private void throwException(String msg, Configured cfgAnn, Class<?> clazz, String pName) throws CliException {
        throw new CliException(msg + " (" + cfgAnn.property() + "): " + clazz.getName() + "." + pName);
    }
}
