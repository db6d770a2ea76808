/*
 * Holds the immutable answer to an upload request: the URL to upload to, two server-generated
 * UUIDs and the request's own uuid. The manager passes it whole to the FileUploader and reports
 * getUuid to callers as the uploaded file's uuid.
 */
package tacx.unified.training.files.upload;

public class FileUploadRequest {
    private final String mGeneratedCourseUuid;
    private final String mGeneratedTrainingUuid;
    private final String mUploadUrl;
    private final String mUuid;

    public FileUploadRequest(String uploadUrl, String generatedCourseUuid, String generatedTrainingUuid, String uuid) {
        mGeneratedCourseUuid = generatedCourseUuid;
        mGeneratedTrainingUuid = generatedTrainingUuid;
        mUploadUrl = uploadUrl;
        mUuid = uuid;
    }

    public String getUploadUrl() {
        return mUploadUrl;
    }

    public String getGeneratedCourseUuid() {
        return mGeneratedCourseUuid;
    }

    public String getGeneratedTrainingUuid() {
        return mGeneratedTrainingUuid;
    }

    public String getUuid() {
        return mUuid;
    }
}
