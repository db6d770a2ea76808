package com.evrevio.model;

import java.util.Objects;

public final class ScoreHeartrateSettingsProtos {

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        final String[] reflectionData =
                {"\n\036score_heartrate_settings.proto\u0012\021Tacx.Model.Scores\"È\001\n\026ScoreHeartrateSettings\u0012\u000F\n\u0007minimum\u0018\u0001 \u0001(\u0002\u0012\u000F\n\u0007maximum\u0018\u0002 \u0001(\u0002\u0012\u0011\n\tthreshold\u0018\u0003 \u0001(\u0002\u0012\u0013\n\u000Blower_limit\u0018\u0004 \u0001(\u0002\u0012\u0014\n\fhigher_limit\u0018\u0005 \u0001(\u0002\u0012\u000E\n\u0006zone_1\u0018\u0006 \u0001(\u0002\u0012\u000E\n\u0006zone_2\u0018\u0007 \u0001(\u0002\u0012\u000E\n\u0006zone_3\u0018\b \u0001(\u0002\u0012\u000E\n\u0006zone_4\u0018\t \u0001(\u0002\u0012\u000E\n\u0006zone_5\u0018\n \u0001(\u0002B.\n\u000Ecom.tacx.modelB\u001CScoreHeartrateSettingsProtos"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(reflectionData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {});
        internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_descriptor = getDescriptor()
                .getMessageTypes()
                .get(0);
        internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_descriptor,
                        new String[] {"Minimum", "Maximum", "Threshold", "LowerLimit",
                                "HigherLimit", "Zone1", "Zone2", "Zone3", "Zone4", "Zone5",});
    }

    private ScoreHeartrateSettingsProtos() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface ScoreHeartrateSettingsOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasMinimum();

        float getMinimum();

        boolean hasMaximum();

        float getMaximum();

        boolean hasThreshold();

        float getThreshold();

        boolean hasLowerLimit();

        float getLowerLimit();

        boolean hasHigherLimit();

        float getHigherLimit();

        boolean hasZone1();

        float getZone1();

        boolean hasZone2();

        float getZone2();

        boolean hasZone3();

        float getZone3();

        boolean hasZone4();

        float getZone4();

        boolean hasZone5();

        float getZone5();
    }

    public static final class ScoreHeartrateSettings extends com.google.protobuf.GeneratedMessageV3 implements ScoreHeartrateSettingsOrBuilder {

        public static final int MINIMUM_FIELD_NUMBER = 1;
        public static final int MAXIMUM_FIELD_NUMBER = 2;
        public static final int THRESHOLD_FIELD_NUMBER = 3;
        public static final int LOWER_LIMIT_FIELD_NUMBER = 4;
        public static final int HIGHER_LIMIT_FIELD_NUMBER = 5;
        public static final int ZONE_1_FIELD_NUMBER = 6;
        public static final int ZONE_2_FIELD_NUMBER = 7;
        public static final int ZONE_3_FIELD_NUMBER = 8;
        public static final int ZONE_4_FIELD_NUMBER = 9;
        public static final int ZONE_5_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0L;
        @Deprecated
        public static final com.google.protobuf.Parser<ScoreHeartrateSettings> PARSER = new com.google.protobuf.AbstractParser<ScoreHeartrateSettings>() {
            @Override
            public ScoreHeartrateSettings parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ScoreHeartrateSettings(input, extensionRegistry);
            }
        };
        private static final ScoreHeartrateSettings DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ScoreHeartrateSettings();
        }

        private int bitField0_;
        private float minimum_;
        private float maximum_;
        private float threshold_;
        private float lowerLimit_;
        private float higherLimit_;
        private float zone1_;
        private float zone2_;
        private float zone3_;
        private float zone4_;
        private float zone5_;
        private byte memoizedIsInitialized = -1;

        private ScoreHeartrateSettings(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ScoreHeartrateSettings() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ScoreHeartrateSettings();
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ScoreHeartrateSettings(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry
        ) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);

            final com.google.protobuf.UnknownFieldSet.Builder unknownFields1 = com.google.protobuf.UnknownFieldSet.newBuilder();

            boolean done = false;

            try {
                while (!done) {
                    final int tag = input.readTag();

                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 13:
                            this.bitField0_ |= 0x0001;
                            this.minimum_ = input.readFloat();
                            continue;
                        case 21:
                            this.bitField0_ |= 0x0002;
                            this.maximum_ = input.readFloat();
                            continue;
                        case 29:
                            this.bitField0_ |= 0x0004;
                            this.threshold_ = input.readFloat();
                            continue;
                        case 37:
                            this.bitField0_ |= 0x0008;
                            this.lowerLimit_ = input.readFloat();
                            continue;
                        case 45:
                            this.bitField0_ |= 0x0010;
                            this.higherLimit_ = input.readFloat();
                            continue;
                        case 53:
                            this.bitField0_ |= 0x0020;
                            this.zone1_ = input.readFloat();
                            continue;
                        case 61:
                            this.bitField0_ |= 0x0040;
                            this.zone2_ = input.readFloat();
                            continue;
                        case 69:
                            this.bitField0_ |= 0x0080;
                            this.zone3_ = input.readFloat();
                            continue;
                        case 77:
                            this.bitField0_ |= 0x0100;
                            this.zone4_ = input.readFloat();
                            continue;
                        case 85:
                            this.bitField0_ |= 0x0200;
                            this.zone5_ = input.readFloat();
                            continue;
                        default:
                            if (parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException((e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields1.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ScoreHeartrateSettings.class, Builder.class);
        }

        public static ScoreHeartrateSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<ScoreHeartrateSettings> parser() {
            return PARSER;
        }

        public static ScoreHeartrateSettings parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScoreHeartrateSettings parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScoreHeartrateSettings parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScoreHeartrateSettings parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScoreHeartrateSettings parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScoreHeartrateSettings parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScoreHeartrateSettings parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ScoreHeartrateSettings parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ScoreHeartrateSettings parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ScoreHeartrateSettings parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ScoreHeartrateSettings parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ScoreHeartrateSettings parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ScoreHeartrateSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public boolean hasMinimum() {
            return (this.bitField0_ & 0x00000001) != 0;
        }

        public float getMinimum() {
            return this.minimum_;
        }

        public boolean hasMaximum() {
            return (this.bitField0_ & 0x00000002) != 0;
        }

        public float getMaximum() {
            return this.maximum_;
        }

        public boolean hasThreshold() {
            return (this.bitField0_ & 0x00000004) != 0;
        }

        public float getThreshold() {
            return this.threshold_;
        }

        public boolean hasLowerLimit() {
            return (this.bitField0_ & 0x00000008) != 0;
        }

        public float getLowerLimit() {
            return this.lowerLimit_;
        }

        public boolean hasHigherLimit() {
            return (this.bitField0_ & 0x00000010) != 0;
        }

        public float getHigherLimit() {
            return this.higherLimit_;
        }

        public boolean hasZone1() {
            return (this.bitField0_ & 0x00000020) != 0;
        }

        public float getZone1() {
            return this.zone1_;
        }

        public boolean hasZone2() {
            return (this.bitField0_ & 0x00000040) != 0;
        }

        public float getZone2() {
            return this.zone2_;
        }

        public boolean hasZone3() {
            return (this.bitField0_ & 0x00000080) != 0;
        }

        public float getZone3() {
            return this.zone3_;
        }

        public boolean hasZone4() {
            return (this.bitField0_ & 0x00000100) != 0;
        }

        public float getZone4() {
            return this.zone4_;
        }

        public boolean hasZone5() {
            return (this.bitField0_ & 0x00000200) != 0;
        }

        public float getZone5() {
            return this.zone5_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;

            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;

            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if ((this.bitField0_ & 0x00000001) != 0) {
                output.writeFloat(1, this.minimum_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                output.writeFloat(2, this.maximum_);
            }
            if ((this.bitField0_ & 0x00000004) != 0) {
                output.writeFloat(3, this.threshold_);
            }
            if ((this.bitField0_ & 0x00000008) != 0) {
                output.writeFloat(4, this.lowerLimit_);
            }
            if ((this.bitField0_ & 0x00000010) != 0) {
                output.writeFloat(5, this.higherLimit_);
            }
            if ((this.bitField0_ & 0x00000020) != 0) {
                output.writeFloat(6, this.zone1_);
            }
            if ((this.bitField0_ & 0x00000040) != 0) {
                output.writeFloat(7, this.zone2_);
            }
            if ((this.bitField0_ & 0x00000080) != 0) {
                output.writeFloat(8, this.zone3_);
            }
            if ((this.bitField0_ & 0x00000100) != 0) {
                output.writeFloat(9, this.zone4_);
            }
            if ((this.bitField0_ & 0x00000200) != 0) {
                output.writeFloat(10, this.zone5_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;

            if (size != -1) {
                return size;
            }

            size = 0;

            if ((this.bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(1, this.minimum_);
            }
            if ((this.bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(2, this.maximum_);
            }
            if ((this.bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(3, this.threshold_);
            }
            if ((this.bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(4, this.lowerLimit_);
            }
            if ((this.bitField0_ & 0x00000010) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(5, this.higherLimit_);
            }
            if ((this.bitField0_ & 0x00000020) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(6, this.zone1_);
            }
            if ((this.bitField0_ & 0x00000040) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(7, this.zone2_);
            }
            if ((this.bitField0_ & 0x00000080) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(8, this.zone3_);
            }
            if ((this.bitField0_ & 0x00000100) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(9, this.zone4_);
            }
            if ((this.bitField0_ & 0x00000200) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(10, this.zone5_);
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
            if (!(obj instanceof ScoreHeartrateSettings)) {
                return super.equals(obj);
            }
            final ScoreHeartrateSettings other = (ScoreHeartrateSettings) obj;

            if (hasMinimum() != other.hasMinimum()) {
                return false;
            }
            if (hasMinimum()) {
                if (Float.floatToIntBits(getMinimum()) != Float.floatToIntBits(other.getMinimum())) {
                    return false;
                }
            }
            if (hasMaximum() != other.hasMaximum()) {
                return false;
            }
            if (hasMaximum()) {
                if (Float.floatToIntBits(getMaximum()) != Float.floatToIntBits(other.getMaximum())) {
                    return false;
                }
            }
            if (hasThreshold() != other.hasThreshold()) {
                return false;
            }
            if (hasThreshold()) {
                if (Float.floatToIntBits(getThreshold()) != Float.floatToIntBits(other.getThreshold())) {
                    return false;
                }
            }
            if (hasLowerLimit() != other.hasLowerLimit()) {
                return false;
            }
            if (hasLowerLimit()) {
                if (Float.floatToIntBits(getLowerLimit()) != Float.floatToIntBits(other.getLowerLimit())) {
                    return false;
                }
            }
            if (hasHigherLimit() != other.hasHigherLimit()) {
                return false;
            }
            if (hasHigherLimit()) {
                if (Float.floatToIntBits(getHigherLimit()) != Float.floatToIntBits(other.getHigherLimit())) {
                    return false;
                }
            }
            if (hasZone1() != other.hasZone1()) {
                return false;
            }
            if (hasZone1()) {
                if (Float.floatToIntBits(getZone1()) != Float.floatToIntBits(other.getZone1())) {
                    return false;
                }
            }
            if (hasZone2() != other.hasZone2()) {
                return false;
            }
            if (hasZone2()) {
                if (Float.floatToIntBits(getZone2()) != Float.floatToIntBits(other.getZone2())) {
                    return false;
                }
            }
            if (hasZone3() != other.hasZone3()) {
                return false;
            }
            if (hasZone3()) {
                if (Float.floatToIntBits(getZone3()) != Float.floatToIntBits(other.getZone3())) {
                    return false;
                }
            }
            if (hasZone4() != other.hasZone4()) {
                return false;
            }
            if (hasZone4()) {
                if (Float.floatToIntBits(getZone4()) != Float.floatToIntBits(other.getZone4())) {
                    return false;
                }
            }
            if (hasZone5() != other.hasZone5()) {
                return false;
            }
            if (hasZone5()) {
                if (Float.floatToIntBits(getZone5()) != Float.floatToIntBits(other.getZone5())) {
                    return false;
                }
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;

            hash = hash + getDescriptor().hashCode();

            if (hasMinimum()) {
                hash = hash * 37 + 1;

                hash = hash * 53 + Float.floatToIntBits(getMinimum());
            }
            if (hasMaximum()) {
                hash = hash * 37 + 2;

                hash = hash * 53 + Float.floatToIntBits(getMaximum());
            }
            if (hasThreshold()) {
                hash = hash * 37 + 3;

                hash = hash * 53 + Float.floatToIntBits(getThreshold());
            }
            if (hasLowerLimit()) {
                hash = hash * 37 + 4;

                hash = hash * 53 + Float.floatToIntBits(getLowerLimit());
            }
            if (hasHigherLimit()) {
                hash = hash * 37 + 5;

                hash = hash * 53 + Float.floatToIntBits(getHigherLimit());
            }
            if (hasZone1()) {
                hash = hash * 37 + 6;

                hash = hash * 53 + Float.floatToIntBits(getZone1());
            }
            if (hasZone2()) {
                hash = hash * 37 + 7;

                hash = hash * 53 + Float.floatToIntBits(getZone2());
            }
            if (hasZone3()) {
                hash = hash * 37 + 8;

                hash = hash * 53 + Float.floatToIntBits(getZone3());
            }
            if (hasZone4()) {
                hash = hash * 37 + 9;

                hash = hash * 53 + Float.floatToIntBits(getZone4());
            }
            if (hasZone5()) {
                hash = hash * 37 + 10;

                hash = hash * 53 + Float.floatToIntBits(getZone5());
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;

            return hash;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @Override
        public ScoreHeartrateSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Parser<ScoreHeartrateSettings> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ScoreHeartrateSettingsOrBuilder {

            private int bitField0_;
            private float minimum_;
            private float maximum_;
            private float threshold_;
            private float lowerLimit_;
            private float higherLimit_;
            private float zone1_;
            private float zone2_;
            private float zone3_;
            private float zone4_;
            private float zone5_;

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_descriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ScoreHeartrateSettings.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(final BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();

                this.minimum_ = 0F;
                this.bitField0_ &= ~0x00000001;
                this.maximum_ = 0F;
                this.bitField0_ &= ~0x00000002;
                this.threshold_ = 0F;
                this.bitField0_ &= ~0x00000004;
                this.lowerLimit_ = 0F;
                this.bitField0_ &= ~0x00000008;
                this.higherLimit_ = 0F;
                this.bitField0_ &= ~0x00000010;
                this.zone1_ = 0F;
                this.bitField0_ &= ~0x00000020;
                this.zone2_ = 0F;
                this.bitField0_ &= ~0x00000040;
                this.zone3_ = 0F;
                this.bitField0_ &= ~0x00000080;
                this.zone4_ = 0F;
                this.bitField0_ &= ~0x00000100;
                this.zone5_ = 0F;
                this.bitField0_ &= ~0x00000200;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Tacx_Model_Scores_ScoreHeartrateSettings_descriptor;
            }

            @Override
            public ScoreHeartrateSettings getDefaultInstanceForType() {
                return ScoreHeartrateSettings.getDefaultInstance();
            }

            @Override
            public ScoreHeartrateSettings build() {
                final ScoreHeartrateSettings result = buildPartial();

                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ScoreHeartrateSettings buildPartial() {
                final ScoreHeartrateSettings result = new ScoreHeartrateSettings(this);
                final int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;

                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.minimum_ = this.minimum_;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.maximum_ = this.maximum_;
                    to_bitField0_ |= 0x00000002;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.threshold_ = this.threshold_;
                    to_bitField0_ |= 0x00000004;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.lowerLimit_ = this.lowerLimit_;
                    to_bitField0_ |= 0x00000008;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.higherLimit_ = this.higherLimit_;
                    to_bitField0_ |= 0x00000010;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.zone1_ = this.zone1_;
                    to_bitField0_ |= 0x00000020;
                }
                if ((from_bitField0_ & 0x00000040) != 0) {
                    result.zone2_ = this.zone2_;
                    to_bitField0_ |= 0x00000040;
                }
                if ((from_bitField0_ & 0x00000080) != 0) {
                    result.zone3_ = this.zone3_;
                    to_bitField0_ |= 0x00000080;
                }
                if ((from_bitField0_ & 0x00000100) != 0) {
                    result.zone4_ = this.zone4_;
                    to_bitField0_ |= 0x00000100;
                }
                if ((from_bitField0_ & 0x00000200) != 0) {
                    result.zone5_ = this.zone5_;
                    to_bitField0_ |= 0x00000200;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();

                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value
            ) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    final int index,
                    Object value
            ) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    final com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value
            ) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final com.google.protobuf.Message other) {
                if (other instanceof ScoreHeartrateSettings) {
                    return mergeFrom((ScoreHeartrateSettings) other);
                } else {
                    super.mergeFrom(other);

                    return this;
                }
            }

            public Builder mergeFrom(final ScoreHeartrateSettings other) {
                if (other == ScoreHeartrateSettings.getDefaultInstance()) {
                    return this;
                }

                if (other.hasMinimum()) {
                    setMinimum(other.getMinimum());
                }
                if (other.hasMaximum()) {
                    setMaximum(other.getMaximum());
                }
                if (other.hasThreshold()) {
                    setThreshold(other.getThreshold());
                }
                if (other.hasLowerLimit()) {
                    setLowerLimit(other.getLowerLimit());
                }
                if (other.hasHigherLimit()) {
                    setHigherLimit(other.getHigherLimit());
                }
                if (other.hasZone1()) {
                    setZone1(other.getZone1());
                }
                if (other.hasZone2()) {
                    setZone2(other.getZone2());
                }
                if (other.hasZone3()) {
                    setZone3(other.getZone3());
                }
                if (other.hasZone4()) {
                    setZone4(other.getZone4());
                }
                if (other.hasZone5()) {
                    setZone5(other.getZone5());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();

                return this;
            }

            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry
            ) throws java.io.IOException {
                ScoreHeartrateSettings parsedMessage = null;

                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ScoreHeartrateSettings) e.getUnfinishedMessage();

                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasMinimum() {
                return (this.bitField0_ & 0x00000001) != 0;
            }

            public float getMinimum() {
                return this.minimum_;
            }

            public Builder setMinimum(final float value) {
                this.bitField0_ |= 0x00000001;
                this.minimum_ = value;
                onChanged();

                return this;
            }

            public Builder clearMinimum() {
                this.bitField0_ &= ~0x00000001;
                this.minimum_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasMaximum() {
                return (this.bitField0_ & 0x00000002) != 0;
            }

            public float getMaximum() {
                return this.maximum_;
            }

            public Builder setMaximum(final float value) {
                this.bitField0_ |= 0x00000002;
                this.maximum_ = value;
                onChanged();

                return this;
            }

            public Builder clearMaximum() {
                this.bitField0_ &= ~0x00000002;
                this.maximum_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasThreshold() {
                return (this.bitField0_ & 0x00000004) != 0;
            }

            public float getThreshold() {
                return this.threshold_;
            }

            public Builder setThreshold(final float value) {
                this.bitField0_ |= 0x00000004;
                this.threshold_ = value;
                onChanged();

                return this;
            }

            public Builder clearThreshold() {
                this.bitField0_ &= ~0x00000004;
                this.threshold_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasLowerLimit() {
                return (this.bitField0_ & 0x00000008) != 0;
            }

            public float getLowerLimit() {
                return this.lowerLimit_;
            }

            public Builder setLowerLimit(final float value) {
                this.bitField0_ |= 0x00000008;
                this.lowerLimit_ = value;
                onChanged();

                return this;
            }

            public Builder clearLowerLimit() {
                this.bitField0_ &= ~0x00000008;
                this.lowerLimit_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasHigherLimit() {
                return (this.bitField0_ & 0x00000010) != 0;
            }

            public float getHigherLimit() {
                return this.higherLimit_;
            }

            public Builder setHigherLimit(final float value) {
                this.bitField0_ |= 0x00000010;
                this.higherLimit_ = value;
                onChanged();

                return this;
            }

            public Builder clearHigherLimit() {
                this.bitField0_ &= ~0x00000010;
                this.higherLimit_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasZone1() {
                return (this.bitField0_ & 0x00000020) != 0;
            }

            public float getZone1() {
                return this.zone1_;
            }

            public Builder setZone1(final float value) {
                this.bitField0_ |= 0x00000020;
                this.zone1_ = value;
                onChanged();

                return this;
            }

            public Builder clearZone1() {
                this.bitField0_ &= ~0x00000020;
                this.zone1_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasZone2() {
                return (this.bitField0_ & 0x00000040) != 0;
            }

            public float getZone2() {
                return this.zone2_;
            }

            public Builder setZone2(final float value) {
                this.bitField0_ |= 0x00000040;
                this.zone2_ = value;
                onChanged();

                return this;
            }

            public Builder clearZone2() {
                this.bitField0_ &= ~0x00000040;
                this.zone2_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasZone3() {
                return (this.bitField0_ & 0x00000080) != 0;
            }

            public float getZone3() {
                return this.zone3_;
            }

            public Builder setZone3(final float value) {
                this.bitField0_ |= 0x00000080;
                this.zone3_ = value;
                onChanged();

                return this;
            }

            public Builder clearZone3() {
                this.bitField0_ &= ~0x00000080;
                this.zone3_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasZone4() {
                return (this.bitField0_ & 0x00000100) != 0;
            }

            public float getZone4() {
                return this.zone4_;
            }

            public Builder setZone4(final float value) {
                this.bitField0_ |= 0x00000100;
                this.zone4_ = value;
                onChanged();

                return this;
            }

            public Builder clearZone4() {
                this.bitField0_ &= ~0x00000100;
                this.zone4_ = 0F;
                onChanged();

                return this;
            }

            public boolean hasZone5() {
                return (this.bitField0_ & 0x00000200) != 0;
            }

            public float getZone5() {
                return this.zone5_;
            }

            public Builder setZone5(final float value) {
                this.bitField0_ |= 0x00000200;
                this.zone5_ = value;
                onChanged();

                return this;
            }

            public Builder clearZone5() {
                this.bitField0_ &= ~0x00000200;
                this.zone5_ = 0F;
                onChanged();

                return this;
            }

            @Override
            public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
