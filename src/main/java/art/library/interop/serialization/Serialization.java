package art.library.interop.serialization;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class Serialization {

  // Many classes write derived read-only keys, which reading back must pass over; some parts
  // have no properties yet.
  public static final ObjectMapper mapper =
      new ObjectMapper()
          .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
          .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

  /**
   * Indents this output only; the shared mapper still writes compact JSON.
   */
  public static String toPrettyString(Object object) throws Exception {
    return mapper.writer(SerializationFeature.INDENT_OUTPUT).writeValueAsString(object);
  }

  /** Two objects are equal when their JSON trees are. */
  public static boolean equals(Object object1, Object object2) {
    // Both sides pass through the same mapper, so ignored members such as Device.graphics never
    // count, and key order does not matter.
    return mapper.valueToTree(object1).equals(mapper.valueToTree(object2));
  }
}
