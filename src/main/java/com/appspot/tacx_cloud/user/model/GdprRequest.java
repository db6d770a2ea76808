package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for GdprRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class GdprRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String action;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String applicationGroupName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String applicationIdentifier;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String applicationName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer attemptIndex;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer connectUserId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String consentState;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String consentTypeId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String deviceInteractionRequestId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String emailAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String exportBucketName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String exportFolderName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String garminAuditId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String garminCustomerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String garminLegacyCustomerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String operationResumptionInfo;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String operationStatus;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String requestDateTime;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String requestInitiator;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String requestReason;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String username;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAction() {
    // Every field here is optional. Nothing in this class checks that any combination is present
    // before the body is sent. action is free text and is not limited to a fixed set.
    return action;
  }

  /**
   * @param action action or {@code null} for none
   */
  public GdprRequest setAction(java.lang.String action) {
    this.action = action;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getApplicationGroupName() {
    return applicationGroupName;
  }

  /**
   * @param applicationGroupName applicationGroupName or {@code null} for none
   */
  public GdprRequest setApplicationGroupName(java.lang.String applicationGroupName) {
    this.applicationGroupName = applicationGroupName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getApplicationIdentifier() {
    return applicationIdentifier;
  }

  /**
   * @param applicationIdentifier applicationIdentifier or {@code null} for none
   */
  public GdprRequest setApplicationIdentifier(java.lang.String applicationIdentifier) {
    this.applicationIdentifier = applicationIdentifier;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getApplicationName() {
    return applicationName;
  }

  /**
   * @param applicationName applicationName or {@code null} for none
   */
  public GdprRequest setApplicationName(java.lang.String applicationName) {
    this.applicationName = applicationName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getAttemptIndex() {
    // attemptIndex is an Integer, so null means absent. Unboxing it into an int throws
    // NullPointerException when it is null.
    return attemptIndex;
  }

  /**
   * @param attemptIndex attemptIndex or {@code null} for none
   */
  public GdprRequest setAttemptIndex(java.lang.Integer attemptIndex) {
    this.attemptIndex = attemptIndex;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getConnectUserId() {
    // connectUserId is a 32-bit Integer, unlike the other identifiers, which are strings. A value
    // above 2147483647 does not fit this field. Unboxing a null value into an int throws
    // NullPointerException.
    return connectUserId;
  }

  /**
   * @param connectUserId connectUserId or {@code null} for none
   */
  public GdprRequest setConnectUserId(java.lang.Integer connectUserId) {
    this.connectUserId = connectUserId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getConsentState() {
    // consentState and consentTypeId are plain strings, and no allowed values are checked here. A
    // misspelled value is sent as is.
    return consentState;
  }

  /**
   * @param consentState consentState or {@code null} for none
   */
  public GdprRequest setConsentState(java.lang.String consentState) {
    this.consentState = consentState;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getConsentTypeId() {
    return consentTypeId;
  }

  /**
   * @param consentTypeId consentTypeId or {@code null} for none
   */
  public GdprRequest setConsentTypeId(java.lang.String consentTypeId) {
    this.consentTypeId = consentTypeId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDeviceInteractionRequestId() {
    // The identifier is kept as text and passed through unchanged; it is not parsed or validated
    // here.
    return deviceInteractionRequestId;
  }

  /**
   * @param deviceInteractionRequestId deviceInteractionRequestId or {@code null} for none
   */
  public GdprRequest setDeviceInteractionRequestId(java.lang.String deviceInteractionRequestId) {
    this.deviceInteractionRequestId = deviceInteractionRequestId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEmailAddress() {
    // The address is sent exactly as given; no format check happens in this class.
    return emailAddress;
  }

  /**
   * @param emailAddress emailAddress or {@code null} for none
   */
  public GdprRequest setEmailAddress(java.lang.String emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getExportBucketName() {
    // The bucket and folder names are only text here. Nothing joins them or checks them against
    // each other.
    return exportBucketName;
  }

  /**
   * @param exportBucketName exportBucketName or {@code null} for none
   */
  public GdprRequest setExportBucketName(java.lang.String exportBucketName) {
    this.exportBucketName = exportBucketName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getExportFolderName() {
    return exportFolderName;
  }

  /**
   * @param exportFolderName exportFolderName or {@code null} for none
   */
  public GdprRequest setExportFolderName(java.lang.String exportFolderName) {
    this.exportFolderName = exportFolderName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGarminAuditId() {
    // This and the two customer identifier fields below are separate JSON keys with no link
    // enforced between them. Each must be set through its own setter.
    return garminAuditId;
  }

  /**
   * @param garminAuditId garminAuditId or {@code null} for none
   */
  public GdprRequest setGarminAuditId(java.lang.String garminAuditId) {
    this.garminAuditId = garminAuditId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGarminCustomerId() {
    return garminCustomerId;
  }

  /**
   * @param garminCustomerId garminCustomerId or {@code null} for none
   */
  public GdprRequest setGarminCustomerId(java.lang.String garminCustomerId) {
    this.garminCustomerId = garminCustomerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGarminLegacyCustomerId() {
    return garminLegacyCustomerId;
  }

  /**
   * @param garminLegacyCustomerId garminLegacyCustomerId or {@code null} for none
   */
  public GdprRequest setGarminLegacyCustomerId(java.lang.String garminLegacyCustomerId) {
    this.garminLegacyCustomerId = garminLegacyCustomerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOperationResumptionInfo() {
    // This is kept as opaque text. This class neither parses nor checks it.
    return operationResumptionInfo;
  }

  /**
   * @param operationResumptionInfo operationResumptionInfo or {@code null} for none
   */
  public GdprRequest setOperationResumptionInfo(java.lang.String operationResumptionInfo) {
    this.operationResumptionInfo = operationResumptionInfo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOperationStatus() {
    // operationStatus is a plain string, and no set of values is enforced here.
    return operationStatus;
  }

  /**
   * @param operationStatus operationStatus or {@code null} for none
   */
  public GdprRequest setOperationStatus(java.lang.String operationStatus) {
    this.operationStatus = operationStatus;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getRequestDateTime() {
    // requestDateTime is a plain string, unlike the DateTime fields of MergeStatus. No date format
    // is enforced or converted on parse or send.
    return requestDateTime;
  }

  /**
   * @param requestDateTime requestDateTime or {@code null} for none
   */
  public GdprRequest setRequestDateTime(java.lang.String requestDateTime) {
    this.requestDateTime = requestDateTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getRequestInitiator() {
    // The initiator and the reason below are free text with no length or value checks in this
    // class.
    return requestInitiator;
  }

  /**
   * @param requestInitiator requestInitiator or {@code null} for none
   */
  public GdprRequest setRequestInitiator(java.lang.String requestInitiator) {
    this.requestInitiator = requestInitiator;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getRequestReason() {
    return requestReason;
  }

  /**
   * @param requestReason requestReason or {@code null} for none
   */
  public GdprRequest setRequestReason(java.lang.String requestReason) {
    this.requestReason = requestReason;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUsername() {
    return username;
  }

  /**
   * @param username username or {@code null} for none
   */
  public GdprRequest setUsername(java.lang.String username) {
    this.username = username;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters. Names
   * without a matching field are sent as extra keys.
   */
  @Override
  public GdprRequest set(String fieldName, Object value) {
    return (GdprRequest) super.set(fieldName, value);
  }

  @Override
  public GdprRequest clone() {
    // This override only narrows the return type, so call sites need no cast.
    return (GdprRequest) super.clone();
  }

}
