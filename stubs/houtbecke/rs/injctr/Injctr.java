/*
 * Stand-in for the houtbecke.rs.injctr library (not served by any registry).
 */
package houtbecke.rs.injctr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Fills the fields marked with the annotations of this package by their names, and finds the layout
 * of a class.
 */
public final class Injctr {

    private Injctr() {
    }

    /**
     * The layout of a class marked with {@link Layout}, or 0. Without a value the name is derived
     * from the class: its kind (activity, fragment, dialog, view) and then its name in snake case,
     * e.g. SaveTrainingActivity gives activity_save_training and TacxButton gives view_tacx_button.
     */
    public static int layoutOf(Object target, Context context) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Layout layout = c.getAnnotation(Layout.class);
            if (layout == null) {
                continue;
            }
            if (layout.value() != 0) {
                return layout.value();
            }
            return context.getResources().getIdentifier(layoutName(c), "layout", context.getPackageName());
        }
        return 0;
    }

    static String layoutName(Class<?> c) {
        String name = c.getSimpleName();
        String kind = "view";
        for (String suffix : new String[]{"Activity", "Fragment", "Dialog"}) {
            if (name.endsWith(suffix) && name.length() > suffix.length()) {
                name = name.substring(0, name.length() - suffix.length());
                kind = suffix.toLowerCase(Locale.ROOT);
                break;
            }
        }
        return kind + "_" + name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    /**
     * Sets each {@link View} field of the target to the view below root whose id has the field's
     * name.
     */
    public static void injectViews(Object target, android.view.View root) {
        if (root == null) {
            return;
        }
        Context context = root.getContext();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(View.class)) {
                    continue;
                }
                int id = context.getResources().getIdentifier(field.getName(), "id", context.getPackageName());
                if (id == 0) {
                    // ids of layouts that view binding also reads are in snake case
                    String snakeCase = field.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                    id = context.getResources().getIdentifier(snakeCase, "id", context.getPackageName());
                }
                if (id != 0) {
                    set(target, field, root.findViewById(id));
                }
            }
        }
    }

    /**
     * Reads the attribute fields of a custom view from the styleable named like the view's class
     * (R.styleable.ClassName and R.styleable.ClassName_field).
     */
    public static void injectAttributes(Object target, Context context, AttributeSet attrs) {
        Class<?> styleable;
        try {
            styleable = Class.forName(context.getPackageName() + ".R$styleable");
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            int[] attrIds = staticField(styleable, c.getSimpleName(), int[].class);
            if (attrIds == null) {
                continue;
            }
            TypedArray array = context.obtainStyledAttributes(attrs, attrIds);
            try {
                for (Field field : c.getDeclaredFields()) {
                    Integer index = staticField(styleable, c.getSimpleName() + "_" + field.getName(), Integer.class);
                    if (index == null || !array.hasValue(index)) {
                        continue;
                    }
                    if (field.isAnnotationPresent(AttrColor.class)) {
                        set(target, field, array.getColor(index, 0));
                    } else if (field.isAnnotationPresent(AttrDimenSize.class)) {
                        set(target, field, array.getDimensionPixelSize(index, 0));
                    } else if (field.isAnnotationPresent(AttrResId.class)) {
                        set(target, field, array.getResourceId(index, 0));
                    } else if (field.isAnnotationPresent(AttrString.class)) {
                        set(target, field, array.getString(index));
                    }
                }
            } finally {
                array.recycle();
            }
        }
    }

    private static <T> T staticField(Class<?> owner, String name, Class<T> type) {
        try {
            Object value = owner.getField(name).get(null);
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void set(Object target, Field field, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot inject " + field, e);
        }
    }
}
