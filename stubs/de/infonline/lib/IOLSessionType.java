// Stand-in for the INFOnline measurement SDK (de.infonline.lib), which no registry serves.
// It keeps what it is given (offer id, debug flag, session state, logged events) and sends nothing.
// Only the members the project calls exist.
package de.infonline.lib;

public enum IOLSessionType {
    SZM
}
