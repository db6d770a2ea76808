/*
 * Creates TrainingAppStateHolder instances in two forms. The first takes only the state to create,
 * while the second also takes a workout reference, a training type and a context. The manager is
 * declared nullable here, whereas the holder constructors mark it as non-null.
 */
package tacx.unified.training.ui.training.appstate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.base.TrainingType;
import tacx.unified.protos.ProtoBufException;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;

public interface TrainingAppStateHolderFactory {

	TrainingAppStateHolder createTrainingAppStateHolder(@Nullable TrainingAppStateManager trainingAppStateManager, @Nullable PixelBufferFactory renderImageBufferFactory, @Nonnull TrainingAppState appStateToCreate) throws ProtoBufException, TrainingAppStateException;

	TrainingAppStateHolder createTrainingAppStateHolder(@Nullable TrainingAppStateManager trainingAppStateManager, @Nullable PixelBufferFactory renderImageBufferFactory, @Nonnull TrainingAppState appStateToCreate, @Nullable String refOrUuid, @Nullable TrainingType originalTrainingType, @Nullable TrainingAppStateContext context) throws TrainingAppStateException;
}
