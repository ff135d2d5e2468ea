/*
 * Wraps a char as a constant value: getType resolves the built-in char type from the given module,
 * and toString shows the code in hex followed by a printable form of the character.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Arrays;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class CharValue extends ConstantValue<Character> {
    public CharValue(char c) {
        super(Character.valueOf(c));
    }

    @Override
    public KotlinTypeBase getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInTypes builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType charType = builtIns.getPrimitiveType(PrimitiveType.CHAR);
        // A null lookup reports an error and then throws a NullPointerException, so the method
        // never returns null.
        if (charType == null) {
            BuiltInTypes.reportBuiltinError(62);
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(charType, "module.builtIns.charType");
        return charType;
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[2];
        char charValue = ((Character) this.value).charValue();
        objArr[0] = Integer.valueOf(charValue);
        // Character.getType values 0, 13 to 16, 18 and 19 are unassigned, line and paragraph
        // separators, control, format, private-use and surrogate characters, and all of them print
        // as "?".
        char c = ((Character) this.value).charValue();
        // Escapes common control characters and shows "?" for characters that cannot be printed.
        objArr[1] = c != '\b' ? c != '\t' ? c != '\n' ? c != '\f' ? c != '\r' ? Character.getType(c) != 0 && Character.getType(c) != 13 && Character.getType(c) != 14 && Character.getType(c) != 15 && Character.getType(c) != 16 && Character.getType(c) != 18 && Character.getType(c) != 19 ? String.valueOf(c) : "?" : "\\r" : "\\f" : "\\n" : "\\t" : "\\b";
        String format = String.format("\\u%04X ('%s')", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        return format;
    }
}
