/*
 * Holds one header string, which the list-building code wraps in ListItem as a section divider.
 */
package com.caldevik.model;

import lombok.Data;

@Data
public class ListSection {
  String header;

  public ListSection(final String header) {
    this.header = header;
  }
}
