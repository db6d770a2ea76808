/*
 * Holds a user's personal, physiological and consent data, filled once through a nested abstract
 * builder whose setters take either typed values or strings that CloudUtils converts. Concrete
 * subclasses supply build() and the two save operations, so storing the profile and single bike
 * profiles is done outside this type. Most fields are fixed after construction, and a few
 * preferences and consents have setters. The bike profile list is shared state:
 * getActiveBikeProfile may append a generated default to it, and setAsUniqueActiveBikeProfile
 * rewrites the active flag of every entry in it.
 */
package tacx.unified.training.data.user;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.base.UnitType;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.util.CloudUtils;

/**
 * Domain value object containing the personal data of the user.
 */
public abstract class UserProfile {
	/**
	 * Stored by reference from the builder and appended to by generateDefaultBikeProfiles, so it
	 * must be a list that accepts add.
	 */
	private final List<BikeProfile> bikeProfiles;
	private final UserAddress billingAddress;
	private final String biography;
	private final Date dateOfBirth;
	private final UserAddress deliveryAddress;
	private final boolean newPrivacyPolicy;
	private final boolean newTerms;
	/**
	 * Non-final fields like this one can change after construction through the setters below; the
	 * final ones are set only once, from the builder.
	 */
	private String email;
	private boolean emailTcxForScore;
	private final String firstName;
	private final Gender gender;
	private final int heartRateThreshold;
	private final int heartRateZone1;
	private final int heartRateZone2;
	private final int heartRateZone3;
	private final int heartRateZone4;
	private final int heartRateZone5;
	private final int height;
	private final String imageUrl;
	private final String language;
	private final String lastName;
	private boolean liveTrainingConsent;
	private boolean linkPlots;
	private final String location;
	private final int maximumHeartRate;
	private Unit measurementUnitsForDisplay;
	private Date modificationDate;
	private final String nickname;
	private double personWeight;
	private final String phone;
	private final Date registerDate;// readonly
	private final String resourceVisibility;
	private final int restingHeartRate;
	/**
	 * Never null after construction, because the constructor substitutes an empty set.
	 */
	private final Set<LegacySubscription> subscriptions;
	private final String uuid;// readonly
	private final String website;
	private boolean stravaExportForScore;
	private final boolean systemAccount;
	private double thresholdPower;
	private boolean newsletter;
	private boolean consentsStoringData;

	/**
	 * Constructors are protected, so that instances are created through a UserProfileBuilder
	 */
	protected UserProfile(final UserProfileBuilder builder) {
		// Fields are copied straight from the builder. Unset numeric and boolean fields arrive as
		// 0 or false unless the builder gives them a default, as it does for body weight,
		// threshold power and gender.
		this.bikeProfiles = builder.bikeProfiles;
		this.billingAddress = builder.billingAddress;
		this.biography = builder.biography;
		this.dateOfBirth = builder.dateOfBirth;
		this.deliveryAddress = builder.deliveryAddress;
		this.email = builder.email;
		this.emailTcxForScore = builder.emailTcxForScore;
		// Null names become empty strings so getFullName can call length() without a null check.
		this.firstName = builder.firstName != null ? builder.firstName : "";
		this.heartRateThreshold = builder.heartRateThreshold;
		this.heartRateZone1 = builder.heartRateZone1;
		this.heartRateZone2 = builder.heartRateZone2;
		this.heartRateZone3 = builder.heartRateZone3;
		this.heartRateZone4 = builder.heartRateZone4;
		this.heartRateZone5 = builder.heartRateZone5;
		this.height = builder.height;
		this.imageUrl = builder.imageUrl;
		this.language = builder.language;
		this.lastName = builder.lastName != null ? builder.lastName : "";
		this.linkPlots = builder.linkPlots;
		this.location = builder.location;
		this.maximumHeartRate = builder.maximumHeartRate;
		this.measurementUnitsForDisplay = builder.measurementUnitsForDisplay;
		this.modificationDate = builder.modificationDate;
		this.newsletter = builder.newsletter;
		this.nickname = builder.nickname;
		this.personWeight = builder.personWeight;
		this.phone = builder.phone;
		this.registerDate = builder.registerDate;
		this.resourceVisibility = builder.resourceVisibility;
		this.restingHeartRate = builder.restingHeartRate;
		this.gender = builder.gender;
		this.stravaExportForScore = builder.stravaExportForScore;
		// The builder starts with an empty set, but a subclass can still assign null to its
		// protected field; this keeps getSubscriptions and getBestSubscription from ever seeing
		// null.
		this.subscriptions = builder.subscriptions != null ? builder.subscriptions : new HashSet<LegacySubscription>();
		this.systemAccount = builder.systemAccount;
		this.thresholdPower = builder.thresholdPower;
		this.uuid = builder.uuid;
		this.website = builder.website;
		this.newPrivacyPolicy = builder.newPrivacyPolicy;
		this.newTerms = builder.newTerms;
		this.consentsStoringData = builder.consentsStoringData;
		this.liveTrainingConsent = builder.liveTrainingConsent;
	}

