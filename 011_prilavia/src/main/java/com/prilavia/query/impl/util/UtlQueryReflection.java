/*
 * Resolves the class reached by following a dotted path of accessors from a starting class.
 * Primitive results are boxed, so callers get a wrapper class instead.
 */
package com.prilavia.query.impl.util;

import com.google.common.base.Strings;
import com.google.common.primitives.Primitives;
import com.prilavia.util.UtlReflection;

import java.lang.reflect.Method;

public class UtlQueryReflection extends UtlReflection {

  public static final Class<?> getReturnType(Class<?> type, String path) {
    if (type == null) {
      return null;
    } else if (Strings.isNullOrEmpty(path)) {
      return type;
    }

    Method m;
    // A path without dots uses a single accessor lookup; a dotted path is split into segments,
    // walked from index 0.
    if (path.indexOf('.') == -1) {
      m = getNonNestedAccessor(type, path);
    } else {
      m = getAccessor(type, 0, path.split("\\."));
    }

    if (m == null) {
      return null;
    }
    Class<?> c = m.getReturnType();
    if (c != null) {
      // Primitive returns are boxed, e.g. int becomes Integer.
      if (c.isPrimitive()) {
        return Primitives.wrap(c);
      } else {
        return c;
      }
    } else {
      return c;
    }
  }

  /***
   * Returns an array of return types as the beanPath is traversed for a given type
   */
  public static Class<?>[] getBeanPathTypes(Class<?> type, String beanPath) {
    if (type == null) {
      return null;
    } else if (Strings.isNullOrEmpty(beanPath)) {
      return new Class<?>[0];
    }
    // Each element is the boxed type after one segment; e.g. "a.b" yields the return type of a's
    // getter on type, then of b's getter on that type. A missing getter anywhere makes the whole
    // result null, while an empty path gives an empty array.
    String[] accessors = beanPath.split("\\.");
    Class<?>[] rc = new Class<?>[accessors.length];
    Class<?> c = type;
    for (int i = 0; i < accessors.length; i++) {
      Method getter = getGetter(c, accessors[i]);
      if (getter == null) {
        c = null;
        return null;
      } else {
        c = getter.getReturnType();
        if (c == null) {
          return null;
        } else if (c.isPrimitive()) {
          c = Primitives.wrap(c);
        }
        rc[i] = c;
      }
    }
    return rc;
  }
}
