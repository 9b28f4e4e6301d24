// Stand-in for the AT Internet tracker SDK (com.atinternet.tracker), which no registry serves.
// It keeps what it is given (configuration, opt-out, sent hits) so callers and tests can read it back;
// it sends nothing over the network. Only the members the project calls exist.
package com.atinternet.tracker;

public class Screens {

    private final Tracker tracker;

    Screens(Tracker tracker) {
        this.tracker = tracker;
    }

    public Screen add() {
        return new Screen(tracker);
    }

    public Screen add(String name, String chapter1, String chapter2, String chapter3) {
        return new Screen(tracker).setName(name).setChapter1(chapter1).setChapter2(chapter2).setChapter3(chapter3);
    }
}
