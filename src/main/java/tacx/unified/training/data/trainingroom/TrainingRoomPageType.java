/*
 * Enumerates three training room page kinds: two challenge kinds and a header.
 */
package tacx.unified.training.data.trainingroom;

public enum  TrainingRoomPageType
{
    TACX_CHALLENGE,
    GARMIN_CHALLENGE,
    HEADER
}
