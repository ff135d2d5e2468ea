/*
 * Reads a JSON value into a List field, using fastjson parser features. The constructor fixes the
 * element type from the field's declared generic type. parseField narrows type variables against
 * the concrete owning type given at parse time and picks an element deserializer. It then either
 * loops over array items or wraps a single value as a one-item list. The element deserializer and
 * its expected token are cached on first lookup, and the list goes into the map when no target
 * object is given, otherwise through setValue.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListFieldDeserializer extends ValueDeserializer {
    /**
     * Token of the cached element deserializer, passed to lexer2.C before each array element; it
     * is set only where parseField looks up and caches a deserializer in the array branch.
     */
    public int elementToken;
    public final Type elementType;
    /**
     * Stays null until the first parse fills it; a deserializer looked up for a resolved type
     * variable serves that call only and is not stored here.
     */
    public ElementDeserializerRef elementDeserializer;

    /**
     * Takes the first type argument of the generic field type, and a wildcard with exactly one
     * upper bound becomes that bound. So List<? extends Foo> gives Foo, List<? super Foo> gives
     * Object, and a non-parameterized type gives Object.
     */
    public ListFieldDeserializer(Class cls, TypeToken2 fieldType) {
        super(cls, fieldType);
        Type type = fieldType.genericType;
        if (type instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (itemType instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) itemType).getUpperBounds();
                if (upperBounds.length == 1) {
                    itemType = upperBounds[0];
                }
            }
            this.elementType = itemType;
        } else {
            this.elementType = Object.class;
        }
    }

    @Override // com.dalronor.maps.driving.directions.routeplanner.ValueDeserializer
    public int getFastMatchToken() {
        return 14;
    }

    @Override // com.dalronor.maps.driving.directions.routeplanner.ValueDeserializer
    public void parseField(yj parseContext, Object object, Type fieldType, Map<String, Object> map) {
        List arrayList;
        Type elementType;
        zj lexer = parseContext.h;
        // Token 8, or token 4 whose text H() is empty, yields a null list without parsing
        // anything; every other token starts a new list.
        if (lexer.M() != 8 && (lexer.M() != 4 || lexer.H().length() != 0)) {
            arrayList = new ArrayList();
            // The current frame is kept here and handed back to parseContext.C once the elements
            // are read, so the A and C calls bracket all element parsing, including the
            // single-value branch.
            ParseFrame parentContext = parseContext.i;
            parseContext.A(parentContext, object, fieldInfo.name);
            Type ilType = this.elementType;
            ElementDeserializerRef deserializer = this.elementDeserializer;
            // Resolve a type variable element type against the declaring type's arguments
            if (fieldType instanceof ParameterizedType) {
                // Finds the variable by name among the raw owning class's type parameters and
                // takes the actual argument at that index. For example, a List<T> field in Box<T>
                // parsed as Box<String> resolves T at index 0 to String. A new deserializer is
                // looked up only when that differs from elementType.
                if (ilType instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) ilType;
                    ParameterizedType parameterizedType = (ParameterizedType) fieldType;
                    Class rawClass = null;
                    if (parameterizedType.getRawType() instanceof Class) {
                        rawClass = (Class) parameterizedType.getRawType();
                    }
                    int i = -1;
                    if (rawClass != null) {
                        int length = rawClass.getTypeParameters().length;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length) {
                                break;
                            } else if (rawClass.getTypeParameters()[i2].getName().equals(typeVariable.getName())) {
                                i = i2;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                    if (i != -1) {
                        ilType = parameterizedType.getActualTypeArguments()[i];
                        if (!ilType.equals(this.elementType)) {
                            deserializer = parseContext.e.g(ilType);
                        }
                    }
                } else if (ilType instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) ilType;
                    Type[] oldTypeArguments = parameterizedType.getActualTypeArguments();
                    // Handles one nested variable: for List<Wrapper<T>> in Box<T> parsed as
                    // Box<Long>, slot 0 of the argument array gets Long and is rebuilt with the
                    // owner and raw type through co and kj.a. Types with several arguments stay
                    // unchanged.
                    if (oldTypeArguments.length == 1 && (oldTypeArguments[0] instanceof TypeVariable)) {
                        TypeVariable oldTypeArgument = (TypeVariable) oldTypeArguments[0];
                        ParameterizedType parameterizedType2 = (ParameterizedType) fieldType;
                        Class rawClass2 = null;
                        if (parameterizedType2.getRawType() instanceof Class) {
                            rawClass2 = (Class) parameterizedType2.getRawType();
                        }
                        int i3 = -1;
                        if (rawClass2 != null) {
                            int length2 = rawClass2.getTypeParameters().length;
                            int i4 = 0;
                            while (true) {
                                if (i4 >= length2) {
                                    break;
                                } else if (rawClass2.getTypeParameters()[i4].getName().equals(oldTypeArgument.getName())) {
                                    i3 = i4;
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                        }
                        if (i3 != -1) {
                            oldTypeArguments[0] = parameterizedType2.getActualTypeArguments()[i3];
                            ilType = kj.a(new co(oldTypeArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType()));
                        }
                    }
                }
            } else if ((ilType instanceof TypeVariable) && (fieldType instanceof Class)) {
                // With only a raw class given, the matching type parameter's single bound stands
                // in for the variable, so T extends Number becomes Number; a parameter with
                // several bounds leaves the variable as it is.
                Class cls = (Class) fieldType;
                TypeVariable typeVariable2 = (TypeVariable) ilType;
                cls.getTypeParameters();
                int length3 = cls.getTypeParameters().length;
                int i5 = 0;
                while (true) {
                    if (i5 >= length3) {
                        break;
                    }
                    TypeVariable typeVariable3 = cls.getTypeParameters()[i5];
                    if (typeVariable3.getName().equals(typeVariable2.getName())) {
                        Type[] upperBounds = typeVariable3.getBounds();
                        if (upperBounds.length == 1) {
                            ilType = upperBounds[0];
                        }
                        break;
                    } else {
                        i5++;
                    }
                }
            }
            zj lexer2 = parseContext.h;
            // Token 14 starts the loop; with no deserializer yet, one is looked up for the
            // resolved type and cached together with its expected token.
            if (lexer2.M() == 14) {
                if (deserializer == null) {
                    ElementDeserializerRef deserializer2 = parseContext.e.g(ilType);
                    this.elementDeserializer = deserializer2;
                    elementType = ilType;
                    this.elementToken = deserializer2.expectedToken();
                    deserializer = deserializer2;
                } else {
                    elementType = ilType;
                }
                lexer2.C(this.elementToken);
                int i6 = 0;
                while (true) {
                    // With AllowArbitraryCommas enabled, runs of token 16 are skipped before each
                    // check, so repeated ones add no items.
                    if (lexer2.j(Feature.AllowArbitraryCommas)) {
                        while (lexer2.M() == 16) {
                            lexer2.A();
                        }
                    }
                    if (lexer2.M() == 15) {
                        lexer2.C(16);
                        break;
                    }
                    // The running index i6 is passed as the element's key, so the third element
                    // gets 2; parseContext.e sees the list after each addition.
                    arrayList.add(deserializer.deserialize(parseContext, elementType, Integer.valueOf(i6)));
                    parseContext.e(arrayList);
                    if (lexer2.M() == 16) {
                        lexer2.C(this.elementToken);
                    }
                    i6++;
                }
            } else {
                if (deserializer == null) {
                    deserializer = parseContext.e.g(ilType);
                    this.elementDeserializer = deserializer;
                }
                arrayList.add(deserializer.deserialize(parseContext, ilType, 0));
                parseContext.e(arrayList);
            }
            parseContext.C(parentContext);
        } else {
            arrayList = null;
        }
        if (object == null) {
            map.put(fieldInfo.name, arrayList);
        } else {
            setValue(object, arrayList);
        }
    }
}
