/*
 * Lists three priority levels; TransportEvent's factories create only DEFAULT and VERY_LOW.
 */
package app;

public enum EventPriority {
  DEFAULT, VERY_LOW, HIGHEST;
}
