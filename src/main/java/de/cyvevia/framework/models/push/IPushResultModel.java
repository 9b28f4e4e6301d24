/*
 * Java contract of a backend reply: a success flag, an error code to compare with TOKEN_NOT_FOUND,
 * and the subscriptions.
 */
package de.cyvevia.framework.models.push;

import java.util.List;

/**
 * Answer of the push backend.
 */
public interface IPushResultModel {

    /** Error code of a request made with a token the backend does not know. */
    String TOKEN_NOT_FOUND = "TOKEN_NOT_FOUND";

    boolean getResult();

    String getErrorCode();

    List<IPushSubscription> getSubscriptions();
}