	/// Getters
	public List<BikeProfile> getBikeProfiles() {
		return this.bikeProfiles;
	}

	/**
	 * Returns the active bike profile, generating a default one when the user has none.
	 */
	public BikeProfile getActiveBikeProfile(final BasicSettingsManager basicSettingsManager) {
		// The first profile flagged active wins, in list order, and any later active ones are
		// ignored.
		for (final BikeProfile bikeProfile : this.bikeProfiles) {
			if (bikeProfile.isActive()) {
				return bikeProfile;
			}
		}

		// An empty list is filled with one generated racing profile so that get(0) below has an
		// element. A non-empty list with no active profile is left unchanged.
		if (this.bikeProfiles.size() == 0) {
			this.generateDefaultBikeProfiles(basicSettingsManager);
		}
		// without an active profile, the first one is returned
		return this.bikeProfiles.get(0);
	}

	/**
	 * Clears the active flag on every listed profile first, so afterwards only the given one is
	 * flagged active here, even if several were flagged before. The given profile need not be in
	 * the list.
	 */
	public void setAsUniqueActiveBikeProfile(final BikeProfile newActiveBikeProfile) {
		for (final BikeProfile bikeProfile : this.bikeProfiles) {
			bikeProfile.setActive(false);
		}
		
		newActiveBikeProfile.setActive(true);
		// Only the newly active profile is passed to saveBikeProfile; the cleared flags on the
		// other profiles are changed in memory by the loop above.
		this.saveBikeProfile(newActiveBikeProfile);
	}
	
	/**
	 * Linear search for an exact uuid match. A missing uuid is treated as a broken invariant and
	 * raises an unchecked exception instead of returning null.
	 */
	public BikeProfile getBikeProfileByUUID(final String bikeProfileUUID) {
		for (final BikeProfile bikeProfile : this.getBikeProfiles()) {
			if (bikeProfile.getUuid().equals(bikeProfileUUID)) {
				return bikeProfile;
			}
		}

		throw new RuntimeException("There should always be one bike profile with this uuid");
	}

	public UserAddress getBillingAddress() {
		return this.billingAddress;
	}

	public String getBiography() {
		return this.biography;
	}

	public Date getDateOfBirth() {
		return this.dateOfBirth;
	}

