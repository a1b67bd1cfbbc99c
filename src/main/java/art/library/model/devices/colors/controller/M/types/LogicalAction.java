package art.library.model.devices.colors.controller.M.types;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The text of a logic action: its first line is the main expression and every further line names
 * an expression, "NAME EXPRESSION", the name ending at the first space. The table sends these
 * lines as its expressions.
 */
public class LogicalAction {

    private String mainExpression = "";
    private final Map<String, String> expressions = new LinkedHashMap<>();

    public LogicalAction(String expression) {
        // Splits on LF or CRLF. An empty text gives one empty line, so the main expression is
        // empty.
        String[] lines = expression.split("\\r?\\n");
        mainExpression = lines[0].trim();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.length() == 0) {
                continue;
            }
            // "X a b" gives the name X with expression "a b". A line without a space gives a name
            // with an empty expression.
            int space = line.indexOf(' ');
            if (space < 0) {
                expressions.put(line, "");
            } else {
                // A repeated name replaces the earlier expression but keeps its first place in the
                // map.
                expressions.put(line.substring(0, space), line.substring(space + 1).trim());
            }
        }
    }

    public String getMainExpression() {
        return mainExpression;
    }

    public Map<String, String> getExpressions() {
        // Returns the map itself, so changes to it change this action.
        return expressions;
    }
}
