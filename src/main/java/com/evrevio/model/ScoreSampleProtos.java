/*
 * Defines the ScoreSample protocol buffer message, a record of twelve optional fields: eleven
 * numbers (six floats, four int32s and one double) and a nested TimeSpan. Bytes enter through
 * PARSER. Its stream constructor reads tags, stores each recognised field and sets that field's
 * bit in a presence mask, and keeps unrecognised tags so they can be written out again. writeTo,
 * getSerializedSize, equals and hashCode all consult that mask, so an absent field differs from
 * one set to zero. Builder holds a mutable copy with its own mask, and buildPartial copies only
 * the present fields into a new immutable message. The outer class's static block builds the file
 * descriptor from TimeSpanProtos's descriptor, and any descriptor lookup triggers that block
 * before reflective access through the field accessor table can work.
 */
package com.evrevio.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.evrevio.util.TimeSpanProtos;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ScoreSampleProtos {
  /**
   * The private constructor leaves only the static members and the nested types usable.
   */
  private ScoreSampleProtos() {}
  /**
   * No extensions are declared for this message, so there is nothing to register and the body is
   * empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload, so both registry kinds get the same empty registration.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by ScoreSample and its Builder, so callers can accept either one. Each
   * scalar field pairs a has-method that reports presence with a getter that yields 0 when the
   * field is absent. The time field adds an OrBuilder getter that reads the value without building
   * a message.
   */
  public interface ScoreSampleOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional float speed = 1;</code>
     */
    boolean hasSpeed();
    /**
     * <code>optional float speed = 1;</code>
     */
    float getSpeed();

    /**
     * <code>optional int32 power = 2;</code>
     */
    boolean hasPower();
    /**
     * <code>optional int32 power = 2;</code>
     */
    int getPower();

    /**
     * <code>optional float distance = 3;</code>
     */
    boolean hasDistance();
    /**
     * <code>optional float distance = 3;</code>
     */
    float getDistance();

    /**
     * <code>optional .Tacx.TimeSpan time = 4;</code>
     */
    boolean hasTime();
    /**
     * <code>optional .Tacx.TimeSpan time = 4;</code>
     */
    TimeSpanProtos.TimeSpan getTime();
    /**
     * <code>optional .Tacx.TimeSpan time = 4;</code>
     */
    TimeSpanProtos.TimeSpanOrBuilder getTimeOrBuilder();

    /**
     * <code>optional int32 cadence = 5;</code>
     */
    boolean hasCadence();
    /**
     * <code>optional int32 cadence = 5;</code>
     */
    int getCadence();

    /**
     * <code>optional int32 legacy_heart_rate = 6;</code>
     */
    boolean hasLegacyHeartRate();
    /**
     * <code>optional int32 legacy_heart_rate = 6;</code>
     */
    int getLegacyHeartRate();

    /**
     * <code>optional int32 power_back = 7;</code>
     */
    boolean hasPowerBack();
    /**
     * <code>optional int32 power_back = 7;</code>
     */
    int getPowerBack();

    /**
     * <code>optional float energy_output = 8;</code>
     */
    boolean hasEnergyOutput();
    /**
     * <code>optional float energy_output = 8;</code>
     */
    float getEnergyOutput();

    /**
     * <code>optional float heart_rate_hz = 9;</code>
     */
    boolean hasHeartRateHz();
    /**
     * <code>optional float heart_rate_hz = 9;</code>
     */
    float getHeartRateHz();

    /**
     * <code>optional float raw_speed = 10;</code>
     */
    boolean hasRawSpeed();
    /**
     * <code>optional float raw_speed = 10;</code>
     */
    float getRawSpeed();

    /**
     * <code>optional float raw_distance = 11;</code>
     */
    boolean hasRawDistance();
    /**
     * <code>optional float raw_distance = 11;</code>
     */
    float getRawDistance();

    /**
     * <code>optional double slope_mode = 12;</code>
     */
    boolean hasSlopeMode();
    /**
     * <code>optional double slope_mode = 12;</code>
     */
    double getSlopeMode();
  }
  /**
   * Protobuf type {@code Tacx.Model.Scores.ScoreSample}
   */
  public  static final class ScoreSample extends
      GeneratedMessageV3 implements
      ScoreSampleOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ScoreSample.newBuilder() to construct.
    private ScoreSample(GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields. Builder.buildPartial, which calls
      // this constructor, copies the typed fields afterwards.
      super(builder);
    }
    /**
     * Leaves every field at its Java default with no presence bit set. DEFAULT_INSTANCE and
     * newInstance use it, and the parsing constructor starts with it.
     */
    private ScoreSample() {
    }

    /**
     * Library hook for obtaining an empty instance; the parameter only selects this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ScoreSample();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds the fields read from the wire that matched no known tag. writeTo emits them again,
      // so unrecognised data survives a parse-and-write round trip.
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It reads tags until the input ends and stores each
     * recognised field with its presence bit. A tag is the field number shifted left by three,
     * ORed with the wire type. For example, speed is field 1 with the fixed 32-bit wire type 5, so
     * its tag is 1<<3|5 = 13.
     */
    private ScoreSample(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects unrecognised fields during the loop. The finally block builds it, so even a
      // failed parse keeps what was read.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default label is listed before the specific cases, but a Java switch matches by
            // value, not by order. It therefore only catches tags that no case names, and
            // parseUnknownField stores them in unknownFields. A false return from
            // parseUnknownField stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a 4-byte float. If the tag appears again, the later value overwrites the
            // earlier one and the bit stays set.
            case 13: {
              bitField0_ |= 0x00000001;
              speed_ = input.readFloat();
              break;
            }
            // Tag 16 = 2<<3|0: power, read as a varint int32.
            case 16: {
              bitField0_ |= 0x00000002;
              power_ = input.readInt32();
              break;
            }
            // Tag 29 = 3<<3|5: distance, read as a fixed 4-byte float.
            case 29: {
              bitField0_ |= 0x00000004;
              distance_ = input.readFloat();
              break;
            }
            // Tag 34 = 4<<3|2: a length-delimited TimeSpan. Unlike the scalars, a second
            // occurrence merges into the first instead of replacing it. The earlier value becomes
            // a builder, the new value is merged on top, and the combined result is stored.
            case 34: {
              TimeSpanProtos.TimeSpan.Builder subBuilder = null;
              // Bit 0x8 being set means time_ already holds an earlier occurrence from this same
              // stream.
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = time_.toBuilder();
              }
              time_ = input.readMessage(TimeSpanProtos.TimeSpan.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(time_);
                time_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tags 40, 48 and 56 are fields 5, 6 and 7 with wire type 0 (n<<3), each read as a
            // varint int32.
            case 40: {
              bitField0_ |= 0x00000010;
              cadence_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              legacyHeartRate_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              powerBack_ = input.readInt32();
              break;
            }
            // Tags 69, 77, 85 and 93 are fields 8 to 11 with wire type 5. For example, 8<<3|5 =
            // 69, and each step of one field number adds 8.
            case 69: {
              bitField0_ |= 0x00000080;
              energyOutput_ = input.readFloat();
              break;
            }
            case 77: {
              bitField0_ |= 0x00000100;
              heartRateHz_ = input.readFloat();
              break;
            }
            case 85: {
              bitField0_ |= 0x00000200;
              rawSpeed_ = input.readFloat();
              break;
            }
            case 93: {
              bitField0_ |= 0x00000400;
              rawDistance_ = input.readFloat();
              break;
            }
            // Tag 97 = 12<<3|1. Wire type 1 is a fixed 8-byte value, read here as a double.
            case 97: {
              bitField0_ |= 0x00000800;
              slopeMode_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so callers such as Builder.mergeFrom can keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so this constructor only throws
        // InvalidProtocolBufferException, and it still carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This block runs on success and failure alike, so the unknown fields read so far are
        // always stored.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the outer class's static field. Touching it runs the outer static initializer if
      // that has not happened yet.
      return ScoreSampleProtos.internal_static_Tacx_Model_Scores_ScoreSample_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
      // the first time they are needed.
      return ScoreSampleProtos.internal_static_Tacx_Model_Scores_ScoreSample_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ScoreSample.class, ScoreSample.Builder.class);
    }

    /**
     * Presence mask for the twelve fields. Bit 0x1 is speed and 0x2 is power, and the bit doubles
     * with each field number up to 0x800 for slope mode. For example, setting only speed and
     * cadence gives 0x1 | 0x10 = 0x11.
     */
    private int bitField0_;
    /**
     * Each field-number constant matches the upper bits of the field's tag and the first argument
     * of its write call in writeTo.
     */
    public static final int SPEED_FIELD_NUMBER = 1;
    private float speed_;
    /**
     * <code>optional float speed = 1;</code>
     */
    public boolean hasSpeed() {
      // Presence comes from the mask, not from the value, so a speed explicitly set to 0 still
      // reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional float speed = 1;</code>
     */
    public float getSpeed() {
      // Yields 0 when the field is absent; only hasSpeed tells an absent value from zero.
      return speed_;
    }

    public static final int POWER_FIELD_NUMBER = 2;
    private int power_;
    /**
     * <code>optional int32 power = 2;</code>
     */
    public boolean hasPower() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 power = 2;</code>
     */
    public int getPower() {
      return power_;
    }

    public static final int DISTANCE_FIELD_NUMBER = 3;
    private float distance_;
    /**
     * <code>optional float distance = 3;</code>
     */
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float distance = 3;</code>
     */
    public float getDistance() {
      return distance_;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    /**
     * Stays null until a value is parsed or built in. The getters substitute the empty TimeSpan,
     * so callers never receive null.
     */
    private TimeSpanProtos.TimeSpan time_;
    /**
     * <code>optional .Tacx.TimeSpan time = 4;</code>
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .Tacx.TimeSpan time = 4;</code>
     */
    public TimeSpanProtos.TimeSpan getTime() {
      // An absent time gives the shared empty TimeSpan rather than null, so check hasTime before
      // trusting the value.
      return time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : time_;
    }
    /**
     * <code>optional .Tacx.TimeSpan time = 4;</code>
     */
    public TimeSpanProtos.TimeSpanOrBuilder getTimeOrBuilder() {
      // Same lookup as getTime. On the message the stored value is immutable, so it serves as its
      // own OrBuilder view.
      return time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : time_;
    }

    public static final int CADENCE_FIELD_NUMBER = 5;
    private int cadence_;
    /**
     * <code>optional int32 cadence = 5;</code>
     */
    public boolean hasCadence() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 cadence = 5;</code>
     */
    public int getCadence() {
      return cadence_;
    }

    public static final int LEGACY_HEART_RATE_FIELD_NUMBER = 6;
    private int legacyHeartRate_;
    /**
     * <code>optional int32 legacy_heart_rate = 6;</code>
     */
    public boolean hasLegacyHeartRate() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 legacy_heart_rate = 6;</code>
     */
    public int getLegacyHeartRate() {
      return legacyHeartRate_;
    }

    public static final int POWER_BACK_FIELD_NUMBER = 7;
    private int powerBack_;
    /**
     * <code>optional int32 power_back = 7;</code>
     */
    public boolean hasPowerBack() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int32 power_back = 7;</code>
     */
    public int getPowerBack() {
      return powerBack_;
    }

    public static final int ENERGY_OUTPUT_FIELD_NUMBER = 8;
    private float energyOutput_;
    /**
     * <code>optional float energy_output = 8;</code>
     */
    public boolean hasEnergyOutput() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional float energy_output = 8;</code>
     */
    public float getEnergyOutput() {
      return energyOutput_;
    }

    public static final int HEART_RATE_HZ_FIELD_NUMBER = 9;
    private float heartRateHz_;
    /**
     * <code>optional float heart_rate_hz = 9;</code>
     */
    public boolean hasHeartRateHz() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional float heart_rate_hz = 9;</code>
     */
    public float getHeartRateHz() {
      return heartRateHz_;
    }

    public static final int RAW_SPEED_FIELD_NUMBER = 10;
    private float rawSpeed_;
    /**
     * <code>optional float raw_speed = 10;</code>
     */
    public boolean hasRawSpeed() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional float raw_speed = 10;</code>
     */
    public float getRawSpeed() {
      return rawSpeed_;
    }

    public static final int RAW_DISTANCE_FIELD_NUMBER = 11;
    private float rawDistance_;
    /**
     * <code>optional float raw_distance = 11;</code>
     */
    public boolean hasRawDistance() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional float raw_distance = 11;</code>
     */
    public float getRawDistance() {
      return rawDistance_;
    }

    public static final int SLOPE_MODE_FIELD_NUMBER = 12;
    private double slopeMode_;
    /**
     * <code>optional double slope_mode = 12;</code>
     */
    public boolean hasSlopeMode() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional double slope_mode = 12;</code>
     */
    public double getSlopeMode() {
      return slopeMode_;
    }

    /**
     * Cached answer to isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing in this message can fail the check. The first call stores 1, and later calls
      // return at the cached branch.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field-number order, then appends the unknown fields.
     * A parsed message therefore round-trips, including tags this code does not recognise. Absent
     * fields write nothing at all, not even zeros.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeFloat(1, speed_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, power_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeFloat(3, distance_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        // Written as a nested message: the tag, then its byte length, then the TimeSpan's own
        // fields.
        output.writeMessage(4, getTime());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, cadence_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, legacyHeartRate_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, powerBack_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeFloat(8, energyOutput_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeFloat(9, heartRateHz_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeFloat(10, rawSpeed_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeFloat(11, rawDistance_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeDouble(12, slopeMode_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The message is immutable, so a computed size stays valid. memoizedSize holds -1 until the
      // first computation.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // A float costs a one-byte tag plus 4 fixed bytes, so a present speed adds 5.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(1, speed_);
      }
      // An int32 is a varint. A power of 200 takes one tag byte plus 2 value bytes, 3 in all. Any
      // negative value is sign-extended to 10 value bytes, 11 in all.
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, power_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(3, distance_);
      }
      // Counts the tag, a varint length prefix and the nested TimeSpan's own serialized size.
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getTime());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, cadence_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(6, legacyHeartRate_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(7, powerBack_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(8, energyOutput_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(9, heartRateHz_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(10, rawSpeed_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(11, rawDistance_);
      }
      // A double costs the tag byte plus 8 fixed bytes, 9 in all.
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(12, slopeMode_);
      }
      // Unknown fields are counted too, matching what writeTo emits after the known fields.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Value equality: the same fields must be present, every present value must agree, and the
     * unknown fields must agree.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ScoreSample)) {
        // Objects that are not ScoreSample fall back to the base class's comparison.
        return super.equals(obj);
      }
      ScoreSample other = (ScoreSample) obj;

      // Presence must match first, so an absent speed and a speed set to 0 are not equal.
      if (hasSpeed() != other.hasSpeed()) return false;
      if (hasSpeed()) {
        // Floats are compared by bit pattern. Unlike the == operator, this makes NaN equal to NaN
        // and makes 0.0f differ from -0.0f.
        if (Float.floatToIntBits(getSpeed())
            != Float.floatToIntBits(
                other.getSpeed())) return false;
      }
      if (hasPower() != other.hasPower()) return false;
      if (hasPower()) {
        if (getPower()
            != other.getPower()) return false;
      }
      if (hasDistance() != other.hasDistance()) return false;
      if (hasDistance()) {
        if (Float.floatToIntBits(getDistance())
            != Float.floatToIntBits(
                other.getDistance())) return false;
      }
      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        // Nested TimeSpans are compared with their own equals.
        if (!getTime()
            .equals(other.getTime())) return false;
      }
      if (hasCadence() != other.hasCadence()) return false;
      if (hasCadence()) {
        if (getCadence()
            != other.getCadence()) return false;
      }
      if (hasLegacyHeartRate() != other.hasLegacyHeartRate()) return false;
      if (hasLegacyHeartRate()) {
        if (getLegacyHeartRate()
            != other.getLegacyHeartRate()) return false;
      }
      if (hasPowerBack() != other.hasPowerBack()) return false;
      if (hasPowerBack()) {
        if (getPowerBack()
            != other.getPowerBack()) return false;
      }
      if (hasEnergyOutput() != other.hasEnergyOutput()) return false;
      if (hasEnergyOutput()) {
        if (Float.floatToIntBits(getEnergyOutput())
            != Float.floatToIntBits(
                other.getEnergyOutput())) return false;
      }
      if (hasHeartRateHz() != other.hasHeartRateHz()) return false;
      if (hasHeartRateHz()) {
        if (Float.floatToIntBits(getHeartRateHz())
            != Float.floatToIntBits(
                other.getHeartRateHz())) return false;
      }
      if (hasRawSpeed() != other.hasRawSpeed()) return false;
      if (hasRawSpeed()) {
        if (Float.floatToIntBits(getRawSpeed())
            != Float.floatToIntBits(
                other.getRawSpeed())) return false;
      }
      if (hasRawDistance() != other.hasRawDistance()) return false;
      if (hasRawDistance()) {
        if (Float.floatToIntBits(getRawDistance())
            != Float.floatToIntBits(
                other.getRawDistance())) return false;
      }
      if (hasSlopeMode() != other.hasSlopeMode()) return false;
      if (hasSlopeMode()) {
        // Applies the same bit-pattern rule as the floats to the 64-bit double.
        if (Double.doubleToLongBits(getSlopeMode())
            != Double.doubleToLongBits(
                other.getSlopeMode())) return false;
      }
      // Unknown fields take part in the comparison. Two messages with identical known fields but
      // different unrecognised data are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is cached in memoizedHashCode, where 0 means not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor, then each present field's number and value, then the unknown
      // fields, with int overflow wrapping. For example, with only power = 5 set: h = 19*41 +
      // descriptorHash, then h = 37*h + 2, then h = 53*h + 5, then h = 29*h + unknownHash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSpeed()) {
        // Mixing in the field number keeps equal values in different fields from hashing alike.
        hash = (37 * hash) + SPEED_FIELD_NUMBER;
        // Uses the float's bit pattern, matching equals, so values that are equal under equals
        // hash the same.
        hash = (53 * hash) + Float.floatToIntBits(
            getSpeed());
      }
      if (hasPower()) {
        hash = (37 * hash) + POWER_FIELD_NUMBER;
        hash = (53 * hash) + getPower();
      }
      if (hasDistance()) {
        hash = (37 * hash) + DISTANCE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getDistance());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + getTime().hashCode();
      }
      if (hasCadence()) {
        hash = (37 * hash) + CADENCE_FIELD_NUMBER;
        hash = (53 * hash) + getCadence();
      }
      if (hasLegacyHeartRate()) {
        hash = (37 * hash) + LEGACY_HEART_RATE_FIELD_NUMBER;
        hash = (53 * hash) + getLegacyHeartRate();
      }
      if (hasPowerBack()) {
        hash = (37 * hash) + POWER_BACK_FIELD_NUMBER;
        hash = (53 * hash) + getPowerBack();
      }
      if (hasEnergyOutput()) {
        hash = (37 * hash) + ENERGY_OUTPUT_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getEnergyOutput());
      }
      if (hasHeartRateHz()) {
        hash = (37 * hash) + HEART_RATE_HZ_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getHeartRateHz());
      }
      if (hasRawSpeed()) {
        hash = (37 * hash) + RAW_SPEED_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getRawSpeed());
      }
      if (hasRawDistance()) {
        hash = (37 * hash) + RAW_DISTANCE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getRawDistance());
      }
      if (hasSlopeMode()) {
        hash = (37 * hash) + SLOPE_MODE_FIELD_NUMBER;
        // hashLong folds the 64-bit pattern into an int by XORing its two halves.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getSlopeMode()));
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads hand the whole input to PARSER and report
     * malformed data as InvalidProtocolBufferException. The overloads that take a registry pass it
     * through to the parsing constructor.
     */
    public static ScoreSample parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ScoreSample parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ScoreSample parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ScoreSample parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ScoreSample parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ScoreSample parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ScoreSample parseFrom(InputStream input)
        throws IOException {
      // The stream overloads go through parseWithIOException, so a read failure surfaces as a
      // plain IOException instead of a wrapped protocol exception.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ScoreSample parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ScoreSample parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can be read one after another from one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ScoreSample parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ScoreSample parseFrom(
        CodedInputStream input)
        throws IOException {
      // Parses from the coded stream's current position through PARSER.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ScoreSample parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the empty default instance, which toBuilder turns into a plain new Builder
      // without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ScoreSample prototype) {
      // Copies every present field of prototype into a new builder. Time goes through a merge,
      // which on an empty builder stores it as it is.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge. Any other message seeds a
      // new builder with its present fields and unknown fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builds a builder nested under a parent builder; changes made through it are reported to
      // the parent via onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Tacx.Model.Scores.ScoreSample}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ScoreSampleOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as ScoreSample.getDescriptor(), reachable from the builder.
        return ScoreSampleProtos.internal_static_Tacx_Model_Scores_ScoreSample_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ScoreSampleProtos.internal_static_Tacx_Model_Scores_ScoreSample_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ScoreSample.class, ScoreSample.Builder.class);
      }

      // Construct using com.evrevio.model.ScoreSampleProtos.ScoreSample.newBuilder()
      private Builder() {
        // Creates the nested time builder up front only when the library's alwaysUseFieldBuilders
        // flag is on. Otherwise getTimeFieldBuilder creates it lazily.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent given here receives the change notifications from this builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ScoreSample.alwaysUseFieldBuilders) {
          getTimeFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // super.clear() drops the unknown fields first. Each field is then reset to zero with its
        // presence bit cleared, leaving the builder equal to a new one.
        super.clear();
        speed_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000001);
        power_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        distance_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000004);
        // Time lives in one of two places: time_ before a field builder exists, and timeBuilder_
        // after. Clearing must reach whichever one holds it.
        if (timeBuilder_ == null) {
          time_ = null;
        } else {
          timeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        cadence_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        legacyHeartRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        powerBack_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        energyOutput_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000080);
        heartRateHz_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000100);
        rawSpeed_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000200);
        rawDistance_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000400);
        slopeMode_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ScoreSampleProtos.internal_static_Tacx_Model_Scores_ScoreSample_descriptor;
      }

      @Override
      public ScoreSample getDefaultInstanceForType() {
        return ScoreSample.getDefaultInstance();
      }

      @Override
      public ScoreSample build() {
        // isInitialized is true for this type, so the check never throws and build returns the
        // same result as buildPartial.
        ScoreSample result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ScoreSample buildPartial() {
        // Creates the immutable message and copies over only the fields whose builder bit is set;
        // the rest keep the message's defaults. The result's mask is rebuilt bit by bit with the
        // same positions, so a builder mask of 0x11 yields 0x11.
        ScoreSample result = new ScoreSample(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.speed_ = speed_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.power_ = power_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.distance_ = distance_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // Time is taken from whichever of time_ and timeBuilder_ currently holds it.
          if (timeBuilder_ == null) {
            result.time_ = time_;
          } else {
            result.time_ = timeBuilder_.build();
          }
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.cadence_ = cadence_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.legacyHeartRate_ = legacyHeartRate_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.powerBack_ = powerBack_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.energyOutput_ = energyOutput_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.heartRateHz_ = heartRateHz_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.rawSpeed_ = rawSpeed_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.rawDistance_ = rawDistance_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.slopeMode_ = slopeMode_;
          to_bitField0_ |= 0x00000800;
        }
        result.bitField0_ = to_bitField0_;
        // onBuilt marks the builder clean, so its next change notifies a parent builder again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This override and the reflective setters after it only delegate to the base builder.
        // They narrow the return type to Builder so calls can be chained.
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A ScoreSample takes the typed merge below. Any other message is merged reflectively,
        // field descriptor by field descriptor, in the base class.
        if (other instanceof ScoreSample) {
          return mergeFrom((ScoreSample)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field. A present scalar in other overwrites the builder's value and sets
       * its bit, and absent fields leave the builder untouched. Time merges into any existing
       * TimeSpan, and the unknown fields are combined.
       */
      public Builder mergeFrom(ScoreSample other) {
        // Identity check: the shared empty instance has no fields to copy, so the builder is
        // returned unchanged.
        if (other == ScoreSample.getDefaultInstance()) return this;
        if (other.hasSpeed()) {
          setSpeed(other.getSpeed());
        }
        if (other.hasPower()) {
          setPower(other.getPower());
        }
        if (other.hasDistance()) {
          setDistance(other.getDistance());
        }
        if (other.hasTime()) {
          // Uses mergeTime rather than setTime, so sub-fields already set in the builder's
          // TimeSpan survive unless other's TimeSpan also sets them.
          mergeTime(other.getTime());
        }
        if (other.hasCadence()) {
          setCadence(other.getCadence());
        }
        if (other.hasLegacyHeartRate()) {
          setLegacyHeartRate(other.getLegacyHeartRate());
        }
        if (other.hasPowerBack()) {
          setPowerBack(other.getPowerBack());
        }
        if (other.hasEnergyOutput()) {
          setEnergyOutput(other.getEnergyOutput());
        }
        if (other.hasHeartRateHz()) {
          setHeartRateHz(other.getHeartRateHz());
        }
        if (other.hasRawSpeed()) {
          setRawSpeed(other.getRawSpeed());
        }
        if (other.hasRawDistance()) {
          setRawDistance(other.getRawDistance());
        }
        if (other.hasSlopeMode()) {
          setSlopeMode(other.getSlopeMode());
        }
        // Other's unknown fields are added to the builder's rather than replacing them.
        this.mergeUnknownFields(other.unknownFields);
        // Notifies a parent builder after all the fields are merged.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Nothing can be missing, so a builder in any state may be built.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a complete message from the stream and merges it into this builder.
        ScoreSample parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message carries whatever fields were read before the failure.
          parsedMessage = (ScoreSample) e.getUnfinishedMessage();
          // The throw expression is evaluated first, but the finally block runs before the
          // exception leaves the method. Partly read fields therefore reach the builder, and the
          // caller sees the underlying IOException when there is one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence mask, using the same bit positions as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Each builder field starts at the Java default of zero with its bit clear, matching a
       * cleared field.
       */
      private float speed_ ;
      /**
       * <code>optional float speed = 1;</code>
       */
      public boolean hasSpeed() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional float speed = 1;</code>
       */
      public float getSpeed() {
        return speed_;
      }
      /**
       * <code>optional float speed = 1;</code>
       */
      public Builder setSpeed(float value) {
        // The bit is set whatever the value, so setting 0 still counts as present and is
        // serialized.
        bitField0_ |= 0x00000001;
        speed_ = value;
        // onChanged tells a parent builder, if there is one, that this nested value changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional float speed = 1;</code>
       */
      public Builder clearSpeed() {
        // Clearing resets the value to 0 as well as dropping the bit, so getSpeed returns 0
        // afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        speed_ = 0F;
        onChanged();
        return this;
      }

      private int power_ ;
      /**
       * <code>optional int32 power = 2;</code>
       */
      public boolean hasPower() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 power = 2;</code>
       */
      public int getPower() {
        return power_;
      }
      /**
       * <code>optional int32 power = 2;</code>
       */
      public Builder setPower(int value) {
        bitField0_ |= 0x00000002;
        power_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 power = 2;</code>
       */
      public Builder clearPower() {
        bitField0_ = (bitField0_ & ~0x00000002);
        power_ = 0;
        onChanged();
        return this;
      }

      private float distance_ ;
      /**
       * <code>optional float distance = 3;</code>
       */
      public boolean hasDistance() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional float distance = 3;</code>
       */
      public float getDistance() {
        return distance_;
      }
      /**
       * <code>optional float distance = 3;</code>
       */
      public Builder setDistance(float value) {
        bitField0_ |= 0x00000004;
        distance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float distance = 3;</code>
       */
      public Builder clearDistance() {
        bitField0_ = (bitField0_ & ~0x00000004);
        distance_ = 0F;
        onChanged();
        return this;
      }

      /**
       * At most one of time_ and timeBuilder_ holds the value. Once timeBuilder_ exists, time_ is
       * set to null and every access goes through the field builder.
       */
      private TimeSpanProtos.TimeSpan time_;
      private SingleFieldBuilderV3<
          TimeSpanProtos.TimeSpan, TimeSpanProtos.TimeSpan.Builder, TimeSpanProtos.TimeSpanOrBuilder> timeBuilder_;
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public TimeSpanProtos.TimeSpan getTime() {
        // Reads from whichever holder is active, falling back to the empty TimeSpan when nothing
        // is stored.
        if (timeBuilder_ == null) {
          return time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : time_;
        } else {
          return timeBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public Builder setTime(TimeSpanProtos.TimeSpan value) {
        // Null is rejected on the direct path; when a field builder exists, the value goes to its
        // setMessage instead.
        if (timeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          time_ = value;
          onChanged();
        } else {
          timeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public Builder setTime(
          TimeSpanProtos.TimeSpan.Builder builderForValue) {
        if (timeBuilder_ == null) {
          // Builds a snapshot of builderForValue; later edits to that builder do not reach this
          // field.
          time_ = builderForValue.build();
          onChanged();
        } else {
          timeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public Builder mergeTime(TimeSpanProtos.TimeSpan value) {
        // Combines value with the current time. If a non-default TimeSpan is already present, it
        // is copied into a new builder and value's set fields are merged over it. Otherwise value
        // is stored as it is. The bit is set in both cases.
        if (timeBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0) &&
              time_ != null &&
              time_ != TimeSpanProtos.TimeSpan.getDefaultInstance()) {
            time_ =
              TimeSpanProtos.TimeSpan.newBuilder(time_).mergeFrom(value).buildPartial();
          } else {
            time_ = value;
          }
          onChanged();
        } else {
          // When a field builder is active, the merge happens inside it.
          timeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public Builder clearTime() {
        if (timeBuilder_ == null) {
          time_ = null;
          onChanged();
        } else {
          // With a field builder, the nested builder is emptied in place rather than discarded, so
          // it keeps serving later calls.
          timeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public TimeSpanProtos.TimeSpan.Builder getTimeBuilder() {
        // Marks time present before handing out the builder. Merely calling this makes hasTime
        // true, and an empty TimeSpan is written even if nothing is set on it.
        bitField0_ |= 0x00000008;
        onChanged();
        // Forces creation of the field builder, after which time_ is no longer used.
        return getTimeFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      public TimeSpanProtos.TimeSpanOrBuilder getTimeOrBuilder() {
        // Returns a read view without forcing a field builder into existence.
        if (timeBuilder_ != null) {
          return timeBuilder_.getMessageOrBuilder();
        } else {
          return time_ == null ?
              TimeSpanProtos.TimeSpan.getDefaultInstance() : time_;
        }
      }
      /**
       * <code>optional .Tacx.TimeSpan time = 4;</code>
       */
      private SingleFieldBuilderV3<
          TimeSpanProtos.TimeSpan, TimeSpanProtos.TimeSpan.Builder, TimeSpanProtos.TimeSpanOrBuilder>
          getTimeFieldBuilder() {
        // Creates the field builder lazily and seeds it with the current value. getTime() is
        // evaluated while timeBuilder_ is still null, so it reads time_. time_ is then set to
        // null, handing ownership to the builder.
        if (timeBuilder_ == null) {
          timeBuilder_ = new SingleFieldBuilderV3<
              TimeSpanProtos.TimeSpan, TimeSpanProtos.TimeSpan.Builder, TimeSpanProtos.TimeSpanOrBuilder>(
                  getTime(),
                  getParentForChildren(),
                  isClean());
          time_ = null;
        }
        return timeBuilder_;
      }

      private int cadence_ ;
      /**
       * <code>optional int32 cadence = 5;</code>
       */
      public boolean hasCadence() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional int32 cadence = 5;</code>
       */
      public int getCadence() {
        return cadence_;
      }
      /**
       * <code>optional int32 cadence = 5;</code>
       */
      public Builder setCadence(int value) {
        bitField0_ |= 0x00000010;
        cadence_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 cadence = 5;</code>
       */
      public Builder clearCadence() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cadence_ = 0;
        onChanged();
        return this;
      }

      private int legacyHeartRate_ ;
      /**
       * <code>optional int32 legacy_heart_rate = 6;</code>
       */
      public boolean hasLegacyHeartRate() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int32 legacy_heart_rate = 6;</code>
       */
      public int getLegacyHeartRate() {
        return legacyHeartRate_;
      }
      /**
       * <code>optional int32 legacy_heart_rate = 6;</code>
       */
      public Builder setLegacyHeartRate(int value) {
        bitField0_ |= 0x00000020;
        legacyHeartRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 legacy_heart_rate = 6;</code>
       */
      public Builder clearLegacyHeartRate() {
        bitField0_ = (bitField0_ & ~0x00000020);
        legacyHeartRate_ = 0;
        onChanged();
        return this;
      }

      private int powerBack_ ;
      /**
       * <code>optional int32 power_back = 7;</code>
       */
      public boolean hasPowerBack() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional int32 power_back = 7;</code>
       */
      public int getPowerBack() {
        return powerBack_;
      }
      /**
       * <code>optional int32 power_back = 7;</code>
       */
      public Builder setPowerBack(int value) {
        bitField0_ |= 0x00000040;
        powerBack_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 power_back = 7;</code>
       */
      public Builder clearPowerBack() {
        bitField0_ = (bitField0_ & ~0x00000040);
        powerBack_ = 0;
        onChanged();
        return this;
      }

      private float energyOutput_ ;
      /**
       * <code>optional float energy_output = 8;</code>
       */
      public boolean hasEnergyOutput() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional float energy_output = 8;</code>
       */
      public float getEnergyOutput() {
        return energyOutput_;
      }
      /**
       * <code>optional float energy_output = 8;</code>
       */
      public Builder setEnergyOutput(float value) {
        bitField0_ |= 0x00000080;
        energyOutput_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float energy_output = 8;</code>
       */
      public Builder clearEnergyOutput() {
        bitField0_ = (bitField0_ & ~0x00000080);
        energyOutput_ = 0F;
        onChanged();
        return this;
      }

      private float heartRateHz_ ;
      /**
       * <code>optional float heart_rate_hz = 9;</code>
       */
      public boolean hasHeartRateHz() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional float heart_rate_hz = 9;</code>
       */
      public float getHeartRateHz() {
        return heartRateHz_;
      }
      /**
       * <code>optional float heart_rate_hz = 9;</code>
       */
      public Builder setHeartRateHz(float value) {
        bitField0_ |= 0x00000100;
        heartRateHz_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float heart_rate_hz = 9;</code>
       */
      public Builder clearHeartRateHz() {
        bitField0_ = (bitField0_ & ~0x00000100);
        heartRateHz_ = 0F;
        onChanged();
        return this;
      }

      private float rawSpeed_ ;
      /**
       * <code>optional float raw_speed = 10;</code>
       */
      public boolean hasRawSpeed() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional float raw_speed = 10;</code>
       */
      public float getRawSpeed() {
        return rawSpeed_;
      }
      /**
       * <code>optional float raw_speed = 10;</code>
       */
      public Builder setRawSpeed(float value) {
        bitField0_ |= 0x00000200;
        rawSpeed_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float raw_speed = 10;</code>
       */
      public Builder clearRawSpeed() {
        bitField0_ = (bitField0_ & ~0x00000200);
        rawSpeed_ = 0F;
        onChanged();
        return this;
      }

      private float rawDistance_ ;
      /**
       * <code>optional float raw_distance = 11;</code>
       */
      public boolean hasRawDistance() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional float raw_distance = 11;</code>
       */
      public float getRawDistance() {
        return rawDistance_;
      }
      /**
       * <code>optional float raw_distance = 11;</code>
       */
      public Builder setRawDistance(float value) {
        bitField0_ |= 0x00000400;
        rawDistance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional float raw_distance = 11;</code>
       */
      public Builder clearRawDistance() {
        bitField0_ = (bitField0_ & ~0x00000400);
        rawDistance_ = 0F;
        onChanged();
        return this;
      }

      /**
       * The only field held as a double, written with the 8-byte wire encoding.
       */
      private double slopeMode_ ;
      /**
       * <code>optional double slope_mode = 12;</code>
       */
      public boolean hasSlopeMode() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional double slope_mode = 12;</code>
       */
      public double getSlopeMode() {
        return slopeMode_;
      }
      /**
       * <code>optional double slope_mode = 12;</code>
       */
      public Builder setSlopeMode(double value) {
        bitField0_ |= 0x00000800;
        slopeMode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double slope_mode = 12;</code>
       */
      public Builder clearSlopeMode() {
        bitField0_ = (bitField0_ & ~0x00000800);
        slopeMode_ = 0D;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // These final overrides only delegate to the base builder; the unknown fields read by the
        // parser pass through them.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message with no bits set. newBuilder, toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final ScoreSample DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ScoreSample();
    }

    public static ScoreSample getDefaultInstance() {
      // Returns the same object on every call, which is why == comparisons against it work.
      return DEFAULT_INSTANCE;
    }

    /**
     * Single stateless parser. Every parseFrom overload and Builder.mergeFrom route through it to
     * the parsing constructor, and parser() and getParserForType() return this same object.
     */
    @Deprecated
    public static final Parser<ScoreSample>
        PARSER = new AbstractParser<ScoreSample>() {
      @Override
      public ScoreSample parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom skips the initialization check. The base parser's parseFrom methods run
        // that check afterwards, and it always passes for this type.
        return new ScoreSample(input, extensionRegistry);
      }
    };

    public static Parser<ScoreSample> parser() {
      return PARSER;
    }

    @Override
    public Parser<ScoreSample> getParserForType() {
      // Instance-level route to the shared parser, for code that works through the Message
      // interface.
      return PARSER;
    }

    @Override
    public ScoreSample getDefaultInstanceForType() {
      // Instance-level route to the shared empty message.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static initializer below; the nested getDescriptor and
   * internalGetFieldAccessorTable methods read these two fields.
   */
  private static final Descriptors.Descriptor
    internal_static_Tacx_Model_Scores_ScoreSample_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Tacx_Model_Scores_ScoreSample_fieldAccessorTable;

  /**
   * File-level descriptor, built once in the static block below with TimeSpanProtos's descriptor
   * as its dependency.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message schema, split across string pieces. It must stay in
    // step with the field numbers and types that the parsing and writing code above uses.
    String[] descriptorData = {
      "\n\022score_sample.proto\022\021Tacx.Model.Scores\032" +
      "\017time_span.proto\"\206\002\n\013ScoreSample\022\r\n\005spee" +
      "d\030\001 \001(\002\022\r\n\005power\030\002 \001(\005\022\020\n\010distance\030\003 \001(\002" +
      "\022\034\n\004time\030\004 \001(\0132\016.Tacx.TimeSpan\022\017\n\007cadenc" +
      "e\030\005 \001(\005\022\031\n\021legacy_heart_rate\030\006 \001(\005\022\022\n\npo" +
      "wer_back\030\007 \001(\005\022\025\n\renergy_output\030\010 \001(\002\022\025\n" +
      "\rheart_rate_hz\030\t \001(\002\022\021\n\traw_speed\030\n \001(\002\022" +
      "\024\n\014raw_distance\030\013 \001(\002\022\022\n\nslope_mode\030\014 \001(" +
      "\001B#\n\016com.tacx.modelB\021ScoreSampleProtos"
    };
    // Builds the file descriptor from that data and resolves the nested TimeSpan reference against
    // the dependency array. TimeSpanProtos's static setup therefore completes before this
    // descriptor does.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TimeSpanProtos.getDescriptor(),
        });
    // Index 0 picks the first message type in the file; this is the descriptor that ScoreSample
    // and its Builder return.
    internal_static_Tacx_Model_Scores_ScoreSample_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case names in field-number order. When ensureFieldAccessorsInitialized first runs, the
    // table pairs each name with the matching get, set, has and clear methods of ScoreSample and
    // Builder. Renaming an accessor therefore breaks reflective access.
    internal_static_Tacx_Model_Scores_ScoreSample_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Tacx_Model_Scores_ScoreSample_descriptor,
        new String[] { "Speed", "Power", "Distance", "Time", "Cadence", "LegacyHeartRate", "PowerBack", "EnergyOutput", "HeartRateHz", "RawSpeed", "RawDistance", "SlopeMode", });
    TimeSpanProtos.getDescriptor();
  }
}
