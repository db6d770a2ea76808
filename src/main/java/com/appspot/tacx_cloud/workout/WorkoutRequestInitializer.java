package com.appspot.tacx_cloud.workout;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Workout request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new WorkoutRequestInitializer(KEY);
 * </pre>
 *
 * There is also a constructor to set both the key and userIp parameters:
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new WorkoutRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * If you want to implement custom logic, extend
 * {@link #initializeWorkoutRequest initializeWorkoutRequest} like so:
 *
 * <pre>
   public static class MyRequestInitializer extends WorkoutRequestInitializer {

     &#64;Override
     public void initializeWorkoutRequest(WorkoutRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameters and insert custom logic, extend
 * {@link #initializeWorkoutRequest initializeWorkoutRequest} like so:
 *
 * <pre>
   public static class MyRequestInitializer2 extends WorkoutRequestInitializer {

     public MyRequestInitializer2() {
       super(KEY, USER_IP);
     }

     &#64;Override
     public void initializeWorkoutRequest(WorkoutRequest<?> request) {
       super.initializeWorkoutRequest(request);
       // custom logic
     }
   }
 * </pre>
 */
@SuppressWarnings("javadoc")
public class WorkoutRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets no key and no userIp; only logic in a subclass's initializeWorkoutRequest has any effect.
   */
  public WorkoutRequestInitializer() {
  }

  public WorkoutRequestInitializer(String key) {
    // The key is applied to every request when it is initialized. A caller can still overwrite it
    // afterwards with setKey on a single request.
    super(key);
  }

  public WorkoutRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * This is final so a subclass cannot skip the common key and userIp step. The common settings
   * are applied first, then the initializeWorkoutRequest hook runs.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    super.initializeJsonRequest(request);
    // The cast assumes that every request reaching this initializer is a WorkoutRequest. On a
    // client of another type it would throw ClassCastException.
    initializeWorkoutRequest((WorkoutRequest<?>) request);
  }

  /**
   * Initializes Workout request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException I/O exception
   */
  protected void initializeWorkoutRequest(WorkoutRequest<?> request) throws IOException {
  }
}
