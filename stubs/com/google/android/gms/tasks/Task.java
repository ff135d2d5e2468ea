// Stand-in for Play services' tasks: the result of work that completes once, with listeners that
// run on the main looper (or the executor given), as the real ones do.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> whenComplete = new ArrayList<>();

    Task() {
    }

    void complete(TResult result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.exception = exception;
            this.complete = true;
            waiting = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                whenComplete.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // A failed task throws a plain RuntimeException wrapping the failure here, where Play
        // services throws its RuntimeExecutionException subclass, so code catching that type never
        // catches it with this stub.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** The failure, or null while the task runs or when it succeeded. */
    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> MAIN_THREAD.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (exception == null) {
                MAIN_THREAD.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }
}
