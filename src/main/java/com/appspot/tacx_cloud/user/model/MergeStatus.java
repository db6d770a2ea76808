package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for MergeStatus.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class MergeStatus extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> failedActivities;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> failedFileInfos;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> failedWorkouts;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime finishedOn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime startedOn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userUuid;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFailedActivities() {
    // The three failed lists are null, not empty, when their key is absent. Treat both cases alike
    // before counting failures.
    return failedActivities;
  }

  /**
   * @param failedActivities failedActivities or {@code null} for none
   */
  public MergeStatus setFailedActivities(java.util.List<String> failedActivities) {
    this.failedActivities = failedActivities;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFailedFileInfos() {
    return failedFileInfos;
  }

  /**
   * @param failedFileInfos failedFileInfos or {@code null} for none
   */
  public MergeStatus setFailedFileInfos(java.util.List<String> failedFileInfos) {
    this.failedFileInfos = failedFileInfos;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFailedWorkouts() {
    return failedWorkouts;
  }

  /**
   * @param failedWorkouts failedWorkouts or {@code null} for none
   */
  public MergeStatus setFailedWorkouts(java.util.List<String> failedWorkouts) {
    this.failedWorkouts = failedWorkouts;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getFinishedOn() {
    // finishedOn and startedOn are parsed from RFC 3339 text into DateTime. Either may be null on
    // its own, so a duration needs both. For example, 10:00:00Z to 10:02:30Z gives a difference in
    // getValue() of 150000 milliseconds.
    return finishedOn;
  }

  /**
   * @param finishedOn finishedOn or {@code null} for none
   */
  public MergeStatus setFinishedOn(com.google.api.client.util.DateTime finishedOn) {
    this.finishedOn = finishedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getStartedOn() {
    return startedOn;
  }

  /**
   * @param startedOn startedOn or {@code null} for none
   */
  public MergeStatus setStartedOn(com.google.api.client.util.DateTime startedOn) {
    this.startedOn = startedOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    // status is a plain string, and no set of values is checked here.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public MergeStatus setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserUuid() {
    return userUuid;
  }

  /**
   * @param userUuid userUuid or {@code null} for none
   */
  public MergeStatus setUserUuid(java.lang.String userUuid) {
    this.userUuid = userUuid;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public MergeStatus set(String fieldName, Object value) {
    return (MergeStatus) super.set(fieldName, value);
  }

  @Override
  public MergeStatus clone() {
    return (MergeStatus) super.clone();
  }

}
