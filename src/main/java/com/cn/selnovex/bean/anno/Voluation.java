/*
 * Copies values from an annotated source object onto a target object by reflection. It scans the
 * source's public fields for @Variable and reads each one. Values that are not null are written to
 * the target field or setter named by the annotation; null values are skipped, so the target keeps
 * what it had. getVari creates a new target, setVari writes fields on an existing target, and
 * setVariBind calls its setters instead. Checked reflection exceptions are printed and the loop
 * stops, so earlier copies remain in place.
 */
package com.cn.selnovex.bean.anno;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Voluation<T> {
    /**
     * 根据返回的类型进行赋值
     */
    public <V> T getVari(V v, Class<T> t){
        // Stays null if newInstance fails, and that null is returned.
        T t1 = null;
        try {
            // Needs an accessible no-argument constructor on the target class.
            t1 = t.newInstance();
            // getFields returns only public fields, inherited ones included, so private annotated
            // fields are not copied.
            for (Field declaredField : v.getClass().getFields()) {
                if(declaredField.isAnnotationPresent(Variable.class)){
                    Variable annotation = declaredField.getAnnotation(Variable.class);
                    Object v1 = declaredField.get(v);
                    if(v1!=null){
                        // The name comes from the annotation, not the source field; a missing
                        // target field throws NoSuchFieldException and ends the copy.
                        Field field1 = t1.getClass().getField(annotation.variable());
                        // A value whose type does not fit the target field throws
                        // IllegalArgumentException, which is not caught here.
                        field1.set(t1,v1);
                    }
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return t1;
    }

    /**
     * 对泛型对应变量进行赋值
     */
    public <V> T setVari(V v, T t){
        try {
            for (Field declaredVari : v.getClass().getFields()) {
                if(declaredVari.isAnnotationPresent(Variable.class)){
                    Variable annotation = declaredVari.getAnnotation(Variable.class);
                    Object v1 = declaredVari.get(v);
                    if(v1!=null){
                        Field declaredVari1 = t.getClass().getField(annotation.variable());
                        declaredVari1.set(t,v1);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return t;

    }

    /**
     * 对对象进行set方法赋值
     */
    public <V> T setVariBind(V v, T t){
        try {
            for (Field declaredVari : v.getClass().getFields()) {
                if(declaredVari.isAnnotationPresent(Variable.class)){
                    Variable annotation = declaredVari.getAnnotation(Variable.class);
                    Object obj = declaredVari.get(v);
                    if(obj!=null){
                        // getMethod matches parameter types exactly, so a source field of type int
                        // finds setX(int) but not setX(Integer); for variable "userName" the
                        // setter looked up is setUserName.
                        Method declaredVari1 = t.getClass().getMethod("set" + upperCase(annotation.variable()), declaredVari.getType());
                        declaredVari1.invoke(t,obj);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return t;
    }


    /**
     * Capitalizes the first character only, e.g. "userName" becomes "UserName"; an empty string
     * throws StringIndexOutOfBoundsException from substring(0, 1).
     */
    public String upperCase(String var){
        String substring = var.substring(0, 1);
        return substring.toUpperCase()+var.substring(1);
    }
}
