package app.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The current tracking rules, made from the SDK config map of the app settings: each rule maps a
 * view's id name to the event tracked when that view is clicked.
 */
public final class SettingRules {

    public static final class Rule {
        public final String viewIdName;
        public final String eventName;

        Rule(String viewIdName, String eventName) {
            this.viewIdName = viewIdName;
            this.eventName = eventName;
        }
    }

    private static volatile List<Rule> rules = Collections.emptyList();

    private SettingRules() {
    }

    public static List<Rule> getRules() {
        return rules;
    }

    /** Replaces the rules with the map's entries; entries with an empty id name or event name are skipped. */
    public static void updateRules(Map<String, String> sdkConfigMap) {
        List<Rule> updated = new ArrayList<>();
        for (Map.Entry<String, String> entry : sdkConfigMap.entrySet()) {
            String viewIdName = entry.getKey();
            String eventName = entry.getValue();
            if (viewIdName != null && !viewIdName.isEmpty() && eventName != null && !eventName.isEmpty()) {
                updated.add(new Rule(viewIdName, eventName));
            }
        }
        rules = Collections.unmodifiableList(updated);
    }

    /** The event for a view's id name, or null when no rule names it. */
    public static String eventFor(String viewIdName) {
        for (Rule rule : rules) {
            if (rule.viewIdName.equals(viewIdName)) {
                return rule.eventName;
            }
        }
        return null;
    }
}
