/*
 * Base for schedulers that run tasks on Workers. scheduleDirectDelayed creates a new worker for
 * each task and wraps the task in a ScheduledRunnable that disposes the worker after running.
 * schedulePeriodicallyDirect wraps the task in a DisposableRunnable for cancellation. It then
 * schedules a PeriodicTask that reruns the task at a fixed rate and reschedules itself through a
 * SequentialDisposable. Time comes from the wall clock, and PeriodicTask resets its schedule when
 * the clock jumps.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    /**
     * Clock jump allowed before a periodic schedule is reset, in nanoseconds. It is read in
     * minutes from the rx2.scheduler.drift-tolerance system property, default 15.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());

    public abstract Worker createWorker();

    public long now(TimeUnit unit) {
        // Wall-clock time, so it can move backwards or forwards.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit);

        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable scheduleNow(Runnable run) {
            // A zero delay asks the worker to run the task as soon as it can.
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public final class PeriodicTask implements Runnable {
            public final Runnable delegate;
            /**
             * Clock reading at the previous run, used to detect jumps.
             */
            public long lastRunNanos;
            public final long periodNanos;
            public final SequentialDisposable sequential;
            /**
             * Virtual start time; run n is due at startNanos + n * periodNanos.
             */
            public long startNanos;
            public long runCount;

            public PeriodicTask(long firstStartNanos, Runnable delegate, long nowNanos, SequentialDisposable sharedSequential, long periodNanos) {
                this.delegate = delegate;
                this.sequential = sharedSequential;
                this.periodNanos = periodNanos;
                this.lastRunNanos = nowNanos;
                this.startNanos = firstStartNanos;
            }

            @Override
            public void run() {
                this.delegate.run();
                // Rescheduling stops once the chain has been disposed.
                if (!this.sequential.isDisposed()) {
                    long nextTick;
                    long periodInNanoseconds = this.periodNanos;
                    long nowNanoseconds = Worker.this.now(TimeUnit.NANOSECONDS);
                    long driftTolerance = Scheduler.DRIFT_TOLERANCE_NANOS;
                    long j = this.lastRunNanos;
                    // Clock jumped outside the tolerance window: restart the schedule from now
                    if (nowNanoseconds + driftTolerance < j || nowNanoseconds >= j + periodInNanoseconds + driftTolerance) {
                        nextTick = nowNanoseconds + periodInNanoseconds;
                        // Back-computes a start so the fixed-rate formula holds after the jump.
                        // E.g. period 10, now 1000, runCount 2: nextTick is 1010 and start is 1010
                        // - 30 = 980.
                        this.startNanos = nextTick - (periodInNanoseconds * (this.runCount + 1));
                        this.runCount++;
                    } else {
                        long localStartInNanoseconds = this.startNanos;
                        long localRunCount = this.runCount + 1;
                        this.runCount = localRunCount;
                        // Counts from the original start so late runs do not add up drift; e.g.
                        // start 100, period 10 and new runCount 3 give 130.
                        nextTick = (localRunCount * periodInNanoseconds) + localStartInNanoseconds;
                    }
                    this.lastRunNanos = nowNanoseconds;
                    // Swapping in the new handle means disposing sd cancels whichever run is
                    // pending.
                    this.sequential.replace(Worker.this.schedule(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirectDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirectDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        // A fresh worker per call; the returned ScheduledRunnable disposes it once the task
        // finishes.
        Worker worker = createWorker();
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, worker);
        worker.schedule(scheduledRunnable, j, timeUnit);
        return scheduledRunnable;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
        Worker w = createWorker();
        Objects.requireNonNull(run, "run is null");
        DisposableRunnable decoratedRun = new DisposableRunnable(run, w);
        Objects.requireNonNull(w);
        // first holds the handle of the initial scheduling. sd starts out holding first and
        // receives each later reschedule.
        SequentialDisposable first = new SequentialDisposable();
        SequentialDisposable sd = new SequentialDisposable(first);
        long periodInNanoseconds = unit.toNanos(period);
        long firstNowNanoseconds = w.now(TimeUnit.NANOSECONDS);
        // Due time of the first run, which anchors all later fixed-rate runs.
        long firstStartNanoseconds = firstNowNanoseconds + unit.toNanos(delay);
        Disposable first2 = w.schedule(w.new PeriodicTask(firstStartNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds), delay, unit);
        // The worker rejected the task, so its empty handle is returned as is.
        if (first2 == EmptyDisposable.INSTANCE) {
            return first2;
        }
        first.replace(first2);
        // Disposing decoratedRun skips future runs and disposes the worker.
        return decoratedRun;
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable delegate;
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable delegate, Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Records the running thread so dispose can tell whether it is called from inside the
            // task.
            this.runner = Thread.currentThread();
            try {
                this.delegate.run();
            } finally {
                // The worker is released even if the task throws.
                dispose();
                this.runner = null;
            }
        }

        @Override
        public void dispose() {
            // When called on the running thread with an ExecutorWorker, it marks the worker
            // disposed and shuts its executor down instead of calling the worker's dispose. Every
            // other case falls through to worker.dispose().
            if (this.runner == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof ExecutorWorker) {
                    ExecutorWorker executorWorker = (ExecutorWorker) worker;
                    if (!executorWorker.disposed) {
                        executorWorker.disposed = true;
                        executorWorker.executor.shutdown();
                    }
                    return;
                }
            }

            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Follows the shared worker, so it becomes true whenever the worker is disposed.
            return worker.isDisposed();
        }
    }

    public static final class DisposableRunnable implements Disposable, Runnable {
        public final Runnable delegate;
        public volatile boolean disposed;
        public final Worker worker;

        public DisposableRunnable(Runnable delegate, Worker w) {
            this.delegate = delegate;
            this.worker = w;
        }

        @Override
        public void run() {
            // Skips the task after dispose; the volatile flag makes a dispose on another thread
            // visible here.
            if (!this.disposed) {
                try {
                    this.delegate.run();
                } catch (Throwable ex) {
                    // After ScreenUtils.throwIfFatal, the worker is disposed and the error is
                    // rethrown via ExceptionHelper.wrapOrThrow. The throw prevents PeriodicTask
                    // from rescheduling.
                    ScreenUtils.throwIfFatal(ex);
                    this.worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
