package art.library.utils;

public class ArticStrings {

  /** Replaces the last occurrence of target, taken literally (scripts hold '$' and '\'). */
  public static String replaceLast(String text, String target, String replacement) {
    // The match is literal. An empty target matches at the end, so replacement is appended.
    int index = text.lastIndexOf(target);
    if (index < 0) return text;
    return text.substring(0, index) + replacement + text.substring(index + target.length());
  }
}
