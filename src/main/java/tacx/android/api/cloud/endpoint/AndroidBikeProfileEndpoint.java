/*
 * Exposes the cloud bike-profile API through the callback-based BikeProfileEndpoint interface. The
 * constructor builds one generated Bikeprofile client rooted at the environment's cloud URL.
 * Create, list, update and delete each hand execute an executor whose getRequest wraps the
 * generated call in an AndroidApiRequest and initializes it with the caller's auth token. Returned
 * BikeProfileDTO objects are turned into BikeProfile values by the static mapping helpers. For
 * updates, the reverse mapping writes numbers as strings at each unit's configured precision.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.bikeprofile.Bikeprofile;
import com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO;
import com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTOCollection;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.BikeProfileEndpoint;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.util.CloudUtils;
import tacx.unified.util.functional.Optional;

/**
 * Android implementation of the {@link BikeProfileEndpoint}.
 */
public class AndroidBikeProfileEndpoint extends Endpoint<Bikeprofile> implements BikeProfileEndpoint {

	/**
	 * Builds the generated client on the shared HTTP transport and JSON factory with no request
	 * initializer; the auth token is instead handed to initialize on each request.
	 */
	private static Bikeprofile getUserApiServiceHandle(String cloudUrl) {

		Bikeprofile.Builder builder = new Bikeprofile.Builder(AndroidApiConstants.HTTP_TRANSPORT,
				AndroidApiConstants.JSON_FACTORY, null);
		builder.setRootUrl(cloudUrl);
		builder.setApplicationName("Tacx Uplink Library");
		return builder.build();
	}

	public AndroidBikeProfileEndpoint(EnvironmentManager environmentManager) {

		// The cloud URL is read once here, so the client keeps this root URL for the life of the
		// endpoint.
		super(getUserApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
	}

	@Override
	public void createBikeProfile(final String name, final String authToken,
			FutureCallback<BikeProfile, RequestException> callback) {

		execute(new EndpointExecutor<BikeProfileDTO, BikeProfile>(mEnvironmentManager) {

			@Override
			public AbstractGoogleJsonClientRequest<BikeProfileDTO> getRequest() throws IOException {

				// Only the name is sent; the profile that parseResult builds comes entirely from
				// the DTO the server returns.
				AbstractGoogleJsonClientRequest<BikeProfileDTO> request = mJsonClient.createBikeProfile(name);

				AndroidApiRequest<BikeProfileDTO> requestAndroid = new AndroidApiRequest<BikeProfileDTO>(request);
				// Each bike-profile call passes the caller's token, unlike the catalog request,
				// which passes an empty Optional.
				initialize(requestAndroid, Optional.of(authToken));

				return requestAndroid;
			}

			@Override
            public BikeProfile parseResult(BikeProfileDTO result) {

				return createBikeProfileFromResult(result);
            }
		}, callback);
	}

	@Override
    public void deleteBikeProfile(final String profileId, final String authToken,
        FutureCallback<Void, RequestException> callback) {

	    // Delete returns no body, so the executor works on Void and the callback receives Void; no
	    // parseResult override is given here.
	    execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {

			@Override
			protected AbstractGoogleJsonClientRequest<Void> getRequest() throws Exception {

				AbstractGoogleJsonClientRequest<Void> request = mJsonClient.deleteBikeProfile(profileId);

				AndroidApiRequest<Void> requestAndroid = new AndroidApiRequest<Void>(request);
				initialize(requestAndroid, Optional.of(authToken));

				return requestAndroid;
            }
        }, callback);
    }

	@Override
	public void getBikeProfiles(final String authToken,
			FutureCallback<PaginatedResults<BikeProfile>, RequestException> callback) {

		execute(new EndpointExecutor<BikeProfileDTOCollection, PaginatedResults<BikeProfile>>(mEnvironmentManager) {

			@Override
			public AbstractGoogleJsonClientRequest<BikeProfileDTOCollection> getRequest() throws IOException {

				AbstractGoogleJsonClientRequest<BikeProfileDTOCollection> request = mJsonClient.getBikeProfiles();

				AndroidApiRequest<BikeProfileDTOCollection> requestAndroid = new AndroidApiRequest<BikeProfileDTOCollection>(
				    request);
				initialize(requestAndroid, Optional.of(authToken));

				return requestAndroid;
			}

			// Example: a response holding three DTOs yields three profiles, a null next-page token
			// and a count of 3, so the caller sees a single complete page.
			@Override
            public PaginatedResults<BikeProfile> parseResult(BikeProfileDTOCollection result) {
				List<BikeProfile> profiles = createBikeProfilesFromResult(result.getItems());
				return new PaginatedResults<BikeProfile>(profiles, null, profiles.size());
            }
		}, callback);
	}

