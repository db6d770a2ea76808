/*
 * Detailed badge model built on BaseBadgeDetail, adding the earned date, the earned flag, the
 * badge types and a small image URL. Types are resolved once from numeric ids, unknown ids
 * dropped, and the small image URL is built from the halo name, falling back to the badge id.
 */
package tacx.unified.training.arch.domain.model.badge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize;
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass;
import tacx.unified.training.arch.domain.model.basebadge.BaseBadgeDetail;
import tacx.unified.util.TextUtils;

public class BadgeDetail extends BaseBadgeDetail {

    private final Date earnedDate;
    private final boolean userHasEarned;
    private final List<BadgeType> badgeTypes;
    private final String smallImageUrl;

    public BadgeDetail(@Nonnull String id, @Nonnull String name, @Nonnull String description, @Nullable String halo,
                       @Nonnull String largeImageUrl, boolean earnedBadge, @Nullable Date earnedDate,
                       @Nullable Date startDate, @Nullable Date endDate, int primaryTrainingClassId,
                       @Nullable List<Integer> badgeTypeIds, @Nonnull String imagePath,
                       @Nonnull BadgeImageSizeClass sizeClass, @Nonnull BadgeImageSize largeImageSize, int version) {
        super(id, name, description, halo, earnedBadge, largeImageUrl, startDate, endDate, primaryTrainingClassId, imagePath, sizeClass, largeImageSize, version);
        this.earnedDate = earnedDate;
        this.userHasEarned = earnedBadge;
        // Resolved in the constructor so getters return a list that is never null.
        badgeTypes = processBadgeTypeIds(badgeTypeIds);
        // When TextUtils.isEmpty reports the halo empty, the id names the small image; with halo
        // "h1" the image is built from "h1".
        String smallImageName = TextUtils.isEmpty(halo) ? id : halo;
        // Same image path, size class and version as the large image, but with the SMALL size.
        smallImageUrl = constructImageUrl(smallImageName, imagePath, sizeClass, BadgeImageSize.SMALL, version);
    }

    /**
     * Ids with no matching BadgeType are skipped: [1, 7, 5] gives [ONE_TIME, LIMITED_ANNUAL], and
     * a null list gives an empty one.
     */
    private List<BadgeType> processBadgeTypeIds(@Nullable List<Integer> typeIdList) {
        List<BadgeType> badgeTypeList = new ArrayList<>();
        if (typeIdList != null) {
            for (Integer value : typeIdList) {
                BadgeType type = BadgeType.fromGarminValue(value);
                if (type != null) {
                    badgeTypeList.add(type);
                }
            }
        }
        return badgeTypeList;
    }

    @Nullable
    public Date getEarnedDate() {
        return earnedDate;
    }

    @Nonnull
    public List<BadgeType> getBadgeTypes() {
        // Returns the internal list itself, not a copy.
        return badgeTypes;
    }

    /**
     * True when the types include LIMITED_ANNUAL or REPEATABLE; [ONE_TIME, CUMULATIVE] gives
     * false.
     */
    public boolean isRecurring() {
        if (badgeTypes.contains(BadgeType.LIMITED_ANNUAL)) {
            return true;
        }
        if (badgeTypes.contains(BadgeType.REPEATABLE)) {
            return true;
        }

        return false;
    }

    @Nonnull public String getSmallImageUrl() {
        return smallImageUrl;
    }
}
