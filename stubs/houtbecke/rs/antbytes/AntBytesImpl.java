/*
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry).
 */
package houtbecke.rs.antbytes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The codec behind {@link AntBytes}, driven by the position annotations of this package. Each class
 * is read once into a list of field codecs; the same lists serve decoding and encoding.
 */
public class AntBytesImpl implements AntBytes {

    /** One ANT data page. */
    private static final int PAGE_LENGTH = 8;
    /** Room for encoding before the result is cut to its length. */
    private static final int BUFFER_LENGTH = 512;

    private static final Map<Class<?>, ClassCodec> CODECS = new ConcurrentHashMap<>();

    private final List<Class<?>> mRegistered = new ArrayList<>();

    //<editor-fold desc="AntBytes">
    @Override
    public void register(Class<?> clazz) {
        codecOf(clazz);
        synchronized (mRegistered) {
            if (!mRegistered.contains(clazz)) {
                mRegistered.add(clazz);
            }
        }
    }

    @Override
    public Object fromAntBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        List<Class<?>> registered;
        synchronized (mRegistered) {
            registered = new ArrayList<>(mRegistered);
        }
        for (Class<?> clazz : registered) {
            ClassCodec codec = codecOf(clazz);
            if (codec.matches(data)) {
                Object result = decode(codec, clazz, data);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public <T> T instanceFromAntBytes(Class<T> clazz, byte[] data) {
        if (clazz == null || data == null) {
            return null;
        }
        return decode(codecOf(clazz), clazz, data);
    }

    @Override
    public byte[] toAntBytes(Object object) {
        if (object == null) {
            return null;
        }
        ClassCodec codec = codecOf(object.getClass());
        byte[] buffer = new byte[BUFFER_LENGTH + codec.arrayRoom(object)];
        int end = codec.encode(object, buffer);
        if (end < 0) {
            return null;
        }
        return Arrays.copyOf(buffer, codec.variable ? end : Math.max(end, PAGE_LENGTH));
    }

    @Override
    public byte[] toAntBytes(Object object, int length) {
        if (object == null || length < 0) {
            return null;
        }
        ClassCodec codec = codecOf(object.getClass());
        byte[] buffer = new byte[Math.max(length, BUFFER_LENGTH + codec.arrayRoom(object))];
        if (codec.encode(object, buffer) < 0) {
            return null;
        }
        return Arrays.copyOf(buffer, length);
    }
    //</editor-fold>

    //<editor-fold desc="Helpers">
    private static ClassCodec codecOf(Class<?> clazz) {
        ClassCodec codec = CODECS.get(clazz);
        if (codec == null) {
            codec = new ClassCodec(clazz);
            CODECS.put(clazz, codec);
        }
        return codec;
    }

    private static <T> T decode(ClassCodec codec, Class<T> clazz, byte[] data) {
        try {
            T instance = newInstance(clazz);
            codec.decode(instance, data);
            return instance;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> clazz) throws ReflectiveOperationException {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // Message classes that only have constructors with arguments are created empty.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
        }
    }
    //</editor-fold>

    /**
     * The annotated fields of one class.
     */
    private static final class ClassCodec {
        final List<FieldCodec> fixed = new ArrayList<>();
        final List<FieldCodec> dynamic = new ArrayList<>();
        final boolean variable;
        /** Whether a page number or a required value tells this class apart. */
        final boolean discriminated;

        ClassCodec(Class<?> clazz) {
            boolean arrays = false;
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    FieldCodec codec = FieldCodec.of(field);
                    if (codec == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    arrays |= codec.array;
                    if (codec.dynamicOrder >= 0) {
                        dynamic.add(codec);
                    } else {
                        fixed.add(codec);
                    }
                }
            }
            dynamic.sort((a, b) -> Integer.compare(a.dynamicOrder, b.dynamicOrder));
            variable = arrays || !dynamic.isEmpty();
            boolean required = false;
            for (FieldCodec codec : fixed) {
                required |= codec.required != null;
            }
            discriminated = required;
        }

        /**
         * A class without a page number or required value never matches: it can only be decoded
         * by name.
         */
        boolean matches(byte[] data) {
            if (!discriminated) {
                return false;
            }
            for (FieldCodec codec : fixed) {
                if (codec.required != null) {
                    if (codec.byteIndex + codec.size > data.length
                            || codec.read(data, codec.byteIndex) != codec.required) {
                        return false;
                    }
                }
            }
            return true;
        }

        void decode(Object instance, byte[] data) throws IllegalAccessException {
            for (FieldCodec codec : fixed) {
                codec.decode(instance, data, codec.byteIndex);
            }
            int position = dynamic.isEmpty() ? 0 : dynamic.get(0).byteIndex;
            for (FieldCodec codec : dynamic) {
                if (codec.present(data)) {
                    position = codec.decode(instance, data, position);
                }
            }
        }

        /**
         * Writes the fields into the buffer and returns the end of the last one, or -1.
         */
        int encode(Object instance, byte[] buffer) {
            try {
                int end = 0;
                for (FieldCodec codec : fixed) {
                    end = Math.max(end, codec.encode(instance, buffer, codec.byteIndex));
                }
                int position = dynamic.isEmpty() ? 0 : dynamic.get(0).byteIndex;
                for (FieldCodec codec : dynamic) {
                    if (codec.present(buffer)) {
                        position = codec.encode(instance, buffer, position);
                        end = Math.max(end, position);
                    }
                }
                return end;
            } catch (IllegalAccessException | RuntimeException e) {
                return -1;
            }
        }

        int arrayRoom(Object instance) {
            int room = 0;
            try {
                for (FieldCodec codec : fixed) {
                    room += codec.arrayBytes(instance);
                }
                for (FieldCodec codec : dynamic) {
                    room += codec.arrayBytes(instance);
                }
            } catch (IllegalAccessException e) {
                return room;
            }
            return room;
        }
    }

    /**
     * How one field sits in the bytes.
     */
    private enum Kind { PAGE, BIG_ENDIAN, LITTLE_ENDIAN, BITS, LSB_BITS, FLAG }

    private static final class FieldCodec {
        Field field;
        Kind kind;
        int byteIndex;
        /** Bytes taken by one value. */
        int size;
        boolean signed;
        int startBit;
        int bitLength;
        Integer required;
        int dynamicOrder = -1;
        int dynamicFlag;
        boolean dynamicInverse;
        boolean array;

        static FieldCodec of(Field field) {
            FieldCodec c = new FieldCodec();
            c.field = field;
            Page page = field.getAnnotation(Page.class);
            U8BIT u8 = field.getAnnotation(U8BIT.class);
            U16BIT u16 = field.getAnnotation(U16BIT.class);
            S16BIT s16 = field.getAnnotation(S16BIT.class);
            LSBU16BIT lsbU16 = field.getAnnotation(LSBU16BIT.class);
            LSBS16BIT lsbS16 = field.getAnnotation(LSBS16BIT.class);
            LSBU24BIT lsbU24 = field.getAnnotation(LSBU24BIT.class);
            LSBU32BIT lsbU32 = field.getAnnotation(LSBU32BIT.class);
            UXBIT bits = field.getAnnotation(UXBIT.class);
            LSBUXBIT lsbBits = field.getAnnotation(LSBUXBIT.class);
            Flag flag = field.getAnnotation(Flag.class);
            if (page != null) {
                c.set(Kind.PAGE, 0, 1, false);
                c.required = page.value();
            } else if (u8 != null) {
                c.set(Kind.BIG_ENDIAN, u8.value(), 1, false);
            } else if (u16 != null) {
                c.set(Kind.BIG_ENDIAN, u16.value(), 2, false);
            } else if (s16 != null) {
                c.set(Kind.BIG_ENDIAN, s16.value(), 2, true);
            } else if (lsbU16 != null) {
                c.set(Kind.LITTLE_ENDIAN, lsbU16.value(), 2, false);
            } else if (lsbS16 != null) {
                c.set(Kind.LITTLE_ENDIAN, lsbS16.value(), 2, true);
            } else if (lsbU24 != null) {
                c.set(Kind.LITTLE_ENDIAN, lsbU24.value(), 3, false);
            } else if (lsbU32 != null) {
                c.set(Kind.LITTLE_ENDIAN, lsbU32.value(), 4, false);
            } else if (bits != null) {
                c.setBits(Kind.BITS, bits.value(), bits.startBit(), bits.bitLength());
            } else if (lsbBits != null) {
                c.setBits(Kind.LSB_BITS, lsbBits.value(), lsbBits.startBit(), lsbBits.bitLength());
            } else if (flag != null) {
                c.setBits(Kind.FLAG, flag.startByte(), flag.value(), 1);
            } else {
                return null;
            }
            Required required = field.getAnnotation(Required.class);
            if (required != null) {
                c.required = required.value();
            }
            Dynamic dynamic = field.getAnnotation(Dynamic.class);
            if (dynamic != null) {
                c.dynamicOrder = dynamic.order();
                c.dynamicFlag = dynamic.value();
                c.dynamicInverse = dynamic.inverse();
            }
            c.array = field.isAnnotationPresent(ValuesArray.class) && field.getType().isArray();
            return c;
        }

        private void set(Kind kind, int byteIndex, int size, boolean signed) {
            this.kind = kind;
            this.byteIndex = byteIndex;
            this.size = size;
            this.signed = signed;
        }

        private void setBits(Kind kind, int byteIndex, int startBit, int bitLength) {
            set(kind, byteIndex, (startBit + bitLength + 7) / 8, false);
            this.startBit = startBit;
            this.bitLength = bitLength;
        }

        /** Whether a dynamic field is carried, after its flag bit in the data. */
        boolean present(byte[] data) {
            int index = dynamicFlag / 8;
            boolean set = index < data.length && (data[index] & (1 << (dynamicFlag % 8))) != 0;
            return set != dynamicInverse;
        }

        long read(byte[] data, int at) {
            switch (kind) {
                case BITS:
                    return BitBytes.input(data, at, startBit, bitLength);
                case LSB_BITS:
                case FLAG: {
                    long value = 0;
                    for (int i = 0; i < bitLength; i++) {
                        int bit = at * 8 + startBit + i;
                        value |= (long) ((data[bit >> 3] >> (bit & 7)) & 1) << i;
                    }
                    return value;
                }
                case LITTLE_ENDIAN: {
                    long value = 0;
                    for (int i = size - 1; i >= 0; i--) {
                        value = (value << 8) | (data[at + i] & 0xFF);
                    }
                    return signed ? signExtend(value) : value;
                }
                default: {
                    long value = 0;
                    for (int i = 0; i < size; i++) {
                        value = (value << 8) | (data[at + i] & 0xFF);
                    }
                    return signed ? signExtend(value) : value;
                }
            }
        }

        void write(byte[] data, int at, long value) {
            switch (kind) {
                case BITS:
                    BitBytes.output(data, at, startBit, value, bitLength);
                    break;
                case LSB_BITS:
                case FLAG:
                    for (int i = 0; i < bitLength; i++) {
                        int bit = at * 8 + startBit + i;
                        if (((value >> i) & 1) != 0) {
                            data[bit >> 3] |= (byte) (1 << (bit & 7));
                        } else {
                            data[bit >> 3] &= (byte) ~(1 << (bit & 7));
                        }
                    }
                    break;
                case LITTLE_ENDIAN:
                    for (int i = 0; i < size; i++) {
                        data[at + i] = (byte) (value >> (8 * i));
                    }
                    break;
                default:
                    for (int i = 0; i < size; i++) {
                        data[at + i] = (byte) (value >> (8 * (size - 1 - i)));
                    }
                    break;
            }
        }

        private long signExtend(long value) {
            int shift = 64 - size * 8;
            return (value << shift) >> shift;
        }

        /**
         * Reads the field from position at (when the data reaches that far) and returns the
         * position after it.
         */
        int decode(Object instance, byte[] data, int at) throws IllegalAccessException {
            if (array) {
                int count = Math.max(0, (data.length - at) / size);
                int[] values = new int[count];
                for (int i = 0; i < count; i++) {
                    values[i] = (int) read(data, at + i * size);
                }
                field.set(instance, values);
                return at + count * size;
            }
            if (at + size <= data.length) {
                store(instance, read(data, at));
            }
            return at + size;
        }

        /**
         * Writes the field at position at (as far as the buffer reaches) and returns the position
         * after it.
         */
        int encode(Object instance, byte[] buffer, int at) throws IllegalAccessException {
            if (array) {
                int[] values = (int[]) field.get(instance);
                int count = values == null ? 0 : values.length;
                for (int i = 0; i < count && at + (i + 1) * size <= buffer.length; i++) {
                    write(buffer, at + i * size, values[i]);
                }
                return at + count * size;
            }
            long value = required != null ? required : load(instance);
            if (at + size <= buffer.length) {
                write(buffer, at, value);
            }
            return at + size;
        }

        int arrayBytes(Object instance) throws IllegalAccessException {
            if (!array) {
                return 0;
            }
            int[] values = (int[]) field.get(instance);
            return values == null ? 0 : values.length * size;
        }

        private void store(Object instance, long value) throws IllegalAccessException {
            Class<?> type = field.getType();
            if (type == boolean.class) {
                field.setBoolean(instance, value != 0);
            } else if (type == long.class) {
                field.setLong(instance, value);
            } else if (type == short.class) {
                field.setShort(instance, (short) value);
            } else if (type == byte.class) {
                field.setByte(instance, (byte) value);
            } else {
                field.setInt(instance, (int) value);
            }
        }

        private long load(Object instance) throws IllegalAccessException {
            Class<?> type = field.getType();
            if (type == boolean.class) {
                return field.getBoolean(instance) ? 1 : 0;
            }
            return ((Number) field.get(instance)).longValue();
        }
    }
}
