/*
 * Parses version strings into major, minor and patch numbers and compares them, optionally
 * ignoring the patch. Parsing drops everything from the first hyphen on, fills missing parts with
 * zero and falls back to 0.0.0 for null, empty or non-numeric input.
 */
package tacx.unified.training.data.onboarding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tacx.unified.util.functional.CollectionUtils;

public class OnboardingVersion
{
  private final int mMajorVersion;
  private final int mMinorVersion;
  private final int mPatchVersion;

  public static OnboardingVersion convertVersion(String version)
  {
    if (version == null || version.isEmpty())
    {
      return new OnboardingVersion();
    }

    // For example, "4.19.2-beta" becomes "4.19.2" before it is split on dots.
    String versionWithoutBuildInfo = version.split("\\-")[0];
    String[] versionPartsSeparated = versionWithoutBuildInfo.split("\\.");

    try
    {
      List<Integer> versionParts = CollectionUtils.map(Arrays.asList(versionPartsSeparated), Integer::parseInt, new ArrayList<>());
      int size = versionParts.size();
      // A single part such as "4" yields 4.0.0; a part like "x" in "4.x" makes parseInt throw,
      // which is caught below.
      int majorVersion = versionParts.get(0);
      int minorVersion = size >= 2 ? versionParts.get(1) : 0;
      int patchVersion = size >= 3 ? versionParts.get(2) : 0;
      return new OnboardingVersion(majorVersion, minorVersion, patchVersion);
    }
    catch (NumberFormatException e)
    {
      return new OnboardingVersion();
    }
  }

  public OnboardingVersion()
  {
    this(0, 0, 0);
  }

  public OnboardingVersion(int majorVersion, int minorVersion, int patchVersion)
  {
    mMajorVersion = majorVersion;
    mMinorVersion = minorVersion;
    mPatchVersion = patchVersion;
  }

  /**
   * Compares major, then minor, and then patch only when includePatch is true: 4.18.5 is smaller
   * than 4.19.0, while 4.19.3 against 4.19.7 is false without the patch and true with it.
   */
  public boolean isSmaller(OnboardingVersion otherVersion, boolean includePatch)
  {
    if (mMajorVersion < otherVersion.mMajorVersion)
    {
      return true;
    }
    else if (mMajorVersion == otherVersion.mMajorVersion)
    {
      if (mMinorVersion < otherVersion.mMinorVersion)
      {
        return true;
      }
      else if (mMinorVersion == otherVersion.mMinorVersion)
      {
        if (!includePatch)
        {
          return false;
        }

        return mPatchVersion < otherVersion.mPatchVersion;
      }
    }

    // Reached when this version has a greater major or, with an equal major, a greater minor.
    return false;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final OnboardingVersion that = (OnboardingVersion) o;

    if (mMajorVersion != that.mMajorVersion) return false;
    if (mMinorVersion != that.mMinorVersion) return false;
    return mPatchVersion == that.mPatchVersion;
  }

  @Override
  public int hashCode()
  {
    int result = mMajorVersion;
    result = 31 * result + mMinorVersion;
    result = 31 * result + mPatchVersion;
    return result;
  }
}
