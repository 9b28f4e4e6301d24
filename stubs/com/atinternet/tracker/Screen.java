// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

public class Screen {

    private final Tracker tracker;
    private final CustomVars customVars = new CustomVars();
    private String name;
    private String chapter1;
    private String chapter2;
    private String chapter3;
    private int level2;

    Screen(Tracker tracker) {
        this.tracker = tracker;
    }

    public Screen setName(String name) {
        this.name = name;
        return this;
    }

    public Screen setChapter1(String chapter1) {
        this.chapter1 = chapter1;
        return this;
    }

    public Screen setChapter2(String chapter2) {
        this.chapter2 = chapter2;
        return this;
    }

    public Screen setChapter3(String chapter3) {
        this.chapter3 = chapter3;
        return this;
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public String getName() {
        return name;
    }

    public int getLevel2() {
        return level2;
    }

    public CustomVars CustomVars() {
        return customVars;
    }

    public void sendView() {
        tracker.send("screen:" + chapter1 + "::" + chapter2 + "::" + chapter3 + "::" + name + "|s2=" + level2 + customVars);
    }
}
