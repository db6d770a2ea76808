/*
 * Stores and loads file metadata, keyed by the file's uuid.
 */
package tacx.unified.training.files;

import tacx.unified.training.data.file.Metadata;

public interface MetadataStorage
{
    void setMetadata(Metadata metadata, String uuid);

    Metadata getMetadata(String uuid) throws Exception;
}
