/*
 * Declares a source of class metadata: its ClassId, header and location string, plus two loaders
 * that take raw bytes. loadData pushes the content into a ContentSink. loadPackageData pushes it
 * to visitors obtained from a ClassVisitorProvider. The visitors nest: a ClassVisitor returns
 * MemberVisitors for methods and further ClassVisitors for annotations, and a MemberVisitor can
 * also return a ClassVisitor for an annotation.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public interface MetadataSource {
    ClassId getClassId();

    KotlinClassHeader getHeader();

    void loadData(ContentSink contentSink, byte[] data);

    void loadPackageData(ClassVisitorProvider classVisitorProvider, byte[] data);

    String getLocation();

    interface ClassVisitorProvider {
        ClassVisitor visitClass(ClassId classId, SourceElement sourceElement);
    }

    interface ClassVisitor {
        ClassVisitor visitAnnotation(Name name, ClassId classId);

        void visitConstant(Name name, Object value);

        void visitEnd();

        void visitInnerClass(Name name, ClassId classId, Name otherName);

        MemberVisitor visitMethod(Name name);

        void visitProperty(Name name, ConstantValue constantValue);
    }

    interface MemberVisitor {
        ClassVisitor visitAnnotation(ClassId classId);

        void visitConstant(Object value);

        void visitEnd();

        void visitEnumEntry(ClassId classId, Name name);

        void visitValue(ConstantValue constantValue);
    }

    interface ContentSink {
    }

    interface ExtendedClassVisitorProvider extends ClassVisitorProvider {
    }
}
