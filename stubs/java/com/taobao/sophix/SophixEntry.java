// Stand-in for Aliyun Sophix entry annotation (names the real application class).
package com.taobao.sophix;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
