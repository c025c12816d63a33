/*
 * Empty package-private class with no members or behavior.
 */
package common;

final class Placeholder {}
