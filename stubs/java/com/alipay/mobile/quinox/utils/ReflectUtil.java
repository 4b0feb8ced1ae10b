// Stand-in for mPaaS quinox reflection helper.
package com.alipay.mobile.quinox.utils;

import java.lang.reflect.Method;

public class ReflectUtil {
    public static Object invokeMethod(Object target, String name) throws Exception {
        return invokeMethod(target, name, new Class<?>[0], new Object[0]);
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        return find(target.getClass(), name, types).invoke(target, args);
    }

    public static Object invokeMethod(String className, String name, Class<?>[] types, Object[] args) throws Exception {
        return find(Class.forName(className), name, types).invoke(null, args);
    }

    private static Method find(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }
}