	public UserAddress getDeliveryAddress() {
		return this.deliveryAddress;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public boolean emailTcxForScore() {
		return this.emailTcxForScore;
	}

	public void setEmailTcxForScore(final boolean emailTcxForScore) {
		this.emailTcxForScore = emailTcxForScore;
	}

	public String getFirstName() {
		return this.firstName;
	}

	/**
	 * Joins the names with one space after a non-empty first name. For example, "Ann" and "Lee"
	 * give "Ann Lee", "Ann" alone gives "Ann " with a trailing space, "Lee" alone gives "Lee", and
	 * two empty names give "".
	 */
	public String getFullName() {
		final StringBuilder builder = new StringBuilder();
		if (this.firstName.length() > 0) {
			builder.append(this.firstName);
			builder.append(" ");
		}
		if (this.lastName.length() > 0) {
			builder.append(this.lastName);
		}
		return builder.toString();
	}

	public int getHeartRateThreshold() {
		return this.heartRateThreshold;
	}

	public int getHeartRateZone1() {
		return this.heartRateZone1;
	}

	public int getHeartRateZone2() {
		return this.heartRateZone2;
	}

	public int getHeartRateZone3() {
		return this.heartRateZone3;
	}

	public int getHeartRateZone4() {
		return this.heartRateZone4;
	}

	public int getHeartRateZone5() {
		return this.heartRateZone5;
	}

	public int getHeight() {
		return this.height;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public String getLanguage() {
		return this.language;
	}

	public String getLastName() {
		return this.lastName;
	}

	public boolean linkPlots() {
		return this.linkPlots;
	}

	public void setLinkPlots(final boolean linkPlots) {
		this.linkPlots = linkPlots;
	}

	public String getLocation() {
		return this.location;
	}

	public int getMaximumHeartRate() {
		return this.maximumHeartRate;
	}

	public Unit getMeasurementUnitsForDisplay() {
		// Lazily defaults to the metric system and stores that value, so later calls return it
		// until setMeasurementUnitsForDisplay replaces it. Setting null makes the next read fall
		// back to metric again.
		if (null == this.measurementUnitsForDisplay) {
			this.measurementUnitsForDisplay = Unit.METRIC_SYSTEM;
		}
		return this.measurementUnitsForDisplay;
	}

	public void setMeasurementUnitsForDisplay(final Unit measurementUnitsForDisplay) {
		this.measurementUnitsForDisplay = measurementUnitsForDisplay;
	}

	public Date getModificationDate() {
		return this.modificationDate;
	}

	public void setModificationDate(final Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public boolean getNewsletter() {
		return this.newsletter;
	}

	public void setNewsletter(final boolean newsletter) {
		this.newsletter = newsletter;
	}

	public String getNickname() {
		return this.nickname;
	}

	public double getPersonWeight() {
		return this.personWeight;
	}

	public void setPersonWeight(final double personWeight) {
		this.personWeight = personWeight;
	}

	public String getPhone() {
		return this.phone;
	}

	public Date getRegisterDate() {
		return this.registerDate;
	}

	public String getResourceVisibility() {
		return this.resourceVisibility;
	}

	public int getRestingHeartRate() {
		return this.restingHeartRate;
	}

	public Gender getGender() {
		return this.gender;
	}

	public boolean getStravaExportForScore() {
		return this.stravaExportForScore;
	}

	public void setStravaExportForScore(final boolean stravaExportForScore) {
		this.stravaExportForScore = stravaExportForScore;
	}

	public Set<LegacySubscription> getSubscriptions() {
		return this.subscriptions;
	}

	/**
	 * Delegates the choice among the held subscriptions to the static helper on
	 * LegacySubscription.
	 */
	public LegacySubscription getBestSubscription() {
		return LegacySubscription.getBestSubscription(this.getSubscriptions());
	}

	public boolean isSystemAccount() {
		return this.systemAccount;
	}

	public double getThresholdPower() {
		return this.thresholdPower;
	}

	public void setThresholdPower(final double thresholdPower) {
		this.thresholdPower = thresholdPower;
	}

	public String getUuid() {
		return this.uuid;
	}

	/**
	 * Implemented by subclasses; the outcome is reported through the callback rather than a return
	 * value.
	 */
	public abstract void saveProfile(final List<String> supportedLanguages,
			final FutureCallback<UserProfile, RequestException> callback);

	/**
	 * Called by setAsUniqueActiveBikeProfile for the profile it activates.
	 */
	public abstract void saveBikeProfile(final BikeProfile bikeProfile);


	public String getWebsite() {
		return this.website;
	}

	/**
	 * Creates a default racing bike profile from the stored bike weight settings.
	 */
	private void generateDefaultBikeProfiles(final BasicSettingsManager basicSettingsManager) {
		// Each lookup passes the previous level as its default. The unit default for bike weight
		// backs the generic BIKE_WEIGHT setting, which in turn backs the BIKE_WEIGHT_1 setting
		// whose value is used.
		final double genericBikeWeight = basicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT.getName(),
				UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT).getDefaultValue());
		final double bikeWeight = basicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT_1.getName(), genericBikeWeight);

		// The generated profile is tied to this user's uuid and built by the builder nested in
		// CachedUserProfile.
		final BikeProfile defaultRacingBikeProfile = new CachedUserProfile.DefaultRacingBikeProfileBuilder(this.uuid, bikeWeight, 1).build();

		// Mutates the shared bikeProfiles list, which the builder and this instance hold through
		// the same reference.
		this.bikeProfiles.add(defaultRacingBikeProfile);
	}

