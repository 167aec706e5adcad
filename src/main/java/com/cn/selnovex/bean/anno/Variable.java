/*
 * Runtime field annotation whose variable() names the public field, or the setter property, on a
 * target object that Voluation copies the annotated field's value into.
 */
package com.cn.selnovex.bean.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Variable {
    String variable();
}
