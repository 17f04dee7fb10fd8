/*
 * Declares an annotation that carries a list of route names, can be placed on classes and fields,
 * stays readable at runtime, and defaults to an empty array.
 */
package com.dallevex.vip.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* 路由名称: 标在页面类或功能字段上, 运行时由路由读取 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Inverse {
    String[] value() default {};
}
