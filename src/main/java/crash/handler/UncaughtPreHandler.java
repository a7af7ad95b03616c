/*
 * A coroutine exception handler, registered under CoroutineExceptionHandler.Key. On API 26 and 27
 * it hands uncaught coroutine exceptions to the platform's uncaught-exception pre-handler, which
 * it finds reflectively on Thread. On other API levels, or when no such handler exists, the
 * exception is dropped without being logged or rethrown.
 */
package crash.handler;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class UncaughtPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public UncaughtPreHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    private volatile Object _preHandler = this; // this until looked up, then the Method or null

    /**
     * Looks up the public static Thread.getUncaughtExceptionPreHandler method reflectively
     * and caches the result (null if it is not available).
     */
    private final Method getPreHandler() {
        Object cached = _preHandler;
        // The instance itself marks "not looked up yet", so a cached null (looked up, but absent)
        // is returned without retrying the reflection.
        if (cached != this) return (Method) cached;
        Method result = null;
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                result = method;
            }
        } catch (Throwable th) {
            // method not available: no pre-handler
        }
        // Concurrent first calls may each do the lookup, but every one of them stores an
        // equivalent result.
        _preHandler = result;
        return result;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // on API 26-27, pass the exception to the platform's pre-handler if one exists
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object preHandlerObj = null;
            Method preHandler = getPreHandler();
            if (preHandler != null) {
                try {
                    // The method is static and takes no arguments, so the target is null; a failed
                    // call is wrapped in RuntimeException.
                    preHandlerObj = preHandler.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
           Thread.UncaughtExceptionHandler preHandleProvider = null;
            // A result of any other type, or null, leaves nothing to call.
            if (preHandlerObj instanceof Thread.UncaughtExceptionHandler) {
                preHandleProvider =
                        (Thread.UncaughtExceptionHandler) preHandlerObj;
            }
            if (preHandleProvider != null) {
                preHandleProvider.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
