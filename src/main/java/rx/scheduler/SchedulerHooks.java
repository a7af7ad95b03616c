/*
 * Provides optional static hooks around Scheduler creation and use. createScheduler either calls
 * the callable itself or hands the callable to initHandler, which must return a Scheduler.
 * onScheduled passes a scheduler through scheduleHandler, or returns it unchanged when no handler
 * is set. Both handlers are volatile and read once into a local, so a concurrent change takes
 * effect on the next call only.
 */
package rx.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public abstract class SchedulerHooks {

    private static volatile Function initHandler;

    private static volatile Function scheduleHandler;

    static Object applyUnchecked(Function f, Object value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            // wrapOrThrow lets checked exceptions escape as RuntimeException, while unchecked
            // exceptions and errors pass through as they are.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    static Scheduler applyCallableHandler(Function f, Callable callable) {
        Scheduler r = (Scheduler) applyUnchecked(f, callable);
        if (r == null)
            throw new NullPointerException("Scheduler Callable returned null");
        return r;
    }

    static Scheduler callCallable(Callable callable) {
        try {
            Scheduler r = (Scheduler) callable.call();
            if (r == null) {
                // Because it is thrown inside the try, this NullPointerException reaches
                // wrapOrThrow and is rethrown as is.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return r;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler createScheduler(Callable callable) {
        if (callable == null)
            throw new NullPointerException("scheduler == null");
        Function handler = initHandler;
        if (handler == null)
            return callCallable(callable);
        return applyCallableHandler(handler, callable);
    }

    public static Scheduler onScheduled(Scheduler scheduler) {
        if (scheduler == null)
            throw new NullPointerException("scheduler == null");
        Function handler = scheduleHandler;
        if (handler == null)
            return scheduler;
        return (Scheduler) applyUnchecked(handler, scheduler);
    }

}
