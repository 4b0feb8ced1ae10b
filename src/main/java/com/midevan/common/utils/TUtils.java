/*
 * Reads, by reflection, the type arguments a subclass gives its direct superclass, plus a null
 * check.
 */
package com.midevan.common.utils;

import java.lang.reflect.ParameterizedType;

/**
 * 通过反射从子类中获取父类的泛型参数
 */

public class TUtils {
    /**
     * 通过反射, 创建父类第 i 个泛型参数类型的新实例
     */
    public static <T> T getNewInstance(Object o, int i) {
        if (o != null) {
            try {
                // For class Foo extends Base<A, B>, i = 1 creates a B through its no-arg
                // constructor; the caught failures, including a superclass with no type arguments,
                // are logged and give null.
                return ((Class<T>) ((ParameterizedType) (o.getClass()
                        .getGenericSuperclass())).getActualTypeArguments()[i]).newInstance();
            } catch (InstantiationException e) {
                ALog.e(String.valueOf(e));
            } catch (IllegalAccessException e) {
                ALog.e(String.valueOf(e));
            } catch (ClassCastException e) {
                ALog.e(String.valueOf(e));
            }
        }
        return null;
    }

    public static <T> T getInstance(Object o, int i) {
        if (o != null) {
            // Returns the Type object of argument i itself, not an instance of it.
            return (T) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i];
        }
        return null;
    }

    /**
     * 验证参数是否为null
     */
    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }
}
