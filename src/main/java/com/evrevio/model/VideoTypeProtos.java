/*
 * Defines a two-value protocol buffer enum with the wire numbers 0 and 1, and maps between the
 * numbers, the Java constants and the runtime descriptors. A static block builds the file
 * descriptor once, at class initialization, from an embedded serialized description. The enum's
 * descriptor methods reach it through VideoTypeProtos.getDescriptor. forNumber decodes numbers and
 * is shared by the deprecated valueOf(int) and the internal value map, while
 * valueOf(EnumValueDescriptor) decodes by declaration position.
 */
package com.evrevio.model;

public final class VideoTypeProtos {
	private VideoTypeProtos() {
	}
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
		// Forwards to the lite overload, which registers nothing.
		registerAllExtensions(
				(com.google.protobuf.ExtensionRegistryLite) registry);
	}
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}
	/**
	 * Protobuf enum {@code Tacx.Model.Trainings.VideoType}
	 */
	public enum VideoType implements com.google.protobuf.ProtocolMessageEnum {
		/**
		 * <code>NORMAL = 0;</code>
		 */
		NORMAL(0),
		/**
		 * <code>ERGO = 1;</code>
		 */
		ERGO(1),;

		/**
		 * <code>NORMAL = 0;</code>
		 */
		public static final int NORMAL_VALUE = 0;
		/**
		 * <code>ERGO = 1;</code>
		 */
		public static final int ERGO_VALUE = 1;
		/**
		 * Returns the declared wire number (NORMAL is 0, ERGO is 1), which is the value to use
		 * when serializing.
		 */
		public final int getNumber() {
			return value;
		}

		/**
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static VideoType valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Only 0 and 1 are recognised; any other number, including negative ones, returns null.
		 */
		public static VideoType forNumber(int value) {
			switch (value) {
				case 0:
					return NORMAL;
				case 1:
					return ERGO;
				default:
					return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<VideoType>
		internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Lookup object handed to the protobuf runtime for parsing; it delegates every call to
		 * forNumber.
		 */
		private static final com.google.protobuf.Internal.EnumLiteMap<
				VideoType> internalValueMap =
				new com.google.protobuf.Internal.EnumLiteMap<VideoType>() {
					public VideoType findValueByNumber(int number) {
						return VideoType.forNumber(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			// Uses the ordinal as an index into the descriptor's values, so the constant order
			// must match the descriptor order.
			return getDescriptor().getValues().get(ordinal());
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// Index 0 is this enum's position among the enum types of the file descriptor built
			// below.
			return VideoTypeProtos.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Holds the constants in declaration order for index-based lookup.
		 */
		private static final VideoType[] VALUES = values();

		public static VideoType valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			// Rejects descriptors from any other enum type, using identity comparison.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// getIndex counts from 0 in declaration order, so index 1 returns ERGO.
			return VALUES[desc.getIndex()];
		}

		private final int value;

		private VideoType(int value) {
			this.value = value;
		}

		// @@protoc_insertion_point(enum_scope:Tacx.Model.Trainings.VideoType)
	}

	public static com.google.protobuf.Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	/**
	 * Set once in the static block that follows.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
				"\n\020video_type.proto\022\024Tacx.Model.Trainings*!\n\t"
				+ "VideoType\022\n\n\006NORMAL\020\000\022\010\n\004ERGO\020\001B!\n\016com.t"
				+ "acx.modelB\017VideoTypeProtos"
		};
		// The empty dependency array means this descriptor imports no other files.
		descriptor = com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {
						});
	}

	// @@protoc_insertion_point(outer_class_scope)
}
