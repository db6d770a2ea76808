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
import com.evrevio.util.DateTimeProtos;
import com.evrevio.util.UuidProtos;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TrainingInfoProtos {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Tacx_Model_Trainings_TrainingInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Trainings_TrainingInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Tacx_Model_Trainings_TrainingInfo1_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Trainings_TrainingInfo1_fieldAccessorTable;

    public interface TrainingInfo1OrBuilder extends MessageOrBuilder {
        AppInfoProtos.AppInfo getAppInfo();

        AppInfoProtos.AppInfoOrBuilder getAppInfoOrBuilder();

        String getDescription();

        ByteString getDescriptionBytes();

        String getName();

        ByteString getNameBytes();

        SegmentTypeProtos.SegmentType getSegmentType();

        TrainingTagsProtos.TrainingTags getTags();

        int getTestType();

        ByteString getThumbnail();

        TrainingTypeProtos.TrainingType getTrainingType();

        boolean hasAppInfo();

        boolean hasDescription();

        boolean hasName();

        boolean hasSegmentType();

        boolean hasTags();

        boolean hasTestType();

        boolean hasThumbnail();

        boolean hasTrainingType();
    }

    public interface TrainingInfoOrBuilder extends MessageOrBuilder {
        DateTimeProtos.DateTime getDateCreated();

        DateTimeProtos.DateTimeOrBuilder getDateCreatedOrBuilder();

        TrainingInfo1 getMember();

        TrainingInfo1OrBuilder getMemberOrBuilder();

        boolean hasDateCreated();

        boolean hasMember();
    }

    private TrainingInfoProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class TrainingInfo1 extends GeneratedMessageV3 implements TrainingInfo1OrBuilder {
        public static final int APP_INFO_FIELD_NUMBER = 28;
        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int SEGMENT_TYPE_FIELD_NUMBER = 4;
        public static final int TAGS_FIELD_NUMBER = 5;
        public static final int TEST_TYPE_FIELD_NUMBER = 8;
        public static final int THUMBNAIL_FIELD_NUMBER = 7;
        public static final int TRAINING_TYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private AppInfoProtos.AppInfo appInfo_;
        private int bitField0_;
        private volatile Object description_;
        private volatile Object name_;
        private int segmentType_;
        private int tags_;
        private int testType_;
        private ByteString thumbnail_;
        private int trainingType_;
        private byte memoizedIsInitialized;
        private static final TrainingInfo1 DEFAULT_INSTANCE = new TrainingInfo1();
        @Deprecated
        public static final Parser<TrainingInfo1> PARSER = new AbstractParser<TrainingInfo1>() {
            public TrainingInfo1 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TrainingInfo1(input, extensionRegistry);
            }
        };

        private TrainingInfo1(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private TrainingInfo1() {
            this.memoizedIsInitialized = (byte) -1;
            this.name_ = "";
            this.description_ = "";
            this.trainingType_ = 0;
            this.segmentType_ = 0;
            this.tags_ = 999;
            this.thumbnail_ = ByteString.EMPTY;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TrainingInfo1();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TrainingInfo1(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.name_ = bs;
                        } else if (tag != 18) {
                            if (tag == 24) {
                                int rawValue = input.readEnum();
                                if (TrainingTypeProtos.TrainingType.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(3, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.trainingType_ = rawValue;
                                }
                            } else if (tag == 32) {
                                int rawValue = input.readEnum();
                                if (SegmentTypeProtos.SegmentType.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(4, rawValue);
                                } else {
                                    this.bitField0_ |= 8;
                                    this.segmentType_ = rawValue;
                                }
                            } else if (tag == 40) {
                                int rawValue = input.readEnum();
                                if (TrainingTagsProtos.TrainingTags.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(5, rawValue);
                                } else {
                                    this.bitField0_ |= 16;
                                    this.tags_ = rawValue;
                                }
                            } else if (tag == 58) {
                                this.bitField0_ |= 32;
                                this.thumbnail_ = input.readBytes();
                            } else if (tag == 64) {
                                this.bitField0_ |= 128;
                                this.testType_ = input.readInt32();
                            } else if (tag != 226) {
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                AppInfoProtos.AppInfo.Builder subBuilder = null;
                                if ((this.bitField0_ & 64) != 0) {
                                    subBuilder = this.appInfo_.toBuilder();
                                }
                                this.appInfo_ = (AppInfoProtos.AppInfo) input.readMessage(AppInfoProtos.AppInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.appInfo_);
                                    this.appInfo_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 64;
                            }
                        } else {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.description_ = bs;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo1_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo1_fieldAccessorTable.ensureFieldAccessorsInitialized(TrainingInfo1.class, Builder.class);
        }

        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDescription() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getDescription() {
            Object ref = this.description_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.description_ = s;
            }
            return s;
        }

        public ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.description_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTrainingType() {
            return (this.bitField0_ & 4) != 0;
        }

        public TrainingTypeProtos.TrainingType getTrainingType() {
            TrainingTypeProtos.TrainingType result = TrainingTypeProtos.TrainingType.valueOf(this.trainingType_);
            return result == null ? TrainingTypeProtos.TrainingType.CATALYST : result;
        }

        public boolean hasSegmentType() {
            return (this.bitField0_ & 8) != 0;
        }

        public SegmentTypeProtos.SegmentType getSegmentType() {
            SegmentTypeProtos.SegmentType result = SegmentTypeProtos.SegmentType.valueOf(this.segmentType_);
            return result == null ? SegmentTypeProtos.SegmentType.SLOPE_DISTANCE : result;
        }

        public boolean hasTags() {
            return (this.bitField0_ & 16) != 0;
        }

        public TrainingTagsProtos.TrainingTags getTags() {
            TrainingTagsProtos.TrainingTags result = TrainingTagsProtos.TrainingTags.valueOf(this.tags_);
            return result == null ? TrainingTagsProtos.TrainingTags.TRAINING_TAG_UNKNOWN : result;
        }

        public boolean hasThumbnail() {
            return (this.bitField0_ & 32) != 0;
        }

        public ByteString getThumbnail() {
            return this.thumbnail_;
        }

        public boolean hasAppInfo() {
            return (this.bitField0_ & 64) != 0;
        }

        public AppInfoProtos.AppInfo getAppInfo() {
            AppInfoProtos.AppInfo appInfo = this.appInfo_;
            return appInfo == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo;
        }

        public AppInfoProtos.AppInfoOrBuilder getAppInfoOrBuilder() {
            AppInfoProtos.AppInfo appInfo = this.appInfo_;
            return appInfo == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo;
        }

        public boolean hasTestType() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getTestType() {
            return this.testType_;
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            if (!hasName()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.description_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeEnum(3, this.trainingType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeEnum(4, this.segmentType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeEnum(5, this.tags_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeBytes(7, this.thumbnail_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeInt32(8, this.testType_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeMessage(28, getAppInfo());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computed = 0;
            if ((this.bitField0_ & 1) != 0) {
                computed = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                computed += GeneratedMessageV3.computeStringSize(2, this.description_);
            }
            if ((this.bitField0_ & 4) != 0) {
                computed += CodedOutputStream.computeEnumSize(3, this.trainingType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                computed += CodedOutputStream.computeEnumSize(4, this.segmentType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                computed += CodedOutputStream.computeEnumSize(5, this.tags_);
            }
            if ((this.bitField0_ & 32) != 0) {
                computed += CodedOutputStream.computeBytesSize(7, this.thumbnail_);
            }
            if ((this.bitField0_ & 128) != 0) {
                computed += CodedOutputStream.computeInt32Size(8, this.testType_);
            }
            if ((this.bitField0_ & 64) != 0) {
                computed += CodedOutputStream.computeMessageSize(28, getAppInfo());
            }
            int serializedSize = computed + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TrainingInfo1)) {
                return super.equals(obj);
            }
            TrainingInfo1 other = (TrainingInfo1) obj;
            if (hasName() != other.hasName()) {
                return false;
            }
            if ((hasName() && !getName().equals(other.getName())) || hasDescription() != other.hasDescription()) {
                return false;
            }
            if ((hasDescription() && !getDescription().equals(other.getDescription())) || hasTrainingType() != other.hasTrainingType()) {
                return false;
            }
            if ((hasTrainingType() && this.trainingType_ != other.trainingType_) || hasSegmentType() != other.hasSegmentType()) {
                return false;
            }
            if ((hasSegmentType() && this.segmentType_ != other.segmentType_) || hasTags() != other.hasTags()) {
                return false;
            }
            if ((hasTags() && this.tags_ != other.tags_) || hasThumbnail() != other.hasThumbnail()) {
                return false;
            }
            if ((hasThumbnail() && !getThumbnail().equals(other.getThumbnail())) || hasAppInfo() != other.hasAppInfo()) {
                return false;
            }
            if ((hasAppInfo() && !getAppInfo().equals(other.getAppInfo())) || hasTestType() != other.hasTestType()) {
                return false;
            }
            if ((!hasTestType() || getTestType() == other.getTestType()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasName()) {
                hash = (((hash * 37) + 1) * 53) + getName().hashCode();
            }
            if (hasDescription()) {
                hash = (((hash * 37) + 2) * 53) + getDescription().hashCode();
            }
            if (hasTrainingType()) {
                hash = (((hash * 37) + 3) * 53) + this.trainingType_;
            }
            if (hasSegmentType()) {
                hash = (((hash * 37) + 4) * 53) + this.segmentType_;
            }
            if (hasTags()) {
                hash = (((hash * 37) + 5) * 53) + this.tags_;
            }
            if (hasThumbnail()) {
                hash = (((hash * 37) + 7) * 53) + getThumbnail().hashCode();
            }
            if (hasAppInfo()) {
                hash = (((hash * 37) + 28) * 53) + getAppInfo().hashCode();
            }
            if (hasTestType()) {
                hash = (((hash * 37) + 8) * 53) + getTestType();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static TrainingInfo1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrainingInfo1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrainingInfo1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrainingInfo1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrainingInfo1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrainingInfo1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrainingInfo1 parseFrom(InputStream input) throws IOException {
            return (TrainingInfo1) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TrainingInfo1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrainingInfo1) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrainingInfo1 parseDelimitedFrom(InputStream input) throws IOException {
            return (TrainingInfo1) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TrainingInfo1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TrainingInfo1) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static TrainingInfo1 parseFrom(CodedInputStream input) throws IOException {
            return (TrainingInfo1) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TrainingInfo1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TrainingInfo1) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TrainingInfo1 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TrainingInfo1OrBuilder {
            private SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder_;
            private AppInfoProtos.AppInfo appInfo_;
            private int bitField0_;
            private int testType_;
            private Object description_;
            private Object name_;
            private int segmentType_;
            private int tags_;
            private ByteString thumbnail_;
            private int trainingType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo1_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo1_fieldAccessorTable.ensureFieldAccessorsInitialized(TrainingInfo1.class, Builder.class);
            }

            private Builder() {
                this.name_ = "";
                this.description_ = "";
                this.trainingType_ = 0;
                this.segmentType_ = 0;
                this.tags_ = 999;
                this.thumbnail_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name_ = "";
                this.description_ = "";
                this.trainingType_ = 0;
                this.segmentType_ = 0;
                this.tags_ = 999;
                this.thumbnail_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getAppInfoFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.bitField0_ &= -2;
                this.description_ = "";
                this.bitField0_ &= -3;
                this.trainingType_ = 0;
                this.bitField0_ &= -5;
                this.segmentType_ = 0;
                this.bitField0_ &= -9;
                this.tags_ = 999;
                this.bitField0_ &= -17;
                this.thumbnail_ = ByteString.EMPTY;
                this.bitField0_ &= -33;
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder == null) {
                    this.appInfo_ = null;
                } else {
                    appInfoBuilder.clear();
                }
                this.bitField0_ &= -65;
                this.testType_ = 0;
                this.bitField0_ &= -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo1_descriptor;
            }

            public TrainingInfo1 getDefaultInstanceForType() {
                return TrainingInfo1.getDefaultInstance();
            }

            public TrainingInfo1 build() {
                TrainingInfo1 result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public TrainingInfo1 buildPartial() {
                TrainingInfo1 result = new TrainingInfo1(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.name_ = this.name_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.description_ = this.description_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }
                result.trainingType_ = this.trainingType_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.segmentType_ = this.segmentType_;
                if ((from_bitField0_ & 16) != 0) {
                    to_bitField0_ |= 16;
                }
                result.tags_ = this.tags_;
                if ((from_bitField0_ & 32) != 0) {
                    to_bitField0_ |= 32;
                }
                result.thumbnail_ = this.thumbnail_;
                if ((from_bitField0_ & 64) != 0) {
                    SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                    if (appInfoBuilder == null) {
                        result.appInfo_ = this.appInfo_;
                    } else {
                        result.appInfo_ = appInfoBuilder.build();
                    }
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.testType_ = this.testType_;
                    to_bitField0_ |= 128;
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
                if (other instanceof TrainingInfo1) {
                    return mergeFrom((TrainingInfo1) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TrainingInfo1 other) {
                if (other == TrainingInfo1.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    this.bitField0_ |= 1;
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.hasDescription()) {
                    this.bitField0_ |= 2;
                    this.description_ = other.description_;
                    onChanged();
                }
                if (other.hasTrainingType()) {
                    setTrainingType(other.getTrainingType());
                }
                if (other.hasSegmentType()) {
                    setSegmentType(other.getSegmentType());
                }
                if (other.hasTags()) {
                    setTags(other.getTags());
                }
                if (other.hasThumbnail()) {
                    setThumbnail(other.getThumbnail());
                }
                if (other.hasAppInfo()) {
                    mergeAppInfo(other.getAppInfo());
                }
                if (other.hasTestType()) {
                    setTestType(other.getTestType());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return hasName();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TrainingInfo1 parsedMessage = null;
                try {
                    parsedMessage = (TrainingInfo1) TrainingInfo1.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrainingInfo1) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed, even partially, is merged
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasName() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }
                return s;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= -2;
                this.name_ = TrainingInfo1.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.name_ = value;
                onChanged();
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasDescription() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public String getDescription() {
                Object ref = this.description_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.description_ = s;
                }
                return s;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public ByteString getDescriptionBytes() {
                Object ref = this.description_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.description_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescription(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.description_ = value;
                onChanged();
                return this;
            }

            public Builder clearDescription() {
                this.bitField0_ &= -3;
                this.description_ = TrainingInfo1.getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.description_ = value;
                onChanged();
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasTrainingType() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public TrainingTypeProtos.TrainingType getTrainingType() {
                TrainingTypeProtos.TrainingType result = TrainingTypeProtos.TrainingType.valueOf(this.trainingType_);
                return result == null ? TrainingTypeProtos.TrainingType.CATALYST : result;
            }

            public Builder setTrainingType(TrainingTypeProtos.TrainingType value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.trainingType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearTrainingType() {
                this.bitField0_ &= -5;
                this.trainingType_ = 0;
                onChanged();
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasSegmentType() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public SegmentTypeProtos.SegmentType getSegmentType() {
                SegmentTypeProtos.SegmentType result = SegmentTypeProtos.SegmentType.valueOf(this.segmentType_);
                return result == null ? SegmentTypeProtos.SegmentType.SLOPE_DISTANCE : result;
            }

            public Builder setSegmentType(SegmentTypeProtos.SegmentType value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.segmentType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearSegmentType() {
                this.bitField0_ &= -9;
                this.segmentType_ = 0;
                onChanged();
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasTags() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public TrainingTagsProtos.TrainingTags getTags() {
                TrainingTagsProtos.TrainingTags result = TrainingTagsProtos.TrainingTags.valueOf(this.tags_);
                return result == null ? TrainingTagsProtos.TrainingTags.TRAINING_TAG_UNKNOWN : result;
            }

            public Builder setTags(TrainingTagsProtos.TrainingTags value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.tags_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearTags() {
                this.bitField0_ &= -17;
                this.tags_ = 999;
                onChanged();
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasThumbnail() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public ByteString getThumbnail() {
                return this.thumbnail_;
            }

            public Builder setThumbnail(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.thumbnail_ = value;
                onChanged();
                return this;
            }

            public Builder clearThumbnail() {
                this.bitField0_ &= -33;
                this.thumbnail_ = TrainingInfo1.getDefaultInstance().getThumbnail();
                onChanged();
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasAppInfo() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public AppInfoProtos.AppInfo getAppInfo() {
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder == null) {
                    AppInfoProtos.AppInfo appInfo = this.appInfo_;
                    return appInfo == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo;
                }
                return appInfoBuilder.getMessage();
            }

            public Builder setAppInfo(AppInfoProtos.AppInfo value) {
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder == null) {
                    Objects.requireNonNull(value);
                    this.appInfo_ = value;
                    onChanged();
                } else {
                    appInfoBuilder.setMessage(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder setAppInfo(AppInfoProtos.AppInfo.Builder builderForValue) {
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder == null) {
                    this.appInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    appInfoBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder mergeAppInfo(AppInfoProtos.AppInfo value) {
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder == null) {
                    if ((this.bitField0_ & 64) == 0 || this.appInfo_ == null || this.appInfo_ == AppInfoProtos.AppInfo.getDefaultInstance()) {
                        this.appInfo_ = value;
                    } else {
                        this.appInfo_ = AppInfoProtos.AppInfo.newBuilder(this.appInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    appInfoBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder clearAppInfo() {
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder == null) {
                    this.appInfo_ = null;
                    onChanged();
                } else {
                    appInfoBuilder.clear();
                }
                this.bitField0_ &= -65;
                return this;
            }

            public AppInfoProtos.AppInfo.Builder getAppInfoBuilder() {
                this.bitField0_ |= 64;
                onChanged();
                return getAppInfoFieldBuilder().getBuilder();
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public AppInfoProtos.AppInfoOrBuilder getAppInfoOrBuilder() {
                SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> appInfoBuilder = this.appInfoBuilder_;
                if (appInfoBuilder != null) {
                    return appInfoBuilder.getMessageOrBuilder();
                }
                AppInfoProtos.AppInfo appInfo = this.appInfo_;
                return appInfo == null ? AppInfoProtos.AppInfo.getDefaultInstance() : appInfo;
            }

            private SingleFieldBuilderV3<AppInfoProtos.AppInfo, AppInfoProtos.AppInfo.Builder, AppInfoProtos.AppInfoOrBuilder> getAppInfoFieldBuilder() {
                if (this.appInfoBuilder_ == null) {
                    this.appInfoBuilder_ = new SingleFieldBuilderV3<>(getAppInfo(), getParentForChildren(), isClean());
                    this.appInfo_ = null;
                }
                return this.appInfoBuilder_;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public boolean hasTestType() {
                return (this.bitField0_ & 128) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfo1OrBuilder
            public int getTestType() {
                return this.testType_;
            }

            public Builder setTestType(int value) {
                this.bitField0_ |= 128;
                this.testType_ = value;
                onChanged();
                return this;
            }

            public Builder clearTestType() {
                this.bitField0_ &= -129;
                this.testType_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static TrainingInfo1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TrainingInfo1> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public Parser<TrainingInfo1> getParserForType() {
            return PARSER;
        }

        public TrainingInfo1 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0013training_info.proto\u0012\u0014Tacx.Model.Trainings\u001a\nuuid.proto\u001a\u0013training_type.proto\u001a\u0013training_tags.proto\u001a\u0012segment_type.proto\u001a\u000fdate_time.proto\u001a\u000eapp_info.proto\"i\n\fTrainingInfo\u00123\n\u0006member\u0018\u0001 \u0001(\u000b2#.Tacx.Model.Trainings.TrainingInfo1\u0012$\n\fdate_created\u0018\f \u0002(\u000b2\u000e.Tacx.DateTime\"\u00bb\u0002\n\rTrainingInfo1\u0012\f\n\u0004name\u0018\u0001 \u0002(\t\u0012\u0013\n\u000bdescription\u0018\u0002 \u0001(\t\u00129\n\rtraining_type\u0018\u0003 \u0001(\u000e2\".Tacx.Model.Trainings.TrainingType\u00127\n\fsegment_type\u0018\u0004 \u0001(\u000e2!.Tacx.Model.Trainings.SegmentType\u0012F\n\u0004tags\u0018\u0005 \u0001(\u000e2\".Tacx.Model.Trainings.TrainingTags:\u0014TRAINING_TAG_UNKNOWN\u0012\u0011\n\tthumbnail\u0018\u0007 \u0001(\f\u0012%\n\bapp_info\u0018\u001c \u0001(\u000b2\u0013.Tacx.Model.AppInfo\u0012\u0011\n\ttest_type\u0018\b \u0001(\u0005B$\n\u000ecom.tacx.modelB\u0012TrainingInfoProtos"}, new Descriptors.FileDescriptor[]{UuidProtos.getDescriptor(), TrainingTypeProtos.getDescriptor(), TrainingTagsProtos.getDescriptor(), SegmentTypeProtos.getDescriptor(), DateTimeProtos.getDescriptor(), AppInfoProtos.getDescriptor()});
        Descriptors.Descriptor trainingInfoDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Tacx_Model_Trainings_TrainingInfo_descriptor = trainingInfoDescriptor;
        internal_static_Tacx_Model_Trainings_TrainingInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(trainingInfoDescriptor, new String[]{"Member", "DateCreated"});
        Descriptors.Descriptor trainingInfo1Descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Tacx_Model_Trainings_TrainingInfo1_descriptor = trainingInfo1Descriptor;
        internal_static_Tacx_Model_Trainings_TrainingInfo1_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(trainingInfo1Descriptor, new String[]{"Name", "Description", "TrainingType", "SegmentType", "Tags", "Thumbnail", "AppInfo", "TestType"});
        UuidProtos.getDescriptor();
        TrainingTypeProtos.getDescriptor();
        TrainingTagsProtos.getDescriptor();
        SegmentTypeProtos.getDescriptor();
        DateTimeProtos.getDescriptor();
        AppInfoProtos.getDescriptor();
    }

    public static final class TrainingInfo extends GeneratedMessageV3 implements TrainingInfoOrBuilder {
        public static final int DATE_CREATED_FIELD_NUMBER = 12;
        public static final int MEMBER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private DateTimeProtos.DateTime dateCreated_;
        private TrainingInfo1 member_;
        private byte memoizedIsInitialized;
        private static final TrainingInfo DEFAULT_INSTANCE = new TrainingInfo();
        @Deprecated
        public static final Parser<TrainingInfo> PARSER = new AbstractParser<TrainingInfo>() {
            public TrainingInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TrainingInfo(input, extensionRegistry);
            }
        };

        private TrainingInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private TrainingInfo() {
            this.memoizedIsInitialized = (byte) -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TrainingInfo();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TrainingInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            TrainingInfo1.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) != 0) {
                                subBuilder = this.member_.toBuilder();
                            }
                            this.member_ = (TrainingInfo1) input.readMessage(TrainingInfo1.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.member_);
                                this.member_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag != 98) {
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            DateTimeProtos.DateTime.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) != 0) {
                                subBuilder = this.dateCreated_.toBuilder();
                            }
                            this.dateCreated_ = (DateTimeProtos.DateTime) input.readMessage(DateTimeProtos.DateTime.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.dateCreated_);
                                this.dateCreated_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TrainingInfo.class, Builder.class);
        }

        public boolean hasMember() {
            return (this.bitField0_ & 1) != 0;
        }

        public TrainingInfo1 getMember() {
            TrainingInfo1 trainingInfo1 = this.member_;
            return trainingInfo1 == null ? TrainingInfo1.getDefaultInstance() : trainingInfo1;
        }

        public TrainingInfo1OrBuilder getMemberOrBuilder() {
            TrainingInfo1 trainingInfo1 = this.member_;
            return trainingInfo1 == null ? TrainingInfo1.getDefaultInstance() : trainingInfo1;
        }

        public boolean hasDateCreated() {
            return (this.bitField0_ & 2) != 0;
        }

        public DateTimeProtos.DateTime getDateCreated() {
            DateTimeProtos.DateTime dateTime = this.dateCreated_;
            return dateTime == null ? DateTimeProtos.DateTime.getDefaultInstance() : dateTime;
        }

        public DateTimeProtos.DateTimeOrBuilder getDateCreatedOrBuilder() {
            DateTimeProtos.DateTime dateTime = this.dateCreated_;
            return dateTime == null ? DateTimeProtos.DateTime.getDefaultInstance() : dateTime;
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            if (!hasDateCreated()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasMember() || getMember().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, getMember());
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(12, getDateCreated());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computed = 0;
            if ((this.bitField0_ & 1) != 0) {
                computed = 0 + CodedOutputStream.computeMessageSize(1, getMember());
            }
            if ((this.bitField0_ & 2) != 0) {
                computed += CodedOutputStream.computeMessageSize(12, getDateCreated());
            }
            int serializedSize = computed + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TrainingInfo)) {
                return super.equals(obj);
            }
            TrainingInfo other = (TrainingInfo) obj;
            if (hasMember() != other.hasMember()) {
                return false;
            }
            if ((!hasMember() || getMember().equals(other.getMember())) && hasDateCreated() == other.hasDateCreated()) {
                return (!hasDateCreated() || getDateCreated().equals(other.getDateCreated())) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasMember()) {
                hash = (((hash * 37) + 1) * 53) + getMember().hashCode();
            }
            if (hasDateCreated()) {
                hash = (((hash * 37) + 12) * 53) + getDateCreated().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static TrainingInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrainingInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrainingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrainingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrainingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrainingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrainingInfo parseFrom(InputStream input) throws IOException {
            return (TrainingInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TrainingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TrainingInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TrainingInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (TrainingInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TrainingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TrainingInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static TrainingInfo parseFrom(CodedInputStream input) throws IOException {
            return (TrainingInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TrainingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TrainingInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TrainingInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TrainingInfoOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder_;
            private DateTimeProtos.DateTime dateCreated_;
            private SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder_;
            private TrainingInfo1 member_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TrainingInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TrainingInfo.alwaysUseFieldBuilders) {
                    getMemberFieldBuilder();
                    getDateCreatedFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder == null) {
                    this.member_ = null;
                } else {
                    memberBuilder.clear();
                }
                this.bitField0_ &= -2;
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder == null) {
                    this.dateCreated_ = null;
                } else {
                    dateCreatedBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TrainingInfoProtos.internal_static_Tacx_Model_Trainings_TrainingInfo_descriptor;
            }

            public TrainingInfo getDefaultInstanceForType() {
                return TrainingInfo.getDefaultInstance();
            }

            public TrainingInfo build() {
                TrainingInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public TrainingInfo buildPartial() {
                TrainingInfo result = new TrainingInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                    if (memberBuilder == null) {
                        result.member_ = this.member_;
                    } else {
                        result.member_ = memberBuilder.build();
                    }
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                    if (dateCreatedBuilder == null) {
                        result.dateCreated_ = this.dateCreated_;
                    } else {
                        result.dateCreated_ = dateCreatedBuilder.build();
                    }
                    to_bitField0_ |= 2;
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
                if (other instanceof TrainingInfo) {
                    return mergeFrom((TrainingInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TrainingInfo other) {
                if (other == TrainingInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMember()) {
                    mergeMember(other.getMember());
                }
                if (other.hasDateCreated()) {
                    mergeDateCreated(other.getDateCreated());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasDateCreated()) {
                    return false;
                }
                if (!hasMember() || getMember().isInitialized()) {
                    return true;
                }
                return false;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TrainingInfo parsedMessage = null;
                try {
                    parsedMessage = (TrainingInfo) TrainingInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrainingInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed, even partially, is merged
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfoOrBuilder
            public boolean hasMember() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfoOrBuilder
            public TrainingInfo1 getMember() {
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder == null) {
                    TrainingInfo1 trainingInfo1 = this.member_;
                    return trainingInfo1 == null ? TrainingInfo1.getDefaultInstance() : trainingInfo1;
                }
                return memberBuilder.getMessage();
            }

            public Builder setMember(TrainingInfo1 value) {
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder == null) {
                    Objects.requireNonNull(value);
                    this.member_ = value;
                    onChanged();
                } else {
                    memberBuilder.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setMember(TrainingInfo1.Builder builderForValue) {
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder == null) {
                    this.member_ = builderForValue.build();
                    onChanged();
                } else {
                    memberBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeMember(TrainingInfo1 value) {
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder == null) {
                    if ((this.bitField0_ & 1) == 0 || this.member_ == null || this.member_ == TrainingInfo1.getDefaultInstance()) {
                        this.member_ = value;
                    } else {
                        this.member_ = TrainingInfo1.newBuilder(this.member_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    memberBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearMember() {
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder == null) {
                    this.member_ = null;
                    onChanged();
                } else {
                    memberBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public TrainingInfo1.Builder getMemberBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getMemberFieldBuilder().getBuilder();
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfoOrBuilder
            public TrainingInfo1OrBuilder getMemberOrBuilder() {
                SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> memberBuilder = this.memberBuilder_;
                if (memberBuilder != null) {
                    return memberBuilder.getMessageOrBuilder();
                }
                TrainingInfo1 trainingInfo1 = this.member_;
                return trainingInfo1 == null ? TrainingInfo1.getDefaultInstance() : trainingInfo1;
            }

            private SingleFieldBuilderV3<TrainingInfo1, TrainingInfo1.Builder, TrainingInfo1OrBuilder> getMemberFieldBuilder() {
                if (this.memberBuilder_ == null) {
                    this.memberBuilder_ = new SingleFieldBuilderV3<>(getMember(), getParentForChildren(), isClean());
                    this.member_ = null;
                }
                return this.memberBuilder_;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfoOrBuilder
            public boolean hasDateCreated() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfoOrBuilder
            public DateTimeProtos.DateTime getDateCreated() {
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder == null) {
                    DateTimeProtos.DateTime dateTime = this.dateCreated_;
                    return dateTime == null ? DateTimeProtos.DateTime.getDefaultInstance() : dateTime;
                }
                return dateCreatedBuilder.getMessage();
            }

            public Builder setDateCreated(DateTimeProtos.DateTime value) {
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder == null) {
                    Objects.requireNonNull(value);
                    this.dateCreated_ = value;
                    onChanged();
                } else {
                    dateCreatedBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setDateCreated(DateTimeProtos.DateTime.Builder builderForValue) {
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder == null) {
                    this.dateCreated_ = builderForValue.build();
                    onChanged();
                } else {
                    dateCreatedBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeDateCreated(DateTimeProtos.DateTime value) {
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder == null) {
                    if ((this.bitField0_ & 2) == 0 || this.dateCreated_ == null || this.dateCreated_ == DateTimeProtos.DateTime.getDefaultInstance()) {
                        this.dateCreated_ = value;
                    } else {
                        this.dateCreated_ = DateTimeProtos.DateTime.newBuilder(this.dateCreated_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    dateCreatedBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearDateCreated() {
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder == null) {
                    this.dateCreated_ = null;
                    onChanged();
                } else {
                    dateCreatedBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public DateTimeProtos.DateTime.Builder getDateCreatedBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getDateCreatedFieldBuilder().getBuilder();
            }

            @Override // com.evrevio.model.TrainingInfoProtos.TrainingInfoOrBuilder
            public DateTimeProtos.DateTimeOrBuilder getDateCreatedOrBuilder() {
                SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> dateCreatedBuilder = this.dateCreatedBuilder_;
                if (dateCreatedBuilder != null) {
                    return dateCreatedBuilder.getMessageOrBuilder();
                }
                DateTimeProtos.DateTime dateTime = this.dateCreated_;
                return dateTime == null ? DateTimeProtos.DateTime.getDefaultInstance() : dateTime;
            }

            private SingleFieldBuilderV3<DateTimeProtos.DateTime, DateTimeProtos.DateTime.Builder, DateTimeProtos.DateTimeOrBuilder> getDateCreatedFieldBuilder() {
                if (this.dateCreatedBuilder_ == null) {
                    this.dateCreatedBuilder_ = new SingleFieldBuilderV3<>(getDateCreated(), getParentForChildren(), isClean());
                    this.dateCreated_ = null;
                }
                return this.dateCreatedBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static TrainingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TrainingInfo> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public Parser<TrainingInfo> getParserForType() {
            return PARSER;
        }

        public TrainingInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