	public boolean isNewPrivacyPolicy() {
		return this.newPrivacyPolicy;
	}

	public boolean isNewTerms() {
		return this.newTerms;
	}

	public boolean isConsentsStoringData() {
		return this.consentsStoringData;
	}

	public void setConsentsStoringData(final boolean consentsStoringData) {
		this.consentsStoringData = consentsStoringData;
	}

	public boolean hasLiveTrainingConsent() {
		return this.liveTrainingConsent;
	}

	public void setHasLiveTrainingConsent(final boolean liveTrainingConsent) {
		this.liveTrainingConsent = liveTrainingConsent;
	}

	/** Builders */

	/**
	 * To build an immutable object with many optional parameters, we are going to use the Builder pattern.
	 * 
	 */
	public static abstract class UserProfileBuilder<U extends UserProfile> {
		// Required parameter
		protected final String uuid;

		// Optional parameters
		protected List<BikeProfile> bikeProfiles = new ArrayList<BikeProfile>();
		protected UserAddress billingAddress;
		protected String biography;
		protected Date dateOfBirth;
		protected UserAddress deliveryAddress;
		protected String email;
		protected boolean emailTcxForScore;
		protected String firstName;
		protected int heartRateThreshold;
		protected int heartRateZone1;
		protected int heartRateZone2;
		protected int heartRateZone3;
		protected int heartRateZone4;
		protected int heartRateZone5;
		protected int height;
		protected String imageUrl;
		protected String language;
		protected String lastName;
		protected boolean linkPlots;
		protected String location;
		protected int maximumHeartRate;
		protected Unit measurementUnitsForDisplay;
		protected Date modificationDate;
		protected String nickname;
		/**
		 * Weight and threshold power start at their unit defaults rather than 0, so a profile
		 * built without them still carries usable values.
		 */
		protected double personWeight = UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT).getDefaultValue();
		protected String phone;
		protected Date registerDate;// readonly
		protected String resourceVisibility;
		protected int restingHeartRate;
		/**
		 * Gender starts as UNKNOWN rather than null.
		 */
		protected Gender gender = Gender.UNKNOWN;
		protected boolean stravaExportForScore;
		/**
		 * Starts empty; subscriptions(List) replaces this set rather than adding to it.
		 */
		protected Set<LegacySubscription> subscriptions = new HashSet<LegacySubscription>();
		protected boolean systemAccount;
		protected double thresholdPower = UnitInfo.infoForUnitType(UnitType.SETTING_FTP).getDefaultValue();
		protected String website;
		/**
		 * Private, so it is set only through newsletter(String) in this builder; the outer
		 * constructor still reads it directly.
		 */
		private boolean newsletter;
		protected boolean newPrivacyPolicy;
		protected boolean newTerms;
		protected boolean consentsStoringData;
		protected boolean liveTrainingConsent;

