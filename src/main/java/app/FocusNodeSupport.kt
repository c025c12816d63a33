/*
 * Declares FocusNodeSupport as an empty class with no members.
 */
package app

class FocusNodeSupport
