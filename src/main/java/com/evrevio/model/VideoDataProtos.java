package com.evrevio.model;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.evrevio.model.VideoPointProtos.VideoPoint;
import com.evrevio.model.VideoPointProtos.VideoPointOrBuilder;
import com.evrevio.model.VideoTypeProtos.VideoType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class VideoDataProtos {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010video_data.proto\u0012\u0014Tacx.Model.Trainings\u001a\u0011video_point.proto\u001a\u0010video_type.proto\"¿\u0001\n\tVideoData\u0012.\n\u0004item\u0018\u0001 \u0003(\u000b2 .Tacx.Model.Trainings.VideoPoint\u0012\u0012\n\nvideo_name\u0018\u0002 \u0001(\t\u0012\u0012\n\nproduct_id\u0018\u0003 \u0001(\t\u00123\n\nvideo_type\u0018\u0004 \u0001(\u000e2\u001f.Tacx.Model.Trainings.VideoType\u0012\u0011\n\thas_audio\u0018\u0005 \u0001(\b\u0012\u0012\n\nframe_rate\u0018\u0006 \u0001(\u0002B!\n\u000ecom.tacx.modelB\u000fVideoDataProtos"}, new Descriptors.FileDescriptor[]{VideoPointProtos.getDescriptor(), VideoTypeProtos.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_Tacx_Model_Trainings_VideoData_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Trainings_VideoData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Tacx_Model_Trainings_VideoData_descriptor, new String[]{"Item", "VideoName", "ProductId", "VideoType", "HasAudio", "FrameRate"});

    static {
        VideoPointProtos.getDescriptor();
        VideoTypeProtos.getDescriptor();
    }

    private VideoDataProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class VideoData extends GeneratedMessageV3 implements VideoDataOrBuilder {
        public static final int FRAME_RATE_FIELD_NUMBER = 6;
        public static final int HAS_AUDIO_FIELD_NUMBER = 5;
        public static final int ITEM_FIELD_NUMBER = 1;
        public static final int PRODUCT_ID_FIELD_NUMBER = 3;
        public static final int VIDEO_NAME_FIELD_NUMBER = 2;
        public static final int VIDEO_TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private static final VideoData DEFAULT_INSTANCE = new VideoData();
        @Deprecated
        public static final Parser<VideoData> PARSER = new AbstractParser<VideoData>() {
            public VideoData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new VideoData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private List<VideoPoint> item_;
        private volatile Object videoName_;
        private volatile Object productId_;
        private int videoType_;
        private int bitField0_;
        private float frameRate_;
        private boolean hasAudio_;

        private VideoData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private VideoData() {
            this.memoizedIsInitialized = -1;
            this.item_ = Collections.emptyList();
            this.videoName_ = "";
            this.productId_ = "";
            this.videoType_ = 0;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new VideoData();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private VideoData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.item_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.item_.add(input.readMessage(VideoPoint.PARSER, extensionRegistry));
                            } else if (tag == 18) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.videoName_ = bs;
                            } else if (tag == 26) {
                                ByteString bs2 = input.readBytes();
                                this.bitField0_ |= 2;
                                this.productId_ = bs2;
                            } else if (tag == 32) {
                                int rawValue = input.readEnum();
                                if (VideoType.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(4, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.videoType_ = rawValue;
                                }
                            } else if (tag == 40) {
                                this.bitField0_ |= 8;
                                this.hasAudio_ = input.readBool();
                            } else if (tag == 53) {
                                this.bitField0_ |= 16;
                                this.frameRate_ = input.readFloat();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.item_ = Collections.unmodifiableList(this.item_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.item_ = Collections.unmodifiableList(this.item_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Tacx_Model_Trainings_VideoData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Tacx_Model_Trainings_VideoData_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoData.class, Builder.class);
        }

        public List<VideoPoint> getItemList() {
            return this.item_;
        }

        public List<? extends VideoPointOrBuilder> getItemOrBuilderList() {
            return this.item_;
        }

        public int getItemCount() {
            return this.item_.size();
        }

        public VideoPoint getItem(int index) {
            return this.item_.get(index);
        }

        public VideoPointOrBuilder getItemOrBuilder(int index) {
            return this.item_.get(index);
        }

        public boolean hasVideoName() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getVideoName() {
            Object ref = this.videoName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.videoName_ = s;
            }
            return s;
        }

        public ByteString getVideoNameBytes() {
            Object ref = this.videoName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.videoName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProductId() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getProductId() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.productId_ = s;
            }
            return s;
        }

        public ByteString getProductIdBytes() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVideoType() {
            return (this.bitField0_ & 4) != 0;
        }

        public VideoType getVideoType() {
            VideoType result = VideoType.valueOf(this.videoType_);
            return result == null ? VideoType.NORMAL : result;
        }

        public boolean hasHasAudio() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean getHasAudio() {
            return this.hasAudio_;
        }

        public boolean hasFrameRate() {
            return (this.bitField0_ & 16) != 0;
        }

        public float getFrameRate() {
            return this.frameRate_;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.item_.size(); i++) {
                output.writeMessage(1, this.item_.get(i));
            }
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.videoName_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.productId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeEnum(4, this.videoType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeBool(5, this.hasAudio_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeFloat(6, this.frameRate_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.item_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.item_.get(i));
            }
            if ((this.bitField0_ & 1) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.videoName_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.productId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeEnumSize(4, this.videoType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeBoolSize(5, this.hasAudio_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeFloatSize(6, this.frameRate_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VideoData)) {
                return super.equals(obj);
            }
            VideoData other = (VideoData) obj;
            if (!getItemList().equals(other.getItemList()) || hasVideoName() != other.hasVideoName()) {
                return false;
            }
            if ((hasVideoName() && !getVideoName().equals(other.getVideoName())) || hasProductId() != other.hasProductId()) {
                return false;
            }
            if ((hasProductId() && !getProductId().equals(other.getProductId())) || hasVideoType() != other.hasVideoType()) {
                return false;
            }
            if ((hasVideoType() && this.videoType_ != other.videoType_) || hasHasAudio() != other.hasHasAudio()) {
                return false;
            }
            if ((hasHasAudio() && getHasAudio() != other.getHasAudio()) || hasFrameRate() != other.hasFrameRate()) {
                return false;
            }
            if (!hasFrameRate() || Float.floatToIntBits(getFrameRate()) == Float.floatToIntBits(other.getFrameRate())) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (getItemCount() > 0) {
                hash2 = (((hash2 * 37) + 1) * 53) + getItemList().hashCode();
            }
            if (hasVideoName()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getVideoName().hashCode();
            }
            if (hasProductId()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getProductId().hashCode();
            }
            if (hasVideoType()) {
                hash2 = (((hash2 * 37) + 4) * 53) + this.videoType_;
            }
            if (hasHasAudio()) {
                hash2 = (((hash2 * 37) + 5) * 53) + Internal.hashBoolean(getHasAudio());
            }
            if (hasFrameRate()) {
                hash = (((hash2 * 37) + 6) * 53) + Float.floatToIntBits(getFrameRate());
            } else {
                hash = hash2;
            }
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static VideoData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VideoData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VideoData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VideoData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VideoData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VideoData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static VideoData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static VideoData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VideoData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VideoData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static VideoData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoData> parser() {
            return PARSER;
        }

        public Parser<VideoData> getParserForType() {
            return PARSER;
        }

        public VideoData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoDataOrBuilder {
            private int bitField0_;
            private float frameRate_;
            private boolean hasAudio_;
            private RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> itemBuilder_;
            private List<VideoPoint> item_;
            private Object productId_;
            private int videoType_;
            private Object videoName_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VideoDataProtos.internal_static_Tacx_Model_Trainings_VideoData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return VideoDataProtos.internal_static_Tacx_Model_Trainings_VideoData_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoData.class, Builder.class);
            }

            private Builder() {
                this.item_ = Collections.emptyList();
                this.videoName_ = "";
                this.productId_ = "";
                this.videoType_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.item_ = Collections.emptyList();
                this.videoName_ = "";
                this.productId_ = "";
                this.videoType_ = 0;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (VideoData.alwaysUseFieldBuilders) {
                    getItemFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.item_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.videoName_ = "";
                this.bitField0_ &= -3;
                this.productId_ = "";
                this.bitField0_ &= -5;
                this.videoType_ = 0;
                this.bitField0_ &= -9;
                this.hasAudio_ = false;
                this.bitField0_ &= -17;
                this.frameRate_ = 0.0f;
                this.bitField0_ &= -33;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return VideoDataProtos.internal_static_Tacx_Model_Trainings_VideoData_descriptor;
            }

            public VideoData getDefaultInstanceForType() {
                return VideoData.getDefaultInstance();
            }

            public VideoData build() {
                VideoData result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public VideoData buildPartial() {
                int to_bitField0_ = 0;
                VideoData result = new VideoData(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.item_ = Collections.unmodifiableList(this.item_);
                        this.bitField0_ &= -2;
                    }
                    result.item_ = this.item_;
                } else {
                    result.item_ = repeatedFieldBuilderV3.build();
                }
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.videoName_ = this.videoName_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 2;
                }
                result.productId_ = this.productId_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 4;
                }
                result.videoType_ = this.videoType_;
                if ((from_bitField0_ & 16) != 0) {
                    result.hasAudio_ = this.hasAudio_;
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.frameRate_ = this.frameRate_;
                    to_bitField0_ |= 16;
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
                if (other instanceof VideoData) {
                    return mergeFrom((VideoData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(VideoData other) {
                if (other == VideoData.getDefaultInstance()) {
                    return this;
                }
                if (this.itemBuilder_ == null) {
                    if (!other.item_.isEmpty()) {
                        if (this.item_.isEmpty()) {
                            this.item_ = other.item_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureItemIsMutable();
                            this.item_.addAll(other.item_);
                        }
                        onChanged();
                    }
                } else if (!other.item_.isEmpty()) {
                    if (this.itemBuilder_.isEmpty()) {
                        this.itemBuilder_.dispose();
                        this.itemBuilder_ = null;
                        this.item_ = other.item_;
                        this.bitField0_ &= -2;
                        this.itemBuilder_ = VideoData.alwaysUseFieldBuilders ? getItemFieldBuilder() : null;
                    } else {
                        this.itemBuilder_.addAllMessages(other.item_);
                    }
                }
                if (other.hasVideoName()) {
                    this.bitField0_ |= 2;
                    this.videoName_ = other.videoName_;
                    onChanged();
                }
                if (other.hasProductId()) {
                    this.bitField0_ |= 4;
                    this.productId_ = other.productId_;
                    onChanged();
                }
                if (other.hasVideoType()) {
                    setVideoType(other.getVideoType());
                }
                if (other.hasHasAudio()) {
                    setHasAudio(other.getHasAudio());
                }
                if (other.hasFrameRate()) {
                    setFrameRate(other.getFrameRate());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VideoData parsedMessage = null;
                VideoData result;
                try {
                    try {
                        result = VideoData.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (VideoData) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            private void ensureItemIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.item_ = new ArrayList<>(this.item_);
                    this.bitField0_ |= 1;
                }
            }

            public List<VideoPoint> getItemList() {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.item_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getItemCount() {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.item_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public VideoPoint getItem(int index) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.item_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setItem(int index, VideoPoint value) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureItemIsMutable();
                    this.item_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setItem(int index, VideoPoint.Builder builderForValue) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemIsMutable();
                    this.item_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addItem(VideoPoint value) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureItemIsMutable();
                    this.item_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addItem(int index, VideoPoint value) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureItemIsMutable();
                    this.item_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addItem(VideoPoint.Builder builderForValue) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemIsMutable();
                    this.item_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addItem(int index, VideoPoint.Builder builderForValue) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemIsMutable();
                    this.item_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllItem(Iterable<? extends VideoPoint> values) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.item_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearItem() {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.item_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeItem(int index) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureItemIsMutable();
                    this.item_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public VideoPoint.Builder getItemBuilder(int index) {
                return getItemFieldBuilder().getBuilder(index);
            }

            public VideoPointOrBuilder getItemOrBuilder(int index) {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.item_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends VideoPointOrBuilder> getItemOrBuilderList() {
                RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> repeatedFieldBuilderV3 = this.itemBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.item_);
            }

            public VideoPoint.Builder addItemBuilder() {
                return getItemFieldBuilder().addBuilder(VideoPoint.getDefaultInstance());
            }

            public VideoPoint.Builder addItemBuilder(int index) {
                return getItemFieldBuilder().addBuilder(index, VideoPoint.getDefaultInstance());
            }

            public List<VideoPoint.Builder> getItemBuilderList() {
                return getItemFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<VideoPoint, VideoPoint.Builder, VideoPointOrBuilder> getItemFieldBuilder() {
                if (this.itemBuilder_ == null) {
                    this.itemBuilder_ = new RepeatedFieldBuilderV3<>(this.item_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.item_ = null;
                }
                return this.itemBuilder_;
            }

            public boolean hasVideoName() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getVideoName() {
                Object ref = this.videoName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.videoName_ = s;
                }
                return s;
            }

            public ByteString getVideoNameBytes() {
                Object ref = this.videoName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.videoName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVideoName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.videoName_ = value;
                onChanged();
                return this;
            }

            public Builder clearVideoName() {
                this.bitField0_ &= -3;
                this.videoName_ = VideoData.getDefaultInstance().getVideoName();
                onChanged();
                return this;
            }

            public Builder setVideoNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.videoName_ = value;
                onChanged();
                return this;
            }

            public boolean hasProductId() {
                return (this.bitField0_ & 4) != 0;
            }

            public String getProductId() {
                Object ref = this.productId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.productId_ = s;
                }
                return s;
            }

            public ByteString getProductIdBytes() {
                Object ref = this.productId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.productId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.productId_ = value;
                onChanged();
                return this;
            }

            public Builder clearProductId() {
                this.bitField0_ &= -5;
                this.productId_ = VideoData.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.productId_ = value;
                onChanged();
                return this;
            }

            public boolean hasVideoType() {
                return (this.bitField0_ & 8) != 0;
            }

            public VideoType getVideoType() {
                VideoType result = VideoType.valueOf(this.videoType_);
                return result == null ? VideoType.NORMAL : result;
            }

            public Builder setVideoType(VideoType value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.videoType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearVideoType() {
                this.bitField0_ &= -9;
                this.videoType_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHasAudio() {
                return (this.bitField0_ & 16) != 0;
            }

            public boolean getHasAudio() {
                return this.hasAudio_;
            }

            public Builder setHasAudio(boolean value) {
                this.bitField0_ |= 16;
                this.hasAudio_ = value;
                onChanged();
                return this;
            }

            public Builder clearHasAudio() {
                this.bitField0_ &= -17;
                this.hasAudio_ = false;
                onChanged();
                return this;
            }

            public boolean hasFrameRate() {
                return (this.bitField0_ & 32) != 0;
            }

            public float getFrameRate() {
                return this.frameRate_;
            }

            public Builder setFrameRate(float value) {
                this.bitField0_ |= 32;
                this.frameRate_ = value;
                onChanged();
                return this;
            }

            public Builder clearFrameRate() {
                this.bitField0_ &= -33;
                this.frameRate_ = 0.0f;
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
    }

    public interface VideoDataOrBuilder extends MessageOrBuilder {
        float getFrameRate();

        boolean getHasAudio();

        VideoPoint getItem(int i);

        int getItemCount();

        List<VideoPoint> getItemList();

        VideoPointOrBuilder getItemOrBuilder(int i);

        List<? extends VideoPointOrBuilder> getItemOrBuilderList();

        String getProductId();

        ByteString getProductIdBytes();

        String getVideoName();

        ByteString getVideoNameBytes();

        VideoType getVideoType();

        boolean hasFrameRate();

        boolean hasHasAudio();

        boolean hasProductId();

        boolean hasVideoName();

        boolean hasVideoType();
    }
}
