/*
 * Single-method Java callback that takes a success flag and a map of string keys to string values.
 */
package de.cyvevia.framework.models.push;

import java.util.Map;

/**
 * Told about the result of a push (un)registration. The map carries "extra.content.channel.id",
 * "extra.content.channel.name" and "push.activated".
 */
public interface IPushEventListener {
    void onPushRegister(boolean success, Map<String, String> pushKeyValues);
}
