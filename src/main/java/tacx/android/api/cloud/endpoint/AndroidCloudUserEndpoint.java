/*
 * Adapts the generated cloud User API client to the app's CloudUserEndpoint interface, covering
 * sign-in, registration, profile reads and writes, tracking other users, provider linking, consent
 * and JWT retrieval. Each public method hands execute an anonymous executor plus the caller's
 * callback. The executor's getRequest builds the matching User service call, wraps it in an
 * AndroidApiRequest and passes it to initialize with a token. Its parseResult then turns the cloud
 * model into the app's own type. The static helpers at the bottom convert between cloud models and
 * app models in both directions, and share no mutable state.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.user.User;
import com.appspot.tacx_cloud.user.model.Address;
import com.appspot.tacx_cloud.user.model.BikeProfileDTO;
import com.appspot.tacx_cloud.user.model.CollectionResponseWithTotalCountUserProfile;
import com.appspot.tacx_cloud.user.model.ConsentRequest;
import com.appspot.tacx_cloud.user.model.Empty;
import com.appspot.tacx_cloud.user.model.JWT;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.LongLivedToken;
import tacx.unified.training.authentication.jwt.JwtToken;
import tacx.unified.training.authentication.jwt.JwtTokenDecoder;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.data.user.CloudUserProfile;
import tacx.unified.training.data.user.UserAddress;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.util.CloudUtils;
import tacx.unified.util.functional.Optional;

/**
 * The Android implementation for {@link CloudUserEndpoint}.
 */
