/*
 * Saves each file's metadata as JSON text in a file named by its uuid in the METADATA folder.
 * DirectoryManager gives the location and JsonReader handles loading.
 */
package tacx.unified.training.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.json.JSONObject;

import tacx.unified.InstanceManager;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;

public class MetadataStorageImpl implements MetadataStorage
{
    protected final DirectoryManager mDirectoryManager;
    private final JsonReader mJsonReader;

    public MetadataStorageImpl(final DirectoryManager directoryManager, final JsonReader jsonReader)
    {
        mDirectoryManager = directoryManager;
        mJsonReader = jsonReader;
    }

    @Override
    public void setMetadata(final Metadata metadata, final String uuid)
    {
        // The org.json bean constructor turns the object's public getters into keys.
        final JSONObject jsonObject = new JSONObject(metadata);
        setSerializedMetadata(jsonObject.toString(), uuid);
    }

    /**
     * Overwrites any existing file for the uuid. An I/O failure, including a destination that
     * cannot be opened, is sent to the crash reporter, not thrown, so callers cannot tell that the
     * write failed.
     */
    protected void setSerializedMetadata(final String metadata, final String uuid)
    {
        PrintWriter printWriter = null;
        final File destination = mDirectoryManager.getFile(FileType.METADATA, uuid);
        try
        {
            printWriter = new PrintWriter(destination, "UTF-8");
            printWriter.write(metadata);
            printWriter.flush();
        }
        catch(final IOException exception)
        {
            InstanceManager.crashReporterManager().report(exception);
        }
        finally
        {
            if(printWriter != null)
            {
                printWriter.close();
            }
        }
    }

    @Override
    public Metadata getMetadata(final String uuid) throws Exception
    {
        final FileInputStream fileInputStream = new FileInputStream(mDirectoryManager.getFile(FileType.METADATA, uuid));
        try
        {
            return mJsonReader.readFromInputStream(fileInputStream, Metadata.class);
        }
        finally
        {
            fileInputStream.close();
        }
    }
}
