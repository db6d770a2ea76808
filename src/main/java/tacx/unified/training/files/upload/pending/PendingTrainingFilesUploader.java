/*
 * Walks each entry of the upload directory and collects the score, course and training files found
 * under folders named after those types. It then starts a workout or free-training uploader for
 * that entry. The three file fields are shared scan state and are reset before each entry, so the
 * reset, scan and dispatch must run per entry in that order.
 */
package tacx.unified.training.files.upload.pending;

import java.io.File;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.training.FreeTrainingUploader;
import tacx.unified.training.files.training.WorkoutScoreUploader;

public class PendingTrainingFilesUploader {

  private final DirectoryManager mDirectoryManager;

  private File mScoreFile;
  private File mTrainingFile;
  private File mCourseFile;

  public PendingTrainingFilesUploader(DirectoryManager manager) {
    mDirectoryManager = manager;
  }

  public void uploadPendingTrainingsIfExist() {
    File uploadDirectory = new File(mDirectoryManager.getPath(FileType.UPLOAD));
    File[] trainingsDirectories = uploadDirectory.listFiles();

    // listFiles returns null when the directory is missing or unreadable, and then nothing is
    // uploaded.
    if (trainingsDirectories == null) {
      return;
    }

    for (File trainingDir : trainingsDirectories) {
      resetTrainingFiles();
      scanTrainingFiles(trainingDir);

      initUploading(trainingDir);
    }
  }

  private void resetTrainingFiles() {
    mScoreFile = null;
    mTrainingFile = null;
    mCourseFile = null;
  }

  private void scanTrainingFiles(File trainingDir) {
    File[] trainingFiles = trainingDir.listFiles();

    if (trainingFiles == null) {
      return;
    }

    for (File trainingFile : trainingFiles) {
      detectTrainingFile(trainingFile);
      // Recurses into every entry; for a plain file listFiles returns null, so the call returns at
      // once.
      scanTrainingFiles(trainingFile);
    }
  }

  private void detectTrainingFile(File file) {
    if (file.isDirectory()) {
      return;
    }

    // A file is classified only by the name of its immediate parent folder. When several files sit
    // in the same typed folder, the last one listed wins.
    String parentDirType = file.getParentFile().getName();

    if (TrainingFile.SCORE.type.equals(parentDirType)) {
      mScoreFile = file;
    } else if (TrainingFile.COURSE.type.equals(parentDirType)) {
      mCourseFile = file;
    } else if (TrainingFile.TRAINING.type.equals(parentDirType)) {
      mTrainingFile = file;
    }
  }

  private void initUploading(File parentFolder) {
    if (isWorkoutTypeTraining()) {
      startWorkoutUploading(parentFolder);
    } else {
      startFreeTrainingUploading(parentFolder);
    }
  }

  /**
   * An entry with no training file is treated as a workout; any entry that has one is a free
   * training.
   */
  private boolean isWorkoutTypeTraining() {
    return mTrainingFile == null;
  }

  private void startWorkoutUploading(File parentFolder) {
    // Entries missing any required file are skipped without starting an upload.
    if (mScoreFile != null && mCourseFile != null) {
      new WorkoutScoreUploader(parentFolder, mScoreFile, mCourseFile.getName()).execute();
    }
  }

  private void startFreeTrainingUploading(File parentFolder) {
    if (mScoreFile != null && mCourseFile != null && mTrainingFile != null) {
      new FreeTrainingUploader(parentFolder, mScoreFile, mCourseFile, mTrainingFile).execute();
    }
  }
}
