/*
 * Defines an immutable protocol buffer message with two optional float offsets and five optional
 * sub-message tracks. It also holds a mutable Builder for assembling the message and the
 * descriptor data the library uses for reflection. Bytes come in through PARSER, which runs the
 * streaming constructor to read tags one at a time, and go out through writeTo, with
 * getSerializedSize giving the length ahead of time. The message and its Builder each record field
 * presence in a private int with one bit per field, and the has-methods, serialization, equals and
 * hashCode all test those bits rather than the stored values. The Builder keeps each sub-message
 * either as a plain value or, once a nested builder has been requested, inside a
 * SingleFieldBuilderV3, and buildPartial copies whichever one is live into a fresh message.
 */
package com.evrevio.model;

/**
 * Holds only static members. The nested message type and the file descriptor built during class
 * initialization are reached through its static methods, and the private constructor keeps the
 * holder from being instantiated.
 */
public final class DataTrackProtos {
  private DataTrackProtos() {}
  /**
   * The body is empty because this schema declares no extensions. Callers can still pass a
   * registry here together with other registration calls, and nothing is added to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast is needed so the call resolves to the lite overload. ExtensionRegistry is the more
    // specific type, so without the cast overload resolution would select this same method and it
    // would recurse without end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads fields
   * can accept either one. Each has-method reports presence, which is separate from the value: a
   * float getter returns 0 and a message getter returns the type's default instance when the field
   * is unset.
   */
  public interface DataTrackOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional float start_offset = 1;</code>
     * @return Whether the startOffset field is set.
     */
    boolean hasStartOffset();
    /**
     * <code>optional float start_offset = 1;</code>
     * @return The startOffset.
     */
    float getStartOffset();

    /**
     * <code>optional float end_offset = 2;</code>
     * @return Whether the endOffset field is set.
     */
    boolean hasEndOffset();
    /**
     * <code>optional float end_offset = 2;</code>
     * @return The endOffset.
     */
    float getEndOffset();

    /**
     * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
     * @return Whether the trainingGoalData field is set.
     */
    boolean hasTrainingGoalData();
    /**
     * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
     * @return The trainingGoalData.
     */
    com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack getTrainingGoalData();
    /**
     * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
     */
    com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrackOrBuilder getTrainingGoalDataOrBuilder();

    /**
     * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
     * @return Whether the locationData field is set.
     */
    boolean hasLocationData();
    /**
     * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
     * @return The locationData.
     */
    com.evrevio.model.LocationDataTrackProtos.LocationDataTrack getLocationData();
    /**
     * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
     */
    com.evrevio.model.LocationDataTrackProtos.LocationDataTrackOrBuilder getLocationDataOrBuilder();

    /**
     * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
     * @return Whether the gearsData field is set.
     */
    boolean hasGearsData();
    /**
     * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
     * @return The gearsData.
     */
    com.evrevio.model.GearsDataTrackProtos.GearsDataTrack getGearsData();
    /**
     * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
     */
    com.evrevio.model.GearsDataTrackProtos.GearsDataTrackOrBuilder getGearsDataOrBuilder();

    /**
     * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
     * @return Whether the roadSurfaceData field is set.
     */
    boolean hasRoadSurfaceData();
    /**
     * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
     * @return The roadSurfaceData.
     */
    com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack getRoadSurfaceData();
    /**
     * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
     */
    com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrackOrBuilder getRoadSurfaceDataOrBuilder();