	@Override
    public void updateBikeProfile(final BikeProfile profile, final String authToken,
        FutureCallback<BikeProfile, RequestException> callback) {

		execute(new EndpointExecutor<BikeProfileDTO, BikeProfile>(mEnvironmentManager) {

			@Override
			public AbstractGoogleJsonClientRequest<BikeProfileDTO> getRequest() throws IOException {

				// The profile's uuid selects the record, and the body holds only the fields that
				// createBikeProfileDTOFromBikeProfile sets.
				AbstractGoogleJsonClientRequest<BikeProfileDTO> request = mJsonClient.updateBikeProfile(
					profile.getUuid(), createBikeProfileDTOFromBikeProfile(profile));

				AndroidApiRequest<BikeProfileDTO> requestAndroid = new AndroidApiRequest<BikeProfileDTO>(request);
				initialize(requestAndroid, Optional.of(authToken));

				return requestAndroid;
			}

			@Override
            public BikeProfile parseResult(BikeProfileDTO result) {

				return createBikeProfileFromResult(result);
            }
		}, callback);
	}

	private static List<BikeProfile> createBikeProfilesFromResult(List<BikeProfileDTO> dtos) {

		List<BikeProfile> bikeProfiles = new ArrayList<BikeProfile>();

		// the cloud omits the item list when there are no profiles
		if (dtos != null) {
			// Profiles keep the order of the DTO list.
			for (BikeProfileDTO dto : dtos) {
				bikeProfiles.add(createBikeProfileFromResult(dto));
			}
		}

		return bikeProfiles;
	}

	/**
	 * User uuid and profile uuid are the builder's required arguments; every other DTO value is
	 * passed through unchanged, including any null the server left out.
	 */
	private static BikeProfile createBikeProfileFromResult(BikeProfileDTO dto) {

		return new BikeProfile.BikeProfileBuilder(dto.getUserUuid(), dto.getUuid()) //
				.active(dto.getActive()) //
				.airResistanceCoefficient(dto.getAirResistanceCoefficient()) //
				.bikeWeight(dto.getBikeWeight()) //
				.modificationDate(dto.getModificationDate()) //
				.name(dto.getName()) //
				.projectedFrontalSurface(dto.getProjectedFrontalSurface()) //
				.system(dto.getSystem()) //
				.tyreCircumference(dto.getTyreCircumference()) //
				.tyreRollingResistance(dto.getTyreRollingResistance()) //
				.build();
	}

	private List<BikeProfileDTO> createBikeProfileDTOsFromList(List<BikeProfile> bikeProfiles) {

		List<BikeProfileDTO> dtos = new ArrayList<BikeProfileDTO>();

		for (BikeProfile bikeProfile : bikeProfiles) {
			dtos.add(createBikeProfileDTOFromBikeProfile(bikeProfile));
		}

		return dtos;
	}

	/**
	 * Builds the body sent by updateBikeProfile; name, uuids, modification date and the system
	 * flag are not copied into the DTO here.
	 */
	private BikeProfileDTO createBikeProfileDTOFromBikeProfile(BikeProfile bikeProfile) {

		BikeProfileDTO dto = new BikeProfileDTO();

		// The flag is sent as a string, so CloudUtils does the boolean-to-string conversion.
		dto.setActive(CloudUtils.booleanToString(bikeProfile.isActive()));

		// Each number is written as a string rounded to the precision UnitInfo gives its unit
		// type, here the bike weight setting.
		dto.setBikeWeight(CloudUtils.doubleToString(bikeProfile.getBikeWeight(),
		    UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT).getPrecision()));

		// extra values are only set for non-system profiles

		if (!bikeProfile.isSystem()) {
			// Each of these four values uses the precision of its own unit type; for system
			// profiles the four DTO fields stay unset.
			dto.setAirResistanceCoefficient(CloudUtils.doubleToString(bikeProfile.getAirResistanceCoefficient(),
			    UnitInfo.infoForUnitType(UnitType.AIR_RESISTANCE_COEFFICIENT).getPrecision()));

			dto.setProjectedFrontalSurface(CloudUtils.doubleToString(bikeProfile.getProjectedFrontalSurface(),
			    UnitInfo.infoForUnitType(UnitType.PROJECTED_FRONTAL_SURFACE).getPrecision()));

			dto.setTyreCircumference(CloudUtils.doubleToString(bikeProfile.getTyreCircumference(),
			    UnitInfo.infoForUnitType(UnitType.TYRE_CIRCUMFERENCE).getPrecision()));

			dto.setTyreRollingResistance(CloudUtils.doubleToString(bikeProfile.getTyreRollingResistance(),
			    UnitInfo.infoForUnitType(UnitType.TYRE_ROLLING_RESISTANCE).getPrecision()));
		}

		return dto;
	}
}
