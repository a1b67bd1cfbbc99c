/*
 * Keeps one automation rule as a JSON-mapped pair of configuration and runtime status, and moves
 * that status forward each time update is called with the current events. A rule is triggered in
 * one of two ways. Either every configured activation event matches some current event, or, when
 * no events are configured, every non-null subrule in the status list has started. On the first
 * trigger, start, activation and deactivation timestamps are set from the configured delay and
 * duration. While the trigger holds, the deactivation time keeps moving forward; once it fails,
 * the status is cleared only after that time has passed.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Iterator;
import java.util.List;

@JsonPropertyOrder({
        "Configuration",
        "Status"
})
public class Automation_Rule {
    @JsonProperty("Configuration")
    public Automation_Rule_Configuration configuration = new Automation_Rule_Configuration();

    @JsonProperty("Status")
    public Automation_Rule_Status status = new Automation_Rule_Status();

    // Reads the clock once per call, so every timestamp set in one call shares the same base. A
    // disabled rule that has started is reset, including its executing flag. An enabled rule with
    // no activation events and an empty or null activation rule list keeps its status unchanged.
    @JsonIgnore
    public void update(List<Automation_Event> events) {
        if (!configuration.enabled) {
            if (status.startTimestamp != null) {
                status.setExecuting(false);
                status.startTimestamp = null;
                status.activationTimestamp = null;
                status.deactivationTimestamp = null;
            }
            return;
        }

        long currentTimestamp = System.currentTimeMillis();

        // Activation events win over activation rules whenever the list is non-null. An empty list
        // triggers on every call, because the evaluation loop has nothing to reject.
        if (configuration.activationEvents != null) {
            //
            // Current rule type is based on events.
            //
            boolean assessable = evaluateRuleBasedOnEvents(events);

            if (assessable) {
                // First trigger sets all three timestamps. For example, at 10000 with delay 2000
                // and duration 5000, start is 10000, activation is 12000 and deactivation is
                // 17000.
                if (status.activationTimestamp == null) {
                    status.startTimestamp = currentTimestamp;
                    status.activationTimestamp = getActivationTimestamp(currentTimestamp);
                    status.deactivationTimestamp = getDeactivationTimestamp(currentTimestamp);
                } else {
                    // Already started: only the deactivation time slides forward from now, so the
                    // rule stays in its window while the trigger keeps holding. Start and
                    // activation keep their first values.
                    status.deactivationTimestamp = getDeactivationTimestamp(currentTimestamp);
                }
            } else {
                if (status.startTimestamp != null) {
                    // Trigger lost: the status is reset only once the clock passes the last
                    // deactivation time, so the rule keeps its full window.
                    if (currentTimestamp > status.deactivationTimestamp) {
                        status.setExecuting(false);
                        status.startTimestamp = null;
                        status.activationTimestamp = null;
                        status.deactivationTimestamp = null;
                    }
                }
            }
        } else if (configuration.activationRules != null && configuration.activationRules.size() > 0) {
            //
            // Current rule type is based on rules.
            //
            boolean assessable = evaluateRuleBasedOnRules();

            if (assessable) {
                if (status.activationTimestamp == null) {
                    status.startTimestamp = currentTimestamp;
                    status.activationTimestamp = getActivationTimestamp(currentTimestamp);
                    status.deactivationTimestamp = getDeactivationTimestamp(currentTimestamp);

                    // Caps the window at the earliest deactivation time among subrules that have
                    // one. For example, an own value of 17000 and subrule values of 15000 and
                    // 20000 give 15000.
                    for (Automation_Rule subrule : status.subrules) {
                        if (subrule != null && subrule.status.deactivationTimestamp != null) {
                            status.deactivationTimestamp = Math.min(status.deactivationTimestamp, subrule.status.deactivationTimestamp);
                        }
                    }

                    // Delay and duration are added again on top of that minimum. With delay 2000
                    // and duration 5000, 15000 becomes 22000.
                    status.deactivationTimestamp = getDeactivationTimestamp(status.deactivationTimestamp);
                } else {
                    // Still triggered: the window is recomputed from now and capped again by the
                    // subrules' deactivation times.
                    status.deactivationTimestamp = getDeactivationTimestamp(currentTimestamp);

                    for (Automation_Rule subrule : status.subrules) {
                        if (subrule != null && subrule.status.deactivationTimestamp != null) {
                            status.deactivationTimestamp = Math.min(status.deactivationTimestamp, subrule.status.deactivationTimestamp);
                        }
                    }

                    status.deactivationTimestamp = getDeactivationTimestamp(status.deactivationTimestamp);
                }
            } else {
                if (status.startTimestamp != null) {
                    if (currentTimestamp > status.deactivationTimestamp) {
                        status.setExecuting(false);
                        status.startTimestamp = null;
                        status.activationTimestamp = null;
                        status.deactivationTimestamp = null;
                    }
                }
            }
        }
    }

    // Returns the base time plus the configured delay; a missing times block or delay adds
    // nothing.
    @JsonIgnore
    private long getActivationTimestamp(long currentTimestamp) {
        long timestamp = currentTimestamp;

        if (configuration.times != null) {
            if (configuration.times.delay != null) {
                timestamp += configuration.times.delay;
            }
        }

        return timestamp;
    }

    // Returns the base time plus delay plus duration, each skipped when absent. With no times
    // block, the deactivation time equals the base time.
    @JsonIgnore
    private long getDeactivationTimestamp(long currentTimestamp) {
        long timestamp = currentTimestamp;

        if (configuration.times != null) {
            if (configuration.times.delay != null) {
                timestamp += configuration.times.delay;
            }
        }

        if (configuration.times != null) {
            if (configuration.times.duration != null) {
                timestamp += configuration.times.duration;
            }
        }

        return timestamp;
    }

    // True only when each configured event matches at least one current event. The configured
    // events are all required, while any one current event can satisfy each of them. An exception
    // thrown while matching, such as from a null events list, yields false.
    @JsonIgnore
    private boolean evaluateRuleBasedOnEvents(List<Automation_Event> events) {
        try {
            for (Automation_Rule_Event activationEvent : configuration.activationEvents) {
                boolean exist = existsEvent(activationEvent, events);
                if (!exist) {
                    return false;
                }
            }

            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    // Stops at the first current event the pattern accepts; an empty list gives false.
    @JsonIgnore
    private boolean existsEvent(Automation_Rule_Event activationEvent, List<Automation_Event> currentEvents) {
        for (Automation_Event event : currentEvents) {
            boolean exists = activationEvent.evaluate(event);

            if (exists) {
                return true;
            }
        }

        return false;
    }

    // True when every non-null subrule has a start timestamp; null entries are skipped, so a list
    // holding only nulls counts as satisfied. An exception during the scan, such as from a null
    // subrule list, yields false.
    @JsonIgnore
    private boolean evaluateRuleBasedOnRules() {
        try {
            if (configuration.activationRules != null) {
                for (Automation_Rule subrule : status.subrules) {
                    if (subrule == null) {
                        continue;
                    }

                    if (!subrule.status.started()) {
                        return false;
                    }
                }

                return true;
            } else {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
    }
}
