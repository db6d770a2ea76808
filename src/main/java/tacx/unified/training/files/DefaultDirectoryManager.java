/*
 * Supplies the same base path for every file type, so all folders that DirectoryManager derives
 * share one root, BASE_PATH.
 */
package tacx.unified.training.files;

import tacx.unified.training.data.file.FileType;

public class DefaultDirectoryManager extends DirectoryManager
{
    private static final String BASE_PATH = "BASE_PATH";

    public DefaultDirectoryManager() {}

    @Override
    public String getBasePathForFileType(final FileType fileType)
    {
        return getBasePath();
    }

    @Override
    public String getBasePath()
    {
        return BASE_PATH;
    }
}
