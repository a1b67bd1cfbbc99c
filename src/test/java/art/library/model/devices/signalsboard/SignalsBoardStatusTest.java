package art.library.model.devices.signalsboard;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.signalsboard.status.SignalStatus;
import art.library.model.devices.signalsboard.status.SignalStatusGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SignalsBoardStatusTest {

  /**
   * With broken set, a null group comes first; a null name makes an unnamed signal.
   */
  static List<SignalStatusGroup> groups(boolean broken, String... names) {
    SignalStatusGroup group = new SignalStatusGroup();
    for (String name : names) {
      SignalStatus signal = new SignalStatus();
      signal.name = name;
      group.signals.add(signal);
    }
    // Arrays.asList is used here because List.of rejects null elements.
    return broken ? new ArrayList<>(Arrays.asList(null, group)) : new ArrayList<>(List.of(group));
  }

  @Test
  void aBrokenEntryStopsOnlyItsOwnSearch() {
    SignalsBoardStatus board = new SignalsBoardStatus();
    board.inputs = groups(true, null, "Door");
    board.outputs = groups(true, "Lamp");
    board.inouts = groups(false, "Door");

    // getSignal gives up on the inputs at the null group and goes on with the next lists.
    assertSame(board.inouts.get(0).signals.get(0), board.getSignal("door"));
    // getSignalInput steps over the null group and the unnamed signal.
    assertSame(board.inputs.get(1).signals.get(1), board.getSignalInput("door"));
    // getSignalOutput gives up at its null group; a name in no list is not found.
    assertNull(board.getSignalOutput("Lamp"));
    // Lamp is only in the outputs, past their null group, so getSignal misses it as well.
    assertNull(board.getSignal("Lamp"));
  }
}
