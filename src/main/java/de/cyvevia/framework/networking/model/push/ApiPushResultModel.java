/*
 * Parsed push backend answer whose getters never return null: a missing error code reads as "",
 * and missing subscriptions read as an empty list. getSubscriptions builds a new list on every
 * call, so changing that list leaves the model untouched.
 */
package de.cyvevia.framework.networking.model.push;

import de.cyvevia.framework.models.push.IPushResultModel;
import de.cyvevia.framework.models.push.IPushSubscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the push backend, also parsed from its error bodies.
 */
public class ApiPushResultModel implements IPushResultModel {

    private boolean result;
    private String errorCode;
    private List<ApiPushSubscription> subscriptions;

    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public String getErrorCode() {
        return errorCode == null ? "" : errorCode;
    }

    @Override
    public List<IPushSubscription> getSubscriptions() {
        return subscriptions == null ? new ArrayList<>() : new ArrayList<>(subscriptions);
    }
}