		/**
		 * The uuid is the one required value. All other fields keep their defaults unless a setter
		 * is called before build().
		 */
		public UserProfileBuilder(final String uuid) {
			this.uuid = uuid;
		}

		/**
		 * The list is kept by reference here and later by the built profile, so changes made by
		 * either side are seen by both.
		 */
		public UserProfileBuilder bikeProfiles(final List<BikeProfile> bikeProfiles) {
			this.bikeProfiles = bikeProfiles;
			return this;
		}

		public UserProfileBuilder billingAddress(final UserAddress billingAddress) {
			this.billingAddress = billingAddress;
			return this;
		}

		public UserProfileBuilder biography(final String biography) {
			this.biography = biography;
			return this;
		}

		/**
		 * A null string leaves any previously set date untouched. The other string overloads pass
		 * their argument to CloudUtils without such a check.
		 */
		public UserProfileBuilder dateOfBirth(final String dateOfBirth) {
			if (null != dateOfBirth) {
				this.dateOfBirth = CloudUtils.stringToDate(dateOfBirth);
			}

			return this;
		}

		public UserProfileBuilder dateOfBirth(final Date dateOfBirth) {
			this.dateOfBirth = dateOfBirth;
			return this;
		}

		public UserProfileBuilder deliveryAddress(final UserAddress deliveryAddress) {
			this.deliveryAddress = deliveryAddress;
			return this;
		}

		public UserProfileBuilder email(final String email) {
			this.email = email;
			return this;
		}

		/**
		 * String overloads like this one parse text through CloudUtils, while the typed overload
		 * below assigns the value directly.
		 */
		public UserProfileBuilder emailTcxForScore(final String emailTcxForScore) {
			this.emailTcxForScore = CloudUtils.stringToBoolean(emailTcxForScore);
			return this;
		}

		public UserProfileBuilder emailTcxForScore(final boolean emailTcxForScore) {
			this.emailTcxForScore = emailTcxForScore;
			return this;
		}

		public UserProfileBuilder firstName(final String firstName) {
			this.firstName = firstName;
			return this;
		}

		public UserProfileBuilder heartRateThreshold(final String heartRateThreshold) {
			this.heartRateThreshold = CloudUtils.stringToInt(heartRateThreshold);
			return this;
		}

		public UserProfileBuilder heartRateThreshold(final int heartRateThreshold) {
			this.heartRateThreshold = heartRateThreshold;
			return this;
		}

		public UserProfileBuilder heartRateZone1(final String heartRateZone1) {
			this.heartRateZone1 = CloudUtils.stringToInt(heartRateZone1);
			return this;
		}

		public UserProfileBuilder heartRateZone1(final int heartRateZone1) {
			this.heartRateZone1 = heartRateZone1;
			return this;
		}

		public UserProfileBuilder heartRateZone2(final String heartRateZone2) {
			this.heartRateZone2 = CloudUtils.stringToInt(heartRateZone2);
			return this;
		}

		public UserProfileBuilder heartRateZone2(final int heartRateZone2) {
			this.heartRateZone2 = heartRateZone2;
			return this;
		}

		public UserProfileBuilder heartRateZone3(final String heartRateZone3) {
			this.heartRateZone3 = CloudUtils.stringToInt(heartRateZone3);
			return this;
		}

		public UserProfileBuilder heartRateZone3(final int heartRateZone3) {
			this.heartRateZone3 = heartRateZone3;
			return this;
		}

		public UserProfileBuilder heartRateZone4(final String heartRateZone4) {
			this.heartRateZone4 = CloudUtils.stringToInt(heartRateZone4);
			return this;
		}

		public UserProfileBuilder heartRateZone4(final int heartRateZone4) {
			this.heartRateZone4 = heartRateZone4;
			return this;
		}