public class AndroidCloudUserEndpoint extends Endpoint<User> implements CloudUserEndpoint {
	/**
	 * Creates an instance of {@link CloudUserEndpoint}.
	 *
	 * @param environmentManager the environment manager where the endpoint gets its url's from.
	 */
	public AndroidCloudUserEndpoint(EnvironmentManager environmentManager) {
		// The User client is built from the environment's cloud API URL at this point, so that URL
		// is read once, when the endpoint is constructed.
		super(getUserApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
	}

	/**
	 * Creates an instance of {@link User} that is properly configured.
	 *
	 * @param rootUrl the cloud api root url base on the environment
	 *
	 * @return an instance of {@link User} that is properly configured.
	 */
	private static User getUserApiServiceHandle(String rootUrl) {
		// The third builder argument is the HTTP request initializer; none is set here, so each
		// request gets its per-call setup only through initialize in the executors below.
		User.Builder builder = new User.Builder(
				AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);
		builder.setRootUrl(rootUrl);
		builder.setApplicationName("Tacx Uplink Library");

		// Every executor in this class reaches this client through mJsonClient.
		return builder.build();
	}

	/**
	 * Exchanges a provider token for a long-lived token; the provider token travels as the
	 * argument of the service call instead of going through initialize.
	 */
	@Override
	public void authenticate(final String providerToken, FutureCallback<LongLivedToken, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.LongLivedToken, LongLivedToken>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.LongLivedToken> getRequest()
					throws IOException {
				User.Authenticate service = mJsonClient.authenticate(providerToken);

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.LongLivedToken> request =
						new AndroidApiRequest<>(service);
				// Unlike the other calls, initialize receives an empty string here rather than a
				// caller-supplied token.
				initialize(request, Optional.of(""));

				return request;
			}

			@Override
			public LongLivedToken parseResult(com.appspot.tacx_cloud.user.model.LongLivedToken result) {
				// Only the type and value are copied from the cloud token into the app's
				// LongLivedToken.
				return new LongLivedToken(result.getType(), result.getValue());
			}
		}, callback);
	}

	/**
	 * Loads another user's profile by ID, authorised with the caller's userToken.
	 */
	@Override
	public void getByID(final String userID, final String userToken,
			FutureCallback<UserProfile, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserProfile, UserProfile>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserProfile> getRequest()
					throws IOException {
				User.GetByID service = mJsonClient.getByID(userID);

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserProfile> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public UserProfile parseResult(com.appspot.tacx_cloud.user.model.UserProfile result) {
				// A null UserInfo is passed because the profile belongs to the looked-up user, not
				// to the caller, so no caller info is attached to it.
				return createProfileFromResult(null, result);
			}
		}, callback);
	}

	/**
	 * Fetches the caller's account info, which createInfoFromResult pairs with the token used for
	 * the request.
	 */
	@Override
	public void getInfo(final String userToken, FutureCallback<UserInfo, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserInfo, UserInfo>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserInfo> getRequest()
					throws IOException {
				User.GetInfo service = mJsonClient.getInfo();

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserInfo> request = new AndroidApiRequest<>(service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public UserInfo parseResult(com.appspot.tacx_cloud.user.model.UserInfo result) {
				// The returned UserInfo carries the same userToken that authorised this request,
				// so later calls can reuse it through userInfo.getToken().
				return createInfoFromResult(userToken, result);
			}
		}, callback);
	}

	/**
	 * Reads the caller's own profile, using the token held in userInfo; the supportedLanguage list
	 * is not applied to this request.
	 */
	@Override
	public void getProfile(final List<String> supportedLanguage, final UserInfo userInfo,
			FutureCallback<UserProfile, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserProfile, UserProfile>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserProfile> getRequest()
					throws IOException {
				User.GetProfile service = mJsonClient.getProfile();

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserProfile> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(userInfo.getToken()));

				return request;
			}

			@Override
			public UserProfile parseResult(com.appspot.tacx_cloud.user.model.UserProfile result) {
				// Unlike getByID, the caller's userInfo is attached to the resulting profile.
				return createProfileFromResult(userInfo, result);
			}
		}, callback);
	}

	/**
	 * Sends the edited profile to the cloud and returns the profile the server sends back, so the
	 * caller gets the stored state rather than its own input.
	 */
	@Override
	public void saveProfile(final List<String> supportedLanguage, final UserInfo userInfo,
			final UserProfile userProfile, FutureCallback<UserProfile, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserProfile, UserProfile>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserProfile> getRequest()
					throws IOException {
				// The conversion runs inside getRequest, so any exception it throws happens while
				// the request is being built, before anything is sent.
				com.appspot.tacx_cloud.user.model.UserProfile orgProfile = createUserProfileFromUserProfile(userProfile);
				User.SaveProfile service = mJsonClient.saveProfile(orgProfile);
				// Only the save call sets the supported languages on the service request.
				service.setSupportedLanguage(supportedLanguage);

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserProfile> request = new AndroidApiRequest<>(
						service);
				// The token used here is the one stored in userInfo, not a separate argument.
				initialize(request, Optional.of(userInfo.getToken()));

				return request;
			}

			@Override
			public UserProfile parseResult(com.appspot.tacx_cloud.user.model.UserProfile result) {
				return createProfileFromResult(userInfo, result);
			}
		}, callback);
	}

	/**
	 * Lists the profiles tracking userId, one page at a time, authorised with accessToken.
	 */
	@Override
	public void getTrackIncoming(final String userId, final String accessToken, final String cursor,
			final int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback) {
		execute(new EndpointExecutor<CollectionResponseWithTotalCountUserProfile, PaginatedResults<UserProfile>>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<CollectionResponseWithTotalCountUserProfile> getRequest()
					throws IOException {
				// One page of at most limit profiles, starting at the cursor.
				User.GetTrackIncoming service = mJsonClient.getTrackIncoming(userId).setCursor(cursor)
						.setLimit(limit);

				AndroidApiRequest<CollectionResponseWithTotalCountUserProfile> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(accessToken));

				return request;
			}

			@Override
			public PaginatedResults<UserProfile> parseResult(CollectionResponseWithTotalCountUserProfile result) {
				// A missing items list becomes an empty list in createProfilesFromResult, so a
				// last or empty page still yields a non-null list; the next page token is passed
				// through unchanged for the following call's cursor, and the total count arrives
				// as a string that CloudUtils.stringToInt converts.
				return new PaginatedResults<>(createProfilesFromResult(result.getItems()), result.getNextPageToken(),
						CloudUtils.stringToInt(result.getTotalCount()));
			}
		}, callback);
	}

	/**
	 * Lists the profiles that userId tracks; the request and result handling mirror
	 * getTrackIncoming.
	 */
	@Override
	public void getTrackOutgoing(final String userId, final String accessToken, final String cursor,
			final int limit, FutureCallback<PaginatedResults<UserProfile>, RequestException> callback) {
		execute(new EndpointExecutor<CollectionResponseWithTotalCountUserProfile, PaginatedResults<UserProfile>>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<CollectionResponseWithTotalCountUserProfile> getRequest()
					throws IOException {
				// Paging works as for incoming tracks.
				User.GetTrackOutgoing service = mJsonClient.getTrackOutgoing(userId).setCursor(cursor)
						.setLimit(limit);

				AndroidApiRequest<CollectionResponseWithTotalCountUserProfile> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(accessToken));

				return request;
			}

			@Override
			public PaginatedResults<UserProfile> parseResult(CollectionResponseWithTotalCountUserProfile result) {
				// Each profile in the page is built without UserInfo, as in getByID.
				return new PaginatedResults<>(createProfilesFromResult(result.getItems()), result.getNextPageToken(),
						CloudUtils.stringToInt(result.getTotalCount()));
			}
		}, callback);
	}

	/**
	 * Starts tracking userId; EqualEndpointExecutor is used because the request and result types
	 * are both Void, and no parseResult override appears here.
	 */
	@Override
	public void track(final String userId, final String accessToken, FutureCallback<Void, RequestException> callback) {
		execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
				User.Track service = mJsonClient.track(userId);

				AndroidApiRequest<Void> request = new AndroidApiRequest<>(service);
				initialize(request, Optional.of(accessToken));

				return request;
			}
		}, callback);
	}

	/**
	 * Stops tracking userId, built the same way as track.
	 */
	@Override
	public void untrack(final String userId, final String accessToken, FutureCallback<Void, RequestException> callback) {
		execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
				User.Untrack service = mJsonClient.untrack(userId);

				AndroidApiRequest<Void> request = new AndroidApiRequest<>(service);
				initialize(request, Optional.of(accessToken));

				return request;
			}
		}, callback);
	}

	/**
	 * Links an external provider account to the user; providerType selects the provider in the
	 * service call and providerToken is set as a query parameter on it.
	 */
	@Override
	public void link(final String userToken, final String providerType, final String providerToken,
			FutureCallback<UserInfo, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserInfo, UserInfo>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserInfo> getRequest()
					throws IOException {
				User.Link service = mJsonClient.link(providerType).setProviderToken(providerToken);

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserInfo> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public UserInfo parseResult(com.appspot.tacx_cloud.user.model.UserInfo result) {
				// The updated account info from the server is paired with the caller's userToken,
				// as in getInfo.
				return createInfoFromResult(userToken, result);
			}
		}, callback);
	}

	/**
	 * Removes the link to providerType; no provider token is needed, only the user token for
	 * initialize.
	 */
	@Override
	public void unlink(final String userToken, final String providerType,
			FutureCallback<UserInfo, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserInfo, UserInfo>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserInfo> getRequest()
					throws IOException {
				User.Unlink service = mJsonClient.unlink(providerType);

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserInfo> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public UserInfo parseResult(com.appspot.tacx_cloud.user.model.UserInfo result) {
				return createInfoFromResult(userToken, result);
			}
		}, callback);
	}

	/**
	 * Registers the user; the service takes a body, so an empty model object is sent.
	 */
	@Override
	public void register(final String userToken, final FutureCallback<UserInfo, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserInfo, UserInfo>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserInfo> getRequest()
					throws IOException {
				// A new Empty instance is built for each request; it carries no fields.
				User.Register service = mJsonClient.register(new Empty());

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserInfo> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public UserInfo parseResult(com.appspot.tacx_cloud.user.model.UserInfo result) {
				return createInfoFromResult(userToken, result);
			}
		}, callback);
	}

	/**
	 * Same request shape as register, an empty body plus the user token, but it goes to the
	 * registerOrGet service call.
	 */
	@Override
	public void registerOrGet(final String userToken, FutureCallback<UserInfo, RequestException> callback) {
		execute(new EndpointExecutor<com.appspot.tacx_cloud.user.model.UserInfo, UserInfo>(
				mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<com.appspot.tacx_cloud.user.model.UserInfo> getRequest()
					throws IOException {
				User.RegisterOrGet service = mJsonClient.registerOrGet(new Empty());

				AndroidApiRequest<com.appspot.tacx_cloud.user.model.UserInfo> request = new AndroidApiRequest<>(
						service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public UserInfo parseResult(com.appspot.tacx_cloud.user.model.UserInfo result) {
				return createInfoFromResult(userToken, result);
			}
		}, callback);
	}

	/**
	 * Unregisters the user; this and validate override parseResult to pass the Void result
	 * straight through.
	 */
	@Override
	public void unregister(final String userToken, FutureCallback<Void, RequestException> callback) {
		execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
				User.Unregister service = mJsonClient.unregister();

				AndroidApiRequest<Void> request = new AndroidApiRequest<>(service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public Void parseResult(Void result) {
				return result;
			}
		}, callback);
	}

	/**
	 * Validates the user token against the cloud; success or failure reaches the caller only
	 * through the callback.
	 */
	@Override
	public void validate(final String userToken, FutureCallback<Void, RequestException> callback) {
		execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
				User.Validate service = mJsonClient.validate();

				AndroidApiRequest<Void> request = new AndroidApiRequest<>(service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public Void parseResult(Void result) {
				return result;
			}
		}, callback);
	}

	/**
	 * Builds one consent request from the given set of consent types and sends it in a single
	 * call.
	 */
	@Override
	public void giveConsent(final String userToken, final String userID, final Set<ConsentType> consentType,
			FutureCallback<Void, RequestException> callback) {
		execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
			@Override
			public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
				// Every consent field starts unset, and the loop sets only the fields whose type
				// is in the set. For example, {TERMS, STORE_DATA} sets consentToTerms and
				// consentsStoringData to "true" and leaves the privacy-policy field unset; an
				// empty set sends a request with no consent field set.
				ConsentRequest consent = new ConsentRequest();

				for (ConsentType consType : consentType) {
					switch (consType) {
					case PRIVACY_POLICY:
						consent.setConsentToPrivacyPolicy(Boolean.TRUE.toString());
						break;
					case TERMS:
						consent.setConsentToTerms(Boolean.TRUE.toString());
						break;
					case STORE_DATA:
						consent.setConsentsStoringData(Boolean.TRUE.toString());
						break;
					// Consent types with no matching field on ConsentRequest are ignored.
					default:
						break;
					}
				}

				// The request is built only after the loop, so it carries every consent chosen in
				// the set.
				User.Consent service = mJsonClient.consent(consent);

				AndroidApiRequest<Void> request = new AndroidApiRequest<>(service);
				// The Optional handed to initialize is built from userID here, not from userToken.
				initialize(request, Optional.of(userID));

				return request;
			}

			@Override
			public Void parseResult(Void result) {
				return result;
			}
		}, callback);
	}

	/**
	 * Fetches a JWT for the user and decodes it into the app's JwtToken.
	 */
	@Override
	public void getJWT(final String userToken, FutureCallback<JwtToken, RequestException> callback) {
		execute(new EndpointExecutor<JWT, JwtToken>(mEnvironmentManager) {

			@Override
			public AbstractGoogleJsonClientRequest<JWT> getRequest() throws IOException {
				User.GetJWT service = mJsonClient.getJWT();

				AndroidApiRequest<JWT> request = new AndroidApiRequest<>(service);
				initialize(request, Optional.of(userToken));

				return request;
			}

			@Override
			public JwtToken parseResult(JWT result) {
				// Only the raw token string is decoded; the decoding itself is done by
				// JwtTokenDecoder, inside parseResult.
				return JwtTokenDecoder.decode(result.getValue());
			}
		}, callback);
	}

	/**
	 * Creates an instance of {@link UserInfo} from the cloud result.
	 *
	 * @param userToken the user token
	 * @param result the cloud result
	 *
	 * @return an instance of {@link UserInfo}
	 */
	private static UserInfo createInfoFromResult(String userToken, com.appspot.tacx_cloud.user.model.UserInfo result) {
		// The token comes from the caller, not from the response; the response supplies only the
		// uuid and the Strava ID.
		return new UserInfo.UserInfoBuilder(userToken, result.getUuid()).stravaID(result.getStravaID()).build();
	}

	/**
	 * Creates a list of {@link UserProfile}'s from the cloud result.
	 *
	 * @param result the cloud result
	 *
	 * @return a list of {@link UserProfile}'s
	 */
	private static List<UserProfile> createProfilesFromResult(List<com.appspot.tacx_cloud.user.model.UserProfile> result) {
		// A new list is always returned, so a null server list becomes an empty list rather than
		// null.
		List<UserProfile> profiles = new ArrayList<>();

		// Each entry is converted with a null UserInfo, as for single profiles of other users.
		if (result != null) {
			for (com.appspot.tacx_cloud.user.model.UserProfile profileResult : result) {
				profiles.add(createProfileFromResult(null, profileResult));
			}
		}

		return profiles;
	}

	/**
	 * Creates an instance of {@link UserProfile} from the cloud result.
	 *
	 * @param userInfo the user info
	 * @param result the cloud result
	 *
	 * @return an instance of {@link UserProfile}
	 */
	private static UserProfile createProfileFromResult(UserInfo userInfo,
			com.appspot.tacx_cloud.user.model.UserProfile result) {
		// Copies each field of the cloud profile into the app's builder one to one, with three
		// exceptions: bike profiles and the two addresses go through their own converters, sex
		// maps to gender, and the live-opponents consent maps to liveTrainingConsentString. A
		// missing address becomes null, while missing bike profiles become an empty list.
		return new CloudUserProfile.CloudUserProfileBuilder(userInfo, result.getUuid())
				.bikeProfiles(createBikeProfilesFromResult(result.getBikeProfiles()))
				.billingAddress(createUserAddressFromResult(result.getBillingAddress()))
				.biography(result.getBiography()).dateOfBirth(result.getDateOfBirth())
				.deliveryAddress(createUserAddressFromResult(result.getDeliveryAddress())).email(result.getEmail())
				.emailTcxForScore(result.getEmailTcxForScore()).firstName(result.getFirstName())
				.heartRateThreshold(result.getHeartRateThreshold()).heartRateZone1(result.getHeartRateZone1())
				.heartRateZone2(result.getHeartRateZone2()).heartRateZone3(result.getHeartRateZone3())
				.heartRateZone4(result.getHeartRateZone4()).heartRateZone5(result.getHeartRateZone5())
				.height(result.getHeight()).imageUrl(result.getImageUrl()).language(result.getLanguage())
				.lastName(result.getLastName()).linkPlots(result.getLinkPlots())
				.location(result.getLocation()).maximumHeartRate(result.getMaximumHeartRate())
				.measurementUnitsForDisplay(result.getMeasurementUnitsForDisplay())
				.modificationDate(result.getModificationDate()).newsletter(result.getNewsletter())
				.nickname(result.getNickname()).personWeight(result.getPersonWeight())
				.phone(result.getPhone()).registerDate(result.getRegisterDate())
				.resourceVisibility(result.getResourceVisibility()).restingHeartRate(result.getRestingHeartRate())
				.gender(result.getSex()).stravaExportForScore(result.getStravaExportForScore())
				.subscriptions(result.getSubscriptions()).systemAccount(result.getSystemAccount())
				.thresholdPower(result.getThresholdPower()).website(result.getWebsite())
				.newPrivacyPolicy(result.getNewPrivacyPolicy()).newTerms(result.getNewTerms())
				.consentsStoringData(result.getConsentsStoringData())
				.liveTrainingConsentString(result.getLiveOpponentsConsent()).build();
	}

	/**
	 * Creates a list of {@link BikeProfile}'s from the cloud result.
	 *
	 * @param result the cloud result
	 *
	 * @return a list of {@link BikeProfile}'s
	 */
	private static List<BikeProfile> createBikeProfilesFromResult(List<BikeProfileDTO> result) {
		// As with profiles, a null input gives an empty list, never null.
		List<BikeProfile> bikeProfiles = new ArrayList<>();

		if (result != null) {
			for (BikeProfileDTO profileResult : result) {
				bikeProfiles.add(createBikeProfileFromResult(profileResult));
			}
		}

		return bikeProfiles;
	}

	/**
	 * Creates an instance of {@link BikeProfile} from the cloud result.
	 *
	 * @param result the cloud result
	 *
	 * @return the {@link BikeProfile}
	 */
	private static BikeProfile createBikeProfileFromResult(BikeProfileDTO result) {
		// The user uuid and bike uuid form the builder's required pair; the other fields are
		// copied unchanged.
		return new BikeProfile.BikeProfileBuilder(result.getUserUuid(), result.getUuid()).active(result.getActive())
				.airResistanceCoefficient(result.getAirResistanceCoefficient())
				.bikeWeight(result.getBikeWeight()).modificationDate(result.getModificationDate())
				.name(result.getName()).projectedFrontalSurface(result.getProjectedFrontalSurface())
				.system(result.getSystem()).tyreCircumference(result.getTyreCircumference())
				.tyreRollingResistance(result.getTyreRollingResistance()).build();
	}

	/**
	 * Creates an instance of {@link UserAddress} from the cloud result.
	 *
	 * @param result the cloud result
	 *
	 * @return the {@link UserAddress}
	 */
	private static UserAddress createUserAddressFromResult(Address result) {
		// Returns null instead of an empty address, so a profile without a billing or delivery
		// address keeps that field null.
		if (result == null) {
			return null;
		}

		return new UserAddress.UserAddressBuilder().address(result.getAddress())
				.city(result.getCity()).country(result.getCountry())
				.postalCode(result.getPostalCode()).state(result.getState()).build();
	}

	/**
	 * Creates and instance of {@link com.appspot.tacx_cloud.user.model.UserProfile} from {@link UserProfile}.
	 *
	 * @param userProfile the userProfile instance.
	 *
	 * @return an instance of {@link com.appspot.tacx_cloud.user.model.UserProfile}.
	 */
	private static com.appspot.tacx_cloud.user.model.UserProfile createUserProfileFromUserProfile(UserProfile userProfile) {
		// Builds the outgoing cloud profile from scratch, so only the fields set below are sent;
		// uuid, bike profiles, addresses, image URL, dates other than birth date, and the system
		// and subscription fields stay unset on it.
		com.appspot.tacx_cloud.user.model.UserProfile result = new com.appspot.tacx_cloud.user.model.UserProfile();

		// Set the user profile data.
		result.setBiography(userProfile.getBiography());
		// Non-string values are turned into the strings the cloud model expects through CloudUtils
		// helpers: dates, booleans, ints, and doubles given a precision.
		result.setDateOfBirth(CloudUtils.dateToString(userProfile.getDateOfBirth()));
		result.setEmail(userProfile.getEmail());
		result.setEmailTcxForScore(CloudUtils.booleanToString(userProfile.emailTcxForScore()));
		result.setFirstName(userProfile.getFirstName());
		result.setHeartRateThreshold(CloudUtils.intToString(userProfile.getHeartRateThreshold()));
		result.setHeartRateZone1(CloudUtils.intToString(userProfile.getHeartRateZone1()));
		result.setHeartRateZone2(CloudUtils.intToString(userProfile.getHeartRateZone2()));
		result.setHeartRateZone3(CloudUtils.intToString(userProfile.getHeartRateZone3()));
		result.setHeartRateZone4(CloudUtils.intToString(userProfile.getHeartRateZone4()));
		result.setHeartRateZone5(CloudUtils.intToString(userProfile.getHeartRateZone5()));
		result.setHeight(CloudUtils.intToString(userProfile.getHeight()));
		result.setLanguage(userProfile.getLanguage());
		result.setLastName(userProfile.getLastName());
		result.setLinkPlots(CloudUtils.booleanToString(userProfile.linkPlots()));
		result.setLocation(userProfile.getLocation());
		result.setMaximumHeartRate(CloudUtils.intToString(userProfile.getMaximumHeartRate()));
		// The display units are sent by name; getMeasurementUnitsForDisplay must not return null
		// here, or the call on it throws before the request exists.
		result.setMeasurementUnitsForDisplay(userProfile.getMeasurementUnitsForDisplay().getName());
		result.setNewsletter(CloudUtils.booleanToString(userProfile.getNewsletter()));
		result.setNickname(userProfile.getNickname());
		// Weight is written with the precision configured for the body-weight unit setting, so the
		// stored value matches how many decimals the app uses for that setting.
		result.setPersonWeight(CloudUtils.doubleToString(userProfile.getPersonWeight(),
				UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT).getPrecision()));
		result.setPhone(userProfile.getPhone());
		result.setRestingHeartRate(CloudUtils.intToString(userProfile.getRestingHeartRate()));
		// Gender is sent by its id into the cloud's sex field, which is the reverse of the
		// sex-to-gender mapping in createProfileFromResult; getGender must not return null.
		result.setSex(userProfile.getGender().getId());
		result.setStravaExportForScore(CloudUtils.booleanToString(userProfile.getStravaExportForScore()));
		// Threshold power uses the FTP setting's precision, in the same way that weight uses the
		// body-weight precision.
		result.setThresholdPower(CloudUtils.doubleToString(userProfile.getThresholdPower(),
				UnitInfo.infoForUnitType(UnitType.SETTING_FTP).getPrecision()));
		result.setWebsite(userProfile.getWebsite());
		// The app's live-training consent goes into the cloud's live-opponents consent field,
		// which createProfileFromResult reads back as liveTrainingConsentString.
		result.setLiveOpponentsConsent(CloudUtils.booleanToString(userProfile.hasLiveTrainingConsent()));

		return result;
	}
}
