/*
 * Contract for supplying extra names, constructors, functions and properties for a class: the get
 * methods return lists of names, while the add methods append into a collection or list the caller
 * supplies.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public interface ContributedMembersProvider {
    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        /**
         * Shared default composite, built over an empty list.
         */
        public static final CompositeMembersProvider emptyProvider = new CompositeMembersProvider(CollectionsKt__CollectionsKt.emptyList());
    }

    List<Name> getFunctions(ClassInfo contributedVariables);
    void addConstructors(ClassInfo contributedVariables, List<ConstructorInfo> contributedFunctions);
    void addFunctions(ClassInfo contributedVariables, Name name, Collection<FunctionInfo> result);
    void addProperties(ClassInfo contributedVariables, Name name, Collection<FunctionInfo> result);
    List<Name> getProperties(ClassInfo contributedVariables);
}
