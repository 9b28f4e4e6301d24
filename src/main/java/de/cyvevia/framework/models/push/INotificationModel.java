/*
 * Java contract of a received push: a numeric id plus string fields for sound, text, link and API
 * id.
 */
package de.cyvevia.framework.models.push;

/**
 * One received push message, as shown in the system notification.
 */
public interface INotificationModel {

    int getMessageId();

    String getSoundNumber();

    String getMessage();

    String getUrlDescription();

    String getApiId();

    String getUrl();
}
