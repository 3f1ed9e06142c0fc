/*
 * JSON model for three notification settings, close friends, other friends and send time, each
 * held as a String under a snake_case key given in @Key. Setters return the instance for chaining,
 * and set and clone keep this type. Unknown keys stay in the GenericJson map.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class NotificationPreferences
  extends GenericJson
{
  @Key("notifications_close_friends")
  private String notificationsCloseFriends;
  @Key("notifications_other_friends")
  private String notificationsOtherFriends;
  /**
   * Send time is plain text; no format is parsed or checked here.
   */
  @Key("notifications_send_time")
  private String notificationsSendTime;
  
  public String getNotificationsCloseFriends()
  {
    return notificationsCloseFriends;
  }
  




  public NotificationPreferences setNotificationsCloseFriends(String notificationsCloseFriends)
  {
    this.notificationsCloseFriends = notificationsCloseFriends;
    return this;
  }
  
  public String getNotificationsOtherFriends()
  {
    return notificationsOtherFriends;
  }
  




  public NotificationPreferences setNotificationsOtherFriends(String notificationsOtherFriends)
  {
    this.notificationsOtherFriends = notificationsOtherFriends;
    return this;
  }
  
  public String getNotificationsSendTime()
  {
    return notificationsSendTime;
  }
  




  public NotificationPreferences setNotificationsSendTime(String notificationsSendTime)
  {
    this.notificationsSendTime = notificationsSendTime;
    return this;
  }
  
  /**
   * Returns this type so generic set calls chain with the typed setters.
   */
  public NotificationPreferences set(String fieldName, Object value)
  {
    return (NotificationPreferences)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public NotificationPreferences clone()
  {
    return (NotificationPreferences)super.clone();
  }
}
