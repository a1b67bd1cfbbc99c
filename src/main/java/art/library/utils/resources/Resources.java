package art.library.utils.resources;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class Resources {

  /** The bytes of a class-path resource, or else of the file at that path. */
  public static byte[] getResourceData(String path) throws Exception {
    // The class path is tried first. A null stream means not found there, and then the disk read
    // may throw.
    try (InputStream input = Resources.class.getClassLoader().getResourceAsStream(path)) {
      if (input != null) return input.readAllBytes();
    }
    return Files.readAllBytes(Path.of(path));
  }
}
