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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class SegmentProtos {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\n\rsegment.proto\u0012\u0014Tacx.Model.Trainings\"e\n\u0007Segment\u0012.\n\u0006member\u0018\u0001 \u0001(\u000b2\u001e.Tacx.Model.Trainings.Segment1\u0012\u001b\n\u0013position_from_start\u0018\n \u0001(\u0002\u0012\r\n\u0005value\u0018\u000b \u0001(\u0002\"q\n\bSegment1\u0012.\n\u0006member\u0018\u0001 \u0001(\u000b2\u001e.Tacx.Model.Trainings.Segment2\u0012\u0010\n\blatitude\u0018\n \u0001(\u0002\u0012\u0011\n\tlongitude\u0018\u000b \u0001(\u0002\u0012\u0010\n\baltitude\u0018\f \u0001(\u0002\"-\n\bSegment2\u0012\r\n\u0005frame\u0018\u0001 \u0001(\u0005\u0012\u0012\n\ntime_stamp\u0018\u0002 \u0001(\u0002B\u001f\n\u000ecom.tacx.modelB\rSegmentProtos"}, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_Tacx_Model_Trainings_Segment_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Trainings_Segment_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Tacx_Model_Trainings_Segment_descriptor, new String[] {"Member", "PositionFromStart", "Value"});

    private static final Descriptors.Descriptor internal_static_Tacx_Model_Trainings_Segment1_descriptor = getDescriptor().getMessageTypes().get(1);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Trainings_Segment1_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Tacx_Model_Trainings_Segment1_descriptor, new String[] {"Member", "Latitude", "Longitude", "Altitude"});

    private static final Descriptors.Descriptor internal_static_Tacx_Model_Trainings_Segment2_descriptor = getDescriptor().getMessageTypes().get(2);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Trainings_Segment2_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Tacx_Model_Trainings_Segment2_descriptor, new String[] {"Frame", "TimeStamp"});

    public interface Segment1OrBuilder extends MessageOrBuilder {
        boolean hasMember();

        Segment2 getMember();

        Segment2OrBuilder getMemberOrBuilder();

        boolean hasLatitude();

        float getLatitude();

        boolean hasLongitude();

        float getLongitude();

        boolean hasAltitude();

        float getAltitude();
    }

    public interface SegmentOrBuilder extends MessageOrBuilder {
        boolean hasMember();

        Segment1 getMember();

        Segment1OrBuilder getMemberOrBuilder();

        boolean hasPositionFromStart();

        float getPositionFromStart();

        boolean hasValue();

        float getValue();
    }

    public interface Segment2OrBuilder extends MessageOrBuilder {
        boolean hasFrame();

        int getFrame();

        boolean hasTimeStamp();

        float getTimeStamp();
    }

    private SegmentProtos() {}
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class Segment extends GeneratedMessageV3 implements SegmentOrBuilder {

        private int bitField0_;
        public static final int MEMBER_FIELD_NUMBER = 1;
        private Segment1 member_;
        public static final int POSITION_FROM_START_FIELD_NUMBER = 10;
        private float positionFromStart_;
        public static final int VALUE_FIELD_NUMBER = 11;
        private float value_;
        private byte memoizedIsInitialized = -1;

        private Segment(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Segment() {}

        @SuppressWarnings({"unused"})
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Segment();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private Segment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            Segment1.Builder memberBuilder = null;
                            if ((bitField0_ & 0x00000001) != 0) {
                                memberBuilder = member_.toBuilder();
                            }
                            member_ = input.readMessage(Segment1.PARSER, extensionRegistry);
                            if (memberBuilder != null) {
                                memberBuilder.mergeFrom(member_);
                                member_ = memberBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 85: {
                            bitField0_ |= 0x00000002;
                            positionFromStart_ = input.readFloat();
                            break;
                        }
                        case 93: {
                            bitField0_ |= 0x00000004;
                            value_ = input.readFloat();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment_fieldAccessorTable.ensureFieldAccessorsInitialized(Segment.class, Segment.Builder.class);
        }

        public boolean hasMember() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public Segment1 getMember() {
            return member_ == null ? Segment1.getDefaultInstance() : member_;
        }

        public Segment1OrBuilder getMemberOrBuilder() {
            return member_ == null ? Segment1.getDefaultInstance() : member_;
        }

        public boolean hasPositionFromStart() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public float getPositionFromStart() {
            return positionFromStart_;
        }

        public boolean hasValue() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public float getValue() {
            return value_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeMessage(1, getMember());
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeFloat(10, positionFromStart_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeFloat(11, value_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeMessageSize(1, getMember());
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeFloatSize(10, positionFromStart_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputStream.computeFloatSize(11, value_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Segment)) {
                return super.equals(obj);
            }
            Segment other = (Segment) obj;
            if (hasMember() != other.hasMember()) {
                return false;
            }
            if (hasMember()) {
                if (!getMember().equals(other.getMember())) {
                    return false;
                }
            }
            if (hasPositionFromStart() != other.hasPositionFromStart()) {
                return false;
            }
            if (hasPositionFromStart()) {
                if (Float.floatToIntBits(getPositionFromStart()) != Float.floatToIntBits(other.getPositionFromStart())) {
                    return false;
                }
            }
            if (hasValue() != other.hasValue()) {
                return false;
            }
            if (hasValue()) {
                if (Float.floatToIntBits(getValue()) != Float.floatToIntBits(other.getValue())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (hasMember()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getMember().hashCode();
            }
            if (hasPositionFromStart()) {
                hash = hash * 37 + 10;
                hash = hash * 53 + Float.floatToIntBits(getPositionFromStart());
            }
            if (hasValue()) {
                hash = hash * 37 + 11;
                hash = hash * 53 + Float.floatToIntBits(getValue());
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Segment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Segment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Segment parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Segment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Segment parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Segment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Segment prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Segment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Segment> parser() {
            return PARSER;
        }

        public Parser<Segment> getParserForType() {
            return PARSER;
        }

        public Segment getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final long serialVersionUID = 0L;
        private static final Segment DEFAULT_INSTANCE = new Segment();

        @Deprecated public static final Parser<Segment> PARSER = new AbstractParser<Segment>() {
            @Override
            public Segment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Segment(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SegmentOrBuilder {

            private int bitField0_;
            private Segment1 member_;
            private SingleFieldBuilderV3<Segment1, Segment1.Builder, Segment1OrBuilder> memberBuilder_;
            private float positionFromStart_;
            private float value_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment_fieldAccessorTable.ensureFieldAccessorsInitialized(Segment.class, Segment.Builder.class);
            }

            @SuppressWarnings("unused")
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Segment.alwaysUseFieldBuilders) {
                    getMemberFieldBuilder();
                }
            }
            public Builder clear() {
                super.clear();
                if (memberBuilder_ == null) {
                    member_ = null;
                } else {
                    memberBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                positionFromStart_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment_descriptor;
            }

            public Segment getDefaultInstanceForType() {
                return Segment.getDefaultInstance();
            }

            public Segment build() {
                Segment result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            public Segment buildPartial() {
                Segment result = new Segment(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    if (memberBuilder_ == null) {
                        result.member_ = member_;
                    } else {
                        result.member_ = memberBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.positionFromStart_ = positionFromStart_;
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.value_ = value_;
                    to_bitField0_ |= 0x00000004;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof Segment) {
                    return mergeFrom((Segment)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Segment other) {
                if (other == Segment.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMember()) {
                    mergeMember(other.getMember());
                }
                if (other.hasPositionFromStart()) {
                    setPositionFromStart(other.getPositionFromStart());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            public final boolean isInitialized() {
                return true;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Segment parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Segment) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMember() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            public Segment1 getMember() {
                if (memberBuilder_ == null) {
                    return member_ == null ? Segment1.getDefaultInstance() : member_;
                } else {
                    return memberBuilder_.getMessage();
                }
            }

            public Builder setMember(Segment1 value) {
                if (memberBuilder_ == null) {
                    Objects.requireNonNull(value);
                    member_ = value;
                    onChanged();
                } else {
                    memberBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMember(Segment1.Builder builderForValue) {
                if (memberBuilder_ == null) {
                    member_ = builderForValue.build();
                    onChanged();
                } else {
                    memberBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeMember(Segment1 value) {
                if (memberBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0) && member_ != null && member_ != Segment1.getDefaultInstance()) {
                        member_ = Segment1.newBuilder(member_).mergeFrom(value).buildPartial();
                    } else {
                        member_ = value;
                    }
                    onChanged();
                } else {
                    memberBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearMember() {
                if (memberBuilder_ == null) {
                    member_ = null;
                    onChanged();
                } else {
                    memberBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Segment1.Builder getMemberBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getMemberFieldBuilder().getBuilder();
            }

            public Segment1OrBuilder getMemberOrBuilder() {
                if (memberBuilder_ != null) {
                    return memberBuilder_.getMessageOrBuilder();
                } else {
                    return member_ == null ? Segment1.getDefaultInstance() : member_;
                }
            }

            private SingleFieldBuilderV3<Segment1, Segment1.Builder, Segment1OrBuilder> getMemberFieldBuilder() {
                if (memberBuilder_ == null) {
                    memberBuilder_ = new SingleFieldBuilderV3<Segment1, Segment1.Builder, Segment1OrBuilder>(getMember(), getParentForChildren(), isClean());
                    member_ = null;
                }
                return memberBuilder_;
            }


            public boolean hasPositionFromStart() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public float getPositionFromStart() {
                return positionFromStart_;
            }

            public Builder setPositionFromStart(float value) {
                bitField0_ |= 0x00000002;
                positionFromStart_ = value;
                onChanged();
                return this;
            }

            public Builder clearPositionFromStart() {
                bitField0_ = (bitField0_ & ~0x00000002);
                positionFromStart_ = 0F;
                onChanged();
                return this;
            }


            public boolean hasValue() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            public float getValue() {
                return value_;
            }

            public Builder setValue(float value) {
                bitField0_ |= 0x00000004;
                value_ = value;
                onChanged();
                return this;
            }

            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000004);
                value_ = 0F;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

    public static final class Segment1 extends GeneratedMessageV3 implements Segment1OrBuilder {

        private int bitField0_;
        public static final int MEMBER_FIELD_NUMBER = 1;
        private Segment2 member_;
        public static final int LATITUDE_FIELD_NUMBER = 10;
        private float latitude_;
        public static final int LONGITUDE_FIELD_NUMBER = 11;
        private float longitude_;
        public static final int ALTITUDE_FIELD_NUMBER = 12;
        private float altitude_;
        private byte memoizedIsInitialized = -1;

        private Segment1(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Segment1() {}

        @SuppressWarnings({"unused"})
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Segment1();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private Segment1(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            Segment2.Builder memberBuilder = null;
                            if ((bitField0_ & 0x00000001) != 0) {
                                memberBuilder = member_.toBuilder();
                            }
                            member_ = input.readMessage(Segment2.PARSER, extensionRegistry);
                            if (memberBuilder != null) {
                                memberBuilder.mergeFrom(member_);
                                member_ = memberBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 85: {
                            bitField0_ |= 0x00000002;
                            latitude_ = input.readFloat();
                            break;
                        }
                        case 93: {
                            bitField0_ |= 0x00000004;
                            longitude_ = input.readFloat();
                            break;
                        }
                        case 101: {
                            bitField0_ |= 0x00000008;
                            altitude_ = input.readFloat();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment1_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment1_fieldAccessorTable.ensureFieldAccessorsInitialized(Segment1.class, Segment1.Builder.class);
        }

        public boolean hasMember() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public Segment2 getMember() {
            return member_ == null ? Segment2.getDefaultInstance() : member_;
        }

        public Segment2OrBuilder getMemberOrBuilder() {
            return member_ == null ? Segment2.getDefaultInstance() : member_;
        }

        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public float getLatitude() {
            return latitude_;
        }

        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public float getLongitude() {
            return longitude_;
        }

        public boolean hasAltitude() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public float getAltitude() {
            return altitude_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeMessage(1, getMember());
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeFloat(10, latitude_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeFloat(11, longitude_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeFloat(12, altitude_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeMessageSize(1, getMember());
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeFloatSize(10, latitude_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputStream.computeFloatSize(11, longitude_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputStream.computeFloatSize(12, altitude_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Segment1)) {
                return super.equals(obj);
            }
            Segment1 other = (Segment1) obj;
            if (hasMember() != other.hasMember()) {
                return false;
            }
            if (hasMember()) {
                if (!getMember().equals(other.getMember())) {
                    return false;
                }
            }
            if (hasLatitude() != other.hasLatitude()) {
                return false;
            }
            if (hasLatitude()) {
                if (Float.floatToIntBits(getLatitude()) != Float.floatToIntBits(other.getLatitude())) {
                    return false;
                }
            }
            if (hasLongitude() != other.hasLongitude()) {
                return false;
            }
            if (hasLongitude()) {
                if (Float.floatToIntBits(getLongitude()) != Float.floatToIntBits(other.getLongitude())) {
                    return false;
                }
            }
            if (hasAltitude() != other.hasAltitude()) {
                return false;
            }
            if (hasAltitude()) {
                if (Float.floatToIntBits(getAltitude()) != Float.floatToIntBits(other.getAltitude())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (hasMember()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getMember().hashCode();
            }
            if (hasLatitude()) {
                hash = hash * 37 + 10;
                hash = hash * 53 + Float.floatToIntBits(getLatitude());
            }
            if (hasLongitude()) {
                hash = hash * 37 + 11;
                hash = hash * 53 + Float.floatToIntBits(getLongitude());
            }
            if (hasAltitude()) {
                hash = hash * 37 + 12;
                hash = hash * 53 + Float.floatToIntBits(getAltitude());
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Segment1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment1 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Segment1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Segment1 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Segment1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Segment1 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Segment1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Segment1 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Segment1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Segment1> parser() {
            return PARSER;
        }

        public Parser<Segment1> getParserForType() {
            return PARSER;
        }

        public Segment1 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final long serialVersionUID = 0L;
        private static final Segment1 DEFAULT_INSTANCE = new Segment1();

        @Deprecated public static final Parser<Segment1> PARSER = new AbstractParser<Segment1>() {
            @Override
            public Segment1 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Segment1(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Segment1OrBuilder {

            private int bitField0_;
            private Segment2 member_;
            private SingleFieldBuilderV3<Segment2, Segment2.Builder, Segment2OrBuilder> memberBuilder_;
            private float latitude_;
            private float longitude_;
            private float altitude_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment1_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment1_fieldAccessorTable.ensureFieldAccessorsInitialized(Segment1.class, Segment1.Builder.class);
            }

            @SuppressWarnings("unused")
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Segment1.alwaysUseFieldBuilders) {
                    getMemberFieldBuilder();
                }
            }
            public Builder clear() {
                super.clear();
                if (memberBuilder_ == null) {
                    member_ = null;
                } else {
                    memberBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                latitude_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000002);
                longitude_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000004);
                altitude_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment1_descriptor;
            }

            public Segment1 getDefaultInstanceForType() {
                return Segment1.getDefaultInstance();
            }

            public Segment1 build() {
                Segment1 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            public Segment1 buildPartial() {
                Segment1 result = new Segment1(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    if (memberBuilder_ == null) {
                        result.member_ = member_;
                    } else {
                        result.member_ = memberBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.latitude_ = latitude_;
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.longitude_ = longitude_;
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.altitude_ = altitude_;
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof Segment1) {
                    return mergeFrom((Segment1)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Segment1 other) {
                if (other == Segment1.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMember()) {
                    mergeMember(other.getMember());
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasAltitude()) {
                    setAltitude(other.getAltitude());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            public final boolean isInitialized() {
                return true;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Segment1 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Segment1) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMember() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            public Segment2 getMember() {
                if (memberBuilder_ == null) {
                    return member_ == null ? Segment2.getDefaultInstance() : member_;
                } else {
                    return memberBuilder_.getMessage();
                }
            }

            public Builder setMember(Segment2 value) {
                if (memberBuilder_ == null) {
                    Objects.requireNonNull(value);
                    member_ = value;
                    onChanged();
                } else {
                    memberBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMember(Segment2.Builder builderForValue) {
                if (memberBuilder_ == null) {
                    member_ = builderForValue.build();
                    onChanged();
                } else {
                    memberBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeMember(Segment2 value) {
                if (memberBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0) && member_ != null && member_ != Segment2.getDefaultInstance()) {
                        member_ = Segment2.newBuilder(member_).mergeFrom(value).buildPartial();
                    } else {
                        member_ = value;
                    }
                    onChanged();
                } else {
                    memberBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearMember() {
                if (memberBuilder_ == null) {
                    member_ = null;
                    onChanged();
                } else {
                    memberBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Segment2.Builder getMemberBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getMemberFieldBuilder().getBuilder();
            }

            public Segment2OrBuilder getMemberOrBuilder() {
                if (memberBuilder_ != null) {
                    return memberBuilder_.getMessageOrBuilder();
                } else {
                    return member_ == null ? Segment2.getDefaultInstance() : member_;
                }
            }

            private SingleFieldBuilderV3<Segment2, Segment2.Builder, Segment2OrBuilder> getMemberFieldBuilder() {
                if (memberBuilder_ == null) {
                    memberBuilder_ = new SingleFieldBuilderV3<Segment2, Segment2.Builder, Segment2OrBuilder>(getMember(), getParentForChildren(), isClean());
                    member_ = null;
                }
                return memberBuilder_;
            }


            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public float getLatitude() {
                return latitude_;
            }

            public Builder setLatitude(float value) {
                bitField0_ |= 0x00000002;
                latitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000002);
                latitude_ = 0F;
                onChanged();
                return this;
            }


            public boolean hasLongitude() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            public float getLongitude() {
                return longitude_;
            }

            public Builder setLongitude(float value) {
                bitField0_ |= 0x00000004;
                longitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearLongitude() {
                bitField0_ = (bitField0_ & ~0x00000004);
                longitude_ = 0F;
                onChanged();
                return this;
            }


            public boolean hasAltitude() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            public float getAltitude() {
                return altitude_;
            }

            public Builder setAltitude(float value) {
                bitField0_ |= 0x00000008;
                altitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearAltitude() {
                bitField0_ = (bitField0_ & ~0x00000008);
                altitude_ = 0F;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }

    public static final class Segment2 extends GeneratedMessageV3 implements Segment2OrBuilder {

        private int bitField0_;
        public static final int FRAME_FIELD_NUMBER = 1;
        private int frame_;
        public static final int TIME_STAMP_FIELD_NUMBER = 2;
        private float timeStamp_;
        private byte memoizedIsInitialized = -1;

        private Segment2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Segment2() {}

        @SuppressWarnings({"unused"})
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Segment2();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private Segment2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            frame_ = input.readInt32();
                            break;
                        }
                        case 21: {
                            bitField0_ |= 0x00000002;
                            timeStamp_ = input.readFloat();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment2_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment2_fieldAccessorTable.ensureFieldAccessorsInitialized(Segment2.class, Segment2.Builder.class);
        }

        public boolean hasFrame() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public int getFrame() {
            return frame_;
        }

        public boolean hasTimeStamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public float getTimeStamp() {
            return timeStamp_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, frame_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeFloat(2, timeStamp_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeInt32Size(1, frame_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeFloatSize(2, timeStamp_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Segment2)) {
                return super.equals(obj);
            }
            Segment2 other = (Segment2) obj;
            if (hasFrame() != other.hasFrame()) {
                return false;
            }
            if (hasFrame()) {
                if (getFrame() != other.getFrame()) {
                    return false;
                }
            }
            if (hasTimeStamp() != other.hasTimeStamp()) {
                return false;
            }
            if (hasTimeStamp()) {
                if (Float.floatToIntBits(getTimeStamp()) != Float.floatToIntBits(other.getTimeStamp())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (hasFrame()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getFrame();
            }
            if (hasTimeStamp()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + Float.floatToIntBits(getTimeStamp());
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Segment2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Segment2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Segment2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Segment2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Segment2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Segment2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Segment2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Segment2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Segment2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Segment2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Segment2> parser() {
            return PARSER;
        }

        public Parser<Segment2> getParserForType() {
            return PARSER;
        }

        public Segment2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final long serialVersionUID = 0L;
        private static final Segment2 DEFAULT_INSTANCE = new Segment2();

        @Deprecated public static final Parser<Segment2> PARSER = new AbstractParser<Segment2>() {
            @Override
            public Segment2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Segment2(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Segment2OrBuilder {

            private int bitField0_;
            private int frame_;
            private float timeStamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment2_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment2_fieldAccessorTable.ensureFieldAccessorsInitialized(Segment2.class, Segment2.Builder.class);
            }

            @SuppressWarnings("unused")
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Segment2.alwaysUseFieldBuilders) {}
            }
            public Builder clear() {
                super.clear();
                frame_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                timeStamp_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            public Descriptors.Descriptor getDescriptorForType() {
                return SegmentProtos.internal_static_Tacx_Model_Trainings_Segment2_descriptor;
            }
            public Segment2 getDefaultInstanceForType() {
                return Segment2.getDefaultInstance();
            }

            public Segment2 build() {
                Segment2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            public Segment2 buildPartial() {
                Segment2 result = new Segment2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.frame_ = frame_;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.timeStamp_ = timeStamp_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            public Builder mergeFrom(Message other) {
                if (other instanceof Segment2) {
                    return mergeFrom((Segment2)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Segment2 other) {
                if (other == Segment2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFrame()) {
                    setFrame(other.getFrame());
                }
                if (other.hasTimeStamp()) {
                    setTimeStamp(other.getTimeStamp());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            public final boolean isInitialized() {
                return true;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Segment2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Segment2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFrame() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            public int getFrame() {
                return frame_;
            }

            public Builder setFrame(int value) {
                bitField0_ |= 0x00000001;
                frame_ = value;
                onChanged();
                return this;
            }

            public Builder clearFrame() {
                bitField0_ = (bitField0_ & ~0x00000001);
                frame_ = 0;
                onChanged();
                return this;
            }


            public boolean hasTimeStamp() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public float getTimeStamp() {
                return timeStamp_;
            }

            public Builder setTimeStamp(float value) {
                bitField0_ |= 0x00000002;
                timeStamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeStamp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                timeStamp_ = 0F;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }
}
