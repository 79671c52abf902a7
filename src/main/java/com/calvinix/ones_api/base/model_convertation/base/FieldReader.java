/*
 * Reads a class's declared fields by reflection. readFields maps each field name to the name of
 * its type. readFieldsAndAnnotation walks the same fields and writes their names, annotations and
 * any Xml ids to the log.
 */
package com.calvinix.ones_api.base.model_convertation.base;

import com.calvinix.ones_api.base.model_convertation.experimental.Xml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldReader<R> {

    private Logger LOG = LoggerFactory.getLogger(FieldReader.class);

    public FieldReader(
    ) {
    }

    public HashMap<String, String> readFieldsAndAnnotation(Class<R> TypeOfRClassAndFields) {
        HashMap<String, String> map = new HashMap<>();

        // getDeclaredFields returns this class's own fields, private ones included and inherited
        // ones excluded, in no guaranteed order.
        Field[] fieldsOfClass = TypeOfRClassAndFields.getDeclaredFields();
        // let`s read field`s map
        for (Field field : fieldsOfClass) {
            Class<?> tOfField = field.getType();
            String nameOfField = field.getName();
            // let`s read any annotations
            Annotation[] fieldAnnotations = field.getDeclaredAnnotations();
            LOG.info("Field name:" + nameOfField);
            for (Annotation annotation : fieldAnnotations
            ) {
                LOG.info("Annotation: " + annotation);
                // Only annotations kept at runtime appear here; Xml is one of them, so a field
                // like RouteClass.id logs "routeID".
                if (annotation instanceof Xml) {
                    Xml xmlAnotation = (Xml) annotation;
                    String xmlName = xmlAnotation.xmlID();
                    LOG.info("XML Annotation: " + xmlName);
                }

            }
        }
        return map;
    }

    public HashMap<String, String> readFields(Class<R> TypeOfRClassAndFields) {
        HashMap<String, String> map = new HashMap<>();

        Field[] fieldsOfClass = TypeOfRClassAndFields.getDeclaredFields();
        // let`s read field`s map
        for (Field field : fieldsOfClass) {
            Class<?> tOfField = field.getType();
            String nameOfType = tOfField.getName();
            String nameOfField = field.getName();
            // Field names are unique within one class, so no entry overwrites another; RouteClass,
            // for example, gives "id" mapped to "java.lang.String".
            map.put(nameOfField, nameOfType);
        }
        return map;
    }
}
