/*
 * Wraps either a Class (class mode, for static calls and construction) or an instance, and reads
 * or writes fields, calls methods and builds instances by name through reflection. Lookups walk
 * from the wrapped type up the superclass chain; callMethod and newInstance try exact parameter
 * types first, then compatible ones. Each call returns a new Reflector around its result, so calls
 * chain, and failures surface as ReflectException.
 */
package com.app.lib.core.util.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.app.lib.core.util.text.StringDecoder;

/**
 * Java反射 获取/设置字段/方法 处理器
 */
public class Reflector {

    /**
     * The Class itself in class mode, otherwise the instance, which may be null; AssetLoader reads
     * it directly.
     */
    final Object object;

    /**
     * In class mode invocations pass a null receiver, so only static methods run, and getType
     * casts object to Class instead of calling getClass.
     */
    private final boolean isClassMode;

    /**
     * Maps signature type tokens to primitive classes, because Class.forName cannot load primitive
     * types by name; only findMethodBySignature reads it.
     */
    private static final Map<String, Class<?>> primitiveTypes = new HashMap<String, Class<?>>();

    static {
        primitiveTypes.put(StringDecoder.decode("", ""), byte.class);
        primitiveTypes.put(StringDecoder.decode("", ""), int.class);
        primitiveTypes.put(StringDecoder.decode("", ""), char.class);
        primitiveTypes.put(StringDecoder.decode("", ""), boolean.class);
        primitiveTypes.put(StringDecoder.decode("", ""), short.class);
        primitiveTypes.put(StringDecoder.decode("", ""), long.class);
        primitiveTypes.put(StringDecoder.decode("", ""), float.class);
        primitiveTypes.put(StringDecoder.decode("", ""), double.class);
    }

