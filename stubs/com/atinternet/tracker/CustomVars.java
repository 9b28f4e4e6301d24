// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

import java.util.TreeMap;

public class CustomVars {

    private final TreeMap<Integer, CustomVar> vars = new TreeMap<>();

    public CustomVar add(int index, String value, CustomVar.CustomVarType type) {
        CustomVar customVar = new CustomVar(index, value, type);
        vars.put(index, customVar);
        return customVar;
    }

    public String get(int index) {
        CustomVar customVar = vars.get(index);
        return customVar == null ? null : customVar.getValue();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (CustomVar customVar : vars.values()) {
            builder.append("|x").append(customVar.getIndex()).append('=').append(customVar.getValue());
        }
        return builder.toString();
    }
}
