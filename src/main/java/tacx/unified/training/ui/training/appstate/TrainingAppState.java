/*
 * Pairs each training app state with how its segment data is loaded and which ProtoBufManager
 * purpose, if any, records the session. WORKOUT loads segment data only and records as a workout,
 * FREE_TRAINING loads nothing and records as training, and DEFAULT has neither.
 */
package tacx.unified.training.ui.training.appstate;

import tacx.unified.protos.ProtoBufManager;
import tacx.unified.protos.TCSData;

public enum TrainingAppState {
    FREE_TRAINING(ProtoBufLoaderState.NO_PROTOBUFLOADER, ProtoBufManagerState.PROTOBUFMANAGER_FREE_TRAINING), WORKOUT(ProtoBufLoaderState.PROTOBUFLOADER_SEGMENTS_ONLY, ProtoBufManagerState.PROTOBUFMANAGER_WORKOUT), DEFAULT(ProtoBufLoaderState.NO_PROTOBUFLOADER, ProtoBufManagerState.NO_PROTOBUFMANAGER);

    /**
     * requestFields is handed to the TCSData built for the state; it is NONE when nothing is read
     * from a file.
     */
    enum ProtoBufLoaderState {
        NO_PROTOBUFLOADER(TCSData.RequestFields.NONE), PROTOBUFLOADER_SEGMENTS_ONLY(TCSData.RequestFields.SEGMENT_DATA);

        ProtoBufLoaderState(TCSData.RequestFields requestFields) {
            this.requestFields = requestFields;
        }

        public final TCSData.RequestFields requestFields;
    }

    enum ProtoBufManagerState {
        /**
         * A null purpose means no ProtoBufManager is created for that state.
         */
        NO_PROTOBUFMANAGER(null), PROTOBUFMANAGER_WORKOUT(ProtoBufManager.Purpose.WORKOUT), PROTOBUFMANAGER_FREE_TRAINING(ProtoBufManager.Purpose.TRAINING);

        ProtoBufManagerState(ProtoBufManager.Purpose purpose) {
            this.purpose = purpose;
        }

        ProtoBufManager.Purpose purpose;
    }

    TrainingAppState(ProtoBufLoaderState protoBufLoaderState, ProtoBufManagerState protoBufManagerState) {
        this.protoBufLoaderState = protoBufLoaderState;
        this.protoBufManagerState = protoBufManagerState;
    }

    final ProtoBufLoaderState protoBufLoaderState;
    final ProtoBufManagerState protoBufManagerState;
}
