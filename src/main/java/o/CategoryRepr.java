/*
 * Empty class with no members.
 */
package o;

class CategoryRepr {
}
