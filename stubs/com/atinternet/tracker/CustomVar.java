// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

public class CustomVar {

    public enum CustomVarType {
        App, Screen
    }

    private final int index;
    private final String value;
    private final CustomVarType type;

    CustomVar(int index, String value, CustomVarType type) {
        this.index = index;
        this.value = value;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        return value;
    }

    public CustomVarType getType() {
        return type;
    }
}
