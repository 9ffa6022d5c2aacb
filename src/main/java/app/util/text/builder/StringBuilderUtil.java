/*
 * A static-only helper; the private constructor keeps it from being instantiated.
 */
package app.util.text.builder;

/** String helpers shared by the generated binding code. */
public final class StringBuilderUtil {
  private StringBuilderUtil() {}

  /** Joins a message and a value, as the binders' error messages read them. */
  public static String concat(String prefix, Object value) {
    // A null on either side appears as "null" through Java string concatenation.
    return prefix + value;
  }
}
