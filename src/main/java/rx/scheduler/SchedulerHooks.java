package rx.scheduler;

import gd.o_2;

import java.util.concurrent.Callable;

import md.d_2;

public abstract class SchedulerHooks {

    private static volatile d_2 initHandler;

    private static volatile d_2 scheduleHandler;

    static Object applyUnchecked(d_2 f, Object value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw kd.a_2.a(ex);
        }
    }

    static o_2 applyCallableHandler(d_2 f, Callable callable) {
        o_2 r = (o_2) applyUnchecked(f, callable);
        if (r == null)
            throw new NullPointerException("Scheduler Callable returned null");
        return r;
    }

    static o_2 callCallable(Callable callable) {
        try {
            o_2 r = (o_2) callable.call();
            if (r == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return r;
        } catch (Throwable ex) {
            throw kd.a_2.a(ex);
        }
    }

    public static o_2 createScheduler(Callable callable) {
        if (callable == null)
            throw new NullPointerException("scheduler == null");
        d_2 handler = initHandler;
        if (handler == null)
            return callCallable(callable);
        return applyCallableHandler(handler, callable);
    }

    public static o_2 onScheduled(o_2 scheduler) {
        if (scheduler == null)
            throw new NullPointerException("scheduler == null");
        d_2 handler = scheduleHandler;
        if (handler == null)
            return scheduler;
        return (o_2) applyUnchecked(handler, scheduler);
    }

}
