/*
 * Supplies the built-in nullable Nothing type of whatever module is passed in, and is constructed
 * with a null value of its own.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class NullableNothingTypeProvider extends AbstractKotlinType<Void> {
    public NullableNothingTypeProvider() {
        super(null);
    }

    @Override
    public AbstractKotlinType2 getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        SimpleType nullableNothingType = moduleDescriptor.getBuiltIns().getNullableNothingType().makeNullable(true);
        // A null result is reported through KotlinBuiltIns.fail. The following throw null makes
        // sure the method still ends with an exception if fail returns.
        if (nullableNothingType == null) {
            KotlinBuiltIns.fail(49);
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(nullableNothingType, "module.builtIns.nullableNothingType");
        return nullableNothingType;
    }
}
