/*
 * Defines a protocol buffer enum whose constants carry the wire numbers 1, 2 and 999, with lookups
 * in both directions and access to the enum's runtime descriptor. A static initializer builds the
 * file descriptor once, from an embedded serialized description, when the class is first
 * initialized. Each enum-level descriptor method reaches that descriptor through getDescriptor.
 * Number lookups all end in forNumber, which both the deprecated valueOf(int) and the internal
 * value map call. Descriptor lookups instead use declaration order, through the cached VALUES
 * array.
 */
package com.evrevio.model;

public final class TrainingTagsProtos {
	private TrainingTagsProtos() {
	}
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
		// The cast picks the lite overload, and that overload's body is empty, so both overloads
		// leave the registry unchanged.
		registerAllExtensions(
				(com.google.protobuf.ExtensionRegistryLite) registry);
	}
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}
	/**
	 * Protobuf enum {@code Tacx.Model.Trainings.TrainingTags}
	 */
	public enum TrainingTags
			implements com.google.protobuf.ProtocolMessageEnum {
		/**
		 * {@code TRAINING_TAG_RUNNING = 1;}
		 */
		TRAINING_TAG_RUNNING(1),
		/**
		 * {@code TRAINING_TAG_CYCLING = 2;}
		 */
		TRAINING_TAG_CYCLING(2),
		/**
		 * {@code TRAINING_TAG_UNKNOWN = 999;}
		 */
		TRAINING_TAG_UNKNOWN(999),;

		/**
		 * {@code TRAINING_TAG_RUNNING = 1;}
		 */
		public static final int TRAINING_TAG_RUNNING_VALUE = 1;
		/**
		 * {@code TRAINING_TAG_CYCLING = 2;}
		 */
		public static final int TRAINING_TAG_CYCLING_VALUE = 2;
		/**
		 * {@code TRAINING_TAG_UNKNOWN = 999;}
		 */
		public static final int TRAINING_TAG_UNKNOWN_VALUE = 999;
		/**
		 * Returns the wire number passed to the constructor, not the ordinal; for
		 * TRAINING_TAG_UNKNOWN this is 999, while its ordinal is 2.
		 */
		public final int getNumber() {
			return value;
		}

		/**
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static TrainingTags valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Any number outside 1, 2 and 999 yields null, for example forNumber(3) or forNumber(0),
		 * so callers must check for null rather than expect an exception.
		 */
		public static TrainingTags forNumber(int value) {
			switch (value) {
				case 1:
					return TRAINING_TAG_RUNNING;
				case 2:
					return TRAINING_TAG_CYCLING;
				case 999:
					return TRAINING_TAG_UNKNOWN;
				default:
					return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<TrainingTags>
		internalGetValueMap() {
			return internalValueMap;
		}
		/**
		 * Lets the protobuf runtime map numbers to constants during parsing; it adds no behaviour
		 * beyond forNumber.
		 */
		private static final com.google.protobuf.Internal.EnumLiteMap<
				TrainingTags> internalValueMap =
				new com.google.protobuf.Internal.EnumLiteMap<TrainingTags>() {
					public TrainingTags findValueByNumber(int number) {
						return TrainingTags.forNumber(number);
					}
				};

		public final com.google.protobuf.Descriptors.EnumValueDescriptor
		getValueDescriptor() {
			// Depends on the descriptor listing values in the same order as the Java constants, so
			// ordinal 2 picks the descriptor for 999.
			return getDescriptor().getValues().get(ordinal());
		}
		public final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptorForType() {
			return getDescriptor();
		}
		public static final com.google.protobuf.Descriptors.EnumDescriptor
		getDescriptor() {
			// Index 0 assumes this enum is the first enum type in the file descriptor built by the
			// static block below.
			return TrainingTagsProtos.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Cached once, because values() returns a fresh array on each call.
		 */
		private static final TrainingTags[] VALUES = values();

		public static TrainingTags valueOf(
				com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
			// The check compares by identity, so a value descriptor from any other enum is
			// rejected, even one with identical names and numbers.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// getIndex is the value's position in the enum declaration, which matches the Java
			// ordinal used by getValueDescriptor.
			return VALUES[desc.getIndex()];
		}

		private final int value;

		private TrainingTags(int value) {
			this.value = value;
		}

		// @@protoc_insertion_point(enum_scope:Tacx.Model.Trainings.TrainingTags)
	}

	public static com.google.protobuf.Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	/**
	 * Assigned only in the static block below, so it is set before any method of this class can
	 * run.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = {
				"\n\023training_tags.proto\022\024Tacx.Model.Trainings*]\n\014"
				+ "TrainingTags\022\030\n\024TRAINING_TAG_RUNNING\020\001\022"
				+ "\030\n\024TRAINING_TAG_CYCLING\020\002\022\031\n\024TRAINING_TA"
				+ "G_UNKNOWN\020\347\007B$\n\016com.tacx.modelB\022Trainin"
				+ "gTagsProtos"
		};
		// The empty array means this description depends on no other descriptor files.
		descriptor = com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {
						});
	}

	// @@protoc_insertion_point(outer_class_scope)
}
