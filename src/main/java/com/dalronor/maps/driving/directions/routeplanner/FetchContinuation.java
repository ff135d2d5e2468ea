/*
 * Continuation that turns two prerequisite tasks into a remote config fetch. It fails with a
 * client exception naming the first prerequisite that failed; otherwise it reads the installation
 * ID and token and calls the fetch handler directly. Every path returns a Task, so callers chain
 * on it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

/** Runs the fetch once the installation ID and auth token tasks are done. */
public final class FetchContinuation implements Continuation {
  public final ConfigFetchHandler fetchHandler;
  public final Task installationIdTask;
  public final Task authTokenTask;
  public final Date fetchTime;
  public final Map customHeaders;

  public FetchContinuation(
      ConfigFetchHandler fetchHandler,
      Task installationIdTask,
      Task authTokenTask,
      Date fetchTime,
      Map customHeaders) {
    this.fetchHandler = fetchHandler;
    this.installationIdTask = installationIdTask;
    this.authTokenTask = authTokenTask;
    this.fetchTime = fetchTime;
    this.customHeaders = customHeaders;
  }

  @Override
  public final Object then(Task ignored) {
    ConfigFetchHandler fetchHandler = this.fetchHandler;
    Objects.requireNonNull(fetchHandler);
    if (!installationIdTask.isSuccessful()) {
      return Tasks.forException(new FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation ID for fetch.",
          installationIdTask.getException()));
    }
    // The installation ID is checked first, so when both tasks failed, only its exception is
    // reported.
    if (!authTokenTask.isSuccessful()) {
      return Tasks.forException(new FirebaseRemoteConfigClientException(
          "Firebase Installations failed to get installation auth token for fetch.",
          authTokenTask.getException()));
    }
    String installationId = (String) installationIdTask.getResult();
    String authToken = ((TokenResult) authTokenTask.getResult()).getToken();
    try {
      ConfigFetchHandler.a response = fetchHandler.b(installationId, authToken, fetchTime, customHeaders);
      // A nonzero a field returns the response at once; when it is zero, the task from h.c for the
      // response's b field is chained through onSuccessTask with fetchHandler.e, and
      // FetchResponseContinuation runs only if that task succeeds.
      return response.a != 0
          ? Tasks.forResult(response)
          : fetchHandler.h.c(response.b).onSuccessTask(fetchHandler.e, new FetchResponseContinuation(response));
    } catch (FirebaseRemoteConfigException e) {
      return Tasks.forException(e);
    }
  }
}
