// Stands in for the host platform: marks a field that is filled from the login's setting of that name.
package kd.ebg.receipt.common.framework.receipt.mark;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kd.ebg.receipt.common.framework.receipt.constant.ConfigDataType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EBConfigMark {
    String name();

    String configName() default "";

    ConfigDataType dataType() default ConfigDataType.TEXT;

    String desc() default "";

    String[] optionValues() default {};

    String defaultValue() default "";

    boolean required() default false;
}
