/*
 * Defines a protocol-buffer message that holds one course record: optional name and description
 * text, a required creation timestamp, required start and end floats, a set of optional numeric
 * and flag fields, optional thumbnail bytes and an optional nested app-info message. A Course
 * object is immutable and gets its values in one of two ways: the stream constructor reads tagged
 * fields until the input ends, or Builder.buildPartial copies the builder's set fields and their
 * presence bits into a new instance. Each side keeps its own bitField0_ int with one bit per
 * field, and that mask decides what is written, sized, compared and hashed. A static block builds
 * the file descriptor and the reflection accessor table that the descriptor-based accessors depend
 * on. That block needs the DateTime, Uuid and AppInfo descriptors to be available first.
 */
package com.evrevio.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.evrevio.util.DateTimeProtos;
import com.evrevio.util.UuidProtos;

/**
 * Outer holder class that carries only the nested message types and the static descriptor state;
 * the private constructor below keeps it from being instantiated.
 */
public final class CourseProtos {

  private CourseProtos() {}

  /**
   * Casts the full registry to its lite supertype and delegates to the other overload, so both
   * overloads behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry extensionRegistry) {
    registerAllExtensions(
        (ExtensionRegistryLite) extensionRegistry);
  }

  /**
   * The body is empty, because the shown code declares no extensions; calling this leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by Course and Course.Builder, so code that only reads fields can accept
   * either one. For every field, hasX reports the presence bit and getX returns the stored value,
   * or the type's default when the field is unset. For the two message fields, getXOrBuilder lets
   * a caller read a nested value that a builder is still holding without building it first.
   */
  public interface CourseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Tacx.Model.Trainings.Course)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>optional string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional string description = 2;</code>
     * @return Whether the description field is set.
     */
    boolean hasDescription();
    /**
     * <code>optional string description = 2;</code>
     * @return The description.
     */
    String getDescription();
    /**
     * <code>optional string description = 2;</code>
     * @return The bytes for description.
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();

    /**
     * <code>required .Tacx.DateTime created = 3;</code>
     * @return Whether the created field is set.
     */
    boolean hasCreated();
    /**
     * <code>required .Tacx.DateTime created = 3;</code>
     * @return The created.
     */
    DateTimeProtos.DateTime getCreated();
    /**
     * <code>required .Tacx.DateTime created = 3;</code>
     */
    DateTimeProtos.DateTimeOrBuilder getCreatedOrBuilder();

    /**
     * <code>required float start = 5;</code>
     * @return Whether the start field is set.
     */
    boolean hasStart();
    /**
     * <code>required float start = 5;</code>
     * @return The start.
     */
    float getStart();

    /**
     * <code>required float end = 6;</code>
     * @return Whether the end field is set.
     */
    boolean hasEnd();
    /**
     * <code>required float end = 6;</code>
     * @return The end.
     */
    float getEnd();

    /**
     * <code>optional int32 functional_threshold_power = 9;</code>
     * @return Whether the functionalThresholdPower field is set.
     */
    boolean hasFunctionalThresholdPower();
    /**
     * <code>optional int32 functional_threshold_power = 9;</code>
     * @return The functionalThresholdPower.
     */
    int getFunctionalThresholdPower();

    /**
     * <code>optional float start_altitude = 10;</code>
     * @return Whether the startAltitude field is set.
     */
    boolean hasStartAltitude();
    /**
     * <code>optional float start_altitude = 10;</code>
     * @return The startAltitude.
     */
    float getStartAltitude();

    /**
     * <code>optional float climbing_height = 11;</code>
     * @return Whether the climbingHeight field is set.
     */
    boolean hasClimbingHeight();
    /**
     * <code>optional float climbing_height = 11;</code>
     * @return The climbingHeight.
     */
    float getClimbingHeight();

    /**
     * <code>optional float max_altitude = 12;</code>
     * @return Whether the maxAltitude field is set.
     */
    boolean hasMaxAltitude();
    /**
     * <code>optional float max_altitude = 12;</code>
     * @return The maxAltitude.
     */
    float getMaxAltitude();

    /**
     * <code>optional float climbing_distance = 14;</code>
     * @return Whether the climbingDistance field is set.
     */
    boolean hasClimbingDistance();
    /**
     * <code>optional float climbing_distance = 14;</code>
     * @return The climbingDistance.
     */
    float getClimbingDistance();

    /**
     * <code>optional int32 cotacol_points = 15;</code>
     * @return Whether the cotacolPoints field is set.
     */
    boolean hasCotacolPoints();
    /**
     * <code>optional int32 cotacol_points = 15;</code>
     * @return The cotacolPoints.
     */
    int getCotacolPoints();

    /**
     * <code>optional float average_segment_value = 16;</code>
     * @return Whether the averageSegmentValue field is set.
     */
    boolean hasAverageSegmentValue();
    /**
     * <code>optional float average_segment_value = 16;</code>
     * @return The averageSegmentValue.
     */
    float getAverageSegmentValue();

    /**
     * <code>optional float max_segment_value = 17;</code>
     * @return Whether the maxSegmentValue field is set.
     */
    boolean hasMaxSegmentValue();
    /**
     * <code>optional float max_segment_value = 17;</code>
     * @return The maxSegmentValue.
     */
    float getMaxSegmentValue();

    /**
     * <code>optional float min_segment_value = 18;</code>
     * @return Whether the minSegmentValue field is set.
     */
    boolean hasMinSegmentValue();
    /**
     * <code>optional float min_segment_value = 18;</code>
     * @return The minSegmentValue.
     */
    float getMinSegmentValue();

    /**
     * <code>optional bool is_full_course = 19;</code>
     * @return Whether the isFullCourse field is set.
     */
    boolean hasIsFullCourse();
    /**
     * <code>optional bool is_full_course = 19;</code>
     * @return The isFullCourse.
     */
    boolean getIsFullCourse();

    /**
     * <code>optional bytes thumbnail = 20;</code>
     * @return Whether the thumbnail field is set.
     */
    boolean hasThumbnail();
    /**
     * <code>optional bytes thumbnail = 20;</code>
     * @return The thumbnail.
     */
    com.google.protobuf.ByteString getThumbnail();

    /**
     * <code>optional float descending_distance = 21;</code>
     * @return Whether the descendingDistance field is set.
     */
    boolean hasDescendingDistance();
    /**
     * <code>optional float descending_distance = 21;</code>
     * @return The descendingDistance.
     */
    float getDescendingDistance();

    /**
     * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
     * @return Whether the appInfo field is set.
     */
    boolean hasAppInfo();
    /**
     * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
     * @return The appInfo.
     */
    AppInfoProtos.AppInfo getAppInfo();
    /**
     * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
     */
    AppInfoProtos.AppInfoOrBuilder getAppInfoOrBuilder();
  }
  /**
   * Protobuf type {@code Tacx.Model.Trainings.Course}
   */
  public  static final class Course extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Tacx.Model.Trainings.Course)
      CourseOrBuilder {
  /**
   * Course never changes after construction; its fields are assigned only by the parsing
   * constructor below or by Builder.buildPartial. That is why isInitialized, getSerializedSize and
   * hashCode can cache their results.
   */
  private static final long serialVersionUID = 0L;
    // Use Course.newBuilder() to construct.
    private Course(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Builder-backed constructor: the base class takes over the builder's unknown fields, and
      // buildPartial assigns every declared field and the presence mask after this returns.
      super(builder);
    }
    /**
     * No-argument constructor used for the default instance and as the starting point for parsing.
     * String fields start as empty strings and thumbnail as empty bytes, so their getters never
     * return null. Message fields stay null, and their getters substitute the nested type's
     * default instance.
     */
    private Course() {
      name_ = "";
      description_ = "";
      thumbnail_ = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Lets the base class create a new empty Course; the parameter is only a marker type and is
      // ignored.
      return new Course();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses a Course by reading tag after tag until readTag returns 0 at end of input or
     * parseUnknownField reports an end-group tag. Each tag packs the field number and wire type as
     * (number << 3) | type. For example, 10 is field 1 with type 2 (length-delimited), and 45 is
     * field 5 with type 5 (32-bit), which is how floats arrive. When a field appears twice,
     * scalars keep the last value and nested messages are merged. Required fields are not checked
     * here; PARSER.parseFrom checks them afterwards.
     */
    private Course(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the empty defaults, so the strings and thumbnail are non-null even when the
      // stream omits them.
      this();
      // A registry is required even though this message has no extensions, because it is passed on
      // to the nested DateTime and AppInfo parsers.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects tags that this schema does not declare, so they survive a parse-and-write round
      // trip and take part in equals and hashCode.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Tag 10 = (1 << 3) | 2. The raw bytes are stored instead of a decoded String; getName
            // decodes them as UTF-8 when first asked.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              name_ = bs;
              break;
            }
            // Tag 18 = (2 << 3) | 2, handled exactly like name: the bytes are kept undecoded.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              description_ = bs;
              break;
            }
            // Tag 26 = (3 << 3) | 2. If created was already read once, the new occurrence is
            // merged into the earlier one instead of replacing it. For example, a first occurrence
            // with only some DateTime fields set and a second with others gives a value that
            // carries both sets.
            case 26: {
              DateTimeProtos.DateTime.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = created_.toBuilder();
              }
              created_ = input.readMessage(DateTimeProtos.DateTime.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(created_);
                created_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so if readMessage throws, created is not marked
              // present.
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 45 = (5 << 3) | 5: field 5 as a fixed 4-byte float. The bit is set before the
            // read, unlike for created.
            case 45: {
              bitField0_ |= 0x00000008;
              start_ = input.readFloat();
              break;
            }
            case 53: {
              bitField0_ |= 0x00000010;
              end_ = input.readFloat();
              break;
            }
            // Tag 72 = (9 << 3) | 0: field 9 as a varint int32. A negative value takes the full
            // ten-byte varint form on the wire.
            case 72: {
              bitField0_ |= 0x00000020;
              functionalThresholdPower_ = input.readInt32();
              break;
            }
            // Tags 85, 93, 101 and 117 follow the same float pattern for fields 10, 11, 12 and 14,
            // each setting its own bit from 0x40 to 0x200.
            case 85: {
              bitField0_ |= 0x00000040;
              startAltitude_ = input.readFloat();
              break;
            }
            case 93: {
              bitField0_ |= 0x00000080;
              climbingHeight_ = input.readFloat();
              break;
            }
            case 101: {
              bitField0_ |= 0x00000100;
              maxAltitude_ = input.readFloat();
              break;
            }
            case 117: {
              bitField0_ |= 0x00000200;
              climbingDistance_ = input.readFloat();
              break;
            }
            // Tag 120 = (15 << 3) | 0, a varint int32 read the same way as field 9.
            case 120: {
              bitField0_ |= 0x00000400;
              cotacolPoints_ = input.readInt32();
              break;
            }
            // From field 16 on, tags exceed 127: 133 = (16 << 3) | 5, so each of these floats
            // carries a two-byte tag on the wire.
            case 133: {
              bitField0_ |= 0x00000800;
              averageSegmentValue_ = input.readFloat();
              break;
            }
            case 141: {
              bitField0_ |= 0x00001000;
              maxSegmentValue_ = input.readFloat();
              break;
            }
            case 149: {
              bitField0_ |= 0x00002000;
              minSegmentValue_ = input.readFloat();
              break;
            }
            // Tag 152 = (19 << 3) | 0; readBool treats any nonzero varint as true.
            case 152: {
              bitField0_ |= 0x00004000;
              isFullCourse_ = input.readBool();
              break;
            }
            // Tag 162 = (20 << 3) | 2. The bytes are kept as a ByteString with no text decoding.
            case 162: {
              bitField0_ |= 0x00008000;
              thumbnail_ = input.readBytes();
              break;
            }
            case 173: {
              bitField0_ |= 0x00010000;
              descendingDistance_ = input.readFloat();
              break;
            }
            // Tag 226 = (28 << 3) | 2: app_info. A repeated occurrence is merged into the earlier
            // one, the same way as created.
            case 226: {
              AppInfoProtos.AppInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00020000) != 0)) {
                subBuilder = appInfo_.toBuilder();
              }
              appInfo_ = input.readMessage(AppInfoProtos.AppInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(appInfo_);
                appInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00020000;
              break;
            }
            // Every other tag goes to unknownFields, including a declared field number that
            // arrives with an unexpected wire type, since its tag value does not match any case.
            // parseUnknownField returns false on an end-group tag, which also stops the loop.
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
        // Attaches the partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can keep whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped in the protobuf exception type, with the same partial
        // message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message carries the unknown fields
        // seen up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor built in the outer class's static block; reflection and the accessor
     * table depend on it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CourseProtos.internal_static_Tacx_Model_Trainings_Course_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the accessor names listed in the static block to
      // this class's and Builder's methods the first time it runs. Reflective getField and
      // setField calls go through this table.
      return CourseProtos.internal_static_Tacx_Model_Trainings_Course_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Course.class, Builder.class);
    }

    /**
     * Presence mask: bit 0x1 is name, 0x2 description, 0x4 created, 0x8 start, 0x10 end, and so on
     * in declaration order up to 0x20000 for app_info, eighteen bits in all. A set bit is what
     * makes a field present, even when its value equals the default; for example, start explicitly
     * set to 0.0 is present and is written.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores a ByteString, and the Builder may pass
     * either form. The field is volatile so that a conversion cached by one thread becomes visible
     * to others.
     */
    private volatile Object name_;
    /**
     * <code>optional string name = 1;</code>
     * @return Whether the name field is set.
     */
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      // Returns the String directly if it is already decoded. Otherwise it decodes the bytes as
      // UTF-8 and caches the String only when the bytes are valid UTF-8. Malformed bytes are
      // therefore decoded again on every call, with replacement characters, and the original bytes
      // stay in place for writing back out.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // The opposite conversion: a String is encoded once and the resulting ByteString replaces it
      // in name_, so later calls and writeTo reuse the same bytes.
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString slot as name_, with the same lazy decode and encode rules in the
     * two getters below.
     */
    private volatile Object description_;
    /**
     * <code>optional string description = 2;</code>
     * @return Whether the description field is set.
     */
    @Override
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string description = 2;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          description_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string description = 2;</code>
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CREATED_FIELD_NUMBER = 3;
    /**
     * Null until set. getCreated and getCreatedOrBuilder return the DateTime default instance
     * instead, so callers must use hasCreated to tell an unset value from a default one.
     */
    private DateTimeProtos.DateTime created_;
    /**
     * <code>required .Tacx.DateTime created = 3;</code>
     * @return Whether the created field is set.
     */
    @Override
    public boolean hasCreated() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required .Tacx.DateTime created = 3;</code>
     * @return The created.
     */
    @Override
    public DateTimeProtos.DateTime getCreated() {
      return created_ == null ? DateTimeProtos.DateTime.getDefaultInstance() : created_;
    }
    /**
     * <code>required .Tacx.DateTime created = 3;</code>
     */
    @Override
    public DateTimeProtos.DateTimeOrBuilder getCreatedOrBuilder() {
      return created_ == null ? DateTimeProtos.DateTime.getDefaultInstance() : created_;
    }

    public static final int START_FIELD_NUMBER = 5;
    /**
     * Required value; isInitialized fails without its presence bit, whatever number is stored.
     */
    private float start_;
    /**
     * <code>required float start = 5;</code>
     * @return Whether the start field is set.
     */
    @Override
    public boolean hasStart() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>required float start = 5;</code>
     * @return The start.
     */
    @Override
    public float getStart() {
      return start_;
    }

    public static final int END_FIELD_NUMBER = 6;
    /**
     * Required like start; the stored float is 0 when unset, and only hasEnd tells the two cases
     * apart.
     */
    private float end_;
    /**
     * <code>required float end = 6;</code>
     * @return Whether the end field is set.
     */
    @Override
    public boolean hasEnd() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>required float end = 6;</code>
     * @return The end.
     */
    @Override
    public float getEnd() {
      return end_;
    }

    /**
     * Each scalar field below follows the same pattern: a FIELD_NUMBER constant equal to the
     * number in its wire tag, a plain value field that is 0, 0F or false when unset, a hasX that
     * tests its own bit, and a getX that returns the value without looking at the bit.
     */
    public static final int FUNCTIONAL_THRESHOLD_POWER_FIELD_NUMBER = 9;
    private int functionalThresholdPower_;
    /**
     * <code>optional int32 functional_threshold_power = 9;</code>
     * @return Whether the functionalThresholdPower field is set.
     */
    @Override
    public boolean hasFunctionalThresholdPower() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 functional_threshold_power = 9;</code>
     * @return The functionalThresholdPower.
     */
    @Override
    public int getFunctionalThresholdPower() {
      return functionalThresholdPower_;
    }

    public static final int START_ALTITUDE_FIELD_NUMBER = 10;
    private float startAltitude_;
    /**
     * <code>optional float start_altitude = 10;</code>
     * @return Whether the startAltitude field is set.
     */
    @Override
    public boolean hasStartAltitude() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional float start_altitude = 10;</code>
     * @return The startAltitude.
     */
    @Override
    public float getStartAltitude() {
      return startAltitude_;
    }

    public static final int CLIMBING_HEIGHT_FIELD_NUMBER = 11;
    private float climbingHeight_;
    /**
     * <code>optional float climbing_height = 11;</code>
     * @return Whether the climbingHeight field is set.
     */
    @Override
    public boolean hasClimbingHeight() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional float climbing_height = 11;</code>
     * @return The climbingHeight.
     */
    @Override
    public float getClimbingHeight() {
      return climbingHeight_;
    }

    public static final int MAX_ALTITUDE_FIELD_NUMBER = 12;
    private float maxAltitude_;
    /**
     * <code>optional float max_altitude = 12;</code>
     * @return Whether the maxAltitude field is set.
     */
    @Override
    public boolean hasMaxAltitude() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional float max_altitude = 12;</code>
     * @return The maxAltitude.
     */
    @Override
    public float getMaxAltitude() {
      return maxAltitude_;
    }

    public static final int CLIMBING_DISTANCE_FIELD_NUMBER = 14;
    private float climbingDistance_;
    /**
     * <code>optional float climbing_distance = 14;</code>
     * @return Whether the climbingDistance field is set.
     */
    @Override
    public boolean hasClimbingDistance() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional float climbing_distance = 14;</code>
     * @return The climbingDistance.
     */
    @Override
    public float getClimbingDistance() {
      return climbingDistance_;
    }

    public static final int COTACOL_POINTS_FIELD_NUMBER = 15;
    private int cotacolPoints_;
    /**
     * <code>optional int32 cotacol_points = 15;</code>
     * @return Whether the cotacolPoints field is set.
     */
    @Override
    public boolean hasCotacolPoints() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional int32 cotacol_points = 15;</code>
     * @return The cotacolPoints.
     */
    @Override
    public int getCotacolPoints() {
      return cotacolPoints_;
    }

    public static final int AVERAGE_SEGMENT_VALUE_FIELD_NUMBER = 16;
    private float averageSegmentValue_;
    /**
     * <code>optional float average_segment_value = 16;</code>
     * @return Whether the averageSegmentValue field is set.
     */
    @Override
    public boolean hasAverageSegmentValue() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional float average_segment_value = 16;</code>
     * @return The averageSegmentValue.
     */
    @Override
    public float getAverageSegmentValue() {
      return averageSegmentValue_;
    }

    public static final int MAX_SEGMENT_VALUE_FIELD_NUMBER = 17;
    private float maxSegmentValue_;
    /**
     * <code>optional float max_segment_value = 17;</code>
     * @return Whether the maxSegmentValue field is set.
     */
    @Override
    public boolean hasMaxSegmentValue() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional float max_segment_value = 17;</code>
     * @return The maxSegmentValue.
     */
    @Override
    public float getMaxSegmentValue() {
      return maxSegmentValue_;
    }

    public static final int MIN_SEGMENT_VALUE_FIELD_NUMBER = 18;
    private float minSegmentValue_;
    /**
     * <code>optional float min_segment_value = 18;</code>
     * @return Whether the minSegmentValue field is set.
     */
    @Override
    public boolean hasMinSegmentValue() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional float min_segment_value = 18;</code>
     * @return The minSegmentValue.
     */
    @Override
    public float getMinSegmentValue() {
      return minSegmentValue_;
    }

    public static final int IS_FULL_COURSE_FIELD_NUMBER = 19;
    private boolean isFullCourse_;
    /**
     * <code>optional bool is_full_course = 19;</code>
     * @return Whether the isFullCourse field is set.
     */
    @Override
    public boolean hasIsFullCourse() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional bool is_full_course = 19;</code>
     * @return The isFullCourse.
     */
    @Override
    public boolean getIsFullCourse() {
      return isFullCourse_;
    }

    public static final int THUMBNAIL_FIELD_NUMBER = 20;
    /**
     * Starts as empty bytes, so getThumbnail returns an empty ByteString when unset. hasThumbnail
     * is the only way to tell an explicit empty value from no value.
     */
    private com.google.protobuf.ByteString thumbnail_;
    /**
     * <code>optional bytes thumbnail = 20;</code>
     * @return Whether the thumbnail field is set.
     */
    @Override
    public boolean hasThumbnail() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional bytes thumbnail = 20;</code>
     * @return The thumbnail.
     */
    @Override
    public com.google.protobuf.ByteString getThumbnail() {
      return thumbnail_;
    }

    public static final int DESCENDING_DISTANCE_FIELD_NUMBER = 21;
    private float descendingDistance_;
    /**
     * <code>optional float descending_distance = 21;</code>
     * @return Whether the descendingDistance field is set.
     */
    @Override
    public boolean hasDescendingDistance() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional float descending_distance = 21;</code>
     * @return The descendingDistance.
     */
    @Override
    public float getDescendingDistance() {
      return descendingDistance_;
    }

    public static final int APP_INFO_FIELD_NUMBER = 28;
    /**
     * Like created_, this is null until set, and its getters fall back to the AppInfo default
     * instance.
     */
    private AppInfoProtos.AppInfo appInfo_;
    /**
     * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
     * @return Whether the appInfo field is set.
     */
    @Override
    public boolean hasAppInfo() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
     * @return The appInfo.
     */
    @Override
    public AppInfoProtos.AppInfo getAppInfo() {
      return appInfo_ == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo_;
    }
    /**
     * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
     */
    @Override
    public AppInfoProtos.AppInfoOrBuilder getAppInfoOrBuilder() {
      return appInfo_ == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, and
     * 1 means complete. Caching works because the fields never change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Checks the three required fields in order and stops at the first missing one. For example,
      // a Course with created and start but no end stores 0 and returns false, and later calls
      // return false straight from the cache.
      if (!hasCreated()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStart()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEnd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in ascending field-number order, then the retained unknown fields;
     * absent fields produce no bytes. writeString accepts name_ and description_ in either String
     * or ByteString form.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, description_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // Nested messages are written as a tag, a length prefix and their own encoded fields.
        output.writeMessage(3, getCreated());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeFloat(5, start_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeFloat(6, end_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(9, functionalThresholdPower_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeFloat(10, startAltitude_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeFloat(11, climbingHeight_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeFloat(12, maxAltitude_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeFloat(14, climbingDistance_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(15, cotacolPoints_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeFloat(16, averageSegmentValue_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeFloat(17, maxSegmentValue_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeFloat(18, minSegmentValue_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeBool(19, isFullCourse_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeBytes(20, thumbnail_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeFloat(21, descendingDistance_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeMessage(28, getAppInfo());
      }
      // Unknown fields collected during parsing are written back after the known fields, so a
      // round trip keeps them.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is inherited and starts at -1, meaning not computed. Because Course is
      // immutable, the first result is kept. A containing message calls this to write Course's
      // length prefix.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds its tag plus its encoded value. For example, a present float costs
      // 1 tag byte plus 4 value bytes, or 5 bytes, for field numbers up to 15. Fields 16 to 21 and
      // 28 need a 2-byte tag, so average_segment_value costs 6.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, description_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getCreated());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(5, start_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(6, end_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, functionalThresholdPower_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(10, startAltitude_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(11, climbingHeight_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(12, maxAltitude_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(14, climbingDistance_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, cotacolPoints_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(16, averageSegmentValue_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(17, maxSegmentValue_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(18, minSegmentValue_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(19, isFullCourse_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, thumbnail_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(21, descendingDistance_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(28, getAppInfo());
      }
      size += unknownFields.getSerializedSize();
      // Stored in the inherited field; later calls return it at the top without walking the fields
      // again.
      memoizedSize = size;
      return size;
    }

    /**
     * Two Courses are equal when every field has the same presence and, where present, the same
     * value, and their unknown fields also match. A non-Course argument falls back to the base
     * class's descriptor-based comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Course)) {
        return super.equals(obj);
      }
      Course other = (Course) obj;

      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        // Compares the decoded strings, so one side holding bytes and the other a String still
        // compare equal when the text matches.
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (hasCreated() != other.hasCreated()) return false;
      if (hasCreated()) {
        if (!getCreated()
            .equals(other.getCreated())) return false;
      }
      if (hasStart() != other.hasStart()) return false;
      if (hasStart()) {
        // Floats are compared by bit pattern rather than with ==, so NaN equals NaN and 0.0
        // differs from -0.0. This matches hashCode, which hashes the same bits.
        if (Float.floatToIntBits(getStart())
            != Float.floatToIntBits(
            other.getStart())) return false;
      }
      if (hasEnd() != other.hasEnd()) return false;
      if (hasEnd()) {
        if (Float.floatToIntBits(getEnd())
            != Float.floatToIntBits(
            other.getEnd())) return false;
      }
      if (hasFunctionalThresholdPower() != other.hasFunctionalThresholdPower()) return false;
      if (hasFunctionalThresholdPower()) {
        if (getFunctionalThresholdPower()
            != other.getFunctionalThresholdPower()) return false;
      }
      if (hasStartAltitude() != other.hasStartAltitude()) return false;
      if (hasStartAltitude()) {
        if (Float.floatToIntBits(getStartAltitude())
            != Float.floatToIntBits(
            other.getStartAltitude())) return false;
      }
      if (hasClimbingHeight() != other.hasClimbingHeight()) return false;
      if (hasClimbingHeight()) {
        if (Float.floatToIntBits(getClimbingHeight())
            != Float.floatToIntBits(
            other.getClimbingHeight())) return false;
      }
      if (hasMaxAltitude() != other.hasMaxAltitude()) return false;
      if (hasMaxAltitude()) {
        if (Float.floatToIntBits(getMaxAltitude())
            != Float.floatToIntBits(
            other.getMaxAltitude())) return false;
      }
      if (hasClimbingDistance() != other.hasClimbingDistance()) return false;
      if (hasClimbingDistance()) {
        if (Float.floatToIntBits(getClimbingDistance())
            != Float.floatToIntBits(
            other.getClimbingDistance())) return false;
      }
      if (hasCotacolPoints() != other.hasCotacolPoints()) return false;
      if (hasCotacolPoints()) {
        if (getCotacolPoints()
            != other.getCotacolPoints()) return false;
      }
      if (hasAverageSegmentValue() != other.hasAverageSegmentValue()) return false;
      if (hasAverageSegmentValue()) {
        if (Float.floatToIntBits(getAverageSegmentValue())
            != Float.floatToIntBits(
            other.getAverageSegmentValue())) return false;
      }
      if (hasMaxSegmentValue() != other.hasMaxSegmentValue()) return false;
      if (hasMaxSegmentValue()) {
        if (Float.floatToIntBits(getMaxSegmentValue())
            != Float.floatToIntBits(
            other.getMaxSegmentValue())) return false;
      }
      if (hasMinSegmentValue() != other.hasMinSegmentValue()) return false;
      if (hasMinSegmentValue()) {
        if (Float.floatToIntBits(getMinSegmentValue())
            != Float.floatToIntBits(
            other.getMinSegmentValue())) return false;
      }
      if (hasIsFullCourse() != other.hasIsFullCourse()) return false;
      if (hasIsFullCourse()) {
        if (getIsFullCourse()
            != other.getIsFullCourse()) return false;
      }
      if (hasThumbnail() != other.hasThumbnail()) return false;
      if (hasThumbnail()) {
        if (!getThumbnail()
            .equals(other.getThumbnail())) return false;
      }
      if (hasDescendingDistance() != other.hasDescendingDistance()) return false;
      if (hasDescendingDistance()) {
        if (Float.floatToIntBits(getDescendingDistance())
            != Float.floatToIntBits(
            other.getDescendingDistance())) return false;
      }
      if (hasAppInfo() != other.hasAppInfo()) return false;
      if (hasAppInfo()) {
        if (!getAppInfo()
            .equals(other.getAppInfo())) return false;
      }
      // Unknown fields count too: two messages with equal known fields but different unrecognised
      // tags are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A value of 0 means not yet computed; a hash that really comes out as 0 is simply
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41 and mixes in the descriptor. For each present field, it multiplies by 37 and
      // adds the field number, then multiplies by 53 and adds the value's hash, and it finishes
      // with the unknown fields times 29. Mixing in the field number makes the same value in two
      // different fields hash differently. For example, with only created set, the hash before the
      // unknown-field step is 53*(37*(19*41 + d) + 3) + h, where d and h are the descriptor and
      // created hashes.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasDescription()) {
        hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasCreated()) {
        hash = (37 * hash) + CREATED_FIELD_NUMBER;
        hash = (53 * hash) + getCreated().hashCode();
      }
      if (hasStart()) {
        hash = (37 * hash) + START_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getStart());
      }
      if (hasEnd()) {
        hash = (37 * hash) + END_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getEnd());
      }
      if (hasFunctionalThresholdPower()) {
        hash = (37 * hash) + FUNCTIONAL_THRESHOLD_POWER_FIELD_NUMBER;
        hash = (53 * hash) + getFunctionalThresholdPower();
      }
      if (hasStartAltitude()) {
        hash = (37 * hash) + START_ALTITUDE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getStartAltitude());
      }
      if (hasClimbingHeight()) {
        hash = (37 * hash) + CLIMBING_HEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getClimbingHeight());
      }
      if (hasMaxAltitude()) {
        hash = (37 * hash) + MAX_ALTITUDE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getMaxAltitude());
      }
      if (hasClimbingDistance()) {
        hash = (37 * hash) + CLIMBING_DISTANCE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getClimbingDistance());
      }
      if (hasCotacolPoints()) {
        hash = (37 * hash) + COTACOL_POINTS_FIELD_NUMBER;
        hash = (53 * hash) + getCotacolPoints();
      }
      if (hasAverageSegmentValue()) {
        hash = (37 * hash) + AVERAGE_SEGMENT_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getAverageSegmentValue());
      }
      if (hasMaxSegmentValue()) {
        hash = (37 * hash) + MAX_SEGMENT_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getMaxSegmentValue());
      }
      if (hasMinSegmentValue()) {
        hash = (37 * hash) + MIN_SEGMENT_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getMinSegmentValue());
      }
      if (hasIsFullCourse()) {
        hash = (37 * hash) + IS_FULL_COURSE_FIELD_NUMBER;
        // Internal.hashBoolean maps true and false to two fixed, distinct ints, since a boolean
        // has no int value of its own.
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsFullCourse());
      }
      if (hasThumbnail()) {
        hash = (37 * hash) + THUMBNAIL_FIELD_NUMBER;
        hash = (53 * hash) + getThumbnail().hashCode();
      }
      if (hasDescendingDistance()) {
        hash = (37 * hash) + DESCENDING_DISTANCE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getDescendingDistance());
      }
      if (hasAppInfo()) {
        hash = (37 * hash) + APP_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getAppInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every byte-source overload delegates to PARSER. Unlike parsePartialFrom, the parser's
     * parseFrom rejects a message missing created, start or end with
     * InvalidProtocolBufferException.
     */
    public static Course parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Course parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Course parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Course parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Course parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Course parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which rethrows an underlying IOException
     * as itself instead of wrapped in a protobuf exception.
     */
    public static Course parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Course parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Courses can be
     * read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static Course parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Course parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Course parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Course parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the shared empty default, whose toBuilder returns a new Builder with nothing
      // set.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Course prototype) {
      // Copies every present field of prototype into a new builder. Nested messages are merged
      // into the empty builder, which for an empty start has the same effect as copying.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Creates a builder linked to a parent builder, so changes here notify the parent through
      // onChanged; this is used when Course is edited inside another message's builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Tacx.Model.Trainings.Course}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Tacx.Model.Trainings.Course)
        CourseOrBuilder {
      /**
       * The Builder is the mutable counterpart of Course, with its own presence mask and its own
       * copy of every field. Setters set a bit and call onChanged, clear methods reset both the
       * bit and the value, and build copies the state into a new Course but rejects a missing
       * required field. The two nested messages live either directly in created_ and appInfo_ or,
       * once their field builders exist, in createdBuilder_ and appInfoBuilder_. This method
       * returns the same descriptor as Course.getDescriptor.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return CourseProtos.internal_static_Tacx_Model_Trainings_Course_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CourseProtos.internal_static_Tacx_Model_Trainings_Course_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Course.class, Builder.class);
      }

      // Construct using CourseProtos.Course.newBuilder()
      private Builder() {
        // Plain builder with no parent.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library-wide alwaysUseFieldBuilders flag is set, creates the created and
        // app_info field builders immediately instead of waiting for the first getCreatedBuilder
        // or getAppInfoBuilder call.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getCreatedFieldBuilder();
          getAppInfoFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default and clears its presence bit, leaving the builder in
        // the same state as a new one. For nested messages, an existing field builder is cleared
        // in place instead of dropped, so it keeps the parent link it holds.
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (createdBuilder_ == null) {
          created_ = null;
        } else {
          createdBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        start_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        end_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        functionalThresholdPower_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        startAltitude_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000040);
        climbingHeight_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000080);
        maxAltitude_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000100);
        climbingDistance_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000200);
        cotacolPoints_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        averageSegmentValue_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000800);
        maxSegmentValue_ = 0F;
        bitField0_ = (bitField0_ & ~0x00001000);
        minSegmentValue_ = 0F;
        bitField0_ = (bitField0_ & ~0x00002000);
        isFullCourse_ = false;
        bitField0_ = (bitField0_ & ~0x00004000);
        thumbnail_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00008000);
        descendingDistance_ = 0F;
        bitField0_ = (bitField0_ & ~0x00010000);
        if (appInfoBuilder_ == null) {
          appInfo_ = null;
        } else {
          appInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CourseProtos.internal_static_Tacx_Model_Trainings_Course_descriptor;
      }

      @Override
      public Course getDefaultInstanceForType() {
        // Gives reflective code the shared empty Course to compare against or to start from.
        return Course.getDefaultInstance();
      }

      @Override
      public Course build() {
        // Builds first and then checks. A missing required field raises an exception that lists
        // what is missing, whereas buildPartial would return the incomplete message.
        Course result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Course buildPartial() {
        // Copies builder state into a new Course without checking required fields. A presence bit
        // moves from from_bitField0_ to to_bitField0_ only when it is set, and scalar values are
        // copied only then, so the Course keeps its zero default otherwise. name_, description_
        // and thumbnail_ are copied in every case; they hold their default value whenever their
        // bit is clear.
        Course result = new Course(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.description_ = description_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          // When a field builder exists, build() on it produces the nested message; otherwise the
          // directly held value is copied.
          if (createdBuilder_ == null) {
            result.created_ = created_;
          } else {
            result.created_ = createdBuilder_.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.start_ = start_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.end_ = end_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.functionalThresholdPower_ = functionalThresholdPower_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.startAltitude_ = startAltitude_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.climbingHeight_ = climbingHeight_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.maxAltitude_ = maxAltitude_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.climbingDistance_ = climbingDistance_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.cotacolPoints_ = cotacolPoints_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.averageSegmentValue_ = averageSegmentValue_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.maxSegmentValue_ = maxSegmentValue_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.minSegmentValue_ = minSegmentValue_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.isFullCourse_ = isFullCourse_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          to_bitField0_ |= 0x00008000;
        }
        result.thumbnail_ = thumbnail_;
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.descendingDistance_ = descendingDistance_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          if (appInfoBuilder_ == null) {
            result.appInfo_ = appInfo_;
          } else {
            result.appInfo_ = appInfoBuilder_.build();
          }
          to_bitField0_ |= 0x00020000;
        }
        // The mask is assigned after all the fields, so the Course's presence matches exactly what
        // was copied.
        result.bitField0_ = to_bitField0_;
        // onBuilt records that the current state has been built, which lets the next change notify
        // a parent builder again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder so calls can be chained. The
       * reflective base implementation does the work through the accessor table.
       */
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
        // A Course takes the typed path below. Any other message type goes to the base class's
        // reflective merge, which rejects a message of a different type.
        if (other instanceof Course) {
          return mergeFrom((Course)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies each field that is present in other over this builder's value. Scalars, strings and
       * thumbnail are overwritten, created and app_info are merged field by field, and unknown
       * fields are merged in. Fields absent in other leave this builder's values untouched.
       * Merging the default instance returns at once, since it has nothing present.
       */
      public Builder mergeFrom(Course other) {
        if (other == Course.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          // Copies the raw object, String or ByteString, without decoding it, so merging does not
          // force a UTF-8 conversion.
          name_ = other.name_;
          onChanged();
        }
        if (other.hasDescription()) {
          bitField0_ |= 0x00000002;
          description_ = other.description_;
          onChanged();
        }
        if (other.hasCreated()) {
          // Goes through mergeCreated, so an existing created value is combined with other's
          // instead of replaced.
          mergeCreated(other.getCreated());
        }
        if (other.hasStart()) {
          // Scalars are simply overwritten through their setters, which also set the bit and call
          // onChanged.
          setStart(other.getStart());
        }
        if (other.hasEnd()) {
          setEnd(other.getEnd());
        }
        if (other.hasFunctionalThresholdPower()) {
          setFunctionalThresholdPower(other.getFunctionalThresholdPower());
        }
        if (other.hasStartAltitude()) {
          setStartAltitude(other.getStartAltitude());
        }
        if (other.hasClimbingHeight()) {
          setClimbingHeight(other.getClimbingHeight());
        }
        if (other.hasMaxAltitude()) {
          setMaxAltitude(other.getMaxAltitude());
        }
        if (other.hasClimbingDistance()) {
          setClimbingDistance(other.getClimbingDistance());
        }
        if (other.hasCotacolPoints()) {
          setCotacolPoints(other.getCotacolPoints());
        }
        if (other.hasAverageSegmentValue()) {
          setAverageSegmentValue(other.getAverageSegmentValue());
        }
        if (other.hasMaxSegmentValue()) {
          setMaxSegmentValue(other.getMaxSegmentValue());
        }
        if (other.hasMinSegmentValue()) {
          setMinSegmentValue(other.getMinSegmentValue());
        }
        if (other.hasIsFullCourse()) {
          setIsFullCourse(other.getIsFullCourse());
        }
        if (other.hasThumbnail()) {
          setThumbnail(other.getThumbnail());
        }
        if (other.hasDescendingDistance()) {
          setDescendingDistance(other.getDescendingDistance());
        }
        if (other.hasAppInfo()) {
          mergeAppInfo(other.getAppInfo());
        }
        // Unknown fields from other are added to this builder's set, then onChanged runs once more
        // for the whole merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same required-field check as Course.isInitialized but not cached, because the builder's
       * fields can change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasCreated()) {
          return false;
        }
        if (!hasStart()) {
          return false;
        }
        if (!hasEnd()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a whole Course from the stream and merges it in. If parsing fails partway, the
        // finally block still merges whatever was read before the error and then the exception
        // propagates, so the builder can end up partly updated.
        Course parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // getUnfinishedMessage returns the partial Course attached by the stream constructor;
          // unwrapIOException then rethrows an underlying IOException as itself.
          parsedMessage = (Course) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Same String-or-ByteString slot as Course.name_, here without volatile; it starts as an
       * empty String.
       */
      private Object name_ = "";
      /**
       * <code>optional string name = 1;</code>
       * @return Whether the name field is set.
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string name = 1;</code>
       * @return The name.
       */
      public String getName() {
        // Decodes and caches under the same rule as Course.getName: the String is kept only when
        // the bytes are valid UTF-8.
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 1;</code>
       * @return The bytes for name.
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        // Null is rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's value, which is the empty string set in Course's
        // no-argument constructor, and clears the bit.
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes without validating them as UTF-8. Invalid bytes are kept as they are
        // and only matter when getName decodes them.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * Same rules as name_: either form is accepted, null is rejected by both setters, and
       * clearDescription restores the default and clears the bit.
       */
      private Object description_ = "";
      /**
       * <code>optional string description = 2;</code>
       * @return Whether the description field is set.
       */
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string description = 2;</code>
       * @return The description.
       */
      public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            description_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string description = 2;</code>
       * @return The bytes for description.
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          description_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string description = 2;</code>
       * @param value The description to set.
       * @return This builder for chaining.
       */
      public Builder setDescription(
          String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
        description_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000002);
        description_ = getDefaultInstance().getDescription();
        onChanged();
        return this;
      }
      /**
       * <code>optional string description = 2;</code>
       * @param value The bytes for description to set.
       * @return This builder for chaining.
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
        description_ = value;
        onChanged();
        return this;
      }

      private DateTimeProtos.DateTime created_;
      /**
       * Two-mode storage for created. Until getCreatedFieldBuilder is first called, the value
       * lives in created_. After that, createdBuilder_ owns it and created_ is set to null, so
       * every accessor below checks createdBuilder_ first.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> createdBuilder_;
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       * @return Whether the created field is set.
       */
      public boolean hasCreated() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       * @return The created.
       */
      public DateTimeProtos.DateTime getCreated() {
        // In builder mode, returns the field builder's current message; otherwise returns the
        // stored value or the DateTime default instance.
        if (createdBuilder_ == null) {
          return created_ == null ? DateTimeProtos.DateTime.getDefaultInstance() : created_;
        } else {
          return createdBuilder_.getMessage();
        }
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      public Builder setCreated(DateTimeProtos.DateTime value) {
        // Replaces any previous value instead of merging and marks created present; in direct mode
        // a null value throws before anything changes.
        if (createdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          created_ = value;
          onChanged();
        } else {
          createdBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      public Builder setCreated(
          DateTimeProtos.DateTime.Builder builderForValue) {
        // Builds the given builder immediately, so later changes to builderForValue do not reach
        // this builder.
        if (createdBuilder_ == null) {
          created_ = builderForValue.build();
          onChanged();
        } else {
          createdBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      public Builder mergeCreated(DateTimeProtos.DateTime value) {
        // Merges only when there is a real existing value: the bit is set and created_ is neither
        // null nor the default instance. In that case the two are combined field by field.
        // Otherwise value simply replaces it, which avoids building a copy of an empty message.
        // For example, an existing created with some fields set, merged with a value that sets
        // others, ends up with both sets.
        if (createdBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
            created_ != null &&
            created_ != DateTimeProtos.DateTime.getDefaultInstance()) {
            created_ =
              DateTimeProtos.DateTime.newBuilder(created_).mergeFrom(value).buildPartial();
          } else {
            created_ = value;
          }
          onChanged();
        } else {
          createdBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      public Builder clearCreated() {
        // Clears in whichever mode is active; in builder mode the field builder is kept and
        // emptied.
        if (createdBuilder_ == null) {
          created_ = null;
          onChanged();
        } else {
          createdBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      public DateTimeProtos.DateTime.Builder getCreatedBuilder() {
        // Marks created present before any field is set on the returned builder. Just asking for
        // it therefore makes hasCreated true, and an empty DateTime is written at build time.
        bitField0_ |= 0x00000004;
        onChanged();
        return getCreatedFieldBuilder().getBuilder();
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      public DateTimeProtos.DateTimeOrBuilder getCreatedOrBuilder() {
        // Avoids a build: in builder mode it returns the live builder view, otherwise the stored
        // message or the default instance.
        if (createdBuilder_ != null) {
          return createdBuilder_.getMessageOrBuilder();
        } else {
          return created_ == null ?
              DateTimeProtos.DateTime.getDefaultInstance() : created_;
        }
      }
      /**
       * <code>required .Tacx.DateTime created = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder>
          getCreatedFieldBuilder() {
        // Creates the field builder lazily, seeding it with the current value, this builder's
        // parent link and its clean state. It then sets created_ to null so the value has a single
        // owner from then on. Once created, the field builder stays for the life of this Builder,
        // and clear only empties it.
        if (createdBuilder_ == null) {
          createdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder>(
                  getCreated(),
                  getParentForChildren(),
                  isClean());
          created_ = null;
        }
        return createdBuilder_;
      }

      /**
       * Required together with end_ and created. build fails if setStart was never called or if
       * clearStart undid it.
       */
      private float start_ ;
      /**
       * <code>required float start = 5;</code>
       * @return Whether the start field is set.
       */
      @Override
      public boolean hasStart() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>required float start = 5;</code>
       * @return The start.
       */
      @Override
      public float getStart() {
        return start_;
      }
      /**
       * <code>required float start = 5;</code>
       * @param value The start to set.
       * @return This builder for chaining.
       */
      public Builder setStart(float value) {
        // Sets the bit, then the value; onChanged tells a parent builder, if there is one, that
        // this one changed.
        bitField0_ |= 0x00000008;
        start_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required float start = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStart() {
        // Makes start absent again and stores 0F, so build would throw until start is set once
        // more.
        bitField0_ = (bitField0_ & ~0x00000008);
        start_ = 0F;
        onChanged();
        return this;
      }

      private float end_ ;
      /**
       * <code>required float end = 6;</code>
       * @return Whether the end field is set.
       */
      @Override
      public boolean hasEnd() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>required float end = 6;</code>
       * @return The end.
       */
      @Override
      public float getEnd() {
        return end_;
      }
      /**
       * <code>required float end = 6;</code>
       * @param value The end to set.
       * @return This builder for chaining.
       */
      public Builder setEnd(float value) {
        // Same pattern as setStart for the second required float.
        bitField0_ |= 0x00000010;
        end_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required float end = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearEnd() {
        bitField0_ = (bitField0_ & ~0x00000010);
        end_ = 0F;
        onChanged();
        return this;
      }

      /**
       * Each optional scalar from here on has the same four methods. hasX reads its bit, getX
       * returns the value even when it is unset (0, 0F or false), setX sets both the bit and the
       * value, and clearX resets both.
       */
      private int functionalThresholdPower_ ;
      /**
       * <code>optional int32 functional_threshold_power = 9;</code>
       * @return Whether the functionalThresholdPower field is set.
       */
      @Override
      public boolean hasFunctionalThresholdPower() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int32 functional_threshold_power = 9;</code>
       * @return The functionalThresholdPower.
       */
      @Override
      public int getFunctionalThresholdPower() {
        return functionalThresholdPower_;
      }
      /**
       * <code>optional int32 functional_threshold_power = 9;</code>
       * @param value The functionalThresholdPower to set.
       * @return This builder for chaining.
       */
      public Builder setFunctionalThresholdPower(int value) {
        // Any int is accepted, including negatives, with no range check.
        bitField0_ |= 0x00000020;
        functionalThresholdPower_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 functional_threshold_power = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearFunctionalThresholdPower() {
        bitField0_ = (bitField0_ & ~0x00000020);
        functionalThresholdPower_ = 0;
        onChanged();
        return this;
      }

      private float startAltitude_ ;
      /**
       * <code>optional float start_altitude = 10;</code>
       * @return Whether the startAltitude field is set.
       */
      @Override
      public boolean hasStartAltitude() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional float start_altitude = 10;</code>
       * @return The startAltitude.
       */
      @Override
      public float getStartAltitude() {
        return startAltitude_;
      }
      /**
       * <code>optional float start_altitude = 10;</code>
       * @param value The startAltitude to set.
       * @return This builder for chaining.
       */
      public Builder setStartAltitude(float value) {
        bitField0_ |= 0x00000040;
        startAltitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float start_altitude = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartAltitude() {
        bitField0_ = (bitField0_ & ~0x00000040);
        startAltitude_ = 0F;
        onChanged();
        return this;
      }

      private float climbingHeight_ ;
      /**
       * <code>optional float climbing_height = 11;</code>
       * @return Whether the climbingHeight field is set.
       */
      @Override
      public boolean hasClimbingHeight() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional float climbing_height = 11;</code>
       * @return The climbingHeight.
       */
      @Override
      public float getClimbingHeight() {
        return climbingHeight_;
      }
      /**
       * <code>optional float climbing_height = 11;</code>
       * @param value The climbingHeight to set.
       * @return This builder for chaining.
       */
      public Builder setClimbingHeight(float value) {
        bitField0_ |= 0x00000080;
        climbingHeight_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float climbing_height = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearClimbingHeight() {
        bitField0_ = (bitField0_ & ~0x00000080);
        climbingHeight_ = 0F;
        onChanged();
        return this;
      }

      private float maxAltitude_ ;
      /**
       * <code>optional float max_altitude = 12;</code>
       * @return Whether the maxAltitude field is set.
       */
      @Override
      public boolean hasMaxAltitude() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional float max_altitude = 12;</code>
       * @return The maxAltitude.
       */
      @Override
      public float getMaxAltitude() {
        return maxAltitude_;
      }
      /**
       * <code>optional float max_altitude = 12;</code>
       * @param value The maxAltitude to set.
       * @return This builder for chaining.
       */
      public Builder setMaxAltitude(float value) {
        bitField0_ |= 0x00000100;
        maxAltitude_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float max_altitude = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxAltitude() {
        bitField0_ = (bitField0_ & ~0x00000100);
        maxAltitude_ = 0F;
        onChanged();
        return this;
      }

      private float climbingDistance_ ;
      /**
       * <code>optional float climbing_distance = 14;</code>
       * @return Whether the climbingDistance field is set.
       */
      @Override
      public boolean hasClimbingDistance() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional float climbing_distance = 14;</code>
       * @return The climbingDistance.
       */
      @Override
      public float getClimbingDistance() {
        return climbingDistance_;
      }
      /**
       * <code>optional float climbing_distance = 14;</code>
       * @param value The climbingDistance to set.
       * @return This builder for chaining.
       */
      public Builder setClimbingDistance(float value) {
        bitField0_ |= 0x00000200;
        climbingDistance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float climbing_distance = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearClimbingDistance() {
        bitField0_ = (bitField0_ & ~0x00000200);
        climbingDistance_ = 0F;
        onChanged();
        return this;
      }

      private int cotacolPoints_ ;
      /**
       * <code>optional int32 cotacol_points = 15;</code>
       * @return Whether the cotacolPoints field is set.
       */
      @Override
      public boolean hasCotacolPoints() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional int32 cotacol_points = 15;</code>
       * @return The cotacolPoints.
       */
      @Override
      public int getCotacolPoints() {
        return cotacolPoints_;
      }
      /**
       * <code>optional int32 cotacol_points = 15;</code>
       * @param value The cotacolPoints to set.
       * @return This builder for chaining.
       */
      public Builder setCotacolPoints(int value) {
        // Any int is accepted here as well; on the wire it is a varint under tag 120.
        bitField0_ |= 0x00000400;
        cotacolPoints_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 cotacol_points = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearCotacolPoints() {
        bitField0_ = (bitField0_ & ~0x00000400);
        cotacolPoints_ = 0;
        onChanged();
        return this;
      }

      private float averageSegmentValue_ ;
      /**
       * <code>optional float average_segment_value = 16;</code>
       * @return Whether the averageSegmentValue field is set.
       */
      @Override
      public boolean hasAverageSegmentValue() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional float average_segment_value = 16;</code>
       * @return The averageSegmentValue.
       */
      @Override
      public float getAverageSegmentValue() {
        return averageSegmentValue_;
      }
      /**
       * <code>optional float average_segment_value = 16;</code>
       * @param value The averageSegmentValue to set.
       * @return This builder for chaining.
       */
      public Builder setAverageSegmentValue(float value) {
        bitField0_ |= 0x00000800;
        averageSegmentValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float average_segment_value = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearAverageSegmentValue() {
        bitField0_ = (bitField0_ & ~0x00000800);
        averageSegmentValue_ = 0F;
        onChanged();
        return this;
      }

      private float maxSegmentValue_ ;
      /**
       * <code>optional float max_segment_value = 17;</code>
       * @return Whether the maxSegmentValue field is set.
       */
      @Override
      public boolean hasMaxSegmentValue() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional float max_segment_value = 17;</code>
       * @return The maxSegmentValue.
       */
      @Override
      public float getMaxSegmentValue() {
        return maxSegmentValue_;
      }
      /**
       * <code>optional float max_segment_value = 17;</code>
       * @param value The maxSegmentValue to set.
       * @return This builder for chaining.
       */
      public Builder setMaxSegmentValue(float value) {
        bitField0_ |= 0x00001000;
        maxSegmentValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float max_segment_value = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxSegmentValue() {
        bitField0_ = (bitField0_ & ~0x00001000);
        maxSegmentValue_ = 0F;
        onChanged();
        return this;
      }

      private float minSegmentValue_ ;
      /**
       * <code>optional float min_segment_value = 18;</code>
       * @return Whether the minSegmentValue field is set.
       */
      @Override
      public boolean hasMinSegmentValue() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional float min_segment_value = 18;</code>
       * @return The minSegmentValue.
       */
      @Override
      public float getMinSegmentValue() {
        return minSegmentValue_;
      }
      /**
       * <code>optional float min_segment_value = 18;</code>
       * @param value The minSegmentValue to set.
       * @return This builder for chaining.
       */
      public Builder setMinSegmentValue(float value) {
        bitField0_ |= 0x00002000;
        minSegmentValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float min_segment_value = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinSegmentValue() {
        bitField0_ = (bitField0_ & ~0x00002000);
        minSegmentValue_ = 0F;
        onChanged();
        return this;
      }

      /**
       * Stored separately from its presence bit, so an explicit false can be told apart from unset
       * only through hasIsFullCourse.
       */
      private boolean isFullCourse_ ;
      /**
       * <code>optional bool is_full_course = 19;</code>
       * @return Whether the isFullCourse field is set.
       */
      @Override
      public boolean hasIsFullCourse() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional bool is_full_course = 19;</code>
       * @return The isFullCourse.
       */
      @Override
      public boolean getIsFullCourse() {
        return isFullCourse_;
      }
      /**
       * <code>optional bool is_full_course = 19;</code>
       * @param value The isFullCourse to set.
       * @return This builder for chaining.
       */
      public Builder setIsFullCourse(boolean value) {
        bitField0_ |= 0x00004000;
        isFullCourse_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool is_full_course = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsFullCourse() {
        bitField0_ = (bitField0_ & ~0x00004000);
        isFullCourse_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as empty bytes, matching Course's default.
       */
      private com.google.protobuf.ByteString thumbnail_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes thumbnail = 20;</code>
       * @return Whether the thumbnail field is set.
       */
      @Override
      public boolean hasThumbnail() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional bytes thumbnail = 20;</code>
       * @return The thumbnail.
       */
      @Override
      public com.google.protobuf.ByteString getThumbnail() {
        return thumbnail_;
      }
      /**
       * <code>optional bytes thumbnail = 20;</code>
       * @param value The thumbnail to set.
       * @return This builder for chaining.
       */
      public Builder setThumbnail(com.google.protobuf.ByteString value) {
        // Null is rejected. An empty ByteString is accepted and still sets the presence bit, so it
        // is written as a zero-length field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        thumbnail_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes thumbnail = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearThumbnail() {
        bitField0_ = (bitField0_ & ~0x00008000);
        // Resets to the default instance's empty bytes and clears the bit.
        thumbnail_ = getDefaultInstance().getThumbnail();
        onChanged();
        return this;
      }

      private float descendingDistance_ ;
      /**
       * <code>optional float descending_distance = 21;</code>
       * @return Whether the descendingDistance field is set.
       */
      @Override
      public boolean hasDescendingDistance() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional float descending_distance = 21;</code>
       * @return The descendingDistance.
       */
      @Override
      public float getDescendingDistance() {
        return descendingDistance_;
      }
      /**
       * <code>optional float descending_distance = 21;</code>
       * @param value The descendingDistance to set.
       * @return This builder for chaining.
       */
      public Builder setDescendingDistance(float value) {
        bitField0_ |= 0x00010000;
        descendingDistance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float descending_distance = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescendingDistance() {
        bitField0_ = (bitField0_ & ~0x00010000);
        descendingDistance_ = 0F;
        onChanged();
        return this;
      }

      private AppInfoProtos.AppInfo appInfo_;
      /**
       * Same two-mode storage as created_ and createdBuilder_, here for app_info.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder_;
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       * @return Whether the appInfo field is set.
       */
      public boolean hasAppInfo() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       * @return The appInfo.
       */
      public AppInfoProtos.AppInfo getAppInfo() {
        if (appInfoBuilder_ == null) {
          return appInfo_ == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo_;
        } else {
          return appInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      public Builder setAppInfo(AppInfoProtos.AppInfo value) {
        // Replaces rather than merges, like setCreated; in direct mode a null value throws before
        // the bit is set.
        if (appInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          appInfo_ = value;
          onChanged();
        } else {
          appInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      public Builder setAppInfo(
          AppInfoProtos.AppInfo.Builder builderForValue) {
        if (appInfoBuilder_ == null) {
          appInfo_ = builderForValue.build();
          onChanged();
        } else {
          appInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      public Builder mergeAppInfo(AppInfoProtos.AppInfo value) {
        // Same merge rule as mergeCreated: a real existing value is combined field by field with
        // value, and an unset, null or default one is replaced outright.
        if (appInfoBuilder_ == null) {
          if (((bitField0_ & 0x00020000) != 0) &&
            appInfo_ != null &&
            appInfo_ != AppInfoProtos.AppInfo.getDefaultInstance()) {
            appInfo_ =
              AppInfoProtos.AppInfo.newBuilder(appInfo_).mergeFrom(value).buildPartial();
          } else {
            appInfo_ = value;
          }
          onChanged();
        } else {
          appInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      public Builder clearAppInfo() {
        if (appInfoBuilder_ == null) {
          appInfo_ = null;
          onChanged();
        } else {
          appInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      public AppInfoProtos.AppInfo.Builder getAppInfoBuilder() {
        // As with getCreatedBuilder, requesting the nested builder marks app_info present
        // immediately, even if nothing is then set on it.
        bitField0_ |= 0x00020000;
        onChanged();
        return getAppInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      public AppInfoProtos.AppInfoOrBuilder getAppInfoOrBuilder() {
        if (appInfoBuilder_ != null) {
          return appInfoBuilder_.getMessageOrBuilder();
        } else {
          return appInfo_ == null ?
              AppInfoProtos.AppInfo.getDefaultInstance() : appInfo_;
        }
      }
      /**
       * <code>optional .Tacx.Model.AppInfo app_info = 28;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder>
          getAppInfoFieldBuilder() {
        // Lazily creates the field builder, hands it the current value and then sets appInfo_ to
        // null, so the field builder is the only owner afterwards.
        if (appInfoBuilder_ == null) {
          appInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder>(
                  getAppInfo(),
                  getParentForChildren(),
                  isClean());
          appInfo_ = null;
        }
        return appInfoBuilder_;
      }
      /**
       * These overrides only narrow the return type of the base unknown-field methods to Builder
       * and keep them final.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Tacx.Model.Trainings.Course)
    }

    // @@protoc_insertion_point(class_scope:Tacx.Model.Trainings.Course)
    private static final Course DEFAULT_INSTANCE;
    static {
      // Single shared empty instance. newBuilder, toBuilder and both mergeFrom paths compare
      // against it by identity to skip work.
      DEFAULT_INSTANCE = new Course();
    }

    /**
     * Returns the shared empty instance. Nothing is set on it, so its isInitialized returns false.
     */
    public static Course getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser shared by every parse method. parsePartialFrom runs the stream constructor and checks
     * no required fields, while the parser's parseFrom methods add that check.
     */
    @Deprecated public static final com.google.protobuf.Parser<Course>
        PARSER = new com.google.protobuf.AbstractParser<Course>() {
      @Override
      public Course parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Course(input, extensionRegistry);
      }
    };

    /**
     * Returns the same PARSER instance as the field.
     */
    public static com.google.protobuf.Parser<Course> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Course> getParserForType() {
      return PARSER;
    }

    @Override
    public Course getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Course's descriptor and reflection accessor table, both assigned once in the static block
   * below when the outer class is initialised.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Tacx_Model_Trainings_Course_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Tacx_Model_Trainings_Course_fieldAccessorTable;

  /**
   * Returns the file descriptor; calling it also forces this class's static initialisation.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the schema, parsed into a FileDescriptor when the class is
    // initialised. It must match the field numbers and types used by the parse, write and accessor
    // code above, or reflective access will disagree with that code.
    String[] descriptorData = {
      "\n\014course.proto\022\024Tacx.Model.Trainings\032\017dat" +
      "e_time.proto\032\nuuid.proto\032\016app_info.proto" +
      "\"\312\003\n\006Course\022\014\n\004name\030\001 \001(\t\022\023\n\013description" +
      "\030\002 \001(\t\022\037\n\007created\030\003 \002(\0132\016.Tacx.DateTime" +
      "\022\r\n\005start\030\005 \002(\002\022\013\n\003end\030\006 \002(\002\022\"\n\032function" +
      "al_threshold_power\030\t \001(\005\022\026\n\016start_altit" +
      "ude\030\n \001(\002\022\027\n\017climbing_height\030\013 \001(\002\022\024\n\014m" +
      "ax_altitude\030\014 \001(\002\022\031\n\021climbing_distance\030\016" +
      " \001(\002\022\026\n\016cotacol_points\030\017 \001(\005\022\035\n\025average" +
      "_segment_value\030\020 \001(\002\022\031\n\021max_segment_val" +
      "ue\030\021 \001(\002\022\031\n\021min_segment_value\030\022 \001(\002\022\026\n\016i" +
      "s_full_course\030\023 \001(\010\022\021\n\tthumbnail\030\024 \001(\014\022\033" +
      "\n\023descending_distance\030\025 \001(\002\022%\n\010app_info" +
      "\030\034 \001(\0132\023.Tacx.Model.AppInfoB\036\n\016com.tacx" +
      ".modelB\014CourseProtos"
    };
    // Links the file to the three dependency descriptors passed in, whose getDescriptor calls
    // initialise those classes first. A failure here would surface as an
    // ExceptionInInitializerError the first time Course is used.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          DateTimeProtos.getDescriptor(),
          UuidProtos.getDescriptor(),
          AppInfoProtos.getDescriptor(),
        });
    // Course is taken as message type 0 of the file.
    internal_static_Tacx_Model_Trainings_Course_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names are listed in field declaration order, matching the descriptor's field order.
    // The table derives method names such as getName and hasName from them, so renaming a method
    // without changing this list breaks reflective access.
    internal_static_Tacx_Model_Trainings_Course_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Tacx_Model_Trainings_Course_descriptor,
        new String[] { "Name", "Description", "Created", "Start", "End", "FunctionalThresholdPower", "StartAltitude", "ClimbingHeight", "MaxAltitude", "ClimbingDistance", "CotacolPoints", "AverageSegmentValue", "MaxSegmentValue", "MinSegmentValue", "IsFullCourse", "Thumbnail", "DescendingDistance", "AppInfo", });
    // These repeat the dependency lookups; the call above has already initialised those classes,
    // so each call just returns the descriptor that was already built.
    DateTimeProtos.getDescriptor();
    UuidProtos.getDescriptor();
    AppInfoProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