    /**
     * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
     * @return Whether the freeTextData field is set.
     */
    boolean hasFreeTextData();
    /**
     * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
     * @return The freeTextData.
     */
    com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack getFreeTextData();
    /**
     * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
     */
    com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrackOrBuilder getFreeTextDataOrBuilder();
  }
  /**
   * Protobuf type {@code Tacx.Model.Trainings.DataTrack}
   */
  public static final class DataTrack extends
      com.google.protobuf.GeneratedMessageV3 implements
      DataTrackOrBuilder {
  /**
   * Fixed serial version for Java serialization of the message class.
   */
  private static final long serialVersionUID = 0L;
    // Use DataTrack.newBuilder() to construct.
    private DataTrack(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The superclass constructor takes the builder's unknown fields. buildPartial assigns the
      // known fields and the presence bits after this returns.
      super(builder);
    }
    /**
     * Starts with every presence bit clear, float values at 0 and sub-message references null. It
     * is used for DEFAULT_INSTANCE, for newInstance, and as the starting state of the parsing
     * constructor.
     */
    private DataTrack() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Reflection hook the library calls when it needs a blank instance. It returns an empty
      // message with no fields marked present.
      return new DataTrack();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // Returns the fields read from the wire whose numbers this schema does not know. They are
      // stored so that writeTo can emit them again and equals can compare them.
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER. It loops over tags until end of input or
     * an end-group tag, then freezes the unknown fields that were collected. A float field that
     * occurs more than once keeps its last value. A sub-message field that occurs more than once
     * is merged with the earlier copy, following the protobuf rule for repeated singular messages.
     */
    private DataTrack(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // Rejects a null registry at the start, before any bytes are consumed, because nested
      // readMessage calls pass this registry down.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input. Any other value packs the field number and
          // wire type as (number << 3) | type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 13 is (1 << 3) | 5: field 1 in the 32-bit fixed wire format that floats use.
            // Setting bit 0x1 marks start_offset present even when the value read is 0.
            case 13: {
              bitField0_ |= 0x00000001;
              startOffset_ = input.readFloat();
              break;
            }
            // Tag 21 is (2 << 3) | 5: field 2, end_offset, also a 4-byte float.
            case 21: {
              bitField0_ |= 0x00000002;
              endOffset_ = input.readFloat();
              break;
            }
            // Tag 802 is (100 << 3) | 2: field 100 in length-delimited format. If bit 0x4 is
            // already set from an earlier occurrence, the old value is opened as a builder, the
            // newly read message is merged into it, and buildPartial keeps the result even if it
            // is incomplete.
            case 802: {
              com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = trainingGoalData_.toBuilder();
              }
              // readMessage reads a length prefix and then parses exactly that many bytes with the
              // sub-type's parser, using the same extension registry.
              trainingGoalData_ = input.readMessage(com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(trainingGoalData_);
                trainingGoalData_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after the read succeeds. If readMessage throws, the
              // bit stays as it was before.
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 810 is (101 << 3) | 2 for location_data. It uses the same merge-on-repeat
            // pattern with presence bit 0x8.
            case 810: {
              com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = locationData_.toBuilder();
              }
              locationData_ = input.readMessage(com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(locationData_);
                locationData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 818 is (102 << 3) | 2 for gears_data, with presence bit 0x10.
            case 818: {
              com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) != 0)) {
                subBuilder = gearsData_.toBuilder();
              }
              gearsData_ = input.readMessage(com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(gearsData_);
                gearsData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 826 is (103 << 3) | 2 for road_surface_data, with presence bit 0x20.
            case 826: {
              com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) != 0)) {
                subBuilder = roadSurfaceData_.toBuilder();
              }
              roadSurfaceData_ = input.readMessage(com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roadSurfaceData_);
                roadSurfaceData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 834 is (104 << 3) | 2 for free_text_data, with presence bit 0x40. This is the
            // only sub-message that isInitialized inspects.
            case 834: {
              com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) != 0)) {
                subBuilder = freeTextData_.toBuilder();
              }
              freeTextData_ = input.readMessage(com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(freeTextData_);
                freeTextData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Any other tag, including a known field number that arrives in an unexpected wire
            // type, is kept in unknownFields. parseUnknownField returns false on an end-group tag,
            // which ends this message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so a caller such as
        // Builder.mergeFrom can recover whatever fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps a plain I/O failure so that every parse error leaves as
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unfinished message attached to an exception
        // still has its unknown fields built and frozen.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static initializer extracted as
     * message type 0 of the file descriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.evrevio.model.DataTrackProtos.internal_static_Tacx_Model_Trainings_DataTrack_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors on first use, pairing the
     * message and Builder classes with the camel-case names given when the table was built.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.evrevio.model.DataTrackProtos.internal_static_Tacx_Model_Trainings_DataTrack_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.evrevio.model.DataTrackProtos.DataTrack.class, com.evrevio.model.DataTrackProtos.DataTrack.Builder.class);
    }

    /**
     * Presence flags. Bit 0x1 is start_offset, 0x2 end_offset, 0x4 training_goal_data, 0x8
     * location_data, 0x10 gears_data, 0x20 road_surface_data and 0x40 free_text_data. For example,
     * a value of 0x43 means both offsets and free_text_data are present.
     */
    private int bitField0_;
    /**
     * Wire field numbers. hashCode mixes them in so that equal values held in different fields
     * hash differently.
     */
    public static final int START_OFFSET_FIELD_NUMBER = 1;
    private float startOffset_;
    /**
     * <code>optional float start_offset = 1;</code>
     * @return Whether the startOffset field is set.
     */
    @Override
    public boolean hasStartOffset() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional float start_offset = 1;</code>
     * @return The startOffset.
     */
    @Override
    public float getStartOffset() {
      // Returns the stored float whether or not the field is present. An unset field reads as 0,
      // so hasStartOffset is the only way to tell an explicit 0 from an absent value.
      return startOffset_;
    }

    public static final int END_OFFSET_FIELD_NUMBER = 2;
    private float endOffset_;
    /**
     * <code>optional float end_offset = 2;</code>
     * @return Whether the endOffset field is set.
     */
    @Override
    public boolean hasEndOffset() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional float end_offset = 2;</code>
     * @return The endOffset.
     */
    @Override
    public float getEndOffset() {
      // Same convention as start_offset: 0 when unset, with hasEndOffset giving presence.
      return endOffset_;
    }

    public static final int TRAINING_GOAL_DATA_FIELD_NUMBER = 100;
    private com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack trainingGoalData_;
    /**
     * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
     * @return Whether the trainingGoalData field is set.
     */
    @Override
    public boolean hasTrainingGoalData() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
     * @return The trainingGoalData.
     */
    @Override
    public com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack getTrainingGoalData() {
      // Substitutes the shared default instance when the field is null, so callers never receive
      // null. The default does not imply presence; hasTrainingGoalData still returns false.
      return trainingGoalData_ == null ? com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.getDefaultInstance() : trainingGoalData_;
    }
    /**
     * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
     */
    @Override
    public com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrackOrBuilder getTrainingGoalDataOrBuilder() {
      // Returns the same object as the getter, because an immutable message also serves as its own
      // OrBuilder view.
      return trainingGoalData_ == null ? com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.getDefaultInstance() : trainingGoalData_;
    }

    public static final int LOCATION_DATA_FIELD_NUMBER = 101;
    private com.evrevio.model.LocationDataTrackProtos.LocationDataTrack locationData_;
    /**
     * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
     * @return Whether the locationData field is set.
     */
    @Override
    public boolean hasLocationData() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
     * @return The locationData.
     */
    @Override
    public com.evrevio.model.LocationDataTrackProtos.LocationDataTrack getLocationData() {
      // Same null-to-default substitution as the other sub-message getters. Presence is read from
      // bit 0x8, not from this value.
      return locationData_ == null ? com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.getDefaultInstance() : locationData_;
    }
    /**
     * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
     */
    @Override
    public com.evrevio.model.LocationDataTrackProtos.LocationDataTrackOrBuilder getLocationDataOrBuilder() {
      return locationData_ == null ? com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.getDefaultInstance() : locationData_;
    }

    public static final int GEARS_DATA_FIELD_NUMBER = 102;
    private com.evrevio.model.GearsDataTrackProtos.GearsDataTrack gearsData_;
    /**
     * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
     * @return Whether the gearsData field is set.
     */
    @Override
    public boolean hasGearsData() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
     * @return The gearsData.
     */
    @Override
    public com.evrevio.model.GearsDataTrackProtos.GearsDataTrack getGearsData() {
      // Returns the GearsDataTrack default instance while the field is null.
      return gearsData_ == null ? com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.getDefaultInstance() : gearsData_;
    }
    /**
     * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
     */
    @Override
    public com.evrevio.model.GearsDataTrackProtos.GearsDataTrackOrBuilder getGearsDataOrBuilder() {
      return gearsData_ == null ? com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.getDefaultInstance() : gearsData_;
    }

    public static final int ROAD_SURFACE_DATA_FIELD_NUMBER = 103;
    private com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack roadSurfaceData_;
    /**
     * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
     * @return Whether the roadSurfaceData field is set.
     */
    @Override
    public boolean hasRoadSurfaceData() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
     * @return The roadSurfaceData.
     */
    @Override
    public com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack getRoadSurfaceData() {
      // Returns the RoadSurfaceDataTrack default instance while the field is null.
      return roadSurfaceData_ == null ? com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.getDefaultInstance() : roadSurfaceData_;
    }
    /**
     * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
     */
    @Override
    public com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrackOrBuilder getRoadSurfaceDataOrBuilder() {
      return roadSurfaceData_ == null ? com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.getDefaultInstance() : roadSurfaceData_;
    }

    public static final int FREE_TEXT_DATA_FIELD_NUMBER = 104;
    private com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack freeTextData_;
    /**
     * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
     * @return Whether the freeTextData field is set.
     */
    @Override
    public boolean hasFreeTextData() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
     * @return The freeTextData.
     */
    @Override
    public com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack getFreeTextData() {
      // Returns the FreeTextDataTrack default instance while the field is null. isInitialized
      // consults this value only when bit 0x40 is set.
      return freeTextData_ == null ? com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.getDefaultInstance() : freeTextData_;
    }
    /**
     * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
     */
    @Override
    public com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrackOrBuilder getFreeTextDataOrBuilder() {
      return freeTextData_ == null ? com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.getDefaultInstance() : freeTextData_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. Caching
     * is sound because the message cannot change after it is built.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // free_text_data is the only field whose completeness is checked here. An absent
      // free_text_data passes, and the other four sub-messages are not inspected.
      if (hasFreeTextData()) {
        if (!getFreeTextData().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes the present fields in ascending field number order. Each write is guarded by the
      // same bit that the matching has-method reads.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeFloat(1, startOffset_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeFloat(2, endOffset_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // Writes through the getter rather than the raw field, so a present bit with a null
        // reference produces an empty sub-message instead of a NullPointerException.
        output.writeMessage(100, getTrainingGoalData());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(101, getLocationData());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeMessage(102, getGearsData());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeMessage(103, getRoadSurfaceData());
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeMessage(104, getFreeTextData());
      }
      // Unknown fields are appended after all known fields. A message parsed and written again
      // therefore keeps unrecognised data, though not necessarily at its original position.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until it is first computed. Because the message is immutable, the
      // first result is reused for every later call.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // A present float costs one tag byte plus four value bytes. With only both offsets set,
        // the total is 5 + 5 = 10 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, startOffset_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, endOffset_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // Field number 100 gives tag 802, which takes two bytes as a varint. An empty sub-message
        // therefore costs 2 tag bytes, 1 length byte and 0 payload bytes, 3 bytes in all.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(100, getTrainingGoalData());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(101, getLocationData());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(102, getGearsData());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(103, getRoadSurfaceData());
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(104, getFreeTextData());
      }
      // Includes the unknown fields so the total matches exactly what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity short-circuit, which also skips the field-by-field walk when the same message is
      // compared with itself.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.evrevio.model.DataTrackProtos.DataTrack)) {
        // Any other type is passed to the superclass comparison instead of simply returning false.
        return super.equals(obj);
      }
      com.evrevio.model.DataTrackProtos.DataTrack other = (com.evrevio.model.DataTrackProtos.DataTrack) obj;

      // Presence must match before values are compared, so an unset field and an explicit 0 are
      // treated as different.
      if (hasStartOffset() != other.hasStartOffset()) return false;
      if (hasStartOffset()) {
        // Compares the raw float bits instead of using ==. NaN therefore equals a NaN with the
        // same bits, while 0.0f and -0.0f count as different, which keeps equals consistent with
        // hashCode.
        if (java.lang.Float.floatToIntBits(getStartOffset())
            != java.lang.Float.floatToIntBits(
                other.getStartOffset())) return false;
      }
      if (hasEndOffset() != other.hasEndOffset()) return false;
      if (hasEndOffset()) {
        if (java.lang.Float.floatToIntBits(getEndOffset())
            != java.lang.Float.floatToIntBits(
                other.getEndOffset())) return false;
      }
      if (hasTrainingGoalData() != other.hasTrainingGoalData()) return false;
      if (hasTrainingGoalData()) {
        // Sub-messages are compared by value through their own equals, not by reference.
        if (!getTrainingGoalData()
            .equals(other.getTrainingGoalData())) return false;
      }
      if (hasLocationData() != other.hasLocationData()) return false;
      if (hasLocationData()) {
        if (!getLocationData()
            .equals(other.getLocationData())) return false;
      }
      if (hasGearsData() != other.hasGearsData()) return false;
      if (hasGearsData()) {
        if (!getGearsData()
            .equals(other.getGearsData())) return false;
      }
      if (hasRoadSurfaceData() != other.hasRoadSurfaceData()) return false;
      if (hasRoadSurfaceData()) {
        if (!getRoadSurfaceData()
            .equals(other.getRoadSurfaceData())) return false;
      }
      if (hasFreeTextData() != other.hasFreeTextData()) return false;
      if (hasFreeTextData()) {
        if (!getFreeTextData()
            .equals(other.getFreeTextData())) return false;
      }
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unrecognised data are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks "not computed". A hash that happens to be 0 is simply recomputed on each call,
      // which gives the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and mixes in the descriptor hash with multiplier 19. Each present field
      // then adds 37 times the running hash plus its field number, followed by 53 times that
      // result plus the value's hash. For example, after the seed step the running hash is 779
      // plus the descriptor hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStartOffset()) {
        hash = (37 * hash) + START_OFFSET_FIELD_NUMBER;
        // floatToIntBits is used here as in equals, so messages that equals treats as equal always
        // produce the same hash.
        hash = (53 * hash) + java.lang.Float.floatToIntBits(
            getStartOffset());
      }
      if (hasEndOffset()) {
        hash = (37 * hash) + END_OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + java.lang.Float.floatToIntBits(
            getEndOffset());
      }
      if (hasTrainingGoalData()) {
        hash = (37 * hash) + TRAINING_GOAL_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTrainingGoalData().hashCode();
      }
      if (hasLocationData()) {
        hash = (37 * hash) + LOCATION_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getLocationData().hashCode();
      }
      if (hasGearsData()) {
        hash = (37 * hash) + GEARS_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getGearsData().hashCode();
      }
      if (hasRoadSurfaceData()) {
        hash = (37 * hash) + ROAD_SURFACE_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getRoadSurfaceData().hashCode();
      }
      if (hasFreeTextData()) {
        hash = (37 * hash) + FREE_TEXT_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getFreeTextData().hashCode();
      }
      // Unknown fields are folded in last with multiplier 29, which matches their role in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom variant delegates to PARSER. The in-memory forms throw
      // InvalidProtocolBufferException; the stream forms can also throw a plain IOException.
      return PARSER.parseFrom(data);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // parseWithIOException passes stream I/O errors through as IOException instead of wrapping
      // them as protocol errors.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Delimited parsing first reads a varint length prefix and then parses exactly that many
      // bytes. This lets several messages be read one after another from a single stream.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.evrevio.model.DataTrackProtos.DataTrack parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Every fresh builder starts from the default instance. toBuilder sees that it is called on
      // the default and returns an empty Builder without a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.evrevio.model.DataTrackProtos.DataTrack prototype) {
      // Copies a prototype into the new builder by merging, so only the prototype's present fields
      // are carried over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the mergeFrom step is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its changes upward, so an enclosing builder learns
      // when this nested one is edited.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Tacx.Model.Trainings.DataTrack}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.evrevio.model.DataTrackProtos.DataTrackOrBuilder {
      /**
       * Mutable companion of the message. Presence bits and plain values live here until
       * buildPartial copies them into a new immutable message. Each sub-message is stored either
       * in its plain field or, after its nested builder has been requested, in its
       * SingleFieldBuilderV3, but not in both at once.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.evrevio.model.DataTrackProtos.internal_static_Tacx_Model_Trainings_DataTrack_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the same reflective accessor table the message class uses, so generic setField and
        // getField calls reach the typed setters and getters below.
        return com.evrevio.model.DataTrackProtos.internal_static_Tacx_Model_Trainings_DataTrack_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.evrevio.model.DataTrackProtos.DataTrack.class, com.evrevio.model.DataTrackProtos.DataTrack.Builder.class);
      }

      // Construct using com.evrevio.model.DataTrackProtos.DataTrack.newBuilder()
      private Builder() {
        // Constructor used by newBuilder and toBuilder for a builder that has no parent.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent is passed to the superclass so that onChanged notifications reach the
        // enclosing builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, all five nested field builders are
        // created up front instead of lazily. Otherwise they are created on first call to the
        // matching get...Builder method.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTrainingGoalDataFieldBuilder();
          getLocationDataFieldBuilder();
          getGearsDataFieldBuilder();
          getRoadSurfaceDataFieldBuilder();
          getFreeTextDataFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // The superclass clears the unknown fields. Each field is then reset to 0 or null and its
        // bit is cleared. Where a nested field builder already exists it is cleared in place,
        // because the plain field is no longer the live copy.
        super.clear();
        startOffset_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000001);
        endOffset_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (trainingGoalDataBuilder_ == null) {
          trainingGoalData_ = null;
        } else {
          trainingGoalDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (locationDataBuilder_ == null) {
          locationData_ = null;
        } else {
          locationDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (gearsDataBuilder_ == null) {
          gearsData_ = null;
        } else {
          gearsDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (roadSurfaceDataBuilder_ == null) {
          roadSurfaceData_ = null;
        } else {
          roadSurfaceDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (freeTextDataBuilder_ == null) {
          freeTextData_ = null;
        } else {
          freeTextDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.evrevio.model.DataTrackProtos.internal_static_Tacx_Model_Trainings_DataTrack_descriptor;
      }

      @Override
      public com.evrevio.model.DataTrackProtos.DataTrack getDefaultInstanceForType() {
        // The default instance is the same shared object that the message class returns.
        return com.evrevio.model.DataTrackProtos.DataTrack.getDefaultInstance();
      }

      @Override
      public com.evrevio.model.DataTrackProtos.DataTrack build() {
        // Unlike buildPartial, this throws an UninitializedMessageException when isInitialized
        // fails, which can happen only through an incomplete free_text_data.
        com.evrevio.model.DataTrackProtos.DataTrack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.evrevio.model.DataTrackProtos.DataTrack buildPartial() {
        // The message constructor copies the unknown fields. Only fields whose bits are set in
        // this builder are copied below, and the others keep the zero and null values of a new
        // message.
        com.evrevio.model.DataTrackProtos.DataTrack result = new com.evrevio.model.DataTrackProtos.DataTrack(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.startOffset_ = startOffset_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.endOffset_ = endOffset_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (trainingGoalDataBuilder_ == null) {
            result.trainingGoalData_ = trainingGoalData_;
          } else {
            // When a nested builder is live, its build() produces the sub-message, which may throw
            // if that sub-message fails its own initialization check.
            result.trainingGoalData_ = trainingGoalDataBuilder_.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          if (locationDataBuilder_ == null) {
            result.locationData_ = locationData_;
          } else {
            result.locationData_ = locationDataBuilder_.build();
          }
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (gearsDataBuilder_ == null) {
            result.gearsData_ = gearsData_;
          } else {
            result.gearsData_ = gearsDataBuilder_.build();
          }
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          if (roadSurfaceDataBuilder_ == null) {
            result.roadSurfaceData_ = roadSurfaceData_;
          } else {
            result.roadSurfaceData_ = roadSurfaceDataBuilder_.build();
          }
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          if (freeTextDataBuilder_ == null) {
            result.freeTextData_ = freeTextData_;
          } else {
            result.freeTextData_ = freeTextDataBuilder_.build();
          }
          to_bitField0_ |= 0x00000040;
        }
        // The presence bits are assigned in one step after the loop, so the result holds exactly
        // the bits set in this builder. For example, a builder value of 0x05 gives start_offset
        // and training_goal_data.
        result.bitField0_ = to_bitField0_;
        // onBuilt lets the library note that this builder's state has been handed out in a
        // message.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides call the superclass and only narrow the return type to this Builder, so
        // chained calls keep the concrete type.
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Takes the typed field-by-field path when given another DataTrack. Any other Message goes
        // to the superclass's reflective merge.
        if (other instanceof com.evrevio.model.DataTrackProtos.DataTrack) {
          return mergeFrom((com.evrevio.model.DataTrackProtos.DataTrack)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.evrevio.model.DataTrackProtos.DataTrack other) {
        // Merging the shared default can add nothing, so the method returns early without calling
        // onChanged.
        if (other == com.evrevio.model.DataTrackProtos.DataTrack.getDefaultInstance()) return this;
        if (other.hasStartOffset()) {
          // Scalars present in other overwrite this builder's values. Fields absent in other leave
          // the current values untouched.
          setStartOffset(other.getStartOffset());
        }
        if (other.hasEndOffset()) {
          setEndOffset(other.getEndOffset());
        }
        if (other.hasTrainingGoalData()) {
          // Sub-messages present in other are merged into any existing value rather than replacing
          // it, following the protobuf merge rule.
          mergeTrainingGoalData(other.getTrainingGoalData());
        }
        if (other.hasLocationData()) {
          mergeLocationData(other.getLocationData());
        }
        if (other.hasGearsData()) {
          mergeGearsData(other.getGearsData());
        }
        if (other.hasRoadSurfaceData()) {
          mergeRoadSurfaceData(other.getRoadSurfaceData());
        }
        if (other.hasFreeTextData()) {
          mergeFreeTextData(other.getFreeTextData());
        }
        // Unknown fields from other are added to this builder's own set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same rule as the message's isInitialized, but not cached, because a builder's contents
        // can still change.
        if (hasFreeTextData()) {
          if (!getFreeTextData().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a complete message first and then merges it. If parsing fails, the finally block
        // still merges whatever was read before rethrowing, so the builder keeps the fields that
        // arrived before the error.
        com.evrevio.model.DataTrackProtos.DataTrack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.evrevio.model.DataTrackProtos.DataTrack) e.getUnfinishedMessage();
          // unwrapIOException turns a wrapped stream failure back into the original IOException,
          // and otherwise rethrows the protocol exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, using the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private float startOffset_ ;
      /**
       * <code>optional float start_offset = 1;</code>
       * @return Whether the startOffset field is set.
       */
      @Override
      public boolean hasStartOffset() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional float start_offset = 1;</code>
       * @return The startOffset.
       */
      @Override
      public float getStartOffset() {
        return startOffset_;
      }
      /**
       * <code>optional float start_offset = 1;</code>
       * @param value The startOffset to set.
       * @return This builder for chaining.
       */
      public Builder setStartOffset(float value) {
        // Sets the presence bit along with the value. An explicit setStartOffset(0f) is therefore
        // written to the wire, unlike a field that was never set.
        bitField0_ |= 0x00000001;
        startOffset_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float start_offset = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartOffset() {
        // Clears both the bit and the value, so the field is treated as absent and is left out of
        // serialization.
        bitField0_ = (bitField0_ & ~0x00000001);
        startOffset_ = 0F;
        onChanged();
        return this;
      }

      private float endOffset_ ;
      /**
       * <code>optional float end_offset = 2;</code>
       * @return Whether the endOffset field is set.
       */
      @Override
      public boolean hasEndOffset() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional float end_offset = 2;</code>
       * @return The endOffset.
       */
      @Override
      public float getEndOffset() {
        return endOffset_;
      }
      /**
       * <code>optional float end_offset = 2;</code>
       * @param value The endOffset to set.
       * @return This builder for chaining.
       */
      public Builder setEndOffset(float value) {
        // Marks end_offset present with bit 0x2, even when the value is 0.
        bitField0_ |= 0x00000002;
        endOffset_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float end_offset = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndOffset() {
        // Returns end_offset to the absent state with a zero value.
        bitField0_ = (bitField0_ & ~0x00000002);
        endOffset_ = 0F;
        onChanged();
        return this;
      }

      /**
       * Holds training_goal_data while no nested builder exists. Once
       * getTrainingGoalDataFieldBuilder runs, this is set to null and trainingGoalDataBuilder_
       * becomes the single owner of the value.
       */
      private com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack trainingGoalData_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack, com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.Builder, com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrackOrBuilder> trainingGoalDataBuilder_;
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       * @return Whether the trainingGoalData field is set.
       */
      public boolean hasTrainingGoalData() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       * @return The trainingGoalData.
       */
      public com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack getTrainingGoalData() {
        // Reads from whichever store is live. With no nested builder, a null plain field maps to
        // the default instance.
        if (trainingGoalDataBuilder_ == null) {
          return trainingGoalData_ == null ? com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.getDefaultInstance() : trainingGoalData_;
        } else {
          return trainingGoalDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      public Builder setTrainingGoalData(com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack value) {
        // Null is rejected only on the plain path. On the nested-builder path, setMessage does its
        // own argument handling.
        if (trainingGoalDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          trainingGoalData_ = value;
          onChanged();
        } else {
          trainingGoalDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      public Builder setTrainingGoalData(
          com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.Builder builderForValue) {
        if (trainingGoalDataBuilder_ == null) {
          // The sub-builder is built at this point, so later changes made to builderForValue do
          // not affect this field.
          trainingGoalData_ = builderForValue.build();
          onChanged();
        } else {
          trainingGoalDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      public Builder mergeTrainingGoalData(com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack value) {
        if (trainingGoalDataBuilder_ == null) {
          // Merges only when a real value is already present. For example, if the bit is clear, or
          // the stored value is the shared default, value is simply stored, which skips a needless
          // copy. Otherwise the old value is opened as a builder and value's present fields are
          // merged over it.
          if (((bitField0_ & 0x00000004) != 0) &&
            trainingGoalData_ != null &&
            trainingGoalData_ != com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.getDefaultInstance()) {
            trainingGoalData_ =
              com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.newBuilder(trainingGoalData_).mergeFrom(value).buildPartial();
          } else {
            trainingGoalData_ = value;
          }
          onChanged();
        } else {
          trainingGoalDataBuilder_.mergeFrom(value);
        }
        // The merge marks training_goal_data present even when the field was absent before.
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      public Builder clearTrainingGoalData() {
        if (trainingGoalDataBuilder_ == null) {
          // Setting the reference to null restores the getter's default-instance fallback. The bit
          // is cleared further down on both paths.
          trainingGoalData_ = null;
          onChanged();
        } else {
          trainingGoalDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      public com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.Builder getTrainingGoalDataBuilder() {
        // Asking for the nested builder marks the field present right away. A message built
        // straight afterwards therefore contains an empty training_goal_data even if the returned
        // builder is never changed.
        bitField0_ |= 0x00000004;
        onChanged();
        return getTrainingGoalDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      public com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrackOrBuilder getTrainingGoalDataOrBuilder() {
        if (trainingGoalDataBuilder_ != null) {
          // With a live nested builder, this returns its current view, which reflects edits not
          // yet built.
          return trainingGoalDataBuilder_.getMessageOrBuilder();
        } else {
          return trainingGoalData_ == null ?
              com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.getDefaultInstance() : trainingGoalData_;
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.TrainingGoalDataTrack training_goal_data = 100;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack, com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.Builder, com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrackOrBuilder> 
          getTrainingGoalDataFieldBuilder() {
        // Created lazily from the current value. The plain field is then set to null so the two
        // stores cannot drift apart. isClean tells the new builder whether this parent already has
        // pending changes.
        if (trainingGoalDataBuilder_ == null) {
          trainingGoalDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack, com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrack.Builder, com.evrevio.model.TrainingGoalDataTrackProtos.TrainingGoalDataTrackOrBuilder>(
                  getTrainingGoalData(),
                  getParentForChildren(),
                  isClean());
          trainingGoalData_ = null;
        }
        return trainingGoalDataBuilder_;
      }

      /**
       * Plain store for location_data, used until a nested builder takes ownership of the value.
       */
      private com.evrevio.model.LocationDataTrackProtos.LocationDataTrack locationData_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.LocationDataTrackProtos.LocationDataTrack, com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.Builder, com.evrevio.model.LocationDataTrackProtos.LocationDataTrackOrBuilder> locationDataBuilder_;
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       * @return Whether the locationData field is set.
       */
      public boolean hasLocationData() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       * @return The locationData.
       */
      public com.evrevio.model.LocationDataTrackProtos.LocationDataTrack getLocationData() {
        // Reads the nested builder's message when one exists, and otherwise the plain value or the
        // default instance.
        if (locationDataBuilder_ == null) {
          return locationData_ == null ? com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.getDefaultInstance() : locationData_;
        } else {
          return locationDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      public Builder setLocationData(com.evrevio.model.LocationDataTrackProtos.LocationDataTrack value) {
        if (locationDataBuilder_ == null) {
          // A null value is refused before the presence bit 0x8 is set, so a failed call leaves
          // the field as it was.
          if (value == null) {
            throw new NullPointerException();
          }
          locationData_ = value;
          onChanged();
        } else {
          locationDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      public Builder setLocationData(
          com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.Builder builderForValue) {
        if (locationDataBuilder_ == null) {
          locationData_ = builderForValue.build();
          onChanged();
        } else {
          locationDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      public Builder mergeLocationData(com.evrevio.model.LocationDataTrackProtos.LocationDataTrack value) {
        if (locationDataBuilder_ == null) {
          // A stored value is replaced rather than merged when bit 0x8 is clear, when it is null,
          // or when it is the shared default instance.
          if (((bitField0_ & 0x00000008) != 0) &&
            locationData_ != null &&
            locationData_ != com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.getDefaultInstance()) {
            locationData_ =
              com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.newBuilder(locationData_).mergeFrom(value).buildPartial();
          } else {
            locationData_ = value;
          }
          onChanged();
        } else {
          locationDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      public Builder clearLocationData() {
        // Clears location_data in whichever store is live and then clears bit 0x8.
        if (locationDataBuilder_ == null) {
          locationData_ = null;
          onChanged();
        } else {
          locationDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      public com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.Builder getLocationDataBuilder() {
        // Marks location_data present before returning a builder, so building immediately writes
        // an empty location_data.
        bitField0_ |= 0x00000008;
        onChanged();
        return getLocationDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      public com.evrevio.model.LocationDataTrackProtos.LocationDataTrackOrBuilder getLocationDataOrBuilder() {
        if (locationDataBuilder_ != null) {
          return locationDataBuilder_.getMessageOrBuilder();
        } else {
          return locationData_ == null ?
              com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.getDefaultInstance() : locationData_;
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.LocationDataTrack location_data = 101;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.LocationDataTrackProtos.LocationDataTrack, com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.Builder, com.evrevio.model.LocationDataTrackProtos.LocationDataTrackOrBuilder> 
          getLocationDataFieldBuilder() {
        // Moves ownership of the location value into the nested builder and sets the plain field
        // to null.
        if (locationDataBuilder_ == null) {
          locationDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.evrevio.model.LocationDataTrackProtos.LocationDataTrack, com.evrevio.model.LocationDataTrackProtos.LocationDataTrack.Builder, com.evrevio.model.LocationDataTrackProtos.LocationDataTrackOrBuilder>(
                  getLocationData(),
                  getParentForChildren(),
                  isClean());
          locationData_ = null;
        }
        return locationDataBuilder_;
      }

      /**
       * Plain store for gears_data, used until getGearsDataFieldBuilder moves the value into
       * gearsDataBuilder_.
       */
      private com.evrevio.model.GearsDataTrackProtos.GearsDataTrack gearsData_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.GearsDataTrackProtos.GearsDataTrack, com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.Builder, com.evrevio.model.GearsDataTrackProtos.GearsDataTrackOrBuilder> gearsDataBuilder_;
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       * @return Whether the gearsData field is set.
       */
      public boolean hasGearsData() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       * @return The gearsData.
       */
      public com.evrevio.model.GearsDataTrackProtos.GearsDataTrack getGearsData() {
        // Same two-store read as the other sub-message getters, with the default instance as the
        // fallback.
        if (gearsDataBuilder_ == null) {
          return gearsData_ == null ? com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.getDefaultInstance() : gearsData_;
        } else {
          return gearsDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      public Builder setGearsData(com.evrevio.model.GearsDataTrackProtos.GearsDataTrack value) {
        if (gearsDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gearsData_ = value;
          onChanged();
        } else {
          gearsDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      public Builder setGearsData(
          com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.Builder builderForValue) {
        if (gearsDataBuilder_ == null) {
          // The incoming builder is built immediately, and bit 0x10 is set on either path.
          gearsData_ = builderForValue.build();
          onChanged();
        } else {
          gearsDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      public Builder mergeGearsData(com.evrevio.model.GearsDataTrackProtos.GearsDataTrack value) {
        if (gearsDataBuilder_ == null) {
          // Merges into an existing non-default value. Otherwise value becomes the stored field
          // without being copied.
          if (((bitField0_ & 0x00000010) != 0) &&
            gearsData_ != null &&
            gearsData_ != com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.getDefaultInstance()) {
            gearsData_ =
              com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.newBuilder(gearsData_).mergeFrom(value).buildPartial();
          } else {
            gearsData_ = value;
          }
          onChanged();
        } else {
          gearsDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      public Builder clearGearsData() {
        // Resets gears_data to absent: the stored value or the nested builder is cleared, then bit
        // 0x10.
        if (gearsDataBuilder_ == null) {
          gearsData_ = null;
          onChanged();
        } else {
          gearsDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      public com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.Builder getGearsDataBuilder() {
        // Sets bit 0x10 before handing out the nested builder, so the field counts as present from
        // then on.
        bitField0_ |= 0x00000010;
        onChanged();
        return getGearsDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      public com.evrevio.model.GearsDataTrackProtos.GearsDataTrackOrBuilder getGearsDataOrBuilder() {
        if (gearsDataBuilder_ != null) {
          return gearsDataBuilder_.getMessageOrBuilder();
        } else {
          return gearsData_ == null ?
              com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.getDefaultInstance() : gearsData_;
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.GearsDataTrack gears_data = 102;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.GearsDataTrackProtos.GearsDataTrack, com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.Builder, com.evrevio.model.GearsDataTrackProtos.GearsDataTrackOrBuilder> 
          getGearsDataFieldBuilder() {
        // Builds the nested builder from the current value and sets the plain field to null,
        // leaving one owner.
        if (gearsDataBuilder_ == null) {
          gearsDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.evrevio.model.GearsDataTrackProtos.GearsDataTrack, com.evrevio.model.GearsDataTrackProtos.GearsDataTrack.Builder, com.evrevio.model.GearsDataTrackProtos.GearsDataTrackOrBuilder>(
                  getGearsData(),
                  getParentForChildren(),
                  isClean());
          gearsData_ = null;
        }
        return gearsDataBuilder_;
      }

      /**
       * Plain store for road_surface_data, set to null once roadSurfaceDataBuilder_ exists.
       */
      private com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack roadSurfaceData_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack, com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.Builder, com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrackOrBuilder> roadSurfaceDataBuilder_;
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       * @return Whether the roadSurfaceData field is set.
       */
      public boolean hasRoadSurfaceData() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       * @return The roadSurfaceData.
       */
      public com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack getRoadSurfaceData() {
        // Returns the nested builder's message if one exists, and otherwise the plain value or the
        // default instance.
        if (roadSurfaceDataBuilder_ == null) {
          return roadSurfaceData_ == null ? com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.getDefaultInstance() : roadSurfaceData_;
        } else {
          return roadSurfaceDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      public Builder setRoadSurfaceData(com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack value) {
        if (roadSurfaceDataBuilder_ == null) {
          // Throws on null while no nested builder exists. Presence bit 0x20 is set only after the
          // value is stored.
          if (value == null) {
            throw new NullPointerException();
          }
          roadSurfaceData_ = value;
          onChanged();
        } else {
          roadSurfaceDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      public Builder setRoadSurfaceData(
          com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.Builder builderForValue) {
        if (roadSurfaceDataBuilder_ == null) {
          roadSurfaceData_ = builderForValue.build();
          onChanged();
        } else {
          roadSurfaceDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      public Builder mergeRoadSurfaceData(com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack value) {
        if (roadSurfaceDataBuilder_ == null) {
          // For example, with bit 0x20 clear the incoming value is stored as is. With a
          // non-default value already present, the two are merged field by field.
          if (((bitField0_ & 0x00000020) != 0) &&
            roadSurfaceData_ != null &&
            roadSurfaceData_ != com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.getDefaultInstance()) {
            roadSurfaceData_ =
              com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.newBuilder(roadSurfaceData_).mergeFrom(value).buildPartial();
          } else {
            roadSurfaceData_ = value;
          }
          onChanged();
        } else {
          roadSurfaceDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      public Builder clearRoadSurfaceData() {
        // Releases road_surface_data from whichever store is live and then clears bit 0x20.
        if (roadSurfaceDataBuilder_ == null) {
          roadSurfaceData_ = null;
          onChanged();
        } else {
          roadSurfaceDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      public com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.Builder getRoadSurfaceDataBuilder() {
        // Requesting the nested builder marks road_surface_data present.
        bitField0_ |= 0x00000020;
        onChanged();
        return getRoadSurfaceDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      public com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrackOrBuilder getRoadSurfaceDataOrBuilder() {
        if (roadSurfaceDataBuilder_ != null) {
          return roadSurfaceDataBuilder_.getMessageOrBuilder();
        } else {
          return roadSurfaceData_ == null ?
              com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.getDefaultInstance() : roadSurfaceData_;
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.RoadSurfaceDataTrack road_surface_data = 103;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack, com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.Builder, com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrackOrBuilder> 
          getRoadSurfaceDataFieldBuilder() {
        // Lazy creation: the current road surface value is moved into the new nested builder, and
        // the plain reference is set to null.
        if (roadSurfaceDataBuilder_ == null) {
          roadSurfaceDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack, com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack.Builder, com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrackOrBuilder>(
                  getRoadSurfaceData(),
                  getParentForChildren(),
                  isClean());
          roadSurfaceData_ = null;
        }
        return roadSurfaceDataBuilder_;
      }

      /**
       * Plain store for free_text_data. Its completeness decides whether build() succeeds, because
       * isInitialized checks it.
       */
      private com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack freeTextData_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack, com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.Builder, com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrackOrBuilder> freeTextDataBuilder_;
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       * @return Whether the freeTextData field is set.
       */
      public boolean hasFreeTextData() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       * @return The freeTextData.
       */
      public com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack getFreeTextData() {
        // This value is what isInitialized inspects when bit 0x40 is set.
        if (freeTextDataBuilder_ == null) {
          return freeTextData_ == null ? com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.getDefaultInstance() : freeTextData_;
        } else {
          return freeTextDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      public Builder setFreeTextData(com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack value) {
        if (freeTextDataBuilder_ == null) {
          // Rejects null on the plain path before setting bit 0x40.
          if (value == null) {
            throw new NullPointerException();
          }
          freeTextData_ = value;
          onChanged();
        } else {
          freeTextDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      public Builder setFreeTextData(
          com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.Builder builderForValue) {
        if (freeTextDataBuilder_ == null) {
          // builderForValue.build() may throw for an incomplete free text value before any state
          // in this builder is changed.
          freeTextData_ = builderForValue.build();
          onChanged();
        } else {
          freeTextDataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      public Builder mergeFreeTextData(com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack value) {
        if (freeTextDataBuilder_ == null) {
          // Merges into a stored non-default value. The merged result is built with buildPartial,
          // so an incomplete outcome is kept here and is reported only when build() calls
          // isInitialized.
          if (((bitField0_ & 0x00000040) != 0) &&
            freeTextData_ != null &&
            freeTextData_ != com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.getDefaultInstance()) {
            freeTextData_ =
              com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.newBuilder(freeTextData_).mergeFrom(value).buildPartial();
          } else {
            freeTextData_ = value;
          }
          onChanged();
        } else {
          freeTextDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      public Builder clearFreeTextData() {
        // Clearing free_text_data also removes the only input to isInitialized, so a cleared
        // builder always passes that check.
        if (freeTextDataBuilder_ == null) {
          freeTextData_ = null;
          onChanged();
        } else {
          freeTextDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      public com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.Builder getFreeTextDataBuilder() {
        // Marks free_text_data present. An empty free text value then goes through its own
        // isInitialized during build().
        bitField0_ |= 0x00000040;
        onChanged();
        return getFreeTextDataFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      public com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrackOrBuilder getFreeTextDataOrBuilder() {
        if (freeTextDataBuilder_ != null) {
          return freeTextDataBuilder_.getMessageOrBuilder();
        } else {
          return freeTextData_ == null ?
              com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.getDefaultInstance() : freeTextData_;
        }
      }
      /**
       * <code>optional .Tacx.Model.Trainings.FreeTextDataTrack free_text_data = 104;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack, com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.Builder, com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrackOrBuilder> 
          getFreeTextDataFieldBuilder() {
        // Hands the current free text value to a new nested builder and sets the plain field to
        // null so only one store stays live.
        if (freeTextDataBuilder_ == null) {
          freeTextDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack, com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack.Builder, com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrackOrBuilder>(
                  getFreeTextData(),
                  getParentForChildren(),
                  isClean());
          freeTextData_ = null;
        }
        return freeTextDataBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces this builder's unknown fields. The override only narrows the return type.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Adds to the existing unknown fields. mergeFrom(DataTrack) uses this to carry over the
        // other message's unrecognised data.
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message. Getters compare against it by reference in several places, such as
     * toBuilder and mergeFrom, so it must remain this single instance.
     */
    private static final com.evrevio.model.DataTrackProtos.DataTrack DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so no presence bits are set and every sub-message
      // reference is null.
      DEFAULT_INSTANCE = new com.evrevio.model.DataTrackProtos.DataTrack();
    }

    public static com.evrevio.model.DataTrackProtos.DataTrack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser used by every parseFrom overload. parsePartialFrom skips the initialization check;
     * the library's non-partial parse methods apply that check afterwards.
     */
    @Deprecated public static final com.google.protobuf.Parser<DataTrack>
        PARSER = new com.google.protobuf.AbstractParser<DataTrack>() {
      @Override
      public DataTrack parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Delegates to the streaming constructor, which throws InvalidProtocolBufferException with
        // the partial message attached if the input is malformed.
        return new DataTrack(input, extensionRegistry);
      }
    };

    /**
     * Returns the same shared parser instance as the PARSER field.
     */
    public static com.google.protobuf.Parser<DataTrack> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<DataTrack> getParserForType() {
      // Instance-level access to the same parser, used when only a message object is at hand.
      return PARSER;
    }

    @Override
    public com.evrevio.model.DataTrackProtos.DataTrack getDefaultInstanceForType() {
      // Lets generic code reach the shared default from any instance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static initializer below, and read by both getDescriptor methods of the
   * message and the Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Tacx_Model_Trainings_DataTrack_descriptor;
  /**
   * Maps the camel-case field names to reflective getters and setters. Its accessors are bound
   * lazily through ensureFieldAccessorsInitialized.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Tacx_Model_Trainings_DataTrack_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor assembled during class initialization. It is not null once the
    // outer class has been loaded.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema kept as escaped string fragments, concatenated into one string, and handed
    // to the library unchanged.
    String[] descriptorData = {
      "\n\020data_track.proto\022\024Tacx.Model.Trainings\032" +
      "\036training_goal_data_track.proto\032\031locatio" +
      "n_data_track.proto\032\026gears_data_track.prot" +
      "o\032\035road_surface_data_track.proto\032\032free_te" +
      "xt_data_track.proto\"\200\003\n\tDataTrack\022\024\n\014sta" +
      "rt_offset\030\001 \001(\002\022\022\n\nend_offset\030\002 \001(\002\022G\n\022t" +
      "raining_goal_data\030d \001(\0132+.Tacx.Model.Tra" +
      "inings.TrainingGoalDataTrack\022>\n\rlocation" +
      "_data\030e \001(\0132\'.Tacx.Model.Trainings.Locat" +
      "ionDataTrack\0228\n\ngears_data\030f \001(\0132$.Tacx." +
      "Model.Trainings.GearsDataTrack\022E\n\021road_s" +
      "urface_data\030g \001(\0132*.Tacx.Model.Trainings" +
      ".RoadSurfaceDataTrack\022?\n\016free_text_data\030" +
      "h \001(\0132\'.Tacx.Model.Trainings.FreeTextDat" +
      "aTrackB!\n\016com.tacx.modelB\017DataTrackProtos"
    };
    // Builds the file descriptor from the serialized schema, resolving the imported message types
    // through the five dependency descriptors listed here.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.evrevio.model.TrainingGoalDataTrackProtos.getDescriptor(),
          com.evrevio.model.LocationDataTrackProtos.getDescriptor(),
          com.evrevio.model.GearsDataTrackProtos.getDescriptor(),
          com.evrevio.model.RoadSurfaceDataTrackProtos.getDescriptor(),
          com.evrevio.model.FreeTextDataTrackProtos.getDescriptor(),
        });
    // Index 0 is this file's only message type, the one DataTrack describes.
    internal_static_Tacx_Model_Trainings_DataTrack_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the schema's field order and match the accessor method stems, such as
    // getStartOffset and setStartOffset, so reflection can find them.
    internal_static_Tacx_Model_Trainings_DataTrack_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Tacx_Model_Trainings_DataTrack_descriptor,
        new String[] { "StartOffset", "EndOffset", "TrainingGoalData", "LocationData", "GearsData", "RoadSurfaceData", "FreeTextData", });
    // Each dependency's descriptor is requested again after setup, which runs the class
    // initialization of each imported schema holder if it has not happened yet.
    com.evrevio.model.TrainingGoalDataTrackProtos.getDescriptor();
    com.evrevio.model.LocationDataTrackProtos.getDescriptor();
    com.evrevio.model.GearsDataTrackProtos.getDescriptor();
    com.evrevio.model.RoadSurfaceDataTrackProtos.getDescriptor();
    com.evrevio.model.FreeTextDataTrackProtos.getDescriptor();
  }
}
