/*
 * Wraps one value of any type as a row; Lombok supplies the accessors, equals and hashCode.
 */
package com.caldevik.model;

import lombok.Data;

@Data
public class ListItem<T> {
  private T type;

  public ListItem(final T type) {
    this.type = type;
  }
}