		public UserProfileBuilder heartRateZone5(final String heartRateZone5) {
			this.heartRateZone5 = CloudUtils.stringToInt(heartRateZone5);
			return this;
		}

		public UserProfileBuilder heartRateZone5(final int heartRateZone5) {
			this.heartRateZone5 = heartRateZone5;
			return this;
		}

		public UserProfileBuilder height(final String height) {
			this.height = CloudUtils.stringToInt(height);
			return this;
		}

		public UserProfileBuilder height(final int height) {
			this.height = height;
			return this;
		}

		public UserProfileBuilder imageUrl(final String imageUrl) {
			this.imageUrl = imageUrl;
			return this;
		}

		public UserProfileBuilder language(final String language) {
			this.language = language;
			return this;
		}

		public UserProfileBuilder lastName(final String lastName) {
			this.lastName = lastName;
			return this;
		}

		public UserProfileBuilder linkPlots(final String linkPlots) {
			this.linkPlots = CloudUtils.stringToBoolean(linkPlots);
			return this;
		}

		public UserProfileBuilder linkPlots(final boolean linkPlots) {
			this.linkPlots = linkPlots;
			return this;
		}

		public UserProfileBuilder location(final String location) {
			this.location = location;
			return this;
		}

		public UserProfileBuilder maximumHeartRate(final String maximumHeartRate) {
			this.maximumHeartRate = CloudUtils.stringToInt(maximumHeartRate);
			return this;
		}

		public UserProfileBuilder maximumHeartRate(final int maximumHeartRate) {
			this.maximumHeartRate = maximumHeartRate;
			return this;
		}

		/**
		 * Looks the unit up by name and applies no default here; if the lookup yields null,
		 * getMeasurementUnitsForDisplay on the profile later supplies metric.
		 */
		public UserProfileBuilder measurementUnitsForDisplay(final String measurementUnitsForDisplay) {
			this.measurementUnitsForDisplay = Unit.getUnitWithName(measurementUnitsForDisplay);
			return this;
		}

		public UserProfileBuilder measurementUnitsForDisplay(final Unit measurementUnitsForDisplay) {
			this.measurementUnitsForDisplay = measurementUnitsForDisplay;
			return this;
		}

		/**
		 * Parsed with stringToDateTime, as is registerDate, whereas dateOfBirth uses stringToDate.
		 */
		public UserProfileBuilder modificationDate(final String modificationDate) {
			this.modificationDate = CloudUtils.stringToDateTime(modificationDate);
			return this;
		}

		public UserProfileBuilder modificationDate(final Date modificationDate) {
			this.modificationDate = modificationDate;
			return this;
		}

		public UserProfileBuilder nickname(final String nickname) {
			this.nickname = nickname;
			return this;
		}

