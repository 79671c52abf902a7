/*
 * Marks fields with an xmlID name, kept at runtime so that reflection, as in FieldReader, can read
 * it.
 */
package com.calvinix.ones_api.base.model_convertation.experimental;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Xml {
    String xmlID();
}
