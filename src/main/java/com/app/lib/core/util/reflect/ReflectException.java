/*
 * Unchecked exception Reflector throws for failed lookups, access and invocations, with a message
 * or wrapped cause.
 */
package com.app.lib.core.util.reflect;

/**
 * 反射处理器的异常处理类
 */
public class ReflectException extends RuntimeException {

    public ReflectException(String message) {
        super(message);
    }

    public ReflectException() {
        super();
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }


}
