/*
 * Compiles a Java source string at run time with the system compiler and loads the resulting
 * class, caching it under a caller-chosen key. getRuntimeClass finds the public class name by
 * regex and sends compiler output into in-memory byte buffers through a forwarding file manager.
 * It then defines those classes in a fresh loader whose parent is Device's loader. getClassPath
 * supplies the compile class path. The cache is a plain map that is only touched inside the
 * statically synchronized method.
 */
package art.library.utils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.kitfox.svg.SVGDiagram;

import art.library.model.devices.Device;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.tools.DiagnosticCollector;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

/** Compiles Java source in memory and keeps the class by key. */
public class ArticJavaManagerCompiler {

  /**
   * Key to loaded class. A hit returns the cached class without looking at the code, so later
   * calls that pass different code under the same key still get the first class.
   */
  private static final Map<String, Class> classes = new HashMap<>();

  public static synchronized Class getRuntimeClass(String code, String key) throws Exception {
    Class clazz = classes.get(key);
    if (clazz != null) return clazz;

    // Takes the first "public class" name in the code, e.g. "public class DeviceGraphicsRuntime {"
    // gives DeviceGraphicsRuntime. javac needs the source file object to be named after that
    // class.
    Matcher matcher = Pattern.compile("public\\s+class\\s+(\\w+)").matcher(code);
    if (!matcher.find()) throw new Exception("No public class in the code");
    String name = matcher.group(1);

    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    Map<String, ByteArrayOutputStream> output = new HashMap<>();
    // Routes every class file the compiler writes into the output map instead of onto disk.
    JavaFileManager fileManager =
        new ForwardingJavaFileManager<JavaFileManager>(compiler.getStandardFileManager(null, null, null)) {
          @Override
          public JavaFileObject getJavaFileForOutput(
              Location location, String className, JavaFileObject.Kind kind, FileObject sibling) {
            return new SimpleJavaFileObject(URI.create("mem:///" + className + kind.extension), kind) {
              @Override
              public OutputStream openOutputStream() {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Nested classes get their own entries under their binary names, e.g. Outer$Inner,
                // which findClass later looks up by the same name.
                output.put(className, bytes);
                return bytes;
              }
            };
          }
        };
    JavaFileObject source =
        new SimpleJavaFileObject(URI.create("string:///" + name + ".java"), JavaFileObject.Kind.SOURCE) {
          @Override
          public CharSequence getCharContent(boolean ignoreEncodingErrors) {
            return code;
          }
        };

    DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
    // Compiling against the library's and its dependencies' locations lets the source refer to
    // Device, svgSalamander and Jackson types.
    List<String> options = List.of("-classpath", getClassPath());
    // On failure the collected diagnostics go into the exception message and nothing is cached.
    if (!compiler.getTask(null, fileManager, diagnostics, options, null, List.of(source)).call()) {
      throw new Exception("Compilation failed: " + diagnostics.getDiagnostics());
    }

    // The parent loader is the one that loaded Device, so that the script's Device is the caller's.
    ClassLoader loader = new ClassLoader(Device.class.getClassLoader()) {
      @Override
      protected Class<?> findClass(String className) throws ClassNotFoundException {
        // loadClass asks the parent first, so this only runs for names the parent cannot find.
        // Anything not produced by this compile fails here.
        ByteArrayOutputStream bytes = output.get(className);
        if (bytes == null) throw new ClassNotFoundException(className);
        return defineClass(className, bytes.toByteArray(), 0, bytes.size());
      }
    };
    // Loading the public class defines it from its buffer; classes it uses from the same compile
    // are defined through findClass as they are needed.
    clazz = loader.loadClass(name);
    // Only a successful load is cached, so a failed compile or load is retried on the next call
    // with that key.
    classes.put(key, clazz);
    return clazz;
  }

  // The library, svgSalamander and Jackson wherever they were loaded from (a test runner's class
  // path need not name them), then the process's own class path.
  private static String getClassPath() throws Exception {
    List<String> path = new ArrayList<>();
    for (Class clazz : new Class[] {Device.class, SVGDiagram.class, JsonIgnore.class}) {
      // Converts each class's code-source URL into a file-system path, either a jar or a classes
      // directory.
      path.add(new File(clazz.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
    }
    // Appended last, so the three explicit locations come first in the search order.
    path.add(System.getProperty("java.class.path"));
    return String.join(File.pathSeparator, path);
  }
}
