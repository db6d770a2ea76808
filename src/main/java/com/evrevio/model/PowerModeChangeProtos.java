package com.evrevio.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.evrevio.util.TimeSpanProtos;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PowerModeChangeProtos {

    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Tacx_Model_Scores_PowerModeChange_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Scores_PowerModeChange_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[] { "\n\u0017power_mode_change.proto\u0012\u0011Tacx.Model.Scores\u001a\u000ftime_span.proto\"U\n\u000fPowerModeChange"
                    + "\u0012\u001c\n\u0004time\u0018\u0001 \u0001(\u000b2\u000e.Tacx.TimeSpan"
                    + "\u0012\u0010\n\bdistance\u0018\u0002 \u0001(\u0002"
                    + "\u0012\u0012\n\npower_mode\u0018\u0003 \u0001(\u0002B'\n\u000ecom.tacx."
                    + "modelB\u0015PowerModeChangeProtos" },
                    new com.google.protobuf.Descriptors.FileDescriptor[] { TimeSpanProtos.getDescriptor() });
    static {
        internal_static_Tacx_Model_Scores_PowerModeChange_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Tacx_Model_Scores_PowerModeChange_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Tacx_Model_Scores_PowerModeChange_descriptor,
                new String[] { "Time", "Distance", "PowerMode",
                });
        TimeSpanProtos.getDescriptor();
    }

    private PowerModeChangeProtos() {
    }

    /**
     * Protobuf type {@code Tacx.Model.Scores.PowerModeChange}
     */
    public static final class PowerModeChange extends GeneratedMessageV3
            implements PowerModeChangeOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int DISTANCE_FIELD_NUMBER = 2;
        public static final int POWER_MODE_FIELD_NUMBER = 3;
        @Deprecated
        public static final Parser<PowerModeChange> PARSER = new AbstractParser<PowerModeChange>() {
            @Override
            public PowerModeChange parsePartialFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PowerModeChange(input, extensionRegistry);
            }
        };
        public static final int TIME_FIELD_NUMBER = 1;
        private int bitField0_;
        /**
         * Optional.
         */
        private TimeSpanProtos.TimeSpan time_;
        /**
         * Optional.
         */
        private float distance_;
        /**
         * Optional.
         */
        private float powerMode_;
        private byte memoizedIsInitialized = -1;

        // Use PowerModeChange.newBuilder() to construct.
        private PowerModeChange(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PowerModeChange() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PowerModeChange();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PowerModeChange(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            TimeSpanProtos.TimeSpan.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x00000001) != 0) {
                                subBuilder = this.time_.toBuilder();
                            }
                            this.time_ = input.readMessage(TimeSpanProtos.TimeSpan.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.time_);
                                this.time_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 0x00000001;
                            break;
                        }
                    case 21: {
                            this.bitField0_ |= 0x00000002;
                            this.distance_ = input.readFloat();
                            break;
                        }
                    case 29: {
                            this.bitField0_ |= 0x00000004;
                            this.powerMode_ = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PowerModeChangeProtos.internal_static_Tacx_Model_Scores_PowerModeChange_descriptor;
        }

        public static PowerModeChange getDefaultInstance() {
            return PowerModeChange.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return PowerModeChange.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PowerModeChange prototype) {
            return PowerModeChange.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PowerModeChange parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PowerModeChange.PARSER, input);
        }

        public static PowerModeChange parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PowerModeChange.PARSER, input, extensionRegistry);
        }

        public static PowerModeChange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PowerModeChange.PARSER.parseFrom(data);
        }

        public static PowerModeChange parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PowerModeChange.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PowerModeChange parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PowerModeChange.PARSER.parseFrom(data);
        }

        public static PowerModeChange parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PowerModeChange.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PowerModeChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PowerModeChange.PARSER.parseFrom(data);
        }

        public static PowerModeChange parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PowerModeChange.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PowerModeChange parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PowerModeChange.PARSER, input);
        }

        public static PowerModeChange parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PowerModeChange.PARSER, input, extensionRegistry);
        }

        public static PowerModeChange parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PowerModeChange.PARSER, input);
        }

        public static PowerModeChange parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PowerModeChange.PARSER, input, extensionRegistry);
        }

        public static Parser<PowerModeChange> parser() {
            return PowerModeChange.PARSER;
        }

        @Override
        public Parser<PowerModeChange> getParserForType() {
            return PowerModeChange.PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PowerModeChangeProtos.internal_static_Tacx_Model_Scores_PowerModeChange_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PowerModeChange.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return PowerModeChange.newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == PowerModeChange.DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        private static final PowerModeChange DEFAULT_INSTANCE = new PowerModeChange();

        @Override
        public PowerModeChange getDefaultInstanceForType() {
            return PowerModeChange.DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasTime() {
            return (this.bitField0_ & 0x00000001) != 0;
        }

        @Override
        public TimeSpanProtos.TimeSpan getTime() {
            return this.time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : this.time_;
        }

        @Override
        public TimeSpanProtos.TimeSpanOrBuilder getTimeOrBuilder() {
            return this.time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : this.time_;
        }

        @Override
        public boolean hasDistance() {
            return (this.bitField0_ & 0x00000002) != 0;
        }

        @Override
        public float getDistance() {
            return this.distance_;
        }

        @Override
        public boolean hasPowerMode() {
            return (this.bitField0_ & 0x00000004) != 0;
        }

        @Override
        public float getPowerMode() {
            return this.powerMode_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x00000001) != 0) {
                output.writeMessage(1, this.getTime());
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                output.writeFloat(2, this.distance_);
            }
            if ((this.bitField0_ & 0x00000004) != 0) {
                output.writeFloat(3, this.powerMode_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((this.bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream
                        .computeMessageSize(1, this.getTime());
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(2, this.distance_);
            }
            if ((this.bitField0_ & 0x00000004) != 0) {
                size += CodedOutputStream
                        .computeFloatSize(3, this.powerMode_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PowerModeChange)) {
                return super.equals(obj);
            }
            PowerModeChange other = (PowerModeChange) obj;

            if (this.hasTime() != other.hasTime()) return false;
            if (this.hasTime()) {
                if (!this.getTime()
                        .equals(other.getTime())) return false;
            }
            if (this.hasDistance() != other.hasDistance()) return false;
            if (this.hasDistance()) {
                if (Float
                        .floatToIntBits(this.getDistance()) != Float
                        .floatToIntBits(other.getDistance())) return false;
            }
            if (this.hasPowerMode() != other.hasPowerMode()) return false;
            if (this.hasPowerMode()) {
                if (Float
                        .floatToIntBits(this.getPowerMode()) != Float
                        .floatToIntBits(other.getPowerMode())) return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (this.hasTime()) {
                hash = ((37 * hash) + PowerModeChange.TIME_FIELD_NUMBER) * 53;
                hash += this.getTime()
                        .hashCode();
            }
            if (this.hasDistance()) {
                hash = (37 * hash) + PowerModeChange.DISTANCE_FIELD_NUMBER;
                hash = (53 * hash) + Float
                        .floatToIntBits(this.getDistance());
            }
            if (this.hasPowerMode()) {
                hash = (37 * hash) + PowerModeChange.POWER_MODE_FIELD_NUMBER;
                hash = (53 * hash) + Float
                        .floatToIntBits(this.getPowerMode());
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Tacx.Model.Scores.PowerModeChange}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PowerModeChangeOrBuilder {
            private int bitField0_;
            private float distance_;
            private float powerMode_;
            private TimeSpanProtos.TimeSpan time_;
            private com.google.protobuf.SingleFieldBuilderV3<
                    TimeSpanProtos.TimeSpan, TimeSpanProtos.TimeSpan.Builder, TimeSpanProtos.TimeSpanOrBuilder> timeBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PowerModeChangeProtos.internal_static_Tacx_Model_Scores_PowerModeChange_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PowerModeChangeProtos.internal_static_Tacx_Model_Scores_PowerModeChange_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(PowerModeChange.class, Builder.class);
            }

            // Construct using com.evrevio.model.PowerModeChangeProtos.PowerModeChange.newBuilder()
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PowerModeChange.alwaysUseFieldBuilders) {
                    this.getTimeFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.timeBuilder_ == null) {
                    this.time_ = null;
                } else {
                    this.timeBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.distance_ = 0F;
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.powerMode_ = 0F;
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PowerModeChangeProtos.internal_static_Tacx_Model_Scores_PowerModeChange_descriptor;
            }

            @Override
            public PowerModeChange getDefaultInstanceForType() {
                return PowerModeChange.getDefaultInstance();
            }

            @Override
            public PowerModeChange build() {
                PowerModeChange result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PowerModeChange buildPartial() {
                PowerModeChange result = new PowerModeChange(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    if (this.timeBuilder_ == null) {
                        result.time_ = this.time_;
                    } else {
                        result.time_ = this.timeBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.distance_ = this.distance_;
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.powerMode_ = this.powerMode_;
                    to_bitField0_ |= 0x00000004;
                }
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                            int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PowerModeChange) {
                    return this.mergeFrom((PowerModeChange)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PowerModeChange other) {
                if (other == PowerModeChange.getDefaultInstance()) return this;
                if (other.hasTime()) {
                    this.mergeTime(other.getTime());
                }
                if (other.hasDistance()) {
                    this.setDistance(other.getDistance());
                }
                if (other.hasPowerMode()) {
                    this.setPowerMode(other.getPowerMode());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PowerModeChange parsedMessage = null;
                try {
                    parsedMessage = PowerModeChange.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PowerModeChange) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Optional.
             */
            @Override
            public boolean hasTime() {
                return (this.bitField0_ & 0x00000001) != 0;
            }

            /**
             * Optional.
             */
            @Override
            public TimeSpanProtos.TimeSpan getTime() {
                if (this.timeBuilder_ == null) {
                    return this.time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : this.time_;
                } else {
                    return this.timeBuilder_.getMessage();
                }
            }

            /**
             * Optional.
             */
            public Builder setTime(TimeSpanProtos.TimeSpan value) {
                if (this.timeBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.time_ = value;
                    this.onChanged();
                } else {
                    this.timeBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Optional.
             */
            public Builder setTime(
                    TimeSpanProtos.TimeSpan.Builder builderForValue) {
                if (this.timeBuilder_ == null) {
                    this.time_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.timeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Optional.
             */
            public Builder mergeTime(TimeSpanProtos.TimeSpan value) {
                if (this.timeBuilder_ == null) {
                    if ((this.bitField0_ & 0x00000001) != 0 &&
                            this.time_ != null &&
                            this.time_ != TimeSpanProtos.TimeSpan.getDefaultInstance()) {
                        this.time_ =
                                TimeSpanProtos.TimeSpan.newBuilder(this.time_).mergeFrom(value).buildPartial();
                    } else {
                        this.time_ = value;
                    }
                    this.onChanged();
                } else {
                    this.timeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Optional.
             */
            public Builder clearTime() {
                if (this.timeBuilder_ == null) {
                    this.time_ = null;
                    this.onChanged();
                } else {
                    this.timeBuilder_.clear();
                }
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Optional.
             */
            public TimeSpanProtos.TimeSpan.Builder getTimeBuilder() {
                this.bitField0_ |= 0x00000001;
                this.onChanged();
                return this.getTimeFieldBuilder().getBuilder();
            }

            /**
             * Optional.
             */
            @Override
            public TimeSpanProtos.TimeSpanOrBuilder getTimeOrBuilder() {
                if (this.timeBuilder_ != null) {
                    return this.timeBuilder_.getMessageOrBuilder();
                } else {
                    return this.time_ == null ? TimeSpanProtos.TimeSpan.getDefaultInstance() : this.time_;
                }
            }

            /**
             * Optional.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    TimeSpanProtos.TimeSpan, TimeSpanProtos.TimeSpan.Builder, TimeSpanProtos.TimeSpanOrBuilder> getTimeFieldBuilder() {
                if (this.timeBuilder_ == null) {
                    this.timeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            TimeSpanProtos.TimeSpan, TimeSpanProtos.TimeSpan.Builder, TimeSpanProtos.TimeSpanOrBuilder>(
                            this.getTime(),
                            this.getParentForChildren(),
                            this.isClean());
                    this.time_ = null;
                }
                return this.timeBuilder_;
            }

            /**
             * Optional.
             */
            @Override
            public boolean hasDistance() {
                return (this.bitField0_ & 0x00000002) != 0;
            }

            /**
             * Optional.
             */
            @Override
            public float getDistance() {
                return this.distance_;
            }

            /**
             * Optional.
             */
            public Builder setDistance(float value) {
                this.bitField0_ |= 0x00000002;
                this.distance_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Optional.
             */
            public Builder clearDistance() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.distance_ = 0F;
                this.onChanged();
                return this;
            }

            /**
             * Optional.
             */
            @Override
            public boolean hasPowerMode() {
                return (this.bitField0_ & 0x00000004) != 0;
            }

            /**
             * Optional.
             */
            @Override
            public float getPowerMode() {
                return this.powerMode_;
            }

            /**
             * Optional.
             */
            public Builder setPowerMode(float value) {
                this.bitField0_ |= 0x00000004;
                this.powerMode_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Optional.
             */
            public Builder clearPowerMode() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.powerMode_ = 0F;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface PowerModeChangeOrBuilder extends
            MessageOrBuilder {

        /**
         * Optional.
         */
        boolean hasTime();

        /**
         * Optional.
         */
        TimeSpanProtos.TimeSpan getTime();

        /**
         * Optional.
         */
        TimeSpanProtos.TimeSpanOrBuilder getTimeOrBuilder();

        /**
         * Optional.
         */
        boolean hasDistance();

        /**
         * Optional.
         */
        float getDistance();

        /**
         * Optional.
         */
        boolean hasPowerMode();

        /**
         * Optional.
         */
        float getPowerMode();
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        PowerModeChangeProtos.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return PowerModeChangeProtos.descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
