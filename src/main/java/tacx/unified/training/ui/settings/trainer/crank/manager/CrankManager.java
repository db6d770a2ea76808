/*
 * Declares how callers read and change a trainer's crank type and crank position, list the
 * positions valid for a given type, register for change callbacks, and save the chosen settings
 * with a success flag.
 */
package tacx.unified.training.ui.settings.trainer.crank.manager;

import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;

public interface CrankManager {

    void subscribe(@Nonnull CrankManagerCallback callback);

    void unsubscribe(@Nonnull CrankManagerCallback callback);

    @Nonnull
    CrankType getCrankType();

    @Nonnull
    Set<CrankType> getCrankTypes();

    void setCrankType(@Nonnull CrankType initialCrankType);

    @Nonnull
    CrankPosition getCrankPosition();

    @Nonnull
    Set<CrankPosition> getCrankPositionsFor(@Nonnull CrankType crankType);

    void setCrankPosition(@Nonnull CrankPosition crankPosition);

    boolean saveCrankSettings();
}
