/*
 * Placeholder handler that creates no directory, so its results directory stays null and every
 * file getter keeps the base's null result.
 */
package tacx.unified.training.files.training;

import tacx.unified.training.files.DirectoryManager;

public class DefaultTrainingFileHandler extends BaseTrainingFileHandler {

    public DefaultTrainingFileHandler(DirectoryManager directoryManager) {
        super(directoryManager);
    }

    /**
     * Do nothing
     */
    @Override
    public void createTrainingResultsDirectory(String name) {

    }
}
