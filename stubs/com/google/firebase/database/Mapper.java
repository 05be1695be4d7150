// Stand-in for Firebase Realtime Database (not served): values as the server keeps them (String,
// Boolean, Long, Double and maps of them), and their mapping to and from model classes by setters,
// fields and getters. @Exclude properties are skipped; stored fields a class lacks are ignored.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {

    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putStored(map, String.valueOf(entry.getKey()), entry.getValue());
            }
            return map;
        }
        // Only public getters are read here; the real mapper also stores public fields that have
        // no getter. Any value that is not a map, String, Boolean or Number, collections included,
        // becomes a map of its getters. The real mapper stores a list as children keyed by index.
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || getter.getParameterCount() != 0
                    || Modifier.isStatic(getter.getModifiers()) || name.equals("getClass")) {
                continue;
            }
            String property = name.substring(prefix);
            if (!excluded(value.getClass(), getter, property)) {
                try {
                    putStored(map, Character.toLowerCase(property.charAt(0)) + property.substring(1), getter.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Cannot read " + name + ": " + e);
                }
            }
        }
        return map;
    }

    private static void putStored(Map<String, Object> map, String key, Object value) {
        Object stored = toStored(value);
        if (stored != null) {
            map.put(key, stored);
        }
    }

    private static boolean excluded(Class<?> type, Method getter, String property) {
        if (getter.isAnnotationPresent(Exclude.class)) {
            return true;
        }
        for (String name : new String[]{property, Character.toLowerCase(property.charAt(0)) + property.substring(1)}) {
            try {
                if (type.getDeclaredField(name).isAnnotationPresent(Exclude.class)) {
                    return true;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        return false;
    }

    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static <T> T toBean(Object value, Class<T> type) {
        if (value == null || type == Object.class) {
            return (T) value;
        }
        if (!(value instanceof Map)) {
            return (T) convert(value, type);
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                set(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot map to " + type.getName() + ": " + e);
        }
    }

    private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method setter : bean.getClass().getMethods()) {
            if (setter.getName().equals(setterName) && setter.getParameterCount() == 1 && !setter.isAnnotationPresent(Exclude.class)) {
                setter.invoke(bean, convert(value, setter.getParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> type = bean.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                if (!field.isAnnotationPresent(Exclude.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(bean, convert(value, field.getType()));
                }
                return;
            } catch (NoSuchFieldException ignored) {
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (value instanceof Map) {
            return toBean(value, type);
        }
        if (!type.isPrimitive() && !type.isInstance(value)) {
            throw new DatabaseException("Cannot convert " + value + " to " + type.getName());
        }
        return value;
    }
}