		/**
		 * Passes the same unit default that initialises the field as the second argument to
		 * stringToDouble.
		 */
		public UserProfileBuilder personWeight(final String personWeight) {
			this.personWeight = CloudUtils.stringToDouble(personWeight,
					UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT).getDefaultValue());
			return this;
		}

		public UserProfileBuilder personWeight(final double personWeight) {
			this.personWeight = personWeight;
			return this;
		}

		public UserProfileBuilder phone(final String phone) {
			this.phone = phone;
			return this;
		}

		public UserProfileBuilder registerDate(final String registerDate) {
			this.registerDate = CloudUtils.stringToDateTime(registerDate);
			return this;
		}

		public UserProfileBuilder registerDate(final Date registerDate) {
			this.registerDate = registerDate;
			return this;
		}

		public UserProfileBuilder resourceVisibility(final String resourceVisibility) {
			this.resourceVisibility = resourceVisibility;
			return this;
		}

		public UserProfileBuilder restingHeartRate(final String restingHeartRate) {
			this.restingHeartRate = CloudUtils.stringToInt(restingHeartRate);
			return this;
		}

		public UserProfileBuilder restingHeartRate(final int restingHeartRate) {
			this.restingHeartRate = restingHeartRate;
			return this;
		}

		/**
		 * Only a string overload exists for gender; Gender.getGender maps the text to a value.
		 */
		public UserProfileBuilder gender(final String gender) {
			this.gender = Gender.getGender(gender);
			return this;
		}

		public UserProfileBuilder stravaExportForScore(final String stravaExportForScore) {
			this.stravaExportForScore = CloudUtils.stringToBoolean(stravaExportForScore);
			return this;
		}

		public UserProfileBuilder stravaExportForScore(final boolean stravaExportForScore) {
			this.stravaExportForScore = stravaExportForScore;
			return this;
		}

		/**
		 * Each call starts a fresh set, so earlier calls are discarded. A null list gives an empty
		 * set, strings that fromString maps to null are skipped, and equal entries collapse into
		 * one in the HashSet. For example, three strings of which one is unrecognised yield at
		 * most two entries.
		 */
		public UserProfileBuilder subscriptions(final List<String> subscriptions) {
			this.subscriptions = new HashSet<LegacySubscription>();

			if (null != subscriptions) {
				for (final String subscription : subscriptions) {
					final LegacySubscription aux = LegacySubscription.fromString(subscription);
					if (aux != null) {
						this.subscriptions.add(aux);
					}
				}
			}

			return this;
		}

		public UserProfileBuilder systemAccount(final String systemAccount) {
			this.systemAccount = CloudUtils.stringToBoolean(systemAccount);
			return this;
		}

		public UserProfileBuilder systemAccount(final boolean systemAccount) {
			this.systemAccount = systemAccount;
			return this;
		}

		/**
		 * Like personWeight(String), this passes the FTP unit default as the second argument to
		 * stringToDouble.
		 */
		public UserProfileBuilder thresholdPower(final String thresholdPower) {
			this.thresholdPower = CloudUtils.stringToDouble(thresholdPower,
					UnitInfo.infoForUnitType(UnitType.SETTING_FTP).getDefaultValue());
			return this;
		}

		public UserProfileBuilder thresholdPower(final double thresholdPower) {
			this.thresholdPower = thresholdPower;
			return this;
		}

		public UserProfileBuilder website(final String website) {
			this.website = website;
			return this;
		}

		public UserProfileBuilder newPrivacyPolicy(final String isNewPrivacyPolicy) {
			this.newPrivacyPolicy = CloudUtils.stringToBoolean(isNewPrivacyPolicy);
			return this;
		}

		public UserProfileBuilder newTerms(final String isNewTerms) {
			this.newTerms = CloudUtils.stringToBoolean(isNewTerms);
			return this;
		}

		public UserProfileBuilder consentsStoringData(final String consentsStoringData) {
			// Delegates to the boolean overload so both paths set the field in one place.
			return this.consentsStoringData(CloudUtils.stringToBoolean(consentsStoringData));
		}

		public UserProfileBuilder consentsStoringData(final boolean consentsStoringData) {
			this.consentsStoringData = consentsStoringData;
			return this;
		}

		/**
		 * Named with a String suffix instead of overloading liveTrainingConsent; it converts the
		 * text and delegates to the boolean setter.
		 */
		public UserProfileBuilder liveTrainingConsentString(final String liveTrainingConsent) {
			return this.liveTrainingConsent(CloudUtils.stringToBoolean(liveTrainingConsent));
		}

		public UserProfileBuilder liveTrainingConsent(final boolean liveTrainingConsent) {
			this.liveTrainingConsent = liveTrainingConsent;
			return this;
		}

		public UserProfileBuilder newsletter(final String newsletter) {
			this.newsletter = CloudUtils.stringToBoolean(newsletter);
			return this;
		}

		/**
		 * Subclasses decide the concrete type U returned here. Any concrete profile must go
		 * through the protected UserProfile constructor, which takes a builder.
		 */
		public abstract U build();
	}
}
