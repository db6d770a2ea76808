/*
 * Wraps the generated cloud file service so callers can favorite, delete, request a download
 * descriptor for, or request an upload slot for a file. Each public method builds an anonymous
 * EndpointExecutor. Its getRequest creates the client call from the captured arguments, wraps it
 * in AndroidApiRequest and runs initialize with the user token. Its parseResult maps the response
 * model into a domain type. The executor and a callback are then handed to the inherited execute.
 * The client is built once in the constructor from the environment's cloud API URL and reached
 * through the base class's mJsonClient.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.file.File;
import com.appspot.tacx_cloud.file.model.Descriptions;
import com.appspot.tacx_cloud.file.model.Download;
import com.appspot.tacx_cloud.file.model.Metadata;
import com.appspot.tacx_cloud.file.model.Names;
import com.appspot.tacx_cloud.file.model.Upload;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import java.io.IOException;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.android.api.cloud.request.FilesEndpointRequestImpl;
import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.cloud.request.FilesEndpointRequest;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.files.download.FileDownloadRequest;
import tacx.unified.training.files.upload.FileUploadRequest;
import tacx.unified.training.files.upload.FileUploadRequestCallback;
import tacx.unified.util.functional.Optional;

public class AndroidFilesEndpoint extends Endpoint<File> implements FilesEndpoint
{

    /**
     * Builds the client with the shared HTTP transport and JSON factory, no request initializer, a
     * fixed application name and the given cloud URL as root, so every call from this endpoint
     * targets that URL.
     */
    private static File getFilesApiServiceHandle(String cloudUrl)
    {

        File.Builder builder = new File.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);
        builder.setApplicationName("Tacx Uplink Library");
        builder.setRootUrl(cloudUrl);

        return builder.build();
    }

    public AndroidFilesEndpoint(EnvironmentManager environmentManager)
    {
        // The cloud URL is read once, at construction, to build the client passed to the base
        // class.
        super(getFilesApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
    }


    /**
     * Sets or clears the favorite flag of fileUuid according to favorite; the response has no
     * body, so parseResult always yields null as the result.
     */
    @Override
    public void favorite(FutureCallback<Void, RequestException> callback, final boolean favorite, final String userToken, final String fileUuid)
    {
        EndpointExecutor<Void, Void> favoriteFile = new EndpointExecutor<Void, Void>(mEnvironmentManager){
            @Override
            protected AbstractGoogleJsonClientRequest<Void> getRequest() throws Exception
            {
                File.Favorite request = mJsonClient.favorite(fileUuid, favorite);
                AndroidApiRequest output = new AndroidApiRequest<>(request);
                // Attaches the user token through the base class's initialize before the wrapped
                // request is returned for execution.
                initialize(output, Optional.of(userToken));
                return output;
            }

            @Override
            protected Void parseResult(Void object)
            {
                return null;
            }
        };
        execute(favoriteFile, callback);
    }

    /**
     * Deletes fileUuid on behalf of deviceId; like favorite, the call has no response body and
     * parseResult always yields null.
     */
    @Override
    public void delete(final String deviceId, FutureCallback<Void, RequestException> callback, final String userToken, final String fileUuid)
    {
        EndpointExecutor<Void, Void> deleteFile = new EndpointExecutor<Void, Void>(mEnvironmentManager){
            @Override
            protected AbstractGoogleJsonClientRequest<Void> getRequest() throws Exception
            {
                File.Delete request = mJsonClient.delete(deviceId, fileUuid);
                AndroidApiRequest output = new AndroidApiRequest<>(request);
                initialize(output, Optional.of(userToken));
                return output;
            }

            @Override
            protected Void parseResult(Void object)
            {
                return null;
            }
        };
        execute(deleteFile, callback);
    }

    /**
     * Asks the cloud for a download descriptor of fileUuid in the given protobuf type and converts
     * it into a FileDownloadRequest holding the download URL, the file metadata and the file's
     * UUID.
     */
    @Override
    public void requestFileDownload(final String _deviceId, DefaultFutureCallback<FileDownloadRequest> callback, final String _userToken, final String fileUuid, final String protoBufType)
    {
        EndpointExecutor<Download, FileDownloadRequest> requestEndpointExecutor = new EndpointExecutor<Download, FileDownloadRequest>(mEnvironmentManager)
        {
            @Override
            protected AbstractGoogleJsonClientRequest<Download> getRequest() throws IOException
            {
                File.Download request = mJsonClient.download(_deviceId, fileUuid);

                // Set before wrapping, so the wrapped request carries the requested protobuf type.
                request.setProtobufType(protoBufType);

                AndroidApiRequest<Download> output = new AndroidApiRequest<>(request);
                initialize(output, Optional.of(_userToken));
                return output;
            }

            @Override
            protected FileDownloadRequest parseResult(Download object)
            {
                // Copies the service's metadata model into the domain Metadata field by field;
                // descriptions and names are optional, so each is converted only when present and
                // otherwise passed on as null.
                Metadata metadataSource = object.getMetadata();

                Descriptions descriptions = metadataSource.getDescriptions();

                tacx.unified.training.data.file.Descriptions descriptionsTarget = null;

                if (descriptions != null)
                {
                    // Passed in de, en, fr, nl order; the domain constructor takes them by
                    // position, so reordering here would swap the texts.
                    descriptionsTarget = new tacx.unified.training.data.file.Descriptions(
                            descriptions.getDe(),
                            descriptions.getEn(),
                            descriptions.getFr(),
                            descriptions.getNl());
                }

                Names names = metadataSource.getNames();

                tacx.unified.training.data.file.Names namesTarget = null;

                if (names != null)
                {

                    namesTarget = new tacx.unified.training.data.file.Names(
                            names.getDe(),
                            names.getEn(),
                            names.getFr(),
                            names.getNl());
                }

                // The domain constructor takes these 23 values by position, so this order must
                // follow its parameter list exactly.
                tacx.unified.training.data.file.Metadata metadata = new tacx.unified.training.data.file.Metadata(
                        metadataSource.getAllowedSubscriptions(),
                        metadataSource.getBasedOnCourse(),
                        metadataSource.getBasedOnTraining(),
                        metadataSource.getClientIdentifier(),
                        metadataSource.getCountries(),
                        descriptionsTarget,
                        metadataSource.getForCourse(),
                        metadataSource.getForTraining(),
                        metadataSource.getGenerateCourseFromTraining(),
                        metadataSource.getGeneratesCourse(),
                        metadataSource.getGeneratesTraining(),
                        metadataSource.getImageUrl(),
                        metadataSource.getInAppPurchase(),
                        metadataSource.getMotionType(),
                        namesTarget,
                        metadataSource.getNonStandardFormat(),
                        metadataSource.getOriginSourceUuid(),
                        metadataSource.getPublishedOn(),
                        metadataSource.getStatus(),
                        metadataSource.getTags(),
                        metadataSource.getType(),
                        metadataSource.getVideoQualities(),
                        metadataSource.getVideoUrl());

                return new FileDownloadRequest(object.getDownloadUrl(), metadata, object.getUuid());
            }
        };

        execute(requestEndpointExecutor, callback);
    }

    /**
     * Requests an upload slot for a file described by fileMetadata. The FilesEndpointRequestImpl
     * built around callback is both the callback given to execute and the value returned, so the
     * request's outcome is delivered to it rather than to callback directly.
     */
    @Override
    public FilesEndpointRequest requestFileUpload(final String _deviceId, FileUploadRequestCallback callback, final tacx.unified.training.data.file.Metadata fileMetadata, final String _userToken)
    {

        FilesEndpointRequestImpl requestImpl = new FilesEndpointRequestImpl(callback);

        EndpointExecutor<Upload, FileUploadRequest> requestEndpointExecutor = new EndpointExecutor<Upload, FileUploadRequest>(mEnvironmentManager){
            @Override
            protected AbstractGoogleJsonClientRequest<Upload> getRequest() throws Exception
            {
                // Only six fields of fileMetadata are sent: the course and training targets, the
                // three generation flags and the type; the rest of the domain metadata is not
                // transmitted.
                com.appspot.tacx_cloud.file.model.Metadata metadata = new Metadata();

                metadata.setForCourse(fileMetadata.getForCourse());
                metadata.setForTraining(fileMetadata.getForTraining());
                metadata.setGenerateCourseFromTraining(fileMetadata.getGeneratesCourseFromTraining());
                metadata.setGeneratesCourse(fileMetadata.getGeneratesCourse());
                metadata.setGeneratesTraining(fileMetadata.getGeneratesTraining());
                metadata.setType(fileMetadata.getType());

                File.Upload request = mJsonClient.upload(_deviceId, metadata);

                AndroidApiRequest<Upload> output = new AndroidApiRequest<>(request);
                initialize(output, Optional.of(_userToken));
                return output;
            }

            @Override
            protected FileUploadRequest parseResult(Upload object)
            {
                // The response supplies the URL to upload to, the UUIDs of the generated course
                // and training, and the new file's UUID.
                return new FileUploadRequest(object.getUploadUrl(),
                        object.getGeneratedCourseUuid(),
                        object.getGeneratedTrainingUuid(),
                        object.getUuid());
            }
        };

        execute(requestEndpointExecutor, requestImpl);

        return requestImpl;
    }

}