    /**
     * A null loader means Class.forName's default loader, otherwise the class is loaded and
     * initialized through the given one; ClassNotFoundException is rethrown wrapped.
     */
    private static Class<?> loadClass(String name, ClassLoader classLoader) {
        try {
            return classLoader == null ? Class.forName(name) : Class.forName(name, true, classLoader);
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    public static Reflector forName(String name) {
        return fromClass(loadClass(name, null));
    }

    public static Reflector forName(String name, ClassLoader classLoader) {
        return fromClass(loadClass(name, classLoader));
    }

    private static Reflector fromClass(Class<?> objectClass) {
        return new Reflector(objectClass);
    }

    /**
     * Object mode; wrapping null gives a Reflector whose get returns null while its lookups throw,
     * since getType then returns null.
     */
    public static Reflector fromObject(Object object) {
        return new Reflector(object);
    }

    private Reflector(Class<?> objectClass) {
        this.object = objectClass;
        isClassMode = true;
    }

    private Reflector(Object object) {
        this.object = object;
        isClassMode = false;
    }

    private Class<?> getType() {
        return isClassMode ? (Class<?>) object : object == null ? null : object.getClass();
    }

    /**
     * Null means the field is not declared directly in clazz, so setField moves on to the
     * superclass; other failures such as SecurityException are wrapped.
     */
    private static Field getDeclaredFieldSafe(Class<?> clazz, String fieldName) {
        Field field = null;
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException nsfe) {
            // NOP. The field does not exist in this class, keep looking
        } catch (Exception e) {
            throw new ReflectException(e);
        }
        return field;
    }

    /**
     * Lets primitive parameter types be compared with argument classes, which typesOf reports
     * boxed: int.class becomes Integer.class and so matches an Integer argument. Reference types
     * pass through unchanged.
     */
    private static Class<?> wrapPrimitive(Class<?> primitiveType) {
        Class<?> result = primitiveType;
        if (primitiveType == null) {
            result = null;
        } else if (primitiveType.isPrimitive()) {
            if (boolean.class == primitiveType) {
                result = Boolean.class;
            } else if (int.class == primitiveType) {
                result = Integer.class;
            } else if (long.class == primitiveType) {
                result = Long.class;
            } else if (short.class == primitiveType) {
                result = Short.class;
            } else if (byte.class == primitiveType) {
                result = Byte.class;
            } else if (double.class == primitiveType) {
                result = Double.class;
            } else if (float.class == primitiveType) {
                result = Float.class;
            } else if (char.class == primitiveType) {
                result = Character.class;
            } else if (void.class == primitiveType) {
                result = Void.class;
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Counts must match, each argument class must be assignable to the boxed parameter type, and
     * NullArgument entries fit any parameter. No widening between wrappers happens: an Integer
     * argument does not fit a long parameter, as Long is not assignable from Integer, while a
     * String fits an Object parameter.
     */
    private static boolean isCompatible(Class<?>[] parameterTypes, Class<?>[] parameterValues) {
        boolean result = false;
        if (parameterTypes.length == parameterValues.length) {
            result = true;
            for (int i = 0; i < parameterValues.length; i++) {
                if (parameterValues[i] != NullArgument.class
                        && !wrapPrimitive(parameterTypes[i]).isAssignableFrom(wrapPrimitive(parameterValues[i]))) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Exact-signature lookup among methods declared in clazz itself, of any visibility; null lets
     * callers continue with the superclass.
     */
    private static Method getDeclaredMethodSafe(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        Method method = null;
        try {
            method = clazz.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException nsme) {
            // NOP.
        } catch (Exception e) {
            throw new ReflectException(e);
        }
        return method;
    }

    /**
     * @param name           函数名
     * @param parameterTypes 参数类型
     * @return 找到的方法
     */
    private Method findMethod(String name, Class<?>[] parameterTypes) {
        // Only superclasses are followed, so a method declared solely in an interface is never
        // found, and a subclass declaration wins over one with the same signature above it.
        Class<?> clazz = getType();
        if (clazz == null) {
            throw new ReflectException(StringDecoder.decode("", ""));
        }
        while (clazz != null) { // Try to find this method on the class or have to look up the class hierarchy
            Method method = getDeclaredMethodSafe(clazz, name, parameterTypes);
            if (method != null) {
                return method;
            }
            clazz = clazz.getSuperclass();
        }
        throw new ReflectException(StringDecoder.decode("", ""));
    }

    /**
     * @param signature 函数签名，形如 名称(参数类型列表)
     * @return 返回Method类
     */
    private Method findMethodBySignature(String signature) {
        // The name runs up to the first '(' and the parameter list up to the last ')'; with no '('
        // the whole signature names a zero-parameter method, so toString finds Object's
        // toString().
        Method result = null;
        Class<?> type = null;
        int methodOrFieldNameEndIndex = signature.indexOf('(');
        int methodParamsEndIndex = signature.lastIndexOf(')');
        if (methodOrFieldNameEndIndex == -1) {
            result = findMethod(signature, new Class<?>[0]);
        } else {
            String methodName = signature.substring(0, methodOrFieldNameEndIndex);
            String methodParamTypeNames = signature.substring(methodOrFieldNameEndIndex + 1, methodParamsEndIndex);
            String[] methodParamTypeNamesArray = methodParamTypeNames.split(StringDecoder.decode("", ""));
            Class<?>[] methodParamTypes = new Class<?>[methodParamTypeNamesArray.length];
            for (int i = 0; i < methodParamTypeNamesArray.length; i++) {
                // Tokens in the primitive table become primitive classes; any other token is
                // loaded as a class name through the wrapped type's own loader.
                type = primitiveTypes.get(methodParamTypeNamesArray[i]);
                if (type == null) {
                    type = loadClass(methodParamTypeNamesArray[i],
                            isClassMode ? ((Class<?>) object).getClassLoader() : object.getClass().getClassLoader());
                }
                methodParamTypes[i] = type;
            }
            result = findMethod(methodName, methodParamTypes);
        }
        return result;
    }

    /**
     * getConstructor sees public constructors only, unlike the declared-member lookups elsewhere;
     * null sends newInstance on to scan declared constructors.
     */
    private static Constructor<?> getConstructorSafe(Class<?> clazz, Class<?>[] parameterTypes) {
        Constructor<?> constructor = null;
        try {
            constructor = clazz.getConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            // NOP. This constructor does not exist in this class, keep looking.
        } catch (Exception e) {
            throw new ReflectException(e);
        }
        return constructor;
    }

    /**
     * Primitives passed through varargs arrive boxed, so 5 yields Integer.class; a null varargs
     * array counts as no arguments.
     */
    private static Class<?>[] typesOf(Object... values) {
        Class<?>[] result;
        if (values == null) {
            result = new Class<?>[0];
        } else {
            result = new Class<?>[values.length];
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                // null 参数以占位类型表示，可匹配任意参数类型
                result[i] = value == null ? NullArgument.class : value.getClass();
            }
        }
        return result;
    }

    /**
     * setAccessible lets private methods run. A void method returns a Reflector on the receiver so
     * calls chain on it, otherwise the result, boxed if primitive, is wrapped. Any exception,
     * including one thrown by the invoked method, becomes a ReflectException.
     */
    private static Reflector invokeMethod(Method method, Object object, Object... values) {
        try {
            method.setAccessible(true);
            Object result = method.invoke(object, values);
            return method.getReturnType() == void.class ? fromObject(object) : fromObject(result);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    private static Reflector invokeConstructor(Constructor<?> constructor, Object... values) {
        try {
            constructor.setAccessible(true);
            return fromObject(constructor.newInstance(values));
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    /**
     * The cast is unchecked, so a wrong target type fails only where the caller uses the value; in
     * class mode the Class is returned.
     */
    @SuppressWarnings("unchecked")
    public final <T> T get() {
        return (T) object;
    }

    /**
     * 对字段进行赋值功能
     *
     * @param name  字段名
     * @param value 值
     * @return 返回ReflectManager
     */
    public final Reflector setField(String name, Object value) {
        // Sets the first field with this name from the wrapped type upward, so a subclass field
        // hides a same-named superclass one. A Reflector value is unwrapped to its object. In
        // class mode the Class is passed as receiver, which Field.set ignores for static fields.
        try {
            Class<?> clazz = getType();
            if (clazz == null) {
                throw new ReflectException(StringDecoder.decode("", ""));
            }
            while (clazz != null) {
                Field field = getDeclaredFieldSafe(clazz, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(object, value instanceof Reflector
                            ? ((Reflector) value).object
                            : value);
                    return this;
                }
                clazz = clazz.getSuperclass();
            }
            throw new ReflectException(StringDecoder.decode("", ""));
        } catch (IllegalAccessException iae) {
            throw new ReflectException(iae);
        }
    }


    /**
     * 执行该类 name 函数 value 值
     *
     * @param name  函数名
     * @param value 参数列表
     * @return 返回ReflectManager
     */
    public final Reflector callMethod(String name, Object... value) {
        Method method = null;
        // An exact match anywhere in the chain beats a compatible one: with foo(String) in a
        // superclass and foo(Object) in a subclass, calling foo with "a" runs the superclass
        // method. Where only foo(int) exists, passing 5 misses the exact pass, since types holds
        // Integer, and the second pass matches.
        Class<?>[] types = typesOf(value);
        Class<?> clazz = getType();
        if (clazz == null) {
            throw new ReflectException(StringDecoder.decode("", ""));
        }
        // 自身获取method
        while (clazz != null) {
            method = getDeclaredMethodSafe(clazz, name, types);
            if (method != null) {
                return invokeMethod(method, isClassMode ? null : object, value);
            }
            clazz = clazz.getSuperclass();
        }
        // 精确匹配失败时，按参数兼容性查找
        clazz = getType();
        while (clazz != null) {
            // getDeclaredMethods lists methods in no set order, so when several overloads are
            // compatible, such as foo(Object) and foo(CharSequence) for a String, either may be
            // picked.
            for (Method m : clazz.getDeclaredMethods()) {
                if (m.getName().equals(name) && isCompatible(m.getParameterTypes(), types)) {
                    method = m;
                    break;
                }
            }
            if (method != null) {
                return invokeMethod(method, isClassMode ? null : object, value);
            }

            clazz = clazz.getSuperclass();
        }
        throw new ReflectException(StringDecoder.decode("", ""));
    }

    /**
     * 执行该类 name 函数
     *
     * @param name 函数名
     * @return 返回ReflectManager
     */
    public final Reflector callMethodNoArgs(String name) {
        return callMethod(name, new Object[0]);
    }


    /**
     * @param method 函数签名，形如 名称(参数类型列表)
     * @param value  参数列表
     * @return 返回ReflectManager
     */
    public final Reflector callMethodOn(String method, Object... value) {
        // Selects the overload by declared signature rather than argument classes, which helps
        // when arguments are null; Method.invoke still checks the values.
        return invokeMethod(findMethodBySignature(method), isClassMode ? null : object, value);
    }

    /**
     * Only zero-parameter constructors are used: a public one first, then any declared one
     * whatever its visibility. In object mode this builds another instance of the wrapped object's
     * runtime class.
     */
    public final Reflector newInstance() {
        Constructor<?> constructor = null;
        Object[] values = new Object[0];
        Class<?>[] types = typesOf(values);
        Class<?> clazz = getType();
        if (clazz == null) {
            throw new ReflectException(StringDecoder.decode("", ""));
        }
        constructor = getConstructorSafe(clazz, types);
        if (constructor != null) {
            return invokeConstructor(constructor, values);
        }
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            if (isCompatible(c.getParameterTypes(), types)) {
                constructor = c;
                break;
            }
        }
        if (constructor != null) {
            return invokeConstructor(constructor, values);
        }
        throw new ReflectException(StringDecoder.decode("", ""));
    }

    /**
     * Any ReflectException, from the lookup or thrown by the invoked method, yields a Reflector on
     * null, so callers can test get() for null instead of catching.
     */
    public final <T> Reflector callMethodOrNull(String name, T nullValue, Object... value) {
        try {
            return callMethod(name, value);
        } catch (ReflectException re) {
            // Without the cast, null would select the more specific Class constructor and give a
            // class-mode Reflector.
            return new Reflector((Object) null);
        }

    }
}
