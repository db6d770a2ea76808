package com.appspot.tacx_cloud.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserProfile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the tacx-cloud-user.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class UserProfile extends GenericJson {

  @Key
  private String airResistanceCoefficient;

  @Key
  private String appleID;

  /**
   * The list is held by reference. The setter keeps the caller's list, and the getter returns that
   * same instance, so adding or removing entries on either side changes what this profile
   * serializes. The static block below runs once when the class loads, so the BikeProfileDTO null
   * placeholder exists before any profile list is parsed or written.
   */
  @Key
  private List<BikeProfileDTO> bikeProfiles;

  static {
    // creates and caches the null placeholder instance for BikeProfileDTO
    Data.nullOf(BikeProfileDTO.class);
  }

  /**
   * Numeric-looking values such as weights, heights, heart rates, power and coefficients are held
   * as text. Setters store them exactly as given, with no parsing, range or format check, and an
   * empty string is kept as is. Any conversion to a number is left to the caller.
   */
  @Key
  private String bikeType;

  @Key
  private String bikeWeight;

  /**
   * Billing and delivery are separate keys. Passing the same Address instance to both setters
   * shares it, so a later edit through one shows up in both.
   */
  @Key
  private Address billingAddress;

  @Key
  private String biography;

  /**
   * This list is stored by reference, like bikeProfiles. It is a separate key from languages,
   * language and displayLanguage, and nothing here keeps those values consistent with each other.
   */
  @Key
  private List<String> clientLanguages;

  @Key
  private String consentsStoringData;

  /**
   * Date and time values are strings in whatever form the JSON carries. Nothing in this class
   * parses, compares or validates them.
   */
  @Key
  private String dateOfBirth;

  @Key
  private Address deliveryAddress;

  @Key
  private String displayLanguage;

  @Key
  private String email;

  @Key
  private String emailTcxForScore;

  @Key
  private String fbID;

  @Key
  private String firstName;

  @Key
  private String frontalSurfaceArea;

  /**
   * The explicit name fixes the JSON key as gID whatever the Java field is called. The same holds
   * for stravaID and tacxID below. Other ID fields, such as fbID, take their key from the field
   * name and would change on a rename.
   */
  @Key("gID")
  private String gID;

  @Key
  private String hasDefaultImageUrl;

  @Key
  private String heartRateThreshold;

  /**
   * The five zone values are independent strings. Nothing here orders them or checks them against
   * heartRateThreshold, maximumHeartRate or restingHeartRate, so keeping them consistent falls to
   * whoever sets them.
   */
  @Key
  private String heartRateZone1;

  @Key
  private String heartRateZone2;

  @Key
  private String heartRateZone3;

  @Key
  private String heartRateZone4;

  @Key
  private String heartRateZone5;

  @Key
  private String height;

  @Key
  private String imageBlobId;

  @Key
  private String imageUrl;

  @Key
  private String language;

  @Key
  private List<String> languages;

  @Key
  private String lastAcceptedPrivacyPolicy;

  @Key
  private String lastAcceptedTerms;

  @Key
  private String lastCheckedInDate;

  @Key
  private String lastMergeProcess;

  @Key
  private String lastName;

  @Key
  private String linkPlots;

  @Key
  private String liveOpponentsConsent;

  @Key
  private String liveOpponentsConsentDate;

  @Key
  private String location;

  @Key
  private String maximumHeartRate;

  @Key
  private String measurementUnitsForDisplay;

  @Key
  private String modificationDate;

  @Key
  private String newPrivacyPolicy;

  @Key
  private String newTerms;

  @Key
  private String newsletter;

  @Key
  private String nickname;

  @Key
  private String personWeight;

  @Key
  private String phone;

  @Key
  private String prevImageUrl;

  @Key
  private String registerDate;

  @Key
  private String resourceVisibility;

  @Key
  private String restingHeartRate;

  @Key
  private String sex;

  @Key
  private String stravaExportForScore;

  @Key("stravaID")
  private String stravaID;

  /**
   * Token values are ordinary keys. Whenever this object is written to JSON, they go out in the
   * same body as the rest of the profile. Only a null field keeps its key out of the output.
   */
  @Key
  private String stravaRefreshToken;

  @Key
  private String stravaToken;

  @Key
  private String stravaTokenReadAndWrite;

  @Key
  private String stravaTokenViewPrivateAndWrite;

  /**
   * This list is stored and returned by reference, so edits made through the getter are serialized
   * with this profile.
   */
  @Key
  private List<String> subscriptions;

  @Key
  private String systemAccount;

  @Key("tacxID")
  private String tacxID;

  @Key
  private String thresholdPower;

  /**
   * The nested object is held by reference. Changes made to it after it is set are serialized with
   * this profile.
   */
  @Key
  private TrainingPlanDTO trainingPlan;

  @Key
  private String transferDate;

  @Key
  private String ttsCountry;

  @Key
  private String ttsCreationTime;

  @Key
  private String ttsExtraPlayerId;

  @Key
  private String ttsSignature;

  @Key
  private String ttsSoftwareLanguage;

  /**
   * Each unregister key is separate from its matching ID field (appleID, fbID, gID, stravaID,
   * tacxID). Setting one never clears or alters the other.
   */
  @Key
  private String unregisterAppleID;

  @Key
  private String unregisterDate;

  @Key
  private String unregisterFBID;

  @Key
  private String unregisterGID;

  @Key
  private String unregisterStravaID;

  @Key
  private String unregisterTacxID;

  /**
   * This is serialized under the key uuid. UserUpdateRequest uses userUuid instead, so code that
   * moves values between them must map the names itself.
   */
  @Key
  private String uuid;

  @Key
  private String website;

  /**
   * @return value or {@code null} for none
   */
  public String getAirResistanceCoefficient() {
    return airResistanceCoefficient;
  }

  /**
   * @param airResistanceCoefficient airResistanceCoefficient or {@code null} for none
   */
  public UserProfile setAirResistanceCoefficient(String airResistanceCoefficient) {
    this.airResistanceCoefficient = airResistanceCoefficient;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppleID() {
    return appleID;
  }

  /**
   * @param appleID appleID or {@code null} for none
   */
  public UserProfile setAppleID(String appleID) {
    this.appleID = appleID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<BikeProfileDTO> getBikeProfiles() {
    return bikeProfiles;
  }

  /**
   * @param bikeProfiles bikeProfiles or {@code null} for none
   */
  public UserProfile setBikeProfiles(List<BikeProfileDTO> bikeProfiles) {
    this.bikeProfiles = bikeProfiles;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBikeType() {
    return bikeType;
  }

  /**
   * @param bikeType bikeType or {@code null} for none
   */
  public UserProfile setBikeType(String bikeType) {
    this.bikeType = bikeType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBikeWeight() {
    return bikeWeight;
  }

  /**
   * @param bikeWeight bikeWeight or {@code null} for none
   */
  public UserProfile setBikeWeight(String bikeWeight) {
    this.bikeWeight = bikeWeight;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Address getBillingAddress() {
    return billingAddress;
  }

  /**
   * @param billingAddress billingAddress or {@code null} for none
   */
  public UserProfile setBillingAddress(Address billingAddress) {
    this.billingAddress = billingAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBiography() {
    return biography;
  }

  /**
   * @param biography biography or {@code null} for none
   */
  public UserProfile setBiography(String biography) {
    this.biography = biography;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getClientLanguages() {
    return clientLanguages;
  }

  /**
   * @param clientLanguages clientLanguages or {@code null} for none
   */
  public UserProfile setClientLanguages(List<String> clientLanguages) {
    this.clientLanguages = clientLanguages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getConsentsStoringData() {
    return consentsStoringData;
  }

  /**
   * @param consentsStoringData consentsStoringData or {@code null} for none
   */
  public UserProfile setConsentsStoringData(String consentsStoringData) {
    this.consentsStoringData = consentsStoringData;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  /**
   * @param dateOfBirth dateOfBirth or {@code null} for none
   */
  public UserProfile setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Address getDeliveryAddress() {
    return deliveryAddress;
  }

  /**
   * @param deliveryAddress deliveryAddress or {@code null} for none
   */
  public UserProfile setDeliveryAddress(Address deliveryAddress) {
    this.deliveryAddress = deliveryAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDisplayLanguage() {
    return displayLanguage;
  }

  /**
   * @param displayLanguage displayLanguage or {@code null} for none
   */
  public UserProfile setDisplayLanguage(String displayLanguage) {
    this.displayLanguage = displayLanguage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public UserProfile setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmailTcxForScore() {
    return emailTcxForScore;
  }

  /**
   * @param emailTcxForScore emailTcxForScore or {@code null} for none
   */
  public UserProfile setEmailTcxForScore(String emailTcxForScore) {
    this.emailTcxForScore = emailTcxForScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFbID() {
    return fbID;
  }

  /**
   * @param fbID fbID or {@code null} for none
   */
  public UserProfile setFbID(String fbID) {
    this.fbID = fbID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public UserProfile setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFrontalSurfaceArea() {
    return frontalSurfaceArea;
  }

  /**
   * @param frontalSurfaceArea frontalSurfaceArea or {@code null} for none
   */
  public UserProfile setFrontalSurfaceArea(String frontalSurfaceArea) {
    this.frontalSurfaceArea = frontalSurfaceArea;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGID() {
    return gID;
  }

  /**
   * @param gID gID or {@code null} for none
   */
  public UserProfile setGID(String gID) {
    this.gID = gID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHasDefaultImageUrl() {
    return hasDefaultImageUrl;
  }

  /**
   * @param hasDefaultImageUrl hasDefaultImageUrl or {@code null} for none
   */
  public UserProfile setHasDefaultImageUrl(String hasDefaultImageUrl) {
    this.hasDefaultImageUrl = hasDefaultImageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeartRateThreshold() {
    return heartRateThreshold;
  }

  /**
   * @param heartRateThreshold heartRateThreshold or {@code null} for none
   */
  public UserProfile setHeartRateThreshold(String heartRateThreshold) {
    this.heartRateThreshold = heartRateThreshold;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeartRateZone1() {
    return heartRateZone1;
  }

  /**
   * @param heartRateZone1 heartRateZone1 or {@code null} for none
   */
  public UserProfile setHeartRateZone1(String heartRateZone1) {
    this.heartRateZone1 = heartRateZone1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeartRateZone2() {
    return heartRateZone2;
  }

  /**
   * @param heartRateZone2 heartRateZone2 or {@code null} for none
   */
  public UserProfile setHeartRateZone2(String heartRateZone2) {
    this.heartRateZone2 = heartRateZone2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeartRateZone3() {
    return heartRateZone3;
  }

  /**
   * @param heartRateZone3 heartRateZone3 or {@code null} for none
   */
  public UserProfile setHeartRateZone3(String heartRateZone3) {
    this.heartRateZone3 = heartRateZone3;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeartRateZone4() {
    return heartRateZone4;
  }

  /**
   * @param heartRateZone4 heartRateZone4 or {@code null} for none
   */
  public UserProfile setHeartRateZone4(String heartRateZone4) {
    this.heartRateZone4 = heartRateZone4;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeartRateZone5() {
    return heartRateZone5;
  }

  /**
   * @param heartRateZone5 heartRateZone5 or {@code null} for none
   */
  public UserProfile setHeartRateZone5(String heartRateZone5) {
    this.heartRateZone5 = heartRateZone5;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHeight() {
    return height;
  }

  /**
   * @param height height or {@code null} for none
   */
  public UserProfile setHeight(String height) {
    this.height = height;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImageBlobId() {
    return imageBlobId;
  }

  /**
   * @param imageBlobId imageBlobId or {@code null} for none
   */
  public UserProfile setImageBlobId(String imageBlobId) {
    this.imageBlobId = imageBlobId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * @param imageUrl imageUrl or {@code null} for none
   */
  public UserProfile setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLanguage() {
    return language;
  }

  /**
   * @param language language or {@code null} for none
   */
  public UserProfile setLanguage(String language) {
    this.language = language;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getLanguages() {
    return languages;
  }

  /**
   * @param languages languages or {@code null} for none
   */
  public UserProfile setLanguages(List<String> languages) {
    this.languages = languages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastAcceptedPrivacyPolicy() {
    return lastAcceptedPrivacyPolicy;
  }

  /**
   * @param lastAcceptedPrivacyPolicy lastAcceptedPrivacyPolicy or {@code null} for none
   */
  public UserProfile setLastAcceptedPrivacyPolicy(String lastAcceptedPrivacyPolicy) {
    this.lastAcceptedPrivacyPolicy = lastAcceptedPrivacyPolicy;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastAcceptedTerms() {
    return lastAcceptedTerms;
  }

  /**
   * @param lastAcceptedTerms lastAcceptedTerms or {@code null} for none
   */
  public UserProfile setLastAcceptedTerms(String lastAcceptedTerms) {
    this.lastAcceptedTerms = lastAcceptedTerms;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastCheckedInDate() {
    return lastCheckedInDate;
  }

  /**
   * @param lastCheckedInDate lastCheckedInDate or {@code null} for none
   */
  public UserProfile setLastCheckedInDate(String lastCheckedInDate) {
    this.lastCheckedInDate = lastCheckedInDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastMergeProcess() {
    return lastMergeProcess;
  }

  /**
   * @param lastMergeProcess lastMergeProcess or {@code null} for none
   */
  public UserProfile setLastMergeProcess(String lastMergeProcess) {
    this.lastMergeProcess = lastMergeProcess;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public UserProfile setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLinkPlots() {
    return linkPlots;
  }

  /**
   * @param linkPlots linkPlots or {@code null} for none
   */
  public UserProfile setLinkPlots(String linkPlots) {
    this.linkPlots = linkPlots;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLiveOpponentsConsent() {
    return liveOpponentsConsent;
  }

  /**
   * @param liveOpponentsConsent liveOpponentsConsent or {@code null} for none
   */
  public UserProfile setLiveOpponentsConsent(String liveOpponentsConsent) {
    this.liveOpponentsConsent = liveOpponentsConsent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLiveOpponentsConsentDate() {
    return liveOpponentsConsentDate;
  }

  /**
   * @param liveOpponentsConsentDate liveOpponentsConsentDate or {@code null} for none
   */
  public UserProfile setLiveOpponentsConsentDate(String liveOpponentsConsentDate) {
    this.liveOpponentsConsentDate = liveOpponentsConsentDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public UserProfile setLocation(String location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaximumHeartRate() {
    return maximumHeartRate;
  }

  /**
   * @param maximumHeartRate maximumHeartRate or {@code null} for none
   */
  public UserProfile setMaximumHeartRate(String maximumHeartRate) {
    this.maximumHeartRate = maximumHeartRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMeasurementUnitsForDisplay() {
    return measurementUnitsForDisplay;
  }

  /**
   * @param measurementUnitsForDisplay measurementUnitsForDisplay or {@code null} for none
   */
  public UserProfile setMeasurementUnitsForDisplay(String measurementUnitsForDisplay) {
    this.measurementUnitsForDisplay = measurementUnitsForDisplay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getModificationDate() {
    return modificationDate;
  }

  /**
   * @param modificationDate modificationDate or {@code null} for none
   */
  public UserProfile setModificationDate(String modificationDate) {
    this.modificationDate = modificationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNewPrivacyPolicy() {
    return newPrivacyPolicy;
  }

  /**
   * @param newPrivacyPolicy newPrivacyPolicy or {@code null} for none
   */
  public UserProfile setNewPrivacyPolicy(String newPrivacyPolicy) {
    this.newPrivacyPolicy = newPrivacyPolicy;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNewTerms() {
    return newTerms;
  }

  /**
   * @param newTerms newTerms or {@code null} for none
   */
  public UserProfile setNewTerms(String newTerms) {
    this.newTerms = newTerms;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNewsletter() {
    return newsletter;
  }

  /**
   * @param newsletter newsletter or {@code null} for none
   */
  public UserProfile setNewsletter(String newsletter) {
    this.newsletter = newsletter;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNickname() {
    return nickname;
  }

  /**
   * @param nickname nickname or {@code null} for none
   */
  public UserProfile setNickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPersonWeight() {
    return personWeight;
  }

  /**
   * @param personWeight personWeight or {@code null} for none
   */
  public UserProfile setPersonWeight(String personWeight) {
    this.personWeight = personWeight;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPhone() {
    return phone;
  }

  /**
   * @param phone phone or {@code null} for none
   */
  public UserProfile setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPrevImageUrl() {
    return prevImageUrl;
  }

  /**
   * @param prevImageUrl prevImageUrl or {@code null} for none
   */
  public UserProfile setPrevImageUrl(String prevImageUrl) {
    this.prevImageUrl = prevImageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRegisterDate() {
    return registerDate;
  }

  /**
   * @param registerDate registerDate or {@code null} for none
   */
  public UserProfile setRegisterDate(String registerDate) {
    this.registerDate = registerDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getResourceVisibility() {
    return resourceVisibility;
  }

  /**
   * @param resourceVisibility resourceVisibility or {@code null} for none
   */
  public UserProfile setResourceVisibility(String resourceVisibility) {
    this.resourceVisibility = resourceVisibility;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRestingHeartRate() {
    return restingHeartRate;
  }

  /**
   * @param restingHeartRate restingHeartRate or {@code null} for none
   */
  public UserProfile setRestingHeartRate(String restingHeartRate) {
    this.restingHeartRate = restingHeartRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSex() {
    return sex;
  }

  /**
   * @param sex sex or {@code null} for none
   */
  public UserProfile setSex(String sex) {
    this.sex = sex;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaExportForScore() {
    return stravaExportForScore;
  }

  /**
   * @param stravaExportForScore stravaExportForScore or {@code null} for none
   */
  public UserProfile setStravaExportForScore(String stravaExportForScore) {
    this.stravaExportForScore = stravaExportForScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaID() {
    return stravaID;
  }

  /**
   * @param stravaID stravaID or {@code null} for none
   */
  public UserProfile setStravaID(String stravaID) {
    this.stravaID = stravaID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaRefreshToken() {
    return stravaRefreshToken;
  }

  /**
   * @param stravaRefreshToken stravaRefreshToken or {@code null} for none
   */
  public UserProfile setStravaRefreshToken(String stravaRefreshToken) {
    this.stravaRefreshToken = stravaRefreshToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaToken() {
    return stravaToken;
  }

  /**
   * @param stravaToken stravaToken or {@code null} for none
   */
  public UserProfile setStravaToken(String stravaToken) {
    this.stravaToken = stravaToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaTokenReadAndWrite() {
    return stravaTokenReadAndWrite;
  }

  /**
   * @param stravaTokenReadAndWrite stravaTokenReadAndWrite or {@code null} for none
   */
  public UserProfile setStravaTokenReadAndWrite(String stravaTokenReadAndWrite) {
    this.stravaTokenReadAndWrite = stravaTokenReadAndWrite;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStravaTokenViewPrivateAndWrite() {
    return stravaTokenViewPrivateAndWrite;
  }

  /**
   * @param stravaTokenViewPrivateAndWrite stravaTokenViewPrivateAndWrite or {@code null} for none
   */
  public UserProfile setStravaTokenViewPrivateAndWrite(String stravaTokenViewPrivateAndWrite) {
    this.stravaTokenViewPrivateAndWrite = stravaTokenViewPrivateAndWrite;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getSubscriptions() {
    return subscriptions;
  }

  /**
   * @param subscriptions subscriptions or {@code null} for none
   */
  public UserProfile setSubscriptions(List<String> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSystemAccount() {
    return systemAccount;
  }

  /**
   * @param systemAccount systemAccount or {@code null} for none
   */
  public UserProfile setSystemAccount(String systemAccount) {
    this.systemAccount = systemAccount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTacxID() {
    return tacxID;
  }

  /**
   * @param tacxID tacxID or {@code null} for none
   */
  public UserProfile setTacxID(String tacxID) {
    this.tacxID = tacxID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getThresholdPower() {
    return thresholdPower;
  }

  /**
   * @param thresholdPower thresholdPower or {@code null} for none
   */
  public UserProfile setThresholdPower(String thresholdPower) {
    this.thresholdPower = thresholdPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public TrainingPlanDTO getTrainingPlan() {
    return trainingPlan;
  }

  /**
   * @param trainingPlan trainingPlan or {@code null} for none
   */
  public UserProfile setTrainingPlan(TrainingPlanDTO trainingPlan) {
    this.trainingPlan = trainingPlan;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTransferDate() {
    return transferDate;
  }

  /**
   * @param transferDate transferDate or {@code null} for none
   */
  public UserProfile setTransferDate(String transferDate) {
    this.transferDate = transferDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTtsCountry() {
    return ttsCountry;
  }

  /**
   * @param ttsCountry ttsCountry or {@code null} for none
   */
  public UserProfile setTtsCountry(String ttsCountry) {
    this.ttsCountry = ttsCountry;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTtsCreationTime() {
    return ttsCreationTime;
  }

  /**
   * @param ttsCreationTime ttsCreationTime or {@code null} for none
   */
  public UserProfile setTtsCreationTime(String ttsCreationTime) {
    this.ttsCreationTime = ttsCreationTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTtsExtraPlayerId() {
    return ttsExtraPlayerId;
  }

  /**
   * @param ttsExtraPlayerId ttsExtraPlayerId or {@code null} for none
   */
  public UserProfile setTtsExtraPlayerId(String ttsExtraPlayerId) {
    this.ttsExtraPlayerId = ttsExtraPlayerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTtsSignature() {
    return ttsSignature;
  }

  /**
   * @param ttsSignature ttsSignature or {@code null} for none
   */
  public UserProfile setTtsSignature(String ttsSignature) {
    this.ttsSignature = ttsSignature;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTtsSoftwareLanguage() {
    return ttsSoftwareLanguage;
  }

  /**
   * @param ttsSoftwareLanguage ttsSoftwareLanguage or {@code null} for none
   */
  public UserProfile setTtsSoftwareLanguage(String ttsSoftwareLanguage) {
    this.ttsSoftwareLanguage = ttsSoftwareLanguage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnregisterAppleID() {
    return unregisterAppleID;
  }

  /**
   * @param unregisterAppleID unregisterAppleID or {@code null} for none
   */
  public UserProfile setUnregisterAppleID(String unregisterAppleID) {
    this.unregisterAppleID = unregisterAppleID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnregisterDate() {
    return unregisterDate;
  }

  /**
   * @param unregisterDate unregisterDate or {@code null} for none
   */
  public UserProfile setUnregisterDate(String unregisterDate) {
    this.unregisterDate = unregisterDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnregisterFBID() {
    return unregisterFBID;
  }

  /**
   * @param unregisterFBID unregisterFBID or {@code null} for none
   */
  public UserProfile setUnregisterFBID(String unregisterFBID) {
    this.unregisterFBID = unregisterFBID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnregisterGID() {
    return unregisterGID;
  }

  /**
   * @param unregisterGID unregisterGID or {@code null} for none
   */
  public UserProfile setUnregisterGID(String unregisterGID) {
    this.unregisterGID = unregisterGID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnregisterStravaID() {
    return unregisterStravaID;
  }

  /**
   * @param unregisterStravaID unregisterStravaID or {@code null} for none
   */
  public UserProfile setUnregisterStravaID(String unregisterStravaID) {
    this.unregisterStravaID = unregisterStravaID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnregisterTacxID() {
    return unregisterTacxID;
  }

  /**
   * @param unregisterTacxID unregisterTacxID or {@code null} for none
   */
  public UserProfile setUnregisterTacxID(String unregisterTacxID) {
    this.unregisterTacxID = unregisterTacxID;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * @param uuid uuid or {@code null} for none
   */
  public UserProfile setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWebsite() {
    return website;
  }

  /**
   * @param website website or {@code null} for none
   */
  public UserProfile setWebsite(String website) {
    this.website = website;
    return this;
  }

  /**
   * The name is matched against the JSON key names (for example gID), not against getter names. A
   * match writes that field; any other name is stored as an extra key and serialized with the
   * declared ones. The cast only narrows the inherited return type so calls can be chained.
   */
  @Override
  public UserProfile set(String fieldName, Object value) {
    return (UserProfile) super.set(fieldName, value);
  }

  /**
   * The cast narrows the inherited return type, so the copy can be used with this class's setters
   * without a further cast.
   */
  @Override
  public UserProfile clone() {
    return (UserProfile) super.clone();
  }

}
