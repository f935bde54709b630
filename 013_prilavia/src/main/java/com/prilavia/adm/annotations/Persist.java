/*
 * Marks a type or field as persisted under a required numeric id. Retention is CLASS, so it is
 * visible to annotation processing but not through runtime reflection.
 */
package com.prilavia.adm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({
    java.lang.annotation.ElementType.TYPE, ElementType.FIELD
})
public @interface Persist {

    public int id();

    public int factoryId() default 0;

    public String factoryName() default "ObjectFactory";

    public boolean transactional() default true;
}
