/*
 * Tests Automation_Rule.update as a timed state machine, and the matching rules of events and
 * event filters. Rules are built enabled with a delay and a duration. Activation comes from
 * matching events or from sub-rules, and the tests read back state names and the start, activation
 * and deactivation timestamps. Helpers build filters and events with only source, type and lane
 * set, and assertIdle states what a reset status holds.
 */
package art.library.model.devices.automation.types;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class Automation_RuleTest {

  /**
   * Enabled rule whose activation waits delay milliseconds and then lasts duration milliseconds.
   */
  static Automation_Rule rule(long delay, long duration) {
    Automation_Rule rule = new Automation_Rule();
    rule.configuration.enabled = true;
    rule.configuration.times = new Automation_Rule_Times();
    rule.configuration.times.delay = delay;
    rule.configuration.times.duration = duration;
    return rule;
  }

  static Automation_Rule_Event filter(String source, String type) {
    Automation_Rule_Event filter = new Automation_Rule_Event();
    filter.source = source;
    filter.type = type;
    return filter;
  }

  static Automation_Event event(String source, String type, Integer lane) {
    Automation_Event event = new Automation_Event();
    event.source = source;
    event.type = type;
    event.lane = lane;
    return event;
  }

  /**
   * A reset status has an empty state, is not executing and has no timestamps.
   */
  static void assertIdle(Automation_Rule_Status status) {
    assertEquals("", status.getState());
    assertFalse(status.getExecuting());
    assertNull(status.startTimestamp);
    assertNull(status.activationTimestamp);
    assertNull(status.deactivationTimestamp);
  }

  @Test
  void eventRuleStartsHoldsAndEnds() {
    Automation_Rule rule = rule(0, 60000);
    rule.configuration.activationEvents = List.of(filter("cam1", Automation_Event.EVENT_TYPE_PRESENCE));
    // Only the second event can meet the cam1 source, and it is written CAM1, so source matching
    // ignores case. With delay 0 the rule is Active at once.
    rule.update(List.of(event("other", "Presence", 1), event("CAM1", "presence", 2)));
    Automation_Rule_Status status = rule.status;
    assertEquals("Active", status.getState());
    // Deactivation is start plus delay plus duration: start + 0 + 60000.
    assertEquals(status.startTimestamp + 60000, status.deactivationTimestamp);

    // The condition lost before the deactivation time keeps the rule; past it the rule ends.
    rule.update(List.of());
    // With no events but the deactivation time still ahead, the rule keeps its status, and the
    // executing flag turns its state into Executing.
    status.setExecuting(true);
    assertEquals("Executing", status.getState());
    // Moving the deactivation time into the past makes the next update reset every field.
    status.deactivationTimestamp = System.currentTimeMillis() - 1;
    rule.update(List.of());
    assertIdle(status);
  }

  @Test
  void delayWaitsAndMatchesExtendTheEnd() throws Exception {
    Automation_Rule rule = rule(60000, 5000);
    // One filter constrains only the source and the other only the type; the null field in each is
    // not checked.
    rule.configuration.activationEvents = List.of(filter("cam1", null), filter(null, "Trigger"));
    rule.update(List.of(event("cam1", "Presence", null)));
    assertFalse(rule.status.started()); // every activation event must be matched

    // cam1 meets the first filter and "trigger" meets the second despite its case.
    List<Automation_Event> both = List.of(event("cam1", "Presence", null), event("cam2", "trigger", null));
    rule.update(both);
    long start = rule.status.startTimestamp;
    // Delay 60000 and duration 5000 put activation at start+60000 and deactivation at start+65000;
    // until activation the state is Waiting.
    assertEquals("Waiting", rule.status.getState());
    assertEquals(start + 60000, rule.status.activationTimestamp);
    assertEquals(start + 65000, rule.status.deactivationTimestamp);
    // Sleeping ensures the next update's clock is later than start, so an extended end can be
    // observed.
    Thread.sleep(2);
    rule.update(both);
    assertEquals(start, rule.status.startTimestamp);
    assertEquals(start + 60000, rule.status.activationTimestamp);
    // A repeated match keeps start and activation but pushes deactivation later.
    assertTrue(rule.status.deactivationTimestamp > start + 65000);

    rule.configuration.enabled = false; // a disabled rule is reset at once
    rule.status.setExecuting(true);
    rule.update(both);
    assertIdle(rule.status);
  }

  @Test
  void ruleOfRulesEndsWithItsEarliestSubrule() {
    long now = System.currentTimeMillis();
    // Two sub-rules already started, ending at now+500 and now+100000.
    Automation_Rule first = rule(0, 0), second = rule(0, 0);
    first.status.startTimestamp = now;
    first.status.deactivationTimestamp = now + 500;
    second.status.startTimestamp = now;
    second.status.deactivationTimestamp = now + 100000;

    Automation_Rule rule = rule(1000, 2000);
    rule.configuration.activationRules = List.of("1", "2");
    rule.status.subrules = Arrays.asList(first, null, second); // a null subrule is passed over
    rule.update(List.of());
    // The parent ends at the earliest sub-rule end plus its own delay and duration: now + 500 +
    // 1000 + 2000. Its 1000 ms delay keeps it Waiting.
    assertEquals(now + 500 + 3000, rule.status.deactivationTimestamp);
    assertEquals("Waiting", rule.status.getState());

    Automation_Rule idle = rule(0, 0);
    idle.configuration.activationRules = List.of("1", "2");
    // The second sub-rule was never started.
    idle.status.subrules = List.of(first, rule(0, 0));
    idle.update(List.of());
    // One unstarted sub-rule is enough to keep the rule of rules from starting.
    assertFalse(idle.status.started());
  }

  @Test
  void eventMatchingAndHash() {
    Automation_Event pattern = event("CAM1", "trigger", 300);
    Automation_Event event = event("cam1", "Trigger", Integer.valueOf(300));
    event.detector = "D1";
    event.objectClass = Automation_Event.EVENT_OBJECTCLASS_CAR;
    // Source and type match regardless of case, and fields the pattern leaves null, such as
    // detector and object class, are not checked.
    assertTrue(pattern.evaluate(event));
    // A lane that differs by one fails, and so does an event missing the pattern's type.
    assertFalse(pattern.evaluate(event("cam1", "Trigger", 301)));
    assertFalse(pattern.evaluate(event("cam1", null, 300)));
    assertFalse(new Automation_Event().evaluate(event)); // no criteria matches nothing
    // An empty event matches no pattern that sets any field.
    assertFalse(pattern.evaluate(new Automation_Event()));
    // hash joins seven fields with ':' in a fixed order, writing null for unset ones and keeping
    // the event's own case.
    assertEquals("cam1:D1:null:Trigger:Car:300:null", event.hash());

    Automation_Rule_Event filter = filter("CAM1", null);
    filter.lane = 300;
    // Filters match the same way: source compared without case and lane equal at 300.
    assertTrue(filter.evaluate(event));
    // Adding a direction the event lacks makes the filter fail.
    filter.direction = Automation_Event.EVENT_DIRECTION_AWAY;
    assertFalse(filter.evaluate(event));
    // An empty filter matches nothing, and a filter with a source fails against an empty event.
    assertFalse(new Automation_Rule_Event().evaluate(event));
    assertFalse(filter("cam1", null).evaluate(new Automation_Event()));
  }
}
