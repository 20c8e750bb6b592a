/*
 * Reads static field values and invokes boolean-returning methods by reflection, turning the
 * failures they catch into an empty string or false.
 */
package com.d.a.c;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Utility methods
 */
public class ReflectUtils extends ReflectionBase {

    private static final String CLASS_NAME = ReflectUtils.class.getName();

    private ReflectUtils() {}


    public static String getFieldString(Field field) {
        Object object = readStaticField(field);

        String retVal = "";

        // Only String and UUID values are kept; null, a caught access failure or any other type
        // gives "", and the result is lowercased.
        if (object instanceof String) {
            retVal = (String) object;
        } else if (object instanceof UUID) {
            retVal = object.toString();
        }

        return retVal.toLowerCase();
    }

    private static <T> T readStaticField(Field field) {
        try {

            return (T) field.get(null);
        } catch (IllegalAccessException | IllegalArgumentException e) {

        }

        return null;
    }


    public static boolean callBooleanMethod(Object object, String methodName, boolean logErrors) {
        return invokeBooleanMethod(object, methodName, null, logErrors);
    }

    public static boolean invokeBooleanMethod(Object object, String methodName, Class[] argTypes, boolean logErrors, Object... args) {
        try {
            // getMethod finds public methods only, and a null argTypes, as passed by
            // callBooleanMethod, looks up a method with no parameters.
            Method method = object.getClass().getMethod(methodName, argTypes);
            Boolean retVal = (Boolean) method.invoke(object, args);

            // True only for a Boolean true result; a null object, missing method, non-Boolean
            // return or throwing call ends in the catch and yields false.
            if (retVal != null && retVal) {
                return true;
            }
        } catch (Exception e) {
            if (logErrors) {
                Log.e("SweetBlue", "Problem calling method: " + methodName + " - " + e);
            }
        }

        return false;
    }

}
