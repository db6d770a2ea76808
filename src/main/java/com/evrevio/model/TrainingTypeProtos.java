/*
 * Defines a protocol buffer enum with the wire numbers 0, 1 and 2, and converts between those
 * numbers, the Java constants and the runtime descriptors. When the class is initialized, a static
 * block builds the file descriptor from an embedded serialized description. getDescriptor then
 * exposes it, and the enum's descriptor methods index into it. forNumber is the single
 * number-to-constant lookup, and valueOf(int) and the internal value map both use it.
 * valueOf(EnumValueDescriptor) uses declaration order instead.
 */
package com.evrevio.model;

public final class TrainingTypeProtos {
	private TrainingTypeProtos() {
	}
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
		// Casts to the lite registry so the call reaches the other overload, whose body is empty;
		// no extensions are registered.
		registerAllExtensions(
				(com.google.protobuf.ExtensionRegistryLite) registry);
	}
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}
	/**
	 * Protobuf enum {@code Tacx.Model.Trainings.TrainingType}
	 */
	public enum TrainingType
			implements com.google.protobuf.ProtocolMessageEnum {
		/**
		 * <code>CATALYST = 0;</code>
		 */
		CATALYST(0),
		/**
		 * <code>GPS = 1;</code>
		 */
		GPS(1),
		/**
		 * <code>VIDEO = 2;</code>
		 */
		VIDEO(2),;

		/**
		 * <code>CATALYST = 0;</code>
		 */
		public static final int CATALYST_VALUE = 0;
		/**
		 * <code>GPS = 1;</code>
		 */
		public static final int GPS_VALUE = 1;
		/**
		 * <code>VIDEO = 2;</code>
		 */
		public static final int VIDEO_VALUE = 2;
		/**
		 * Here the number happens to equal the ordinal (GPS is 1 in both), but callers should use
		 * this method for the wire value, since only it is tied to the declared numbers.
		 */
		public final int getNumber() {
			return value;
		}

		/**
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static TrainingType valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Returns null for unlisted numbers such as 3 or -1, so a value unknown to this enum
		 * reaches callers as null.
		 */
		public static TrainingType forNumber(int value) {
			switch (value) {
				case 0:
					return CATALYST;
				case 1:
					return GPS;
				case 2:
					return VIDEO;
				default:
					return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<TrainingType>
		internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Adapter the protobuf runtime calls to resolve numbers while parsing; it simply delegates
		 * to forNumber.
		 */
		private static final com.google.protobuf.Internal.EnumLiteMap<
				TrainingType> internalValueMap =
				new com.google.protobuf.Internal.EnumLiteMap<TrainingType>() {
					public TrainingType findValueByNumber(int number) {
						return TrainingType.forNumber(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			// Picks the descriptor by ordinal, which is correct only while the constants stay in
			// declaration order.
			return getDescriptor().getValues().get(ordinal());
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// Takes the first enum type of the file descriptor built below; index 0 must be this
			// enum.
			return TrainingTypeProtos.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * A single copy of values(), so valueOf(EnumValueDescriptor) does not allocate a new array
		 * on each call.
		 */
		private static final TrainingType[] VALUES = values();

		public static TrainingType valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			// Identity comparison: a descriptor belonging to another enum type throws here instead
			// of mapping to a wrong constant by index.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// For example, the descriptor of VIDEO has index 2 and returns VALUES[2], which is
			// VIDEO.
			return VALUES[desc.getIndex()];
		}

		private final int value;

		private TrainingType(int value) {
			this.value = value;
		}

		// @@protoc_insertion_point(enum_scope:Tacx.Model.Trainings.TrainingType)
	}

	public static com.google.protobuf.Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	/**
	 * Written once by the static initializer below and only read afterwards.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
				"\n\023training_type.proto\022\024Tacx.Model.Trainings*0\n"
				+ "\014TrainingType\022\014\n\010CATALYST\020\000\022\007\n\003GPS\020\001\022\t\n"
				+ "\005VIDEO\020\002B$\n\016com.tacx.modelB\022TrainingTypeP"
				+ "rotos"
		};
		// No dependency descriptors are passed, since the array is empty.
		descriptor = com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {
						});
	}

	// @@protoc_insertion_point(outer_class_scope)
}
