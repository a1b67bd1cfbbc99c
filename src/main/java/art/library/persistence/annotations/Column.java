/*
 * Runtime-visible field annotation giving a required column name, flags for primary, notnull and
 * partition that default to false, and an index string that defaults to empty.
 */
package art.library.persistence.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
  String name();

  boolean primary() default false;

  boolean notnull() default false;

  String index() default "";

  boolean partition() default false;
}
